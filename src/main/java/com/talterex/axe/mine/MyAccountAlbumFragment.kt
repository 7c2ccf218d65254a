package com.talterex.axe.mine

import android.graphics.Rect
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
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountAlbumBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.mine.adapter.MyAccountPostAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * 账户页-专辑：isCollect 为 true 时是收藏的专辑，否则是用户创建的专辑
 */
@Route(path = "/axe/fragmentMyAccountAlbum")
class MyAccountAlbumFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewMyAccountAlbumBinding>(),
    LazyFragmentPagerAdapter.Laziable {

    @JvmField
    var id: String = ""

    @JvmField
    var isCollect = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountAlbumBinding {
        return FragmentRecyclerViewMyAccountAlbumBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(requireContext(), com.renroria.lib_res.R.color.skin_background_normal_color_2)
        setEnableRefresh(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "user_login_event", "user_logout_event", "my_account_refresh" -> {
                id = AXUserManager.getLoginUser()?.uuid ?: ""
                refreshFetchData()
            }
        }
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return MyAccountPostAdapter(null, AXUserManager.isMe(id))
    }

    override fun loadData(start: Int, nextRoute: String) {
        if (id.isEmpty()) {
            id = AXUserManager.getLoginUser()?.uuid ?: ""
        }
        val me = AXUserManager.isMe(id)
        val eventType = if (isCollect) "number_of_albums_to_follow" else "my_account_album_like_tab_all"
        val call = if (isCollect) {
            MainApplication.getInstance().apiService.myFollowedCollection(start, 10)
        } else {
            MainApplication.getInstance().apiService.userCollections(id, start, 10)
        }
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                @Suppress("UNCHECKED_CAST")
                val page = rsp.data as AXPage<Any>
                // 只在第一页时发送总数
                if (start == 0) {
                    EventBus.getDefault().post(BaseMessageEvent(eventType, AllNumBean(rsp.data.totalNum, me)))
                }
                setData(page)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                this@MyAccountAlbumFragment.finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostCollection>>) {
                this@MyAccountAlbumFragment.adapter.data.clear()
                this@MyAccountAlbumFragment.adapter.notifyDataSetChanged()
                EventBus.getDefault().post(BaseMessageEvent(eventType, AllNumBean(-1, me)))
                this@MyAccountAlbumFragment.finishLoad(false)
            }
        })
    }

    override fun setData(dataSource: PageDataSource<Any>) {
        super.setData(dataSource)
        if (mFetchType == BasePageRecyclerViewFragment.REFRESH_FETCH && dataSource.list().size == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            if (AXUserManager.isMe(id)) {
                LoadViewManager.getAdapter(binding.root)?.showStatus(
                    LoadStatus.empty_my_collect_album,
                    LoadStatusExtra("还没有专辑", "go_edit_collection") {
                        ARouter.getInstance().build("/axe/editCollection").navigation()
                    }
                )
            } else {
                LoadViewManager.getAdapter(binding.root)?.showStatus(LoadStatus.empty, null)
            }
        }
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect = Rect(12, 12, 12, 12)

            override fun getInnerOffset(): Rect = Rect(0, 6, 0, 6)

            override fun getItemOuterOffset(position: Int): Rect = Rect(20, 20, 20, 20)

            override fun getItemInnerOffset(position: Int): Rect = Rect(0, 20, 0, 20)

            override fun getItemCountInLine(position: Int): Int = 1

            override fun getItemSpan(position: Int): Int = 1

            override fun getTotalSpan(): Int = 1
        }
    }
}
