/*
 * Binds a literature material card that is built from an AXSelectedCurrentAffairsBean. The bean is
 * resolved from the item's cached objectData, or parsed from itemData JSON and cached back. The
 * view gets padding, name and info text, an optional cover, and one of two badges chosen by
 * is_limit_free. A tap logs an analytics event and, if the bean has a scheme, opens it as an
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
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectedCurrentAffairsBean
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXDateSelectListLiteratureItemProvider(
        listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
        var childFragmentManager: FragmentManager? = null,
        val typePage: Int = 0
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        // The view type is the hash code of this item type's value.
        return AXItemType.ItemDateSelectListLiterature.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_date_select_list_literature
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val bean = if (data.objectData is AXSelectedCurrentAffairsBean) {
            data.objectData as AXSelectedCurrentAffairsBean
        } else {
            AXMixListItem.gson.fromJson<AXSelectedCurrentAffairsBean>(
                    data.itemData,
                    object : TypeToken<AXSelectedCurrentAffairsBean>() {}.type
            ).apply {
                data.objectData = this
            }
        }
        // Padding of 20dp on every side is set in code on each bind, replacing whatever padding
        // the root view had before.
        helper.itemView.setPadding(20.dp, 20.dp, 20.dp, 20.dp)
        helper.setText(R.id.tv_name, bean.content)
        helper.setText(R.id.tv_info, bean.title)
        // When cover is null, no load call is made and the image view is left as it was.
        bean.cover?.run {
            helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(this)
        }

        // Exactly one badge is visible at a time: the member view when the item is not limit-free,
        // and the limited view when it is.
        helper.getView<View>(R.id.member_view).isShow(!bean.is_limit_free)
        helper.getView<View>(R.id.limited_view).isShow(bean.is_limit_free);

        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "文笔提升顶部日期素材")
            // With a null or empty scheme, a tap only logs the analytics event and opens nothing.
            if (!TextUtils.isEmpty(bean.scheme)) {
                // If no installed activity can handle the parsed URI, the
                // ActivityNotFoundException is caught and swallowed, so the tap does nothing
                // instead of crashing.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

}
