/*
 * Shows one tab of the recommendation section. The shared mix-list flow of AXTabMixListFragment
 * enqueues the call chosen here and fills the list from its reply.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.databinding.FragmentViewPageRecommendInfoBinding
import retrofit2.Call

/**
 * 发现 - 推荐中某一个分类（tab：reco 推荐、like 喜欢、release 最新发布）下的列表
 */
@Route(path = "/axe/fgmRecommendInfoList")
class AXRecommendInfoFragment : AXTabMixListFragment<FragmentViewPageRecommendInfoBinding>() {

    /**
     * Set from the "tab" argument. With the empty default, the recommended list is loaded.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentViewPageRecommendInfoBinding {
        return FragmentViewPageRecommendInfoBinding.inflate(inflater, container, false)
    }

    override fun getPageCall(start: Int, nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>> {
        val apiService = MainApplication.getInstance().apiService
        // Only "like" and "release" are matched. Any other value, such as "reco" or "", takes the
        // recommended request. nextRoute is passed on in every branch.
        return when (tab) {
            "like" -> apiService.tabRecoLike(nextRoute)
            "release" -> apiService.tabRecoRelease(nextRoute)
            else -> apiService.tabRecoReco(nextRoute)
        }
    }
}
