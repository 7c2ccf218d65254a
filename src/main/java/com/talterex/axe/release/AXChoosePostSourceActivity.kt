/*
 * Searches authors, sources or topics by keyword and hands the picked one back to the caller. The
 * "type" extra sets dataType, which picks the title, the hint, the search API and the result key.
 * Each edit of the input stores the trimmed text in searchText and reloads from offset 0.
 * Load-more continues from nextStart, which loadData advances by the page size of 10. Tapping an
 * item returns it with RESULT_OK. The header starts the apply-review route, and a successful apply
 * passes APPLY_REVIEW_SUC straight back to the caller.
 */
package com.talterex.axe.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.create.AXApplyReviewActivity
import com.talterex.axe.create.Review
import com.talterex.axe.databinding.ActivityAxChoosePostSourceBinding
import com.talterex.axe.release.adapter.AXChoosePostSourceAdapter

/**
 * 发布时选择作者、出处或话题：按关键字搜索，点击结果带回调用方；
 * 作者、出处搜不到时可申请创建
 */
class AXChoosePostSourceActivity : AXBaseActivity<ActivityAxChoosePostSourceBinding>() {

    /** "作者", "出处" or "话题", passed by the route as "type". */
    var dataType: String = ""
    /**
     * Trimmed text of the input; loadData searches with it, and the apply-review route sends it as
     * "name".
     */
    var searchText: String = ""

    /** Offset of the next page; 0 starts a new search. */
    private var nextStart = 0

    /**
     * Topics go under "topic". Sources go under "author" only when dataType is "作者", otherwise
     * under "works", so "出处" and an empty type both use "works".
     */
    val adapter = AXChoosePostSourceAdapter { item ->
        val intent = Intent()
        when (item) {
            is AXTopic -> intent.putExtra("topic", item)
            is AXPostSource -> intent.putExtra(if (dataType == "作者") "author" else "works", item)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxChoosePostSourceBinding =
        ActivityAxChoosePostSourceBinding::inflate

    override fun getImmersionTitleBarId(): Int = com.talterex.axe.R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "type" extra the title reads just "选择", and loadData falls through to
        // searchWorks.
        dataType = intent.getStringExtra("type") ?: ""
        binding.tvTitle.text = "选择$dataType"
        binding.etInput.hint = "搜索$dataType"

        binding.imvBack.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Pull-to-refresh is off, so only load-more fetches further pages, starting from
        // nextStart.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(nextStart)
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString()?.trim() ?: ""
                // Every edit starts over from offset 0; an empty box just clears the results.
                if (searchText.isEmpty()) {
                    adapter.clear()
                    binding.headerView.visibility = View.GONE
                } else {
                    loadData(0)
                }
            }
        })

        // 没有找到时申请创建作者或出处
        binding.headerView.setOnClickListener {
            // coverType is Review.AUTHOR for "作者" and Review.SOURCE for any other type. The
            // request code lets onActivityResult recognise the apply result.
            ARouter.getInstance().build("/axe/applyReview")
                .withString("name", searchText)
                .withString("coverType", if (dataType == "作者") Review.AUTHOR.type else Review.SOURCE.type)
                .navigation(this, REQUEST_CODE_APPLY_REVIEW)
        }
    }

    /**
     * Enqueues one page of 10 and hands the callback the start offset and this activity.
     */
    private fun loadData(start: Int) {
        // Guards load-more, which can still fire after the box has been cleared.
        if (searchText.isEmpty()) return
        val apiService = MainApplication.instance.apiService
        when (dataType) {
            "话题" -> apiService.topicsForSelect(searchText, start, 10)
                .enqueue(LoadTopicCallback(start, this))
            "作者" -> apiService.searchAuthors(searchText, start, 10)
                .enqueue(LoadPostSourceCallback(start, this))
            else -> apiService.searchWorks(searchText, start, 10)
                .enqueue(LoadPostSourceAltCallback(start, this))
        }
        // The offset advances as soon as the request is enqueued, before any response arrives. For
        // example, loadData(0) sets nextStart to 10, so the next load-more asks for offset 10.
        nextStart = start + 10
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An applied-for source is reviewed before it can be chosen, so the result code goes back
        // to the release page, which shows its tips dialog.
        if (requestCode == REQUEST_CODE_APPLY_REVIEW && resultCode == AXApplyReviewActivity.APPLY_REVIEW_SUC) {
            setResult(AXApplyReviewActivity.APPLY_REVIEW_SUC)
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE_APPLY_REVIEW = 1
    }
}
