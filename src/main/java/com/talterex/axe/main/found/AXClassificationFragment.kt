/*
 * Keeps a left list of category titles in step with the right-hand mixed list. When a page loads,
 * onPageLoaded derives one left entry per distinct item title, storing the position of that
 * title's first item, and then selects typeJump. A left tap selects the entry and scrolls the
 * right list to that position. User scrolling of the right list selects the category of its first
 * visible item, and selectLeft is the only place the selection changes.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXClassificationLeftBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.databinding.FragmentClassificationBinding
import com.talterex.axe.main.found.adapter.ClassificationLeftListAdapter
import retrofit2.Call

/**
 * 发现 - 分类页：左侧为分类标题，右侧为各分类的内容，两侧联动。
 * type 选择分类来源（fenlei 分类、meiju 美句、quwei 趣味、shici 诗词），typeJump 为打开时选中的左侧分类下标。
 */
@Route(path = "/axe/fragmentClassificationPage")
class AXClassificationFragment : AXTabMixListFragment<FragmentClassificationBinding>() {

    @JvmField
    @Autowired(name = "typeJump")
    var typeJump = 0

    @JvmField
    @Autowired(name = "type")
    var type = ""

    private val leftAdapter = ClassificationLeftListAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClassificationBinding {
        return FragmentClassificationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leftRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.leftRecycleView.adapter = leftAdapter
        // 点击左侧分类：选中并把右侧滚到该分类的第一项
        leftAdapter.setOnItemClickListener { _, _, position ->
            selectLeft(position)
            recyclerView?.scrollToPosition(leftAdapter.data[position].index)
        }
        // 右侧滚动：选中第一个可见项所在的分类（只在用户滑动时；跳到某分类时它未必能滚到顶）
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (view.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                val first = view.getChildAt(0)?.let { view.getChildAdapterPosition(it) } ?: return
                // Picks the last category starting at or before that item. With starts 0, 5 and 12
                // and a first item of 7 the result is 1; an item before every start gives -1 and
                // leaves the selection unchanged.
                val position = leftAdapter.data.indexOfLast { it.index <= first }
                if (position >= 0) selectLeft(position)
            }
        })
    }

    private fun selectLeft(position: Int) {
        // Out-of-range positions and the already selected one return early, so repeated scroll
        // frames within one category do not redraw the left list.
        if (position !in leftAdapter.data.indices || leftAdapter.data[position].isSelect) return
        leftAdapter.data.forEach { it.isSelect = false }
        leftAdapter.data[position].isSelect = true
        leftAdapter.notifyDataSetChanged()
        binding.leftRecycleView.scrollToPosition(position)
    }

    override fun getPageCall(start: Int, nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>> {
        val apiService = MainApplication.getInstance().apiService
        // start and nextRoute are not used. type chooses one fixed call, and any other value,
        // including the default empty string, loads the all-tab list.
        return when (type) {
            "meiju" -> apiService.getCateItemsMeiju()
            "quwei" -> apiService.getCateItemsQuwei()
            "shici" -> apiService.getCateItemsShici()
            else -> apiService.getCateItemsAlltab()
        }
    }

    override fun onPageLoaded(page: AXPage<AXMixListItem>) {
        // 左侧为各项的分类标题（按首次出现的顺序），index 为该分类在右侧的第一项
        val leftList = arrayListOf<AXClassificationLeftBean>()
        page.list.forEachIndexed { index, item ->
            val title = item.itemTitle
            // For titles A, A, B, empty, B, C the left list is A at 0, B at 2 and C at 5.
            if (!title.isNullOrEmpty() && leftList.none { it.title == title }) {
                leftList.add(AXClassificationLeftBean(title, index = index))
            }
        }
        leftAdapter.setList(leftList)
        if (leftList.isNotEmpty()) {
            // An out-of-range typeJump is clamped: 7 with three titles becomes 2, and a negative
            // value becomes 0.
            val jump = typeJump.coerceIn(0, leftList.size - 1)
            selectLeft(jump)
            recyclerView?.scrollToPosition(leftList[jump].index)
        }
    }
}
