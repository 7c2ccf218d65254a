/*
 * Account-page tab of a user's own sentences or moods. loadPage picks the request and the count
 * event type from isPost and hands both to enqueuePage, and a deleted sentence triggers a reload.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.Subscribe

/**
 * 账户页-创造：isPost 为 true 时是发布的句子，否则是发布的动态（心情）
 */
@Route(path = "/axe/fragmentMyAccountCreatePost")
class MyAccountCreatePostFragment : MyAccountPostListFragment() {

    /**
     * super handles login, logout and account refresh. This override adds a reload after a
     * sentence is deleted, but only on the sentence tab, so a mood tab ignores that event.
     */
    @Subscribe
    override fun onEvent(event: BaseMessageEvent) {
        super.onEvent(event)
        if (event.type == "delete_sentence_success" && isPost) refreshFetchData()
    }

    override fun wowTextCallback(): (String) -> Unit = { s -> showWowText(s) }

    override fun loadPage(start: Int, me: Boolean) {
        val eventType = if (isPost) "my_account_post_tab_all" else "my_account_dynamic_tab_all"
        val call = if (isPost) {
            MainApplication.getInstance().apiService.userPosts(id, start, 10)
        } else {
            MainApplication.getInstance().apiService.getMoodUserMoodV2(start, if (me) "my" else "qt", id)
        }
        enqueuePage(call, start, me, eventType)
    }
}
