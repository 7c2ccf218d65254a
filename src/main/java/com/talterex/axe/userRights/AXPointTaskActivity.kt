/*
 * Runs the points task screen: total score, the sign-in cycle with its strip of days, remedy cards
 * and grouped tasks. loadData starts three independent requests, and each fills its own views when
 * it succeeds. Pull to refresh repeats all three, but only the task request stops the refresh
 * indicator. Between onCreate and onDestroy the activity listens on EventBus and reloads score and
 * sign-in info when points or stats change. autoSignIn, filled from the launching intent, triggers
 * one sign-in as soon as the sign-in info shows today unsigned.
 */
package com.talterex.axe.userRights

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPointTaskGroup
import com.talterex.axe.bean.AXPointTaskType
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSignInInfo
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPointTaskBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 积分任务 (/axe/pointTask)：积分、签到、补签卡和任务列表
 * autoSignIn 为true时，今天未签到则打开后直接签到
 */
class AXPointTaskActivity : AXBaseActivity<ActivityPointTaskBinding>() {

    /**
     * Filled from the autoSignIn extra by the router's injector, and cleared after the first
     * automatic sign-in.
     */
    @JvmField
    var autoSignIn: Boolean = false

    /**
     * A single adapter instance is kept, so refreshes replace its list rather than the
     * RecyclerView's adapter.
     */
    private val taskGroupAdapter = PointTaskGroupAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPointTaskBinding =
        ActivityPointTaskBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; onEvent receives events until then.
        EventBus.getDefault().register(this)

        binding.tvTitle.text = "积分任务"
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.layoutPointHistory.setOnClickListener {
            ARouter.getInstance().build("/axe/pointHistory").navigation(this)
        }
        binding.tvRedeem.setOnClickListener {
            ARouter.getInstance().build("/axe/pointRedeem").navigation(this)
        }
        binding.btSignIn.setOnClickListener {
            AXPointTaskType.SighIn.doTask(this)
        }
        binding.btGetReissueCard.setOnClickListener {
            // Only the sign-in info is reloaded after a card is gained, because that request fills
            // the card count.
            MainApplication.getInstance().apiService.gainRemedyCard()
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        loadSignInInfo()
                    }
                })
        }

        binding.rvTask.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With nested scrolling off, the task list scrolls along with the outer page instead of on
        // its own.
        binding.rvTask.isNestedScrollingEnabled = false
        binding.rvTask.adapter = taskGroupAdapter

        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        loadPoint()
        loadSignInInfo()
        loadTasks()
    }

    private fun loadPoint() {
        MainApplication.getInstance().apiService.getTotalScore()
            .enqueue(object : AXRetrofitCallback<AXResponse<Int>>() {
                override fun onRspCode2000(rsp: AXResponse<Int>) {
                    // The score is shown as a plain number, so 120 becomes "120".
                    binding.tvScore.text = rsp.data.toString()
                }
            })
    }

    private fun loadSignInInfo() {
        MainApplication.getInstance().apiService.getSignInCycleInfo()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXSignInInfo>>() {
                override fun onRspCode2000(rsp: AXResponse<AXSignInInfo>) {
                    val info = rsp.data
                    binding.tvSignInDesc.text = info.desc
                    binding.tvReissueCardCount.text = info.reissueCardCountTotal
                    // Once today's sign-in is done the button is disabled, so it cannot be pressed
                    // again today.
                    binding.btSignIn.isEnabled = !info.hasSigninToday
                    binding.btSignIn.text = if (info.hasSigninToday) "已签到" else "签到"
                    // The layout manager and adapter are rebuilt on every load rather than
                    // updated.
                    binding.rvSignIn.layoutManager =
                        LinearLayoutManager(this@AXPointTaskActivity, LinearLayoutManager.HORIZONTAL, false)
                    // Each day cell gets a seventh of the list's width; a 1050 px wide list gives
                    // 150 px per day.
                    val signInAdapter = SignInAdapter(binding.rvSignIn.width / 7)
                    binding.rvSignIn.adapter = signInAdapter
                    signInAdapter.setList(info.signInList)
                    // 从任务入口打开时自动签到，只签一次
                    if (autoSignIn && !info.hasSigninToday) {
                        // Cleared before the call, so a reload triggered by the sign-in's own
                        // change event cannot sign in a second time.
                        autoSignIn = false
                        AXPointTaskType.SighIn.doTask(this@AXPointTaskActivity)
                    }
                }
            })
    }

    private fun loadTasks() {
        MainApplication.getInstance().apiService.getTaskListV2()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXPointTaskGroup>>>(binding.root) {
                // The refresh indicator is stopped here only, once the task request finishes; the
                // score and sign-in requests may still be running.
                override fun onExecuted(call: retrofit2.Call<AXResponse<ArrayList<AXPointTaskGroup>>>) {
                    binding.refreshLayout.finishRefresh()
                }

                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXPointTaskGroup>>) {
                    // Replaces the whole list of task groups.
                    taskGroupAdapter.setList(rsp.data)
                }
            })
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // 签到、做任务后积分变化时刷新
        if (event.type == "point_change_event" || event.type == "stats_update_event") {
            // These events reload only score and sign-in info; the task list stays as it is.
            loadPoint()
            loadSignInInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the default bus would keep a reference to the finished activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
