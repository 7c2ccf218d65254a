/*
 * Binds a hot-discussion topic card with an optional cover image, a title with a topic icon, a
 * single-line intro, a respondent count and a strip of avatars. The row's JSON is parsed into an
 * AXTopic once and cached on the item. A tap logs an analytics event and opens the topic route
 * with the topic's id and title.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.TextAndPictureUtil
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXHotDiscussTopicItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() = AXItemType.HotDiscussTopic.value.hashCode()

    override val layoutId: Int get() = R.layout.item_hot_discuss_topic

    /**
     * Parse once and cache the result in objectData, so rebinding the same row reuses the AXTopic.
     */
    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val topic: AXTopic
        if (data.objectData is AXTopic) {
            topic = data.objectData as AXTopic
        } else {
            val type = object : TypeToken<AXTopic>() {}.type
            topic = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = topic
        }
        val iconCover=helper.getView<RadiusImageView>(R.id.imv_cover)
        val layout=helper.getView<LinearLayoutCompat>(R.id.respondents_layout)
        // A null or empty image hides the cover; otherwise the image is loaded and shown, so a
        // recycled holder never keeps an old cover visible.
        if (topic.image.isNullOrEmpty()){
            iconCover.isShow(false)
        }
        else{
            iconCover.loadImage(topic.image)
            iconCover.isShow(true)
        }

        // A null title becomes an empty string before the topic icon is combined with it.
        helper.getView<AppCompatTextView>(R.id.tv_content).text =
            TextAndPictureUtil.getText(context, topic.title ?: "", com.renroria.lib_res.R.drawable.icon_circle_topic)

        helper.getView<AppCompatTextView>(R.id.tv_info).text =
            topic.intro?.replace("\n","")
        helper.getView<AppCompatTextView>(R.id.number_of_respondents).text =
            "${topic.cnt_response?.let { numConversion(it) }}人正在热议"

        val recycler = helper.getView<RecyclerView>(R.id.user_recycle_view)
        // A new avatar adapter is built on each bind and filled from user_icon when that list is
        // present.
        val adapter = AXUserHeadPortrait()
        topic.user_icon?.let { adapter.data.addAll(it) }
        recycler.adapter = adapter
        // The avatar group is hidden when user_icon is null or empty.
        layout.isShow(!topic.user_icon.isNullOrEmpty())
        // Padding is set in code on every bind, 20 dp on each side.
        helper.itemView.setPadding(20.dp, 20.dp, 20.dp, 20.dp)
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "热议话题")
            ARouter.getInstance().build("/axe/topic")
                .withString("id", topic.uuid)
                .withString("name", topic.title).navigation()
        }
    }
}
