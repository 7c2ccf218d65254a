/*
 * A comment input bar that inflates its layout, enables the send button only while the input holds
 * text, and reports editing start, submit and editing end to an optional delegate. beginEdit shows
 * a mask, lets the input grow to six lines and raises the soft keyboard; endEdit hides the mask
 * and reply target, can clear the text, and hides the keyboard. A soft-input listener registered
 * at construction keeps the comment area just above the keyboard and calls beginEdit or
 * endEdit(false) as the keyboard appears or disappears, so the delegate can hear of one user
 * action more than once.
 */
package com.renroria.lib_common_ui.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_common_ui.databinding.LayoutCommentViewBinding
import com.renroria.lib_common_ui.util.KeyboardUtils

class CommentView : FrameLayout {

    fun getHint() = binding.etContent.hint.toString()

    fun getText() = binding.etContent.text.toString()

    fun setSubmitText(text: String) {
        binding.btSend.text = text
    }

    fun getSubmitText(): String {
        return binding.btSend.text.toString()
    }

    fun setHint(value: String) {
        binding.etContent.hint = value
    }

    fun setText(value: String) {
        binding.etContent.setText(value)
    }

    /**
     * Assigned in the constructor before either setup call, since both read views through it.
     */
    internal lateinit var binding: LayoutCommentViewBinding

    private var delegate: CommentViewDelegate? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // With attachToParent true, the layout's views become children of this FrameLayout.
        binding = LayoutCommentViewBinding.inflate(LayoutInflater.from(context), this, true)
        setupCommentView()
        setupKeyboardListener()
    }

    private fun setupCommentView() {

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null or zero-length text disables the button: typing one character enables it,
                // and deleting it disables it again.
                val isEmpty = s == null || s.isEmpty()
                binding.btSend.setPositive(!isEmpty)
                binding.btSend.isEnabled = !isEmpty
            }
        })
        binding.btSend.setOnClickListener {
            delegate?.onSubmit(binding.etContent.text.toString())
        }
        binding.maskView.setOnClickListener {
            endEdit(false)
        }
        binding.maskView.visibility = View.GONE
        binding.layoutCommentTarget.visibility = View.GONE
        // The watcher fires only on changes, so the button state is set once here for any text
        // already present.
        val count = binding.etContent.text.toString().length
        binding.btSend.setPositive(count > 0)
        binding.btSend.isEnabled = count > 0
    }

    fun beginEdit() {

        // If the context does not resolve to an Activity, nothing changes and the delegate is not
        // notified.
        val activity = getActivity() ?: return
        binding.maskView.visibility = View.VISIBLE
        binding.etContent.isSingleLine = false
        binding.etContent.maxLines = 6
        binding.etContent.requestFocus()
        binding.etContent.setSelection(binding.etContent.text.toString().length)
        // This check matters because toggleSoftInput would hide a keyboard that is already
        // showing.
        if (!KeyboardUtils.isSoftInputVisible(activity)) {
            //延时100毫秒后弹出软键盘
            Handler().postDelayed({
                val imm = binding.etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }, 100)
        }
        // The delegate is called before the delayed keyboard appears.
        delegate?.onBeginEdit()
    }

    /**
     * Tapping the mask or the keyboard closing passes false, so the draft is kept.
     */
    fun endEdit(clearText: Boolean = true) {
        LogUtils.e("dao==>clearText==>$clearText")
        val activity = getActivity() ?: return
        binding.maskView.visibility = View.GONE
        binding.layoutCommentTarget.visibility = View.GONE
        binding.etContent.isSingleLine = true

        if (clearText) {
            binding.etContent.setText("")
        }
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            val currentFocusedView = activity.currentFocus
            // The keyboard is hidden through the focused view's window token, and it stays up if
            // no view has focus.
            if (currentFocusedView != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // Focus is cleared so that a later keyboard change does not pass the hasFocus check and
        // restart editing.
        binding.etContent.clearFocus()
        delegate?.onEndEdit()
    }

    private fun getActivity(): Activity? {
        return ActivityUtils.getActivityByContext(this.context)
    }

    private fun setupKeyboardListener() {
        // Without an Activity no listener is registered, and the comment area is never
        // repositioned.
        val activity = getActivity() ?: return
        KeyboardUtils.registerSoftInputChangedListener(activity, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                val showKeyboard = KeyboardUtils.isSoftInputVisible(activity)
                if (showKeyboard) {
                    // Example: root 2000, keyboard 800 and area 120 give y = 1080, which puts the
                    // area right on top of the keyboard.
                    binding.layoutCommentArea.y = (binding.layoutRoot.height - height - binding.layoutCommentArea.height).toFloat()

                    // Only a focused input re-enters editing, so a keyboard opened for another
                    // field leaves this view alone.
                    if (binding.etContent.hasFocus()) {
                        beginEdit()
                    }
                } else {
                    // With no keyboard the area returns to the bottom, for example 2000 − 120 =
                    // 1880.
                    binding.layoutCommentArea.y = (binding.layoutRoot.height - binding.layoutCommentArea.height).toFloat()
                    endEdit(false)
                }
            }
        })
    }

    fun getDelegate(): CommentViewDelegate? {
        return delegate
    }

    fun setDelegate(delegate: CommentViewDelegate?) {
        this.delegate = delegate
    }

    fun getCommentAreaHeight(): Int {
        // This is 0 until the area has been laid out.
        return binding.layoutCommentArea.height
    }

    fun setupCommentTargetView(targetAvatar: String?, targetUserName: String?, targetComment: String?) {
        // The target is hidden only when all three values are null or empty; otherwise each one is
        // bound, even a null one.
        if (targetAvatar.isNullOrEmpty() && targetUserName.isNullOrEmpty() && targetComment.isNullOrEmpty()) {
            binding.layoutCommentTarget.visibility = View.GONE
            return
        }
        binding.layoutCommentTarget.visibility = View.VISIBLE
        binding.imvAvatar.loadImage(targetAvatar)
        binding.tvUserName.setText(targetUserName)
        binding.tvComment.setText(targetComment)
    }
}
