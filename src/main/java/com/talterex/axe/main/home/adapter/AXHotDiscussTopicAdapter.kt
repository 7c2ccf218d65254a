package com.talterex.axe.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.mixList.provider.AXUserHeadPortrait
import com.talterex.axe.common.utils.TextAndPictureUtil

class AXHotDiscussTopicAdapter :
    QuickRecyclerAdapter<AXTopic, BaseViewHolder>(R.layout.acticity_item_hot_discuss_topic) {

    /**
     * The first three positions (0, 1 and 2) get the TOP_THREE type and every later position gets
     * NORMAL, so position 3 is the first row laid out with its cover on the right.
     */
    override fun getItemViewType(position: Int): Int {
        //前3位 用来显示封面图
        //后面的数据 封面显示在右边
        val type = when(position) {
            in 0 .. 2 -> TopicType.TOP_THREE.type
            else -> TopicType.NORMAL.type
        }
        return type
    }

    /**
     * The view type picks both the layout and the holder class, and convert later relies on that
     * holder class to know which cover view exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        if (viewType == TopicType.TOP_THREE.type) {
            holder = TopThreeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.acticity_item_hot_discuss_topic_top, parent, false)
            )
        } else holder = NormalViewHolder(
                LayoutInflater.from(context).inflate(R.layout.acticity_item_hot_discuss_topic, parent, false)
            )
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: AXTopic) {
        helper.bindingAdapterPosition

        //title
        val imgTitle: AppCompatTextView = helper.getView(R.id.tv_content)
        // A null title is passed on as an empty string, and the circle-topic drawable is combined
        // with the text by TextAndPictureUtil.
        imgTitle.text = TextAndPictureUtil.getText(context, item.title?: "", com.renroria.lib_res.R.drawable.icon_circle_topic)

        //简介
        val title: AppCompatTextView = helper.getView(R.id.tv_info)
        title.text = item.intro?.trim()

        //参与热议人数
        val discussNumber: AppCompatTextView = helper.getView(R.id.number_of_respondents)
        discussNumber.text = "${item.cnt_response?.numConversion()}人正在热议"

        //封面图
        if (helper is TopThreeViewHolder) {
            // Because holders are recycled, the cover must be hidden when this item has no image,
            // or the previous item's picture would still show.
            if (!item.image.isNullOrEmpty()) {
                helper.cover.loadImage(item.image)
                helper.cover.isShow(true)
            } else {
                helper.cover.isShow(false)
            }
        } else if (helper is NormalViewHolder) {
            if (!item.image.isNullOrEmpty()) {
                helper.coverRight.loadImage(item.image)
                helper.coverRight.isShow(true)
            } else {
                helper.coverRight.isShow(false)
            }
        }

        //用户头像
        val userIconRecyclerView: RecyclerView = helper.getView(R.id.user_recycle_view)
        // A fresh avatar adapter is built on every bind, so avatars from a recycled row never
        // carry over; a null user_icon leaves the list empty.
        val adapter = AXUserHeadPortrait()
        item.user_icon?.let { adapter.data.addAll(it) }
        userIconRecyclerView.adapter = adapter

        //item 点击
        helper.itemView.setOnClickListener {
            // The listener is replaced on each bind so it captures the current item; it opens
            // "/axe/topic" with uuid as "id" and title as "name".
            ARouter.getInstance()
                .build("/axe/topic")
                .withString("id", item.uuid)
                .withString("name", item.title)
                .navigation()
        }


    }


    /**
     * These codes are what getItemViewType returns and what onCreateViewHolder compares against.
     */
    enum class TopicType(val type: Int) {
        TOP_THREE(0x01),
        NORMAL(0x02),
    }

    /**
     * The right-hand cover is looked up once when the holder is created rather than on every bind.
     */
    inner class NormalViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val coverRight = itemView.findViewById<RadiusImageView>(R.id.imv_cover_right)
    }

    /**
     * Only holders of this class have the top cover view that convert uses for the first three
     * rows.
     */
    inner class TopThreeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val cover = itemView.findViewById<RadiusImageView>(R.id.imv_cover)
    }
}
