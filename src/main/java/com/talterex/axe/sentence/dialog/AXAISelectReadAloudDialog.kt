/*
 * Runs a bottom sheet where the user picks an AI read-aloud voice. The voice list is stored in the
 * fragment arguments and bound to an adapter when the view is created. A network request then
 * marks the voice the user has saved as selected, by uuid, and redraws the list. Tapping a row
 * passes that entry to the optional callback and closes the sheet. The cancel and confirm buttons
 * only close it.
 */
package com.talterex.axe.sentence.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXPhoneticMineConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogAxAiSelectReadAloudBinding
import com.talterex.axe.sentence.AiSelectReadAloudAdapter

/**
 * The empty primary constructor is what the fragment manager calls when it recreates the sheet.
 * Callers use the secondary constructor so that the arguments get filled.
 */
class AXAISelectReadAloudDialog() : BottomSheetDialogFragment() {

    /**
     * The list is kept in the arguments, so a sheet rebuilt by the fragment manager after a
     * rotation or a process restore still has it (then as its own copy). itemAiClick is not kept:
     * a rebuilt sheet saves the chosen voice and closes without it.
     */
    constructor(
        updateAiList: ArrayList<AXAiListConfig>,
        itemAiClick: ((AXAiListConfig) -> Unit)? = null
    ) : this() {
        arguments = Bundle().apply { putParcelableArrayList("updateAiList", updateAiList) }
        this.itemAiClick = itemAiClick
    }

    /**
     * This reads from the arguments on every access. requireArguments throws if no arguments were
     * set, and the !! throws if the key is missing, so the sheet only works when built through the
     * secondary constructor.
     */
    private val updateAiList: ArrayList<AXAiListConfig>
        get() = requireArguments().getParcelableArrayList("updateAiList")!!
    private var itemAiClick: ((AXAiListConfig) -> Unit)? = null

    private lateinit var binding: DialogAxAiSelectReadAloudBinding
    private lateinit var adapter: AiSelectReadAloudAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAxAiSelectReadAloudBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required: adapter is lateinit, and the loadData callback calls
        // notifyDataSetChanged on it.
        initView()
        loadData()
    }

    private fun initView() {
        (view?.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
        )

        // A row tap is the only place itemAiClick is called.
        adapter = AiSelectReadAloudAdapter {
            itemAiClick?.invoke(it)
            dismiss()
        }
        adapter.setList(updateAiList)
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadData() {
        MainApplication.instance.apiService.getPhonetiMineConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPhoneticMineConfig>>() {

                override fun onRspCode2000(rsp: AXResponse<AXPhoneticMineConfig>) {
                    updateAiList.forEach {
                        // Each entry is set or cleared, so at most the entries matching the saved
                        // uuid stay selected. For example, a saved uuid b over entries a, b and c
                        // selects only b. An entry with no bot_model also counts as a match when
                        // ai_bot_model_uuid is null.
                        it.isSelected = rsp.data.ai_bot_model_uuid == it.bot_model?.uuid
                    }
                    // The whole list is refreshed, because any number of rows may have changed
                    // their selection.
                    adapter.notifyDataSetChanged()
                }

            })

    }

}
