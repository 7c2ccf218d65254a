/*
 * Account-page tab of liked sentences or moods for user id. Sentences go through enqueuePage, and
 * moods go through their own callback.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication

/**
 * 账户页-喜欢：isPost 为 true 时是喜欢的句子，否则是喜欢的动态（心情）
 */
@Route(path = "/axe/fragmentMyAccountLikePost")
class MyAccountLikeFragment : MyAccountPostListFragment() {

    override fun wowTextCallback(): (String) -> Unit = ShowWowTextCallback(this)

    override fun loadPage(start: Int, me: Boolean) {
        // Moods use MyAccountLikeLoadDataCallback instead of enqueuePage, so enqueuePage's count
        // event and 4012 handling are not applied to them.
        if (!isPost) {
            MainApplication.getInstance().apiService.getUserLikeMoods(id, start, 10)
                .enqueue(MyAccountLikeLoadDataCallback(start, me, this, binding.root))
            return
        }
        enqueuePage(MainApplication.getInstance().apiService.userLikes(id, start, 10), start, me, "my_account_post_like_tab_all")
    }
}
