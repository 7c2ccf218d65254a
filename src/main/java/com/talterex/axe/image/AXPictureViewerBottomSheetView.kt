/*
 * A row with an icon, a label and an optional count badge, inflated from its binding. configView
 * fills all three and decides whether the badge shows a remaining count or an unlimited note.
 */
package com.talterex.axe.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.renroria.lib_common_ui.extension.skinSetImageResource
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.databinding.ItemPictureViewerBottomSheetBinding

class AXPictureViewerBottomSheetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is attached to this view, so its children become the row's own children.
     */
    private val binding =
        ItemPictureViewerBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    fun configView(imageResId: Int, bgColorResId: Int, labelText: String, count: Int? = null) {
        binding.imvIcon.skinSetImageResource(context, imageResId)
        binding.tvLabel.text = labelText
        // A null count hides the badge. For non-members, count 3 gives "剩余3次"; members, or any
        // negative count, get "无限制".
        if (count != null) {
            binding.rbCount.isVisible = true
            if (count >= 0 && !AXUserManager.isMember()) {
                binding.rbCount.text = "剩余${count}次"
            } else {
                binding.rbCount.text = "无限制"
            }
        } else {
            binding.rbCount.isVisible = false
        }
    }
}
