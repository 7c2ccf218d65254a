/*
 * Hosts the "my widgets" screen: a toolbar with back and fix actions, a tab strip, and a routed
 * fragment placed in the fragment container. Tab selections are broadcast over EventBus as
 * "widget_tab_switch" events that carry the selected index. While the activity is started,
 * "widget_mine_refresh" events are forwarded to the hosted fragment by calling its loadData. After
 * confirmation, the fix action clears the stored and in-memory refresh timestamps, then asks
 * AXWidgetUtil to update every placed 2x2, 4x2 and 4x4 widget.
 */
package com.talterex.axe.desktopWidget

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxWidgetMineBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的小组件页面
 *
 */
class AXWidgetMineActivity : AXBaseActivity<ActivityAxWidgetMineBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxWidgetMineBinding =
        ActivityAxWidgetMineBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar_all_layout
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadFragment()
    }

    private fun initView() {
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = "我的组件"
        // 小组件修复按钮
        binding.tvFix.setOnClickListener {
            showFixConfirmDialog()
        }
        // TabLayout 切换监听：向 Fragment 发送 tab 切换事件
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { index, selectIndexList, isSlide, isReClick ->
                val targetIndex = selectIndexList.firstOrNull() ?: 0
                // An event is posted only for a re-click or a selection that did not come from
                // sliding, so a slide-driven change posts nothing.
                if (isReClick || !isSlide) {
                    EventBus.getDefault().post(
                        BaseMessageEvent(
                            "widget_tab_switch",
                            targetIndex
                        )
                    )
                }
            }
        }
    }

    /**
     * 显示修复确认弹窗
     */
    private fun showFixConfirmDialog() {
        AlertDialog.Builder(this)
            .setTitle("修复小组件")
            .setMessage("一键触发所有桌面小组件刷新，解决静默(出现灰色)状态问题")
            .setPositiveButton("确认") { _, _ ->
                refreshAllWidgets()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * 强制刷新所有类型的桌面小组件（无限制，适合用户手动触发）
     * 修复静默状态问题：重置所有限流和防抖时间戳，然后强制刷新所有小组件
     */
    private fun refreshAllWidgets() {
        // 重置所有小组件的限流和防抖时间戳，确保修复功能能正常工作
        resetAllWidgetRequestTimes()
        
        // Each provider class is refreshed on its own. Because refreshWidgetsOfType catches its
        // own exceptions, the success toast appears after all three calls even if some updates
        // failed.
        refreshWidgetsOfType(WidgetProvider2x2::class.java)
        refreshWidgetsOfType(WidgetProvider4x2::class.java)
        refreshWidgetsOfType(WidgetProvider4x4::class.java)
        ToastUtils.showShort("修复成功")
    }
    
    /**
     * 重置所有小组件的限流和防抖时间戳
     * 清除所有以 "last_request_time_" 和 "last_refresh_time_" 开头的 SharedPreferences 条目
     * 同时清除内存缓存中的时间戳记录
     */
    private fun resetAllWidgetRequestTimes() {
        // Only entries whose keys start with the two timestamp prefixes are removed, and any other
        // entry in this preferences file is kept.
        val prefs = getSharedPreferences("WidgetRefreshLimit", MODE_PRIVATE)
        val editor = prefs.edit()
        
        // 清除所有 "last_request_time_" 和 "last_refresh_time_" 开头的条目
        val allKeys = prefs.all.keys
        // Removals go through the editor, so the key set being iterated is not modified during the
        // loop.
        allKeys.forEach { key ->
            if (key.startsWith("last_request_time_") || key.startsWith("last_refresh_time_")) {
                editor.remove(key)
            }
        }
        
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the widget refresh that follows already sees the cleared keys.
        editor.apply()
        
        // 清除内存缓存中的时间戳记录（防抖和限流）
        AXWidgetUtil.clearAllWidgetCache()
        
        LogUtils.d("WidgetDebug", "已重置所有小组件限流和防抖时间戳（包括内存缓存）")
    }
    
    /**
     * 刷新指定类型的所有小组件（手动触发，强制无限制，无防抖）
     */
    private fun refreshWidgetsOfType(providerClass: Class<*>) {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            // Returns the ids of this provider's widgets that are currently placed. An empty array
            // means nothing is refreshed or logged.
            val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(this, providerClass))
            
            if (widgetIds.isNotEmpty()) {
                LogUtils.d("WidgetDebug", "刷新${providerClass.simpleName}类型的小组件：${widgetIds.contentToString()}")
                
                // Each id has its own try, so a failing widget is logged and the loop moves on to
                // the next one. The outer catch covers failures in getting the manager or the id
                // list.
                widgetIds.forEach { widgetId ->
                    try {
                        // 手动触发时直接绕过限流，确保能刷新
                        AXWidgetUtil.updateAppWidgetById(this, widgetId, null, true)
                        LogUtils.d("WidgetDebug", "手动刷新widgetId=$widgetId 成功（强制跳过限流）")
                    } catch (e: Exception) {
                        LogUtils.e("WidgetDebug", "手动刷新widgetId=$widgetId 失败", e)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("WidgetDebug", "刷新${providerClass.simpleName}类型小组件失败", e)
        }
    }

    private fun loadFragment() {
        // navigation() returns a nullable result, so this cast requires the route to resolve to a
        // Fragment, and otherwise it throws during onCreate.
        val fragment =
            ARouter.getInstance().build("/axe/fragmentWidgetMine").navigation() as Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        // The activity receives events only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 接收刷新通知，通知 Fragment 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "widget_mine_refresh") {
            // Only a fragment of the expected type in the container is reloaded, and anything else
            // is ignored.
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment is AXWidgetMineFragment) {
                fragment.loadData()
            }
        }
    }
}
