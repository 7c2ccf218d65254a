/*
 * Lets the user choose which of their private tags a post is filed under. Loading runs in two
 * steps: the full tag list is fetched into allTags, and then the post's own tags mark the matching
 * entries as selected. allTags is the only state. Each tap flips one flag and redraws both rows
 * from it, and nothing is sent until the finish button calls save.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityEditLableBinding
import com.talterex.axe.databinding.ItemTagSimpleBinding
import com.talterex.axe.main.found.adapter.AXTagBean

/**
 * 编辑分类 (/axe/myCollectionSearchEditTAG)：给收藏的句子选择自己的分类标签
 * postUUID 要编辑的句子
 */
class AXEditLabelActivity : AXBaseActivity<ActivityEditLableBinding>() {

    @JvmField
    var postUUID: String = ""

    /**
     * 我的全部分类，isSelect 表示该句子已在此分类下
     */
    private val allTags = ArrayList<AXTagBean>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditLableBinding =
        ActivityEditLableBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "编辑分类"
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.imvFinish.setOnClickListener {
            save()
        }
        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.getPrivateTagList()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTagBean>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTagBean>>) {
                    allTags.clear()
                    allTags.addAll(rsp.data)
                    // The post's tags are requested only after allTags is filled, because they are
                    // matched against it.
                    loadPostTags()
                }
            })
    }

    private fun loadPostTags() {
        MainApplication.instance.apiService.getPostTag(postUUID)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<String>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<String>>) {
                    // Matching is by tag name, not uuid. If the post has ["A"], tag A is marked
                    // selected and every other tag is cleared.
                    allTags.forEach { it.isSelect = rsp.data.list.contains(it.tag) }
                    showTags()
                }
            })
    }

    /**
     * 上方为已选分类，下方为全部分类，点击切换选中
     */
    private fun showTags() {
        // Both rows are rebuilt from scratch on every call. A selected tag gets a separate view in
        // each row.
        binding.flSelectTag.removeAllViews()
        binding.flAllTag.removeAllViews()
        allTags.forEach { tag ->
            if (tag.isSelect) {
                binding.flSelectTag.addView(tagView(tag))
            }
            binding.flAllTag.addView(tagView(tag))
        }
    }

    private fun tagView(tag: AXTagBean): View {
        // flAllTag only supplies layout params because attachToRoot is false; the caller adds the
        // view to either row.
        val tagBinding = ItemTagSimpleBinding.inflate(layoutInflater, binding.flAllTag, false)
        tagBinding.rbTag.text = tag.tag
        tagBinding.rbTag.isPositive = tag.isSelect
        tagBinding.rbTag.setOnClickListener {
            // The flag lives on the shared AXTagBean, so both copies of a selected tag change
            // together after the redraw.
            tag.isSelect = !tag.isSelect
            showTags()
        }
        return tagBinding.root
    }

    private fun save() {
        val selected = allTags.filter { it.isSelect }
        MainApplication.instance.apiService.batchUpdatePostTagV2(
            postUUID,
            selected.joinToString("&") { it.uuid },
            selected.joinToString("&") { it.tag })
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    ToastUtils.showShort("分类已保存")
                    // The page closes only inside the success callback.
                    finish()
                }
            })
    }
}
