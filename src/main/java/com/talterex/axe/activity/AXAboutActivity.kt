/*
 * Shows the about screen with the version text and an update row whose "new" badge follows
 * APPConstants.latestVersion; its rows start an update check or a rating dialog. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, and setBadgeView reruns
 * whenever a new-version event arrives.
 */
package com.talterex.axe.activity

import android.view.Gravity
import android.view.View
import android.os.Bundle

import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.update.AppUpdateService
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.APPRateUtil
import com.talterex.axe.utils.MyStatusBarUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_ax_about.*

import q.rorbin.badgeview.QBadgeView

class AXAboutActivity : AXBaseActivity() {
    lateinit var badgeView: QBadgeView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_about)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        EventBus.getDefault().register(this)
        tv_version.setText("1.2")

        // The badge must exist before setBadgeView runs below, because badgeView is lateinit and
        // reading it earlier throws.
        badgeView = QBadgeView(this);
        badgeView.bindTarget(update_badge_view)
                .setBadgeTextSize(10F,true)
                .setBadgeText("new")
                .setShowShadow(false)
                .setBadgeGravity(Gravity.CENTER);
        setBadgeView()

        imv_back.setOnClickListener { finish() }

        // 新版本
        layout_newest_version.setOnClickListener{ AppUpdateService.checkUpdate(this) }
        layout_evaluate.setOnClickListener{
            APPRateUtil.showDialog(this)
        }
    }

    private fun setBadgeView(){
        // Only an exact match with this string hides the badge; any other value is shown as the
        // version text with the badge visible.
        if(APPConstants.latestVersion =="已是最新版本"){
            badgeView.setVisibility(View.INVISIBLE)
            tv_newest_version.setText("已是最新版本")
        }else{
            badgeView.setVisibility(View.VISIBLE )
            tv_newest_version.setText(APPConstants.latestVersion)
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Other BaseMessageEvent types reach this handler too and are ignored.
        if (event.type == EventUtil.HAS_NEW_VERSION_EVENT) {
            setBadgeView()
        }
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreate, so the bus stops delivering events to the
        // finished activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
