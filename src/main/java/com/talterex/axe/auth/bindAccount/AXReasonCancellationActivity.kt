/*
 * Collects the user's account-cancellation reasons and submits them. Reason options are fetched
 * from the server into the adapter. The user can tick options, type free text up to MAX_NUM
 * characters, or do both, and the submit button becomes positive once either is present.
 * Submitting opens a confirmation dialog, and its callback sends the selected ids as a
 * comma-joined string with the typed text to userReqClear. A 2000 response logs the user out
 * locally, routes to the main screen and closes this one.
 */
package com.talterex.axe.auth.bindAccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.renroria.lib_base.utils.kts.toast
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.bindAccount.adapter.AXReasonCancellationAdapter
import com.talterex.axe.auth.bindAccount.dialog.AXLogoutPromptDialog
import com.talterex.axe.auth.bindAccount.dialog.LogoutPromptDialogType
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXReasonBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityReasonCancellationBinding

class AXReasonCancellationActivity : AXBaseActivity<AxActivityReasonCancellationBinding>() {

    var adapter: AXReasonCancellationAdapter? = null
    /**
     * Filled only inside the dialog callback, just before the request, with the comma-joined ids
     * of the selected options.
     */
    var reason = ""

    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarId() = R.id.toolbar

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityReasonCancellationBinding =
        AxActivityReasonCancellationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts inactive because nothing is selected or typed yet; refreshBtnStatus is what later
        // turns it on.
        binding.submitBtn.setPositive(false)
        binding.reasonEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // When the text grows past MAX_NUM, setText cuts it to 100 characters and fires this
            // method again. That second pass updates the counter to 100/100 and skips the cut.
            override fun afterTextChanged(value: Editable?) {
                value?.let {
                    val text = binding.reasonEdit.text.toString()
                    binding.maxNumTv.text = "${it.length}/$MAX_NUM" + "字"
                    refreshBtnStatus()
                    if (text.length > MAX_NUM) {
                        binding.reasonEdit.setText(text.substring(0, MAX_NUM))
                        binding.reasonEdit.setSelection(MAX_NUM)
                        "最多${MAX_NUM}字".toast()
                    }
                }
            }
        })
        binding.imvCancel.setOnClickListener {
            finish()
        }
        binding.submitBtn.setOnClickListener {
            // Taps while the button is not positive do nothing, so the dialog needs text or a
            // selected option.
            if (binding.submitBtn.isPositive) {
                AXLogoutPromptDialog(this, LogoutPromptDialogType.LOGOUT_PROMPT,
                    reviewOnClick = {
                        val currentSize = binding.reasonEdit.text.toString()
                        val id: StringBuffer = StringBuffer()
                        var index = -1
                        adapter?.data?.forEachIndexed { i, data ->
                            if (data.isSelect) {
                                // Each selected id is followed by a comma, so ids 3 and 7 build
                                // "3,7,".
                                id.append(data.id)
                                id.append(",")
                                index = i
                            }
                        }
                        if (index != -1) {
                            // Drops only the trailing comma, turning "3,7," into "3,7". With no
                            // selection, index stays -1 and the empty buffer is left untouched.
                            id.deleteCharAt(id.length - 1)
                        }
                        reason = id.toString()
                        MainApplication.instance.apiService.userReqClear(reason, currentSize)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    ToastUtils.showShort("注销请求提交成功")
                                    // Local logout happens before routing to the main screen and
                                    // finishing this one.
                                    AXUserManager.logout()
                                    ARouter.getInstance().build("/axe/activityMain")
                                        .navigation()
                                    finish()
                                }
                            })
                    }).show()
            }
        }
        // The adapter is created before the request so the response has a list to fill. With a
        // null adapter, the safe call in loadData would discard the data.
        initRecycleView()
        loadData()
    }

    private fun refreshBtnStatus() {
        // A null adapter or null data makes the selection check false, so only the text then
        // decides.
        binding.submitBtn.setPositive(binding.reasonEdit.text.toString().isNotEmpty() || adapter?.data?.any { it.isSelect } == true)
    }

    private fun loadData() {
        MainApplication.instance.apiService.getUserReqClearConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXReasonBean>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXReasonBean>>) {
                    // Replaces the whole list, and only inside the 2000-code handler.
                    adapter?.setList(rsp.data)
                }
            })
    }

    private fun initRecycleView() {
        // Hands refreshBtnStatus to the adapter as its callback, so the button state can follow
        // option selection.
        adapter = AXReasonCancellationAdapter {
            refreshBtnStatus()
        }
        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Caps both the counter text and the truncation length.
         */
        private const val MAX_NUM = 100
    }
}
