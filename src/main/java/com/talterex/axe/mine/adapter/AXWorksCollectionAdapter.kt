/*
 * Binds works cards in an ad-mixed list using the AXAuthorCollection bean: name, intro and cover,
 * a tap that opens the works page, and a follow button. The button's text and style mirror
 * isFollowed, which changes only when the follow request reaches onRspCode2000.
 */
package com.talterex.axe.mine.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.bean.AXAuthorCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * The follow button appears only when isShowFollow is true; by default it is hidden.
 */
class AXWorksCollectionAdapter(private val isShowFollow: Boolean = false) : CardAdDelegateMultiAdapter() {
        override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
            return R.layout.item_work_collection
        }

        override fun convertNonAd(helper: BaseViewHolder, item: Any) {
            item as AXAuthorCollection
            helper.setText(R.id.title, item.name)
                .setText(R.id.info, item.intro)
                .getView<RadiusImageView>(R.id.image).loadImage(item.cover, 1.0f)

            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/works")
                    .withString("id", item.uuid)
                    .navigation()
            }

            val view = helper.getView<RadiusButton>(R.id.bt_follow)
            view.isShow(isShowFollow)
            view.text = if (item.isFollowed) "已关注" else "关注"
            view.setPositive(!item.isFollowed)
            view.setOnClickListener {
                // flag is -1 to unfollow and 1 to follow. The button is disabled until the request
                // finishes so repeated taps do not send duplicate requests.
                val flag = if (item.isFollowed) -1 else 1
                it.isClickable = false
                MainApplication.instance.apiService
                    .followWorks(item.uuid, flag)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        // This is the only place the button becomes clickable again.
                        override fun onExecuted(call: Call<AXResponse<Any>>) {
                            it.isClickable = true
                        }
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            // Toggles from the item's current state. For example, an already
                            // followed item sent -1 returns to the follow label, a positive style,
                            // and isFollowed false.
                            if (!item.isFollowed) {
                                view.text = "已关注"
                                view.setPositive(false)
                                item.isFollowed = true
                            } else {
                                view.text = "关注"
                                view.setPositive(true)
                                item.isFollowed = false
                            }
                        }
                    })
            }
        }
    }
