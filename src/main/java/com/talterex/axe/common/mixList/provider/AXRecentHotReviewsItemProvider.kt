/*
 * Binds a single hot-review card from an AXHotCommentBean that is parsed from the row's JSON on
 * first bind and cached on the item. It fills in the post text, a creator/derivation line, the
 * first tag and the first picture's cover. The whole card logs an analytics event and opens the
 * review details route for the bean's uuid.
 */
package com.talterex.axe.common.mixList.provider

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXHotCommentBean
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXRecentHotReviewsItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() =
        AXItemType.Item_Recent_Hot_Reviews.value.hashCode()

    override val layoutId: Int get() = R.layout.item_recent_hot_reviews

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Padding is set on every bind, 20 dp on each side, and replaces whatever padding the
        // layout gives the root.
        helper.itemView.setPadding(20.dp, 20.dp, 20.dp, 20.dp)
        val axHotCommentBean = (data.objectData as? AXHotCommentBean) ?: run {
            val type = object : TypeToken<AXHotCommentBean>() {}.type
            AXMixListItem.gson.fromJson<AXHotCommentBean>(data.itemData, type).apply {
                data.objectData = this
            }
        }

        helper.getView<AppCompatTextView>(R.id.tv_title).run {
            inTypeFaceSong()
            text = axHotCommentBean.post?.content
        }
        helper.getView<AppCompatTextView>(R.id.tv_work).run {
            text = "${axHotCommentBean.review_creator}/${axHotCommentBean.review_derivation}"
        }
        // The tag text is only written when the list has entries; otherwise the view keeps its old
        // text, but it is hidden just below.
        axHotCommentBean.tags?.let {
            if (it.size > 0) {
                helper.getView<RadiusButton>(R.id.tv_tag).run {
                    text = axHotCommentBean.tags?.get(0)?.name
                }
            }
        }
        // isInvisible hides with INVISIBLE, not GONE, so the tag still takes its layout space when
        // the review has no tags.
        helper.getView<View>(R.id.tv_tag).isInvisible =
            !(axHotCommentBean.tags != null && axHotCommentBean.tags!!.isNotEmpty())
        helper.getView<RadiusImageView>(R.id.image_cover).run {
            // Only the first picture's cover is shown; with no pictures loadImage is given null.
            if (axHotCommentBean.pics!=null&&axHotCommentBean.pics!!.isNotEmpty()){
                loadImage(axHotCommentBean.pics?.get(0)?.cover)
            } else {
                loadImage(null)
            }
        }
        // The listener is replaced on each bind and captures this bean, so a recycled card opens
        // the review it currently shows.
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context,"do_open_found_item_page","近期热评")
            ARouter.getInstance().build("/axe/HotReviewsDetails")
                .withString("id", axHotCommentBean.uuid)
                .navigation(context)
        }
    }
}
