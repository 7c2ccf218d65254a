/*
 * Shows a paged list of recently viewed posts, with a lock overlay that hides the rest of the list
 * until it is unlocked. The base page fragment drives paging by calling loadData, and the request
 * callback hands each page back through setData or ends the load with finishLoad(false). loadData
 * reads a lock status from AppGlobal and sends it to the server. When the server answers with the
 * status "needWatchAd", paging stops and the overlay appears. Tapping the overlay offers either a
 * reward ad that stores status 1 and refetches, or a VIP web page behind a login check. The
 * fragment also subscribes to EventBus, and a user-info update for a member triggers a refetch.
 */
package com.talterex.axe.recentView

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXCommonAdDialogBottomModel
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecentViewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.SimplePostAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXRecentViewFragment :
    AXPageRecyclerViewFragment<Any, FragmentRecentViewBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecentViewBinding {
        return FragmentRecentViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    /**
     * The cast widens the adapter to the base class's Any item type, which matches the AXPage<Any>
     * that the callback passes to setData.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> =
        SimplePostAdapter() as BaseQuickAdapter<Any, BaseViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This layout is only made visible by the loadData callback, when the server reports
        // "needWatchAd".
        binding.layoutLock.setOnClickListener {
            context?.let {

                AXCommonAdDialog(
                    mContext = it,
                    iconResId = R.drawable.icon_play_video_in_dialog_new,
                    title = "解锁更多浏览记录",
                    twoButtonModels = arrayListOf(

                        AXCommonAdDialogBottomModel(
                            R.drawable.icon_play_video_2_new,
                            "立即解锁"
                        ) {
                            // Only a completed reward changes state. It shows a success dialog,
                            // stores 1 under the lock key and calls downFetchData, so the next
                            // request sends 1 instead of 0. Skipping the ad only shows a toast and
                            // leaves the stored status as it was.
                            AXRewardAdUtil.loadRewardAd(
                                context,
                                "解锁最近浏览",
                                onReward = {
                                    AXCommonAdDialog(
                                        mContext = it,
                                        iconResId = com.renroria.lib_res.R.drawable.icon_play_video_complete_in_dialog_new,
                                        title = "解锁成功"
                                    ).show()

                                    AppGlobal.put(GlobalKeys.RECENT_VIEW_LOCK_STATUS, 1)
                                    downFetchData()
                                },
                                onSkip = {
                                    ToastUtils.showLong("跳过视频无法解锁更多浏览记录")
                                }
                            )
                        },

                        AXCommonAdDialogBottomModel(
                            R.drawable.icon_member_on_button_new,
                            "开通VIP"
                        ) {

                            // The navigation to the VIP web page is set as the chain's target and
                            // started through a LoginInterceptor.
                            InterceptorChain(
                                context,
                                LoginInterceptor()
                            )
                                .setTarget {
                                    ARouter.getInstance()
                                        .build("/axe/webview")
                                        .withString(
                                            "url",
                                            "https://apph5.sentences.example/vipCentreNew?vipType=vip"
                                        )
                                        .withString(
                                            "n2scene",
                                            "browseHistoryUnlock"
                                        )
                                        .withString(
                                            "title",
                                            "会员中心"
                                        )
                                        .navigation()
                                }
                                .start()

                        }
                    )
                ).show()


            }
        }

    }

    /**
     * Resolves the lock status, then requests the history page for nextRoute. The start argument
     * is not used here.
     */
    override fun loadData(start: Int, nextRoute: String) {

        // Memory store first, then MMKV, then the registered provider; a failed lookup drops the key
        val lockKey = GlobalKeys.RECENT_VIEW_LOCK_STATUS
        AppGlobal.checkHasInit()
        val cachedStatus = AppGlobal.mStore.getData<Any>(lockKey.name)
        var unlockedStatus: Any? = cachedStatus
        try {
            // MMKV holds the value as a JSON string. A stored "1" decodes to 1 and is copied into
            // the memory store, so later calls find it there first.
            if (cachedStatus == null && mmkv.containsKey(lockKey.name)) {
                val storedStatus = GsonUtils.fromJson<Int>(
                    mmkv.decodeString(lockKey.name),
                    object : TypeToken<Int>() {}.type
                )
                // If decoding yields null, the !! throws, and the catch below drops the key.
                AppGlobal.mStore.addData(lockKey.name, storedStatus!!)
                unlockedStatus = storedStatus
            }

            // The data source holds lambdas keyed by name. A non-null result is written back
            // through put, and a result that is not an Int makes the cast on the next lines throw,
            // which is caught below.
            if (unlockedStatus == null && AppGlobal.mDataSource.containsKey(lockKey.name)) {
                val provider = AppGlobal.mDataSource[lockKey.name] as (() -> Any?)?
                val providedStatus = provider?.invoke()
                if (providedStatus != null) {
                    AppGlobal.put(lockKey, providedStatus)
                    unlockedStatus = providedStatus as Int
                }
            }
        } catch (e: Exception) {
            // After a failure, unlockedStatus keeps whatever was assigned before the throw. For
            // example, a failed provider cast leaves it null.
            AppGlobal.remove(lockKey)
        }

        // A null status is sent as 0. A user who never unlocked sends 0, and after a reward the
        // request sends 1.
        MainApplication.getInstance()
            .apiService.getViewHistoryList(nextRoute, (unlockedStatus as Int?) ?: 0)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    (rsp.data as AXPage<Any>).let {

                        // Setting hasMore to false stops the base fragment from asking for further
                        // pages while the list is locked. Any other status hides the overlay.
                        if (it.status == "needWatchAd") {
                            it.hasMore = false
                            binding.layoutLock?.visibility = View.VISIBLE
                        } else {
                            binding.layoutLock?.visibility = View.GONE
                        }

                        setData(it)
                    }
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXPost>>>,
                    t: Throwable?
                ) {
                    // finishLoad(false) ends the refresh or load-more state as failed, so the
                    // loading indicator does not keep spinning.
                    finishLoad(false)
                }

                // Code 4012 ends the load and opens the login flow with the server's message, but
                // only while the fragment is attached to an activity.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }
            }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here pairs with the unregister in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this@AXRecentViewFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this@AXRecentViewFragment)
    }

    /**
     * Lays the list out as a single column: total span 1, span 1 per item and one item per line,
     * with an outer offset of 8 at top and bottom and no per-item offsets.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                return Rect(0, 8, 0, 8)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 0, 0, 0)
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // After a user-info update, the list is refetched only if the user is now a member. This
        // lets a VIP purchase made from the lock dialog show up without another tap.
        if (event.type == "user_info_updated_event" && AXUserManager.isMember()
        ) {
            downFetchData()
        }
    }

}
