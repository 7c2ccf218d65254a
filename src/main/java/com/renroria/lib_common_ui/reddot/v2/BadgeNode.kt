/*
 * Holds one badge's data, its parent and child links and the views bound to it per Context.
 * setData stores a value, redraws every bound view and has each parent rebuild from its children,
 * so a change at a leaf climbs to the roots. A first-time node shows a marker string until
 * hasShownForFirstTime records its key in mmkv.
 */
package com.renroria.lib_common_ui.reddot.v2

import android.content.Context
import com.renroria.lib_base.utils.mmkv
import q.rorbin.badgeview.QBadgeView

class BadgeNode(key: String) {
    // 维护一个子节点的列表
    var childNodes: ArrayList<BadgeNode>? = null

    var parentNodes: ArrayList<BadgeNode>? = null

    var key: String = key

    private var mData: Any? = null

    // 此节点对应的badgeView，一个节点可能对应多个badgeView
    var badgeViewMap: HashMap<Context, QBadgeView>? = null

    /**
     * 是否在首次显示时展示角标
     */
    var showForFirstTime = false

    /** 添加子节点*/
    fun addChild(node: BadgeNode) {
        if (childNodes == null) {
            childNodes = ArrayList()
        }
        childNodes!!.add(node)

    }

    fun addParent(node: BadgeNode) {
        if (parentNodes == null) {
            parentNodes = ArrayList()
        }
        parentNodes!!.add(node)
    }

    /**
     * 添加badgeView然后对应设置badge
     *
     * @param context
     * @param badgeView
     */
    fun addBadgeView(context: Context, badgeView: QBadgeView) {
        if (null == badgeViewMap) {
            badgeViewMap = HashMap()
        }
        badgeViewMap?.put(context, badgeView)
        setBadgeView()
    }

    /**
     * 删除可能存在的badgeView
     *
     * @param context
     */
    fun deleteBadgeView(context: Context) {
        if (null == badgeViewMap || badgeViewMap?.containsKey(context)!!) {
            badgeViewMap?.remove(context)
        }
    }

    fun getBadgeView(context: Context): QBadgeView? {
        return badgeViewMap?.get(context)
    }


    // 刷新节点对应的徽章
    fun refresh() {
        setData(mDataSource?.let { it() })
    }

    /**
     * 设置节点对应的data，并递归通知父节点更新其对应的值
     */
    fun setData(data: Any?) {
        // Null or 0 on a first-time node becomes the marker while mmkv lacks the key and null once
        // it has it; on other nodes the value is kept as given, so 0 stays an Int.
        this.mData = if (data == null || data == 0) {
            if (showForFirstTime) {
                //为了初次显示
                if (mmkv.contains(key)) {
                    null
                } else "showForFirstTime"
            } else {
                data
            }
        } else {
            data
        }
        // 设置对应节点的徽章
        setBadgeView()
        // Each parent merges all its children and calls its own setData, so the update recurses up
        // to nodes with no parents.
        parentNodes?.forEach {
            it.updateData()
        }
    }

    /**
     * 记录已首次显示，并清除首次显示的角标
     */
    fun hasShownForFirstTime() {
        mmkv.encode(key, "1")
        // Only clears the badge when it is showing the marker; real data set since then is left in
        // place.
        if (mData == "showForFirstTime") {
            setData(null)
        }

    }


    /**
     * 给该节点设置badgeView
     */
    private fun setBadgeView() {
        val data = mData
        if (null == badgeViewMap) {
            return
        }
        // Ints are shown as numbers, both dot strings use padding 4f and setBadgeNumber(-1), other
        // strings are shown as text, and other data types leave the views unchanged.
        badgeViewMap?.forEach {
            if (data == null) {
                it.value.hide(false)
            } else if (data is Int) {
                it.value.setBadgeTextSize(10f, true).setBadgePadding(5f, true)
                it.value.setBadgeNumber(data)
            } else if (data is String) {
                if (data == "." || data == "showForFirstTime") {
                    it.value.setBadgeTextSize(10f, true).setBadgePadding(4f, true)
                    it.value.setBadgeNumber(-1)
                } else {
                    it.value.setBadgeTextSize(10f, true).setBadgePadding(5f, true)
                    it.value.setBadgeText(data)
                }
            }
        }
    }

    fun updateData() {
        setData(mergeChildNodesData())
    }

    /**
     * 合并子节点数据：数字求和，没有数字但有其他非空数据时显示为点
     */
    private fun mergeChildNodesData(): Any? {
        // Numbers are summed and win over any non-number: children 2, "." and 3 give 5, children
        // "." and null give ".", and Int children summing to 0 with nothing else give null.
        if (childNodes.isNullOrEmpty()) return null
        var number = 0
        var enforceShow = false

        for (node in childNodes!!) {
            val data = node.getData()
            if (data is Int) {
                number += data
            } else if (data != null) {
                enforceShow = true
            }
        }
        if (number != 0) {
            return number
        }
        if (enforceShow) {
            return "."
        }
        return null
    }

    /**
     * 获取该节点的data
     */
    fun getData(): Any? {
        return mData
    }

    private var mDataSource: (() -> Any)? = null

    /** 设置数据源方法 */
    fun setDataSource(dataSource: () -> Any) {
        this.mDataSource = dataSource
    }
}
