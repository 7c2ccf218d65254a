/*
 * Binds one writing-tip item per row: post content, a type badge coloured by writing_type, a
 * month/day date and a restyled rendering of utilize_content. The isCollect flag chooses between
 * two badges. Outside collect mode, the choice depends on the row's adapter position. A tap on the
 * row or on the tip text logs the same analytics event and opens the same immersive web page built
 * from the item's uuid.
 */
package com.talterex.axe.main.found.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDayOfMonth
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.getMonth
import com.renroria.lib_base.utils.kts.inTypeFaceHuiwen
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.zzhoujay.markdown.MarkDown

//珠玑列表Adapter
//isCollect是否为我收藏
class AXWritingTipsAdapter(val isCollect: Boolean = false) : QuickRecyclerAdapter<AXWritingTipsItem, BaseViewHolder>(R.layout.item_writing_tips_list) {

    override fun convert(holder: BaseViewHolder, item: AXWritingTipsItem) {
        val sentence = holder.getView<AppCompatTextView>(R.id.sentence)
        val rbTodayLimit = holder.getView<RadiusButton>(R.id.rb_today_limit)
        val rbType = holder.getView<RadiusButton>(R.id.rb_type)
        val imageSvipWriting = holder.getView<AppCompatImageView>(R.id.image_svip_writing)
        val sentenceTip = holder.getView<AppCompatTextView>(R.id.sentence_tip)
        val tvDate = holder.getView<AppCompatTextView>(R.id.tv_date)

        // In collect mode every row shows the image badge. Otherwise only position 0 shows
        // rbTodayLimit and every later row shows imageSvipWriting.
        if (isCollect) {
            rbTodayLimit.isShow(false)
            imageSvipWriting.isShow(true)
        } else {
            rbTodayLimit.isShow(getItemPosition(item) == 0)
            imageSvipWriting.isShow(getItemPosition(item!!) != 0)
        }
        // writing_type 0 picks the first label and blue-toned colours; any other value picks the
        // second label and brown-toned colours.
        rbType.text = if (item?.writing_type == 0) "金句素材" else "写作素材"
        rbType.solidPositiveColor = if (item?.writing_type == 0) Color.parseColor("#E8F3FF") else Color.parseColor("#FFF8E8")
        rbType.textPositiveColor = if (item?.writing_type == 0) Color.parseColor("#040E65") else Color.parseColor("#3E2912")
        // A null date would produce "null月null日", so the next line hides the view in that case.
        tvDate.text = "${item?.date?.getMonth()}月${item?.date?.getDayOfMonth()}日"
        tvDate.isVisible = item?.date != null
        sentence.text = item?.post?.content
        sentence.inTypeFaceHuiwen()
        sentenceTip.inTypeFaceSong()
        // Posted to the view's queue, so this runs after convert returns.
        sentenceTip.post {
            val builder = MarkDown.fromMarkdown(item?.utilize_content, { null }, sentenceTip)
            val stringBuilder = SpannableStringBuilder(builder)
            // Every foreground colour span from the markdown is removed so that the single
            // translucent colour below covers the whole text evenly.
            val spans = stringBuilder.getSpans(0, stringBuilder.length, ForegroundColorSpan::class.java)
            for (it in spans) {
                stringBuilder.removeSpan(it)
            }
            stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#8A21567F")), 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The fixed label gets its own opaque colour and is placed before the recoloured
            // markdown.
            val tag = SpannableString("【运用实例】").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#21567F")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val sp = SpannableStringBuilder()
            sp.append(tag)
            sp.append(stringBuilder)
            sentenceTip.text = sp
        }
        sentenceTip.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "文笔提升")
            ARouter.getInstance().build("/axe/webview").withInt("isImmersive", 1).withString("url", "https://h5.app.example/fact/post-v2/${item.uuid}").navigation()
        }
        // Padding is reset on every bind: 20 dp on each side, converted by getDp.
        holder.itemView.run {
            val padding = 20.getDp()
            setPadding(padding, padding, padding, padding)
        }
        holder.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "文笔提升")
            ARouter.getInstance().build("/axe/webview").withInt("isImmersive", 1).withString("url", "https://h5.app.example/fact/post-v2/${item.uuid}").navigation()
        }
    }
}
