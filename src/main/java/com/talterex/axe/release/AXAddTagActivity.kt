/*
 * Tag picker. Tags arrive from the "selectedTags" extra, from search results, from history stored
 * in AXSharedHelper and from hot keywords fetched at start. All except the preset ones pass
 * through addTag, which caps the selection at ten and skips duplicates. On confirm, any typed text
 * is added as the last tag. Without a "post" extra the list is returned as a result at once. With
 * one, the tags are first sent to the server, and the activity closes only on success.
 */
package com.talterex.axe.release

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDrawable
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusButtonState
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.renroria.lib_common_ui.widget.labelsView.OnLabelClickListener
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopSearch
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxAddTagBinding

/**
 * 添加标签（/axe/addTag）：已选标签（参数 selectedTags）、搜索、历史与热门标签。
 * 带 post 打开时，确认即把新选的标签加到这条摘录上；否则带着 selectedTags 返回。
 */
class AXAddTagActivity : AXBaseActivity<ActivityAxAddTagBinding>() {

    /**
     * Null means return-only mode, where confirm hands back the tags without sending a request.
     */
    private var post: AXPost? = null

    /**
     * Assigned in onCreate and setupHistoryLabelView. setupSearch runs before selectedAdapter is
     * set; this works because its addTag path fires only on user input, after onCreate returns.
     */
    private lateinit var selectedAdapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>
    private lateinit var historyAdapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>
    private lateinit var hotAdapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>

    //搜索
    private val searchFragment: AXAddTagSearchTagFragment by lazy {
        // Created on first use, when setupSearch adds it to layoutFragment.
        AXAddTagSearchTagFragment()
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxAddTagBinding =
        ActivityAxAddTagBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        post = intent.getParcelableExtra("post")

        setupSearch()
        selectedAdapter = labelAdapter(true)
        selectedAdapter.setOnLabelClickListener(object : OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>, data: String, position: Int) {
                // 点已选标签即移除
                adapter.remove(position)
            }
        })
        binding.labelsSelected.setAdapter(selectedAdapter)
        // Preset tags are added directly, not through addTag, so the cap and the duplicate check
        // are not applied to them.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("selectedTags") as? ArrayList<String>)?.let {
            selectedAdapter.addData(it)
        }
        setupHistoryLabelView()
        hotAdapter = labelAdapter(false)
        hotAdapter.setOnLabelClickListener(object : OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>, data: String, position: Int) {
                addTag(data)
            }
        })
        binding.labelsHot.setAdapter(hotAdapter)
        loadHotSearchData()

        // Finishing without calling setResult leaves the result as RESULT_CANCELED.
        binding.imvCancel.setOnClickListener {
            finish()
        }
        // 输入框里还有内容时，当作再添加一个标签
        binding.imvConfirm.setOnClickListener {
            // Copies the selection, then removes and re-adds the typed text so it ends up last
            // without a duplicate. For example, [a,b] with "a" typed gives [b,a].
            val selectItem = arrayListOf<String>().apply {
                addAll(selectedAdapter.allData)
            }
            val s = binding.etInput.text.toString()
            if (s.isNotEmpty()) {
                selectItem.remove(s)
                selectItem.add(s)
            }
            confirm(selectItem)
        }
    }

    /**
     * With no post, any list is returned, even an empty one. With a post, an empty list only shows
     * a toast.
     */
    private fun confirm(tags: ArrayList<String>) {
        val post = post
        if (post == null) {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("selectedTags", tags))
            finish()
            return
        }
        if (tags.isEmpty()) {
            ToastUtils.showShort("请添加标签")
            return
        }
        // Tags are joined with commas, so [a,b] becomes "a,b". Only onRspCode2000 sets the result
        // and finishes; on other responses the screen stays open.
        MainApplication.getInstance().apiService.addPostTag(post.uuid, tags.joinToString(","))
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("selectedTags", tags))
                    finish()
                }
            })
    }

    /**
     * withCancel adds the cancel icon at the right end of each chip. Only the selected list uses
     * it.
     */
    private fun labelAdapter(withCancel: Boolean) = object : BaseLabelViewAdapter<String, BaseLabelViewHolder>() {
        override fun getLabelViewId(position: Int): Int = R.layout.item_tag_simple

        override fun bindLabelViewHolder(labelViewHolder: BaseLabelViewHolder, position: Int, data: String) {
            val rb_tag = labelViewHolder.getView<RadiusButton>(R.id.rb_tag)
            rb_tag.text = data
            rb_tag.setCompoundDrawables(
                null,
                null,
                if (withCancel) com.renroria.lib_res.R.drawable.icon_cancel_new.getDrawable() else null,
                null
            )
            rb_tag.state = RadiusButtonState.Positive
        }
    }

    private fun setupSearch() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The search panel and the delete button show only while the input is non-empty.
            // search runs on every change, including a change to empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = binding.etInput.text.toString()
                binding.layoutSearch.visibility = if (input.isEmpty()) View.GONE else View.VISIBLE
                binding.imvDelete.visibility = if (input.isEmpty()) View.GONE else View.VISIBLE
                // 选中搜索结果：清空输入并加入已选
                searchFragment.search(input) {
                    binding.etInput.setText("")
                    addTag(it)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.imvDelete.setOnClickListener {
            binding.etInput.setText("")
        }
        // The search fragment is attached once here, and the panel starts hidden.
        supportFragmentManager.beginTransaction().add(binding.layoutFragment.id, searchFragment).commit()
        binding.layoutSearch.visibility = View.GONE
    }

    private fun setupHistoryLabelView() {
        historyAdapter = labelAdapter(false)
        historyAdapter.setOnLabelClickListener(object : OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>, data: String, position: Int) {
                addTag(data)
            }
        })
        binding.labelsHistory.setAdapter(historyAdapter)

        // 历史以 ";" 连接保存在一个字符串里
        val list = arrayListOf<String>()
        // Splits on ";" and then drops one "". For example, "a;b" gives [a,b], and an empty store
        // gives [] rather than [""].
        list.addAll(AXSharedHelper.read("RELEASE_POST_TAG_HISTORY", this).split(";"))
        list.remove("")
        historyAdapter.addData(list)

        //清空历史
        binding.imvClearHistory.setOnClickListener {
            // list is captured by both listeners, so clearing it makes the next tap report an
            // empty history.
            if (list.size == 0) "历史记录为空".toast() else {
                AlertDialog.Builder(this)
                    .setMessage("确定要清除历史记录？")
                    .setPositiveButton("确定") { _, _ ->
                        list.clear()
                        historyAdapter.clear()
                        // Stores "", so the next read splits to [""] and shows nothing.
                        AXSharedHelper.save("RELEASE_POST_TAG_HISTORY", "", this)
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
            }
        }
    }

    private fun loadHotSearchData() {
        // Requests the hot config with (0, 20) and shows each item's keyword, replacing any
        // earlier hot labels.
        MainApplication.getInstance().apiService.getHotSearchConfig(0, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTopSearch>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTopSearch>>) {
                    hotAdapter.replaceData(rsp.data.map { it.keyword })
                }
            })
    }

    /**
     * 最多 10 个，不重复
     */
    private fun addTag(tag: String) {
        // The size check comes before the duplicate check, so re-adding an existing tag at 10
        // still shows the limit toast.
        if (selectedAdapter.allData.size == 10) {
            ToastUtils.showShort("最多选择10个标签")
            return
        }
        // Duplicates are skipped silently.
        if (selectedAdapter.allData.contains(tag).not()) {
            selectedAdapter.addData(tag)
        }
    }
}
