/*
 * Bottom sheet that lets the user pick one weather entry for a diary, with the entry named by
 * selectWeather shown as preselected. When its view is created, it sizes the sheet to five
 * sevenths of the screen height and picks a title based on whether date is today. It then attaches
 * the adapter and its tap listener before fetching the weather options from the API. A tap marks
 * only that entry selected and passes its name to selectWeatherClick without dismissing the sheet;
 * only the cancel button closes it.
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
import com.renroria.lib_base.utils.kts.isTodayNoHour
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXDiarySelectWeatherBean
import com.talterex.axe.bean.AXDiaryWeatherAndEventConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogDiarySelectWeatherBinding
import com.talterex.axe.main.found.adapter.AXSelectWeatherAdapter

/**
 * selectWeather is the name to preselect, date decides the title, and selectWeatherClick receives
 * each tapped name.
 */
class AXDiarySelectWeatherDialog(
    var selectWeather: String,
    var date: String?,
    var selectWeatherClick: (String) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDiarySelectWeatherBinding
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: FrameLayout

    private var adapter: AXSelectWeatherAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDiarySelectWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // This needs the fragment's dialog to exist already, which holds from onViewCreated; both
        // non-null assertions throw if the Material sheet container is absent.
        bottomSheet = dialog!!.findViewById(R.id.design_bottom_sheet)!!
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Multiplying before dividing keeps integer precision; a 2100 px screen gives 5 * 2100 / 7
        // = 1500 px.
        behavior.peekHeight = 5 * ScreenUtils.getScreenHeight() / 7
        bottomSheet.layoutParams?.let {
            // Fixing the container height to the same value as the peek height means the sheet
            // opens at its full height.
            it.height = 5 * ScreenUtils.getScreenHeight() / 7
        }
        (view!!.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent)
        )

        // A null date takes the else branch, so it gets the second title.
        if(date?.isTodayNoHour() == true) binding.tvTitle.text = "今天你那里的天气怎么样？"
        else binding.tvTitle.text = "那天你那里的天气怎么样？"
        adapter = AXSelectWeatherAdapter()
        binding.recyclerView.adapter = adapter
        // The listener is attached before loadData, so items can be tapped as soon as the list
        // arrives.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val weatherBean = adapter.getItem(position) as AXDiarySelectWeatherBean
            // Only the tapped weather stays selected
            adapter.data.forEach {
                val bean = it as AXDiarySelectWeatherBean
                // Matching is by name, so if several entries share a name, all of them stay
                // selected.
                bean.isSelect = weatherBean.name == bean.name
            }
            adapter.notifyDataSetChanged()
            selectWeatherClick.invoke(weatherBean.name)
        }
        loadData()

        binding.btnCancel.setOnClickListener {
            this@AXDiarySelectWeatherDialog.dismiss()
        }

    }

    private fun loadData() {
        MainApplication.getInstance().apiService.getDiaryWeatherAndEventConfig()
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXDiaryWeatherAndEventConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXDiaryWeatherAndEventConfig>) {
                    // This runs only in the success callback; if no name equals selectWeather,
                    // nothing starts selected.
                    rsp.data.weather.forEach {
                        it.isSelect = it.name == selectWeather
                    }
                    adapter?.setList(rsp.data.weather)
                }
            })
    }

}
