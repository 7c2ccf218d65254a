/*
 * Lets the user choose left, centre or right text alignment for a share image. On creation it
 * marks the option that matches the gravity already stored in AXShareConfigManager. Each option
 * has two tappable views that call the same align function. That function highlights only its own
 * option, saves the new gravity to the manager and then passes it to the typography delegate, if
 * one is set.
 */
package com.talterex.axe.share.config.typography

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.databinding.FragmentTypographyAlignmentBinding
import com.talterex.axe.share.config.AXShareConfigManager

class AXTypographyAlignmentFragment : BaseFragment<FragmentTypographyAlignmentBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTypographyAlignmentBinding {
        return FragmentTypographyAlignmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Infix or binds tighter than ==, so the stored gravity is compared to the combined START
        // plus CENTER_VERTICAL flags. Any other value, such as plain START, leaves all three
        // options unmarked.
        binding.imageLayoutLeftSelect.setPositive(AXShareConfigManager.gravity == Gravity.START or Gravity.CENTER_VERTICAL)
        binding.imageLayoutCenterSelect.setPositive(AXShareConfigManager.gravity == Gravity.CENTER)
        binding.imageLayoutRightSelect.setPositive(AXShareConfigManager.gravity == Gravity.END or Gravity.CENTER_VERTICAL)

        binding.imageLayoutLeft.setOnClickListener {
            alignLeft()
        }
        binding.imageLayoutLeftSelect.setOnClickListener {
            alignLeft()
        }
        binding.imageLayoutCenter.setOnClickListener {
            alignCenter()
        }
        binding.imageLayoutCenterSelect.setOnClickListener {
            alignCenter()
        }
        binding.imageLayoutRight.setOnClickListener {
            alignRight()
        }
        binding.imageLayoutRightSelect.setOnClickListener {
            alignRight()
        }
    }

    private fun alignLeft() {
        binding.imageLayoutLeftSelect.setPositive(true)
        binding.imageLayoutCenterSelect.setPositive(false)
        binding.imageLayoutRightSelect.setPositive(false)

        // Saving to the manager before notifying the delegate means a fragment created later reads
        // the new value in onViewCreated.
        val left = Gravity.START or Gravity.CENTER_VERTICAL
        AXShareConfigManager.gravity = left
        AXShareConfigManager.typographyDelegate?.onSelectGravity(left)
    }

    private fun alignCenter() {
        binding.imageLayoutLeftSelect.setPositive(false)
        binding.imageLayoutCenterSelect.setPositive(true)
        binding.imageLayoutRightSelect.setPositive(false)

        // Gravity.CENTER already covers both axes, so unlike left and right no CENTER_VERTICAL
        // flag is added.
        AXShareConfigManager.gravity = Gravity.CENTER
        AXShareConfigManager.typographyDelegate?.onSelectGravity(Gravity.CENTER)
    }

    private fun alignRight() {
        binding.imageLayoutLeftSelect.setPositive(false)
        binding.imageLayoutCenterSelect.setPositive(false)
        binding.imageLayoutRightSelect.setPositive(true)

        val right = Gravity.END or Gravity.CENTER_VERTICAL
        AXShareConfigManager.gravity = right
        AXShareConfigManager.typographyDelegate?.onSelectGravity(right)
    }
}
