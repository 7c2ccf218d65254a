/*
 * Shows the gender page of the guide. Tapping the boy or girl image marks that option as chosen,
 * dims the other one, and reports the choice through the optional callback with type code 0. The
 * owning dialog stores that value as the gender and enables its next button.
 */
package com.talterex.axe.guidePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_res.R
import com.talterex.axe.databinding.FragmentAxGuideFirstPageBinding

/**
 * onSelectFinish comes in through the constructor. When it is null, taps still update the view but
 * nothing is reported.
 */
class AXGuideFirstPageFragment(private val onSelectFinish: ((String, Int) -> Unit)? = null) :
    BaseFragment<FragmentAxGuideFirstPageBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAxGuideFirstPageBinding {
        return FragmentAxGuideFirstPageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        // Both listeners set both indicator views and both label colours, so the last tap decides
        // what is shown. Tapping the same image again sends the same value once more.
        binding.imageGenderBoy.setOnClickListener {
            binding.imageGenderBoyBtn.isShow(true)
            binding.imageGenderGirlBtn.isShow(false)
            binding.tvGenderBoy.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_content_normal_color_1))
            binding.tvGenderGirl.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_content_normal_color_3))
            // Type 0 is the code the dialog maps to gender.
            onSelectFinish?.invoke("male", 0)

        }

        binding.imageGenderGirl.setOnClickListener {
            binding.imageGenderGirlBtn.isShow(true)
            binding.imageGenderBoyBtn.isShow(false)
            binding.tvGenderGirl.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_content_normal_color_1))
            binding.tvGenderBoy.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_content_normal_color_3))
            onSelectFinish?.invoke("female", 0)

        }

    }


}
