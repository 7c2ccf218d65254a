package com.talterex.axe.search.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.log.AXLogger

class AXTagAdapter(
    var onIntent: (url: String) -> Unit
) : QuickRecyclerAdapter<AXTag, BaseViewHolder>(
    R.layout.item_tag_card
) {
    override fun convert(holder: BaseViewHolder, item: AXTag) {
        holder.setText(
            R.id.bt_tag, item.title
        )

        holder.itemView.setOnClickListener {
            AXLogger.reportClick(item.context)

            val url = item.scheme

            // In-app schemes are opened directly, everything else goes to the callback
            if (url.startsWith("axe://", true)) {
                // If no activity can handle the URI, the exception is caught and the tap does
                // nothing further.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                onIntent(url)
            }
        }

    }
}
