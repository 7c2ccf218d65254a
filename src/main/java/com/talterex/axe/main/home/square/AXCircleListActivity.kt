/*
 * Provides a shared paged list screen for one circle. A subclass supplies the title and the call
 * that fetches one page, and this class sets up the toolbar, background and single-column layout
 * and runs the requests. Every request uses the circle uuid read from the "circleUuid" extra, with
 * a page size of 20. Each successful page goes to rvFrgm.setData. finishLoad(true) is called when
 * a page reports no more items, and finishLoad(false) when a request fails.
 */
package com.talterex.axe.main.home.square

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxRecyclerViewBinding
import com.talterex.axe.databinding.LayoutToolbarMyTagDetailBinding
import retrofit2.Call

/**
 * 圈子的全部话题、全部圈友共用的列表页（circleUuid 为圈子 uuid），每页 20 条
 */
abstract class AXCircleListActivity<T : Any> :
    AXRecyclerViewActivity<T, LayoutToolbarMyTagDetailBinding, ActivityAxRecyclerViewBinding>() {

    /** 页面标题 */
    abstract val pageTitle: String

    /** 圈子的一页数据 */
    abstract fun pageCall(circleUuid: String, start: Int, size: Int): Call<AXResponse<AXPage<T>>>

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAxRecyclerViewBinding {
        return ActivityAxRecyclerViewBinding::inflate
    }

    override fun getToolbarBindingInflater(): (inflater: LayoutInflater) -> LayoutToolbarMyTagDetailBinding {
        return LayoutToolbarMyTagDetailBinding::inflate
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getToolbarContainerId(): Int {
        return R.id.toolbar_container
    }


    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * Because the value is lazy, the intent is read on first use rather than at construction. A
     * missing extra gives an empty uuid instead of null, so pageCall never receives null.
     */
    private val circleUuid by lazy { intent.getStringExtra("circleUuid") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarBinding.tvTitle.text = pageTitle
        toolbarBinding.imvBack.setOnClickListener { finish() }
        binding.activtyLayout.skinSetBackgroundColor(
            this@AXCircleListActivity,
            com.renroria.lib_res.R.color.skin_background_normal_color_1
        )
        // A single column with 8 on the sides and bottom and no gap between items.
        rvFrgm.setFlowDelegate(
            object : FlowLayoutRecyclerViewDelegate {
                // Total span and every item span are 1, so each item takes a whole line. The
                // per-item offset methods return null, and only the outer and inner rects below
                // set spacing.
                override fun getTotalSpan(): Int {
                    return 1
                }

                override fun getItemSpan(position: Int): Int {
                    return 1
                }

                override fun getItemInnerOffset(position: Int): Rect? {
                    return null
                }

                override fun getItemOuterOffset(position: Int): Rect? {
                    return null
                }

                override fun getOuterOffset(): Rect {
                    return Rect(8, 0, 8, 8)
                }

                override fun getInnerOffset(): Rect {
                    return Rect(0, 0, 0, 0)
                }

                override fun getItemCountInLine(position: Int): Int {
                    return 1
                }

            }
        )
    }

    override fun loadData(start: Int, nextRoute: String?) {
        // Requests pages of 20 items of the circle from offset start. nextRoute is not used by this endpoint.
        pageCall(circleUuid, start, 20).enqueue(
            object : AXRetrofitCallback<AXResponse<AXPage<T>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<T>>) {
                    val data = rsp.data
                    rvFrgm.setData(data)
                    // The data is set before hasMore is checked, so the last page is still shown.
                    // finishLoad(true) is called only when hasMore is false; a page that has more
                    // items calls no finishLoad here.
                    if (!data.hasMore) rvFrgm.finishLoad(true)
                }

                override fun onFail(call: Call<AXResponse<AXPage<T>>>, t: Throwable?) {
                    // A failed request passes nothing to setData and only reports
                    // finishLoad(false).
                    rvFrgm.finishLoad(false)
                }

            }
        )
    }
}
