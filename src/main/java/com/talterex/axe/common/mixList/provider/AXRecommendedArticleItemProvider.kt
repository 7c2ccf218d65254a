/*
 * Binds a recommended-article card from an AXSelectedCurrentAffairsBean that is parsed from the
 * row's JSON once and cached on the item. It shows the bean's content, title and cover, plus one
 * of two badges picked by is_limit_free. A tap hands the bean's scheme to the system as an
 * ACTION_VIEW intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectedCurrentAffairsBean
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXRecommendedArticleItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var childFragmentManager: FragmentManager? = null,
    val typePage: Int = 0
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.ItemRecommendedArticles.value.hashCode()

    override val layoutId: Int get() = R.layout.item_recommended_articles
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val mData = (data.objectData as? AXSelectedCurrentAffairsBean) ?: run {
            val type = object : TypeToken<AXSelectedCurrentAffairsBean>() {}.type
            AXMixListItem.gson.fromJson<AXSelectedCurrentAffairsBean>(data.itemData, type).apply {
                data.objectData = this
            }
        }

        mData.apply {
            helper.setText(R.id.tv_name, content)
            helper.setText(R.id.tv_info, title)

            // A null cover clears the image view; covers load at 212×120 pt.
            val coverView = helper.getView<RadiusImageView>(R.id.imv_cover)
            // Clearing first matters on recycled holders, since loadImage is only called when a
            // cover exists.
            coverView.setImageDrawable(null)
            cover?.let {
                coverView.loadImage(it, width = 212.pt, height = 120.pt)
            }
            // 不限免则做会员
            helper.getView<View>(R.id.member_view).isShow(!is_limit_free)
            // The member and limited badges always get opposite flags from is_limit_free, so they
            // switch together.
            helper.getView<View>(R.id.limited_view).isShow(is_limit_free)

        }
        // A null or empty scheme makes the tap do nothing. A scheme that no installed app can
        // handle throws ActivityNotFoundException, which is caught and dropped, so the tap is
        // ignored rather than crashing.
        helper.itemView.setOnClickListener {
            if (TextUtils.isEmpty(mData.scheme).not()) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mData.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }

        }
    }
}
