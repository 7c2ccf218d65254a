/*
 * Keeps a tree of badge keys in memory and shows each key's value on QBadgeView instances, one per
 * Context. End nodes take their value from stored data or a rule lambda. Middle nodes, declared
 * with addBadgeChildNodes, show the merge of all end nodes below them. Calling setBadgeData on a
 * middle node records it as a parent of each of those end nodes, so refreshBadgeByData on an end
 * node recomputes them. First-time keys show a dot until clearFirstTimeBadgeData writes the key to
 * mmkv.
 */
package com.renroria.lib_common_ui.reddot.v1

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.utils.mmkv
import q.rorbin.badgeview.QBadgeView

object BadgeManager1 {
    private val badgeRuleMap = HashMap<String, () -> Any?>() //角标生成规则的key-value
    private val badgeDataMap = HashMap<String, Any?>() //角标数据的key-value
    private val badgeChildNodesMap = HashMap<String, ArrayList<String>>() //角标父子节点对应的key-value
    private val badgeParentNodesMap = HashMap<String, ArrayList<String>>() //角标子父节点对应的key-value
    private val firstTimeBadgeList = ArrayList<String>() //首次提示的角标集合
    /**
     * Outer key is the badge key, inner key the Context; deleteBadge removes one Context from
     * every badge key.
     */
    private val badgeMap = HashMap<String, HashMap<Context, QBadgeView>>() //角标view，按context区分


    //添加结尾角标的生产规则
    fun addBadgeRule(badgeKey: String, rule:() -> Any?): BadgeManager1 {
        badgeRuleMap[badgeKey] = rule
        return this
    }

    //添加首次提醒的角标
    fun addFirstTimeBadge(vararg badgeKeys: String) {
        firstTimeBadgeList.addAll(badgeKeys)
    }

    //添加非结尾的中间节点，只关联下一层的子节点
    fun addBadgeChildNodes(badgeKey: String, vararg childNodes: String): BadgeManager1 {
        val arrayList = ArrayList<String>()
        arrayList.addAll(childNodes)
        // Replaces any earlier child list for the same key instead of appending to it.
        badgeChildNodesMap[badgeKey] = arrayList
        return this
    }

    fun createBadge(context: Context, badgeKey: String): QBadgeView {
        val badgeView = QBadgeView(context)
        val badge = badgeMap[badgeKey] ?: HashMap()
        // Creating a badge again for the same key and Context replaces the earlier view in the
        // map.
        badge[context] = badgeView
        badgeMap[badgeKey] = badge

        // Fills the new view, and also pushes the value to every other view under the same key.
        setBadgeData(badgeKey)

        return badgeView
    }

    /**
     * The rule is stored before createBadge, so the badge shows the rule's data at once.
     */
    fun createEndNodeBadge(context: Context, badgeKey: String, badgeRule: () -> Any?) {
        badgeRuleMap[badgeKey] = badgeRule
        createBadge(context, badgeKey)
    }

    fun deleteBadge(context: Context) {
        for (item in badgeMap.values) {
            item.remove(context)
        }
    }

    //设置Badge数据
    private fun setBadgeData(badgeKey: String, data: Any?) {
        // Stored even when null, which lets isEndNode count a childless key as an end node from
        // then on.
        badgeDataMap[badgeKey] = data
        val badge = badgeMap[badgeKey] ?: return
        for (item in badge.values) {
            if (data == null) {
                showNull(item)
                continue
            }
            // Values that are not null, Int or String leave the views unchanged.
            if (data is Int) {
                showNumber(item, data)
                continue
            }
            if (data is String) {
                if (data == ".") {
                    showDot(item)
                    continue
                }
                showText(item, data)
                continue
            }
        }
    }

    fun setBadgeData(badgeKey: String) {
        var badgeData: Any? = null
        if (isEndNode(badgeKey)) {
            // A stored non-null value wins; the rule runs only when the stored value is null or
            // absent.
            badgeData = badgeDataMap[badgeKey] ?: badgeRuleMap[badgeKey]?.invoke()
        } else {
            val endNodesList = getAllEndNodes(badgeKey)
            if (endNodesList != null) {
                badgeData = mergeBadgeData(endNodesList)
                for (item in endNodesList) {
                    // Every end node below gets this key directly, so ancestors several levels up
                    // are refreshed too.
                    val parentNodes = badgeParentNodesMap[item] ?: ArrayList()
                    parentNodes.add(badgeKey)
                    badgeParentNodesMap[item] = parentNodes
                }
            }
        }
        // The first-time dot appears only when no other data was found; once mmkv holds the key it
        // stays null.
        if (isFirstTimeNode(badgeKey) && badgeData == null) { //首次提醒
            badgeData = getFirstTimeBadgeData(badgeKey)
        }
        setBadgeData(badgeKey, badgeData)
    }

