/*
 * Shows illustrations in a paged four-column grid that has load-more but no pull-to-refresh. Pages
 * are fetched 16 at a time from the API service and handed to the base fragment through setData. A
 * failed request only ends the load without adding data. Tapping a cell stores it as the selected
 * illustration in AXShareConfigManager and redraws the adapter so that every border updates.
 */
package com.talterex.axe.share.config.illustration

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.share.config.AXShareConfigManager

import retrofit2.Call

class AXIllustrationConfigFragment : AXPageRecyclerViewDefaultFragment<AXIllustrationModel>() {
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setEnableRefresh(false)
      setEnableLoadMore(true)
      // Turning off nested scrolling stops the refresh layout from dispatching its scroll to a
      // scrolling parent.
      getRefreshLayout()?.isNestedScrollingEnabled = false
   }

   override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
      return object : FlowLayoutRecyclerViewDelegate {
         /**
          * Every cell spans one of four columns with four cells per line, 4-unit gaps between
          * cells and a 16-unit outer margin, and no per-item offsets are given.
          */
         override fun getItemSpan(position: Int): Int {
            return 1
         }

         override fun getItemCountInLine(position: Int): Int {
            return 4
         }

         override fun getTotalSpan(): Int {
            return 4
         }

         override fun getInnerOffset(): Rect {
            return Rect(4, 4, 4, 4)
         }

         override fun getOuterOffset(): Rect {
            return Rect(16, 16, 16, 16)
         }

         override fun getItemInnerOffset(position: Int): Rect? {
            return null
         }

         override fun getItemOuterOffset(position: Int): Rect? {
            return null
         }
      }
   }

   override fun setAdapter(): BaseQuickAdapter<AXIllustrationModel, BaseViewHolder> {
      val adapter = AXIllustratiomAdapter()
      adapter.setOnItemClickListener { adapter, view, position ->
         val adp = if (adapter is AXIllustratiomAdapter) adapter else return@setOnItemClickListener
         val model = adp.data[position]
         AXShareConfigManager.selectIllustration(model)
         adp.notifyDataSetChanged()
      }
      return adapter
   }

   override fun loadData(start: Int, nextRoute: String) {
      // The start value comes from the base fragment's paging, and each request asks for 16 items.
      val call = MainApplication.getInstance().getApiService().getShareIllustration(start, 16)
      call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXIllustrationModel>>>(binding.root) {
         override fun onFail(call: Call<AXResponse<AXPage<AXIllustrationModel>>>, t: Throwable?) {
            // finishLoad(false) ends the load-more state as unsuccessful.
            finishLoad(false)
         }

         override fun onRspCode2000(rsp: AXResponse<AXPage<AXIllustrationModel>>) {
            setData(rsp.data)
         }
      })
   }
}
