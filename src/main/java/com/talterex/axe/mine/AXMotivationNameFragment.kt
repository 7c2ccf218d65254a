/*
 * Collects a name typed by the user and passes it to the host through onNextClick. The text
 * watcher keeps name in step with the field and makes the next button positive only when the text
 * is non-empty. Next forwards the name only while it is positive, whereas skip forwards whatever
 * name holds at that moment.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.databinding.FragmentMotivationNameBinding

class AXMotivationNameFragment() : BaseFragment<FragmentMotivationNameBinding>() {

    public var onNextClick: ((content: String) -> Unit)? = null
    /**
     * Mirrors the edit field and is rewritten on every text change.
     */
    private var name = ""

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMotivationNameBinding {
        return FragmentMotivationNameBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycleView()
    }

    private fun initView() {
        binding.nextSteps.isPositive = false
        binding.nextSteps.setOnClickListener {
            if (binding.nextSteps.isPositive) {
                onNextClick?.let {
                    it(name)
                }
            }
        }

        // Skip does not check isPositive, so the host can receive an empty string or a name typed
        // without pressing next.
        binding.skipTemporarily.setOnClickListener {
            onNextClick?.let {
                it(name)
            }
        }

        binding.editNameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                name = s.toString()
                // Clearing the field disables next again, because the check runs on every change.
                binding.nextSteps.isPositive = name.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initRecycleView() {

    }

}
