/*
 * A pop-up shown for an AXSimilarResult that offers two modes. onCreate sizes the window to 80% of
 * screen width and picks a mode. Repeated posts take precedence: the dialog offers only to view
 * the first repeated post or go back. Otherwise up to three similar posts are listed, with a
 * button that dismisses the dialog and calls onGoToRelease. If both lists are empty, neither mode
 * runs and the title and buttons keep their layout defaults.
 */
package com.talterex.axe.release

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogSimilarPostBinding

class AXReleasePostSimilarPostDialog(
    var mContext: Context,
    var similarResult: AXSimilarResult, var onGoToRelease: () -> Unit
) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogSimilarPostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSimilarPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Example: on a screen 1080 pixels wide, w is 864, and the height wraps the content.
        val w = ((ScreenUtils.getScreenWidth() * 0.8).toInt())
        window?.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The repeat check comes first, so when both lists are non-empty only the repeated post is
        // shown and release cannot continue from here.
        if (!similarResult.repeatPosts.isEmpty()) {
            MobclickAgent.onEvent(mContext,"open_release_post_input_repeat_dialog")
            showRepeatView()
        }
        else if (!similarResult.similarPosts.isEmpty()) {
            MobclickAgent.onEvent(mContext,"open_release_post_input_similar_dialog")
            showSimilarView()
        }
    }

    private fun showRepeatView(){
        binding.tvTitle.text = "已有重复句子，无法发布"
        binding.rbOne.visibility = View.VISIBLE
        binding.rbTwo.visibility = View.VISIBLE
        binding.rbOne.text = "去查看"
        binding.rbTwo.text = "返回修改"
        // Only the first repeated post is used, both for the detail link and as the single row in
        // the list.
        val targetPost = similarResult.repeatPosts[0]
        // Opens the repeated post's detail route by its uuid; the dialog is not dismissed by this
        // button.
        binding.rbOne.setOnClickListener {
            ARouter.getInstance().build("/axe/detail")
                .withString("id", targetPost.uuid)
                .navigation()
        }
        binding.rbTwo.setOnClickListener {
            dismiss()
        }
        val adapter = AXSimilarPostInDialogAdapter(false)
        binding.rvSimilarPost.adapter = adapter
        adapter.addData(targetPost)
    }

    private fun showSimilarView(){
        binding.tvTitle.text = "已有相似句子，去查看"
        binding.rbOne.visibility = View.VISIBLE
        binding.rbTwo.visibility = View.VISIBLE
        binding.rbOne.text = "继续发布"
        binding.rbTwo.text = "返回修改"
        binding.rbOne.setOnClickListener {
            MobclickAgent.onEvent(mContext,"do_release_post_continue_release_similar_post")
            // Dismissing before the callback means the dialog is already closed when the release
            // continues.
            dismiss()
            onGoToRelease.invoke()
        }
        binding.rbTwo.setOnClickListener {
            MobclickAgent.onEvent(mContext,"do_release_post_edit_similar_post")
            dismiss()
        }
        val adapter = AXSimilarPostInDialogAdapter(true)
        binding.rvSimilarPost.adapter = adapter
        // Show at most three similar posts
        val size = if (similarResult.similarPosts.size > 3) 3 else similarResult.similarPosts.size
        // subList is a view over similarPosts starting at index 0; for example, five similar posts
        // give size 3 and show indices 0 to 2, while two posts show both.
        val data = similarResult.similarPosts.subList(
            0, size
        )
        adapter.addData(data)
    }
}
