/*
 * Shows member features as a horizontal row of icons and names in a bottom sheet, with a close
 * button and an upgrade button. The feature list comes only from the fragment arguments. The
 * memberList getter reads it back whenever the adapter is built or upgrade is tapped. Upgrade
 * dismisses the sheet first, then opens the /axe/webview route with a url, a title and n2scene.
 * n2scene is the first feature's key, or "sharePage" when the list is empty.
 */
package com.talterex.axe.share.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogShareMemberBinding

/**
 * 分享页会员弹窗：列出当前使用中的会员功能，引导开通会员
 */
class AXShareMemberDialog() : BottomSheetDialogFragment() {

    /**
     * Kept in the arguments, so a sheet rebuilt by the fragment manager after a rotation or a
     * process restore still has it.
     */
    constructor(memberList: ArrayList<AXShareMemberBean>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("memberList", memberList) }
    }

    /**
     * requireArguments throws when no arguments were set, as with the no-argument constructor used
     * alone. The !! throws when the bundle lacks the "memberList" key.
     */
    private val memberList: ArrayList<AXShareMemberBean>
        get() = requireArguments().getParcelableArrayList("memberList")!!

    private var binding: DialogShareMemberBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogShareMemberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvTitle?.text = "以下为会员功能，开通会员即可使用"
        binding?.rvPrivileges?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.rvPrivileges?.adapter = object : QuickRecyclerAdapter<AXShareMemberBean, BaseViewHolder>(R.layout.item_share_member, memberList) {
            override fun convert(holder: BaseViewHolder, item: AXShareMemberBean) {
                holder.setImageResource(R.id.iv_icon, item.icon)
                    .setText(R.id.tv_name, item.name)
            }
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.btnUpgrade?.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.app.example/vipCentreNew?vipType=vip")
                .withString("n2scene", memberList.firstOrNull()?.key ?: "sharePage")
                .withString("title", "会员中心")
                .navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the binding does not keep the destroyed views while the fragment
        // instance lives on.
        binding = null
    }
}
