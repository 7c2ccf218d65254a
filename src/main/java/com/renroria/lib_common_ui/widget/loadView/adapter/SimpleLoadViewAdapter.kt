/*
 * Picks and fills the view shown for each load status, and keeps the retry callbacks that a retry
 * button will run. viewTypeMap maps LoadStatus values to LoadingView or LoadFinishView classes.
 * viewForStatus then sets up the given view for the status: icon, message, button text and click
 * handler. Retry tasks for failure statuses are also copied into an optional parent adapter's
 * dictionary, and a success status removes them again. Because of this, the parent and child
 * adapters share retry state through their keys.
 */
package com.renroria.lib_common_ui.widget.loadView.adapter

import android.view.View
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewAdapter
import com.renroria.lib_common_ui.widget.loadView.view.LoadFinishView
import com.renroria.lib_common_ui.widget.loadView.view.LoadingView
import java.util.concurrent.ConcurrentHashMap

/**
 * 简单加载视图适配器
 * @property parentAdapter 上一级LoadViewAdapter适配器，重试任务会同步到这个适配器中
 * @property retryTaskDict ConcurrentHashMap<String,(() -> Unit)?> 当前界面所有需要重试的任务集合
 */
open class SimpleLoadViewAdapter(targetView: View) : LoadViewAdapter<LoadStatus, LoadStatusExtra>(targetView) {
    /**
     * 父级适配器，重试任务会同步添加到父级中
     */
    var parentAdapter: SimpleLoadViewAdapter? = null
    /**
     * Maps retryTaskKey to its callback. Keys are shared with the parent, so the parent's
     * dictionary can hold tasks that child adapters put there; private access still works across
     * instances of this class.
     */
    private val retryTaskDict =
        ConcurrentHashMap<String, (() -> Unit)?>()

    /**
     * 定义不同加载状态对应的视图类
     *
     * @return HashMap<LoadStatus, Class<*>>
     */
    override val viewTypeMap: HashMap<LoadStatus, Class<*>> get() {
        // A new map is built on every read. Only loading maps to LoadingView. success, code_2000
        // and code_2001 have no entry.
        val map = HashMap<LoadStatus, Class<*>>()
        map[LoadStatus.loading] = LoadingView::class.java// 加载中加载框样式
        map[LoadStatus.no_network] = LoadFinishView::class.java// 无网络样式(加载完成框)
        map[LoadStatus.empty] = LoadFinishView::class.java// 空样式(加载完成框)
        map[LoadStatus.empty_my_collect_post] = LoadFinishView::class.java// 收藏句子为空样式(加载完成框)
        map[LoadStatus.empty_my_create_dynamic] = LoadFinishView::class.java// 发布动态为空样式(加载完成框)
        map[LoadStatus.empty_my_create_post] = LoadFinishView::class.java// 发布句子为空样式(加载完成框)
        map[LoadStatus.empty_my_like_post] = LoadFinishView::class.java// 喜欢句子为空样式(加载完成框)
        map[LoadStatus.empty_my_like_diary] = LoadFinishView::class.java// 喜欢日记为空样式(加载完成框)
        map[LoadStatus.empty_my_publish_diary] = LoadFinishView::class.java// 发布日记为空样式(加载完成框)
        map[LoadStatus.empty_my_like_dynamic] = LoadFinishView::class.java// 喜欢动态为空样式(加载完成框)
        map[LoadStatus.empty_my_collect_album] = LoadFinishView::class.java// 收藏专辑为空样式(加载完成框)
        map[LoadStatus.empty_comment] = LoadFinishView::class.java// 评论为空样式(加载完成框)
        map[LoadStatus.fail] = LoadFinishView::class.java// 加载失败(加载完成框)
        map[LoadStatus.code_500] = LoadFinishView::class.java// 服务器器报错(加载完成框)
        map[LoadStatus.code_5002] = LoadFinishView::class.java// 服务器器报错(加载完成框)
        map[LoadStatus.code_403] = LoadFinishView::class.java// 没有权限进入(加载完成框)
        map[LoadStatus.code_4003] = LoadFinishView::class.java// 没有权限进入(加载完成框)
        map[LoadStatus.code_4012] = LoadFinishView::class.java// 未登录(加载完成框)
        map[LoadStatus.code_404] = LoadFinishView::class.java// 内容不存在(加载完成框)
        map[LoadStatus.code_4004] = LoadFinishView::class.java// 内容不存在(加载完成框)
        map[LoadStatus.unknown] = LoadFinishView::class.java// 未知错误(加载完成框)
        return map
    }

