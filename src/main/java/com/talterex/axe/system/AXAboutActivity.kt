/*
 * About screen that shows the app version and social account labels from the global app config,
 * and hides the QQ group rows when no group is set. An update badge compares the stored current
 * and latest version names. It is refreshed when onCreate runs and whenever a
 * "has_new_version_event" arrives over EventBus. The activity registers with EventBus and creates
 * the badge in onCreate, then unregisters and deletes the badge in onDestroy.
 */
package com.talterex.axe.system

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.umeng.analytics.MobclickAgent
import com.vector.update_app.utils.AppUtils
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.databinding.ActivityAxAboutBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.system.update.AppUpdateService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import q.rorbin.badgeview.QBadgeView

/**
 * 关于
 *
 */
class AXAboutActivity : AXBaseActivity<ActivityAxAboutBinding>() {
    /**
     * Assigned in onCreate before setBadgeView first reads it.
     */
    lateinit var badgeView: QBadgeView

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxAboutBinding =
        ActivityAxAboutBinding::inflate

    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.tvVersion.text = "6.0.5(2276)"
        val appConfig = AppGlobal.get<AXAppConfig?>(GlobalKeys.APP_CONFIG)
        binding.tvWechatPublicAccount.text = "【${appConfig?.wechatPublicAccount}】"
        binding.tvWeiboName.text = "【${appConfig?.weiboName}】"
        // A null config and an empty group string both hide the title and content rows together.
        if (appConfig?.qqGroup.isNullOrEmpty()) {
            binding.tvQqGroupTitle.visibility = View.GONE
            binding.tvQqGroupContent.visibility = View.GONE
        } else {
            binding.tvQqGroupTitle.visibility = View.VISIBLE
            binding.tvQqGroupContent.visibility = View.VISIBLE
            binding.tvQqGroupContent.text = appConfig?.qqGroup ?: ""
        }
        // The badge is created through BadgeManager2 for this activity and released in onDestroy
        // by deleteBadgeView.
        badgeView = BadgeManager2.createBadgeView(this, "EndNewVersion")
        badgeView.bindTarget(binding.updateBadgeView)
            .setBadgeGravity(Gravity.CENTER)
        setBadgeView()
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.layoutNewestVersion.setOnClickListener {
            AppUpdateService.checkUpdate(this, true)
        }
        binding.layoutEvaluate.setOnClickListener {
            APPRateUtil.showDialog(this)
        }
        binding.layoutWechat.setOnClickListener {
            MobclickAgent.onEvent(this, "open_follow_wechat_public_page")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLWECHAT)
                .withString("title", "关注微信公众号")
                .navigation()
        }
        binding.layoutWeibo.setOnClickListener {
            MobclickAgent.onEvent(this, "open_follow_weibo_page")
            val packageName = "com.sina.weibo"
            val isPackageExist = AppUtils.isPackageExist(this, packageName)
            // The config is read again at click time, so the uid reflects the value stored when
            // the user taps.
            val appConfig = AppGlobal.get<AXAppConfig?>(GlobalKeys.APP_CONFIG)
            val uid = appConfig?.weiboUid ?: "1000000000"
            // If the Weibo app is installed, its profile activity is opened directly with the uid
            // as an extra. Otherwise the web profile page for the same uid is opened in the in-app
            // webview.
            if (isPackageExist) {
                val intent = Intent()
                val cmp = ComponentName(packageName, "com.sina.weibo.page.ProfileInfoActivity")
                // Launches the other app's activity in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                intent.putExtra("uid", uid)
                startActivity(intent)
            } else {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://weibo.com/u/${uid}")
                    .withString("title", "关注微博")
                    .navigation()
            }
        }
        //点击logo复制用户ID和设备ID
        binding.imvLogo.setOnLongClickListener {
            AXUserManager.copyUserAndDeviceInfo(this@AXAboutActivity)
            // Returning true consumes the long press.
            true
        }
    }

    private fun setBadgeView() {
        val currentVersionName = AppGlobal.get<String?>(GlobalKeys.APP_VERSION_NAME)
        // With no stored latest name, the current name is used, so the check reports up to date.
        // If both names are null they also compare equal.
        val latestVersionName = AppGlobal.get<String?>(GlobalKeys.APP_LATEST_VERSION_NAME) ?: currentVersionName
        // Plain string equality, so any difference shows the badge. For example, current "6.0.5"
        // with latest "6.0.6" makes the badge visible and the label "6.0.6".
        if (currentVersionName == latestVersionName) {
            // INVISIBLE keeps the badge's layout space, so the row does not shift when it appears.
            badgeView.visibility = View.INVISIBLE
            binding.tvNewestVersion.text = "已是最新版本"
        } else {
            badgeView.visibility = View.VISIBLE
            binding.tvNewestVersion.text = latestVersionName
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Other message types posted on the bus are ignored here.
        if (event.type == "has_new_version_event") {
            setBadgeView()
        }
    }

    override fun onDestroy() {
        // Balances the register call in onCreate, so events stop reaching this activity before it
        // is destroyed.
        EventBus.getDefault().unregister(this)
        BadgeManager2.deleteBadgeView(this)
        super.onDestroy()
    }
}
