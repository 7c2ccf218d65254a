/*
 * Asks how familiar the user is with self-affirmation and reports the answer through onNextClick
 * as one of three fixed codes, one for each option view. The host may call setUserName to put the
 * user's name in front of the question, replacing the default title that initView sets.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.databinding.FragmentMotivationUnderstandBinding

class AXMotivationUnderstandFragment : BaseFragment<FragmentMotivationUnderstandBinding>() {


    public var onNextClick: ((content: String) -> Unit)? = null

    private var context = "";

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMotivationUnderstandBinding {
        return FragmentMotivationUnderstandBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.title.text = "你对自我肯定有多少了解？"

        // Each option sends a fixed code rather than its visible text, so the host has to compare
        // against these exact strings.
        binding.understandNew.setOnClickListener {
            onNextClick?.let {
                it("new")
            }
        }

        binding.understandAttempted.setOnClickListener {
            onNextClick?.let {
                it("attempted")
            }
        }

        binding.understandOften.setOnClickListener {
            onNextClick?.let {
                it("often")
            }
        }
    }

    /**
     * An empty or omitted name restores the plain question, and a name N gives "N，你对自我肯定有多少了解？".
     */
    public fun setUserName(userName: String = "") {
        if (userName.isEmpty()) {
            binding.title.text = "你对自我肯定有多少了解？"
        } else {
            binding.title.text = userName + "，你对自我肯定有多少了解？"
        }
    }
}
