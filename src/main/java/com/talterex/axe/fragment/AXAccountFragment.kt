package com.talterex.axe.fragment

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXAboutActivity
import com.talterex.axe.activity.AXBindAccountActivity
import com.talterex.axe.activity.AXFollowAndFansActivity
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.activity.AXModifyPersonalInfoActivity
import com.talterex.axe.activity.AXPersonalPageActivity
import com.talterex.axe.activity.AXPushSettingActivity
import com.talterex.axe.activity.AXSchemeWebviewActivity
import com.talterex.axe.bean.AXNotification
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.AXURL
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.hdodenhof.circleimageview.CircleImageView

import q.rorbin.badgeview.QBadgeView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXAccountFragment : Fragment(), View.OnClickListener {
    private lateinit var badgeView: QBadgeView
    private lateinit var aboutBadgeView: QBadgeView
    private var messageCount = 0
    private val appkey = "YOUR_FEEDBACK_APP_KEY"
    private var appSecret = "YOUR_FEEDBACK_APP_SECRET"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyStatusBarUtils.setImmersiveStatusBar(
            activity,
            view.findViewById(R.id.toolbar) as ViewGroup
        )
        EventBus.getDefault().register(this)
        badgeView = QBadgeView(context)
        val badge = badgeView.bindTarget(requireView().findViewById(R.id.message_count_view))
            .setBadgeTextSize(10f, true).setShowShadow(false)
        badge.setBadgeGravity(17)
        aboutBadgeView = QBadgeView(context)
        val badge2 =
            aboutBadgeView.bindTarget(requireView().findViewById(R.id.about_badge_view)).setBadgePadding(5f, true)
                .setBadgeTextSize(10f, true).setShowShadow(false).setBadgeText("")
        badge2.setBadgeGravity(17)
        // The about badge is shown only while a newer version is available
        if (APPConstants.latestVersion == "已是最新版本") {
            aboutBadgeView.visibility = View.GONE
        } else {
            aboutBadgeView.visibility = View.VISIBLE
        }
        initView()
        getNotificationCount()
        requireView().findViewById<View>(R.id.layout_follower).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_following).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_get_like).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_edit).setOnClickListener(this)
        requireView().findViewById<View>(R.id.bt_my_home_page).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_push_setting).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_bind_account).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_message).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_help).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_co_creation).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_feedback).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_about).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layout_logout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.bt_login).setOnClickListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getNotificationCount()
        }
    }

    private fun getNotificationCount() {
        MainApplication.getInstance()!!.apiService.notificationCount.enqueue(object :
            Callback<AXResponse<AXNotification>> {
            override fun onResponse(call: Call<AXResponse<AXNotification>>, response: Response<AXResponse<AXNotification>>) {
                if (response.code() == 200) {
                    val body = response.body() as AXResponse<AXNotification>
                    if (body.success) {
                        Log.e("getNotificationCount", body.data.unreadTotalMessageCount.toString())
                        messageCount = body.data.unreadTotalMessageCount
                        badgeView.setBadgeNumber(messageCount)
                        if (messageCount > 0) {
                            if (APPConstants.isLogin()) {
                                badgeView.visibility = View.VISIBLE
                            } else {
                                badgeView.visibility = View.GONE
                            }
                        } else {
                            badgeView.visibility = View.GONE
                        }
                        EventBus.getDefault()
                            .post(BaseMessageEvent(EventUtil.UPDATE_UNREAD_MESSAGE_EVENT, messageCount))
                    } else {
                        badgeView.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXNotification>>, t: Throwable) {
            }
        })


    }

    private fun initView() {
        if (APPConstants.isLogin()) {
            requireView().findViewById<View>(R.id.layout_head_info).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_iteraction).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_login).visibility = View.GONE
            requireView().findViewById<View>(R.id.layout_logout).visibility = View.VISIBLE
            val userInfo = APPConstants.userInfo
            (requireView().findViewById(R.id.tv_name) as TextView).text = userInfo!!.nickname
            (requireView().findViewById(R.id.tv_intro) as TextView).text = userInfo.intro
            ImageLoader.getInstance().displayImage(
                userInfo.avatar,
                requireView().findViewById(R.id.imv_avatar) as CircleImageView,
                options
            )
            (requireView().findViewById(R.id.tv_following_count) as TextView).text = userInfo.cntFollowing.toString()
            (requireView().findViewById(R.id.tv_follower_count) as TextView).text = userInfo.cntFollower.toString()
            (requireView().findViewById(R.id.tv_get_like_count) as TextView).text = userInfo.cntGetLike.toString()
            (requireView().findViewById(R.id.tv_logout) as TextView).text = "退出登录"
        } else {
            requireView().findViewById<View>(R.id.layout_head_info).visibility = View.GONE
            requireView().findViewById<View>(R.id.layout_iteraction).visibility = View.GONE
            requireView().findViewById<View>(R.id.layout_login).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_logout).visibility = View.GONE
            badgeView.visibility = View.GONE
        }

    }

    fun initNotLoggedView() {
        (requireView().findViewById(R.id.tv_logout) as TextView).text = "登录"
        requireView().findViewById<View>(R.id.layout_logout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showLoginPage()
            }
        })
    }

    override fun onClick(view: View?) {
        when (view) {
            requireView().findViewById<View>(R.id.layout_follower) -> {
                val intent = Intent(activity, AXFollowAndFansActivity::class.java)
                intent.putExtra("type", "follower")
                startActivity(intent)
            }
            requireView().findViewById<View>(R.id.layout_following) -> {
                val intent = Intent(activity, AXFollowAndFansActivity::class.java)
                intent.putExtra("type", "following")
                startActivity(intent)
            }
            requireView().findViewById<View>(R.id.layout_edit) -> {
                val intent = Intent(activity, AXModifyPersonalInfoActivity::class.java)
                startActivity(intent)
            }
            requireView().findViewById<View>(R.id.bt_my_home_page) -> {
                val intent = Intent(activity, AXPersonalPageActivity::class.java)
                intent.putExtra("userInfo", APPConstants.userInfo as Parcelable)
                startActivity(intent)
            }
            requireView().findViewById<View>(R.id.layout_message) -> {
                if (APPConstants.isLogin()) {
                    MobclickAgent.onEvent(context, "open_messagePage")
                    val intent = Intent(activity, AXSchemeWebviewActivity::class.java)
                    intent.putExtra("type", "request_from_native")
                    intent.putExtra("url", AXURL.URLNotification)
                    intent.putExtra("title", "我的消息")
                    startActivity(intent)
                } else {
                    showLoginPage()
                }
            }

            requireView().findViewById<View>(R.id.layout_help) -> {
                MobclickAgent.onEvent(context, "open_help_center")
                val intent = Intent(activity, AXSchemeWebviewActivity::class.java)
                intent.putExtra("type", "request_from_native")
                intent.putExtra("url", AXURL.URLHelpCenter)
                intent.putExtra("title", "帮助中心")
                startActivity(intent)
            }
            requireView().findViewById<View>(R.id.layout_co_creation) -> {
                MobclickAgent.onEvent(context, "open_coCreationPage")
                val intent = Intent(activity, AXSchemeWebviewActivity::class.java)
                intent.putExtra("type", "request_from_native")
                intent.putExtra("url", AXURL.URLCoCreation)
                intent.putExtra("title", "参与句子控Co-Creation")
                startActivity(intent)
            }
            requireView().findViewById<View>(R.id.layout_feedback) -> {
                MobclickAgent.onEvent(context, "open_feedBackPage")
                MobclickAgent.onEvent(context, "feedback_page_visit")
                FeedbackAPI.init((MainApplication.getInstance() as Application?)!!, appkey, appSecret)
                FeedbackAPI.openFeedbackActivity()
            }
            requireView().findViewById<View>(R.id.layout_push_setting) -> {
                if (APPConstants.isLogin()) {
                    val b = UserPermissionUtils.checkPushSwitchStatus(activity)
                    if (b) {
                        MobclickAgent.onEvent(context, "open_pushSettingPage")
                        val intent = Intent(activity, AXPushSettingActivity::class.java)
                        startActivity(intent)
                    } else {
                        UserPermissionUtils.openPushSwitch(activity, true)
                    }
                } else {
                    showLoginPage()
                }
            }
            requireView().findViewById<View>(R.id.layout_bind_account) -> {
                if (APPConstants.isLogin()) {
                    MobclickAgent.onEvent(context, "open_bindAccountPage")
                    val intent = Intent(activity, AXBindAccountActivity::class.java)
                    startActivity(intent)
                } else {
                    showLoginPage()
                }
            }
            requireView().findViewById<View>(R.id.layout_about) -> {
                MobclickAgent.onEvent(context, "open_aboutPage")
                val intent = Intent(context, AXAboutActivity::class.java)
                context!!.startActivity(intent)
            }
            requireView().findViewById<View>(R.id.layout_logout) -> {
                if (APPConstants.isLogin()) {
                    AlertDialog.Builder(context)
                        .setMessage("是否确定要退出账号？").setPositiveButton("确定", object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, i: Int) {
                                checkout()
                            }
                        }).setNegativeButton("取消", null).create().show()
                } else {
                    showLoginPage()
                }


            }
            requireView().findViewById<View>(R.id.bt_login) -> {
                showLoginPage()
            }
        }
    }

    private fun checkout() {
        if (APPConstants.deviceInfo != null) {
            val deviceInfo = APPConstants.deviceInfo
            MainApplication.getInstance()!!.apiService.pushCheckout(
                deviceInfo!!.device_brand,
                deviceInfo.device_model,
                deviceInfo.device_id,
                deviceInfo.os_type,
                deviceInfo.os_model,
                deviceInfo.n2p,
                deviceInfo.n2c,
                deviceInfo.n2v,
                deviceInfo.push_target
            ).enqueue(object : Callback<AXResponse<Any>> {
                override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    Log.e("pushCheckOut", t.toString())
                }

                override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                    if (response.code() == 200 && response.body()!!.success) {
                        MobclickAgent.onEvent(this@AXAccountFragment.context, "do_logout")
                        MobclickAgent.onEvent(this@AXAccountFragment.context, "logout_button_click")
                        EventBus.getDefault().post(
                            BaseMessageEvent(
                                EventUtil.USER_LOGOUT_EVENT, ""
                            )
                        )
                        clearLocalAccout()
                        messageCount = 0
                        EventBus.getDefault()
                            .post(BaseMessageEvent(EventUtil.UPDATE_UNREAD_MESSAGE_EVENT, messageCount))
                        ToastUtil.toastShort("退出成功!")

                    }
                }

            })
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            EventUtil.USER_LOGIN_EVENT -> {
                initView()
                getNotificationCount()
            }
            EventUtil.USER_LOGOUT_EVENT -> {
                initView()
            }
            EventUtil.USER_INFO_UPDATED_EVENT -> {
                initView()
            }
            EventUtil.CLEAR_LOCAL_COUNT_EVENT -> {
                clearLocalAccout()
                initView()
            }
            EventUtil.MESSAGE_PAGE_DESTROY_EVENT -> {
                getNotificationCount()
            }
            EventUtil.HAS_NEW_VERSION_EVENT -> {
                if (APPConstants.latestVersion == "已是最新版本") {
                    aboutBadgeView.visibility = View.GONE
                } else {
                    aboutBadgeView.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }


    fun showLoginPage() {
        val intent = Intent(context, AXLoginActivity::class.java)
        context!!.startActivity(intent)
    }

    // Removes the stored third-party authorizations
    private fun clearLocalAccout() {
        for (item in arrayOf(QQ.NAME, Wechat.NAME, SinaWeibo.NAME)) {
            val platform = ShareSDK.getPlatform(item)
            if (platform != null && platform.isAuthValid) {
                platform.removeAccount(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    var options: DisplayImageOptions =
        DisplayImageOptions.Builder()
            .cacheInMemory(true) // 加载图片时会在内存中加载缓存
            .cacheOnDisk(true) // 加载图片时会在磁盘中加载缓存
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(R.drawable.cover_default)
            .build()
}
