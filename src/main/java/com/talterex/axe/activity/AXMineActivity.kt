/*
 * Shows the user's post collections in an expandable list with two groups: collections the user
 * created and collections the user collected. onCreate sets up the group titles and empty child
 * lists, builds the adapter, and then starts an asynchronous request for the collections. When the
 * request succeeds, the callback fills iData in the same order as gData, attaches the adapter, and
 * stretches the list's height to fit every row. iData must be filled before resetExpListHeight
 * runs, because that method reads iData[i] for each group index.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.widget.LinearLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXExpandableListAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.MyStatusBarUtils
import kotlinx.android.synthetic.main.activity_ax_mine.*
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Response

class AXMineActivity : AppCompatActivity() {

    /**
     * Group titles; the title at index i labels the child list iData[i].
     */
    lateinit var gData: ArrayList<String>
    lateinit var iData: ArrayList<ArrayList<AXPostCollection>>

    lateinit var mAdapter: AXExpandableListAdapter
    lateinit var mCreatedCollections: ArrayList<AXPostCollection>
    lateinit var mCollectedCollections: ArrayList<AXPostCollection>

    /**
     * Paging offset sent with the request; it is replaced by the nextStart value from each
     * successful response.
     */
    internal var nextStart: Int = 0
    internal var hasMore: Boolean? = true

    var withPost = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_mine)

        // 设置沉浸式状态栏
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)

        gData = ArrayList()
        iData = ArrayList()
        gData.add("我创建的收藏夹")
        gData.add("我收藏的收藏夹")
        mCreatedCollections = ArrayList()
        mCollectedCollections = ArrayList()

        initView()
        loadData()
    }

    private fun initView() {

        // The adapter receives iData while it is still empty; the list view gets the adapter only
        // after loadData fills iData.
        mAdapter = AXExpandableListAdapter(gData, iData, this)

        toolbar_post.setOnClickListener {
            val intent = Intent(this, AXPostNewActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loadData() {

        // enqueue returns at once, so the list has no adapter until this callback runs.
        MainApplication.instance.apiService.myCollection(withPost, nextStart, -1).enqueue(object : retrofit2.Callback<AXResponse<AXPage<AXPostCollection>>>{
            override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {
                Log.i("加载用户专辑", "加载失败")
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                Log.i("visiable", "topicResponse")
                // A non-200 status returns early, which leaves the list without an adapter.
                if (response!!.code()!= 200) {
                    return
                }
                val response_ = response.body() as AXResponse<AXPage<AXPostCollection>>
                if (response_.success){
                    mCreatedCollections.addAll(response_.data.list)
                    // Created collections go first and collected ones second, matching the group
                    // titles.
                    iData.add(mCreatedCollections)
                    iData.add(mCollectedCollections)

                    explist_collection.setAdapter(mAdapter) // 设置适配器

                    resetExpListHeight() // 重新设置高度

                    nextStart = response_.data.nextStart
                }



            }

        })
    }

    /**
     * 根据group和children列表的项目数重新设置Explist的高度
     */
    private fun resetExpListHeight(){

        val groupItemHeight = resources.getDimension(R.dimen.exp_list_group_height).roundToInt()
        val childItemHeight = resources.getDimension(R.dimen.exp_list_item_height).roundToInt()

        var totalHeight = 0
        // Every child row is counted as if all groups were expanded. For example, with 2 groups of
        // 48px and 3 created items of 60px, the total is 2*48 + 3*60 = 276px.
        for (i in 0 until gData.size){
            totalHeight += groupItemHeight
            for (collection in iData[i]){
                totalHeight += childItemHeight
            }
        }

        // The layout params are rebuilt from the current ones and assigned back, so the view is
        // laid out again at the new height.
        val params = LinearLayout.LayoutParams(explist_collection.layoutParams)
        params.height = totalHeight
        explist_collection.layoutParams = params
    }
}
