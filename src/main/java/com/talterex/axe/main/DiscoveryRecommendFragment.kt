/*
 * Shows the recommended-posts feed page by page and reacts to taps on its posts. loadData asks
 * recommendExplore for ten posts per page, hands them to setData, and after a 2000 reply bumps a
 * global request counter that is sent with the next request. Tapping a post or its collect button
 * opens another screen with request code 1, and onActivityResult applies the like, collect and
 * comment changes that screen returns to the matching item in place. Likes go to the server
 * directly and change the item only after a successful reply, while the more-menu dialog calls
 * back into onMenuItemClick to open a report.
 */
package com.talterex.axe.main

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.navigation
import com.talterex.axe.sentence.AXPostGatherHelper
import retrofit2.Call

class DiscoveryRecommendFragment : AXPageRecyclerViewDefaultFragment<Any>(),
    OnItemChildClickListener,
    OnItemClickListener, AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * The fragment registers itself for both plain and child clicks, so taps on a row reach
     * onItemClick or onItemChildClick below.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return FunctionPicturePostAdapter().apply {
            setOnItemChildClickListener(this@DiscoveryRecommendFragment)
            setOnItemClickListener(this@DiscoveryRecommendFragment)
        }
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // When the key holds no value the request sends 0.
        val requestCount = AppGlobal.get<Int>(GlobalKeys.RECOMMEND_EXPLORE_API_REQUEST_COUNT) ?: 0
        val call = MainApplication.instance.apiService.recommendExplore(nextStart, 10, requestCount)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                setData(rsp.data as AXPage<Any>)
                // The counter grows by one only in this branch; the 4012 and failure branches
                // leave it alone, so pages that succeed send 0 and then 1, and a failed third
                // request sends 2 again when retried.
                AppGlobal.put(
                    GlobalKeys.RECOMMEND_EXPLORE_API_REQUEST_COUNT,
                    (AppGlobal.get<Int>(GlobalKeys.RECOMMEND_EXPLORE_API_REQUEST_COUNT) ?: 0) + 1
                )
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                // The pending load is closed as failed before the login prompt, and the context
                // check skips the prompt once the fragment has no context.
                finishLoad(false)
                context?.let { LoginUtil.requestLogin(it, rsp.message) }
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                finishLoad(false)
            }

        })
    }

    /**
     * Request code 1 is the one used when opening the detail and collect screens below, so results
     * from both arrive here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val position = data?.getIntExtra("position", 0) ?: 0
            val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
            val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
            val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
            // Guards against a position that no longer fits the list, for example after a refresh
            // while the other screen was open; rows that are not AXPost also return through the
            // safe cast.
            if (position < 0 || position >= adapter.data.size) return
            val item = adapter.getItem(position) as? AXPost ?: return
            // A change is applied only when it flips the current state: a liked item with
            // likeChange -1 becomes unliked and cntLike drops by one, while a liked item with +1
            // is ignored, so a count is never applied twice.
            if (item.isLiked && likeChange == -1 || !item.isLiked && likeChange == 1) {
                item.isLiked = !item.isLiked
                item.cntLike += likeChange
            }
            if (item.isCollected && collectChange == -1 || !item.isCollected && collectChange == 1) {
                item.isCollected = !item.isCollected
                item.cntCollect += collectChange
            }
            // The comment count is overwritten, but a result without this extra (the collect
            // screen, or a post that never loaded) leaves it as it is.
            if (cntComment != -1) item.cntComment = cntComment
            // Payload 1 makes the adapter rebind the row with a payload instead of a plain full
            // rebind.
            adapter.notifyItemChanged(position, 1)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ctx = context ?: return
        val item = adapter.getItem(position) as AXPost
        when (view.id) {
            R.id.bt_topic -> {
                // 点击话题
                ARouter.getInstance()
                    .build("/axe/topic")
                    .withString("id", item.referTopicId)
                    .withString("name", item.referTopicName)
                    .navigation()
            }

            R.id.layout_like -> {
                // 点赞
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance()
                        .build("/axe/login")
                        ?.navigation()
                    return
                }
                // value is the direction of the toggle, 1 to like and -1 to unlike, and it is
                // added to cntLike on success.
                val value = if (item.isLiked) -1 else 1
                AXPostGatherHelper.likePost(
                    ctx,
                    item.uuid,
                    value,
                    object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                        override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                            // The item changes only when the server reports success, so a failed
                            // request leaves the row as it was.
                            if (response.data.success) {
                                if (value == 1) {
                                    // Only new likes are sent as an analytics event.
                                    MobclickAgent.onEvent(
                                        context,
                                        "do_likeSentence"
                                    )
                                    item.isLiked = true
                                } else {
                                    item.isLiked = false
                                }
                                item.cntLike += value
                                adapter.notifyItemChanged(position, 1)
                            }
                        }
                    }
                )
            }

            R.id.layout_collect -> {
                // 收藏
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login")
                        .navigation(context)
                    return
                }
                // Passing the position with request code 1 lets onActivityResult find this row
                // again when the collect screen returns.
                ARouter.getInstance()
                    .build("/axe/collectPost")
                    .withString("id", item.uuid)
                    .withInt("position", position)
                    .navigation(this, 1)
            }

            R.id.layout_share -> {
                // 分享
                ARouter.getInstance()
                    .build("/axe/sharePost")
                    .withParcelable("post", item)
                    .withString(
                        "shareType",
                        if (item.referTopicId != null) "topic" else null
                    )
                    .navigation(context)
            }

            R.id.imv_more_menu -> {
                val menuItems: ArrayList<String> = ArrayList()
                // Report is offered only for posts by other users, so for the user's own post the
                // dialog gets an empty list.
                if (!AXUserManager.isMe(item.creator)) {
                    menuItems.add(requireContext().getString(R.string.report))
                }
                AXActionSheetTextDialog(requireContext(), DataType.Post)
                    .addItems(menuItems)
                    .setOnItemClickListener(this, position)
                    .build()
                    .show()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are not AXPost do nothing when tapped.
        val item = adapter.getItem(position) as? AXPost ?: return
        ARouter.getInstance()
            .build("/axe/detail")
            .withString("id", item.uuid)
            .withInt("position", position)
            .navigation(this, 1)
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        val item = adapter.getItem(contextItemPos) as AXPost
        // The choice is matched by its localized title, so it has to equal the string added in the
        // more-menu branch.
        if (title == getString(R.string.report)) {
            ARouter.getInstance()
                .build("/axe/report")
                .withString("targetType", DataType.Post.type)
                .withString("targetId", item.uuid)
                .navigation(context)
        }
    }

}
