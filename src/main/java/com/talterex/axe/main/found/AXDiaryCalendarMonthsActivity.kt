/*
 * Shows one month's diary calendar above that month's diary list. year and month come from intent
 * extras and drive the title, the calendar view, the calendar request and the list fragment's
 * arguments. The calendar is drawn first without diary data, and loadCalendar draws it again once
 * the server returns the month's entries.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXDiaryCalendarYearBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxRecyclerViewMonthBinding
import java.util.Locale

/**
 * 日记日历 - 某一个月：上面是这个月的日历，下面是这个月的日记列表
 */
@Route(path = "/axe/diaryCalendarMonths")
class AXDiaryCalendarMonthsActivity : AXBaseActivity<ActivityAxRecyclerViewMonthBinding>() {

    /**
     * year and month stay 0 when the extras are missing and are then used as they are for the
     * title and the requests.
     */
    @JvmField
    @Autowired(name = "year")
    var year = 0

    @JvmField
    @Autowired(name = "month")
    var month = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxRecyclerViewMonthBinding =
        ActivityAxRecyclerViewMonthBinding::inflate

    //沉浸式标题栏
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    //沉浸式状态栏背景色
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.inTypeFaceSong()
        binding.tvTitle.text = "${year}年${month}月"
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.diaryCalenderView.setData(year, month)
        loadCalendar()

        // The fragment is built on every onCreate but added only when there is no saved state,
        // since a restored activity already holds one.
        val fragment = ARouter.getInstance().build("/axe/fragmentDiaryCalendarMonths")
            .withInt("year", year)
            .withInt("month", month)
            .navigation() as AXDiaryCalendarMonthsFragment
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.layout_fragment, fragment).commit()
    }

    private fun loadCalendar() {
        MainApplication.getInstance().apiService.getDiaryCalendar(year, month)
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXDiaryCalendarYearBean>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXDiaryCalendarYearBean>>) {
                    // month 为 "yyyy-MM"
                    val key = String.format(Locale.getDefault(), "%04d-%02d", year, month)
                    // If no entry matches the key, the calendar is set again with a null list.
                    binding.diaryCalenderView.setData(year, month, rsp.data.firstOrNull { it.month == key }?.list)
                }
            })
    }
}
