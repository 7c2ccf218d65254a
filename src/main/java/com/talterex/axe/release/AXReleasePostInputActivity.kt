/*
 * Edits the excerpt text, starting from the "content" extra and capped at 140 characters, with a
 * live counter. Confirming trims the text and asks the similar-posts fragment to search it. A null
 * result returns the text at once. Otherwise the matches are shown in the bottom sheet and the
 * text is remembered in checkedContent. Confirming the same text again then returns it without a
 * second search. An empty text only shows a toast.
 */
package com.talterex.axe.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.toast
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxReleasePostInputBinding

/**
 * 输入摘录正文（/axe/releasePostInput，参数 content）：最多 140 字。
 * 确认时先查重复与相似的句子：没有就带着 content 返回；有则在底部列出，再点确认仍按输入的内容返回。
 */
class AXReleasePostInputActivity : AXBaseActivity<ActivityAxReleasePostInputBinding>() {

    //相似句子
    private val similarFragment: AXSearchPostSimilarFragment by lazy {
        // Created on first use; onCreate adds it once into layoutFragment.
        AXSearchPostSimilarFragment()
    }

    /** The text the similar posts on show were searched for; confirming it again returns it. */
    private var checkedContent: String? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxReleasePostInputBinding =
        ActivityAxReleasePostInputBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Text past 140 is cut off. For example, pasting 150 characters deletes indices
                // 140 to 149. That edit triggers afterTextChanged again with length 140, so the
                // counter ends at "140/140".
                if (editable.length > 140) {
                    editable.delete(140, editable.length)
                    "最多140字".toast()
                }
                binding.tvCharCount.text = "${editable.length}/140"
            }
        })
        // Set after the watcher is attached, so the cap and the counter also apply to the initial
        // content.
        binding.etContent.setText(intent.getStringExtra("content") ?: "")

        supportFragmentManager.beginTransaction().add(binding.layoutFragment.id, similarFragment).commit()
        // Stays hidden until a search finds similar posts.
        binding.layoutBottomSheet.visibility = View.GONE

        binding.imvCancel.setOnClickListener {
            finish()
        }
        binding.imvConfirm.setOnClickListener {
            // Trimmed, so text made only of whitespace counts as empty.
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入您要发布的句子")
                return@setOnClickListener
            }
            // Any edit after the search makes the text differ from checkedContent, so confirming
            // runs a new search.
            if (content == checkedContent) {
                finishWithContent(content)
                return@setOnClickListener
            }
            // A null result means nothing similar was found; any other result keeps the user here
            // with the matches shown.
            similarFragment.loadData(content) { result ->
                if (result == null) {
                    finishWithContent(content)
                } else {
                    checkedContent = content
                    binding.layoutBottomSheet.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun finishWithContent(content: String) {
        // The caller reads the text back from the "content" extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("content", content))
        finish()
    }
}
