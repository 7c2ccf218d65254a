/*
 * Shows a settings screen where the user turns AI partner comments on or off, either one partner
 * at a time or all at once. loadData fetches the partner list and puts a synthetic all-partners
 * row at the top. When the user has no remaining comment quota and is not a super member, it also
 * forces every flag off. Taps go from the adapter callback into one of the two updateConfig
 * overloads. Each one shows an upsell dialog when quota is used up, or else posts the partner rows
 * as JSON, without the synthetic row, and redraws the list on success.
 */
package com.talterex.axe.system

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxAiPartnerCommentsBinding
import com.talterex.axe.main.dialog.AXNewAiFriendDialog
import com.talterex.axe.sentence.CommentAiConfigAdapter

import retrofit2.Call

class AXAiPartnerCommentsActivity : AXBaseActivity<ActivityAxAiPartnerCommentsBinding>() {
    /**
     * Built in onCreate. Its data list holds the synthetic row at index 0 followed by the server
     * rows, and both updateConfig overloads change those items in place.
     */
    lateinit var adapter: CommentAiConfigAdapter


    /**
     * Snapshot of the partner rows last sent to the server. The no-argument updateConfig reads it
     * again in its success callback to work out the header switch state.
     */
    private var updateList = ArrayList<AXAiListConfig>()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxAiPartnerCommentsBinding {
        return ActivityAxAiPartnerCommentsBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry with an empty bot_model_uuid is the switch for all partners
        adapter = CommentAiConfigAdapter {
            if (it.bot_model_uuid == "") {
                // Passes the inverted header state so that every row, the header included, takes
                // the new value.
                updateConfig(!it.open_ai_comment)
            } else {
                // The flag is flipped before updateConfig because that method sends the current
                // adapter data. Without quota or super membership nothing flips, and updateConfig
                // only shows the upsell dialog.
                val remainCount = AXUserManager.getLoginUser()?.ai_comment_data?.remainCount ?: 0
                if (remainCount > 0 || AXUserManager.isSuperMember()) {
                    it.open_ai_comment = !it.open_ai_comment
                }
                updateConfig()
            }
        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.btnGoSvip.setOnClickListener {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                .withString("n2scene", "aiPartnerCommentsSetting")
                .withString("title", "会员中心").navigation()
        }
        // Super members see neither the upgrade hint nor the upgrade button.
        binding.tvEnabledImmediately.isShow(!AXUserManager.isSuperMember())
        binding.btnGoSvip.isShow(!AXUserManager.isSuperMember())
        binding.recyclerView.adapter = adapter
        loadData()
    }

    private fun loadData() {
        var userInfo = AXUserManager.getLoginUser()
        // Quota is read once before the request, so the response is judged against the value held
        // at call time.
        var remainCount = userInfo?.ai_comment_data?.remainCount ?: 0
        MainApplication.getInstance().getApiService().getAICommentConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>(contentView) {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                    // The header starts on if any server row is on. For example, rows [off, on]
                    // give an on header.
                    var openComment =
                        rsp.data.isNullOrEmpty() == false && rsp.data.any { it.open_ai_comment }
                    // Without quota or super membership the server flags are ignored and every row
                    // shows off.
                    if (remainCount <= 0 && !AXUserManager.isSuperMember()) {
                        for (i in rsp.data) {
                            i.open_ai_comment = false
                        }
                        openComment = false
                    }
                    // Synthetic row with an empty uuid at index 0. The tap handler and both
                    // filters rely on that empty uuid to tell it apart from real partners.
                    rsp.data.add(0, AXAiListConfig("", "", openComment, null))
                    adapter.setList(rsp.data)
                }
            })
    }

    private fun updateConfig() {
        var userInfo = AXUserManager.getLoginUser()
        var remainCount = userInfo?.ai_comment_data?.remainCount ?: 0
        // Same gate as the tap handler: instead of sending anything, it shows the dialog, whose
        // action routes to the releaseMood page.
        if (remainCount <= 0 && !AXUserManager.isSuperMember()) {
            AXNewAiFriendDialog(this) {
                ARouter.getInstance().build("/axe/releaseMood").navigation()
            }.show()
            return
        }
        // Drops the synthetic row so that only real partners are serialized.
        updateList = ArrayList(adapter.data.filter {
            it.bot_model_uuid != ""
        })
        MainApplication.getInstance().getApiService()
            .updateAICommentConfig(Gson().toJson(updateList)).enqueue(object :
                AXRetrofitCallback<AXResponse<Any>>(contentView) {
                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    super.onExecuted(call)
                }

                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    ToastUtils.showShort("更新成功")
                    // The header follows the rows. It turns on when at least one partner is on,
                    // and off once the last one is turned off.
                    val openComment = updateList.any { it.open_ai_comment }
                    for (i in adapter.data) {
                        if (i.bot_model_uuid == "") {
                            i.open_ai_comment = openComment
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }

    private fun updateConfig(isAllOpen: Boolean) {
        var userInfo = AXUserManager.getLoginUser()
        var remainCount = userInfo?.ai_comment_data?.remainCount ?: 0
        if (remainCount <= 0 && !AXUserManager.isSuperMember()) {
            AXNewAiFriendDialog(this) {
                ARouter.getInstance().build("/axe/releaseMood").navigation()
            }.show()
            return
        }
        // Sets every row, the header included, so the header already shows the new state and the
        // success callback only needs a redraw.
        for (i in adapter.data) {
            i.open_ai_comment = isAllOpen
        }
        updateList = ArrayList(adapter.data.filter {
            it.bot_model_uuid != ""
        })
        LogUtils.e("dao=-=>" + Gson().toJson(updateList))
        MainApplication.getInstance().getApiService()
            .updateAICommentConfig(Gson().toJson(updateList)).enqueue(object :
                AXRetrofitCallback<AXResponse<Any>>(contentView) {
                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    super.onExecuted(call)
                }

                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    ToastUtils.showShort("更新成功")
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
