/*
 * Shows the screen reached when a QQ, WeChat or Sina Weibo account, or a phone number, that the
 * user tries to bind already belongs to another account, and lets the user move that binding onto
 * the logged-in account. onCreate reads type at once, so type, openId, mobile, verifyCode and
 * token must be filled from intent extras before it runs. onCreate wires two lists and the
 * buttons, then calls loadData. When the lookup answers, initView fills the screen and stores
 * bindAccountBean and nickName. The change-binding button calls accountRebinding, either directly
 * or after a typed confirmation; on success it routes to the success page with that stored state.
 * Wherever the code checks for "mobile", a type of "mobile" picks the phone-number endpoints and
 * any other value picks the type/openId endpoints.
 */
package com.talterex.axe.auth.bindAccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_share.share.PlatformType
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.bindAccount.adapter.AXBindTypeAdapter
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXBindAccountBean
import com.talterex.axe.bean.AXBindTypeListBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityBindFailBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

@Suppress("SpellCheckingInspection")
class AXBindFailActivity : AXBaseActivity<AxActivityBindFailBinding>() {

    /**
     * Compared against PlatformType pName values and the literal "mobile"; "mobile" selects the
     * phone-number API calls in loadData and accountRebinding.
     */
    @JvmField
    var type: String = ""
    /**
     * Sent with type to the non-mobile lookup and rebinding calls, and passed on to the success
     * page.
     */
    @JvmField
    var openId: String = ""
    /**
     * Used only when type is "mobile": sent to both phone-number calls and, after a successful
     * rebind, written into the logged-in user.
     */
    @JvmField
    var mobile: String = ""
    /**
     * Sent only in the mobile lookup call in loadData.
     */
    @JvmField
    var verifyCode: String = ""
    /**
     * Sent together with mobile to both phone-number endpoints.
     */
    @JvmField
    var token: String = ""

    /**
     * Starts empty and receives the login_bind_list entries in initView, plus one more entry for
     * the moved platform after a successful rebind. It is the same list that loginAdapter shows
     * and that is sent to the success page.
     */
    var bindTypeList: ArrayList<AXBindTypeListBean> = arrayListOf()
    /**
     * Nickname of the bind_list entry whose platform matches type; it stays empty until initView
     * finds a match.
     */
    var nickName = ""
    /**
     * Lists the other account's bindings; its data size decides whether the confirmation dialog is
     * shown.
     */
    private var bindAdapter: AXBindTypeAdapter? = null
    private var loginAdapter: AXBindTypeAdapter? = null
    /**
     * Holds the loadData response and stays null until it arrives; the dialog title and the
     * success page read it.
     */
    private var bindAccountBean: AXBindAccountBean? = null

