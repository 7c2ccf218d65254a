/*
 * Renders topic rows in a list that can also carry feed ads. Each non-ad position uses the topic
 * layout, and an AXTopic whose contentType is "ad" shows its n2ads in the embedded ad view in
 * place of the topic content. The type given at construction decides what a tap on a topic does:
 * select mode returns the topic to the hosting activity as its result, and any other type opens
 * the topic screen.
 */
package com.talterex.axe.topic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXTopic

class SimpleTopicAdapter(var type: String) : SimpleAdDelegateMultiAdapter() {

    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_topic
    }

    @SuppressLint("SetTextI18n")
    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val data = item as AXTopic
        val constraint = helper.getView<ConstraintLayout>(R.id.layout_topic_excerpts_constraint)
        val flowAdView = helper.getView<AXFlowAdView>(R.id.layout_ad)
        // Both branches set the visibility of both views, because a recycled holder may still be
        // showing the other kind of row.
        if (data.contentType != null && data.contentType == "ad") {
            constraint.isShow(false)
            flowAdView.isShow(true)
            val n2Ads = data.n2ads
            // If n2ads is null, the ad view is shown but gets no data and no close handler.
            if (n2Ads != null) {
                // A show event is logged each time the row is bound, and then the ad view is
                // filled.
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2Ads)
                flowAdView.setAdData(n2Ads, AdN2Type.INFORMATION_FLOW_AD)
                flowAdView.setOnClose {
                    // The position is looked up when close is pressed, not at bind time, because
                    // earlier rows may have been removed since; a negative result means the item
                    // is already gone.
                    val current = getItemPosition(item)
                    if (current >= 0) removeAt(current)
                }
            }
        } else {
            constraint.isShow(true)
            flowAdView.isShow(false)
            helper.setText(R.id.tv_title, data.title)
            helper.setText(R.id.tv_intro, data.intro)
            helper.setText(R.id.tv_statistic, "${data.cntPost}" + "条句子")
            helper.itemView.setOnClickListener {
                if (type == TYPE_SELECT_TOPIC) {
                    // Finishes the hosting activity with RESULT_OK and the topic under the extra
                    // "topic", so the item must be Parcelable for the cast to succeed.
                    val activity: Activity = ActivityUtils.getActivityByContext(context)!!
                    val intent: Intent = Intent()
                    intent.putExtra("topic", item as Parcelable)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    ARouter.getInstance().build("/axe/topic")
                        .withString("id", (item as AXTopic).uuid)
                        .withString("name", item.title)
                        .navigation()
                }
            }
        }
    }


    /**
     * These are values for the type constructor argument, and only TYPE_SELECT_TOPIC changes
     * behavior in this adapter.
     */
    companion object {
        const val TYPE_SELECT_TOPIC: String = "select_topic"
        const val TYPE_TOPIC: String = "topic"
    }
}
