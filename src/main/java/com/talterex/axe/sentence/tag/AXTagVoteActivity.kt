/*
 * Lets the user vote on each tag of a post, shown as a match list and a mismatch list. Both
 * adapters share the post and one callback. Whenever either adapter calls it, the callback sets
 * RESULT_OK and splits the post's relatedTags again, so a tag whose counts have changed lands in
 * the list that fits its new counts. Adding a tag opens a separate route with the same post.
 */
package com.talterex.axe.sentence.tag

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXTag
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.databinding.ActivityTagVoteBinding
import com.talterex.axe.extension.setOnClickListener

/**
 * 标签投票（/axe/tagVote，参数 post）：给摘录的每个标签点“符合 / 不符合”。
 * 不符合票多于符合票的标签列在“不符合”一栏。投过票就带 RESULT_OK 返回，详情页据此重新加载。
 */
@Route(path = "/axe/tagVote")
class AXTagVoteActivity : AXBaseActivity<ActivityTagVoteBinding>() {

    var post: AXPost? = null

    private lateinit var matchAdapter: AXVoteTagAdapter
    private lateinit var mismatchAdapter: AXVoteTagAdapter

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTagVoteBinding =
        ActivityTagVoteBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The post is read before super.onCreate; without one the activity finishes at once, so
        // the rest of onCreate can rely on a post.
        post = intent.getParcelableExtra("post")
        super.onCreate(savedInstanceState)
        val post = post ?: run {
            finish()
            return
        }
        binding.imvCancel.setOnClickListener { finish() }
        binding.tvTitle.text = "标签投票"
        binding.tvContent.text = post.content
        binding.imvCover.visibility = if (post.cover.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.imvCover.loadImage(post.cover)

        // setResult runs on every change; repeating it only keeps RESULT_OK, which tells the
        // caller that at least one vote happened.
        val onStateChange = {
            setResult(Activity.RESULT_OK)
            setupTags()
        }
        matchAdapter = AXVoteTagAdapter(post, onStateChange)
        mismatchAdapter = AXVoteTagAdapter(post, onStateChange)
        binding.labelsMactch.setAdapter(matchAdapter)
        binding.labelsMismatch.setAdapter(mismatchAdapter)
        // This must come after both lateinit adapters are assigned, or setupTags would fail on an
        // uninitialized property.
        setupTags()

        // The click goes through LoginInterceptor before the add-tag screen opens.
        binding.rbAddTag.setOnClickListener(LoginInterceptor()) {
            ARouter.getInstance().build("/axe/addTag")
                .withParcelable("post", post)
                .navigation()
        }
    }

    private fun setupTags() {
        // A post without relatedTags gives two empty lists.
        val tags = post?.relatedTags ?: arrayListOf<AXTag>()
        // partition puts tags with strictly more down than up votes first; ties stay in match.
        // Example: 3 down and 2 up goes to mismatch, 2 and 2 stays in match.
        val (mismatch, match) = tags.partition { it.cntThumbDown > it.cntThumbUp }
        matchAdapter.replaceData(match)
        mismatchAdapter.replaceData(mismatch)
        // Only the mismatch section hides when it is empty; the match section stays visible even
        // with no tags.
        binding.tvTitleMismatch.visibility = if (mismatch.isEmpty()) View.GONE else View.VISIBLE
        binding.labelsMismatch.visibility = if (mismatch.isEmpty()) View.GONE else View.VISIBLE
    }
}
