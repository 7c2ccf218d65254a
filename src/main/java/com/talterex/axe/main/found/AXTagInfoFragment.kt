/*
 * Lists the items under one tag category, 20 to a page. tab and start go into tabWarmSweetTagList,
 * and AXTabMixListFragment does the loading and display.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.databinding.FragmentViewPageRecyclerViewTagBinding

/**
 * 发现 - 标签集合中某一个标签分类（tab）下的列表
 */
@Route(path = "/axe/fgmWarmSweetTagList")
class AXTagInfoFragment : AXTabMixListFragment<FragmentViewPageRecyclerViewTagBinding>() {

    /**
     * Set from the "tab" argument, and stays empty when that key is absent.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentViewPageRecyclerViewTagBinding {
        return FragmentViewPageRecyclerViewTagBinding.inflate(inflater, container, false)
    }

    /**
     * The page size is sent as the string "20".
     */
    override fun getPageCall(start: Int, nextRoute: String) =
        MainApplication.getInstance().apiService.tabWarmSweetTagList(start, "20", tab)
}
