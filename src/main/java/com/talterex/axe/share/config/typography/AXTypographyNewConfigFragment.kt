/*
 * Edits the share card's font size, letter spacing and line spacing. Each control first writes its
 * value into AXShareConfigManager and then passes it to typographyDelegate, so the stored value is
 * current before the template hears of it. Font size is a seek bar mapped onto the manager's
 * offset range. The two spacings move by SpacingStep per tap and are clamped to the manager's
 * limits.
 */
package com.talterex.axe.share.config.typography

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.databinding.FragmentTypographySpacingBinding
import com.talterex.axe.share.config.AXShareConfigManager

/**
 * 排版：字号、字间距、行间距，数值保存在 AXShareConfigManager 并通知当前模板
 */
class AXTypographyNewConfigFragment : BaseFragment<FragmentTypographySpacingBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTypographySpacingBinding {
        return FragmentTypographySpacingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One seek bar step is one point of offset, from MinFontSizeOffset to MaxFontSizeOffset.
        binding.sbFontSize.max = (AXShareConfigManager.MaxFontSizeOffset - AXShareConfigManager.MinFontSizeOffset).toInt()
        // E.g. for a range of -4..8 and a stored offset of 2, max is 12 and progress is 6.
        binding.sbFontSize.progress = (AXShareConfigManager.fontSizeOffset - AXShareConfigManager.MinFontSizeOffset).toInt()
        binding.sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags count; setting progress in code sends nothing to the delegate.
                if (!fromUser) return
                val offset = AXShareConfigManager.MinFontSizeOffset + progress
                // The delegate gets the new offset and the change from the previous one.
                val increment = offset - AXShareConfigManager.fontSizeOffset
                // E.g. an offset of 2 dragged to 5 gives an increment of 3; fontSizeIncrement
                // keeps only this latest change.
                AXShareConfigManager.fontSizeOffset = offset
                AXShareConfigManager.fontSizeIncrement = increment
                AXShareConfigManager.typographyDelegate?.onChangeFontSize(offset, increment)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.imageSpacingReduce.setOnClickListener {
            // Each tap moves by one SpacingStep; there is no press-and-hold repeat here.
            changeLetterSpacing(-SpacingStep)
        }
        binding.imageSpacingIncrease.setOnClickListener {
            changeLetterSpacing(SpacingStep)
        }
        binding.imageRowSpacingReduce.setOnClickListener {
            changeLineSpacing(-SpacingStep)
        }
        binding.imageRowSpacingIncrease.setOnClickListener {
            changeLineSpacing(SpacingStep)
        }
    }

    /**
     * Kept within MinLetterSpacing..MaxLetterSpacing; a step past either end changes nothing.
     */
    private fun changeLetterSpacing(step: Float) {
        val value = (AXShareConfigManager.letterSpacing + step)
            .coerceIn(AXShareConfigManager.MinLetterSpacing, AXShareConfigManager.MaxLetterSpacing)
        // The value is stored and the delegate is called even when clamping left it unchanged.
        AXShareConfigManager.letterSpacing = value
        AXShareConfigManager.typographyDelegate?.onChangeLetterSpacing(value)
    }

    private fun changeLineSpacing(step: Float) {
        // Same rule with the line spacing multiplier's limits: e.g. 1.0 plus a step gives 1.1
        // unless that exceeds MaxLineSpacingMultiplier.
        val value = (AXShareConfigManager.lineSpacingMultiplier + step)
            .coerceIn(AXShareConfigManager.MinLineSpacingMultiplier, AXShareConfigManager.MaxLineSpacingMultiplier)
        AXShareConfigManager.lineSpacingMultiplier = value
        AXShareConfigManager.typographyDelegate?.onChangeLineSpacingMultiplier(value)
    }

    companion object {
        /**
         * The same step is used for both letter spacing and the line spacing multiplier.
         */
        const val SpacingStep = 0.1F
    }
}
