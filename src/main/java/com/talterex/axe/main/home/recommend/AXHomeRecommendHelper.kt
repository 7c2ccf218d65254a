/*
 * Keeps the home recommend state in one AXHomeRecommendInfo record: the last fetched post list,
 * the reading position, refresh counters, the countdown and the reminder flag. Every accessor
 * loads the record again through getRecommendInfo, which tries the in-memory store, then MMKV
 * JSON, then a registered data source factory. Mutators change the loaded object and write it back
 * through AppGlobal.put. updateRecommendData applies a fresh server response, and reset restores
 * the default counters. isRefreshAvailable combines the countdown, the canRefreshNow flag and the
 * remaining free refreshes.
 */
package com.talterex.axe.main.home.recommend

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.bean.AXPost
import java.util.TimeZone

object AXHomeRecommendHelper {

    // 依次从内存、MMKV、数据源读取，出错时清除该键
    private fun getRecommendInfo(): AXHomeRecommendInfo? {
        val key = GlobalKeys.HOME_RECOMMEND_INFO
        AppGlobal.checkHasInit()
        var info: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // The MMKV copy is read only on a memory miss, and the decoded record is added to the
            // store so later calls skip the JSON decode. A null decode makes the non-null
            // assertion throw, which lands in the catch.
            if (info == null && mmkv.containsKey(key.name)) {
                val cached = GsonUtils.fromJson<AXHomeRecommendInfo>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXHomeRecommendInfo>() {}.type
                )
                AppGlobal.mStore.addData(key.name, cached!!)
                info = cached
            }
            // The data source entry is a factory lambda; its result is stored through
            // AppGlobal.put and becomes the record.
            if (info == null && AppGlobal.mDataSource.containsKey(key.name)) {
                @Suppress("UNCHECKED_CAST")
                val source = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val created = source?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    info = created as AXHomeRecommendInfo
                }
            }
        } catch (e: Exception) {
            // A bad JSON string, a null decode or a failed cast all remove the key, so the next
            // call starts from the data source again.
            AppGlobal.remove(key)
        }
        return info as AXHomeRecommendInfo?
    }

    private fun setRecommendInfo(info: AXHomeRecommendInfo) {
        AppGlobal.put(GlobalKeys.HOME_RECOMMEND_INFO, info)
    }

    // 恢复默认值
    fun reset() {
        resetCurRefreshTimes()
        openTopRefreshReminder()
        resetHasRefreshToday()
    }
    fun getLastRefreshPostList(): ArrayList<AXPost>? {
        return getRecommendInfo()?.lastRefreshPostList
    }

    fun getCountDownCard(): AXCountDownCard? {
        return getRecommendInfo()?.countDownCard
    }

    fun getRecommendFeature(): AXRecommendFeature? {
        return getRecommendInfo()?.recommendFeature
    }

    fun getLastReadIndex(): Int {
        return getRecommendInfo()?.lastReadIndex ?: 0
    }

    fun hasRefreshTimes(): Boolean {
        // With no record, both sides fall back to 0, and 0 < 0 gives false.
        return (getRecommendInfo()?.curRefreshTimes ?: 0) < (getRecommendInfo()?.totalRefreshTimes
            ?: 0)
    }

    fun hasFinishReading(): Boolean {
        return getRecommendInfo()?.hasFinishReading ?: false
    }

    fun getCountDownTime(): Long {
        getRecommendInfo()?.apply {
            val curTime = System.currentTimeMillis()
            val interval = refreshInterval
            // 限时刷新
            return if (interval == -1) {
                if (hasRefreshToday) {
                    val timeZone = TimeZone.getDefault()
                    val offset = timeZone.rawOffset
                    val curDay = curTime + offset
                    86_400_000 - (curDay % 86_400_000)
                } else {
                    0L
                }
            } else {
                // 读取本地存储上次获取推荐文章的时间戳
                val lastRefreshTime = lastRefreshTimestamp
                // Returns the remaining milliseconds. For example, an interval of 3_600_000 with
                // the last refresh 1_000_000 ms ago gives 2_600_000. The value turns negative once
                // the interval has passed, and callers treat that as expired.
                interval - (curTime - lastRefreshTime)
            }
        }
        return 0L
    }


    fun setLastReadIndex(index: Int) {
        // lastReadIndex 设置为列表长度即表示已读完
        getRecommendInfo()?.apply {
            lastReadIndex = index
            // An index at or past the list size marks the list as read; moving the index back
            // later does not clear the flag.
            if (lastReadIndex >= lastRefreshPostList.size && !hasFinishReading) {
                hasFinishReading = true
            }
            setRecommendInfo(this)
        }
    }

    fun updateRecommendData(recommendData: AXHomeRecommendData) {
        // The default record is used only when none is stored; it is persisted by the
        // setRecommendInfo call at the end.
        val recommendInfo = getRecommendInfo() ?: let {
            // 尚无本地记录时使用默认值
            val list = arrayListOf<AXPost>()
            val countDown = AXCountDownCard()
            val feature = AXRecommendFeature()
            AXHomeRecommendInfo(list,0,false, 0, 0, 0, 0, countDown, feature,false, false,1,0)
        }
        // A null or empty list returns early and leaves every stored value untouched.
        recommendData.list?.apply {
            if (isNullOrEmpty()) {
                return
            }
        } ?: run {
            return
        }
        // 倒计时未结束且未允许立即刷新，表示使用的是新用户免费刷新次数
        if (getCountDownTime() > 0L && !getCanRefreshNow()) {
            recommendInfo.usedFreeRefreshTimes++
        }
        recommendData.list?.apply {
            recommendInfo.lastRefreshPostList = this
        }
        // A new list restarts the reading progress and the finished flag.
        recommendInfo.lastReadIndex = 0
        recommendInfo.hasFinishReading = false
        recommendInfo.curRefreshTimes++
        recommendInfo.canRefreshNow = false
        recommendInfo.lastRefreshTimestamp = System.currentTimeMillis()
        recommendInfo.totalRefreshTimes = recommendData.countDownCard.totalRefreshTimes
        recommendInfo.refreshInterval = recommendData.countDownCard.refreshInterval
        recommendInfo.countDownCard = recommendData.countDownCard
        recommendInfo.recommendFeature = recommendData.recommendFeature
        recommendInfo.freeRefreshTimes = recommendData.countDownCard.freeRefreshTimes
        recommendInfo.hasRefreshToday = true

        setRecommendInfo(recommendInfo)
    }

    fun updatePostStatus(index: Int, post: AXPost) {
        getRecommendInfo()?.apply {
            // An index outside the list is ignored and nothing is saved.
            if (index in 0 until lastRefreshPostList.size) {
                lastRefreshPostList[index] = post
                setRecommendInfo(this)
            }
        }
    }

    private fun resetCurRefreshTimes() {
        getRecommendInfo()?.apply {
            curRefreshTimes = 0
            setRecommendInfo(this)
        }
    }

    private fun resetHasRefreshToday() {
        getRecommendInfo()?.apply {
            hasRefreshToday = false
            setRecommendInfo(this)
        }
    }

    // 允许立即刷新，不受倒计时限制
    fun enableRefreshNow() {
        getRecommendInfo()?.apply {
            canRefreshNow = true
            setRecommendInfo(this)
        }
    }

    fun getCanRefreshNow(): Boolean {
        return getRecommendInfo()?.canRefreshNow ?: false
    }

    private fun getNewUserRemainFreeRefreshTimes(): Int {
        return getRecommendInfo()?.run {
            // The result can be negative if more free refreshes were used than granted;
            // isRefreshAvailable only tests for > 0.
            freeRefreshTimes - usedFreeRefreshTimes
        } ?: 0
    }

    fun isRefreshAvailable(): Boolean {
        // 剩余时间小于等于 0 或已允许立即刷新，可直接加载刷新文章
        // 新用户免费刷新次数足够，且完成了本地每日推荐文章的阅读，直接打开加载刷新文章接口
        if (getCountDownTime() <= 0L || getCanRefreshNow() ||
            getNewUserRemainFreeRefreshTimes() > 0 && hasFinishReading()
        ) {
            return true
        }
        return false
    }

    // 剩余刷新次数 = 总刷新次数 - 已刷新次数，最小为 0
    fun getRemainRefreshTimes(): Int {
        val curTimes = getRecommendInfo()?.curRefreshTimes ?: 0
        val times = (getRecommendInfo()?.totalRefreshTimes ?: 0) - curTimes
        // For example, a total of 3 with 5 refreshes already made gives -2, which is clamped to 0.
        return if (times > 0) times else 0
    }

    private fun openTopRefreshReminder() {
        getRecommendInfo()?.apply {
            isTopRefreshReminderClosed = false
            setRecommendInfo(this)
        }
    }

    // 关闭顶部刷新更多文章提示条
    fun closeTopRefreshReminder() {
        getRecommendInfo()?.apply {
            isTopRefreshReminderClosed  = true
            setRecommendInfo(this)
        }
    }

    fun isTopRefreshReminderClosed(): Boolean {
        return getRecommendInfo()?.isTopRefreshReminderClosed ?: false
    }


}
