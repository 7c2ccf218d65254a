/*
 * Keeps a key-indexed tree of badge nodes whose data rolls up from children to parents and drives
 * QBadgeView widgets per Context. Nodes may be registered in any order: a link to a child not yet
 * known waits in a pending map until that child's key is added. Callers then create views, push
 * leaf data and call deleteBadgeView when a page is destroyed.
 */
package com.renroria.lib_common_ui.reddot.v2

import android.annotation.SuppressLint
import android.content.Context
import q.rorbin.badgeview.QBadgeView

@SuppressLint("StaticFieldLeak")
object BadgeManager2 {
    private var badgeNodeMap = HashMap<String, BadgeNode>()
    /**
     * Maps a child key that was not yet registered to every parent that listed it, so the link can
     * be made once that child is added.
     */
    private var nodeNeedAddToParentNodeMap = HashMap<String, ArrayList<BadgeNode>>()

    /**
     * 添加节点
     */
    fun addBadgeNode(
        badgeKey: String,
        childNodeKeys: ArrayList<String>? = null,
        showForFirstTime: Boolean = false,
        dataSource: (() -> Any)? = null
    ) {
        // 创建当前节点
        val node = BadgeNode(badgeKey)
        if (dataSource != null) {
            node.setDataSource(dataSource)
        }
        node.showForFirstTime = showForFirstTime
        // 遍历添加当前节点的子节点
        if (childNodeKeys != null) {
            for (key in childNodeKeys) {
                val childNode = badgeNodeMap[key] // 子节点尚未添加时先记录，待其添加后再关联
                if (childNode != null) {
                    childNode.addParent(node)
                    node.addChild(childNode)
                } else {
                    val list = nodeNeedAddToParentNodeMap[key] ?: ArrayList()
                    list.add(node)
                    nodeNeedAddToParentNodeMap[key] = list
                }
            }
        }

        // 当前节点有可能是 之前添加的节点的父节点 BadgeNode.addChild()
        nodeNeedAddToParentNodeMap[badgeKey]?.let { nodeList ->
            for (parentNode in nodeList) {
                parentNode.addChild(node)
                node.addParent(parentNode)
            }
        }

        badgeNodeMap[badgeKey] = node
        // Runs after linking so the first-time dot, or the data of children added earlier, also
        // reaches parents right away.
        if (node.showForFirstTime) {
            // On a first-time node this stores the marker string unless the key was already
            // recorded as shown, then updates the parents.
            node.setData(null)
        } else if (node.childNodes != null) {
            // A parent added after its children merges their current data at once, e.g. children
            // holding 2 and 3 give it 5.
            node.updateData()
        }
    }

    /** 根据唯一标识key创建对应的 QBadgeView */
    fun createBadgeView(context: Context, badgeKey: String): QBadgeView {
        val badgeView = QBadgeView(context)
        badgeView.setShowShadow(false)
        // For an unknown key the view is still returned but never bound, so no badge data reaches
        // it.
        badgeNodeMap[badgeKey]?.addBadgeView(context, badgeView)
        return badgeView
    }

    /**
     * 根据唯一标识key获取对应的 QBadgeView
     */
    fun getBadgeView(context: Context, badgeKey: String): QBadgeView? {
        return badgeNodeMap[badgeKey]?.getBadgeView(context)
    }

    /**
     * 在页面销毁时调用
     */
    fun deleteBadgeView(context: Context) {
        // Drops only the view registered under this Context from each node; the nodes, links and
        // data stay.
        for (node in badgeNodeMap.values) {
            node.deleteBadgeView(context)
        }
    }

    /**
     * 设置对应 key 对应节点的data, 并传递到父节点，重新设置对应 keys 的徽章
     * 只应该设置底层数据(只作用于childNode)
     */
    fun setBadgeData(badgeKey: String, data: Any?) {
        badgeNodeMap[badgeKey]?.setData(data)
    }

    /**
     * 刷新对应节点的数据并 更新徽章view
     */
    fun refreshBadge(badgeKey: String) {
        badgeNodeMap[badgeKey]?.refresh()
    }

    /**
     * 标记首次显示的徽章已显示过
     */
    fun hasShowForFirstTime(badgeKey: String){
        badgeNodeMap[badgeKey]?.hasShownForFirstTime()
    }
}
