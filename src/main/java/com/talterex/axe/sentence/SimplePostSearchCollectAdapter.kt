/*
 * Binds posts for a search or collection list that mixes ad entries with posts, using one row
 * layout for all non-ad items. Ad rows show the flow ad and its card wrapper. Other rows fill in
 * content, attribution, the tag marker and the like and comment counts. Each post row stores its
 * latest touch-down event in the adapter-wide event field. A long press then hands that event, the
 * view and the item position to the registered OnRecyclerViewItemLongClick.
 */
package com.talterex.axe.sentence

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost

class SimplePostSearchCollectAdapter : CardAdDelegateMultiAdapter() {
    /**
     * Shared by all rows. It holds the most recent ACTION_DOWN seen by any post row and is read
     * when a long press fires.
     */
    var event: MotionEvent? = null
    /**
     * When this is null, a long press on a post row is left unhandled.
     */
    var mOnRecyclerViewItemLongClick: OnRecyclerViewItemLongClick? = null
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_search
    }

    /**
     * Callback for long presses on post rows. It receives the pressed view, the stored down event
     * and the item's adapter position.
     */
    interface OnRecyclerViewItemLongClick {
        fun onItemLongClick(
            childView: View?,
            event: MotionEvent?,
            position: Int
        )
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val post = item as AXPost
        val layoutAD = helper?.getView<AXFlowAdView>(R.id.layout_ad)
        val layoutADCard = helper?.getView<CardView>(R.id.layout_ad_card)
        val layoutPost = helper?.getView<ConstraintLayout>(R.id.layout_post)
        // Ad posts toggle three containers, including the card wrapper, on every bind, because a
        // recycled row may have shown the other state.
        if (post.contentType == "ad") {
            layoutAD?.isShow(true)
            layoutADCard?.isShow(true)
            layoutPost?.isShow(false)
            val n2 = post.n2ads
            if (n2 != null) {
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2)
                layoutAD?.setAdData(n2, AdN2Type.INFORMATION_FLOW_AD)
                // Closing the ad drops this post from the data and redraws the full list.
                layoutAD?.setOnClose {
                    data.remove(item)
                    notifyDataSetChanged()
                }
            }
        } else {
            layoutAD?.isShow(false)
            layoutADCard?.isShow(false)
            layoutPost?.isShow(true)
            helper.getView<TextView>(R.id.tv_content)?.inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_works)?.inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_author)?.inTypeFaceSong()
            // The content line cap is set to 100 on every bind of a post row.
            helper.getView<AppCompatTextView>(R.id.tv_content)?.setMaxLines(100)
            helper?.setText(R.id.tv_content, post.content)
            helper?.setText(R.id.tv_author, post.referAuthorName)
            helper?.setText(R.id.tv_works, post.referWorksName)
            // A null hasTag counts as true, so the collect tag shows unless hasTag is explicitly
            // false.
            helper?.setGone(R.id.imv_collect_tag, (item.hasTag ?: true).not())
            // A zero count shows as empty text instead of a number. Any other count is formatted
            // by FormatUtil.IntegerToString.
            helper?.setText(
                R.id.tv_like_count,
                if (item.cntLike == 0) "" else FormatUtil.IntegerToString(item.cntLike)
            )
            helper?.setText(
                R.id.tv_comment_count,
                if (item.cntComment == 0) "" else FormatUtil.IntegerToString(item.cntComment)
            )
            // The attribution row becomes INVISIBLE rather than GONE when both names are empty, so
            // it still keeps its space in the layout.
            if (post.referWorksName.isNullOrEmpty() && post.referAuthorName.isNullOrEmpty()) {
                helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)?.visibility = View.INVISIBLE
            }else{
                helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)?.visibility = View.VISIBLE
            }
            // Tapping a post row always opens the post detail route with the uuid as "id",
            // whatever the list is used for.
            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/detail").withString("id", item.uuid)
                    .navigation(context)
            }

            // Remember the down event so the long-click callback can report the touch location
            helper.itemView.setOnTouchListener { view, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    this@SimplePostSearchCollectAdapter.event = event
                }
                // Returning false leaves the touch unconsumed, so click and long-click detection
                // still run.
                false
            }

            // With a listener set, the long press is reported with the stored down event and the
            // item's current position, then consumed. Otherwise returning false leaves it
            // unhandled.
            helper.itemView.setOnLongClickListener {
                if (mOnRecyclerViewItemLongClick != null) {
                    mOnRecyclerViewItemLongClick!!.onItemLongClick(
                        it,
                        event,
                        getItemPosition(item)
                    )
                    return@setOnLongClickListener true
                }
                false
            }

        }


    }
}
