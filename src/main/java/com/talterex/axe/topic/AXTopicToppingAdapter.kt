/*
 * Binds each topping entry's title and name to its views, and a tap opens the entry's topScheme as
 * an ACTION_VIEW URI.
 */
package com.talterex.axe.topic

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopicTopping

class AXTopicToppingAdapter() :
    QuickRecyclerAdapter<AXTopicTopping, BaseViewHolder>(R.layout.ax_topic_topping_item) {
    override fun convert(holder: BaseViewHolder, item: AXTopicTopping) {
        holder.getView<AppCompatTextView>(R.id.tv_topping).text = item.topTitle;
        holder.getView<RadiusButton>(R.id.tv_topping_name).text = item.topName;
        holder.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing, and a URI that no installed app can
            // handle is caught and ignored rather than crashing.
            if (!TextUtils.isEmpty(item.topScheme)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.topScheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
