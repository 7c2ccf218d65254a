/*
 * Shows a text-color palette, with a custom-color picker entry first, and a transparency seek bar.
 * When isUpdateSingleton is true, selections and alpha are written to AXShareConfigManager and the
 * current choice is read from it. When it is false, the choice comes only from initialColorHex and
 * initialAlpha, which must be set before the view is created. Either way, the onColorSelected and
 * onAlphaChanged callbacks report each user change. A color from the picker overwrites the first
 * list entry and then takes the same selection path as a tapped swatch.
 */
package com.talterex.axe.share.collection

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.databinding.FragmentShareColorCollectionBinding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontColorModel
import com.talterex.axe.share.config.font.AXShareFontColorAdapter
import com.talterex.axe.share.config.font.dialog.ColorPickerDialog

class AXColorNewCollectionFragment : BaseFragment<FragmentShareColorCollectionBinding>() {
    /**
     * This flag is read in onViewCreated and handed to the adapter, so changing it later does not
     * switch the mode already built.
     */
    var isUpdateSingleton: Boolean = true
    var colorAdapter: AXShareFontColorAdapter? = null
    private var colorList: ArrayList<AXFontColorModel> = ArrayList()

    var onColorSelected: ((AXFontColorModel) -> Unit)? = null
    var onAlphaChanged: ((Int) -> Unit)? = null

    var initialAlpha: Int = 100
    var initialColorHex: String = "#000000"

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentShareColorCollectionBinding {
        return FragmentShareColorCollectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupColorList()

        // In local mode, an entry counts as selected only when its hex string equals
        // initialColorHex exactly, so "#ffffff" does not match the "#FFFFFF" swatch.
        colorAdapter = AXShareFontColorAdapter(
            { showColorPicker() },
            isUpdateSingleton,
            { colorModel ->
                if (isUpdateSingleton) AXShareConfigManager.isFontColorSelected(colorModel)
                else colorModel.color == initialColorHex
            },
            { colorModel -> handleColorSelection(colorModel) }
        )

        binding.rvFontColor.adapter = colorAdapter
        colorAdapter?.setList(colorList)

        binding.sbTransparency.progress =
            if (!isUpdateSingleton) initialAlpha else AXShareConfigManager.textAlpha
        binding.sbTransparency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as in updateInternalUI, is skipped here, so it is not
                // written back to the config and fires no callback.
                if (fromUser) {
                    if (isUpdateSingleton) AXShareConfigManager.updateTextAlpha(progress)
                    onAlphaChanged?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun setupColorList() {
        // The first entry is the picker item; its color follows the picked value.
        val colorPicker = AXFontColorModel.COLOR_PICKER.apply {
            if (!isUpdateSingleton) this.color = initialColorHex
        }
        colorList = arrayListOf(
            colorPicker,
            AXFontColorModel("白色", "#FFFFFF"),
            AXFontColorModel("浅灰", "#EAEAEA"),
            AXFontColorModel("中灰", "#B5B5B5"),
            AXFontColorModel("深灰", "#747474"),
            AXFontColorModel("黑色", "#000000"),
            AXFontColorModel("米色", "#FFFFDF"),
            AXFontColorModel("浅蓝", "#DFECFF"),
            AXFontColorModel("浅粉", "#FFDFDF")
        )
    }

    /**
     * The config is updated before the callback runs, so listeners that read AXShareConfigManager
     * see the new color, and the full rebind then redraws the selection marks.
     */
    private fun handleColorSelection(color: AXFontColorModel) {
        if (isUpdateSingleton) AXShareConfigManager.selectFontColor(color)
        onColorSelected?.invoke(color)
        colorAdapter?.notifyDataSetChanged()
    }

    private fun showColorPicker() {
        val startColorHex =
            if (!isUpdateSingleton) initialColorHex else AXShareConfigManager.selectedFontColor.color
        // With an empty start hex the dialog is not opened at all, while an unparsable hex falls
        // back to black below.
        if (startColorHex.isEmpty()) return
        val startColorInt =
            try {
                Color.parseColor(startColorHex)
            } catch (e: Exception) {
                Color.BLACK
            }
        ColorPickerDialog.Builder(context, startColorInt).setHexValueEnabled(true)
            .setOnColorPickedListener { color ->
                val newHexColor = String.format("#%06X", 0xFFFFFF and color)
                if (colorList.isNotEmpty()) {
                    colorList[0].color = newHexColor
                    handleColorSelection(colorList[0])
                }
            }.build().show()
    }

    /**
     * Calls made before the fragment is added are ignored, because the binding is not usable then.
     */
    fun updateInternalUI(hex: String, alpha: Int) {
        if (!isAdded) return
        initialColorHex = hex
        binding.sbTransparency.progress = alpha
    }
}