    /**
     * 展示不同加载状态对应的视图内容
     *
     * @param targetView View 装载loadView的视图
     * @param status LoadStatus 加载状态
     * @param extras LoadStatusExtra? 对应加载状态的扩展信息
     * @param loadView View? 加载状态对应的视图
     */
    override fun viewForStatus(targetView: View, status: LoadStatus, extras: LoadStatusExtra?, loadView: View?) {
        // Clearing first leaves at most one local task: the one from the latest qualifying call.
        // This only clears this adapter's own dictionary. A call on the parent's own viewForStatus
        // likewise drops any tasks its children had put there.
        retryTaskDict.clear()
        // A task is kept only for failure or special-empty statuses. Plain empty is excluded, so
        // it gets no retry task even though its key may be set. Loading and the three success-like
        // statuses are excluded too.
        if (null != extras?.retryTaskKey && status != LoadStatus.loading && status != LoadStatus.empty && status != LoadStatus.success && status != LoadStatus.code_2000 && status != LoadStatus.code_2001) {
            // Registering under the same key in both dictionaries means a later success with that
            // key can remove it from both.
            retryTaskDict[extras.retryTaskKey!!] = extras.retryTask
            // 同步当前的重试任务到父级的重试任务字典
            // 这里理论上父集和子集采用不同的任务ID，如果有一样id处理接口健壮性较差
            parentAdapter?.retryTaskDict?.put(extras.retryTaskKey!!, extras.retryTask)
        }
        // Only LoadFinishView instances get a button. For a LoadingView, or a null view, every
        // step below that uses loadFinishView does nothing.
        val loadFinishView = if (loadView is LoadFinishView) loadView else null
        loadFinishView?.bt_retry?.setOnClickListener {
            // Copying the values to a list means the loop runs over the tasks present at click
            // time. This holds even if a task calls viewForStatus again, which clears the map
            // mid-loop.
            retryTaskDict.values.toMutableList().forEach {
                it?.invoke()
            }
        }
        loadFinishView?.apply {
            // Sets a default label. Statuses that pass a fourth argument to configView below are
            // given their own button text there.
            if (status == LoadStatus.code_4012) {
                bt_retry.text = "去登录"
            } else {
                bt_retry.text = "刷新"
            }
        }
        // Each status falls back to its built-in message only when extras or extras.message is
        // null. For example, no_network with extras = null shows the no-network icon and its
        // default text.
        when (status) {
            LoadStatus.no_network -> loadFinishView?.configView(
                R.drawable.icon_no_network,
                extras?.message ?: "哎呀，网络好像出了点问题...",
                true
            )
            LoadStatus.empty -> loadFinishView?.configView(
                R.drawable.icon_empty,
                extras?.message ?: "这里还是空的哩，除了豆哩什么也没有哦～",
                false
            )
            // The "my" empty statuses share one icon but differ in default message and button
            // label.
            LoadStatus.empty_my_collect_post -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "这里空空的，豆哩的心也空空的...",
                true, "发现更多好句子"
            )
            LoadStatus.empty_my_like_post -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "赞过的句子会出现在这里",
                true, "发现更多好句子"
            )
            LoadStatus.empty_my_create_post -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "发布的句子会出现在这里",
                true, "去发布"
            )
            LoadStatus.empty_my_like_diary -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "赞过的日记会出现在这里",
                true, "去看日记"
            )
            LoadStatus.empty_my_publish_diary -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "这里空空的，豆哩的心也空空的...",
                true, "记录此刻心情"
            )
            LoadStatus.empty_my_like_dynamic -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "这里空空的，豆哩的心也空空的...",
                true, "去社区转转"
            )
            LoadStatus.empty_my_collect_album -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "这里空空的，豆哩的心也空空的...",
                true, "去新建"
            )
            LoadStatus.empty_my_create_dynamic -> loadFinishView?.configView(
                R.drawable.icon_empty_my_collect,
                extras?.message ?: "发布的动态会出现在这里",
                true, "去发布"
            )
            LoadStatus.empty_comment -> loadFinishView?.configView(
                R.drawable.icon_empty_comment,
                extras?.message ?: "豆哩不是在仰望星空，是在等你的评论哦～",
                false
            )
            // Server errors and generic failure share one icon and the "加载失败" fallback message.
            LoadStatus.code_500, LoadStatus.code_5002, LoadStatus.fail -> loadFinishView?.configView(
                R.drawable.icon_empty,
                extras?.message ?: "加载失败",
                true
            )
            LoadStatus.code_404, LoadStatus.code_4004 -> loadFinishView?.configView(
                R.drawable.icon_empty,
                extras?.message ?: "内容不存在或被删除",
                true
            )

            LoadStatus.code_403, LoadStatus.code_4003 -> loadFinishView?.configView(
                R.drawable.icon_empty,
                extras?.message ?: "您无权限访问该资源",
                true
            )
            LoadStatus.loading -> {
                // This hides a nested loading indicator while the parent's loading view is
                // visible. For example, parent showing loading plus child set to loading leaves
                // only the parent's indicator on screen.
                if (parentAdapter?.getLoadView(LoadStatus.loading)?.visibility == View.VISIBLE) {
                    loadView?.visibility = View.GONE
                }
            }
            // Matches the "去登录" label set above, passed again as the button text.
            LoadStatus.code_4012 -> loadFinishView?.configView(
                R.drawable.icon_empty,
                extras?.message ?: "未登录",
                true,
                "去登录"
            )
            LoadStatus.unknown -> loadFinishView?.configView(
                R.drawable.icon_empty,
                extras?.message ?: "加载失败",
                true
            )
            // The local remove finds nothing, because the map was cleared at the top of this call.
            // The parent removal is what stops a finished task from being re-run by the parent's
            // retry button.
            LoadStatus.code_2000, LoadStatus.success -> if (null != extras?.retryTaskKey) {
                retryTaskDict.remove(extras.retryTaskKey)
                parentAdapter?.retryTaskDict?.remove(extras.retryTaskKey)
            }
            // code_2001 clears the task exactly as the success branch above does.
            LoadStatus.code_2001 -> if (null != extras?.retryTaskKey) {
                retryTaskDict.remove(extras.retryTaskKey)
                parentAdapter?.retryTaskDict?.remove(extras.retryTaskKey)
            }
            else -> {}
        }
    }
}
