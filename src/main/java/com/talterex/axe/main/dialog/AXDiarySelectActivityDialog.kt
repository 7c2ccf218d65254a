/*
 * Shows a bottom sheet where the user picks up to four activities for a diary date. initView sizes
 * the sheet, picks the title by whether date is today, and wires item clicks. loadData then counts
 * the preselected names and fetches the event list, marking items whose names appear in
 * selectActivity. Each toggle rebuilds the selected names into one comma-joined string and passes
 * it to selectActivityClick.
 */
package com.talterex.axe.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isTodayNoHour
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXDiarySelectWeatherBean
import com.talterex.axe.bean.AXDiaryWeatherAndEventConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogDiarySelectWeatherBinding
import com.talterex.axe.main.found.adapter.AXSelectActivityAdapter

class AXDiarySelectActivityDialog(
    var selectActivity: String,       //已经选过的活动，逗号分隔
    var date: String?,  //日期
    var selectActivityClick: (String) -> Unit,
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDiarySelectWeatherBinding
    private var adapter: AXSelectActivityAdapter? = null
    /**
     * Number of selected items, seeded in loadData from selectActivity and kept in step by the
     * click handler so the limit of four can be checked.
     */
    private var selectNum = 0

    private lateinit var bottomSheet: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDiarySelectWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Gets the Material bottom-sheet container of this dialog so its behavior and height can
        // be adjusted.
        bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height and sheet height are both 5/7 of the screen; for example, a 1400 px screen
        // gives 1400 * 5 / 7 = 1000 px.
        behavior.peekHeight = ScreenUtils.getScreenHeight() * 5 / 7
        var layoutParams = bottomSheet.layoutParams
        layoutParams?.let {
            it.height = ScreenUtils.getScreenHeight() * 5 / 7
        }

        // Clears the parent's background so only this layout's own background shows.
        val parent = view?.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))

        if (date?.isTodayNoHour() == true) {
            //今天
            binding.tvTitle.text = "今天你都做了什么呢？"
        } else {
            binding.tvTitle.text = "那天你都做了什么呢？"
        }
        binding.tvInfo.text = "最多只可以选择4个哦！"
        adapter = AXSelectActivityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var mData: AXDiarySelectWeatherBean = adapter.getItem(position) as AXDiarySelectWeatherBean
                // Blocks selecting a fifth item, but an already selected item can still be
                // deselected when the count is at four.
                if (selectNum >= 4
                    && mData.isSelect == false
                ) {
                    ToastUtils.showShort("最多只能选择4个活动哦~")
                    return@setOnItemClickListener
                }
                if (mData.isSelect) {
                    selectNum--
                } else {
                    selectNum++
                }
                mData.isSelect = !mData.isSelect

                // Rebuilds the whole selection from the adapter data; with A and C selected this
                // gives "A,C," and the trailing comma is then removed to give "A,C".
                val data = adapter.data
                var select = StringBuffer()
                for (it in data) {
                    if ((it as AXDiarySelectWeatherBean).isSelect) {
                        select.append(it.name).append(",")
                    }
                }
                if (select.isNotEmpty()) {
                    if (select[select.length - 1] == ',') {
                        select.deleteCharAt(select.length - 1)
                    }
                }
                adapter.notifyDataSetChanged()
                // The callback receives the full current selection on every toggle, or an empty
                // string when nothing is selected.
                selectActivityClick.invoke(select.toString())
            }
        }
        binding.recyclerView.adapter = adapter
        loadData()
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    private fun loadData() {
        // The check matters because splitting an empty string still yields one element, which
        // would set the count to 1; "Run,Read" gives 2.
        if (selectActivity.isNotEmpty()) {
            selectNum = selectActivity.split(",").size
        }
        // The request runs asynchronously, so the list stays empty until a response arrives, and
        // only the onRspCode2000 path fills it.
        MainApplication.instance.apiService.getDiaryWeatherAndEventConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXDiaryWeatherAndEventConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXDiaryWeatherAndEventConfig>) {
                    rsp.data.event.forEach {
                        it.isSelect = selectActivity.contains(it.name)
                    }
                    adapter?.setList(rsp.data.event)
                }
            })
    }
}
