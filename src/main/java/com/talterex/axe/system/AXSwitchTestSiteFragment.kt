/*
 * Shows a RecyclerView of API sites, which filter rebuilds on every call. The list holds a fixed
 * production entry, plus a current entry when AppGlobal holds a non-empty API_BASE_URL, and keeps
 * only those whose label or host contains the keyword. searchSite stores the keyword and the
 * callback, then refills the adapter. onViewCreated refills it with the stored keyword, so a
 * keyword set before the view existed still applies.
 */
package com.talterex.axe.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.R

/**
 * 切换测试站的站点列表 (/axe/fragmentTestSite)
 * 列出正式站点和当前保存的站点，按关键字过滤，点击"切换"把站点交给切换页
 */
class AXSwitchTestSiteFragment : Fragment() {

    /**
     * 站点: label 名称, host 显示的地址, site 切换时交给切换页的值(正式站为空字符串)
     */
    class Site(val label: String, val host: String, val site: String)

    @JvmField
    var keyword: String = ""

    private var onSwitch: ((String) -> Unit)? = null

    /**
     * Built with the fragment, so searchSite can fill it before onCreateView. The listener reads
     * onSwitch at tap time, not bind time, so a callback replaced by a later searchSite reaches
     * rows already shown. While onSwitch is null a tap does nothing.
     */
    private val adapter = object : BaseQuickAdapter<Site, BaseViewHolder>(R.layout.item_test_site) {
        override fun convert(holder: BaseViewHolder, item: Site) {
            holder.setText(R.id.tv_label, item.label)
            holder.setText(R.id.tv_host, item.host)
            holder.setText(R.id.rb_switch, "切换")
            holder.getView<View>(R.id.rb_switch).setOnClickListener {
                onSwitch?.invoke(item.site)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setList(filter(keyword))
    }

    /**
     * 按关键字过滤站点，onSwitch在点击"切换"时收到该站点
     */
    fun searchSite(keyword: String, onSwitch: (String) -> Unit) {
        this.keyword = keyword
        this.onSwitch = onSwitch
        adapter.setList(filter(keyword))
    }

    /**
     * Matching is a case-sensitive contains on label or host. The current entry uses the stored
     * URL as both its host and its site value.
     */
    private fun filter(keyword: String): List<Site> {
        val sites = arrayListOf(Site("正式站点", "https://api.production-site.example", ""))
        val current = AppGlobal.get<String>(GlobalKeys.API_BASE_URL)
        if (!current.isNullOrEmpty()) {
            sites.add(Site("当前站点", current, current))
        }
        return sites.filter { it.label.contains(keyword) || it.host.contains(keyword) }
    }
}
