/*
 * Shows a month-by-month timeline in a tabbed detail page: a year picker in the toolbar chooses
 * the year, and one tab per month opens a routed fragment for that year and month. onCreate styles
 * the toolbar and calls initData, which reads the calendar, builds the year list and popup and the
 * month list, then hands the activity to the layout as delegate. The delegate callbacks read
 * mMonthList and mSelectedYear to count, title and build pages. Picking a year rebuilds mMonthList
 * and asks the layout to refresh its pages, while month fragments stay cached by a year-and-month
 * key.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxTimeLineBinding

import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate

import java.util.Calendar
import java.util.HashMap

class AXTimeLineActivity : AXBaseActivity<ActivityAxTimeLineBinding>(), DetailPageTempViewDelegate {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxTimeLineBinding =
        ActivityAxTimeLineBinding::inflate

    /**
     * Overwritten by initData before any page is built; mCurrentMonth keeps the zero-based
     * Calendar value, so March is 2.
     */
    private var mCurrentYear = 2020
    private var mCurrentMonth = 1

    /**
     * The year and one-based month being viewed; mSelectedMonth follows tab changes in
     * onPageSelected.
     */
    private var mSelectedYear = 2020
    private var mSelectedMonth = 1

    private val mYearList = mutableListOf<Int>()
    /**
     * One-based month numbers, one per tab; the tab position indexes this list, so its size is the
     * page count.
     */
    private val mMonthList = mutableListOf<Int>()

    /**
     * Kept across year changes, so returning to a month reuses its fragment.
     */
    private val mMonthFragmentMap = HashMap<String, Fragment>()

    private lateinit var mYearAdapter : BaseAdapter
    private lateinit var mYearListPopup : QMUIPopup

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarView(): View? {
        return binding.layoutDetail.getToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar: View? = binding.layoutDetail.getToolbar()
        val tvTitle = toolbar?.findViewById<TextView>(com.talterex.axe.R.id.tv_title)
        val backImageView = toolbar?.findViewById<ImageView>(com.talterex.axe.R.id.imv_back)
        tvTitle?.inTypeFaceSong()

        binding.layoutDetail.skinSetToolbarBackground(
            this,
            R.color.skin_background_normal_color_1
        )

        binding.layoutDetail.setToolbarElevation(0f)

        backImageView?.setOnClickListener { finish() }

        initData()
    }

    fun initData() {
        val c = Calendar.getInstance()
        mCurrentYear = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based
        mCurrentMonth = c.get(Calendar.MONTH)

        mSelectedYear = mCurrentYear
        // Turns the zero-based month into 1 to 12 for the month shown first.
        mSelectedMonth = mCurrentMonth +1

        // The lists and the year popup are built before the activity becomes the delegate, since
        // the toolbar click and page callbacks read them.
        initYearData()
        initMonthData(mCurrentYear)

        binding.layoutDetail.setDelegate(this)
        // The tab index is zero-based too: in May, MONTH is 4, the list is 1 to 5, and tab 4 is
        // titled 5月, the last tab.
        binding.layoutDetail.selectTab(mCurrentMonth)
    }

    private fun initYearData() {
        val tvYear = binding.layoutDetail.findViewById<AppCompatTextView>(com.talterex.axe.R.id.tv_year)
        tvYear.text = mCurrentYear.toString()
        // One entry per year from 2019 up to and including the current year.
        for (i in 2019..mCurrentYear) {
            mYearList.add(i)
        }
        mYearAdapter =
            ArrayAdapter(this, com.talterex.axe.R.layout.item_year_simple, com.talterex.axe.R.id.text, mYearList)

        // The click listener reads mYearListPopup, which this call assigns; it only runs on a
        // later click, after the lateinit field is set.
        mYearListPopup = QMUIPopups.listPopup(this,
            100.pt,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            mYearAdapter,
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                mYearListPopup.dismiss()

                mSelectedYear = mYearList[i]
                tvYear.text = mSelectedYear.toString()

                // The month list must be rebuilt before notifyPageChanged so the layout recounts
                // and rebuilds pages for the new year.
                initMonthData(mSelectedYear)
                binding.layoutDetail.notifyPageChanged()
            })
    }

    // Past years show all twelve months, the current year only up to the current month
    private fun initMonthData(year: Int) {
        mMonthList.clear()

        // Example: with month index 4, a past year gives months 1 to 12 and the current year gives
        // 1 to 5.
        val endMonth = if (year< mCurrentYear) 12 else mCurrentMonth+1
        for (i in 1..endMonth) {
            mMonthList.add(i)
        }
    }

    override fun onInitHeaderView(headerView: View) {

    }

    override fun onInitToolBar(toolbar: View) {
        val tvYear = toolbar.findViewById<AppCompatTextView>(com.talterex.axe.R.id.tv_year)
        tvYear.text = mSelectedYear.toString()

        tvYear.setOnClickListener {
            mYearListPopup.animStyle(3)
            mYearListPopup.preferredDirection(0)
            mYearListPopup.show(tvYear)
        }
    }

    /**
     * The cast expects the sticky view to be a TabLayout; scrollable mode lets up to twelve month
     * tabs run past the screen width.
     */
    override fun onInitStickyView(stickyView: View) {
        (stickyView as TabLayout).tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun getPageCount(): Int {
        return mMonthList.size
    }

    override fun getPageTitle(position: Int): String {
        return mMonthList[position].toString() + "月"
    }

    /**
     * Returns the cached fragment for the selected year and this month, or builds one through
     * ARouter with year and month extras and caches it; 2020 and 3 use the key 2020年3月.
     */
    override fun onInitPage(position: Int): Any {
        val month = mMonthList[position]
        val fragKey = generateFragmentKey(mSelectedYear, month)
        var frag = mMonthFragmentMap[fragKey]
        if (frag == null) {
            frag = ARouter.getInstance()
                .build("/axe/fragmentTimeline")
                .withInt("year", mSelectedYear)
                .withInt("month", month)
                .navigation() as Fragment
            mMonthFragmentMap[fragKey] = frag
        }

        return frag
    }

    /**
     * Uses the same key as the fragment cache, so pages of different years get distinct names.
     */
    override fun onInitPageName(position: Int): String {
        return generateFragmentKey(mSelectedYear, mMonthList[position])
    }

    override fun onPageSelected(position: Int) {
        mSelectedMonth = mMonthList[position]
    }

    private fun generateFragmentKey(year: Int,  month: Int): String {
        return year.toString() + "年" + month + "月";
    }
}
