/*
 * Shows a countdown skip control for ads by extending AdSkipView, inflating its own layout into
 * itself in either constructor.
 */
package com.talterex.axe.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.renroria.lib_ad.ui.AdSkipView
import com.talterex.axe.R
import com.talterex.axe.databinding.LayoutAdSkipViewBinding

class AXAdSkipView : AdSkipView {

    private val binding: LayoutAdSkipViewBinding

    constructor(context: Context) : super(context, null) {
        binding = LayoutAdSkipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutAdSkipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val layoutId: Int get() {
        return R.layout.layout_ad_skip_view
    }

    override fun onCountDown(second: Int) {
        // For example, a tick of 5 displays "5s"; this reads binding, which is why both
        // constructors set it.
        binding.tvCountDown.text = second.toString() + "s"
    }

    /**
     * Skipping and timing out change nothing in this view.
     */
    override fun onSkip() {

    }

    override fun onTimeOver() {

    }
}
