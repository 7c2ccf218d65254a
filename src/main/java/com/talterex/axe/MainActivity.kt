package com.talterex.axe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.support.design.internal.BottomNavigationMenuView
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.seltezo.pushlibrary.PushTargetManager
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.activity.AXAuthorDetailActivity
import com.talterex.axe.activity.AXBigTextActivity
import com.talterex.axe.activity.AXCollectionDetailActivity
import com.talterex.axe.activity.AXDailyActivity
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.activity.AXPersonalPageActivity
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.activity.AXSchemeWebviewActivity
import com.talterex.axe.activity.AXSourceDetailActivity
import com.talterex.axe.activity.AXTopicDetailActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXDailyRecommend
import com.talterex.axe.bean.AXNotification
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.AXURL
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.extension.disableShiftMode
import com.talterex.axe.fragment.AXAccountFragment
import com.talterex.axe.fragment.AXHomeFragment
import com.talterex.axe.fragment.AXMineFragmentNew
import com.talterex.axe.fragment.AXSquareFragment
import com.talterex.axe.fragment.AXTopicFragment
import com.talterex.axe.update.AppUpdateService
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.APPRateUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import java.text.SimpleDateFormat
import java.util.Date

import q.rorbin.badgeview.QBadgeView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {
    private var exitTime: Long = 0

    private var lastShowFragment = 0

    private var fragments: ArrayList<Fragment> = ArrayList()
    private val JUMP_TO_SPLASH = 1
    private lateinit var mIntent: Intent
    private lateinit var menuBadgeView: QBadgeView

    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                MobclickAgent.onEvent(this, "home_button_click")
                switchFragment(0)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_discovery -> {
                MobclickAgent.onEvent(this, "square_button_click")
                MobclickAgent.onEvent(this, "open_discoverPage")
                switchFragment(1)

                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_discuss -> {
                switchFragment(3)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_mine -> {
                MobclickAgent.onEvent(this, "mine_button_click")
                MobclickAgent.onEvent(this, "open_minePage")
                switchFragment(2)
                return@OnNavigationItemSelectedListener true
            }

            R.id.navigation_account -> {
                MobclickAgent.onEvent(this, "open_accountPage")
                switchFragment(4)
                return@OnNavigationItemSelectedListener true
            }

        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        EventBus.getDefault().register(this)

        AppUpdateService.checkUpdate(this)

        if(savedInstanceState!=null){
            Log.d("onCreate", "应用从后台恢复")
            lastShowFragment = savedInstanceState.getInt("lastShowFragment")
            findViewById<ConstraintLayout>(R.id.layout_splash).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
            mIntent = intent.clone() as Intent
            handleIntent(mIntent)
        }else{
            findViewById<ConstraintLayout>(R.id.layout_splash).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.container).visibility = View.INVISIBLE

            mIntent = intent.clone() as Intent
            Handler().postDelayed({
                findViewById<ConstraintLayout>(R.id.layout_splash).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                handleIntent(mIntent)

                // 检测应用评价
                APPRateUtil.checkRate(this)
            }, 1500)

        }


        PushTargetManager.getInstance().loginIn(this)

        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)

        findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener(
                mOnNavigationItemSelectedListener)

        findViewById<BottomNavigationView>(R.id.navigation).disableShiftMode()

        val menuView = findViewById<BottomNavigationView>(R.id.navigation).getChildAt(0) as BottomNavigationMenuView
        menuBadgeView = QBadgeView(this)
        menuBadgeView.bindTarget(menuView.getChildAt(4)).setBadgeTextSize(10f, true).setShowShadow(false).setGravityOffset(12f, 0f, true).setBadgeGravity(Gravity.END or Gravity.TOP)
        menuBadgeView.visibility = View.GONE

        loadConfig()
        initFragment(savedInstanceState)
        loadMeInfo()
        setMenuBadgeView()

        // 是否开启推送
        if(!UserPermissionUtils.checkPushSwitchStatus(this)){
            UserPermissionUtils.openPushSwitch(this, fromSetting = false)
        }

        Log.d("MainActivity", "onCreate")
    }


    private fun initFragment(savedInstanceState: Bundle?){
        if(savedInstanceState == null){
            val homeFragment = AXHomeFragment()
            val searchFragment = AXSquareFragment()
            val mineFragment = AXMineFragmentNew()
            val topicFragment = AXTopicFragment()
            val accountFragment = AXAccountFragment()
            fragments.add(homeFragment)
            fragments.add(searchFragment)
            fragments.add(mineFragment)
            fragments.add(topicFragment)
            fragments.add(accountFragment)

            supportFragmentManager!!.beginTransaction().add(R.id.fragment_container, fragments[lastShowFragment], lastShowFragment.toString()).show(fragments[lastShowFragment]).commit()

            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(lastShowFragment).itemId
        }else{
            val homeFragment = supportFragmentManager.findFragmentByTag("0")
            if(homeFragment != null) {
                Log.d("复用了", "homeFragment")
                fragments.add(homeFragment!!)
            }else{
                fragments.add(AXHomeFragment())
            }

            val searchFragment = supportFragmentManager.findFragmentByTag("1")
            if(searchFragment != null){
                Log.d("复用了", "searchFragment")
                fragments.add(searchFragment!!)
            }else{
                fragments.add(AXSquareFragment())
            }

            val mineFragment = supportFragmentManager.findFragmentByTag("2")
            if(mineFragment != null){
                Log.d("复用了", "mineFragment")
                fragments.add(mineFragment!!)
            }else{
                fragments.add(AXMineFragmentNew())
            }

            val topicFragment = supportFragmentManager.findFragmentByTag("3")
            if(topicFragment != null){
                Log.d("复用了", "topicFragment")
                fragments.add(topicFragment!!)
            }else{
                fragments.add(AXTopicFragment())
            }

            val accountFragment = supportFragmentManager.findFragmentByTag("4")
            if(accountFragment != null){
                Log.d("复用了", "accountFragment")
                fragments.add(accountFragment!!)
            }else{
                fragments.add(AXAccountFragment())
            }
        }
    }

    private fun setMenuBadgeView() {
        if (APPConstants.isLogin()){
            MainApplication.getInstance().apiService.getNotificationCount().enqueue(object : Callback<AXResponse<AXNotification>> {
                override fun onResponse(call: Call<AXResponse<AXNotification>>, response: Response<AXResponse<AXNotification>>) {
                    if (response.code() == 200) {
                        val userinfoResponse = response.body()!!
                        if (userinfoResponse.success) {
                            Log.e("getNotificationCount", userinfoResponse.data.unreadTotalMessageCount.toString())
                            val count = userinfoResponse.data.unreadTotalMessageCount
                            if (count > 0){
                                menuBadgeView.visibility = View.VISIBLE
                                menuBadgeView.setBadgeNumber(count)
                            }else{
                                menuBadgeView.visibility = View.GONE
                            }
                        } else {
                            menuBadgeView.visibility = View.GONE
                        }
                    }
                }
                override fun onFailure(call: Call<AXResponse<AXNotification>>, t: Throwable) {
                }
            })
        }else {
            menuBadgeView.visibility = View.GONE
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
        Log.e("MainActivity", "onNewIntent")
    }

    private fun loadMeInfo() {
        MainApplication.getInstance().apiService.getProfile().enqueue(object : Callback<AXResponse<AXUser>> {
            override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                if (response == null) {
                    throw NullPointerException()
                }
                if (response.code() == 200) {
                    val userinfoResponse = response.body()!!
                    if (userinfoResponse.success) {
                        APPConstants.setUserInfo(userinfoResponse.data)
                        EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, ""))
                    } else {
                        if (userinfoResponse.code != null && userinfoResponse.code!! == 401) {
                            EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_LOGOUT_EVENT, ""))
                            // 退出登录，强制清除红点数量
                            EventBus.getDefault().post(BaseMessageEvent(EventUtil.CLEAR_LOCAL_COUNT_EVENT, ""))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {
            }
        })
    }


    fun switchFragment(index: Int){
        if (index != lastShowFragment) {
            val ft = supportFragmentManager.beginTransaction()
            ft.hide(fragments[lastShowFragment])
            if(!fragments[index].isAdded) {
                ft!!.add(R.id.fragment_container, fragments[index], index.toString())
            }
            ft!!.show(fragments[index]).commitAllowingStateLoss()
        }

        lastShowFragment = index
    }


    override fun onResume() {
        Log.e("MainActivity", "onResume")
        MobclickAgent.onResume(this)
        super.onResume()
    }
    override fun onPause() {
        MobclickAgent.onPause(this)
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.random_view_button) {
            val randomIntent = Intent(this, AXBigTextActivity::class.java)
            randomIntent.putExtra("text", "一个人会拥有许多不曾预料的牵挂你的人，他们牵挂着你，而你实际上已经把他们远远地抛到记忆的角落中了。")
            startActivity(randomIntent)
        }
        return super.onOptionsItemSelected(item)
    }

    fun showLoginPage() {
        val intent = Intent(this, AXLoginActivity::class.java)
        startActivity(intent)
    }


    private fun loadConfig() {
        MainApplication.getInstance().apiService.getAppConfig().enqueue(object : Callback<AXResponse<AXAppConfig>> {
            override fun onResponse(call: Call<AXResponse<AXAppConfig>>?, response: Response<AXResponse<AXAppConfig>>?) {
                if (response == null) {
                    throw NullPointerException()
                }
                if (response.code() == 200) {
                    val userinfoResponse = response.body()!!
                    if (userinfoResponse.success) {
                        APPConstants.setAppconfig(userinfoResponse.data)

                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXAppConfig>>?, t: Throwable?) {
            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event == null) {
                throw NullPointerException()
            }
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtil.toastShort("再按一次退出")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                    System.exit(0)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == JUMP_TO_SPLASH && resultCode == Activity.RESULT_OK) {
            handleIntent(mIntent)
        }
    }

    private fun handleIntent(intent: Intent?) {
        if(intent != null && Intent.ACTION_VIEW == intent.action){
            val data = intent.data!!
            val path = data.path
            if(path!=null){
                when(path){
                    "/webview" -> {
                        val url = data.getQueryParameter("url")
                        val title = data.getQueryParameter("title")
                        val openIntent = Intent(this, AXSchemeWebviewActivity::class.java)
                        openIntent.putExtra("type", "request_from_webview")
                        openIntent.putExtra("url", url)
                        openIntent.putExtra("title", title)
                        startActivity(openIntent)
                    }
                    "/topic" -> {
                        val topicUUID = data.getQueryParameter("id")
                        MainApplication.getInstance().apiService.getTopic(topicUUID).enqueue(object : Callback<AXResponse<AXTopic>> {
                            override fun onResponse(call: Call<AXResponse<AXTopic>>, response: Response<AXResponse<AXTopic>>) {
                                if (response.code() == 200) {
                                    val userinfoResponse = response.body()!!
                                    if (userinfoResponse.success) {
                                        val topic = userinfoResponse.data
                                        val detailIntent = Intent(this@MainActivity, AXTopicDetailActivity::class.java)
                                        detailIntent.putExtra("TOPIC", topic as Parcelable)
                                        startActivity(detailIntent)
                                    }
                                }
                            }
                            override fun onFailure(call: Call<AXResponse<AXTopic>>, t: Throwable) {}
                        })
                    }
                    "/works" -> {
                        val worksUUID = data.getQueryParameter("id")
                        MainApplication.getInstance().apiService.getWoks(worksUUID).enqueue(object : Callback<AXResponse<AXPostSource>> {
                            override fun onResponse(call: Call<AXResponse<AXPostSource>>, response: Response<AXResponse<AXPostSource>>) {
                                if (response.code() == 200) {
                                    val userinfoResponse = response.body()!!
                                    if (userinfoResponse.success) {
                                        val source = userinfoResponse.data
                                        val detailIntent = Intent(this@MainActivity, AXSourceDetailActivity::class.java)
                                        detailIntent.putExtra("SOURCE", source as Parcelable)
                                        detailIntent.putExtra("SOURCE_TYPE", 1)
                                        startActivity(detailIntent)
                                    }
                                }
                            }
                            override fun onFailure(call: Call<AXResponse<AXPostSource>>, t: Throwable) {}
                        })
                    }
                    "/author" -> {
                        val authorUUID = data.getQueryParameter("id")
                        MainApplication.getInstance().apiService.getAuthor(authorUUID).enqueue(object : Callback<AXResponse<AXPostSource>> {
                            override fun onResponse(call: Call<AXResponse<AXPostSource>>, response: Response<AXResponse<AXPostSource>>) {
                                if (response.code() == 200) {
                                    val userinfoResponse = response.body()!!
                                    if (userinfoResponse.success) {
                                        val source = userinfoResponse.data
                                        val detailIntent = Intent(this@MainActivity, AXAuthorDetailActivity::class.java)
                                        detailIntent.putExtra("AUTHOR", source as Parcelable)
                                        startActivity(detailIntent)
                                    }
                                }
                            }
                            override fun onFailure(call: Call<AXResponse<AXPostSource>>, t: Throwable) {}
                        })
                    }
                    "/tag" -> {
                    }
                    "/detail" -> {
                        val postUUID = data.getQueryParameter("id")
                        val openIntent = Intent(this, AXPostDetailActivity::class.java)
                        openIntent.putExtra("UUID", postUUID)
                        startActivity(openIntent)
                    }
                    "/user" -> {
                        val authorUUID = data.getQueryParameter("id")
                        val openIntent = Intent(this, AXPersonalPageActivity::class.java)
                        if(!APPConstants.isLogin()){
                            MainApplication.getInstance().apiService.userInfo(authorUUID)
                                    .enqueue(object : Callback<AXResponse<AXUser>> {
                                        override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                                            if (response == null) {
                                                throw NullPointerException()
                                            }
                                            if (response.code() == 200) {
                                                val userinfoResponse = response.body()!!
                                                if (userinfoResponse.success) {
                                                    val user = userinfoResponse.data

                                                    openIntent.putExtra("userInfo", user as Parcelable)
                                                    startActivity(openIntent)
                                                }
                                            }
                                        }

                                        override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {
                                        }
                                    })
                        }else{
                            if (authorUUID == APPConstants.getUserInfo()!!.uuid){
                                openIntent.putExtra("userInfo", APPConstants.getUserInfo() as Parcelable)
                                startActivity(openIntent)
                            }else{
                                MainApplication.getInstance().apiService.userInfo(authorUUID)
                                        .enqueue(object : Callback<AXResponse<AXUser>> {
                                            override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                                                if (response == null) {
                                                    throw NullPointerException()
                                                }
                                                if (response.code() == 200) {
                                                    val userinfoResponse = response.body()!!
                                                    if (userinfoResponse.success) {
                                                        val user = userinfoResponse.data

                                                        openIntent.putExtra("userInfo", user as Parcelable)
                                                        startActivity(openIntent)
                                                    }
                                                }
                                            }

                                            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {
                                            }
                                        })
                            }
                        }


                    }
                    "/daily-recommend" -> {
                        val openIntent = Intent(this, AXDailyActivity::class.java)
                        val nowDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                        Log.e("nowDate", nowDate)
                        if(APPConstants.getDailyRecommend()!=null && APPConstants.getDailyRecommend()?.date == nowDate) {
                            startActivity(openIntent)
                        }else{
                            MainApplication.getInstance().apiService.getDailyRecommend().enqueue(object : Callback<AXResponse<AXDailyRecommend>> {
                                override fun onResponse(call: Call<AXResponse<AXDailyRecommend>>, response: Response<AXResponse<AXDailyRecommend>>) {
                                    if (response.code() == 200) {
                                        val userinfoResponse = response.body()!!
                                        if (userinfoResponse.success) {
                                            APPConstants.setDailyRecommend(userinfoResponse.data)
                                            startActivity(openIntent)
                                        }
                                    }
                                }
                                override fun onFailure(call: Call<AXResponse<AXDailyRecommend>>, t: Throwable) {}
                            })
                        }
                    }
                    "/notification" -> {
                        val type = data.getQueryParameter("type")
                        val openIntent = Intent(this, AXSchemeWebviewActivity::class.java)
                        openIntent.putExtra("type", "request_from_native")
                        openIntent.putExtra("url", AXURL.URLNotification + "?type=" + type)
                        openIntent.putExtra("title", "我的消息")
                        startActivity(openIntent)
                    }
                    "/collection" -> {
                        val collectionID = data.getQueryParameter("id")
                        val openIntent = Intent(this, AXCollectionDetailActivity::class.java)
                        openIntent.putExtra("UUID", collectionID)
                        startActivity(openIntent)
                    }
                    "/login" -> {
                        showLoginPage()
                    }

                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        Log.e("MainActivity", "onCreate")
    }


    @Subscribe
    fun onEvent(message: BaseMessageEvent) {
        if (message.type == EventUtil.UPDATE_UNREAD_MESSAGE_EVENT){
            if(APPConstants.isLogin()) {
                val count = message.data as Int
                if (count > 0) {
                    menuBadgeView.visibility = View.VISIBLE
                    menuBadgeView.setBadgeNumber(count)
                } else {
                    menuBadgeView.visibility = View.GONE
                }
            }else{
               menuBadgeView.visibility = View.GONE
            }
        }else if (message.type == EventUtil.MESSAGE_PAGE_DESTROY_EVENT){
            setMenuBadgeView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.e("MainActivity", "putSaved")
        outState.putInt("lastShowFragment", lastShowFragment)
    }

}
