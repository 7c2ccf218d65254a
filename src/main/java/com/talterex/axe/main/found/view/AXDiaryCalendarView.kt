/*
 * Shows one month as a grid of day cells through AXDiaryCalendarDateAdapter, and reports a tapped
 * day as a "yyyy-MM-dd" string through itemClick. The constructor inflates the layout and wires up
 * the adapter. setData must then run: it fills the grid, stores the year and month the click
 * handler reads, and looks up the header views. isNeedMonth acts only on header views that setData
 * has found, so it does nothing before setData has run.
 */
package com.talterex.axe.main.found.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.talterex.axe.R
import com.talterex.axe.bean.AXDiaryCalendarDateBean
import com.talterex.axe.bean.AXDiaryExpressionBean
import com.talterex.axe.main.found.adapter.AXDiaryCalendarDateAdapter

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class AXDiaryCalendarView(val mContext: Context, attributeSet: AttributeSet)  : LinearLayoutCompat(mContext, attributeSet) {

    lateinit var view: View
    var monthNum = 0
    /**
     * Weekday of the first of the month after setData converts it (Monday 1 to Sunday 7), which is
     * also one more than the number of blank leading cells.
     */
    var week = 0

    var adapter: AXDiaryCalendarDateAdapter? = null

    private var monthView: AppCompatTextView? = null
    private var monthEnView: AppCompatTextView? = null
    private var monthCnView: AppCompatTextView? = null
    private var lineView : VerticalDashedLineView? = null
    private var recyclerView: RecyclerView? = null
    var itemClick: ((data:String) -> Unit)? = null

    private var currentYear = 0
    private var currentMonth = 0

    init {
        initView()
    }

    private fun initView(){

        view = LayoutInflater.from(mContext).inflate(R.layout.ax_diary_calendar_view, this, false)
        this.addView(view)

        adapter = AXDiaryCalendarDateAdapter()

        adapter?.setOnItemClickListener{
                quickAdapter, _, position ->
            val item = quickAdapter.data[position] as AXDiaryCalendarDateBean
            // Leading filler cells have an empty day and are ignored. Other cells get the month
            // and day zero-padded, so year 2024, month 3, day 5 gives "2024-03-05".
            if (item.day.isNotEmpty()) {
                var monthStr = if (currentMonth < 10) "0$currentMonth" else currentMonth.toString()
                val dayStr = if (item.day.toInt() < 10) "0${item.day}" else item.day
                // 在这里处理日期点击事件
                itemClick?.let { it(currentYear.toString() + "-" + monthStr + "-" +dayStr) }
            }
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.adapter = adapter
    }

    fun setData(year:Int, month:Int, expressionList: ArrayList<AXDiaryCalendarDateBean>? = null) {
        val expressionBeanHashMap = HashMap<Int, AXDiaryExpressionBean?>()
        // Only entries whose haveExpressionDay is not -1 are indexed by that day. If two entries
        // share a day, the later one wins, and days with no entry get a null expression.
        expressionList?.forEach {
                if (it.haveExpressionDay != -1){
                    expressionBeanHashMap[it.haveExpressionDay] = it.expression
                }
            }
        this.currentYear = year
        this.currentMonth = month
        monthNum = getMonthNum(year, month)
        week = getWeek(year, month)
        // Calendar counts Sunday as 1 and Saturday as 7, and this maps that to Monday 1 through
        // Sunday 7. A month starting on Wednesday (4) becomes 3, which gives two blank cells
        // below, and one starting on Sunday (1) becomes 7, which gives six.
        week = if (week == 1) 7 else week -1
        val items = ArrayList<AXDiaryCalendarDateBean>()
        // 添加第一行前面的空白格
        for (day in 1 until week) {
            items.add(AXDiaryCalendarDateBean(""))
        }
        // 添加当月的日期
        for (day in 1..monthNum) {
            items.add(AXDiaryCalendarDateBean(day.toString(), expression = expressionBeanHashMap[day]))
        }

        adapter?.setList(items)

        // Header views are looked up here rather than in initView, so isNeedMonth depends on an
        // earlier setData call.
        monthView = view.findViewById(R.id.tv_month_num)
        monthEnView = view.findViewById(R.id.tv_month_en)
        monthCnView = view.findViewById(R.id.tv_month_text)
        lineView = view.findViewById(R.id.line_view)

        monthView?.text = month.toString()
        // getMonthName is zero-based, so a month outside 1..12 throws here, after the grid has
        // already been replaced.
        monthEnView?.text = getMonthName(month -1)

    }

    /**
     * 是否展示月份
     */
    fun isNeedMonth(needMonth:Boolean){
        monthView?.visibility = if (needMonth) VISIBLE else GONE
        monthEnView?.visibility = if (needMonth) VISIBLE else GONE
        monthCnView?.visibility = if (needMonth) VISIBLE else GONE
        lineView?.visibility = if (needMonth) VISIBLE else GONE
    }

    private fun getMonthName(month: Int): String {
        return when (month) {
            0 -> "January"
            1 -> "February"
            2 -> "March"
            3 -> "April"
            4 -> "May"
            5 -> "June"
            6 -> "July"
            7 -> "August"
            8 -> "September"
            9 -> "October"
            10 -> "November"
            11 -> "December"
            else -> throw IllegalArgumentException("Invalid month number. Month should be between 0 and 11.")
        }
    }

    /**
     * 返回指定年月的天数
     *
     */
    private fun getMonthNum(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1) // 月份是从0开始的，所以需要-1
        calendar.set(Calendar.DAY_OF_MONTH, 1)  // 设置为当月的第一天
        // 回卷到当月的最后一天
        calendar.roll(Calendar.DATE, -1)
        return calendar[Calendar.DAY_OF_MONTH] // 返回月份中的天数
    }

    /**
     * 返回指定年月第一天是星期几
     * @param year 年
     * @param month 月
     * @return 返回风格为 [1,7]  周日为1
     */
    private fun getWeek(year: Int, month: Int): Int{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1) // 月份是从0开始的，所以需要-1
        calendar.set(Calendar.DAY_OF_MONTH, 1)  // 设置为当月的第一天
        // 获取星期几
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

        return dayOfWeek
    }
}
