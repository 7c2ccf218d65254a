package com.renroria.lib_common_ui.widget.loadView

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap


/**
 * see also [com.renroria.lib_common_ui.widget.loadView.LoadViewAdapter]
 */
object LoadViewManager {

    /*  (1) 用来记录 targetView 与其 LoadViewAdapter 的关联  */
    // The adapter is held weakly too: it references its targetView, so a strong value would keep
    // the weak key alive. The adapter lives as long as its owner keeps it.
    private var mAdapterMap: WeakHashMap<View, WeakReference<LoadViewAdapter<LoadStatus, LoadStatusExtra>>> =
        WeakHashMap()


    /**
     * 接管对目标的管理，持有 targetView
     * @param adapter LoadViewAdapter<STATUS,EXTRAS>
     */
    fun register (adapter : LoadViewAdapter<LoadStatus, LoadStatusExtra>)  {
        // The key is targetView as it is at registration. A second adapter for the same view
        // replaces the first.
        mAdapterMap.put(adapter.targetView, WeakReference(adapter))
    }

    /**
     *
     * @param targetView View
     */
    fun unregister (targetView : View?) {
        if (mAdapterMap.containsKey(targetView)) {
            /* 释放 WeakHashMap 对该  View 的 Key 的引用  */mAdapterMap.remove(targetView)
        }
    }

    /**
     * @param targetView View
     * @return LoadViewAdapter<STATUS,EXTRAS>?
     */
    fun getAdapter (targetView : View?) : LoadViewAdapter<LoadStatus, LoadStatusExtra>? {
        if (targetView == null) {
            return null
        }
        return mAdapterMap[targetView]?.get()
    }

    /**
     * 对指定的 HOST，[targetView] 进行状态显示
     * @param targetView : View
     * @param status : LoadStatus
     * @param extras : LoadStatusExtra? = null
     */
    fun showStatus ( targetView : View?,
                     status : LoadStatus,
                     extras : LoadStatusExtra? = null) {
        // Null or unregistered targets are silently ignored.
        val adapter =
            getAdapter(targetView) ?: return

        adapter.showStatus(status, extras)
    }

    fun unregister(activity: Activity){
        // Keys are collected first and removed afterwards, because removing while iterating keys
        // would throw ConcurrentModificationException.
        val arrayList = ArrayList<View>()
        mAdapterMap.keys.forEach {
            // Only views whose context equals this activity match. Views with a wrapped context
            // are not matched.
            if (it.context == activity) {
                arrayList.add(it)
            }
        }
        arrayList.forEach{
            mAdapterMap.remove(it)
        }
    }
}
