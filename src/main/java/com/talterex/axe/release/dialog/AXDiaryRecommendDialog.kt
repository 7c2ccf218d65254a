/*
 * Fetches a recommended diary sentence from the API for contextString, shows it, and passes it
 * back through reviewOnClick when the user confirms. onCreate sets up the window and then calls
 * initView, which wires both buttons and starts the first fetch. Each loadData call shows the
 * loader, which the callback stops. A response with code 2000 fills both the text view and
 * diaryRecommend, and the confirm button reads diaryRecommend.
 */
package com.talterex.axe.release.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogDiaryRecommendBinding
import retrofit2.Call

class AXDiaryRecommendDialog(
    val mContext: Context,
    private val contextString: String,
    private val reviewOnClick: (String) -> Unit,
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogDiaryRecommendBinding
    /**
     * Stays empty until a code 2000 response arrives, and confirm only forwards it when it is
     * non-empty.
     */
    private var diaryRecommend = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDiaryRecommendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The dialog takes 90% of the screen width, so a 1080px screen gives 972px, while the
        // height wraps the content.
        val width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        // btInOther fetches again; on success the new sentence replaces both the shown text and
        // diaryRecommend.
        binding.btInOther.setOnClickListener {
            loadData()
        }
        binding.btConfirmed.setOnClickListener {
            if (diaryRecommend.isNotEmpty()) {
                reviewOnClick(diaryRecommend)
            } else {
                "请换一句".toast()
            }
            // Runs after both branches, so the dialog closes even when only the toast was shown.
            dismiss()
        }
        loadData()
    }

    private fun loadData() {
        Loader.showLoading(context)
        MainApplication.instance.apiService.getDiaryRecommendContent(contextString)
            .enqueue(object : AXRetrofitCallback<AXResponse<String>>() {
            override fun onExecuted(call: Call<AXResponse<String>>) {
                super.onExecuted(call)
                // Hides the loading indicator that loadData showed before enqueueing the request.
                Loader.stopLoading()
            }

            // This is the only place the text and diaryRecommend change, so other outcomes keep
            // the previous sentence.
            override fun onRspCode2000(rsp: AXResponse<String>) {
                binding.tvContent.text = rsp.data
                diaryRecommend = rsp.data
            }
        })
    }

}
