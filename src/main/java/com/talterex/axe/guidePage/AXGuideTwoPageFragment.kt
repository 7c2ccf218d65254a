/*
 * Shows a date wheel for choosing a birthday, limited to the span from January 1 a hundred years
 * back up to today. It preselects the parsed birthday argument, or a fixed default. Each wheel
 * change is formatted as a zero-padded year-month-day string and passed to onSelectFinish with
 * index 1.
 */
package com.talterex.axe.guidePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_res.R
import com.talterex.axe.databinding.FragmentAxGuideTwoPageBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 引导界面-第二页
 */
class AXGuideTwoPageFragment(
    private val onSelectFinish: ((String, Int) -> Unit)? = null,
    private val isNewUser: Boolean = true,
    private val birthday: String = ""
) : BaseFragment<FragmentAxGuideTwoPageBinding>() {
    /**
     * Number of years before the current year at which the wheel starts.
     */
    private val MAX_AGE = 100
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAxGuideTwoPageBinding {
        return FragmentAxGuideTwoPageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initBirthday()
    }

    /**
     * 初始化生日
     */
    private fun initBirthday() {
        val instance = Calendar.getInstance()
        val year = instance.get(Calendar.YEAR)
        // Calendar months start at 0, so 1 is added to get the 1 to 12 range the wheel takes; the
        // parsed birthday below is shifted the same way.
        val month = instance.get(Calendar.MONTH) + 1
        val data = instance.get(Calendar.DATE)
        // Preselection kept when birthday is empty or does not parse.
        var startDate = DateEntity.target(2000, 6, 6)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        if (birthday.isNotEmpty()) {
            val date: Date? = try {
                // A string that does not match yyyy-MM-dd throws ParseException, which yields null
                // and keeps the default.
                sdf.parse(birthday)
            } catch (e: ParseException) {
                null
            }
            if (date != null) {
                val calender = Calendar.getInstance()
                calender.time = date
                startDate = DateEntity.target(
                    calender.get(Calendar.YEAR),
                    calender.get(Calendar.MONTH) + 1,
                    calender.get(Calendar.DATE)
                )
            }
        }
        // If the current year is Y, the wheel starts at January 1 of Y minus 100.
        val startEntity = DateEntity.target(
            year - MAX_AGE,
            1,
            1
        )
        val endEntity: DateEntity = DateEntity.target(year, month, data)
        binding.wheelLayout.setRange(startEntity, endEntity, startDate)
        binding.wheelLayout.setDateMode(0)
        binding.wheelLayout.setIndicatorColor(R.color.skin_divider_color_2.getColor())
        binding.wheelLayout.setDateFormatter(BirthdayFormatter())
        binding.wheelLayout.setOnDateSelectedListener { year, month, day ->
            val monthStr = if (month < 10) "0$month" else month
            val dayStr = if (day < 10) "0$day" else day
            onSelectFinish?.invoke("$year-$monthStr-$dayStr", 1)
        }
    }

}
