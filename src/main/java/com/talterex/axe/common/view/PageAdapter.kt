/*
 * Builds each ViewPager2 page from the delegate of a DetailPageTempViewPager2: mDelegate.pageCount
 * gives the page count and mDelegate.onInitPage(position) gives each page. A Fragment result is
 * returned as is, a View is wrapped in ViewPageFragment, and anything else is treated as a layout
 * id passed to LayoutPageFragment through its arguments.
 */
package com.talterex.axe.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * DetailPageTempViewPager2 的页面适配器：页数与每页内容都取自它的 delegate。
 * 一页的内容可以是 Fragment、View 或布局资源 id，后两者包装成 Fragment。
 */
class PageAdapter(activity: AppCompatActivity, private val pageView: DetailPageTempViewPager2) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // 没有 delegate 时没有页面
        return pageView.mDelegate?.pageCount ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // The delegate is asked again for every page, so a null delegate yields a null item here.
        val contentItem = pageView.mDelegate?.onInitPage(position)
        if (contentItem is Fragment) return contentItem
        if (contentItem is View) {
            return ViewPageFragment(contentItem)
        }
        // Fallback for a null or non-Int item: as? Int gives 0, and LayoutPageFragment then
        // creates no view, so the page is empty.
        return LayoutPageFragment().apply {
            arguments = Bundle().apply { putInt("layoutId", contentItem as? Int ?: 0) }
        }
    }

    /**
     * 具名且有无参构造的 Fragment，Activity 重建后 FragmentManager 才能重新创建它们。
     * View 无法保存，重建后的 View 页为空。
     */
    class ViewPageFragment() : Fragment() {
        /**
         * Null when the fragment manager recreated this fragment through the no-arg constructor,
         * so onCreateView returns no view.
         */
        private var contentItem: View? = null

        constructor(contentItem: View) : this() {
            this.contentItem = contentItem
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val contentItem = contentItem ?: return null
            // 已挂在别处时先取下，页面重建时同一个 View 可以再次使用
            (contentItem.parent as? ViewGroup)?.removeView(contentItem)
            return contentItem
        }
    }

    /** 布局 id 存在 arguments 里，重建后仍在；0 表示没有布局，页面为空 */
    class LayoutPageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return requireArguments().getInt("layoutId").takeIf { it != 0 }?.let { inflater.inflate(it, container, false) }
        }
    }
}
