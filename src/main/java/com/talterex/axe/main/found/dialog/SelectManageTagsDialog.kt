/*
 * Lets the user pick private tags for sentences in a bottom sheet. When the view is created, it
 * fetches the tag list, keeps it in tagList and draws it. Each tap flips one tag's isSelect and
 * redraws both areas from that list. Finishing sends the selection with one of two requests.
 */
package com.talterex.axe.main.found.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.internal.FlowLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogSelectManageTagsBinding
import com.talterex.axe.databinding.ItemTagSimpleBinding
import com.talterex.axe.main.found.adapter.AXTagBean

/**
 * 管理 - 给句子打私密标签。postIds 是以 "&" 连接的句子 uuid；isSingle 为单条句子（替换它的标签），否则为批量添加标签。
 * 服务器确认后才调用 callback
 */
class SelectManageTagsDialog() : BottomSheetDialogFragment() {

    /**
     * postIds and isSingle are kept in the arguments, so a sheet rebuilt by the fragment manager
     * after a rotation or a process restore still has them. callback is not kept: a rebuilt sheet
     * saves the tags and closes without it.
     */
    constructor(postIds: String, isSingle: Boolean = false, callback: () -> Unit) : this() {
        arguments = Bundle().apply {
            putString("postIds", postIds)
            putBoolean("isSingle", isSingle)
        }
        this.callback = callback
    }

    /**
     * requireArguments and the !! throw when the sheet has no Bundle or the Bundle has no postIds
     * entry.
     */
    val postIds: String get() = requireArguments().getString("postIds")!!
    /**
     * Reads false when the entry is missing.
     */
    val isSingle: Boolean get() = requireArguments().getBoolean("isSingle")
    var callback: () -> Unit = {}

    private lateinit var binding: DialogSelectManageTagsBinding
    /**
     * This is the only record of which tags are selected, held in each tag's isSelect. showTags
     * draws from it and finishSelect reads from it.
     */
    private val tagList = ArrayList<AXTagBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectManageTagsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Fixes the sheet's height at four sevenths of the screen, for example 2100 * 4 / 7 = 1200
        // on a 2100-pixel screen.
        bottomSheet?.layoutParams?.height = (ScreenUtils.getScreenHeight() * 4 / 7)
        (binding.root.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.imvFinish.setOnClickListener { finishSelect() }
        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.getPrivateTagList()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTagBean>>>(binding.rootLayout) {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTagBean>>) {
                    // A reply that arrives after the view has been destroyed is dropped.
                    if (view == null) return
                    // Clearing first makes a repeated load replace the list instead of appending
                    // to it.
                    tagList.clear()
                    tagList.addAll(rsp.data)
                    showTags()
                }
            })
    }

    private fun showTags() {
        // Both areas are emptied and redrawn in full on every call, so each tag sits in exactly
        // one of them.
        binding.flAllTag.removeAllViews()
        binding.flSelectTag.removeAllViews()
        for (tag in tagList) {
            // 已选的标签放在上面的已选区域，点击在两个区域之间切换
            val parent: FlowLayout = if (tag.isSelect) binding.flSelectTag else binding.flAllTag
            val itemBinding = ItemTagSimpleBinding.inflate(layoutInflater, parent, false)
            itemBinding.rbTag.text = tag.tag
            itemBinding.root.setOnClickListener {
                // Flips the flag and redraws, which moves the tag to the other area and updates
                // the count.
                tag.isSelect = !tag.isSelect
                showTags()
            }
            parent.addView(itemBinding.root)
        }
        // The count is taken from tagList. For example, 3 of 8 tags selected shows 已选标签（3）.
        binding.selectCollectionTv.text = "已选标签（${tagList.count { it.isSelect }}）"
    }

    private fun finishSelect() {
        val selected = tagList.filter { it.isSelect }
        // 批量添加时没有选择标签就直接关闭
        if (selected.isEmpty() && !isSingle) {
            dismiss()
            return
        }
        // For a single sentence the request is sent even when nothing is selected, and then both
        // joined strings are empty.
        val call = if (isSingle) {
            // uuids and names are joined with "&" in the same order. For example, tags named a and
            // b give "a&b" for the names.
            MainApplication.instance.apiService.batchUpdatePostTagV2(
                postIds,
                selected.joinToString("&") { it.uuid },
                selected.joinToString("&") { it.tag })
        } else {
            MainApplication.instance.apiService.batchAddTag(postIds, selected.joinToString("&") { it.uuid })
        }
        // callback and dismiss are called only from onRspCode2000. This callback is built without
        // a view, unlike the one in loadData.
        call.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
            override fun onRspCode2000(rsp: AXResponse<Any>) {
                callback.invoke()
                dismiss()
            }
        })
    }
}
