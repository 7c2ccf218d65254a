/*
 * Shows suggested users in item_who_may_concern_user rows, each with a dismiss button and a follow
 * toggle. Dismiss removes the user from the adapter's own list. A follow tap disables the button
 * and sends a follow or unfollow request. On success it adjusts the logged-in user's following
 * count, flips the user's isFollowed flag, and posts user_info_updated_event through EventBus. It
 * then refreshes the row with a payload so the payload convert redraws the button.
 */
package com.talterex.axe.main.dynamic.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXWhoMayConcernAdapter(): BaseQuickAdapter<AXUser,BaseViewHolder>(R.layout.item_who_may_concern_user) {


    override fun convert(holder: BaseViewHolder, item: AXUser) {

        val iv = holder.getView<RadiusImageView>(R.id.image);
        iv.loadImage(item.avatar)
        holder.getView<AppCompatTextView>(R.id.name).text = item.nickname
        holder.getView<AppCompatTextView>(R.id.info).text = item.intro
        // The position is read before the removal because the item can no longer be found in data
        // afterwards.
        holder.getView<AppCompatImageView>(R.id.close).setOnClickListener {
            val position = getItemPosition(item)
            data.remove(item)
            notifyItemRemoved(position);
        }
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/user").withString("id",item.uuid).navigation(context);
        }

        val button = holder.getView<RadiusButton>(R.id.bt_understood);
        // A null isFollowed counts as not followed, so the button offers 关注.
        if(item.isFollowed==true){
            button.text = "已关注"
            button.setPositive(false);
        }else{
            button.text = "关注"
            button.setPositive(true);
        }
        //点击按钮关注
        button.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())){
            // number is the request direction and also the change to the login user's
            // cntFollowing, so following from 10 gives 11 and unfollowing from 10 gives 9.
            val number = if(item.isFollowed==true) -1 else 1;
            // The button stays unclickable until onExecuted runs, which blocks repeated taps from
            // sending overlapping requests.
            button.setClickable(false)
            MainApplication.instance.apiService.followUser(item.uuid,number)
                .enqueue(object: AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // Both loginUser and its cntFollowing must be non-null here, or the !!
                        // operators throw.
                        AXUserManager.loginUser!!.cntFollowing = AXUserManager.loginUser!!.cntFollowing!! + number;
                        // This sets only the text; the positive style is restored by the payload
                        // rebind that notifyItemChanged triggers below.
                        if(item.isFollowed!=true){
                            button.text = "已关注"
                            item.isFollowed = true
                        }else{
                            button.text = "关注"
                            item.isFollowed = false
                        }
                        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event",null))
                        val position = getItemPosition(item)
                        notifyItemChanged(position, 1);
                    }

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        button.setClickable(true)
                    }
                })
        }

    }

    /**
     * Payload rebind that only restores the button's text and positive style from isFollowed,
     * leaving the avatar, texts and listeners untouched.
     */
    override fun convert(holder: BaseViewHolder, item: AXUser, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val button = holder.getView<RadiusButton>(R.id.bt_understood);
        if(item.isFollowed==true){
            button.text = "已关注"
            button.setPositive(false);
        }else{
            button.text = "关注"
            button.setPositive(true);
        }
    }
}
