/*
 * Shows one year of diary entries as a list of months, loaded from the API for the year the user
 * has picked. onCreate registers with EventBus, sets the selected year to the current year and
 * builds a year-picker popup that opens from the toolbar title or arrow. Picking a year, or
 * receiving one of several EventBus messages, calls loadData. loadData fetches that year's
 * calendar, and parseData turns the response into one entry per month for the list fragment. The
 * EventBus registration made in onCreate is removed in onDestroy.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getPt
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXDiaryCalendarBean
import com.talterex.axe.bean.AXDiaryCalendarDateBean
import com.talterex.axe.bean.AXDiaryCalendarYearBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxDiaryCalendarBinding
import com.talterex.axe.databinding.LayoutToolbarDiaryCalenderBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXDiaryCalendarAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class AXDiaryCalendarActivity : AXRecyclerViewActivity<AXDiaryCalendarBean,
        LayoutToolbarDiaryCalenderBinding, ActivityAxDiaryCalendarBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxDiaryCalendarBinding {
        return ActivityAxDiaryCalendarBinding::inflate
    }

    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarDiaryCalenderBinding {
        return LayoutToolbarDiaryCalenderBinding::inflate
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getToolbarContainerId(): Int {
        return R.id.toolbar_container
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * Each listed event type reloads the selected year from scratch. Any other type is ignored.
     */
    @Subscribe fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "publish_diary"
            , "diary_password_verification_successfully"
            , "delete_diary"
            , "user_login_event"
            , "user_logout_event" -> {
                loadData(0, "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * onCreate overwrites this with the current year before any load. loadData and parseData read
     * it, and the year picker replaces it.
     */
    private var mSelectedYear = 2024
    /**
     * Filled once in onCreate. The popup's click position indexes this same list, so its order
     * must match what YearAdapter shows.
     */
    private val mYearList = ArrayList<Int>()
    private lateinit var mYearAdapter: BaseAdapter
    private lateinit var mYearListPopup: QMUIPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mSelectedYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years offered in the picker: 2022 up to the current year
        Calendar.getInstance().get(Calendar.YEAR).also {
            toolbarBinding.tvTitle.text = "${it}年"
            mYearList.apply {
                // If the current year is 2025, the list is [2022, 2023, 2024, 2025]. If the device
                // year is before 2022, the range is empty and the picker shows no years.
                for (i in 2022..it) {
                    add(i)
                }
            }
        }
        mYearAdapter = YearAdapter(mYearList)
        // The popup is 100 pt wide. Its click listener gets the clicked row's position as i.
        mYearListPopup = QMUIPopups.listPopup(
            this,
            100.getPt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            mYearAdapter
        ) { _, _, i, _ ->
            mYearListPopup.dismiss()
            // This works because YearAdapter is built on mYearList, so row i is mYearList[i].
            mSelectedYear = mYearList[i]
            loadData(0, "")
            toolbarBinding.tvTitle.text = mSelectedYear.toString()
        }
        toolbarBinding.tvTitle.setOnClickListener {
            mYearListPopup.apply {
                animStyle(3)
                preferredDirection(0)
                show(toolbarBinding.tvTitle)
            }
        }
        // The arrow opens the same popup as the title, anchored on the title view.
        toolbarBinding.imvArrow.setOnClickListener {
            mYearListPopup.apply {
                animStyle(3)
                preferredDirection(0)
                show(toolbarBinding.tvTitle)
            }
        }
        toolbarBinding.imvBack.setOnClickListener {
            this.finish()
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXDiaryCalendarBean, BaseViewHolder> {
        return AXDiaryCalendarAdapter()
    }

    /**
     * start and nextRoute are ignored. The whole selected year arrives in one request, so every
     * call reloads everything.
     */
    override fun loadData(start: Int, nextRoute: String?) {
        MainApplication.getInstance().getApiService().getDiaryCalendar(mSelectedYear)
            .enqueue(object : AXRetrofitCallback<AXResponse<java.util.ArrayList<AXDiaryCalendarYearBean>>>() {
                override fun onRspCode2000(rsp: AXResponse<java.util.ArrayList<AXDiaryCalendarYearBean>>) {
                    parseData(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<java.util.ArrayList<AXDiaryCalendarYearBean>>>, t: Throwable?) {
                    // Only the failure path ends loading with false. The success path ends it
                    // inside parseData.
                    rvFrgm.finishLoad(false)
                }
            })
    }

    private fun parseData(list: java.util.ArrayList<AXDiaryCalendarYearBean>) {
        val map = HashMap<Int, ArrayList<AXDiaryCalendarDateBean>?>()
        list.forEach {
            // Each entry's month string is read as yyyy-MM, and only the month part is used as the
            // map key. For example, "2024-03" gives MONTH 2, which becomes key 3. A later entry
            // with the same month replaces an earlier one.
            val date = SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(it.month)
            val calendar = Calendar.getInstance().apply {
                // If parse returns null, the current date is used, so the entry is filed under the
                // current month.
                time = date ?: Date()
            }
            val month = calendar.get(Calendar.MONTH) + 1
            map[month] = it.list
        }
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1
        val result = ArrayList<AXDiaryCalendarBean>()
        // The current year only lists months up to now
        val size = if (currentYear == mSelectedYear) currentMonth else 12
        for (month in 1..size) {
            // Months missing from the response still get an entry, with a null day list.
            result.add(AXDiaryCalendarBean(mSelectedYear, month, map[month]))
        }
        rvFrgm.adapter.setList(result)
        // All months are already present, so paging is turned off.
        rvFrgm.finishLoadWithNoMoreData()
    }

    /**
     * Supplies the year rows for the popup list. Each row's id is its position, and getView reuses
     * convertView when it is given.
     */
    private inner class YearAdapter(
        private val data: List<Int>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Int {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: LayoutInflater.from(this@AXDiaryCalendarActivity)
                .inflate(R.layout.item_year_simple, parent, false)

            view.findViewById<TextView>(R.id.text).text = data[position].toString()
            return view
        }
    }
}
