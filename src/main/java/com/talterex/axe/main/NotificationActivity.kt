/*
 * Shows the user's notifications in a RecyclerView. `onCreate` binds an adapter to `myList` and
 * then calls `loadData`. `loadData` fetches the first ten notifications and replaces the list
 * contents in place. Because of that, calling `loadData` again reloads the first page rather than
 * appending to it.
 */
package com.talterex.axe.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXNotificationAdapter
import com.talterex.axe.bean.AXNotificationItem
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 消息通知列表（/axe/notification），由旧版 activity/AXNotificationActivity 移入。
 */
class NotificationActivity : AppCompatActivity() {

    /**
     * The adapter holds this same list instance, so it is changed in place rather than reassigned.
     */
    var myList: ArrayList<AXNotificationItem> = ArrayList()
    lateinit var listAdapter: AXNotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axnotification)

        val layoutManager = LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false)
        listAdapter = AXNotificationAdapter(myList, this@NotificationActivity)
        val recycleviewNotification = findViewById<RecyclerView>(R.id.recycleview_notification)
        recycleviewNotification.layoutManager = layoutManager
        recycleviewNotification.adapter = listAdapter

        loadData()


    }

    fun loadData() {
        // Offset 0 and size 10 mean only the first ten notifications are requested.
        MainApplication.getInstance().getApiService().getNotificationList(0, 10).enqueue(object : Callback<AXResponse<AXPage<AXNotificationItem>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXNotificationItem>>>, t: Throwable) {

            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXNotificationItem>>>, response: Response<AXResponse<AXPage<AXNotificationItem>>>) {

                if (response.code()==200){
                    val axResponse:AXResponse<AXPage<AXNotificationItem>> = response.body() as AXResponse<AXPage<AXNotificationItem>>
                    if (axResponse.success){

                        // Clearing before `addAll` makes each successful response replace the old
                        // entries instead of duplicating them.
                        myList.clear()
                        myList.addAll(axResponse.data.list)
                        listAdapter.notifyDataSetChanged()

                    }
                }
            }
        })
    }

}
