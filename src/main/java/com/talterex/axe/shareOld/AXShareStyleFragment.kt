/*
 * Offers three share styles and passes the tapped one to the listener as the number 1, 2 or 3,
 * matching ivStyleOne, ivStyleTwo and ivStyleThree. Each click handler sets a border width of 1 on
 * its own image and 0 on the other two, so exactly one style is outlined after any tap.
 */
package com.talterex.axe.shareOld

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talterex.axe.databinding.FragmentShareStyleBinding

class AXShareStyleFragment : Fragment() {

    companion object {
        fun newInstance(listener: ShareStyleOnClickListener):AXShareStyleFragment {
            val axShareFontFragment = AXShareStyleFragment()
            axShareFontFragment.setOnClickListener(listener)
            return axShareFontFragment
        }
    }

    interface ShareStyleOnClickListener{
        fun shareStyleOnClick(style: Int)
    }

    var listener:ShareStyleOnClickListener? = null

    fun setOnClickListener(listener: ShareStyleOnClickListener){
        this.listener = listener
    }

    private var _binding: FragmentShareStyleBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws from
     * the !!.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style 1 is outlined when the view is created, while the other two borders keep whatever
        // the layout gives them, and the listener is not told of this default.
        binding.ivStyleOne.setBorderWidth(1)

        binding.ivStyleOne.setOnClickListener {
            // Style numbers are passed as plain literals, so the listener must read 1, 2 and 3 by
            // value.
            listener?.shareStyleOnClick(1)

            binding.ivStyleOne.setBorderWidth(1)
            binding.ivStyleTwo.setBorderWidth(0)
            binding.ivStyleThree.setBorderWidth(0)
        }

        binding.ivStyleTwo.setOnClickListener {
            listener?.shareStyleOnClick(2)

            binding.ivStyleOne.setBorderWidth(0)
            binding.ivStyleTwo.setBorderWidth(1)
            binding.ivStyleThree.setBorderWidth(0)
        }

        binding.ivStyleThree.setOnClickListener {
            listener?.shareStyleOnClick(3)

            binding.ivStyleOne.setBorderWidth(0)
            binding.ivStyleTwo.setBorderWidth(0)
            binding.ivStyleThree.setBorderWidth(1)
        }
    }
}
