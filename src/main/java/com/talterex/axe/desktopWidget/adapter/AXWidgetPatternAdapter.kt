/*
 * Binds each AXWidgetHusBean to a row with a title, a description, a VIP icon, a horizontal list
 * of cards and a row of indicator dots. convert fills the text, sets up the nested list once per
 * recycled view, maps the cards into AXWidgetThemeItemBean objects through a styleId lookup and
 * hands them to AXWidgetFoundItemAdapter. It then rebuilds the dots with the first one selected. A
 * scroll listener finds the card nearest the list's horizontal center and marks its dot. A dot's
 * selected state lives only in its layout width: 16dp when selected, 6dp otherwise.
 */
package com.talterex.axe.desktopWidget.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.bean.AXWidgetHusBean
import com.talterex.axe.bean.AXWidgetThemeItemBean
import kotlin.math.abs

class AXWidgetPatternAdapter :
    QuickRecyclerAdapter<AXWidgetHusBean, BaseViewHolder>(R.layout.pattern_item_wdiget_found) {

    /**
     * Last position passed to updateIndicators from a scroll; -1 means none yet. A position that
     * a row's indicators already show is skipped.
     */
    private var lastIndicatorPosition = -1

    /**
     * Maps a trimmed styleId to its (type, size) pair; a null or unlisted styleId falls back to
     * daily_copy at middle size in updateRecyclerViewData.
     */
    private val styleIdToTypeSizeMap = mapOf(
        "SimpleCard4x4" to Pair("selected_copy", WidgetConstant.SIZE_LARGE),
        "SimpleCard4x2" to Pair("selected_copy", WidgetConstant.SIZE_MIDDLE),
        "SimpleCard2x2" to Pair("selected_copy", WidgetConstant.SIZE_SMALL),
        "BaseCard014x4" to Pair("daily_copy", WidgetConstant.SIZE_LARGE),
        "BaseCard014x2" to Pair("daily_copy", WidgetConstant.SIZE_MIDDLE),
        "BaseCard012x2" to Pair("daily_copy", WidgetConstant.SIZE_SMALL),
        "BaseCard0112x2" to Pair("daily_copy", WidgetConstant.SIZE_SMALL),
        "BaseCard0122x2" to Pair("daily_copy", WidgetConstant.SIZE_SMALL),
        "BaseCard0132x2" to Pair("daily_copy", WidgetConstant.SIZE_SMALL),
        "BaseCard0142x2" to Pair("daily_copy", WidgetConstant.SIZE_SMALL),
        "PoemCardV24x4" to Pair("ancient_poems", WidgetConstant.SIZE_LARGE),
        "BaseCard024x2" to Pair("ancient_poems", WidgetConstant.SIZE_MIDDLE),
        "BaseCard024x4" to Pair("ancient_poems", WidgetConstant.SIZE_LARGE),
        "BaseCard022x2" to Pair("ancient_poems", WidgetConstant.SIZE_SMALL),
        "PoemCardV22x2" to Pair("ancient_poems", WidgetConstant.SIZE_SMALL),
        "BaseCard034x4" to Pair("selected_pictures", WidgetConstant.SIZE_LARGE),
        "BaseCard034x2" to Pair("selected_pictures", WidgetConstant.SIZE_MIDDLE),
        "BaseCard032x2" to Pair("selected_pictures", WidgetConstant.SIZE_SMALL),
        "BaseCard044x4" to Pair("hot_calendar", WidgetConstant.SIZE_LARGE),
        "BaseCard044x2" to Pair("hot_calendar", WidgetConstant.SIZE_MIDDLE)
    )

    /**
     * Row views are recycled, so every setting here and in updateRecyclerViewData is reassigned on
     * each bind rather than relying on defaults.
     */
    override fun convert(holder: BaseViewHolder, item: AXWidgetHusBean) {
        holder.setText(R.id.title, item.title ?: "")
        holder.setText(R.id.Describe, item.desc ?: "")

        val vipIcon = holder.getView<AppCompatImageView>(R.id.vip_icon)
        // The title match ignores case; a null title gives null, which is not true, so the icon
        // stays visible.
        vipIcon.visibility =
            if (item.title?.contains("每日文案", true) == true) View.GONE else View.VISIBLE

        val recyclerView = holder.getView<FlowLayoutRecyclerView>(R.id.recycler_view)
        val indicatorContainer = holder.getView<LinearLayout>(R.id.indicator_container)
        // Null cards count as zero, which hides the dots and takes the multi-card padding branch.
        val itemCount = item.cards?.size ?: 0

        // Vertical scrolling is turned off only when there are exactly two cards.
        recyclerView.isCanScrollVertically = itemCount != 2

        // The tag guard attaches the adapter and scroll listener once per recycled view; without
        // it, each bind would stack another listener.
        if (recyclerView.getTag(WidgetConstant.TAG_RECYCLER_INIT) == null) {
            initRecyclerView(recyclerView, indicatorContainer)
            recyclerView.setTag(WidgetConstant.TAG_RECYCLER_INIT, true)
        }

        updateRecyclerViewData(recyclerView, item, itemCount)
        setupIndicators(indicatorContainer, itemCount, 0)
    }

    private fun initRecyclerView(recyclerView: RecyclerView, indicatorContainer: LinearLayout) {
        // A layout manager already set on the view is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Clear any snap helper attached to the recycler view through reflection
        try {
            val snapHelperField = RecyclerView::class.java.getDeclaredField("mSnapHelper")
            snapHelperField.isAccessible = true
            snapHelperField.set(recyclerView, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This inner adapter is created once; later binds only replace its list through setList.
        recyclerView.adapter = AXWidgetFoundItemAdapter()

        // Track the visible item closest to the center and highlight its indicator
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                // Example: width 1000 gives center 500; visible cards with centers 300 and 620 are
                // 200 and 120 away, so the second card's position wins.
                val recyclerViewCenter = recyclerView.width / 2
                var closestPosition = -1
                var closestDistance = Int.MAX_VALUE

                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val lastPosition = layoutManager.findLastVisibleItemPosition()

                var i = firstPosition
                while (i <= lastPosition) {
                    // Positions without a laid-out view give null and are skipped.
                    val itemView = layoutManager.findViewByPosition(i)
                    if (itemView != null) {
                        val itemCenter = (itemView.left + itemView.right) / 2
                        val distance = abs(itemCenter - recyclerViewCenter)
                        if (distance < closestDistance) {
                            closestDistance = distance
                            closestPosition = i
                        }
                    }
                    i++
                }

                // The check compares against the dot that is currently widened, so dots are
                // restyled only when the centered card changes; a position beyond the dot count is
                // ignored by updateIndicators.
                if (closestPosition != -1 && closestPosition != selectedIndicatorPosition(indicatorContainer)) {
                    lastIndicatorPosition = closestPosition
                    updateIndicators(indicatorContainer, closestPosition)
                }
            }
        })
    }

    private fun updateRecyclerViewData(
        recyclerView: RecyclerView,
        item: AXWidgetHusBean,
        itemCount: Int
    ) {
        val list = item.cards?.map { card ->
            val styleId = card.styleId?.trim()
            val (type, size) = styleIdToTypeSizeMap[styleId] ?: Pair(
                "daily_copy",
                WidgetConstant.SIZE_MIDDLE
            )

            AXWidgetThemeItemBean(
                item.subTitle ?: "",
                size,
                card.cover?.trim()?.removeSurrounding("`") ?: "",
                type,
                card,
                item.type
            )
        } ?: emptyList()

        // Exactly one card takes this branch; zero or several cards take the else branch.
        if (itemCount == 1) {
            // Center the single card once the view has been measured
            recyclerView.post {
                // Width is read inside post because it is zero before measurement. Example: width
                // 1080 px at density 3 makes 256dp 768 px, so (1080 − 768) / 2 = 156 px on each
                // side; a list narrower than 256dp gets no padding.
                val paddingAmount =
                    (recyclerView.width - dp2px(256f)) / 2
                if (paddingAmount > 0) {
                    recyclerView.setPadding(paddingAmount, 0, paddingAmount, 0)
                    recyclerView.clipToPadding = false
                }

                recyclerView.isHorizontalScrollBarEnabled = false
                recyclerView.isScrollContainer = false
                (recyclerView as? FlowLayoutRecyclerView)?.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Every event except ACTION_UP returns true and is consumed here, so drags
                        // never reach the list's own scrolling; on ACTION_UP a click is performed
                        // and false is returned.
                        v.performClick()
                        false
                    } else {
                        true
                    }
                }
            }
        } else {
            // This branch undoes what the single-card branch set, because a recycled view may
            // still carry it: 16dp padding on each side, scrolling on, touch listener removed.
            recyclerView.setPadding(dp2px(16f), 0, dp2px(16f), 0)
            recyclerView.clipToPadding = false
            recyclerView.isHorizontalScrollBarEnabled = true
            recyclerView.isScrollContainer = true
            (recyclerView as? FlowLayoutRecyclerView)?.setOnTouchListener(null)
        }

        (recyclerView.adapter as? AXWidgetFoundItemAdapter)?.setList(list)
    }

    /**
     * A count of one or less hides the container and drops its dots. Otherwise the dots are
     * rebuilt only when their number differs from count; when it matches, the existing dots are
     * restyled for selectedPosition.
     */
    private fun setupIndicators(container: LinearLayout, count: Int, selectedPosition: Int) {
        if (count <= 1) {
            container.removeAllViews()
            container.visibility = View.GONE
            return
        }

        container.visibility = View.VISIBLE

        if (container.childCount != count) {
            container.removeAllViews()
            for (i in 0 until count) {
                val indicator = View(context)
                val isSelected = i == selectedPosition
                val params = LinearLayout.LayoutParams(
                    if (isSelected) dp2px(16f) else dp2px(6f),
                    if (isSelected) dp2px(4f) else dp2px(6f)
                )
                params.setMargins(dp2px(3f), 0, dp2px(3f), 0)
                indicator.layoutParams = params
                indicator.setBackgroundResource(if (isSelected) R.drawable.bg_indicator_selected else R.drawable.bg_indicator_unselected)
                container.addView(indicator)
            }
        } else {
            updateIndicators(container, selectedPosition)
        }
    }

    private fun updateIndicators(container: LinearLayout, selectedPosition: Int) {
        // An empty container or an out-of-range position leaves every dot unchanged.
        if (container.childCount > 0 && selectedPosition >= 0 && selectedPosition < container.childCount) {
            for (i in 0 until container.childCount) {
                val indicator = container.getChildAt(i)
                val isSelected = i == selectedPosition
                val params = indicator.layoutParams as LinearLayout.LayoutParams
                val newWidth = if (isSelected) dp2px(16f) else dp2px(6f)
                val newHeight = if (isSelected) dp2px(4f) else dp2px(6f)

                // Only dots whose size actually changes get new params and a new background, which
                // avoids needless layout requests.
                if (params.width != newWidth || params.height != newHeight) {
                    params.width = newWidth
                    params.height = newHeight
                    indicator.layoutParams = params
                    indicator.setBackgroundResource(if (isSelected) R.drawable.bg_indicator_selected else R.drawable.bg_indicator_unselected)
                }
            }
        }
    }

    /**
     * Finds the selected dot by its 16dp width, since no other state records it, and returns the
     * first match or -1 when none is selected.
     */
    private fun selectedIndicatorPosition(container: LinearLayout): Int {
        val selectedWidth = dp2px(16f)
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i).layoutParams?.width == selectedWidth) return i
        }
        return -1
    }

    private fun dp2px(dp: Float): Int {
        // With no resources the density defaults to 1. The result is truncated: 6dp at density
        // 2.75 is 16.5, which becomes 16 px.
        val density = context.resources?.displayMetrics?.density ?: 1f
        return (dp * density).toInt()
    }
}
