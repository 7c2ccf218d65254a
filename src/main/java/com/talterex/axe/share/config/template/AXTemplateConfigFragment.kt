/*
 * Shows a fixed grid of share templates and records the tapped one as the selected template.
 * loadData builds three entries locally and passes them to setData as one page, with refresh and
 * load-more switched off so nothing is requested again. A click stores the item in the shared
 * config manager and rebinds every row, so the adapter's border highlight moves to the new choice.
 */
package com.talterex.axe.share.config.template

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.templateView.classic.AXClassicTemplate1View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate2View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate4View

class AXTemplateConfigFragment : AXPageRecyclerViewDefaultFragment<AXTemplateModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEnableRefresh(false)
        setEnableLoadMore(false)
        getRefreshLayout()?.setNestedScrollingEnabled(false)
    }

    /**
     * Four items per row, each taking one span out of a total of four, so every template gets a
     * quarter of the row inside a 16 outer and 4 inner offset.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                return Rect(16,16,16,16)
            }
            override fun getInnerOffset(): Rect {
                return Rect(4,4,4,4)
            }
            override fun getItemCountInLine(position: Int): Int {
                return 4
            }
            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 4
            }
        }
    }


    override fun setAdapter(): BaseQuickAdapter<AXTemplateModel, BaseViewHolder> {
        val adapter = AXTemplateAdapter()
        adapter.setOnItemClickListener { adapter1, view, i ->
            val templateAdapter = adapter1 as? AXTemplateAdapter ?: return@setOnItemClickListener
            AXShareConfigManager.selectedTemplate(
                templateAdapter.data[i]
            )
            // A full rebind is needed because the previously selected card must also lose its
            // border.
            templateAdapter.notifyDataSetChanged()
        }
        return adapter
    }

    override fun loadData(start: Int, nextRoute: String) {
        val data = ArrayList<AXTemplateModel>().also {
            it.add(
                AXTemplateModel(
                    R.drawable.icon_share_classic_template_1,
                    AXClassicTemplate1View::class.java

                )
            )
            it.add(
                AXTemplateModel(
                    R.drawable.icon_share_classic_template_2,
                    AXClassicTemplate2View::class.java
                )
            )
            it.add(
                AXTemplateModel(
                    R.drawable.icon_share_classic_template_4,
                    AXClassicTemplate4View::class.java
                )
            )
        }
        // The whole list arrives as a single page; start and nextRoute are not used.
        setData(AXPage(data))
    }
}
