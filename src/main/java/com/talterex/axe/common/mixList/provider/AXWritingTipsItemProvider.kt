/*
 * Binds a writing-tips card: a quoted sentence in a custom typeface, with a usage tip beneath it
 * rendered from Markdown and prefixed with a coloured label. convert takes the AXWritingTipsItem
 * cached on the entry, or parses it from itemData and caches it. It sets the sentence at once and
 * builds the tip text in a runnable posted to the tip view. Tapping the tip or anywhere on the
 * card logs an analytics event and routes to an immersive web view for the item's uuid.
 */
package com.talterex.axe.common.mixList.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceHuiwen
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.zzhoujay.markdown.MarkDown

/**
 * 文笔提升
 */
class AXWritingTipsItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.ITEM_WRITING_TIPS.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_writing_tips
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val result = data.objectData as? AXWritingTipsItem ?: run {
            val type = object : TypeToken<AXWritingTipsItem>() {

            }.type
            val item = AXMixListItem.gson.fromJson<AXWritingTipsItem>(data.itemData, type)
            data.objectData = item
            item
        }

        val sentence = helper.getView<AppCompatTextView>(R.id.sentence)
        val sentenceTip = helper.getView<AppCompatTextView>(R.id.sentence_tip)

        // A null post or null content leaves the sentence empty instead of failing.
        sentence.text = result.post?.content
        sentence.inTypeFaceHuiwen()

        // Posted so the Markdown parse and span work run later on the UI thread, after convert has
        // returned.
        sentenceTip.post {
            val span = MarkDown.fromMarkdown(result.utilize_content, { null }, sentenceTip)

            val ds = SpannableStringBuilder(span)
            // Every foreground colour the Markdown produced is removed, so the whole body can take
            // one uniform colour below.
            val old = ds.getSpans<ForegroundColorSpan>(0, ds.length, ForegroundColorSpan::class.java)
            for (item in old) {
                ds.removeSpan(item)
            }

            // The body keeps the label's RGB but adds a leading alpha byte, so it renders as a
            // translucent version of that colour.
            ds.setSpan(ForegroundColorSpan(Color.parseColor("#8A21567F")), 0, ds.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val spanTipTitle = SpannableString("【运用实例】")
            spanTipTitle.setSpan(ForegroundColorSpan(Color.parseColor("#21567F")), 0, spanTipTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannableString = SpannableStringBuilder()
            spannableString.append(spanTipTitle)
            spannableString.append(ds)
            sentenceTip.text = spannableString

        }

        helper.itemView.apply {
            // Padding is reapplied on every bind, replacing whatever the layout set, at 20dp on
            // each side.
            setPadding(20.getDp(), 20.getDp(), 20.getDp(), 20.getDp())
        }


        //跳转图文详情页面
        sentenceTip.setOnClickListener {
            MobclickAgent.onEvent(context,"do_open_found_item_page","文笔提升")
            ARouter.getInstance().build("/axe/webview")
                .withInt("isImmersive",1)
                .withString("url", "https://h5.app.example/fact/post-v2/${result.uuid}")
                .navigation()
        }
        // Same event and destination as the tip's listener, so a tap on the tip and a tap
        // elsewhere on the card behave alike.
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context,"do_open_found_item_page","文笔提升")
            ARouter.getInstance().build("/axe/webview")
                .withInt("isImmersive",1)
                .withString("url", "https://h5.app.example/fact/post-v2/${result.uuid}")
                .navigation()
        }
    }

    private fun dateFormatTwo(day: Int): String {
        return if (day < 10) {
            "0$day"
        } else "$day"
    }

    private fun dateFormatMonth(month: Int): String {
        return when (month) {

            1 -> "一月"
            2 -> "二月"
            3 -> "三月"
            4 -> "四月"
            5 -> "五月"
            6 -> "六月"
            7 -> "七月"
            8 -> "八月"
            9 -> "九月"
            10 -> "十月"
            11 -> "十一月"
            else -> "十二月"

        }
    }
}
