/*
 * A bottom dialog for picking an opaque colour, with a ColorPickerView, old and new colour panels
 * and an optional hex field. Picker drags go through onColorChanged to the new panel and the hex
 * text. Typed hex goes back to the picker and the new panel, and isUpdatingHex stops the two from
 * feeding each other. Confirm passes the picker's current colour to the listener set on Builder,
 * whose build is the only way to create the dialog.
 */
package com.talterex.axe.share.config.font.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogColorPickerBinding

/**
 * 自定义颜色弹窗：取色板 + 可选的十六进制输入，确定后回调选中的颜色（不含透明度）
 */
class ColorPickerDialog private constructor(context: Context, private val builder: Builder) :
    Dialog(context, R.style.AppRateDialog) {

    private lateinit var binding: DialogColorPickerBinding

    /** Set while the hex field is rewritten from the picker, so its watcher does not feed back. */
    private var isUpdatingHex = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogColorPickerBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        // Alpha is dropped by rebuilding the colour from its RGB channels; e.g. 0x80FF0000 becomes
        // 0xFFFF0000.
        val initialColor = Color.rgb(Color.red(builder.initialColor), Color.green(builder.initialColor), Color.blue(builder.initialColor))
        binding.oldColorPanel.setBackgroundColor(initialColor)
        binding.colorPickerView.setColor(initialColor)
        // This runs before the watcher is added, so filling the hex field here moves nothing.
        onColorChanged(initialColor)

        // With hex disabled the field is hidden but still kept up to date by onColorChanged.
        binding.hexLayout.isShow(builder.hexValueEnabled)
        binding.colorPickerView.onColorChangedListener = { color ->
            onColorChanged(color)
        }
        binding.etHex.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isUpdatingHex) return
                // Only a complete six-digit value moves the picker.
                val text = s?.toString()?.removePrefix("#") ?: return
                if (text.length != 6) return
                // Parsed as base 16: e.g. "1A2B3C" gives 0x1A2B3C, whose zero alpha is replaced by
                // full opacity below. Text that does not parse is ignored.
                val color = text.toIntOrNull(16) ?: return
                val opaque = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
                binding.colorPickerView.setColor(opaque)
                // The picker's setColor does not call its listener, so the new panel is set here
                // and the field being typed in is left untouched.
                binding.newColorPanel.setBackgroundColor(opaque)
            }
        })

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The colour comes from the picker's HSV state, not from the hex text.
            builder.onColorPickedListener?.invoke(binding.colorPickerView.getColor())
            dismiss()
        }
    }

    private fun onColorChanged(color: Int) {
        binding.newColorPanel.setBackgroundColor(color)
        isUpdatingHex = true
        // Masking keeps the low 24 bits and %06X pads with zeros, so 0xFF00FF00 is written as
        // 00FF00.
        binding.etHex.setText(String.format("%06X", 0xFFFFFF and color))
        isUpdatingHex = false
    }

    class Builder(private val context: Context?, internal val initialColor: Int) {
        internal var hexValueEnabled = false
        internal var onColorPickedListener: ((color: Int) -> Unit)? = null

        fun setHexValueEnabled(enabled: Boolean): Builder {
            hexValueEnabled = enabled
            return this
        }

        fun setOnColorPickedListener(listener: (color: Int) -> Unit): Builder {
            onColorPickedListener = listener
            return this
        }

        /**
         * context must be non-null here; a null one throws.
         */
        fun build(): ColorPickerDialog = ColorPickerDialog(context!!, this)
    }
}
