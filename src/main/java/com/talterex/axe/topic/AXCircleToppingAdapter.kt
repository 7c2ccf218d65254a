/*
 * Binds each AXTopicTopping to the ax_circle_topping_item row, showing its title and name. A tap
 * anywhere on the row opens the item's scheme string as an ACTION_VIEW intent.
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

class AXCircleToppingAdapter :
    QuickRecyclerAdapter<AXTopicTopping, BaseViewHolder>(R.layout.ax_circle_topping_item) {

    override fun convert(holder: BaseViewHolder, item: AXTopicTopping) {
        val tv_topping = holder.getView<AppCompatTextView>(R.id.tv_topping)
        val tv_topping_name = holder.getView<RadiusButton>(R.id.tv_topping_name)
        tv_topping.text = item.topTitle
        tv_topping_name.text = item.topName
        holder.itemView.setOnClickListener {
            // A null or empty scheme leaves the row inert. If no installed app can handle the
            // scheme, the ActivityNotFoundException is caught, so the tap does nothing.
            if (!TextUtils.isEmpty(item.topScheme)){
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.topScheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

}
