/*
 * Bottom sheet that shows an introduction text given to the constructor, with a close button that
 * dismisses it. The view binding exists only between onCreateView and onDestroyView, and binding
 * reads _binding with !!, so it throws if used outside that span.
 */
package com.talterex.axe.main.home.square.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talterex.axe.databinding.DialogBriefIntroductionBinding

/**
 * 简介底部弹窗
 */
class AXBriefIntroductionDialog(val info: String?) : BottomSheetDialogFragment() {

    private var _binding: DialogBriefIntroductionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBriefIntroductionBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        val bottomSheet: View? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val behavior: ViewGroup.LayoutParams? = bottomSheet?.layoutParams
        // Sets the sheet container to five sevenths of the screen height. For example, a 2100 px
        // screen gives 2100 * 5 / 7 = 1500 px; multiplying first keeps integer division from
        // losing the fraction.
        behavior?.height = ScreenUtils.getScreenHeight() * 5 / 7
        val parent = view.parent as View
        // Making the parent transparent leaves only the inflated layout's own background visible.
        parent.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        // A null info leaves the text view blank.
        binding?.infoTv?.text = info
        binding.close.setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the views be released while the fragment object may still
        // live.
        _binding = null
    }


}
