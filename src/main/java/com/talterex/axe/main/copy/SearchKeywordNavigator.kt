/*
 * Opens the search screen through ARouter and passes the keyword as the promptSearch string extra.
 */
package com.talterex.axe.main.copy

import com.alibaba.android.arouter.launcher.ARouter

internal object SearchKeywordNavigator : (String) -> Unit {
    override fun invoke(keyword: String) {
        ARouter.getInstance()
            .build("/axe/search")
            .withString("promptSearch", keyword)
            .navigation()
    }
}
