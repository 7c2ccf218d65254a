/*
 * Holds references to the child views of one list item so that binding code can fill them in. It
 * extends BaseViewHolder from the BaseRecyclerViewAdapterHelper library and does every
 * findViewById lookup once, in its property initializers, against the itemView passed to the
 * constructor. The holder keeps no other state and defines no methods, so showing, hiding and
 * filling these views is left to whoever binds it.
 */
package com.talterex.axe.main.home.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

class HomeRecommendRefreshNewViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Each lookup runs only once, when the holder is created, so binding code reuses these
     * references instead of searching the view tree on every bind. An id that is missing from the
     * inflated layout leaves its property null.
     */
    var title = itemView.findViewById<TextView>(R.id.title)
    var tv_member = itemView.findViewById<TextView>(R.id.tv_member)//会员状态显示
    var tv_svip_check_in_activities = itemView.findViewById<TextView>(R.id.tv_svip_check_in_activities)//svip活动->签到

    var title_recommendation = itemView.findViewById<TextView>(R.id.title_recommendation)
    var info_recommendation = itemView.findViewById<TextView>(R.id.info_recommendation)
    var day = itemView.findViewById<TextView>(R.id.day)
    var week = itemView.findViewById<TextView>(R.id.week)
    var imv_member = itemView.findViewById<ImageView>(R.id.imv_member)//右上角会员图标切换
    var recommendation_layout = itemView.findViewById<ConstraintLayout>(R.id.recommendation_layout)
    var layout_member = itemView.findViewById<LinearLayoutCompat>(R.id.layout_member)//svip未登录->成为会员
    var layout_svip_check_in_activities = itemView.findViewById<LinearLayoutCompat>(R.id.layout_svip_check_in_activities)//svip活动->签到
    var linear_layout_login_or_create = itemView.findViewById<LinearLayoutCompat>(R.id.linear_layout_login_or_create)
    var btn_login_or_create = itemView.findViewById<RadiusButton>(R.id.btn_login_or_create)
    var constraint_layout_refresh = itemView.findViewById<ConstraintLayout>(R.id.constraint_layout_refresh)
    var btn_new = itemView.findViewById<RadiusButton>(R.id.btn_new)
    var tv_content_login = itemView.findViewById<AppCompatTextView>(R.id.tv_content_login)
}
