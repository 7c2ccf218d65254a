/*
 * Binds album cards in a list that mixes in ad rows: each row shows the item's title, intro, cover
 * and a member marker, and a tap decides whether to open the item's scheme URI. Unlocked items
 * open at once. Locked ones need a login, then either super membership or a getOnePost lookup
 * whose reply either opens the URI or shows one of two album dialogs.
 */
package com.talterex.axe.sentence

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog
import retrofit2.Call

/**
 *专辑类型
 */
class SimpleCollectionAdapter : CardAdDelegateMultiAdapter() {

    /**
     * Every non-ad row gets the same layout; neither the data nor the position changes the result.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int =
        R.layout.item_collection_simple


    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if any non-ad item in the list is not an
        // AXPostCollection.
        item as AXPostCollection
        helper.setText(R.id.tv_name, item.title)
        helper.setText(R.id.tv_info,item.intro)

        val view = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)
        view.loadImage(item.cover)
        helper.getView<android.view.View>(R.id.member_image).isShow(item.isSVIP)
        // The listener captures the item bound at this moment, and binding the row again replaces
        // it.
        helper.itemView.setOnClickListener {
            // TextUtils.isEmpty is also true for null, so a row with no scheme does nothing on
            // tap, even when it is locked.
            if (!TextUtils.isEmpty(item.scheme)) {
                // The item's own lock flag only decides whether gating happens; for non-members
                // the server's is_lock has the final say.
                if (item.isLock) {
                    if (AXUserManager.isLogin()) {
                        if (AXUserManager.isSuperMember()) {
                            // Super members skip the server check and open the URI straight away.
                            try {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(item.scheme)
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                        } else {
                            // Loading starts before the request, and both callbacks below stop it.
                            Loader.showLoading(context)
                            MainApplication.instance.getApiService()
                                .getOnePost(item.uuid)
                                .enqueue(object :
                                    AXRetrofitCallback<AXResponse<AXOnePostBean>>() {
                                    override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                        Loader.stopLoading()
                                        // The reply chooses the outcome: is_lock true with
                                        // is_open_motivation_video true shows AXSVIPAlbumDialog;
                                        // is_lock true with it false shows
                                        // AXSVIPAlbumRemoveAdDialog, which also gets the cover;
                                        // is_lock false opens the scheme.
                                        if (rsp.data.is_lock) {
                                            if (rsp.data.is_open_motivation_video) {
                                                AXSVIPAlbumDialog(
                                                    context,
                                                    rsp.data.post.content,
                                                    item.uuid
                                                ).show()
                                            } else {
                                                AXSVIPAlbumRemoveAdDialog(
                                                    context,
                                                    rsp.data.post.content,
                                                    item.uuid,
                                                    item.cover
                                                ).show()
                                            }
                                        } else {
                                            // The server reports the post as unlocked, so the URI
                                            // opens just as it does for members.
                                            try {
                                                context.startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse(item.scheme)
                                                    )
                                                )
                                            } catch (e: ActivityNotFoundException) {
                                            }
                                        }
                                    }

                                    // stopLoading is also called in onRspCode2000, so a successful
                                    // reply can reach it twice if both callbacks run.
                                    override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {
                                        Loader.stopLoading()
                                    }
                                })

                        }
                    }else{
                        // A user who is not logged in goes to the login route; no request is made
                        // and no URI opens.
                        ARouter.getInstance().build("/axe/login").navigation()
                    }
                } else {
                    // The scheme is opened as an ACTION_VIEW intent. If no activity can handle the
                    // URI, nothing opens.
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(item.scheme)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
