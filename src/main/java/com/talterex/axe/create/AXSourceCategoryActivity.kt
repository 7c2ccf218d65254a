/*
 * Two paths set the adapter's isSelect flags. The server reply marks the entry whose id matches
 * the incoming extra. A tap marks the tapped entry just before the result is set and the activity
 * closes.
 */
package com.talterex.axe.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSourceCategoryBean
import com.talterex.axe.create.adapter.CategoryAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxSourceCategoryBinding

/**
 * 选择出处的分类：列出分类，已选的（路由参数 selectCategoryId）带选中标记；
 * 点一个分类即选中它，带着 selectCategoryId / selectCategoryName 返回。
 */
class AXSourceCategoryActivity : AXBaseActivity<ActivityAxSourceCategoryBinding>() {

    private val adapter = CategoryAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxSourceCategoryBinding =
        ActivityAxSourceCategoryBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is -1 when the extra is absent, so no entry is marked unless one has id -1.
        val selectCategoryId = intent.getIntExtra("selectCategoryId", -1)

        // Closing here sets no result, so the caller gets RESULT_CANCELED.
        binding.imvBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val category = adapter.getItem(position)
            // Identity comparison, so only the tapped object is marked even if two entries are
            // equal.
            adapter.data.forEach { it.isSelect = it === category }
            adapter.notifyDataSetChanged()
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("selectCategoryId", category.id)
                .putExtra("selectCategoryName", category.name))
            finish()
        }

        MainApplication.instance.apiService.getConfigTagType()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXSourceCategoryBean>>(binding.categoryLayout) {
                override fun onRspCode2000(rsp: AXResponse<AXSourceCategoryBean>) {
                    // Flags are set before setList, so the first draw already shows the mark.
                    rsp.data.list.forEach { it.isSelect = it.id == selectCategoryId }
                    adapter.setList(rsp.data.list)
                }
            })
    }
}
