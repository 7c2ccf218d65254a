/*
 * Collects a name, introduction and reason for a cover item and submits it for review through one
 * of three API calls, picked by coverType. The injected fields seed the screen in initView, and
 * initOnClick wires the reason choice and the submit button. submitReview re-reads the inputs,
 * validates them and shows a loader before dispatching. On a successful response each create
 * method sets APPLY_REVIEW_SUC as the result and finishes the activity.
 */
package com.talterex.axe.create

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.content.ContextCompat
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.textChanged
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxApplyReviewBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXApplyReviewActivity : AXBaseActivity<ActivityAxApplyReviewBinding>() {
    companion object {
        const val APPLY_REVIEW_CODE = 1001
        /**
         * Result code handed back to the caller through setResult after a successful submission.
         */
        const val APPLY_REVIEW_SUC = 1002
    }

    @JvmField
    var uuid = ""

    @JvmField
    var coverUrl = ""

    @JvmField
    var name = ""

    @JvmField
    var info = ""

    @JvmField
    var coverType = ""

    /**
     * Holds either the fixed text set by the understand option or, at submit time, the typed
     * reason.
     */
    private var reason = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxApplyReviewBinding =
        ActivityAxApplyReviewBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
    }

    private fun initView(){
        ImageLoader.displayImage(binding.coverImage, coverUrl)
        // Wires the reason edit to its counter view, with 40 as the limit argument.
        binding.reasonEdit.textChanged(binding.reasonTextNum, 40)
        binding.nameEdit.setText(name)
        binding.introductionEdit.setText(info)
    }

    private fun initOnClick(){
        binding.imvCancel.setOnClickListener {
            finish()
        }
        // Focusing the reason edit selects the typed-reason option, whose listener then deselects
        // the other option.
        binding.reasonEdit.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.reasonTextRadioBtn.isChecked = true
            }
        }
        // The two radio buttons are kept exclusive by hand. Each listener unchecks the other, and
        // that callback then sees isChecked false and does nothing, so the calls do not loop.
        binding.reasonTextRadioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.understandRadioBtn.isChecked = false
                binding.reasonEdit.requestFocus()

                binding.understandRadioBtn.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.renroria.lib_res.R.color.skin_content_normal_color_2
                    )
                )
                binding.reasonEdit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.renroria.lib_res.R.color.skin_content_normal_color_1
                    )
                )
            }
        }
        binding.understandRadioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                reason = "我不了解违规原因"
                // Clearing focus keeps a focused edit from re-selecting the typed-reason option
                // through the focus listener.
                binding.reasonEdit.clearFocus()
                binding.reasonTextRadioBtn.isChecked = false

                binding.understandRadioBtn.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.renroria.lib_res.R.color.skin_content_normal_color_1
                    )
                )
                binding.reasonEdit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.renroria.lib_res.R.color.skin_content_normal_color_2
                    )
                )
            }
        }
        binding.btSubmitReview.setOnClickListener {
            submitReview()
        }
    }

    private fun submitReview() {
        name = binding.nameEdit.text.toString()
        info = binding.introductionEdit.text.toString()
        // The typed reason is read only while its option is checked. If neither option was chosen,
        // reason keeps its last value, possibly "", and the reason check below lets it pass.
        if (binding.reasonTextRadioBtn.isChecked){
            reason = binding.reasonEdit.text.toString()
        }
        if (name.isEmpty()) {
            "名称不能为空".toast()
            return
        }
        if (info.isEmpty()) {
            "简介不能为空".toast()
            return
        }
        // `and` evaluates both sides; the toast fires only when the typed option is selected with
        // empty text, e.g. true and "".isEmpty() gives true.
        if (binding.reasonTextRadioBtn.isChecked.and(reason.isEmpty())) {
            "理由不能为空".toast()
            return
        }
        // The loader is shown before dispatch. If coverType matches none of the three Review
        // types, no request is sent.
        Loader.showLoading(this)
        if (coverType == Review.AUTHOR.type) {
            createAuthor()
        } else if (coverType == Review.ALBUM.type) {
            createCollection()
        } else if (coverType == Review.SOURCE.type) {
            createWork()
        }
    }

    /**
     * The only create call that also sends uuid. Here the loader is stopped only in onFail, and
     * the success path finishes the activity instead.
     */
    private fun createCollection() {
        with(MainApplication.getInstance().apiService) {
            val call = createCollection(
                uuid,
                coverUrl,
                name,
                info,
                "yes",
                reason
            )
            call.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    MobclickAgent.onEvent(this@AXApplyReviewActivity, "result_applyReviewCollection")
                    // Tells listeners on the event bus to reload the collections on the mine page
                    // before this screen closes.
                    EventBus.getDefault().post(BaseMessageEvent("update_mine_page_collections", "loadData"))
                    val intent = Intent()
                    // The intent carries no data, so the caller can tell success only by the
                    // result code.
                    setResult(APPLY_REVIEW_SUC, intent)
                    finish()
                }

                override fun onFail(call: Call<AXResponse<Any>>, t: Throwable?) {
                    Loader.stopLoading()
                }
            })
        }
    }

    /**
     * Submits a work source; the loader is stopped in onExecuted, for success and failure alike.
     */
    private fun createWork() {
        Log.e("createAuthor", "创建作品出处审核")
        with(MainApplication.getInstance().apiService) {
            val call = createWorks(
                coverUrl,
                name,
                info,
                "yes",
                reason
            )
            call.enqueue(object : AXRetrofitCallback<AXResponse<AXPostSource>>() {
                override fun onExecuted(call: Call<AXResponse<AXPostSource>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXPostSource>) {
                    MobclickAgent.onEvent(this@AXApplyReviewActivity, "result_applyReviewWorkSuccess")
                    val intent = Intent()
                    setResult(APPLY_REVIEW_SUC, intent)
                    finish()
                }
            })
        }
    }

    /**
     * Same flow as createWork, but it calls createAuthor and logs a different analytics event on
     * success.
     */
    private fun createAuthor() {
        with(MainApplication.getInstance().apiService) {
            val call = createAuthor(
                coverUrl,
                name,
                info,
                "yes",
                reason
            )
            call.enqueue(object : AXRetrofitCallback<AXResponse<AXPostSource>>() {
                override fun onExecuted(call: Call<AXResponse<AXPostSource>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXPostSource>) {
                    MobclickAgent.onEvent(this@AXApplyReviewActivity, "result_applyReviewAuthorSuccess")
                    val intent = Intent()
                    setResult(APPLY_REVIEW_SUC, intent)
                    finish()
                }
            })
        }
    }
}
