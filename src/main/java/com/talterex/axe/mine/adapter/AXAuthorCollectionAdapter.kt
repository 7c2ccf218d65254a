/*
 * Binds author cards in a list that mixes ads with content: name, intro and cover, a tap that
 * opens the author page, and a follow button. The button's label and style follow the item's
 * isFollowed flag. The flag changes only inside the request's onRspCode2000 callback, so the card
 * and the bound item change together.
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
 * isShowFollow controls whether the follow button is visible at all; it defaults to false, so
 * callers must pass true to offer following.
 */
class AXAuthorCollectionAdapter(private val isShowFollow: Boolean = false) : CardAdDelegateMultiAdapter() {
        override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
            return R.layout.item_author_collection
        }

        override fun convertNonAd(helper: BaseViewHolder, item: Any) {
            item as AXAuthorCollection
            helper.setText(R.id.title, item.name)
                .setText(R.id.info, item.intro)
                .getView<RadiusImageView>(R.id.image).loadImage(item.cover, 1.0f)

            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/author")
                    .withString("id", item.uuid)
                    .navigation()
            }

            val view = helper.getView<RadiusButton>(R.id.bt_follow)
            view.isShow(isShowFollow)
            view.text = if (item.isFollowed) "已关注" else "关注"
            view.setPositive(!item.isFollowed)
            view.setOnClickListener {
                // flag is -1 to unfollow an already followed author and 1 to follow. The tapped
                // view is made unclickable so repeated taps cannot enqueue duplicate requests
                // while one is pending.
                val flag = if (item.isFollowed) -1 else 1
                it.isClickable = false
                MainApplication.instance.apiService
                    .followAuthor(item.uuid, flag)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        // Clickability is restored only here; if this callback does not run, the
                        // button stays disabled.
                        override fun onExecuted(call: Call<AXResponse<Any>>) {
                            it.isClickable = true
                        }
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            // Branches on the item's current flag rather than on the sent flag.
                            // For example, an unfollowed author gets flag 1, and on this callback
                            // the button shows the followed label, turns non-positive, and
                            // isFollowed becomes true.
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
