/*
 * Binds each AXTag of a post as a vote label showing a name, up and down counts, and icons.
 * bindLabelViewHolder draws the state from data.thumbStatus: 1 shows only the selected up side, -1
 * shows only the selected down side, and other values show both sides unselected. A tap sends
 * votePostTag with the post uuid, the side, the tag name and +1 or -1. In onRspCode2000 the tag's
 * status and count change in place and onStateChange is called. The tapped side stays unclickable
 * until onExecuted.
 */
package com.talterex.axe.sentence.tag

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTag
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import retrofit2.Call

/**
 * post is read only when a tap happens, so replacing it changes where later votes go.
 * onStateChange may be null.
 */
class AXVoteTagAdapter(var post: AXPost, var onStateChange: (() -> Unit)?) : BaseLabelViewAdapter<AXTag, AXVoteTagViewHolder>() {

    override fun getLabelViewHolder(position: Int): AXVoteTagViewHolder {
        val view = LayoutInflater.from(getLabelsView()?.context).inflate(R.layout.item_tag_vote, null, false)
        return AXVoteTagViewHolder(view)
    }

    override fun bindLabelViewHolder(holder: AXVoteTagViewHolder, position: Int, data: AXTag) {
        holder.tv_name.text = data.name

        val cntThumbUp = FormatUtil.IntegerToStringZeroEmpty(data.cntThumbUp)
        val cntThumbDown = FormatUtil.IntegerToStringZeroEmpty(data.cntThumbDown)
        // A formatted count of 12 shows as (12). An empty result clears the label instead of
        // showing ().
        if (cntThumbUp.isEmpty()) holder.tv_cnt_thumb_up.text = "" else holder.tv_cnt_thumb_up.text = "($cntThumbUp)"
        if (cntThumbDown.isEmpty()) holder.tv_cnt_thumb_down.text = "" else holder.tv_cnt_thumb_down.text = "($cntThumbDown)"

        // The neutral state is set first so the branches below only override it. A status other
        // than 1 or -1 therefore ends with both sides visible and unselected.
        holder.imv_thumb_up.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
        holder.imv_thumb_down.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
        holder.layout_thumb_up.visibility = View.VISIBLE
        holder.view_divider.visibility = View.VISIBLE
        holder.layout_thumb_down.visibility = View.VISIBLE
        if (data.thumbStatus == 1) {
            holder.layout_thumb_up.visibility = View.VISIBLE
            holder.view_divider.visibility = View.GONE
            holder.layout_thumb_down.visibility = View.GONE
            holder.imv_thumb_up.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_select)
        }
        if (data.thumbStatus == -1) {
            holder.layout_thumb_up.visibility = View.GONE
            holder.view_divider.visibility = View.GONE
            holder.layout_thumb_down.visibility = View.VISIBLE
            holder.imv_thumb_down.setImageResource(com.renroria.lib_res.R.drawable.ic_mood_like_select)
        }

        holder.layout_thumb_up.setOnClickListener(LoginInterceptor()) {
            // Disabled before the request so further taps send no second vote until onExecuted
            // makes it clickable again.
            holder.layout_thumb_up.isClickable = false
            // Example: status 0 or -1 gives cnt 1, which adds an up vote. Status 1 gives cnt -1,
            // which takes the up vote back.
            val cnt = if (data.thumbStatus != 1) 1 else -1
            MainApplication.getInstance()
                .getApiService()
                .votePostTag(post.uuid, 1, data.name, cnt)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        holder.layout_thumb_up.isClickable = true
                    }

                    // Only the data object changes here, for example status 0 with 5 up votes
                    // becomes status 1 with 6. No view is touched in this method, and
                    // onStateChange is the only signal.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (cnt == 1) {
                            data.thumbStatus = 1
                            data.cntThumbUp += 1
                        }
                        else {
                            data.thumbStatus = 0
                            data.cntThumbUp -= 1
                        }
                        onStateChange?.invoke()
                    }
                })
        }
        holder.layout_thumb_down.setOnClickListener(LoginInterceptor()) {
            holder.layout_thumb_down.isClickable = false
            // Mirrors the up side: status -1 gives cnt -1, which withdraws the down vote, and any
            // other status gives 1.
            val cnt = if (data.thumbStatus != -1) 1 else -1
            MainApplication.getInstance()
                .getApiService()
                .votePostTag(post.uuid, -1, data.name, cnt)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        holder.layout_thumb_down.isClickable = true
                    }

                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (cnt == 1) {
                            data.thumbStatus = -1
                            data.cntThumbDown += 1
                        }
                        else {
                            data.thumbStatus = 0
                            data.cntThumbDown -= 1
                        }
                        onStateChange?.invoke()
                    }
                })
        }

        holder.tv_name.setOnClickListener {
            try {
                // If no activity handles the scheme, the empty catch makes the tap do nothing.
                getLabelsView()?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.scheme)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
