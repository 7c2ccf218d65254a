package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxMyLikeBinding

/**
 * 我的喜欢 (/axe/myLike)：我喜欢的句子和动态
 * selectTab: 打开时选中的页签标题
 */
class AXMyLikeActivity : AXBaseActivity<ActivityAxMyLikeBinding>(), DetailPageTempViewDelegate {

    @JvmField
    var selectTab: String? = ""

    private val pageTitles: ArrayList<String> = arrayListOf("句子", "动态")

    /**
     * 与pageTitles顺序一致
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyLikeBinding =
        ActivityAxMyLikeBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarView(): View? = binding.layoutDetail.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(
            ARouter.getInstance()
                .build("/axe/fragmentMyPost")
                .withInt("type", MyPostFragment.TYPE_MY_LIKE)
                .navigation() as Fragment
        )
        fragments.add(
            ARouter.getInstance()
                .build("/axe/fragmentMyAccountLikePost")
                .withString("id", AXUserManager.getLoginUser()?.uuid ?: "")
                .withBoolean("isPost", false)
                .navigation() as Fragment
        )
        binding.layoutDetail.setDelegate(this)
        val index = pageTitles.indexOf(selectTab ?: "")
        if (index >= 0) {
            binding.layoutDetail.selectTab(index)
        }
    }

    override fun onInitHeaderView(headerView: View) {}

    override fun onInitStickyView(stickyView: View) {}

    override fun onInitToolBar(toolbar: View) {
        val tvTitle = toolbar.findViewById<TextView>(com.talterex.axe.R.id.tv_title)
        tvTitle.text = "我的喜欢"
        tvTitle.inTypeFaceSong()
        toolbar.findViewById<ImageView>(com.talterex.axe.R.id.imv_back).setOnClickListener { finish() }
        binding.layoutDetail.skinSetToolbarBackground(this, R.color.skin_background_normal_color_1)
        binding.layoutDetail.setToolbarElevation(0.0f)
    }

    override fun getPageCount(): Int = pageTitles.size

    override fun getPageTitle(position: Int): String = pageTitles[position]

    override fun onInitPage(position: Int): Any = fragments[position]
}
