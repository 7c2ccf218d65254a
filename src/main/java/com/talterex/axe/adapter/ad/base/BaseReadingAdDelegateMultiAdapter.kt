/*
 * Mixes ad cells into a reading list: any data item that is an AXRecyclerViewExpressAdLoader is
 * shown with the subclass's ad layout, and every other item is created and bound through subclass
 * hooks. On each bind, the adapter looks a few rows ahead and asks the first ad loader it finds to
 * load its ad. The adapter is also that loader's visibility judge and load callback. A scroll
 * listener keeps the visible position range that isCellVisible checks, and onLoaded refreshes the
 * list so loaded ads get bound.
 */
package com.talterex.axe.adapter.ad.base

import android.view.ViewGroup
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
import com.renroria.lib_common_ui.widget.RadiusButton
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXAppConfig

abstract class BaseReadingAdDelegateMultiAdapter :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>(),
    JudgeCellVisibilityDelegate,
    ExpressListAdCallback {

    init {
        // The layout id doubles as the view type, because addItemType maps each id to itself. It
        // is registered again on every lookup.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                val op = data[position]
                val type = if (op is AXRecyclerViewExpressAdLoader) {
                    getAdItemLayoutId()
                } else {
                    getNonAdItemLayoutId(data, position)
                }
                addItemType(type, type)
                return type
            }
        })
    }

    /**
     * These hold the inclusive range of visible adapter positions. Both start at 0, so until the
     * first scroll only position 0 counts as visible.
     */
    private var firstVisibleCellPosition = 0
    private var lastVisibleCellPosition = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 记录当前可见的 item 范围
                this@BaseReadingAdDelegateMultiAdapter.firstVisibleCellPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition() ?: return
                // If the layout manager is not a LinearLayoutManager, the return leaves this
                // listener before either field changes, so the old range stays.
                this@BaseReadingAdDelegateMultiAdapter.lastVisibleCellPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findLastVisibleItemPosition() ?: return
            }
        })
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Ad cells use the library's default holder built from the layout id. All other types go
        // through the overridable hook below.
        return if (viewType == getAdItemLayoutId()) {
            super.onCreateDefViewHolder(parent, viewType)
        } else {
            onCreateNonAdViewHolder(parent, viewType)
        }
    }

    open fun onCreateNonAdViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // 在当前位置之后的若干条内，为遇到的第一个广告提前加载
        var config: AXAppConfig? = AppGlobal.get(GlobalKeys.APP_CONFIG)
        // This is the look-ahead count, which defaults to 3. For example, binding position 5 with
        // 3 scans indices 5 to 8, skips any index at or past data.size, and loads only the first
        // ad loader found. A negative value turns the scan off.
        var realStable = config?.advanceNumberForFetchAd ?: 3
        if (realStable >= 0) {
            for (index in position..position + realStable) {
                if (index >= data.size) {
                    continue
                }
                val item = getItem(index)
                if (item is AXRecyclerViewExpressAdLoader) {

                    // 处理广告
                    item.judgeCellVisibilityDelegate = this@BaseReadingAdDelegateMultiAdapter
                    // The loader keeps this adapter and its own index so it can later ask
                    // isCellVisible about its cell.
                    item.indexInList = index
                    item.loadAdIfNeeded(
                        context = context,
                        adConfig = ExpressListAdConfig(width = getAdWidth(), height = getAdHeight()),
                        callback = this@BaseReadingAdDelegateMultiAdapter, isDraw = true
                    )
                    break
                }
                if (index == position + realStable) {
                    break
                }
            }
        }
        // The scan runs on every bind, including payload binds, before the base class binds the
        // holder.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (helper.itemViewType == getAdItemLayoutId()) {
            val op = item as AXRecyclerViewExpressAdLoader

            val container = helper.itemView as ViewGroup
            val layoutParams = container.layoutParams
            // A loader with no ad yet leaves its cell unbound. The refresh in onLoaded binds it
            // again later.
            val ad = op.ad ?: return

            // 适配状态栏
            container.setPadding(0, MyStatusBarUtils.getStatusBarHeight(context), 0, 0)

            // 广告容器
            val adContainer = helper.getView<ViewGroup>(getAdContainerLayoutId())

            // 会员去除广告 回调
            helper.getView<RadiusButton>(R.id.rb_member_remove_ad).setOnClickListener {
                MobclickAgent.onEvent(context, "grp_member", "句子列表点击VIP去除广告")
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://apph5.app.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "sentenceListInformationFlowAdvertisement")
                    .withString("title", "会员中心")
                    .navigation()
            }

            // 在容器中显示广告
            ad.show(adContainer)

            // 广告被移除回调
            ad.setOnCloseListener(context) {
                // Removing the loader from data and refreshing the whole list drops the ad cell
                // before the dialog opens.
                data.remove(op)
                notifyDataSetChanged()

                AXRemoveAdDialog(context).show()
            }
        } else {
            convertNonAd(helper, item)
        }
    }

    /**
     * 处理普通 item
     */
    abstract fun convertNonAd(helper: BaseViewHolder, item: Any)

    /**
     * This id is compared against view types in getItemType, onCreateDefViewHolder and convert, so
     * it must differ from every non-ad layout id.
     */
    abstract fun getAdItemLayoutId(): Int

    abstract fun getAdContainerLayoutId(): Int

    /**
     * The width and height are passed as the ExpressListAdConfig size in each load request.
     */
    abstract fun getAdWidth(): Float

    abstract fun getAdHeight(): Float

    abstract fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int

    // MARK: - JudgeCellVisibilityDelegate

    override fun isCellVisible(index: Int): Boolean {
        // The check is inclusive at both ends. With a range of 4 to 9, indices 4 and 9 are visible
        // and 10 is not.
        return !(index > lastVisibleCellPosition || firstVisibleCellPosition > index)
    }

    // MARK: - ExpressListAdCallback

    override fun onLoaded(ads: BaseExpressListAd): Boolean {
        // Posting puts the full refresh on the RecyclerView's message queue, so it runs after this
        // callback returns.
        recyclerView.post {
            notifyDataSetChanged()
        }
        return true
    }

    override fun onError() {
        super<ExpressListAdCallback>.onError()
    }
}
