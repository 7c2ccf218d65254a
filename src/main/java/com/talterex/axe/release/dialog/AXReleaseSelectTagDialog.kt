/*
 * Bottom sheet for choosing up to 10 text tags. It shows three label lists: the current selection
 * seeded from selectedTags, a history list read from shared storage, and hot keywords fetched from
 * the API. Typing into the input shows an embedded search fragment, and a tag picked there is
 * added to the selection. Tapping a history or hot label goes through addTag, and tapping a
 * selected label removes it. Confirm copies the selection, appends any pending input text, hands
 * the list to finishClick and dismisses.
 */
package com.talterex.axe.release.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopSearch
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogAxAddTagBinding
import com.talterex.axe.release.AXAddTagSearchTagFragment

/**
 * finishClick receives a fresh list built on confirm; selectedTags is read only once, when the
 * selected label view is set up.
 */
class AXReleaseSelectTagDialog(
    var selectedTags: ArrayList<String>? = null, // 选中的标签
    private val finishClick: ((ArrayList<String>) -> Unit)? = null
) : BottomSheetDialogFragment() {
    private var _binding: DialogAxAddTagBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    var usage: Int = 0   // 使用场景

    private lateinit var selectedAdapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>
    private lateinit var historyAdapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>
    private lateinit var hotAdapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>

    /**
     * Reused buffer that is cleared and refilled on each hot-keyword response, then passed to
     * hotAdapter.
     */
    var hotKeywordList = arrayListOf<String>()
    /**
     * First argument of the hot-keyword request, cycling 0, 1, 2, 3, then back to 0.
     */
    private var hotSearchStart = 0

    //搜索
    private val searchFragment: AXAddTagSearchTagFragment by lazy {
        AXAddTagSearchTagFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogAxAddTagBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Every adapter is assigned here before loadHotSearchData runs, so the response callback can
     * use the lateinit hotAdapter.
     */
    private fun initView() {
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.renroria.lib_res.R.color.transparent
            )
        )


        setupSearch()
        setupSelectedLabelView()
        setupHistoryLabelView()
        setupHotLabelView()

        binding.imvCancel.setOnClickListener {
            dismiss()
        }

        binding.imvConfirm.setOnClickListener {
            val selectItem = arrayListOf<String>().apply {
                addAll(selectedAdapter.allData)
            }

            //如果输入框有内容，回车一下
            val s = binding.etInput.text.toString()
            // Remove-then-add moves typed text to the end without duplicating it, e.g. selection
            // [a, b] with input "a" gives [b, a]; this path bypasses addTag, so the 10-tag limit
            // is not applied.
            if (s.isNotEmpty()) {
                selectItem.remove(s)
                selectItem.add(s)
            }

            finishClick?.invoke(selectItem)
            dismiss()
        }


        loadHotSearchData()
        binding.imageChangeViewpoints.setOnClickListener {
            changeViewpoints()
        }
        binding.tvChangeViewpoints.setOnClickListener {
            changeViewpoints()
        }

    }

    private fun changeViewpoints() {
        // Each tap starts another 180-degree turn lasting 500 ms.
        binding.imageChangeViewpoints.animate()
            .rotationBy(180f)
            .setDuration(500)
        if (hotSearchStart < 3) {
            hotSearchStart += 1
        } else
            hotSearchStart = 0
        loadHotSearchData()
    }

    private fun loadHotSearchData() {
        // Sends hotSearchStart and 20 as the request arguments.
        MainApplication.getInstance().apiService.getHotSearchConfig(hotSearchStart, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTopSearch>>>() {
                // Only this success callback is overridden, so the hot labels change only when it
                // fires.
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTopSearch>>) {
                    hotKeywordList.clear()
                    rsp.data.forEach { hotKeywordList.add(it.keyword) }
                    hotAdapter.replaceData(hotKeywordList)
                }
            })
    }

    private fun setupSearch() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, including the setText("") from the delete button or a search
            // pick, which hides the search layout and the delete icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = binding.etInput.text.toString()
                searchTag(input)
                binding.imvDelete.visibility = if (input.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //delete
        binding.imvDelete.setOnClickListener {
            binding.etInput.setText("")
        }

        //搜索
        childFragmentManager.beginTransaction().add(binding.layoutFragment.id, searchFragment)
            .commit()
        binding.layoutSearch.visibility = View.GONE

    }

    /**
     * The search is started even for empty text. The pick callback clears the input, which fires
     * onTextChanged again with an empty string.
     */
    private fun searchTag(tag: String) {

        if (tag.isEmpty()) {
            binding.layoutSearch.visibility = View.GONE
        } else {
            binding.layoutSearch.visibility = View.VISIBLE
        }



        searchFragment.search(tag) {
            binding.layoutSearch.visibility = View.GONE
            binding.etInput.setText("")
            addTag(it)
        }
    }


    /**
     * Selected labels show a cancel icon, and tapping one removes it by position.
     */
    private fun setupSelectedLabelView() {
        selectedAdapter = object : BaseLabelViewAdapter<String, BaseLabelViewHolder>() {
            override fun getLabelViewId(position: Int): Int {
                return R.layout.item_tag_simple
            }

            override fun bindLabelViewHolder(
                labelViewHolder: BaseLabelViewHolder,
                position: Int,
                data: String
            ) {
                val rb_tag = labelViewHolder.getView<RadiusButton>(R.id.rb_tag)
                rb_tag.text = data

                rb_tag.setCompoundDrawables(
                    null,
                    null,
                    com.renroria.lib_res.R.drawable.icon_cancel_new.getDrawable(),
                    null
                )

                rb_tag.state = RadiusButtonState.Positive

            }
        }


        selectedAdapter.setOnLabelClickListener(object :
            OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(
                adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>,
                data: String,
                position: Int
            ) {
                LogUtils.e("点击 $data")
                adapter.remove(position)
            }

        })


        binding.labelsSelected.setAdapter(selectedAdapter)

        // Seeding goes straight into the adapter, with neither the 10-tag limit nor the duplicate
        // check.
        selectedTags?.let {
            selectedAdapter.addData(it)
        }

    }

    private fun setupHistoryLabelView() {
        historyAdapter = object : BaseLabelViewAdapter<String, BaseLabelViewHolder>() {
            override fun getLabelViewId(position: Int): Int {
                return R.layout.item_tag_simple
            }

            override fun bindLabelViewHolder(
                labelViewHolder: BaseLabelViewHolder,
                position: Int,
                data: String
            ) {
                val rb_tag = labelViewHolder.getView<RadiusButton>(R.id.rb_tag)
                rb_tag.text = data
                rb_tag.setCompoundDrawables(null, null, null, null)
                rb_tag.state = RadiusButtonState.Positive

            }
        }


        historyAdapter.setOnLabelClickListener(object :
            OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(
                adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>,
                data: String,
                position: Int
            ) {
                addTag(data)
            }

        })


        binding.labelsHistory.setAdapter(historyAdapter)

        // History is one string split on ";". remove("") drops only the first empty entry, e.g.
        // "a;b;" splits to [a, b, ""] and becomes [a, b].
        val list = arrayListOf<String>()
        var history = AXSharedHelper.read(
            "RELEASE_POST_TAG_HISTORY",
            context
        )
        list.addAll(history.split(";"))
        list.remove("")

        historyAdapter.addData(list)

        //清空历史
        binding.imvClearHistory.setOnClickListener {
            // The listener shares the captured list, so clearing it here makes later taps show the
            // empty-history toast.
            if (list.size == 0) "历史记录为空".toast() else {
                AlertDialog.Builder(context)
                    .setMessage("确定要清除历史记录？")
                    .setPositiveButton("确定") { _, _ ->
                        list.clear()
                        historyAdapter.clear()
                        AXSharedHelper.save(
                            "RELEASE_POST_TAG_HISTORY",
                            "",
                            context
                        )
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
            }
        }
    }

    /**
     * The size check runs before the duplicate check, so at 10 tags even an already-selected tag
     * produces the toast.
     */
    private fun addTag(tag: String) {
        //不能重复添加
        if (selectedAdapter.allData.size == 10) {
            ToastUtils.showShort("最多选择10个标签")
            return
        }
        if (selectedAdapter.allData.contains(tag).not()) {
            selectedAdapter.addData(tag)
        }
    }


    /**
     * Starts empty and is filled only by loadHotSearchData.
     */
    private fun setupHotLabelView() {
        hotAdapter = object : BaseLabelViewAdapter<String, BaseLabelViewHolder>() {
            override fun getLabelViewId(position: Int): Int {
                return R.layout.item_tag_simple
            }

            override fun bindLabelViewHolder(
                labelViewHolder: BaseLabelViewHolder,
                position: Int,
                data: String
            ) {
                val rb_tag = labelViewHolder.getView<RadiusButton>(R.id.rb_tag)
                rb_tag.text = data
                rb_tag.setCompoundDrawables(null, null, null, null)
                rb_tag.state = RadiusButtonState.Positive

            }
        }

        hotAdapter.setOnLabelClickListener(object :
            OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(
                adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>,
                data: String,
                position: Int
            ) {
              addTag(data)
            }

        })

        binding.labelsHot.setAdapter(hotAdapter)


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that binding is not used after the view is gone.
        _binding = null
    }
}
