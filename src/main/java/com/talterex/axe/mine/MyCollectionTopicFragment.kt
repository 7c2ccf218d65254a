/*
 * Shows the signed-in user's followed topic collections as a paged list. It fetches ten items per
 * request and hands each page to the base fragment through setData. While its view exists it
 * listens on the EventBus, and an update event reloads the list from the start. When the first
 * page arrives it also broadcasts the server's totalNum for other listeners. A failed request ends
 * the load as unsuccessful, and the onRspCode4012 case also asks the user to log in with the
 * response message.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopicCollection
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.mine.adapter.AXTopicCollectionAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * 收藏的主题Fragment
 *
 */
class MyCollectionTopicFragment : AXPageRecyclerViewDefaultFragment<Any>() {

    /**
     * Only the update_mine_page_collections_topic type reacts; any other event type is ignored.
     */
    @Subscribe
    fun onEvent(baseMessageEvent: BaseMessageEvent) {
        when (baseMessageEvent.type) {
            "update_mine_page_collections_topic" ->
                refreshFetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so refresh events are not handled while the binding is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXTopicCollectionAdapter() as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // nextStart is passed straight through as the offset, with a fixed page size of 10;
        // nextRoute is not used by this request.
        val call = MainApplication.getInstance().getApiService().myFollowedCollectionTopic(nextStart, 10, "myFollows")
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXTopicCollection>>>(this.binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXTopicCollection>>) {
                val page = rsp.data as AXPage<Any>
                // Only the request at offset 0 posts the total, so loading later pages (offset 10,
                // 20, …) does not re-send the count.
                if (nextStart == 0) {
                    EventBus.getDefault().post(BaseMessageEvent("number_of_topics_to_follow", rsp.data.totalNum))
                }
                setData(page)
            }


            override fun onFail(call: Call<AXResponse<AXPage<AXTopicCollection>>>, t: Throwable?) {
                // Ends the pending load as unsuccessful so the list's loading state can finish
                // even without data.
                finishLoad(false)
            }


            override fun onRspCode4012(rsp: AXResponse<AXPage<AXTopicCollection>>) {
                finishLoad(false)
                LoginUtil.requestLogin(this@MyCollectionTopicFragment.activity!!, rsp.message)
            }

        })
    }
}
