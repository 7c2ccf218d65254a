/*
 * Shows the list of goods that can be redeemed with points, under a toolbar with a back button.
 * The overrides give AXRecyclerViewActivity the layouts, container ids and status bar color.
 * loadData fills the list: it fetches all goods in one request, appends a "more" placeholder and
 * hands the page to rvFrgm. Load-more is switched off on every resume, so the list is a single
 * page.
 */
package com.talterex.axe.userRights

import android.os.Bundle
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPointGoods
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxRecyclerViewBinding
import com.talterex.axe.databinding.LayoutToolbarRedeemPointBinding
import retrofit2.Call

class AXRedeemDetailActivity : AXRecyclerViewActivity<AXPointGoods, LayoutToolbarRedeemPointBinding, ActivityAxRecyclerViewBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxRecyclerViewBinding =
        ActivityAxRecyclerViewBinding::inflate
    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarRedeemPointBinding =
        LayoutToolbarRedeemPointBinding::inflate
    override fun getFragmentContainerId(): Int =
        R.id.fragment_container
    override fun getToolbarContainerId(): Int =
        R.id.toolbar_container
    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "open_point_redeem" event is logged once each time the activity is created.
        MobclickAgent.onEvent(this, "open_point_redeem")
        toolbarBinding.imvBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so load-more is switched off again each time the screen comes
        // back to the foreground.
        rvFrgm.setEnableLoadMore(false)
    }

    override fun setAdapter(): BaseQuickAdapter<AXPointGoods, BaseViewHolder> {
        return PointGoodsAdapter()
    }

    /**
     * start and nextRoute are not used, so every call asks for the complete goods list.
     */
    override fun loadData(start: Int, nextRoute: String?) {
        MainApplication.instance.apiService.getMemberGoodsList()
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPointGoods>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPointGoods>>) {
                        // The placeholder, of type "more" with the text "stay tuned", is appended
                        // after the server items on every successful load, so it is always the
                        // last entry.
                        rsp.data.list.add(AXPointGoods("more", "敬请期待~", "", "", ""))
                        rvFrgm.setData(rsp.data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPointGoods>>>, t: Throwable?) {
                        // On failure the load is only marked as finished with a false result.
                        rvFrgm.finishLoad(false)
                    }
                })
    }
}
