/*
 * Binds a recommended-post row in search results. convert takes the item's AXPost, either from the
 * objectData cache or parsed from itemData with Gson. It then fills the text, avatar and counts on
 * the custom view holder and wires the tap and long-press handlers. onCreateViewHolder must build
 * an AXPostSearchIntelligentRecommendationViewHolder, because convert casts the holder to that
 * type to reach its stored views.
 */
package com.talterex.axe.search.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * 推荐阅读。
 */
class AXPostSearchIntelligentRecommendationProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * Derived from the hash of the item type's value, so it must differ from the other providers'
     * types for each row to reach the right binder.
     */
    override val itemViewType: Int get() {
        return AXItemType.PostSearchIntelligentRecommendation.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_post_search_intelligent_recommendation
    }

    /**
     * Inflates the same layout as layoutId, but wraps it in the custom holder that convert
     * expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXPostSearchIntelligentRecommendationViewHolder(
            parent.getItemView(
                R.layout.item_post_search_intelligent_recommendation
            )
        )
    }


    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Parses only on the first bind and stores the result in objectData, so rebinding a
        // recycled row reuses the AXPost instead of parsing the JSON again.
        val article = (data.objectData as? AXPost ?: AXMixListItem.gson.fromJson<AXPost>(
            data.itemData, object : TypeToken<AXPost>() {}.type
        ).also { data.objectData = it })
        // This cast holds for the rest of the method and throws ClassCastException if the holder
        // did not come from onCreateViewHolder above.
        helper as AXPostSearchIntelligentRecommendationViewHolder
        helper.tv_content.text = article.content
        helper.imv_user_avatar.loadImage(article.creator?.avatar)
        helper.tv_user_name.text = article.creator?.nickname
        helper.tv_content.inTypeFaceSong()
        helper.tv_works.inTypeFaceSong()
        helper.tv_author.inTypeFaceSong()
        helper.tv_works.text = article.referWorksName
        helper.tv_author.text = article.referAuthorName
        // A count of zero leaves the label blank instead of showing zero, and the comment count
        // below follows the same rule.
        helper.tv_like_count.text =
            if (article.cntLike == 0) "" else "赞同 ${
                FormatUtil.IntegerToString(
                    article.cntLike
                )
            }"
        helper.tv_comment_count.text =
            if (article.cntComment == 0) "" else "评论 ${
                FormatUtil.IntegerToString(
                    article.cntComment
                )
            }"
        helper.view_line.isShow(article.cntComment != 0)

        // GONE rather than INVISIBLE, so a post that cites neither a work nor an author takes no
        // space for that row.
        if (article.referWorksName.isNullOrEmpty() && article.referAuthorName.isNullOrEmpty()) {
            helper.tv_works_layout.visibility = View.GONE
        } else {
            helper.tv_works_layout.visibility = View.VISIBLE
        }

        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            ARouter.getInstance().build("/axe/detail")
                .withString("id", article.uuid).navigation()
        }

        // The content TextView has its own long-click listener and so consumes touches. Forwarding
        // the tap lets taps on the text open the detail page like the rest of the row.
        helper.getView<TextView>(R.id.tv_content).setOnClickListener {
            helper.itemView.performClick()
        }
        // Returning true consumes the long press, so it does not also count as a click.
        helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
            CopyUtils.copySentence(context, article.content, article.referAuthorName, article.referWorksName, article.uuid)
            true
        }
    }


}
