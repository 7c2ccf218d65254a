/*
 * Shows the screen a user sees before deleting their account: the logged-in user's profile header
 * and activity counts, then buttons to back out or continue. The data comes from
 * AXUserManager.loginUser, read once in onCreate. If that is null, the list and header stay
 * unfilled, but the buttons still work. Continuing goes through ARouter to the
 * reason-for-cancellation route, while the cancel icon and "think again" both just finish the
 * activity.
 */
package com.talterex.axe.auth.bindAccount

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.bindAccount.adapter.AXAccountCancellationAdapter
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AccountCancellationBean
import com.talterex.axe.databinding.AxActivityAccountCancellationBinding

/**
 * 账号注销前引导页
 */
class AXAccountCancellationActivity : AXBaseActivity<AxActivityAccountCancellationBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityAccountCancellationBinding =
        AxActivityAccountCancellationBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imvCancel.setOnClickListener {
            finish()
        }

        val adapter = AXAccountCancellationAdapter()
        binding.recyclerView.adapter = adapter
        AXUserManager.loginUser?.let {
            // The entries appear in this order, and any count the user object lacks is shown as 0.
            val list = arrayListOf(
                AccountCancellationBean("使用天数", it.register_day ?: 0),
                AccountCancellationBean("收藏句子", it.cntCollect ?: 0),
                AccountCancellationBean("创建专辑", it.cntCollection ?: 0),
                AccountCancellationBean("摘录句子", it.cntPost ?: 0),
                AccountCancellationBean("点赞句子", it.cntLike ?: 0)
            )
            adapter.setList(list)

            with(binding) {
                avatarImage.loadImage(it.avatar)
                userName.text = it.nickname
                memberImage.setImageResource(it.getMemberIcon())
                memberImage.isShow(it.isMember())
            }
        }

        binding.thinkAgain.setOnClickListener { finish() }
        binding.nextSteps.setOnClickListener {
            // This activity is not finished here, so pressing back on the next screen returns to
            // this summary.
            ARouter.getInstance().build("/axe/reasonForCancellation").navigation()
        }

    }
}
