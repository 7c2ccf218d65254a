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
        val contentItem = pageView.mDelegate?.onInitPage(position)
        if (contentItem is Fragment) return contentItem
        if (contentItem is View) {
            return object : Fragment() {
                override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                    // 已挂在别处时先取下，页面重建时同一个 View 可以再次使用
                    (contentItem.parent as? ViewGroup)?.removeView(contentItem)
                    return contentItem
                }
            }
        }
        return object : Fragment() {
            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
                return (contentItem as? Int)?.let { inflater.inflate(it, container, false) }
            }
        }
    }
}
