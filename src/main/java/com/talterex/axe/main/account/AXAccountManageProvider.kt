/*
 * Binds the account-manage row of a multi-type list, where each of four tiles opens a page by
 * ARouter path. Each tile's click listener is registered with a LoginInterceptor through the
 * project's setOnClickListener extension. The diary tile also checks the diary password state in
 * AXUserManager before it picks a destination.
 */
package com.talterex.axe.main.account

import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.extension.setOnClickListener

class AXAccountManageProvider : BaseItemProvider<Any>() {



    /**
     * The layout resource id doubles as the view type, and each provider here returns its own
     * layout id, so the types stay distinct.
     */
    override val itemViewType: Int get() {
        return R.layout.item_account_manage
    }

    override val layoutId: Int get() {
        return R.layout.item_account_manage
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val linear_widget = helper.getView<LinearLayoutCompat>(R.id.linear_widget)
        val linear_collect = helper.getView<LinearLayoutCompat>(R.id.linear_collect)
        val linear_dynamic = helper.getView<LinearLayoutCompat>(R.id.linear_dynamic)
        val linear_journal = helper.getView<LinearLayoutCompat>(R.id.linear_journal)



        linear_widget.setOnClickListener(*arrayOf(LoginInterceptor())){
            //我的卡片
            ARouter.getInstance().build("/axe/deskServerCard").navigation()
        }


        linear_collect.setOnClickListener(*arrayOf(LoginInterceptor())){

            //我的收藏
            ARouter.getInstance().build("/axe/mineManage").navigation()
        }

        linear_dynamic.setOnClickListener(*arrayOf(LoginInterceptor())){
            //我的动态
            ARouter.getInstance().build("/axe/mineDynamic").navigation()
        }

        // With no diary password enabled, the diary opens directly. With one enabled, it opens
        // only once diaryIsUnlock is true; otherwise the password verification page comes first.
        linear_journal.setOnClickListener(*arrayOf(LoginInterceptor())){
            //我的日记
            if (AXUserManager.isOpenDiaryPwd()){
                if (AXUserManager.diaryIsUnlock){
                    ARouter.getInstance().build("/axe/mineJournal").navigation()
                }else{
                    //日记验证
                    ARouter.getInstance().build("/axe/diaryPrivacyPasswordVerification").navigation()
                }

            }else{
                ARouter.getInstance().build("/axe/mineJournal").navigation()
            }
        }
    }

}
