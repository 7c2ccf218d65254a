/*
 * Shows AXMixListItem rows as a single column inside a fragment. The view is inflated through the
 * generated binding, and the flow-layout delegate fixes one item per line. Then, only when layout
 * info was supplied, a new AXHorizontalListSimpleAdapter is attached and filled.
 */
package com.talterex.axe.common.mixList

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.databinding.FragmentKingKongListFiveBinding

/**
 * Both arguments default to null. Without horizontalListBaseInfo, no adapter is set and the list
 * is ignored.
 */
class AXKingKongListFiveFragment(
    val horizontalListBaseInfo: AXFlowRecyclerViewBaseInfo? = null,
    val list: ArrayList<AXMixListItem>? = null,
) : BaseFragment<FragmentKingKongListFiveBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentKingKongListFiveBinding {
        // attachToRoot is false because the fragment host adds the returned view itself.
        return FragmentKingKongListFiveBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.recyclerView.adapter as? AXHorizontalListSimpleAdapter)?.let {
        }

        // A total span of 1, a span of 1 per item and one item per line give each row the full
        // width. Only the outer offset adds 16 on the left and right.
        binding.recyclerView.setDelegate(object :FlowLayoutRecyclerViewDelegate{
            override fun getOuterOffset(): Rect {
                return Rect(16, 0, 16, 0)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 0, 0, 0)
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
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
                return 1
            }
        })
        horizontalListBaseInfo?.let {
            // The lambda always returns this fragment's info object, so every provider reads the
            // same instance.
            val adapter = AXHorizontalListSimpleAdapter({
                horizontalListBaseInfo
            })
            binding.recyclerView.adapter = adapter
            adapter.setList(list)
        }
    }



}
