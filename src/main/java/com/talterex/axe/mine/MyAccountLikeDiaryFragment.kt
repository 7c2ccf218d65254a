package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.fragment.BasePageRecyclerViewFragment
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXDiaryMineAdAdapter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * 账户页-喜欢-日记：当前登录用户喜欢的日记
 */
@Route(path = "/axe/fragmentMyAccountLikeDiary")
class MyAccountLikeDiaryFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewMyAccountBinding>(),
    LazyFragmentPagerAdapter.Laziable {

    @JvmField
    var id: String = ""

    @JvmField
    var isPost = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountBinding {
        return FragmentRecyclerViewMyAccountBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(requireContext(), com.renroria.lib_res.R.color.skin_background_normal_color_2)
        setEnableRefresh(false)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXDiaryMineAdAdapter { item, position ->
            ARouter.getInstance()
                .build("/axe/diaryDetail")
                .withString("id", item.uuid)
                .withInt("position", position)
                .navigation(context)
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        val me = AXUserManager.isMe(id)
        // 喜欢的日记接口只返回当前登录用户的
        MainApplication.getInstance().apiService.getUserLikeDiary(start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXDiaryBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    @Suppress("UNCHECKED_CAST")
                    val page = rsp.data as AXPage<Any>
                    // 只在第一页时发送总数
                    if (start == 0) {
                        EventBus.getDefault().post(BaseMessageEvent("my_account_diary_like_tab_all", AllNumBean(rsp.data.totalNum, me)))
                    }
                    setData(page)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXDiaryBean>>>, t: Throwable?) {
                    this@MyAccountLikeDiaryFragment.finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    this@MyAccountLikeDiaryFragment.adapter.data.clear()
                    this@MyAccountLikeDiaryFragment.adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(BaseMessageEvent("my_account_diary_like_tab_all", AllNumBean(-1, me)))
                    this@MyAccountLikeDiaryFragment.finishLoad(false)
                }
            })
    }

    override fun setData(dataSource: PageDataSource<Any>) {
        super.setData(dataSource)
        if (mFetchType == BasePageRecyclerViewFragment.REFRESH_FETCH && dataSource.list().size == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            LoadViewManager.getAdapter(binding.root)?.showStatus(LoadStatus.empty, null)
        }
    }
}