    // region override
    override fun getBindingInflater(): (LayoutInflater) -> AxActivityBindFailBinding {
        return AxActivityBindFailBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        // Both adapters are created and attached before loadData, so initView can fill them when
        // the response arrives.
        bindAdapter = AXBindTypeAdapter()
        loginAdapter = AXBindTypeAdapter()
        binding.bindRecyclerView.adapter = bindAdapter
        binding.loginRecycleView.adapter = loginAdapter
        // Sets a title without the nickname until initView replaces it; a type that matches no
        // branch keeps the layout's own title.
        when (type) {
            PlatformType.QQ.pName -> {
                binding.bindTitle.text = "你的QQ号已被下方账号绑定"
            }
            PlatformType.Wechat.pName -> {
                binding.bindTitle.text = "你的微信号已被下方账号绑定"
            }
            PlatformType.SinaWeibo.pName -> {
                binding.bindTitle.text = "你的新浪微博号已被下方账号绑定"
            }
            "mobile" -> {
                binding.bindTitle.text = "你的手机号已被下方账号绑定"
            }
        }
        // The close icon and the keep-binding button both just close the screen, with no server
        // call.
        binding.imvCancel.setOnClickListener {
            activity.finish()
        }
        binding.doNotChangeTheTie.setOnClickListener {
            activity.finish()
        }
        binding.btnChangeBinding.setOnClickListener {
            bindAdapter?.run {
                // Names what is being moved, for the dialog text; any type other than the three
                // platforms, "mobile" included, reads as a phone number.
                val name = when (type) {
                    PlatformType.QQ.pName -> {
                        "QQ账号"
                    }
                    PlatformType.Wechat.pName -> {
                        "微信账号"
                    }
                    PlatformType.SinaWeibo.pName -> {
                        "新浪微博账号"
                    }
                    else -> {
                        "手机号"
                    }
                }
                // If the other account has more than one binding, for example two, rebinding
                // starts at once; with one or none, the dialog asks for the exact phrase first.
                if (data.size > 1) {
                    accountRebinding()
                } else {
                    val builder = QMUIDialog.EditTextDialogBuilder(activity)
                    builder.setTitle("请确认换绑操作\n" +
                                "将${name}绑定至当前账号后，原账号【${bindAccountBean?.bind_account?.nickname}】将无法登录。该账号下可能有订单信息。请输入 “我确认不再需要登录此账号” 进行换绑。")
                        .setPlaceholder("我确认不再需要登录此账号")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定") { dialog, _ ->
                            val text: CharSequence = builder.editText.text.toString()
                            // Empty input and wrong input each get their own toast and leave the
                            // dialog open; only an exact match with the placeholder phrase rebinds
                            // and closes it.
                            if (text.isEmpty()) {
                                ToastUtils.showShort("请输入")
                            } else if (text != "我确认不再需要登录此账号") {
                                ToastUtils.showShort("请正确输入 “我确认不再需要登录此账号” ")
                            } else {
                                accountRebinding()
                                dialog.dismiss()
                            }
                        }
                        .show()
                }
            }
        }
        // Runs after the listeners are set; until it answers, bindAccountBean is null and the
        // lists are empty.
        loadData()
    }
    // endregion

    // region 换绑
    private fun accountRebinding() {
        // "mobile" rebinds by phone number and token; any other type rebinds by type and openId.
        if (type == "mobile") {
            MainApplication.instance.apiService
                .accountRebindingMobile(mobile, token)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // Appends the moved platform under its lowercase key, so the success page
                        // lists it among the current account's bindings.
                        when (type) {
                            PlatformType.QQ.pName -> {
                                bindTypeList.add(AXBindTypeListBean("qq", nickName))
                            }
                            PlatformType.Wechat.pName -> {
                                bindTypeList.add(AXBindTypeListBean("wechat", nickName))
                            }
                            PlatformType.SinaWeibo.pName -> {
                                bindTypeList.add(AXBindTypeListBean("weibo", nickName))
                            }
                            "mobile" -> {
                                bindTypeList.add(AXBindTypeListBean("mobile", nickName))
                            }
                        }
                        // Only the mobile path stores the new phone on the cached user, refreshes
                        // the profile and posts user_info_updated_event; the platform path below
                        // does none of these.
                        AXUserManager.loginUser?.mobile = mobile
                        AXUserManager.refreshUserInfo()
                        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", null))
                        // Forwards this screen's state to the success route; bindTypeList now
                        // holds the login account's bindings plus the new entry.
                        ARouter
                            .getInstance()
                            .build("/axe/changedBindSuc")
                            .withString("type", type)
                            .withString("openId", openId)
                            .withString("nickName", nickName)
                            .withParcelable("bindAccountBean", bindAccountBean)
                            .withParcelableArrayList("bindTypeList", bindTypeList)
                            .navigation()
                        ToastUtils.showShort("换绑成功")
                        // Closes this screen after navigating, so going back from the success page
                        // does not return here.
                        finish()
                    }
                })
        } else {
            MainApplication.instance.apiService
                .accountRebinding(type, openId)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        when (type) {
                            PlatformType.QQ.pName -> {
                                bindTypeList.add(AXBindTypeListBean("qq", nickName))
                            }
                            PlatformType.Wechat.pName -> {
                                bindTypeList.add(AXBindTypeListBean("wechat", nickName))
                            }
                            PlatformType.SinaWeibo.pName -> {
                                bindTypeList.add(AXBindTypeListBean("weibo", nickName))
                            }
                            "mobile" -> {
                                bindTypeList.add(AXBindTypeListBean("mobile", nickName))
                            }
                        }
                        ARouter
                            .getInstance()
                            .build("/axe/changedBindSuc")
                            .withString("type", type)
                            .withString("openId", openId)
                            .withString("nickName", nickName)
                            .withParcelable("bindAccountBean", bindAccountBean)
                            .withParcelableArrayList("bindTypeList", bindTypeList)
                            .navigation()
                        ToastUtils.showShort("换绑成功")
                        finish()
                    }
                })
        }
    }
    // endregion

    // region 加载数据
    private fun loadData() {
        if (type == "mobile") {
            MainApplication.instance.apiService
                .getBindAccountMobile(mobile, verifyCode, token)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXBindAccountBean>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXBindAccountBean>) {
                        // Hands the response data directly to initView, which fills both account
                        // cards.
                        initView(rsp.data)
                    }
                })
        } else {
            MainApplication.instance.apiService
                .getBindAccount(type, openId)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXBindAccountBean>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXBindAccountBean>) {
                        initView(rsp.data)
                    }
                })
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun initView(data: AXBindAccountBean) {
        bindAccountBean = data
        // Maps type to the platform keys used in bind_list; for example, the Wechat pName gives
        // "wechat", and any other value is treated as "mobile".
        val platform = when (type) {
            PlatformType.QQ.pName -> {
                "qq"
            }
            PlatformType.Wechat.pName -> {
                "wechat"
            }
            PlatformType.SinaWeibo.pName -> {
                "weibo"
            }
            else -> {
                "mobile"
            }
        }
        // Every entry goes into bindAdapter; a matching platform also sets nickName, and if
        // several match, the last one wins.
        data.bind_list?.forEach {
            if (it.platform == platform) {
                nickName = it.nick_name ?: ""
            }
            bindAdapter?.addData(it)
        }
        // Replaces the onCreate title with one that names the conflicting nickname.
        when (type) {
            PlatformType.QQ.pName -> {
                binding.bindTitle.text = "你的QQ号[$nickName]已被下方账号绑定"
            }
            PlatformType.Wechat.pName -> {
                binding.bindTitle.text = "你的微信号[$nickName]已被下方账号绑定"
            }
            PlatformType.SinaWeibo.pName -> {
                binding.bindTitle.text = "你的新浪微博号[$nickName]已被下方账号绑定"
            }
            "mobile" -> {
                binding.bindTitle.text = "你的手机号[$nickName]已被下方账号绑定"
            }
        }
        // Appends to the existing bindTypeList and then hands that same list to loginAdapter.
        data.login_bind_list?.forEach {
            bindTypeList.add(it)
        }
        loginAdapter?.setList(bindTypeList)

        binding.bindAvatar.loadImage(data.bind_account?.avatar)
        binding.bindName.text = data.bind_account?.nickname
        binding.bindRegistrationTime.text = "注册时间：${data.bind_account?.created_at}"
        binding.bindNum.text =
            "摘录句子：${data.bind_account?.post_count} 收藏句子：${data.bind_account?.collect_post_count} 专辑：${data.bind_account?.collection_count}"
        binding.loginAvatar.loadImage(data.login_account?.avatar)
        binding.loginName.text = data.login_account?.nickname
        binding.loginRegistrationTime.text = "注册时间：${data.login_account?.created_at}"
        // The other account's badge uses getMemberIcon and is visible only when isMember is true.
        data.bind_account?.let {
            binding.bindAccountVip.setImageResource(it.getMemberIcon())
            binding.bindAccountVip.isShow(it.isMember())
        }
        // Checks super membership first, then permanent, then ordinary. The permanent badge gets a
        // 72×30 dp size; assigning layoutParams back to the view makes it apply that size.
        data.login_account?.let {
            if (it.isMember()) {
                binding.loginAccountVip.isShow(true)
                if (it.isSuperMember()) {
                    binding.loginAccountVip.setImageResource(com.renroria.lib_res.R.drawable.ic_account_super_member)
                } else if (it.isPermanentMember()) {
                    binding.loginAccountVip.layoutParams = binding.loginAccountVip.layoutParams.also { lp ->
                        lp.width = 72.dp
                        lp.height = 30.dp
                    }
                    binding.loginAccountVip.setImageResource(com.renroria.lib_res.R.drawable.ic_account_ordinary_permanent_member)
                } else {
                    binding.loginAccountVip.setImageResource(com.renroria.lib_res.R.drawable.ic_account_ordinary_member)
                }
            } else {
                binding.loginAccountVip.isShow(false)
            }
        }
    }
    // endregion
}
