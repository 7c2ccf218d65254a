/*
 * Binds one mixed-list row that shows a content item either with a cover image or as a text-only
 * title. The bean is taken from the item's cached objectData, or it is parsed from the raw
 * itemData JSON and stored back, so later binds of the same item skip parsing. Whether the cover
 * is present decides which title view is shown and whether the cover view is shown. The free flag
 * picks one of two badges. A tap on the row opens the bean's scheme as a view intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectedCurrentAffairsBean
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/************************
 * @Package: com.talterex.axe.common.mixList.provider
 * @Description: 热点解读
 ************************/
class AXSelectedCurrentAffairsItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is derived from the hash code of the item type value, not from a fixed
     * constant.
     */
    override val itemViewType: Int get() = AXItemType.Item_Selected_Current_Affairs.value.hashCode()

    override val layoutId: Int get() = R.layout.item_selected_current_affairs

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        helper.itemView.apply {
            setPadding(20.dp, 20.dp, 20.dp, 20.dp)
        }
        val objectData = data.objectData
        // If objectData holds some other type, it is overwritten by the freshly parsed bean.
        val nodeBean = if (objectData is AXSelectedCurrentAffairsBean) {
            objectData
        } else {
            // Parse the raw item data once and cache it on the item
            val type = object : TypeToken<AXSelectedCurrentAffairsBean>() {}.type
            AXMixListItem.gson.fromJson<AXSelectedCurrentAffairsBean>(data.itemData, type)
                .also { data.objectData = it }
        }
        val tvNodeName = helper.getView<AppCompatTextView>(R.id.tv_title)
        val tvNodeNameNoCover = helper.getView<AppCompatTextView>(R.id.tv_title_no_cover)
        tvNodeName.inTypeFaceSong()
        tvNodeNameNoCover.inTypeFaceSong()
        // Both title views get the same text, and only one of them is made visible further down,
        // depending on the cover.
        tvNodeName.text = nodeBean.content
        tvNodeNameNoCover.text = nodeBean.content
        helper.getView<AppCompatTextView>(R.id.tv_work).text = nodeBean.title.toString()
        helper.getView<AppCompatTextView>(R.id.tv_work_two).text = nodeBean.title_ai ?: ""
        // The two badges get opposite conditions, so for any bean exactly one of them is passed
        // true.
        helper.getView<View>(R.id.image_svip_writing)
            .isShow(!nodeBean.is_limit_free)
        helper.getView<View>(R.id.rb_today_limit)
            .isShow(nodeBean.is_limit_free)
        helper.getView<RadiusImageView>(R.id.image_cover).apply {
            // Image loading is skipped for a null or empty cover. The same check then decides the
            // views: for example, cover "" passes false for the image and tvNodeName, and true for
            // tvNodeNameNoCover.
            if (!nodeBean.cover.isNullOrEmpty())
                loadImage(nodeBean.cover,100.pt,100.pt)
            isShow(!nodeBean.cover.isNullOrEmpty())
            tvNodeName.isShow(!nodeBean.cover.isNullOrEmpty())
            tvNodeNameNoCover.isShow(nodeBean.cover.isNullOrEmpty())
        }
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context,"do_open_found_item_page","文章详情")
            // A null or empty scheme makes the tap do nothing beyond the analytics event. An
            // ActivityNotFoundException from a scheme no app can handle is caught and ignored, so
            // the tap simply has no visible effect.
            if(!TextUtils.isEmpty(nodeBean.scheme)){
                val intentProvider = Intent(Intent.ACTION_VIEW, Uri.parse(nodeBean.scheme))
                try {
                    context.startActivity(intentProvider)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }


}