    //通过配置的规则刷新Badge
    fun refreshBadgeByRule(endNode: String) {
        // A key without a rule is ignored, and its parents are not refreshed.
        if (badgeRuleMap[endNode] == null) { return }
        val rule = badgeRuleMap[endNode]
        val ruleData = rule?.invoke()
        refreshBadgeByData(endNode, ruleData)
    }

    //通过数据刷新Badge
    fun refreshBadgeByData(endNode: String, data: Any?) {
        setBadgeData(endNode, data)
        val parentNodes = badgeParentNodesMap[endNode]
        LogUtils.e("refreshBadgeData: $endNode $parentNodes")
        if (parentNodes != null) {
            // Only parents linked through setBadgeData are recomputed, so a middle node never
            // shown gets no refresh.
            for (item in parentNodes) { //刷新所有父节点数据
                val endNodesList = getAllEndNodes(item)
                val mergeData = mergeBadgeData(endNodesList)
                setBadgeData(item, mergeData)
            }
        }
    }

    fun clearFirstTimeBadgeData(oneTimeBadge: String) {
        // Only the presence of the key is checked later, not the stored value.
        mmkv.encode(oneTimeBadge, "1")
        if (isEndNode(oneTimeBadge)) {
            // A stored "." may be the first-time dot itself, so it is not kept.
            refreshBadgeByData(oneTimeBadge, badgeDataMap[oneTimeBadge]?.takeIf { it != "." } ?: badgeRuleMap[oneTimeBadge]?.invoke())
        } else {
            val endNodes = getAllEndNodes(oneTimeBadge)
            val badgeNodeData = mergeBadgeData(endNodes)
            setBadgeData(oneTimeBadge, badgeNodeData)
            refreshBadgeByData(oneTimeBadge, badgeNodeData)
        }
    }

    /**
     * Example: end nodes holding 2, 3 and "new" give 5; "." and null give "."; all null gives
     * null. Ints summing to 0 fall through to the dot test.
     */
    private fun mergeBadgeData(endNodes: ArrayList<String>?): Any? {
        if (endNodes == null) { return null}
        var numberBadgeData = 0
        var dotBadgeData = false
        for (item in endNodes) {
            // Same fallback order as for a single end node: stored data, then the rule, then the
            // first-time dot.
            var data = badgeDataMap[item] ?: badgeRuleMap[item]?.invoke()
            if (data == null) {
                if (isFirstTimeNode(item)) {
                    data = getFirstTimeBadgeData(item)
                }
            }

            if (data is Int) {
                numberBadgeData += data
            } else {
                if (data != null) {
                    dotBadgeData = true
                }
            }
        }
        if (numberBadgeData != 0) {
            return numberBadgeData
        }
        if (dotBadgeData) {
            return "."
        }
        return null
    }

    //递归完成所有结尾节点的寻找
    private fun getAllEndNodes(badgeKey: String): ArrayList<String>? {
        val childNodes = badgeChildNodesMap[badgeKey] ?: return null
        val endNodes = ArrayList<String>() //所有的为末尾的子节点
        for (item in childNodes) {
            // A childless first-time key counts as an end node even with no rule or data; other
            // childless keys return null from the recursion and are dropped.
            if (isEndNode(item) || (isFirstTimeNode(item) && !badgeChildNodesMap.containsKey(item))) {
                endNodes.add(item)
            } else {
                val getChildList = getAllEndNodes(item)
                if (getChildList != null) {
                    endNodes.addAll(getChildList)
                }
            }
        }
        LogUtils.e(endNodes)
        return endNodes
    }

    /**
     * True once any value, even null, was stored for the key, unless the key has child nodes
     * (middle nodes are never end nodes).
     */
    private fun isEndNode(badgeKey: String) =
        !badgeChildNodesMap.containsKey(badgeKey) &&
            (badgeRuleMap.containsKey(badgeKey) || badgeDataMap.containsKey(badgeKey))

    private fun isFirstTimeNode(badgeKey: String) = firstTimeBadgeList.contains(badgeKey)

    private fun getFirstTimeBadgeData(badgeKey: String): Any? {
        // Once clearFirstTimeBadgeData has written the key, the first-time dot is never produced
        // again.
        if (mmkv.contains(badgeKey)) { return null }
        return "."
    }

    //*******************样式*********************
    private fun showNull(badgeView: QBadgeView) {
        badgeView.hide(false)
    }

    private fun showDot(badgeView: QBadgeView) {
        badgeView.setBadgeTextSize(10f, true).setShowShadow(false)
        // The dot style is passed as the number -1, which setBadgeData uses for the stored value
        // ".".
        badgeView.setBadgeNumber(-1)
    }

    private fun showNumber(badgeView: QBadgeView, data: Int) {
        badgeView.setBadgeTextSize(10f, true).setShowShadow(false)
        badgeView.setBadgeNumber(data)
    }

    private fun showText(badgeView: QBadgeView, data: String) {
        badgeView.setBadgeTextSize(10f, true).setShowShadow(false)
        badgeView.setBadgeText(data)
    }


}
