/*
 * Shows a mood timeline for one year as scrollable month tabs, with a toolbar popup for picking
 * the year. onCreate binds the toolbar and calls initData, which reads today's date, fills the
 * year list and the month list, registers this activity as the page delegate and opens the current
 * month's tab. The delegate callbacks read mMonthList and mSelectedYear to produce page counts,
 * titles and pages. Each year-month page is a routed fragment cached in mMonthFragmentMap. Picking
 * a year rebuilds mMonthList before the pages are refreshed.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxTimeLineBinding
import com.talterex.axe.databinding.LayoutToolbarTimelineBinding
import java.util.Calendar

class AXMineMoodActivity :
    AXBaseActivity<ActivityAxTimeLineBinding>(),
    DetailPageTempViewDelegate {
  private lateinit var toolbarBinding: LayoutToolbarTimelineBinding
  private lateinit var mYearAdapter: BaseAdapter
  private lateinit var mYearListPopup: QMUIPopup

  /**
   * Placeholder values; initData overwrites all four date fields before any page is built.
   */
  private var mCurrentYear = 2020
  private var mCurrentMonth = 1
  private var mSelectedYear = 2020
  private var mSelectedMonth = 1
  private val mYearList = ArrayList<Int>()
  private val mMonthList = ArrayList<Int>()
  /**
   * Keyed by generateFragmentKey, so each year-month fragment is created once and reused when the
   * user switches back to that year.
   */
  private val mMonthFragmentMap = HashMap<String, Fragment>()

  override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAxTimeLineBinding = ActivityAxTimeLineBinding::inflate

  override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

  override fun getImmersionTitleBarView(): View? = binding.layoutDetail.getToolbar()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // onInitToolBar runs only once setDelegate is called (in initData), so the toolbar is bound here.
    toolbarBinding = LayoutToolbarTimelineBinding.bind(binding.layoutDetail.getToolbar()!!)
    toolbarBinding.tvTitle.text = "我的心情"
    toolbarBinding.tvTitle.inTypeFaceSong()

    binding.layoutDetail.skinSetToolbarBackground(this, R.color.skin_background_normal_color_1)
    binding.layoutDetail.setToolbarElevation(0f)

    toolbarBinding.imvBack.setOnClickListener {
      finish()
    }

    initData()
  }

  fun initData() {
    val calendar = Calendar.getInstance()
    mCurrentYear = calendar.get(Calendar.YEAR)
    // Zero-based month as returned by Calendar
    mCurrentMonth = calendar.get(Calendar.MONTH)
    mSelectedYear = mCurrentYear
    // Unlike mCurrentMonth, mSelectedMonth is one-based: in March mCurrentMonth is 2 and
    // mSelectedMonth is 3.
    mSelectedMonth = mCurrentMonth + 1

    initYearData()
    initMonthData(mCurrentYear)
    // setDelegate comes after both lists are filled, because the delegate callbacks read
    // mMonthList and mYearListPopup.
    binding.layoutDetail.setDelegate(this)
    // For the current year the month list holds mCurrentMonth + 1 entries, so index mCurrentMonth
    // is the last tab: in March the list is 1..3 and index 2 shows "3月".
    binding.layoutDetail.selectTab(mCurrentMonth)
  }

  private fun initYearData() {
    toolbarBinding.tvYear.text = "$mCurrentYear"
    // Years run from 2019 to the current year inclusive; in 2021 this gives 2019, 2020 and 2021.
    for (year in 2019..mCurrentYear) {
      mYearList.add(year)
    }
    mYearAdapter = ArrayAdapter(
        this,
        com.talterex.axe.R.layout.item_year_simple,
        com.talterex.axe.R.id.text,
        mYearList.toTypedArray()
    )
    // The popup is built once. Its click handler only runs after the assignment below has
    // finished, so it can use mYearListPopup.
    mYearListPopup = QMUIPopups.listPopup(this,
        100.pt,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        mYearAdapter,
        AdapterView.OnItemClickListener { _, _, position, _ ->
          mYearListPopup.dismiss()
          mSelectedYear = mYearList[position]
          toolbarBinding.tvYear.text = "$mSelectedYear"

          // The month list must be rebuilt before notifyPageChanged so that the page count and
          // titles match the new year.
          initMonthData(mSelectedYear)
          binding.layoutDetail.notifyPageChanged()
        }
    )
  }

  private fun initMonthData(year: Int) {
    this.mMonthList.clear()
    // Past years get all 12 months. The current year stops at today's month: with a zero-based
    // June (5), maxMonth is 6.
    val maxMonth: Int = if (year < mCurrentYear) 12 else this.mCurrentMonth + 1

    for (month in 1..maxMonth) {
      this.mMonthList.add(month)
    }
  }

  override fun onInitToolBar(toolbar: View) {
    // Rebinding replaces the binding made in onCreate. The year label is reset to the selected
    // year.
    toolbarBinding = LayoutToolbarTimelineBinding.bind(toolbar)
    toolbarBinding.tvYear.text = "$mSelectedYear"

    toolbarBinding.tvYear.setOnClickListener {
      mYearListPopup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
      mYearListPopup.preferredDirection(QMUIPopup.DIRECTION_TOP)
      mYearListPopup.show(toolbarBinding.tvYear)
    }
  }

  override fun onOffsetChanged(
    appBarLayout: AppBarLayout,
    verticalOffset: Int
  ) {
    super.onOffsetChanged(appBarLayout, verticalOffset)
  }

  override fun onInitHeaderView(headerView: View) {
  }

  override fun onInitStickyView(stickyView: View) {
    val tabLayout: TabLayout = stickyView as TabLayout

    tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
  }

  override fun getPageCount(): Int = mMonthList.size

  override fun getPageTitle(position: Int): String {
    val month = mMonthList[position]
    return "${month}月"
  }

  /**
   * Both the page and its cache key use mSelectedYear, so after a year change the same position
   * maps to a different fragment.
   */
  override fun onInitPage(position: Int): Any {
    val month = mMonthList[position]
    val key = generateFragmentKey(mSelectedYear, month)

    var fragment: Fragment? = mMonthFragmentMap[key]

    if (fragment == null) {
      fragment = ARouter.getInstance()
          .build("/axe/fragmentMineMood")
          .withInt("year", mSelectedYear)
          .withInt("month", month)
          .navigation() as Fragment
      mMonthFragmentMap[key] = fragment
    }

    return fragment!!
  }

  /**
   * The page name uses the same key as the fragment cache.
   */
  override fun onInitPageName(position: Int): String {
    return generateFragmentKey(mSelectedYear, mMonthList[position])
  }

  override fun onPageSelected(position: Int) {
    mSelectedMonth = mMonthList[position]
  }

  private fun generateFragmentKey(
    year: Int,
    month: Int
  ): String {
    LogUtils.e("${year}年${month}月")
    // Keys are built only from the two numbers, for example "2020年3月", so different year-month
    // pairs never collide.
    return "${year}年${month}月"
  }
}
