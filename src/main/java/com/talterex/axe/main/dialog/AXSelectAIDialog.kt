/*
 * A bottom sheet that lists AI configurations and hands the chosen one to a confirmation dialog.
 * newInstance packs the list, the optional post and a toolbar height into the arguments bundle,
 * and private getters read them back out on every access. onViewCreated makes the sheet container
 * transparent and calls initView, which wires the list adapter and the cancel button. Picking an
 * item dismisses this sheet and opens AXSelectAIConfirmDialog with that item, the post and the
 * toolbar height. The binding is only valid between onCreateView and onDestroyView.
 */
package com.talterex.axe.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.utils.kts.getDp
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.DialogSelectAiBinding
import com.talterex.axe.sentence.AiSelectChatAdapter

class AXSelectAIDialog : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_AI_LIST = "updateAiList"
        private const val KEY_POST = "post"
        private const val KEY_TOOLBAR_HEIGHT = "toolbarHeight"

        /**
         * Values go into the arguments bundle, which the fragment framework restores when it
         * recreates the fragment, so the getters below still find them.
         */
        fun newInstance(updateAiList: ArrayList<AXAiListConfig>, post: AXPost?, toolbarHeight: Int): AXSelectAIDialog {
            val dialog = AXSelectAIDialog()
            val args = Bundle().apply {
                putParcelableArrayList(KEY_AI_LIST, updateAiList)
                putParcelable(KEY_POST, post)
                putInt(KEY_TOOLBAR_HEIGHT, toolbarHeight)
            }
            dialog.arguments = args
            return dialog
        }

        /**
         * Builds the dialog through newInstance and shows it under the given tag in one call.
         */
        fun Companion.show(
            fragmentManager: FragmentManager,
            tag: String,
            updateAiList: ArrayList<AXAiListConfig>,
            post: AXPost?,
            toolbarHeight: Int
        ) {
            newInstance(updateAiList, post, toolbarHeight).show(fragmentManager, tag)
        }
    }

    private var _binding: DialogSelectAiBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private var adapter: AiSelectChatAdapter? = null

    // 从 arguments 读取参数
    private val updateAiList: ArrayList<AXAiListConfig>
        get() = arguments?.getParcelableArrayList<AXAiListConfig>(KEY_AI_LIST) ?: arrayListOf()

    /**
     * Read from the bundle on each access, so it is null when no post was passed.
     */
    private val post: AXPost?
        get() = arguments?.getParcelable(KEY_POST)

    /**
     * Uses 44 dp as the fallback when the key or the whole arguments bundle is missing.
     */
    private val toolbarHeight: Int
        get() = arguments?.getInt(KEY_TOOLBAR_HEIGHT, getDp(44)) ?: getDp(44)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSelectAiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 将底部弹窗容器的背景设为透明
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent)
        )

        initView()
    }

    private fun initView() {
        // An empty list returns here, before the cancel button gets its click listener.
        if (updateAiList.isEmpty()) return

        // The callback receives the tapped item as it. The sheet dismisses first, and the confirm
        // dialog is only built if the fragment still has a context.
        adapter = AiSelectChatAdapter {
            dismiss()
            context?.let { ctx ->
                AXSelectAIConfirmDialog(
                    ctx,
                    it,
                    post,
                    toolbarHeight
                )
                    .show()
            }
        }.apply {
            setList(updateAiList)
        }

        binding.recyclerView.adapter = adapter

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Detaches the adapter from the RecyclerView and drops the field before _binding is cleared,
     * so neither the view nor this fragment keeps the adapter alive.
     */
    override fun onDestroyView() {
        // 清理 RecyclerView
        _binding?.recyclerView?.apply {
            clearOnScrollListeners()
            adapter = null
        }
        adapter = null
        super.onDestroyView()
        _binding = null
    }
}
