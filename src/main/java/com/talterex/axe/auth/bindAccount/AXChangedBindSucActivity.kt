/*
 * Shows the result after an account is bound to the current login. Routed extras fill the public
 * fields, and they must be set before onCreate reads them. onCreate lists bindTypeList through an
 * AXBindTypeAdapter and builds a headline from type and nickName. It fills the login account's
 * avatar, name, registration time and membership badge from bindAccountBean, then posts an
 * EventBus event so other screens learn of the change.
 */
package com.talterex.axe.auth.bindAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_share.share.PlatformType
import com.talterex.axe.R
import com.talterex.axe.auth.bindAccount.adapter.AXBindTypeAdapter
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXBindAccountBean
import com.talterex.axe.bean.AXBindTypeListBean
import com.talterex.axe.databinding.AxActivityChangedBindSucBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

// 更改绑定成功页面
class AXChangedBindSucActivity : AXBaseActivity<AxActivityChangedBindSucBinding>() {

    private var loginAdapter: AXBindTypeAdapter? = null

    @JvmField
    var type = ""

    @JvmField
    var nickName = ""

    @JvmField
    var bindAccountBean: AXBindAccountBean? = null

    @JvmField
    var bindTypeList: ArrayList<AXBindTypeListBean>? = arrayListOf()

    /**
     * 获取Binding，需要在实现类绑定一个带泛型的ViewBinding
     */
    override fun getBindingInflater(): (LayoutInflater) -> AxActivityChangedBindSucBinding =
        AxActivityChangedBindSucBinding::inflate

    /**
     * @return 返回沉浸式标题栏控件的ID，用于修复布局的Padding。
     */
    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    /**
     * @return 默认状态栏颜色
     */
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvCancel.setOnClickListener {
            finish()
        }

        loginAdapter = AXBindTypeAdapter()
        binding.loginRecycleView.adapter = loginAdapter
        loginAdapter?.setList(bindTypeList)

        // type is matched against the PlatformType pName values and the literal "mobile", so a
        // "wechat" type sets the WeChat headline, and any other value leaves bindTitle as the
        // layout defines it.
        when (type) {

            PlatformType.QQ.pName -> binding.bindTitle.text = "已成功将QQ账号[$nickName]绑定至当前登录账号"

            PlatformType.Wechat.pName -> binding.bindTitle.text = "已成功将微信号[$nickName]绑定至当前登录账号"

            PlatformType.SinaWeibo.pName -> binding.bindTitle.text =
                "已成功将新浪微博号[$nickName]绑定至当前登录账号"

            "mobile" -> binding.bindTitle.text = "已成功将手机号[$nickName]绑定至当前登录账号"
        }

        bindAccountBean?.let { bean ->
            binding.loginAvatar.loadImage(bean.login_account?.avatar)
            binding.loginName.text = bean.login_account?.nickname
            binding.loginRegistrationTime.text = "注册时间：${bean.login_account?.created_at}"
            // A non-member gets the badge hidden; a super member gets the super icon; a permanent
            // member gets the permanent icon, sized to 72 by 30 dp; any other member gets the
            // ordinary icon.
            bean.login_account?.let { accountBean ->
                if (accountBean.isMember()) {
                    binding.loginAccountVip.isShow(true)
                    if (accountBean.isSuperMember()) {
                        binding.loginAccountVip.setImageResource(com.renroria.lib_res.R.drawable.ic_account_super_member)
                    } else {
                        if (accountBean.isPermanentMember()) {
                            // The params are changed and then assigned back, so the view lays
                            // itself out again at the new size.
                            val layoutParams: ViewGroup.LayoutParams = binding.loginAccountVip.layoutParams
                            layoutParams.width = 72.getDp()
                            layoutParams.height = 30.getDp()
                            binding.loginAccountVip.layoutParams = layoutParams
                            binding.loginAccountVip.setImageResource(com.renroria.lib_res.R.drawable.ic_account_ordinary_permanent_member)
                        } else {
                            binding.loginAccountVip.setImageResource(com.renroria.lib_res.R.drawable.ic_account_ordinary_member)
                        }
                    }
                } else {
                    binding.loginAccountVip.isShow(false)
                }
            }
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        // The event is posted on each onCreate, so it is sent again if the activity is recreated.
        EventBus.getDefault()
            .post(BaseMessageEvent("the_account_is_successfully_changed_and_bound", null))
    }
}
