/*
 * Binds a section header row: a title, an optional "more" button that opens an in-app route or a
 * URI, and a dislike button that opens a popup with two close options. The row's JSON is parsed
 * into an AXCateItem once and cached on the item. One QMUIPopup is built on the first dislike tap
 * and reused for every row this provider binds. The mPopupLocation field holds the adapter
 * position of the last tapped row, and the popup's handlers send that position out through
 * EventBus when they fire.
 */
package com.talterex.axe.common.mixList.provider

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHomeRecommendGuide
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import org.greenrobot.eventbus.EventBus

/**
 *  @Description:    分区头更多按钮
 */
class AXHeaderMoreItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of the item type's value, so every header-more row maps to this
     * provider.
     */
    override val itemViewType: Int get() =
        AXItemType.ItemHeaderMore.value.hashCode()

    override val layoutId: Int get() = R.layout.item_header_more_new

    /**
     * Created lazily on the first dislike tap and kept for the provider's lifetime; its root view
     * and both click listeners are set up only at that moment.
     */
    private var mNormalPopup: QMUIPopup? = null

    /**
     * Adapter position of the row whose dislike button was tapped last; null when the provider has
     * no adapter.
     */
    private var mPopupLocation: Int? = null

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {

        // Reuse the parsed item if an earlier bind cached it; otherwise parse itemData with the
        // shared Gson and store it in objectData, so rebinding the same row skips JSON parsing.
        val item: AXCateItem
        if (data.objectData is AXCateItem) {
            item = data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            item = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = item
        }


        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val rbButton: RadiusButton = helper.getView(R.id.rb_button)
        val btnDisLike: RadiusButton = helper.getView(R.id.dislike_btn)

        tvTitle.text = item.title

        // The button shows only when both a label and a scheme exist; if either is null or empty,
        // it is hidden.
        if (item.moreText.isNullOrEmpty() || item.scheme.isNullOrEmpty()) {
            rbButton.visibility = View.GONE
        } else {
            rbButton.visibility = View.VISIBLE
            rbButton.text = item.moreText
            rbButton.setOnClickListener {
                MobclickAgent.onEvent(context, "open_morePage", item.title)
                // One fixed title goes to an in-app route instead of the scheme; every other title
                // opens its scheme as an ACTION_VIEW intent.
                if (item.title == "今天发什么") {
                    ARouter.getInstance().build("/axe/todayPoster").navigation();
                } else {
                    try {
                        // If no app can handle the URI, the exception is swallowed and the tap
                        // does nothing.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((item.scheme))))
                    } catch (e: ActivityNotFoundException) {
                    }
                }

            }

            // The album guide is attached only for that title and only when the context is an
            // Activity, which the guide call takes.
            if (item.title == "推荐专辑" && context is Activity) {
                AXHomeRecommendGuide.setAlbumsGuideController(tvTitle, context as Activity)
            }

            // Dislike visibility and its listener are set only in this branch, so a row whose more
            // button is hidden leaves them as they were.
            btnDisLike.isShow(item.isShowDislike)
            btnDisLike.setOnClickListener {
                // Read before the popup is built or shown, so the shared popup reports the row
                // that was just tapped.
                mPopupLocation = getAdapter()?.getItemPosition(data)
                if (mNormalPopup == null){
                    mNormalPopup = QMUIPopups.popup(context)
                    val root = LayoutInflater.from(context)
                        .inflate(R.layout.popup_dislike_mindfulness, null)
                    val btnCloseThisTime =
                        root.findViewById<AppCompatTextView>(R.id.tv_close_this_time)
                    val btnPermanentlyClose =
                        root.findViewById<AppCompatTextView>(R.id.tv_permanently_close)
                    // The row position is read on each tap, and that value is sent with both
                    // close events.
                    btnCloseThisTime.setOnClickListener {
                        MobclickAgent.onEvent(context, "open_morePage", "每日正念本次关闭")
                        EventBus.getDefault().post(
                            BaseMessageEvent(
                                "mindfulness_close_this_time",
                                mPopupLocation
                            )
                        )
                    }

                        btnPermanentlyClose.setOnClickListener {
                            MobclickAgent.onEvent(context, "open_morePage", "每日正念永久关闭")
                            // On the success callback, stats are refreshed and the same close
                            // event as the one-time close is posted, carrying the stored position.
                            MainApplication.instance.apiService.mindfulnessUpdateEnabled("2")
                                .enqueue(
                                    object :
                                        AXRetrofitCallback<AXResponse<Any>>() {
                                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                                            AXUserManager.getStats()
                                            EventBus.getDefault().post(
                                                BaseMessageEvent(
                                                    "mindfulness_close_this_time",
                                                    mPopupLocation
                                                )
                                            )
                                        }
                                    })

                        }

                        mNormalPopup?.view(root)
                        mNormalPopup?.onDismiss {

                        }

                    // Animation and direction are applied once, when the popup is first built.
                    mNormalPopup?.animStyle(0)
                    mNormalPopup?.preferredDirection(1)
                }
                // Every tap anchors the same popup instance to the dislike button of the row that
                // was tapped.
                mNormalPopup?.show(btnDisLike)
            }

        }

    }
}
