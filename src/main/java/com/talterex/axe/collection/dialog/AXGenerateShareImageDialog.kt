/*
 * Shows a dialog fragment hosting a Compose screen for choosing a share-image style. The chosen
 * style's id and the collection are then passed to "/axe/shareCollectionActivity". The collection
 * is stored only in the fragment arguments, so the instance must be built with the collection
 * constructor before it is shown. The window sits at the bottom with a transparent background,
 * full width and 77% of the screen height.
 */
package com.talterex.axe.collection.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXPostCollection

class AXGenerateShareImageDialog() : DialogFragment() {

    /**
     * Kept in the arguments, so a dialog rebuilt by the fragment manager after a rotation or a
     * process restore still has it.
     */
    constructor(collection: AXPostCollection) : this() {
        arguments = Bundle().apply { putParcelable("collection", collection) }
    }

    /**
     * The getter rereads the arguments on every access. It throws if the arguments were never set
     * or lack the "collection" key.
     */
    private val collection: AXPostCollection
        get() = requireArguments().getParcelable("collection")!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog created by super gets the ComposeView as its entire content below.
        val dialog = super.onCreateDialog(savedInstanceState)

        // 加载 ComposeView
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // 设置 ComposeView 的内容
            setContent {
                MaterialTheme {
                    GenerateShareImageDialogContent(
                        onDismiss = { dismiss() },
                        onNextStep = { style ->
                            // 处理选择的样式
                            handleNextStep(style)
                        }
                    )
                }
            }
        }

        dialog.setContentView(composeView)

        // 设置 Dialog 样式
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent) // 背景透明
            // For example, a 2400 px tall screen gives 1848 px, and toInt truncates any fraction.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (context.resources.displayMetrics.heightPixels * 0.77).toInt() // 设置高度为屏幕高度的 77%
            )
        }

        return dialog
    }

    private fun handleNextStep(style: ShareImageStyle) {
        // 处理“下一步”按钮的逻辑
        val activity = activity
        // If the fragment is no longer attached when the style is chosen, the tap is silently
        // ignored.
        if (activity != null) {
            ARouter.getInstance()
                .build("/axe/shareCollectionActivity")
                .withString("styleId", style.id)
                .withParcelable("collection", collection)
                .navigation(activity)
        }
    }

    // 用于显示对话框的方法
    fun show(manager: FragmentManager) {
        // This guard stops the same instance from being added twice, for example on a double tap.
        // A new instance would still be shown.
        if (!isAdded) {
            show(manager, "AXGenerateShareImageDialog")
        }
    }
}
