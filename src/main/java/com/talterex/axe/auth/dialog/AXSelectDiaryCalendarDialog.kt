/*
 * Shows a dialog 80% of the screen wide with a date wheel limited to 2022-01-01 through today. The
 * wheel is preset to selectDate, or to today when selectDate is empty. Each wheel change is stored
 * as zero-padded year, month and day strings, and the button joins them into a yyyy-MM-dd date.
 * That date goes to onSelectFinish and the dialog closes when isWithin7Days accepts it or
 * AXUserManager.isMember() is true. Otherwise an alert offers navigation to the membership web
 * page and the calendar stays open.
 */
package com.talterex.axe.auth.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.isWithin7Days
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.databinding.DialogSelectDiaryCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar

// 日记 日历选择
class AXSelectDiaryCalendarDialog(
    var mContext: Context,
    var selectDate: String,
    private val onSelectFinish: ((String) -> Unit)? = null
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogSelectDiaryCalendarBinding

    /**
     * These hold the parts of the chosen date. setupUI overwrites them from the default date
     * before any click can read them.
     */
    private var newYear="2024"
    private var newMonth="3"
    private var newDay="14"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectDiaryCalendarBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val w = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    private fun setupUI() {

        val dateCalendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1: March gives 2 + 1 = 3, matching the 1-based
        // month passed to DateEntity.target and padded later.
        var defaultDate = DateEntity.target(
            dateCalendar.get(Calendar.YEAR),
            dateCalendar.get(Calendar.MONTH) + 1,
            dateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // selectDate is read with the yyyy-MM-dd pattern. An empty string keeps today as the
        // default.
        if (selectDate.isNotEmpty()) {
            sdf.parse(selectDate)?.let { selectDate ->
                val calendar = Calendar.getInstance()
                calendar.time = selectDate

                defaultDate = DateEntity.target(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
        }

        val startDate = DateEntity.target(
            2022,
            1,
            1
        )
        // The range ends at today, so dates after today are outside the wheel's range.
        val endDate = DateEntity.target(
            dateCalendar.get(Calendar.YEAR),
            dateCalendar.get(Calendar.MONTH) + 1,
            dateCalendar.get(Calendar.DAY_OF_MONTH)
        )

        binding.wheelLayout.setRange(startDate, endDate, defaultDate)
        // Seeds the fields so that pressing the button without moving the wheel returns the
        // default date: month 3 and day 14 become "03" and "14", giving 2024-03-14.
        newYear = defaultDate.year.toString()
        newMonth = if (defaultDate.month<10) "0${defaultDate.month}" else defaultDate.month.toString()
        newDay = if (defaultDate.day<10) "0${defaultDate.day}" else defaultDate.day.toString()
        binding.wheelLayout.setDateMode(0)
        binding.wheelLayout.setIndicatorColor(com.renroria.lib_res.R.color.skin_divider_color_2.getColor())
        binding.wheelLayout.setDateFormatter(BirthdayFormatter())

        binding.wheelLayout.setOnDateSelectedListener { year, month, day ->
            LogUtils.e("dao==>" + year + "--" + month + "--" + day)
            newYear=year.toString()
            newMonth = if (month<10) "0$month" else month.toString()
            newDay = if (day<10) "0$day" else day.toString()
        }


        binding.guidePageNextBtn.setOnClickListener {
            // The same padded string is both checked and delivered; for example, year 2024, month
            // 3, day 5 gives 2024-03-05.
            if ((newYear + "-" + newMonth + "-" + newDay).isWithin7Days()){
                this.onSelectFinish?.invoke(newYear + "-" + newMonth + "-" + newDay )
                dismiss()
            }else{
                // A member may pick any date in range. A non-member gets an alert instead,
                // onSelectFinish is not called, and the calendar stays open.
                if(AXUserManager.isMember()){
                    this.onSelectFinish?.invoke(newYear + "-" + newMonth + "-" + newDay )
                    dismiss()
                }else{
                    // The positive button routes to /axe/webview with url, n2scene and title
                    // extras. The negative button does nothing beyond closing the alert.
                    AlertDialog.Builder(mContext)
                        .setMessage("给7天之前补日记需要开通VIP会员哦~")
                        .setPositiveButton("立即开通"){
                                di, which ->
                            ARouter.getInstance().build("/axe/webview")
                                .withString("url", "https://apph5.app.example/vipCentreNew?vipType=vip")
                                .withString("n2scene", "supplementDiary")
                                .withString("title", "会员中心")
                                .navigation()
                        }
                        .setNegativeButton("取消") {

                                di, which ->

                        }
                        .create()
                        .show()
                }
            }
        }

    }

}
