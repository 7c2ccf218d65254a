/*
 * Shows a titled list of icon-and-text options in a dialog 80% of the screen wide and sends the
 * tapped option's index to onItemClicked. Options go into the adapter through addItems, which can
 * be called before the dialog is shown because the adapter exists from construction. onCreate
 * inflates the layout, sizes the window and attaches the adapter.
 */
package com.talterex.axe.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogOptionBinding

class AXOptionDialog(
    var mContext: Context,
    var title: String,
    var onItemClicked: (pos: Int) -> Unit
) : Dialog(mContext, R.style.OptionDialog), OnItemClickListener {

    private lateinit var binding: DialogOptionBinding
    /**
     * Created along with the dialog, so addItems works before onCreate has run.
     */
    private var adapter = AXOptionDialogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // For a 1080 px wide screen this gives (1080 * 0.80).toInt() = 864 px.
        val windowWidth = (ScreenUtils.getScreenWidth() * 0.80).toInt()
        window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        /**
         * 设置状态栏半透明
         */
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        initView()
    }

    fun addItems(optionItems: ArrayList<AXOptionModel>): AXOptionDialog {
        adapter.addData(optionItems)
        return this
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.rvOption.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    /**
     * The position is the adapter index, which follows the order of addItems calls; the callback
     * runs before the dialog is dismissed.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onItemClicked.invoke(position)
        dismiss()
    }
}
