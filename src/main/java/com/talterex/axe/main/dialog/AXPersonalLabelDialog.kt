/*
 * Shows the logged-in user's private tags as pill-shaped labels in a full-screen dialog over a
 * translucent gray backdrop. onCreate sets up the window, then initView wires the close and edit
 * buttons. It wraps each tag in an AXLabelSearchBean marked selected and collects them in
 * selectTagList. It then adds one view per entry, built by getSelectTag, to the flSelectTag
 * container.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ansen.shape.AnsenTextView
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXLabelSearchBean
import com.talterex.axe.databinding.DialogAxPersonalLabelBinding

/**
 * 个人标签弹框
 *
 */
class AXPersonalLabelDialog(val mContext: Context) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private var dialogWidth: Int = 0
    private lateinit var binding: DialogAxPersonalLabelBinding

    /**
     * Keeps the tags in the order private_tags gives them, each created with the selected flag set
     * to true.
     */
    private val selectTagList: ArrayList<AXLabelSearchBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxPersonalLabelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Touches outside the window do not close this dialog, so the close button is the way out.
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogWidth = ScreenUtils.getScreenWidth()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // This replaces the transparent background set above with gray at alpha 178 of 255, about
        // 70% opaque. Because the window fills the screen, that gray acts as the backdrop.
        window?.setBackgroundDrawable(ColorDrawable(Color.argb(178, 200, 200, 200)))
        initView()
    }


    private fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.editLabel.setOnClickListener {
            // Opens the tag editing page, and this dialog stays open underneath it.
            ARouter.getInstance()
                .build("/axe/personalLabel")
                .navigation()
        }


        // If no user is logged in or private_tags is null, no tag views are added.
        AXUserManager.getLoginUser()?.private_tags?.forEach {
            selectTagList.add(AXLabelSearchBean(it, true))
        }

        selectTagList.forEachIndexed { index, item ->
            binding.flSelectTag.addView(getSelectTag(item, index))
        }
    }

    /**
     * 获取已选中的标签
     */
    private fun getSelectTag(item: AXLabelSearchBean, index: Int): AnsenTextView {
        val view = AnsenTextView(mContext)
        view.tag = item.name
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.setPadding(24.dp, 12.dp, 24.dp, 12.dp)
        view.cornersRadius = 20.dp
        // The normal state is dark text on a white fill. The select* properties give the selected
        // state the reverse: white text on a dark fill with a 1 dp dark stroke and "×" after the
        // name. All of these are set before resetBackground is called.
        val select333333 = Color.parseColor("#333333")
        val selectFFFFFF = Color.parseColor("#FFFFFF")
        view.solidColor = selectFFFFFF
        view.shape.textColor = select333333
        view.setTextColor(select333333)
        view.text = item.name
        view.shape.text = item.name
        view.shape.selectStrokeColor = select333333
        view.shape.selectStrokeWidth = 1.dp
        view.shape.selectSolidColor = select333333
        view.shape.selectTextColor = selectFFFFFF
        view.shape.selectText = item.name + "×"
        view.resetBackground()
        return view
    }
}
