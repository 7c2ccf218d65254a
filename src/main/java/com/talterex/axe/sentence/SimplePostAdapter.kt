/*
 * Binds posts to rows of a list that can mix ad entries with quote posts. The base adapter asks
 * getNonAdItemLayoutId for the row layout and fills each row through convertNonAd. The isMood flag
 * is fixed at construction and picks both the row layout and the detail route opened on tap. Ad
 * rows show the flow ad view and hide the post layout. Other rows do the reverse and fill in the
 * text, cover and click handlers.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

class SimplePostAdapter(val isMood: Boolean = false) : CardAdDelegateMultiAdapter() {


    /**
     * Data and position are ignored, so every non-ad row of one adapter uses the same layout,
     * chosen only by isMood.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return if (isMood) {
            R.layout.item_mood_picture_simple
        } else {
            R.layout.item_post_picture_simple
        }

    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // Every item that reaches this method must be an AXPost, or this cast fails.
        val post = item as AXPost
        val layoutAD = helper?.getView<AXFlowAdView>(R.id.layout_ad)
        val layoutPost = helper?.getView<ConstraintLayout>(R.id.layout_post)
        // A post whose contentType is "ad" is drawn as an ad inside the same row layout. Both
        // containers are toggled on each bind because a recycled row may still be in the other
        // state.
        if (post.contentType == "ad") {
            layoutAD?.isShow(true)
            layoutPost?.isShow(false)
            val n2 = post.n2ads
            // Logging the show, binding the ad and setting the close handler only happen when the
            // post carries an ad payload.
            if (n2 != null) {
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2)
                layoutAD?.setAdData(n2, AdN2Type.INFORMATION_FLOW_AD)
                // Closing the ad removes this post from the adapter data and redraws the whole
                // list.
                layoutAD?.setOnClose {
                    data.remove(item)
                    notifyDataSetChanged()
                }
            }
        } else {
            layoutAD?.isShow(false)
            layoutPost?.isShow(true)
            helper?.setText(R.id.tv_content, post.content)
            helper.getView<TextView>(R.id.tv_content)?.inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_author)?.inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_works)?.inTypeFaceSong()
            helper?.setText(R.id.tv_author, post.referAuthorName)
            helper?.setText(R.id.tv_works, post.referWorksName)
            // The author and works labels each hide when empty, and their shared container hides
            // only when both are empty.
            helper?.setGone(R.id.tv_author, post.referAuthorName.isNullOrEmpty())
            helper?.setGone(R.id.tv_works, post.referWorksName.isNullOrEmpty())
            helper?.setGone(
                R.id.tv_works_layout,
                post.referWorksName.isNullOrEmpty() && post.referAuthorName.isNullOrEmpty()
            )
            val coverImageView = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)
            // Rows without a cover hide the image view entirely, so it takes no space.
            if (post.cover.isNullOrEmpty()) {
                coverImageView.visibility = View.GONE
            } else {
                coverImageView.visibility = View.VISIBLE
                coverImageView.loadImage(post.cover, 0.4f)
            }
            // Tapping the row opens the mood detail or the post detail route, passing the post
            // uuid as "id".
            helper.itemView.setOnClickListener {
                if (isMood) {
                    ARouter.getInstance().build("/axe/moodDetail").withString("id", item.uuid)
                        .navigation(context)
                } else {
                    ARouter.getInstance().build("/axe/detail").withString("id", item.uuid)
                        .navigation(context)
                }
            }
            // The content view has its own long-click listener and takes taps itself, so this
            // forwards its taps to the row's click handler.
            helper.getView<TextView>(R.id.tv_content)?.setOnClickListener {
                helper.itemView.performClick()
            }
            // A long press copies the sentence with its author, works name and uuid. Returning
            // true marks the long press as handled.
            helper.getView<TextView>(R.id.tv_content)?.setOnLongClickListener {
                CopyUtils.copySentence(
                    context,
                    item.content,
                    item.referAuthorName,
                    item.referWorksName,
                    item.uuid
                )
                true
            }

        }


    }

}
