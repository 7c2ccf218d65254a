/*
 * Runs the daily mindfulness screen. First-time users answer a five-step paged questionnaire, and
 * users who already have it enabled see a daily sentence card with share, settings and refresh
 * controls. onCreate draws the layout and nickname, fetches content when none was passed in,
 * fetches saved settings, then builds the pager. Answers collected by each page's onNextClick
 * callback are kept in private fields until the last page sends them all in one request. finish
 * always returns a result holding the refresh flag, position and current sentence.
 */
package com.talterex.axe.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.MindfulnessSettingBean
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivitySelfMotivationBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.mine.dialog.AXMindfulnessProbationDialog
import com.talterex.axe.mine.dialog.AXSVIPMindfulnessDialog
import com.talterex.axe.mine.dialog.AXShareMindfulnessDialog
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AXSelfMotivationActivity : AXBaseActivity<AxActivitySelfMotivationBinding>() {
  override fun getBindingInflater(): (LayoutInflater) -> AxActivitySelfMotivationBinding =
    AxActivitySelfMotivationBinding::inflate
  override fun getImmersionTitleBarId(): Int = R.id.toolbar

  //获取用户填写的昵称
  private var incentiveNickname: String
    get() = AppGlobal.get<String>(GlobalKeys.INCENTIVE_NICKNAME) ?: ""
    set(value) {
      // Writes go to the AppGlobal store, so the nickname also persists outside this activity.
      // Reads fall back to an empty string, which setNickname treats as no name.
      AppGlobal.put(GlobalKeys.INCENTIVE_NICKNAME, value)
    }

  /**
   * Stays 0 unless a refresh call reaches onRspCode2000, which sets it to 1. finish passes it back
   * to the caller.
   */
  var refreshOrNot = 0

  /**
   * Annotated for ARouter injection under the key "position". Here it is only echoed back in
   * finish.
   */
  @JvmField
  @Autowired(name = "position")
  var position = 0

  /**
   * When it arrives empty, onCreate calls loadData to fetch the day's content. A successful
   * refresh overwrites it.
   */
  @JvmField
  @Autowired(name = "sentenceContext")
  var sentenceContext: String = ""

  /**
   * List order must match the indices passed to setCurrentItem (0 to 4) in setupViewPager's
   * callbacks.
   */
  internal var fragments = ArrayList<Fragment>()
  private var index = 0

  private var nearestState = ""

  private var stressSource = ""

  /**
   * 你的昵称
   */
  private var name = ""

  private var affirmationsKnowledge = ""

  private var improveType = ""

  override fun getSkinImmersionStatusBarColor(): Int =
    com.renroria.lib_res.R.color.skin_background_normal_color_1

  /**
   * initView must run first, because it puts the passed sentence and stored nickname on screen.
   * loadSetting can later replace the nickname when its response arrives.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initView()
    LogUtils.e("dao-->sentenceContext==>$sentenceContext")

    if (sentenceContext.isEmpty()) {
      loadData()
    }
    loadSetting()
    setupViewPager()

    // The probation dialog needs both flags true; either one alone does not show it.
    if (AXUserManager.isNeedShowMindfulnessDialog() && AXUserManager.isMindfulnessSettingStatus()) {
      //已开通
      AXMindfulnessProbationDialog(this).show()
    }
  }

  private fun loadSetting() {
    MainApplication.getInstance().apiService.mindfulnessGetSetting()
      .enqueue(object : AXRetrofitCallback<AXResponse<MindfulnessSettingBean>>() {
        // A null name from the server is saved as an empty string, which hides the nickname label.
        override fun onRspCode2000(rsp: AXResponse<MindfulnessSettingBean>) {
          incentiveNickname = rsp.data.name ?: ""
          setNickname();
        }
      })
  }

  //每日正念内容获取
  internal fun loadData() {
    MainApplication.getInstance().apiService.mindfulnessContent()
      .enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>() {
        override fun onRspCode2000(rsp: AXResponse<AXPost>) {
          // Replaces whatever initView wrote from sentenceContext, but sentenceContext itself is
          // left unchanged.
          binding.contentTv.text = rsp.data.content
        }
      })
  }

  private fun initView() {
    binding.contentTv.text = sentenceContext
    setNickname()
    // 开通
    if (AXUserManager.isMindfulnessSettingStatus()) {
      binding.introductionPage.isShow(false)
      binding.imvBackTwo.isShow(false)
      binding.viewPage.isShow(false)
      binding.homeView.isShow(true)
      binding.imvSetting.isShow(true)
      binding.imvShare.isShow(true)
      binding.constraintLayout.setBackgroundColor(Color.parseColor("#e7e8e9"))
    } else {
      binding.introductionPage.isShow(true)
      binding.imvBackTwo.isShow(true)
      binding.viewPage.isShow(true)
      binding.homeView.isShow(false)
      binding.imvSetting.isShow(false)
      binding.imvShare.isShow(false)
    }
    // Passes through LoginInterceptor before the lambda runs. Hiding the intro page exposes the
    // pager underneath it.
    binding.startBtn.setOnClickListener(LoginInterceptor()) {
      binding.introductionPage.isShow(false)
      binding.imvBackTwo.isShow(false)
    }
    binding.imvBack.setOnClickListener { this@AXSelfMotivationActivity.finish() }
    binding.imvBackTwo.setOnClickListener { this@AXSelfMotivationActivity.finish() }
    binding.imvSetting.setOnClickListener {
      ARouter.getInstance().build("/axe/motivationSetting")
        .navigation()
    }
    binding.imvShare.setOnClickListener {
      MobclickAgent.onEvent(
        this@AXSelfMotivationActivity,
        "grp_share",
        "打开每日正念分享页面"
      )
      AXShareMindfulnessDialog(
        this@AXSelfMotivationActivity,
        binding.contentTv.text.toString()
      ).show()
    }

    binding.motivationRefreshBtn.setOnClickListener {
      MainApplication.getInstance().apiService.mindfulnessRefresh()
        .enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>() {
          // Updates both the label and sentenceContext, so finish returns the new sentence.
          override fun onRspCode2000(rsp: AXResponse<AXPost>) {
            refreshOrNot = 1
            //刷新首页
            binding.contentTv?.text = rsp.data.content
            sentenceContext = rsp.data.content
          }

          // 非会员
          override fun onRspCode40013(rsp: AXResponse<AXPost>) {
            // super runs first so the base callback still handles the code, and then the upgrade
            // dialog opens.
            super.onRspCode40013(rsp)
            AXSVIPMindfulnessDialog(this@AXSelfMotivationActivity).show()
          }
        })
    }

    // Uses the device locale, so the weekday name is localized; the day is zero-padded, so the 5th
    // shows as "05".
    val sdf = SimpleDateFormat("yyyy年MM月 EEEE", Locale.getDefault())
    val day = SimpleDateFormat("dd", Locale.getDefault())
    binding.year.text = sdf.format(Date(System.currentTimeMillis()))
    binding.day.text = day.format(Date(System.currentTimeMillis()))
    binding.day.inTypeFaceSong()
    binding.year.inTypeFaceSong()
    binding.contentTv.inTypeFaceSong()
  }

  override fun onResume() {
    super.onResume()
    // Re-renders on every resume so that nickname or hide-flag changes made on the settings screen
    // show up on return.
    setNickname()
  }

  internal fun setNickname() {
    binding.nameTv.text = "「To $incentiveNickname」"
    // Shown only when the hide flag is 0 and a name exists. For example, with flag 1 or an empty
    // name the label becomes INVISIBLE, which keeps its layout space.
    binding.nameTv.visibility = if (incentiveHideNickname == 0 && incentiveNickname.isNotEmpty())
      View.VISIBLE
    else View.INVISIBLE
  }

  private fun setupViewPager() {
    //问题1
    fragments.add(AXMotivationFeelFragment().also { f -> f.onNextClick = {
      nearestState = it
      binding.viewPage.setCurrentItem(1, true)
    } })
    //问题2
    fragments.add(AXMotivationFeelFragment(type = MotivationType.PRESSURE.type).also { f -> f.onNextClick = {
      stressSource = it
      binding.viewPage.setCurrentItem(2, true)
    } })

    //问题3
    val motivationNameFragment = AXMotivationNameFragment()
    // Created before the name page's callback is set, so that callback can hand the entered name
    // to this page via setUserName.
    val motivationUnderstandFragment = AXMotivationUnderstandFragment()
    motivationNameFragment.onNextClick = {
      name = it
      incentiveNickname = it
      motivationUnderstandFragment.setUserName(it)
      binding.viewPage.setCurrentItem(3, true)
    }
    fragments.add(motivationNameFragment)
    //问题4
    motivationUnderstandFragment.onNextClick = {
      affirmationsKnowledge = it
      binding.viewPage.setCurrentItem(4, true)
    }
    fragments.add(motivationUnderstandFragment)

    //问题5
    fragments.add(AXMotivationFeelFragment(type = MotivationType.IMPROVE.type).also { f ->
      f.onNextClick = {
        improveType = it
        MainApplication.getInstance().apiService.mindfulnessCreateSetting(
          nearestState,
          stressSource,
          name,
          affirmationsKnowledge,
          improveType
        )
          .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
            // Switches to the enabled layout without reloading the page, then fetches today's
            // content into the card.
            override fun onRspCode2000(rsp: AXResponse<Any>) {
              binding.homeView.isShow(true)
              binding.viewPage.isShow(false)
              binding.imvSetting.isShow(true)
              binding.imvShare.isShow(true)
              binding.constraintLayout.setBackgroundColor(Color.parseColor("#e7e8e9"))
              loadData()

              //刷新个人中心
              AXUserManager.getStats()
              // Checked only after AXUserManager.getStats() is called; the dialog here does not
              // also test isMindfulnessSettingStatus.
              if (AXUserManager.isNeedShowMindfulnessDialog()) {
                //已开通
                AXMindfulnessProbationDialog(this@AXSelfMotivationActivity).show()
              }
              // Broadcasts the finished configuration through EventBus under
              // "select_mindfulness_configuration" with no payload.
              EventBus.getDefault()
                .post(BaseMessageEvent("select_mindfulness_configuration", null))

              // For members, the stored flag is set to 1 and push is enabled. The push response is
              // ignored.
              if (AXUserManager.isMember()) {
                whetherToActivateScreenOpening = 1
                MainApplication.getInstance().apiService.mindfulnessEnabledPush("1")
                  .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                    }
                  })
              }
              setNickname()
            }
          })
      }
    })

    // Swiping is turned off, so pages move only through the onNextClick callbacks.
    binding.viewPage.setScrollable(false);
    binding.viewPage.adapter =
      object : BaseFragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
          return fragments[position]
        }

        override fun getCount(): Int {
          return fragments.size
        }
      }
  }

  //是否激活开屏
  private var whetherToActivateScreenOpening: Int
    get() = AppGlobal.get<Int>(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING) ?: 0
    set(value) {
      // Backed by AppGlobal like the nickname, defaulting to 0 when unset.
      AppGlobal.put(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING, value)
    }

  //获得隐藏昵称字段
  private var incentiveHideNickname: Int
    get() = AppGlobal.get<Int>(GlobalKeys.INCENTIVE_HIDE_NICKNAME) ?: 0
    set(value) {
      // Read by setNickname; any nonzero value hides the nickname label.
      AppGlobal.put(GlobalKeys.INCENTIVE_HIDE_NICKNAME, value)
    }

  /**
   * Both back buttons go through here, so every exit reports RESULT_OK with the three extras.
   */
  override fun finish() {
    val intent = Intent()
    intent.putExtra("refreshOrNot", refreshOrNot)
    intent.putExtra("position", position)
    intent.putExtra("sentenceContext", sentenceContext)
    setResult(Activity.RESULT_OK, intent)
    super.finish()
  }
}
