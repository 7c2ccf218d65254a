/*
 * Shows smart recommended posts for the keywords, loaded in pages of 10 like the plain post
 * search. It also keeps a membership gate. Unless the config flag searchDecide allows it or the
 * user is a member, the list is locked after the first page arrives. In that state refresh and
 * scrolling are turned off and an upgrade panel covers the list below its first two items.
 * showVipTip builds that panel with a benefits grid, an upgrade button and an optional
 * rewarded-video button. A completed video calls showVipTip(true), which unlocks the list. A
 * change in user info reloads from the start, so the gate is checked again.
 */
package com.talterex.axe.search.fragment

import android.graphics.Rect
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.setVisible
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSearchPageRecyclerViewBinding
import com.talterex.axe.search.adapter.VipBenefitsAdapter
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import com.talterex.axe.sentence.SimplePostSearchRecommendAdapter
import retrofit2.Call

class AXSearchRecommendPostFragment: AXBaseSearchResultFragment<Any>() {
    /**
     * Kept as a field so the same adapter instance is attached again each time showVipTip runs.
     */
    private val benefitsAdapter = VipBenefitsAdapter()

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimplePostSearchRecommendAdapter()
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate = object : FlowLayoutRecyclerViewDelegate {
        override fun getOuterOffset(): Rect {
            return Rect(0, 0, 0, 0)
        }
        override fun getInnerOffset(): Rect {
            return Rect(0, 0, 0, 0)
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
        override fun getItemCountInLine(position: Int): Int {
            return 1
        }
        override fun getTotalSpan(): Int {
            return 1
        }
    }

    override fun beforeInit() {
        super.beforeInit()
        // Scrolling is allowed when searchDecide is true or the user is a member. With
        // searchDecide false and a non-member, scrolling is off from the start, before any data
        // loads.
        recyclerView?.isCanScrollVertically = searchDecide || AXUserManager.isMember()
    }

    /**
     * Reloads from offset 0, so the first page calls showVipTip again with the new membership
     * state. Scroll permission is also set again at once, so it does not wait for the network.
     */
    override fun userInfoUpdated() {
        refreshFetchData()
        recyclerView?.isCanScrollVertically = searchDecide || AXUserManager.isMember()
    }

    override fun loadData(start: Int, nextRoute: String) {

        MainApplication.instance.apiService.searchPostsSmartV2(keywords,start, 10).enqueue(object: AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                val data = rsp.data as AXPage<Any>
                setData(data)
                // Only the first page (start == 0) checks the gate again; later pages leave the
                // panel as it is.
                if (start==0){
                    showVipTip(AXUserManager.isMember())
                }
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                finishLoad(false);
                activity?.let { LoginUtil.requestLogin(it, rsp.message) };
            }
        });
    }

    /**
     * isShow true means the list is unlocked, whether by membership or by a watched reward video;
     * the lock applies only when isShow and searchDecide are both false.
     */
    private fun showVipTip(isShow: Boolean) {
        (binding as FragmentSearchPageRecyclerViewBinding).run {
            rvBenefits.apply {
                // Benefits are laid out five per row.
                layoutManager = GridLayoutManager(context, 5)
                adapter = benefitsAdapter
            }
            viewUpgradeLinear.setOnClickListener {

            }
            tvTitle.inTypeFaceSong()
            btnUpgrade.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://apph5.app.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "searchIntelligentRecommend")
                    .withString("title", "会员中心")
                    .navigation()
            }
            // The video unlock button appears only when the config flag searchVdioadOpen is true;
            // with no config it stays hidden.
            btnVideosToUnlock.setVisible(appConfig?.searchVdioadOpen ?: false)
            btnVideosToUnlock.setOnClickListener {
                // A completed video unlocks the list through showVipTip(true) and shows a
                // confirmation dialog. A skipped video only shows a toast, so the lock stays.
                AXRewardAdUtil.loadRewardAd(context, "解锁智能搜索", onReward = {
                    showVipTip(true)
                    AXCommonAdDialog(requireContext(), com.renroria.lib_res.R.drawable.icon_play_video_complete_in_dialog_new, "恭喜您获得1次搜索次数").show()
                }, onSkip = {
                    ToastUtils.showLong("跳过视频无法获得搜索次数")
                })
            }

            // Without membership or a free search allowance the list is locked behind the upgrade panel
            val isLimit = !isShow && !searchDecide
            // Example: a non-member with searchDecide false gives isLimit true, so every refresh,
            // load-more, overscroll and nested-scroll switch below is turned off.
            refreshLayout.setEnableRefresh(!isLimit)
            refreshLayout.setEnableLoadMore(!isLimit)
            refreshLayout.setEnableOverScrollDrag(!isLimit)
            refreshLayout.setEnableOverScrollBounce(!isLimit)
            refreshLayout.setEnableNestedScroll(!isLimit)
            refreshLayout.isEnabled = !isLimit
            refreshLayout.isNestedScrollingEnabled = !isLimit
            // Qualified with the fragment, because inside run the plain name recyclerView would
            // refer to the binding's view rather than the fragment's property.
            this@AXSearchRecommendPostFragment.recyclerView?.isCanScrollVertically = !isLimit

            // Posted so it runs after layout, since findViewByPosition returns null for items not
            // yet laid out. The panel's top edge goes to the bottom of the item at index 1, which
            // leaves the first two results visible. If that item is missing, or the layout manager
            // is not a GridLayoutManager, the margin stays unchanged.
            binding.recyclerView.post {
                val layoutManager = binding.recyclerView.layoutManager
                val firstItemView = (layoutManager as? GridLayoutManager)?.findViewByPosition(1)
                firstItemView?.let {
                    binding.viewUpgradeLinear.updateLayoutParams<FrameLayout.LayoutParams> {
                        topMargin = it.bottom
                        gravity = Gravity.TOP
                    }
                }
            }

            viewUpgradeLinear.setVisible(isLimit)
        }
    }

    /**
     * Read once, when the fragment instance is created; later config changes are not seen by this
     * instance.
     */
    val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
    val searchVdioadOpen = appConfig?.searchVdioadOpen ?: false
    /**
     * With no config, searchDecide is true, which turns the membership gate off.
     */
    val searchDecide = appConfig?.searchDecide ?: true
}
