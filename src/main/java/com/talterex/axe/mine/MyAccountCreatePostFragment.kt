package com.talterex.axe.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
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
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog
import com.talterex.axe.mine.adapter.MyAccountCreatePostAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * 账户页-创造：isPost 为 true 时是发布的句子，否则是发布的动态（心情）
 */
@Route(path = "/axe/fragmentMyAccountCreatePost")
class MyAccountCreatePostFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewMyAccountBinding>(),
    LazyFragmentPagerAdapter.Laziable {

    @JvmField
    var id: String = ""

    @JvmField
    var isPost = false

    //点击图集打开图集界面
    var collectionClick: ((Int, AXPost) -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountBinding {
        return FragmentRecyclerViewMyAccountBinding.inflate(inflater, container, false)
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
            "delete_sentence_success" -> {
                if (isPost) refreshFetchData()
            }
        }
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        val adapter = MyAccountCreatePostAdapter({
            // 0 为有图，1 为无图
            (this.adapter as MyAccountCreatePostAdapter).isShowImage = it == 0
            this.adapter.notifyDataSetChanged()
        }, { index, post ->
            collectionClick?.invoke(index, post)
        }, {
            // 未登录先去登录
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(context)
            } else {
                RainbowFartDialog(it) { s -> showWowText(s) }.show(childFragmentManager, "RainbowFartDialog")
            }
        })
        adapter.isMood = !isPost
        return adapter
    }

    override fun loadData(start: Int, nextRoute: String) {
        if (id.isEmpty()) {
            id = AXUserManager.getLoginUser()?.uuid ?: ""
        }
        val me = AXUserManager.isMe(id)
        val eventType = if (isPost) "my_account_post_tab_all" else "my_account_dynamic_tab_all"
        val call = if (isPost) {
            MainApplication.getInstance().apiService.userPosts(id, start, 10)
        } else {
            MainApplication.getInstance().apiService.getMoodUserMoodV2(start, if (me) "my" else "qt", id)
        }
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                @Suppress("UNCHECKED_CAST")
                val page = rsp.data as AXPage<Any>
                // 只在第一页时发送总数
                if (start == 0) {
                    EventBus.getDefault().post(BaseMessageEvent(eventType, AllNumBean(rsp.data.totalNum, me)))
                }
                setData(page)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                this@MyAccountCreatePostFragment.finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                this@MyAccountCreatePostFragment.adapter.data.clear()
                this@MyAccountCreatePostFragment.adapter.notifyDataSetChanged()
                EventBus.getDefault().post(BaseMessageEvent(eventType, AllNumBean(-1, me)))
                this@MyAccountCreatePostFragment.finishLoad(false)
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

    fun showWowText(text: String) {
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = text
        val animator = ValueAnimator.ofInt(0, ScreenUtils.getAppScreenWidth() - 64.dp)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value: Int = it.animatedValue as Int
            binding.wowLayout.visibility = View.VISIBLE
            binding.wowLayout.layoutParams.width = value
            binding.wowLayout.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                Handler().postDelayed({
                    safeBinding?.wowLayout?.visibility = View.GONE
                }, 1500)
            }
        })
        animator.start()
    }

    // 替换指定位置的帖子
    fun refreshData(index: Int, post: AXPost) {
        if (index < 0 || index >= adapter.data.size) {
            return
        }
        adapter.data[index] = post
        adapter.notifyItemChanged(index, 1)
    }
}
