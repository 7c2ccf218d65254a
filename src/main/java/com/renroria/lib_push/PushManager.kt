/*
 * Picks one push backend when init runs, based on the device ROM and the enable flags, then routes
 * permission requests to it through the BasePush interface. The first init call must come before
 * requestPermission, requestPermissionNoCheck or backToGetuiPush, because those read lateinit
 * fields that only init assigns and would otherwise throw UninitializedPropertyAccessException.
 * init also passes the application to PushReceiverHandleManager so that vendor results can be
 * broadcast. When a broadcast reports a failed init, BasePushReceiver calls backToGetuiPush, which
 * replaces the vendor backend with GetuiPush.
 */
package com.renroria.lib_push

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.heytap.msp.push.HeytapPushManager
import com.renroria.lib_push.base.BasePush
import com.renroria.lib_push.handle.PushReceiverHandleManager
import com.renroria.lib_push.model.PushTargetEnum
import com.renroria.lib_push.push.getui.GetuiPush
import com.renroria.lib_push.push.huawei.HuaweiPush
import com.renroria.lib_push.push.oppo.OppoPush
import com.renroria.lib_push.push.vivo.VivoPush
import com.renroria.lib_push.push.xiaomi.XiaomiPush
import com.renroria.lib_push.util.RomUtils
import com.vivo.push.PushClient

object PushManager {


    private lateinit var mTarget: PushTargetEnum

    private lateinit var mTargetPush: BasePush

    private lateinit var mApplication: Application

    /**
     * Only getPushTarget reads these flags, so a change takes effect only at the next init; a
     * false flag makes that vendor's branch be skipped.
     */
    var enableVivoPush = true
    var enableOppoPush = true
    var enableHWPush = true
    var enableXIAOMIPush = true

    fun checkPermission(
        context: Context,
    ): Boolean {

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }


    fun requestPermission(
        context: Context,

        ) {

        // If notifications are already enabled, the backend's permission prompt is skipped.
        if (checkPermission(context)) {

            return
        }

        mTargetPush.requestPushPermission(context)


    }

    fun requestPermissionNoCheck(
        context: Context,

        ) {
        mTargetPush.requestPushPermission(context)


    }

    fun init(
        application: Application,

        ) {

        mApplication = application

        val pushReceiverHandleManager = PushReceiverHandleManager.instance
        pushReceiverHandleManager.init(application)

        val context = application.applicationContext


        // Assigns mTarget, which the when below needs, so this call must stay above it.
        getPushTarget(context)

        when (mTarget) {
            PushTargetEnum.HUAWEI -> {

                mTargetPush = HuaweiPush(application)
            }
            PushTargetEnum.XIAOMI -> {
                mTargetPush = XiaomiPush(application)
            }
            PushTargetEnum.OPPO -> {
                mTargetPush = OppoPush(application)
            }
            PushTargetEnum.VIVO -> {
                mTargetPush = VivoPush(application)
            }
            else -> {

                // GETUI and any target not listed above use GetuiPush.
                mTargetPush = GetuiPush(application)
            }
        }

        // The backend's own init runs only after mTargetPush has been assigned.
        mTargetPush.init()
    }

    fun init(
        application: Application,
        enableHWPush: Boolean,
        enableOppoPush: Boolean,
        enableVivoPush: Boolean,
        enableXIAOMIPush: Boolean
    ) {

        // The flags are stored before the delegated init so that getPushTarget sees the new
        // values.
        this.enableVivoPush = enableVivoPush
        this.enableXIAOMIPush = enableXIAOMIPush
        this.enableOppoPush = enableOppoPush
        this.enableHWPush = enableHWPush

        init(
            application = application,

            )
    }

    fun backToGetuiPush() {

        // Both guards stop GetuiPush from being created and initialised a second time, so repeated
        // failure broadcasts are ignored.
        if (mTarget == PushTargetEnum.GETUI) return

        if (mTargetPush is GetuiPush) return

        mTarget = PushTargetEnum.GETUI
        mTargetPush = GetuiPush(mApplication)
        mTargetPush.init()
    }

    private fun getPushTarget(
        context: Context,
    ) {

        // Defaults to GETUI, and the first matching branch below replaces it. For example, a
        // Huawei ROM with enableHWPush false falls through to the later checks.
        mTarget = PushTargetEnum.GETUI


        if (RomUtils.isHuaweiRom() && enableHWPush) {

            mTarget = PushTargetEnum.HUAWEI
        } else if (RomUtils.isMiuiRom() && enableXIAOMIPush) {

            mTarget = PushTargetEnum.XIAOMI
        } else if (RomUtils.isVivoRom() && enableVivoPush
            && PushClient.getInstance(context).isSupport
        ) {

            mTarget = PushTargetEnum.VIVO
        } else if (enableOppoPush) {
            // This branch does not check the ROM, so HeytapPushManager is initialised on any
            // device that reaches it, and OPPO is chosen only if isSupportPush then returns true.
            HeytapPushManager.init(context, true)
            if (HeytapPushManager.isSupportPush()) {

                mTarget = PushTargetEnum.OPPO
            }
        }


    }

    fun login(
    ) {


    }

    fun logout(
    ) {

    }

    fun setAlias(
    ) {

    }

    fun setTag() {

    }

}
