/*
 * Builds a mixed RecyclerView adapter in which some data items are ad loaders and the rest are
 * ordinary rows supplied by subclasses. The view type of each row is its layout id, so creation
 * and binding both branch by comparing the type with getAdItemLayoutId(). While rows are bound,
 * the adapter looks a few positions ahead and asks the next ad loader to load. Once an ad arrives,
 * the whole list is redrawn. A scroll listener keeps the visible range current, and loaders query
 * that range back through isCellVisible.
 */
package com.talterex.axe.adapter.ad.base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

/**
 * Subclasses supply the non-ad layout ids, the non-ad binding, the ad container id, the ad item
 * layout and the ad render width. This class keeps all ad rows and ad loading to itself.
 */
abstract class BaseAdDelegateMultiAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>(),
    ExpressListAdCallback, JudgeCellVisibilityDelegate {

    /**
     * Only the scroll listener updates these two fields. Until the first scroll both stay 0, so
     * isCellVisible reports only index 0 as visible.
     */
    private var firstVisibleCellPosition: Int = 0 //cell 可见的第一个位置下标
    private var lastVisibleCellPosition: Int = 0  //cell 可见的最后一个位置下标

    init {
        // Any AXRecyclerViewExpressAdLoader item maps to the ad layout, and every other item gets
        // the layout the subclass picks. Calling addItemType(type, type) on each lookup registers
        // the layout id as its own view type, which is why later code can compare itemViewType
        // directly with layout ids.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                val type: Int = if (data[position] is AXRecyclerViewExpressAdLoader)
                    getAdItemLayoutId() else getNonAdItemLayoutId(data, position)
                addItemType(type, type)
                return type
            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The visible range is recorded only when the layout manager is a LinearLayoutManager.
        // With any other layout manager the two fields keep their last values.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                (layoutManager as? LinearLayoutManager)?.let {
                    firstVisibleCellPosition = it.findFirstVisibleItemPosition()
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        lastVisibleCellPosition = it.findLastVisibleItemPosition()
                    }
                }
            }
        })
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Ad rows use the base library's inflation of the ad layout id. Every other view type goes
        // through the overridable onCreateNonAdViewHolder hook.
        return if (viewType == getAdItemLayoutId()) super.onCreateDefViewHolder(parent, viewType)
        else onCreateNonAdViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast below relies on the type mapping in init, which gives the ad layout only to
        // AXRecyclerViewExpressAdLoader items.
        if (helper.itemViewType == getAdItemLayoutId()) {
            item as AXRecyclerViewExpressAdLoader
            val layoutParams = (helper.itemView as ViewGroup).layoutParams
            // A non-null ad means the loader has finished loading. The ad is drawn into the
            // subclass's container view, and the row is shown at full width.
            item.ad?.let {
                it.show(helper.getView(getAdContainerLayoutId()))
                // Closing the ad removes its loader from the data and redraws the full list. After
                // that, the remove-ad dialog is shown.
                it.setOnCloseListener(context) {
                    //点击广告关闭按钮回调
                    data.remove(item)
                    notifyDataSetChanged()
                    AXRemoveAdDialog(context).show()
                }
                //点赞广告免广告
                if (helper.itemViewType == R.layout.item_ad_feed_card_square) {
                    val removeAd =
                        helper.getView<AppCompatTextView>(R.id.rb_member_remove_ad)
                    helper.getView<ConstraintLayout>(R.id.imv_like_layout).setOnClickListener {
                        // The request sends the opposite of the current like state. isLiked is
                        // flipped and the icon swapped only in the success-code callback, so a
                        // failed call leaves the state as it was. Two taps before a response
                        // arrives send the same action twice.
                        MainApplication.instance.apiService
                            .likeAd(
                                item.adCodeId,
                                if (item.isLiked) "unlike" else "like"
                            )
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    item.isLiked = !item.isLiked
                                    if (item.isLiked)
                                        helper.setImageResource(
                                            R.id.imv_like,
                                            com.renroria.lib_res.R.drawable.ic_mood_like_select
                                        )
                                    else
                                        helper.setImageResource(
                                            R.id.imv_like,
                                            com.renroria.lib_res.R.drawable.ic_mood_like_unselect
                                        )
                                }
                            })
                    }

                    val lineView = helper.getView<View>(R.id.line_view)

                    lineView.isShow(false)

                    // The label shows the configured member price. It falls back to the fixed text
                    // when the app config is missing or has no memberPrice.
                    removeAd.text =
                        (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG))?.memberPrice
                            ?: "永久VIP免广告"

                    // The tap is logged as an analytics event with a scene label. Then the in-app
                    // webview route opens with a url, a scene and a title.
                    removeAd.setOnClickListener {
                        MobclickAgent.onEvent(context, "grp_member", "广场点击VIP去除广告")
                        ARouter.getInstance().build(
                            "/axe/webview"
                        ).withString(
                            "url",
                            "https://h5.vendor.example/vipCentreNew?vipType=vip"
                        ).withString("n2scene", "dynamicInformationFlowAdvertisement")
                            .withString("title", "会员中心").navigation()
                    }
                }
                // Loaded ad rows fill the width and wrap their content height.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                helper.itemView.visibility = View.VISIBLE
            } ?: run {
                // No ad has loaded yet. Each layout variant still gets its buttons wired, but the
                // row is collapsed to 0×0 and GONE, so an empty slot takes no space until onLoaded
                // redraws the list.
                if (helper.itemViewType == R.layout.item_ad_feed_card) {//点赞广告免广告
                    val removeAd =
                        helper.getView<AppCompatTextView>(R.id.rb_member_remove_ad)
                    helper.getView<ConstraintLayout>(R.id.imv_like_layout).setOnClickListener {
                        MainApplication.instance.apiService
                            .likeAd(
                                item.adCodeId,
                                if (item.isLiked) "unlike" else "like"
                            )
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    item.isLiked = !item.isLiked
                                    if (item.isLiked)
                                        helper.setImageResource(
                                            R.id.imv_like,
                                            com.renroria.lib_res.R.drawable.icon_like_default_new
                                        )
                                    else
                                        helper.setImageResource(
                                            R.id.imv_like,
                                            com.renroria.lib_res.R.drawable.icon_like_selected_new
                                        )
                                }
                            })
                    }

                    removeAd.text =
                        (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG))?.memberPrice
                            ?: "永久VIP免广告"

                    removeAd.setOnClickListener {
                        MobclickAgent.onEvent(context, "grp_member", "一般点击VIP去除广告")
                        ARouter.getInstance().build(
                            "/axe/webview"
                        ).withString(
                            "url",
                            "https://h5.vendor.example/vipCentreNew?vipType=vip"
                        ).withString("n2scene", "generalInformationFlowAdvertisement")
                            .withString("title", "会员中心").navigation()
                    }
                    layoutParams.width = 0
                    layoutParams.height = 0
                    helper.itemView.visibility = View.GONE
                } else if (helper.itemViewType == R.layout.item_diary_mine_ad_feed_card) {
                    val removeAd =
                        helper.getView<AppCompatTextView>(R.id.rb_member_remove_ad)

                    removeAd.text =
                        (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG))?.memberPrice
                            ?: "永久VIP免广告"

                    removeAd.setOnClickListener {
                        MobclickAgent.onEvent(context, "grp_member", "一般点击VIP去除广告")
                        ARouter.getInstance().build(
                            "/axe/webview"
                        ).withString(
                            "url",
                            "https://h5.vendor.example/vipCentreNew?vipType=vip"
                        ).withString("n2scene", "generalInformationFlowAdvertisement")
                            .withString("title", "会员中心").navigation()
                    }
                    layoutParams.width = 0
                    layoutParams.height = 0
                    helper.itemView.visibility = View.GONE
                } else {
                    // Any other ad layout without a loaded ad is simply collapsed.
                    layoutParams.width = 0
                    layoutParams.height = 0
                    helper.itemView.visibility = View.GONE
                }
            }
            // Setting the params back on the view makes the size changes above take effect.
            helper.itemView.layoutParams = layoutParams
        } else {
            // Rows that are not ads go to the subclass's binding.
            convertNonAd(helper, item)
        }
    }

    /**
     * Before each bind, the adapter scans from position up to position + N inclusive. N comes from
     * advanceNumberForFetchAd, or 3 when there is none. For example, binding position 5 with N = 3
     * checks indices 5, 6, 7 and 8. If index 7 holds a loader, only that one is asked to load. A
     * negative N turns the prefetch off.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        ((AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG))?.advanceNumberForFetchAd ?: 3).let {
            if (it >= 0) {
                for (i in 0..it) {
                    val indexAhead = position + i
                    if (indexAhead < data.size) {
                        val item = getItem(indexAhead)
                        if (item is AXRecyclerViewExpressAdLoader) {
                            // Storing the delegate and the index lets the loader check its own
                            // visibility later through isCellVisible.
                            item.judgeCellVisibilityDelegate = this
                            item.indexInList = indexAhead
                            // The config carries the subclass's ad width and a height of 0f.
                            // Passing this adapter as the callback routes results to onLoaded and
                            // onError.
                            item.loadAdIfNeeded(
                                context,
                                ExpressListAdConfig(
                                    getAdWidth(),
                                    0f
                                ),
                                this
                            )
                            // Stopping at the first loader found means each bind starts at most
                            // one load request.
                            break
                        }
                    }
                }
            }
        }
        // The normal binding runs after the prefetch, so the row at position is drawn whether or
        // not an ad is loading.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * 创建非广告的ViewHolder
     */
    open fun onCreateNonAdViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // By default this does the same base inflation as ad rows. Subclasses override it for
        // custom holders.
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * 绑定非广告数据
     */
    abstract fun convertNonAd(helper: BaseViewHolder, item: Any)

    /**
     * 广告加载成功回调
     */
    override fun onLoaded(ads: BaseExpressListAd): Boolean {
        // The refresh is posted to the RecyclerView instead of run inside the callback. Every row
        // is redrawn, so each loader's row is bound again against its current ad.
        recyclerView.post { notifyDataSetChanged() }
        return true
    }

    /**
     * 广告加载异常回调
     */
    override fun onError() {
        super.onError()
    }

    /**
     * 获取非广告的布局id
     */
    abstract fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int

    /**
     * 广告根视图的container id
     */
    abstract fun getAdContainerLayoutId(): Int

    /**
     * 广告根容器的item布局id
     */
    abstract fun getAdItemLayoutId(): Int

    /**
     * 广告渲染的宽度
     */
    abstract fun getAdWidth(): Float

    /**
     * The range check is inclusive at both ends. With first = 4 and last = 9, indices 4 to 9
     * return true and 10 returns false. Both fields are read once into locals, so a single check
     * uses one snapshot of them.
     */
    override fun isCellVisible(index: Int): Boolean {
        val firstVisibleCellPosition = firstVisibleCellPosition
        val lastVisibleCellPosition = lastVisibleCellPosition
        return index <= lastVisibleCellPosition && firstVisibleCellPosition <= index
    }
}
