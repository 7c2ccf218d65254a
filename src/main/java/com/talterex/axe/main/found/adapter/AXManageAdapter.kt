/*
 * Builds the rows of a management screen inside an ad-aware multi-type list: a header row driven
 * by the logged-in user and the app config, a static AI row, a collection preview row and a tag
 * row. getNonAdItemLayoutId picks each row's layout from the item's runtime type, and convertNonAd
 * uses the same type checks to bind it. Every header tap goes through ARouter paths or opens a
 * count dialog, and the tag row can create a tag through the API service. A successful create
 * announces itself only through an EventBus message and does not change this adapter's data.
 */
package com.talterex.axe.main.found.adapter

import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.dialog.AXManageNumTipDialog
import org.greenrobot.eventbus.EventBus

class AXManageAdapter : CardAdDelegateMultiAdapter() {

    /**
     * The string "top" gets the header layout and any other string gets the AI layout. Any item of
     * an unmatched type falls back to the header layout.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int =
        when (val item = data[position]) {
            is String -> if (item == "top") R.layout.item_manage_top else R.layout.item_manage_ai
            is AXManageCollectionListBean -> R.layout.item_manage_collection
            is AXManageTagListBean ->R.layout.item_manage_tag
            else -> R.layout.item_manage_top
        }


    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // Only the "top" string binds anything, so the AI row stays as its layout defines it.
        if(item is String){
            if(item == "top"){
                val data = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                // With no logged-in user the header binds nothing at all, neither text nor click
                // listeners.
                val loginUser = AXUserManager.getLoginUser() ?: return
                // The collection, follow, tag and day counts are shown as plain numbers, while the
                // four post counts go through numConversion for display.
                helper.setText(R.id.tv_album_num,loginUser.collection_cnt.toString())
                    .setText(R.id.tv_focus_num,loginUser.follow_total_cnt.toString())
                    .setText(R.id.tv_tag_num,loginUser.private_tag_cnt.toString())
                    .setText(R.id.tv_day_num,loginUser.register_day.toString())
                    .setText(R.id.tv_extract_num,loginUser.post_cnt?.numConversion())
                    .setText(R.id.tv_like_num,loginUser.like_post_cnt?.numConversion())
                    .setText(R.id.tv_collect_num,loginUser.collect_post_cnt?.numConversion())
                    .setText(R.id.tv_browse_history_num,loginUser.view_post_cnt?.numConversion())

                helper.getView<AppCompatTextView>(R.id.tv_vip).apply {
                    // Remote config supplies the VIP title and description. Built-in Chinese text
                    // is used when the config or its manage_top_config is missing.
                    text = data?.manage_top_config?.title ?: "仅¥1.66/月开通VIP"
                    inTypeFaceSong()
                }
                helper.getView<AppCompatTextView>(R.id.tv_vip_info).apply {
                    text = data?.manage_top_config?.description
                        ?: "去广告、朋友圈文案、无限容量等海量权益！"
                    inTypeFaceSong()
                }
                // The VIP promotion group is visible only to users who are not members.
                helper.getView<Group>(R.id.group_vip).isShow(!loginUser.isMember())

                helper.getView<View>(R.id.imv_vip_bg).setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                        .withString("n2scene", "manageTop")
                        .withString("title", "会员中心")
                        .navigation()
                }
                helper.getView<View>(R.id.view_daily_review).setOnClickListener {
                    ARouter.getInstance().build("/axe/dailyReview").navigation()
                }
                helper.getView<View>(R.id.linear_daily_review).setOnClickListener {
                    ARouter.getInstance().build("/axe/dailyReview").navigation()
                }
                helper.getView<View>(R.id.linear_focus_num).setOnClickListener {
                    ARouter.getInstance().build("/axe/followerWorkAlbum").navigation()
                }
                helper.getView<View>(R.id.linear_album_num).setOnClickListener {
                    // The tip dialog gets the count as text plus a type key ("collect", "tag" or
                    // "day"), presumably to choose its message.
                    AXManageNumTipDialog(context, loginUser.collection_cnt.toString(),"collect").show()
                }
                helper.getView<View>(R.id.linear_tag_num).setOnClickListener {
                    AXManageNumTipDialog(context, loginUser.private_tag_cnt.toString(),"tag").show()
                }
                helper.getView<View>(R.id.linear_day_num).setOnClickListener {
                    AXManageNumTipDialog(context, loginUser.register_day.toString(),"day").show()
                }
                helper.getView<View>(R.id.linear_focus_num).setOnClickListener {
                    ARouter.getInstance().build("/axe/followerWorkAlbum").navigation()
                }
                helper.getView<View>(R.id.search_layout).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineManageSearch").navigation()
                }
                helper.getView<View>(R.id.view_ai_friend).setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://h5.app.example/ai/immerse")
                        .withInt("isInviteFriends", 1)
                        .withString("title", "")
                        .withBoolean("isShowRightBtn", false)
                        .navigation()
                }
                helper.getView<View>(R.id.view_ai_artifact).setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://h5.app.example/ai")
                        .withString("title", "AI神器")
                        .withBoolean("isShowRightBtn", false)
                        .navigation()
                }
                // The view_* tiles here and the linear_* rows below open the same four routes with
                // the same "num" argument. That argument is the raw count as text, not the
                // converted display value.
                helper.getView<View>(R.id.view_extract).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineExtract")
                        .withString("num", loginUser.post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.view_like).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineLike")
                        .withString("num", loginUser.like_post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.view_collect).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineCollect")
                        .withString("num", loginUser.collect_post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.view_browse_history).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineBrowse")
                        .withString("num", loginUser.view_post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.linear_mine_extract).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineExtract")
                        .withString("num", loginUser.post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.linear_my_like).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineLike")
                        .withString("num", loginUser.like_post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.linear_my_collect).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineCollect")
                        .withString("num", loginUser.collect_post_cnt.toString())
                        .navigation()
                }
                helper.getView<View>(R.id.linear_my_history).setOnClickListener {
                    ARouter.getInstance().build("/axe/mineBrowse")
                        .withString("num", loginUser.view_post_cnt.toString())
                        .navigation()
                }
            }

        }else if (item is AXManageCollectionListBean) {
            // The child adapter is rebuilt on every bind and shows at most the first three
            // collections.
            val mList = item.list
            val collectionAdapter = AXManageCollectionItemAdapter().apply {
                setList(mList.take(3))
            }
            helper.getView<RecyclerView>(R.id.recyclerView).adapter = collectionAdapter

            // The "all" link appears only when there are more than three. For example, five
            // collections show three rows plus the link, and exactly three show no link.
            helper.getView<View>(R.id.tv_all).isShow(item.list.size > 3)
            helper.getView<AppCompatTextView>(R.id.tv_all).setOnClickListener {
                // allNum from the bean is passed on, not the list size, so the next screen can
                // show a total larger than the loaded list.
                ARouter.getInstance().build("/axe/myCollectionNew")
                    .withString("num", item.allNum)
                    .navigation()
            }
            helper.getView<AppCompatImageView>(R.id.iv_add).setOnClickListener {
                ARouter.getInstance().build("/axe/editCollection").navigation()
            }
        }else if (item is AXManageTagListBean) {
            val mList = item.list
            val tagItemAdapter = AXManageTagItemAdapter().apply {
                setList(mList)
            }
            val emptyLayout = helper.getView<LinearLayoutCompat>(R.id.layout_empty)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            // The recycler and the empty layout are toggled as a pair, so exactly one of them is
            // visible.
            recyclerView.isShow(mList.isNotEmpty())
            emptyLayout.isShow(mList.isEmpty())
            recyclerView.adapter = tagItemAdapter

            helper.getView<AppCompatImageView>(R.id.iv_add).setOnClickListener {
                // The builder is kept in a local so the confirm action can read its editText.
                val builder = QMUIDialog.EditTextDialogBuilder(context)
                builder.setTitle("添加标签")
                    .setPlaceholder("请输入标签")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { qmuiDialog, _ ->
                        val content: String = builder.editText.text.toString()
                        // An empty input shows a toast and returns from the action without
                        // dismissing, so the dialog stays open for another try. The text is not
                        // trimmed, so spaces count as content.
                        if (content.isEmpty()) {
                            ToastUtils.showShort("请输入标签")
                            return@addAction
                        }
                        // More than ten characters is rejected the same way. An 11-character tag
                        // is refused and a 10-character one is sent.
                        if(content.length > 10){
                            ToastUtils.showShort("标签不能超过10个字符")
                            return@addAction
                        }
                        MainApplication.instance.apiService.addTag(content).enqueue(object :
                            AXRetrofitCallback<AXResponse<Any>>(){
                            // The dialog is dismissed only in this code-2000 handler, so it stays
                            // open after any other outcome. The tag list in this row is not
                            // updated here; posting the "label_the_sentence" event is the only
                            // signal sent.
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                EventBus.getDefault().post(BaseMessageEvent("label_the_sentence", null))
                                qmuiDialog.dismiss()
                            }
                        })
                    }
                    .show()
            }
        }
    }
}
