/*
 * Shows a dialog that promotes AI comments, with text and buttons that depend on whether the
 * logged-in user is a super member. onCreate sizes the window, initView fills the text, click
 * handlers and template carousel from the cached login user, and loadData fetches the server's AI
 * comment configs. The fetched list and isAllOpen are shared state: loadData sets them, the enable
 * button reads isAllOpen, and updateOpenConfig posts the list back with every entry switched on.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setVisible
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogNewAiFriendBinding
import com.youth.banner.indicator.RectangleIndicator
import retrofit2.Call

/**
 * isNeedClose decides who does the enabling: true hands it to itemClick and closes the dialog,
 * false makes the dialog post the config itself.
 */
class AXNewAiFriendDialog(
    var mContext: Context,
    private var isNeedClose: Boolean = false,
    private val itemClick: (() -> Unit)
) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogNewAiFriendBinding
    private var dialogWidth: Int = 0

    //配置数组项
    private var updateAiList: ArrayList<AXAiListConfig> = arrayListOf()

    //3项是否全部启用
    private var isAllOpen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNewAiFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.9).toInt()
        // The width is 90% of the screen, truncated, so a 1080 px wide screen gives a 972 px
        // dialog with height wrapping its content.
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // The binding is inflated above, and both calls write to it, so they must run after that.
        initView()
        loadData()
    }

    private fun initView() {
        //总次数
        var maxCount = AXUserManager.loginUser?.ai_comment_data?.max_ai_comment_count
        //剩余次数
        var remainCount = AXUserManager.loginUser?.ai_comment_data?.remainCount ?: 0
        //底部tip
        var tipStr = AXUserManager.loginUser?.ai_comment_data?.number_of_daily_tip ?: "Tip：每天10篇发布可触发AI评论"

        binding.tvAiCount.text = "剩余免费额度 $remainCount 次"
        binding.tvTips.text = tipStr

        //会员章节
        if (AXUserManager.isSuperMember()) {
            binding.tvTitle.text = "     无论是摘录那些启迪思考的句子,还是记录自己的心情日记,现在你都可以得到AI 伙伴超有意思的评论,AI会提出自己独特的见解,为你的摘录锦上添花～"
            binding.constraintLayoutNonMembers.setVisible(false)
            binding.tvEnabledImmediately.setVisible(true)
            binding.tvTips.isShow(true)
        } else {
            binding.tvTitle.text = "     无论是摘录那些启迪思考的句子,还是记录自己的心情日记,现在你都可以得到AI 伙伴超有意思的评论,AI会提出自己独特的见解,为你的摘录锦上添花～快来升级至SVIP解锁专属AI评论吧！"
            binding.constraintLayoutNonMembers.setVisible(true)
            binding.tvEnabledImmediately.setVisible(false)
            // Non-members see the remaining quota only when it is nonzero, and remainCount falls
            // back to 0 when the user or its AI data is absent.
            binding.tvAiCount.setVisible(remainCount != 0)
            binding.tvTips.isShow(false)
        }
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.run {
            tvEnabledImmediately.setOnClickListener {
                // Both branches do nothing once isAllOpen is true, so an already enabled state is
                // never sent again.
                if (isNeedClose) {
                    if (!isAllOpen){
                        itemClick.invoke()
                        dismiss()
                    }
                } else {
                    if (!isAllOpen){
                        updateOpenConfig()
                    }
                }
            }
            tvImmediatelyAttemptRight.setOnClickListener {
                itemClick.invoke()
                dismiss()
            }
            // Closes first, then routes to the in-app web view on the membership page, passing a
            // scene tag and a title.
            tvEnabledImmediatelyLeft.setOnClickListener {
                dismiss()
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip").withString("n2scene","aiFriend").withString("title","会员中心").navigation()
            }
        }

        // These three template images fill the carousel in this order.
        val arrayList = arrayListOf(
            R.drawable.icon_ai_friend_template_journal,
            R.drawable.icon_ai_friend_template_dynamic,
            R.drawable.icon_ai_friend_template_sentence
        )
        binding.imageCoverBanner.setAdapter(AXCarouseAiAdapter(arrayList))
        binding.imageCoverBanner.setIndicator(RectangleIndicator(mContext))
    }


    private fun loadData() {
        // Read once before the request, so the quota check in the callback uses the value from
        // load time.
        var remainCount = AXUserManager.loginUser?.ai_comment_data?.remainCount ?: 0
        MainApplication.instance.apiService
            .getAICommentConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                    updateAiList = rsp.data
                    //是否全部开启
                    isAllOpen = rsp.data != null && rsp.data.isNotEmpty() && rsp.data.all {
                        it.open_ai_comment
                    }
                    // A non-member with no remaining quota is shown as not enabled even when all
                    // configs are open, for example remainCount 0 with three open entries still
                    // leaves the button inviting to enable.
                    if (remainCount <= 0 && !AXUserManager.isSuperMember()) {
                        isAllOpen = false
                    }
                    binding.tvEnabledImmediately.text = if (isAllOpen) "已启用" else "立即启用"
                }
            })

    }

    private fun updateOpenConfig() {
        Loader.showLoading(context)
        // Mutates the fetched objects in place before serializing them, so the posted JSON string
        // marks every config open; if loadData has not returned yet the list is still empty.
        updateAiList.forEach {
            it.open_ai_comment = true
        }
        val apiService = MainApplication.instance.apiService
        var aiComment: String = Gson().toJson(updateAiList)
        apiService.updateAICommentConfig(aiComment)
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    super.onExecuted(call)
                    // Stops the loading indicator shown at the start of this method.
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // This is reached only through the enable button while isAllOpen is false, so
                    // the flip sets it to true and relabels the button.
                    isAllOpen = !isAllOpen
                    if (isAllOpen) {
                        binding.tvEnabledImmediately.text = "已启用"
                    }
                }
            })

    }

}
