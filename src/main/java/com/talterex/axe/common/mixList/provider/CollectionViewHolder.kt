/*
 * Keeps references to the views of one collection list item, each looked up by id once when the
 * holder is built, so binding code can reach them directly. The ids must exist in the inflated
 * layout; a missing one fails at construction because each property is non-null.
 */
package com.talterex.axe.common.mixList.provider

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class CollectionViewHolder(view: View): BaseViewHolder(view) {

    val tvName: AppCompatTextView = itemView.findViewById(R.id.tv_name) //名称 第一排文字
    val tvNameTop: AppCompatTextView = itemView.findViewById(R.id.tv_name_top) //名称 最上面文字
    /**
     * These two ConstraintLayout groups set the visibility of all their referenced views at once.
     */
    val groupCollection: Group = itemView.findViewById(R.id.group_collection)
    val groupCollectionAll: Group = itemView.findViewById(R.id.group_collection_all)
    //收藏夹封面
    val imvCover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
    val imvCoverCollectAll: RadiusImageView = itemView.findViewById(R.id.imv_cover_collect_all)
    val viewNum: AppCompatTextView = itemView.findViewById(R.id.view_num)
    val memberViewStub: AppCompatImageView = itemView.findViewById(R.id.member_view)
    val svipMemberView: AppCompatImageView = itemView.findViewById(R.id.svipmember_view)
    val imvBg: AppCompatImageView = itemView.findViewById(R.id.imv_bg)
    val imvBgTwo: AppCompatImageView = itemView.findViewById(R.id.imv_bg_two)
}
