/*
 * Comment input dialog built from comment_dialog. It makes the commit text clickable only while
 * the input is non-empty, hands commit and location-delete clicks to an OnCommitListener, and lets
 * the caller show or hide the location line and delete button. The dialog itself never reads,
 * sends or clears the text; the listener receives the EditText and does that work.
 */
package com.talterex.axe.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.talterex.axe.R

class AXCommentDialog(internal var context: Context, themeResId: Int) : Dialog(context, themeResId), View.OnClickListener {

    var listener: OnCommitListener? = null

    /**
     * Convenience constructor using the inputDialog theme.
     */
    constructor(context: Context) : this(context, R.style.inputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.comment_dialog)
        initListener()
    }

    private fun initListener() {
        // Only the first back-key event cancels, so a held key does not repeat the cancel;
        // returning false leaves the event to the dialog's normal handling too.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    cancel()
                }
            }
            false
        }

        //评论输入框监听
        val et = findViewById<EditText>(R.id.et_comment)!!
        et.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // TextUtils.isEmpty is true only for null or zero length, so input made only of
                // spaces still makes commit clickable.
                if (!TextUtils.isEmpty(charSequence)) {
                    //可以点击
                    findViewById<TextView>(R.id.tv_commit)!!.let {
                        it.isClickable = true
                    }
                } else {
                    findViewById<TextView>(R.id.tv_commit)!!.let {
                        it.isClickable = false
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        //提交按钮监听
        findViewById<TextView>(R.id.tv_commit)!!.let {
            it.setOnClickListener(this)
        }

        findViewById<ImageButton>(R.id.ib_delete)!!.let {
            it.setOnClickListener(this)
        }


    }

    fun setOnCommitListener(listener: OnCommitListener) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                // A missing listener makes the click a no-op.
                if (listener != null) {
                    // findViewById may yield null, hence the nullable EditText parameter.
                    listener!!.onCommit(findViewById(R.id.et_comment), v)
                }
            }
            R.id.ib_delete -> {
                if (listener != null) {
                    listener!!.onDeleteLocation()
                }
            }
        }
    }

    /**
     * 是否显示定位框
     *
     * @param state 是否显示
     * @param str   定位名
     */
    fun setLocationState(state: Boolean, str: String) {
        // The views exist only after onCreate has set the layout, so call this after show; before
        // that findViewById returns null and the !! throws.
        if (state) {
            findViewById<View>(R.id.view_line)!!.let {
                it.visibility = View.VISIBLE
            }
            findViewById<ImageButton>(R.id.ib_delete)!!.let {
                it.visibility = View.VISIBLE
            }
        } else {
            findViewById<View>(R.id.view_line)!!.let {
                it.visibility = View.GONE
            }

            findViewById<ImageButton>(R.id.ib_delete)!!.let {
                it.visibility = View.GONE
            }
        }
    }


    /**
     * 获取定位点，删除定位点监听
     */
    interface OnCommitListener {
        fun onCommit(et: EditText?, v: View)
        fun onDeleteLocation()
        fun onGetLocation()
        fun onAnonymousChecked(buttonView: CompoundButton, isChecked: Boolean)
    }
}
