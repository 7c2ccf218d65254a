/*
 * Shows two image actions on the share screen and reports which one was tapped to the listener
 * given to newInstance: TYPE_SELECT for the select image and TYPE_CROP for the crop image. It
 * keeps no selection state of its own.
 */
package com.talterex.axe.shareOld

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talterex.axe.databinding.FragmentShareSelectImageBinding

class AXShareSelectImageFragment : Fragment() {

    companion object {
        const val TYPE_SELECT = 1
        const val TYPE_CROP = 2

        /**
         * The listener is set on the instance directly; with no listener, a tap does nothing.
         */
        fun newInstance(listener: SelectImageOnClickListener):AXShareSelectImageFragment {
            val axShareFontFragment = AXShareSelectImageFragment()
            axShareFontFragment.setOnClickListener(listener)
            return axShareFontFragment
        }
    }

    interface SelectImageOnClickListener{
        fun selectImageOnClick(style: Int)
    }

    var listener:SelectImageOnClickListener? = null

    fun setOnClickListener(listener: SelectImageOnClickListener){
        this.listener = listener
    }

    private var _binding: FragmentShareSelectImageBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView clears _binding; access outside that span
     * throws from the !!.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareSelectImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imvSelectImage.setOnClickListener {
            listener?.selectImageOnClick(TYPE_SELECT)
        }

        binding.imvCropImage.setOnClickListener {
            listener?.selectImageOnClick(TYPE_CROP)
        }

    }
}
