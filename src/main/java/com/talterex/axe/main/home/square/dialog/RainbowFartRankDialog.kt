/*
 * A bottom sheet that shows a ranking list for the given uuid and, above it, a banner that slides
 * in one wow entry at a time in a loop. onViewCreated sizes the sheet, starts two independent
 * requests through loadData and wires the send and close buttons. The rank response goes straight
 * into the adapter, while the mood response fills wowList and starts showWowText. That method
 * animates one entry in and then schedules the next on a coroutine, and onDestroy cancels the
 * pending step and drops the binding.
 */
package com.talterex.axe.main.home.square.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXRainbowFartRankBean
import com.talterex.axe.bean.AXRainbowFartWowBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogRainbowFartRankBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.home.square.adapter.AXRainbowFartRankAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call

class RainbowFartRankDialog(val uuid: String, val sendClick: (() -> Unit)? = null) :
    BottomSheetDialogFragment() {
    private var binding: DialogRainbowFartRankBinding? = null
    private val adapter = AXRainbowFartRankAdapter()
    private var rainbowList = ArrayList<AXRainbowFartRankBean>()
    private val wowList = ArrayList<AXRainbowFartWowBean>()
    /**
     * Position in wowList of the entry on screen; it wraps back to 0 after the last entry.
     */
    private var index = 0
    /**
     * Holds only the most recent pending step of the banner loop, so onDestroy can cancel it.
     */
    private var job: Job? = null
    private var wowId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mBinding = DialogRainbowFartRankBinding.inflate(inflater, container, false)
        binding = mBinding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet height is five sevenths of the screen height, so a 2100 px screen gives 1500
        // px.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.layoutParams?.height = ScreenUtils.getScreenHeight() * 5 / 7
        (view.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent)
        )
        loadData()

        // The click first goes through a LoginInterceptor, and the sheet is dismissed before
        // sendClick runs.
        binding?.sendBtn?.setOnClickListener(LoginInterceptor()) {
            dismiss()
            sendClick?.invoke()
        }

        binding?.close?.setOnClickListener {
            dismiss()
        }
        // rainbowList is still empty at this point, and the rank response later replaces the
        // adapter's data with setList.
        adapter.setList(rainbowList)
        binding?.rankRv?.adapter = adapter
    }

    private fun loadData() {
        MainApplication.instance.apiService.getWowRank(uuid)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXRainbowFartRankBean>>>(binding?.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXRainbowFartRankBean>>) {
                    val data = rsp.data
                    // The page's list goes to the adapter directly, so rainbowList is not updated.
                    adapter.setList(data.list)
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXRainbowFartRankBean>>>,
                    t: Throwable?
                ) {
                }
            })

        MainApplication.instance.apiService.getWowMood(uuid)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXRainbowFartWowBean>>>(binding?.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXRainbowFartWowBean>>) {
                    // New entries replace any earlier ones, and the loop starts only if at least
                    // one arrived, so an empty page leaves the banner unchanged.
                    wowList.clear()
                    wowList.addAll(rsp.data.list)
                    if (wowList.isNotEmpty()) {
                        index = 0
                        showWowText(wowList[index])
                    }
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXRainbowFartWowBean>>>,
                    t: Throwable?
                ) {
                }
            })
    }

    private fun showWowText(rainbowFartWowBean: AXRainbowFartWowBean) {
        // Stops the loop once the binding has been cleared.
        val layout = binding?.wowLayout?:return
        binding?.wowImage?.loadImage(rainbowFartWowBean.creator.avatar)
        binding?.wowText?.text = rainbowFartWowBean.content
        // The banner starts one full width to the left and transparent, then slides to 0 and fades
        // in over 500 ms.
        layout.translationX = -layout.width.toFloat()
        layout.alpha = 0.0f
        layout.animate().withEndAction {
            // Hide the current entry after 2 seconds and cycle to the next one
            job = GlobalScope.launch(Dispatchers.Main) {
                delay(2000)
                layout.visibility = View.INVISIBLE
                index += 1
                // With 3 entries, index moves from 2 to 3 and is reset to 0, so the loop restarts
                // at the first entry.
                if (index >= wowList.size) {
                    index = 0
                }
                showWowText(wowList[index])
            }

        }.withStartAction {
            layout.visibility = View.VISIBLE
        }.setInterpolator(AccelerateInterpolator()).setDuration(500).translationX(0f).alpha(1.0f)
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the pending 2 second delay, so no further entry is shown after destroy.
        job?.cancel()
        binding = null
    }
}
