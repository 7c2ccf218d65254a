/*
 * Shows the contents of one category, chosen by the cate route argument. It reuses the mixed-list
 * behavior of AXTabMixListFragment with its own layout binding.
 */
package com.talterex.axe.main.cate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.databinding.FragmentCateDefaultBinding
import com.talterex.axe.main.found.AXTabMixListFragment

/**
 * 分类页中默认样式的一个分类（cate）下的内容列表
 */
@Route(path = "/axe/cate-default")
class AXCateDefaultContentFragment : AXTabMixListFragment<FragmentCateDefaultBinding>() {

    @JvmField
    @Autowired(name = "cate")
    var cate = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCateDefaultBinding {
        return FragmentCateDefaultBinding.inflate(inflater, container, false)
    }

    /**
     * start and nextRoute are ignored, so every page request fetches the same category detail.
     */
    override fun getPageCall(start: Int, nextRoute: String) =
        MainApplication.getInstance().apiService.getCateDetail(cate)
}
