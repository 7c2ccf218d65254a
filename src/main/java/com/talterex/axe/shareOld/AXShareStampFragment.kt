/*
 * Offers two stamp options, a QR code and a text watermark, and tells the listener which one was
 * tapped with TYPE_QR_CODE or TYPE_TEXT. Border width marks the choice: 1 on the chosen image and
 * 0 on the other, so one option is outlined at a time. The QR code is outlined when the view is
 * created, before any tap.
 */
package com.talterex.axe.shareOld

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talterex.axe.databinding.FragmentShareStampBinding

class AXShareStampFragment : Fragment() {

    companion object {
        const val TYPE_QR_CODE = 1
        const val TYPE_TEXT = 2

        fun newInstance(listener: StampOnClickListener):AXShareStampFragment {
            val axShareFontFragment = AXShareStampFragment()
            axShareFontFragment.setOnClickListener(listener)
            return axShareFontFragment
        }
    }

    interface StampOnClickListener{
        fun stampOnClick(type: Int)
    }

    var listener:StampOnClickListener? = null

    fun setOnClickListener(listener: StampOnClickListener){
        this.listener = listener
    }

    private var _binding: FragmentShareStampBinding? = null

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
        _binding = FragmentShareStampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the QR code shown as chosen, but the listener is not called for this
        // default.
        binding.imvQrCode.setBorderWidth(1)
        binding.imvWaterMask.setBorderWidth(0)

        // The listener hears of the tap first, and then the borders move to this option.
        binding.imvQrCode.setOnClickListener {
            listener?.stampOnClick(TYPE_QR_CODE)

            binding.imvQrCode.setBorderWidth(1)
            binding.imvWaterMask.setBorderWidth(0)
        }

        binding.imvWaterMask.setOnClickListener {
            listener?.stampOnClick(TYPE_TEXT)

            binding.imvQrCode.setBorderWidth(0)
            binding.imvWaterMask.setBorderWidth(1)
        }

    }
}
