package com.renroria.lib_common_ui.widget.loadView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * wrap the complex manipulation in lower layer and only retain a simple and easy use interface
 * for the inheritor to use
 *
 * the inheritor provides [viewTypeMap] and implements [viewForStatus]
 */
abstract class LoadViewAdapter<STATUS : Any, EXTRAS>
(
    /**
     * 目标 View。若其不是 ViewGroup，则加载 View 被添加到其父 ViewGroup 中，与 target 同级
     */
    targetView: View
) {
    /**
     * 用来存储 Key 为状态 STATUS，Value 为所对应的 View 类型
     *
     * every status can bind to one class of view, in construction each entry is passed to [setLoadView]:
     *
     * if current held view class type is different from current mapping value,
     * it will reuse a view of the new type already inside the container, or build a new instance
     * and add it to the container.
     *
     * Note ⚠️
     *
     * The subsequent processing of the view for a certain status is done in the derived class
     * [LoadViewAdapter.viewForStatus]
     */
    abstract val viewTypeMap: HashMap<STATUS, Class<*>>

    var targetView: View = targetView

    /**
     * A non-ViewGroup target must already have a parent here; load views are then added as its
     * siblings.
     */
    private val loadViewContainer: ViewGroup =
        if (targetView is ViewGroup) targetView else targetView.parent as ViewGroup

    private var mLoadViewMap: HashMap<STATUS, View>? = HashMap()

    /**
     * 用来存储额外定义的 Closure 字典，key 值为状态 STATUS，Value 为所对应的定义好的额外的 Closure 列表
     *
     * Note ⚠️
     *
     * The closures are added in [setViewForStatus],
     * and are executed in [showStatus] in turn, the order is the same as the registration order
     */
    var mViewForStatusClosureMap = HashMap<STATUS, ArrayList<((EXTRAS?, View?) -> Unit)?>>()

    /**
     * This block must stay after the property initializers above, because setLoadView needs
     * loadViewContainer and mLoadViewMap already set. viewTypeMap is read before the subclass
     * constructor runs.
     */
    init {
        /* 根据 viewTypeMap 为每个状态关联对应类型的 view */
        for ((key, value) in viewTypeMap) {
            setLoadView(key, value)
        }
    }

    /**
     * 由子类实现，在 [showStatus] 中调用，对当前状态的 View 进行具体的展示处理
     *
     * @param targetView      see also [targetView]
     * @param status          当前状态
     * @param extras          状态扩充量
     * @param loadView        当前状态所关联的 View，可能为 null
     */
    abstract fun viewForStatus(targetView: View, status: STATUS, extras: EXTRAS?, loadView: View?)

    /**
     * 隐藏所有的加载 View，显示状态对应的 View，
     * 然后调用 [viewForStatus] 并依次执行该状态下注册的 Closure
     *
     * @param status 状态
     * @param extras 状态扩充量
     */
    fun showStatus(status: STATUS, extras: EXTRAS?) {
        if (mLoadViewMap == null) return
        // Hide every load view first, so only one is visible. A view shared by several statuses is
        // hidden and then shown again.
        for (eachView in mLoadViewMap!!.values) {
            if (eachView.visibility != View.GONE)
                eachView.visibility = View.GONE
        }

        val targetLoadView = mLoadViewMap!![status]
        targetLoadView?.let {
            // 只显示该状态对应的 view
            it.visibility = View.VISIBLE
            /* 将 Z 轴提升到顶部  */it.bringToFront()
        }

        // Runs even when no view is mapped (null), and always before the registered closures.
        viewForStatus(targetView, status, extras, targetLoadView)
        mViewForStatusClosureMap[status]?.let {
            /* 依次执行当前状态下已经定好的  viewForStatusClosure*/
            for (eachClosure in it) {
                if (null != eachClosure) eachClosure(extras, targetLoadView)
            }
        }
    }

    /**
     * 为特定状态关联 View 类型，并添加该状态对应的 Closure
     * 添加的 viewForStatusClosure 在之后的 showStatus 中执行
     *
     * @param status             状态
     * @param viewType           期待关联的 [View] 类型
     * @param viewForStatusClosure 在 showStatus 中对该状态的 View 执行的 Closure
     */
    inline fun <reified VIEW : View?> setViewForStatus(
        status: STATUS,
        viewType: Class<VIEW & Any>,
        noinline viewForStatusClosure: ((extras: EXTRAS?, loadView: VIEW?) -> Unit)
    ) {
        // Map the view first, so the closure has a view to receive.
        setLoadView(status, viewType)

        // 初始化
        if (null == mViewForStatusClosureMap[status])
            mViewForStatusClosureMap[status] = ArrayList()

        // 添加当前 viewForStatusClosure，添加的顺序在最后
        mViewForStatusClosureMap[status]?.add {
            // Adapts the typed closure to the stored (EXTRAS?, View?) form. Each call appends and
            // never replaces earlier closures.
            extras: EXTRAS?, loadView: View? -> viewForStatusClosure.invoke(extras, loadView as VIEW)
        }
    }


    /**
     * 为状态 STATUS 设置或重新设置关联的 VIEW
     * 若 loadViewContainer 中已有该类型的 view 则复用，否则新建一个并添加到 loadViewContainer 中
     *
     * @param status  状态
     * @param viewType 期待关联的 [View] 类型，为 null 时解除该状态的关联
     */
    fun setLoadView(status: STATUS, viewType: Class<*>?) {
        mLoadViewMap?.let {
            var loadViewToReplace: View? = it[status]

            // 如果当前 status 已经有指定类型的 view，则忽略set操作
            if (loadViewToReplace?.javaClass == viewType)
                // This also returns when the status is unmapped and viewType is null.
                return

            /* (1) 当前 status 关联的 view 类型不同，则解除关联；若该 view 不再被其他状态使用，则从 loadViewContainer 中移除  */
            if (loadViewToReplace?.javaClass != viewType && loadViewToReplace != null) {
                val releaseLoadView = loadViewToReplace
                // One view can back several statuses through the reuse below, so it leaves the
                // container only when this status is its last user.
                val count = it.values.count { e -> e == releaseLoadView }
                if (count == 1) {
                    loadViewContainer.removeView(loadViewToReplace)
                }
                it.remove(status)
                loadViewToReplace = null
            }


            /* (2) 到达这里，当前 status 没有对应类型的 view。先查看 loadViewContainer 中是否已经有该类型的 view，
        如果没有，则新建一个该类型的 view 添加到 loadViewContainer 中 */
            if (loadViewToReplace?.javaClass != viewType && viewType != null) {
                // Any child whose class is exactly viewType is reused, including views not created
                // here. Subclasses do not match.
                for (eachView in loadViewContainer.children) {
                    if (eachView.javaClass == viewType) {
                        it[status] = eachView
                        return
                    }
                }

                // viewType needs a public (Context) constructor, or this throws.
                val loadViewConstructor = viewType.getConstructor(Context::class.java)
                loadViewToReplace = loadViewConstructor.newInstance(targetView.context) as View
                it[status] = loadViewToReplace
                loadViewContainer.addView(loadViewToReplace)
                // A new view stays hidden until showStatus picks its status.
                loadViewToReplace.visibility = View.GONE
                /* 如果 loadViewContainer 就是 target 本身，则全屏展开；否则沿用 target 的布局参数 */
                if (loadViewContainer == targetView) {
                    // addView has already given it the container's default params, so layoutParams
                    // is not null here.
                    val layoutParams =
                        loadViewToReplace.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    loadViewToReplace.layoutParams = layoutParams
                } else {
                    // The target's own LayoutParams object is assigned, so the load view takes the
                    // target's size and placement in the parent.
                    loadViewToReplace.layoutParams = targetView.layoutParams
                }
            }

        }
    }

    /**
     * 获取指定状态下的 View
     *
     * @param status 状态
     */
    fun getLoadView(status: STATUS): View? {
        return if (null == mLoadViewMap) null else mLoadViewMap!![status]
    }

    /**
     * 释放内存，清空所有 View
     */
    fun clearAll() {
        // After this, showStatus and setLoadView do nothing and getLoadView returns null. The
        // views stay in the container.
        mLoadViewMap?.run {
            this.clear()
        }
        mLoadViewMap = null
    }


    /**
     * 将当前可见的 LoadView 提到最前面
     */
    fun bringLoadViewToFront() {
        mLoadViewMap?.run {
            this.values.forEach { eachView ->
                if (eachView.visibility == View.VISIBLE)
                    // Only the visible view is raised, for children added after showStatus.
                    eachView.bringToFront()
            }
        }
    }


}
