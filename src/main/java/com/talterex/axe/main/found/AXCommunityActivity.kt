/*
 * Shows a community screen that embeds the square fragment under a toolbar with a back button and
 * a title. It also has a button that opens the "/axe/releaseMood" route through ARouter. onCreate
 * logs an analytics event, styles the title and background, then obtains the fragment. On a fresh
 * start it creates the fragment and adds it to the container. After recreation it instead finds
 * the copy the fragment manager restored, so the fragment is never added twice.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityCommuntiyBinding
import com.talterex.axe.main.home.square.AXAllSquareFragment

class AXCommunityActivity : AXBaseActivity<ActivityCommuntiyBinding>() {

    /**
     * Stays null after recreation if the container holds no AXAllSquareFragment.
     */
    var fragment: AXAllSquareFragment? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCommuntiyBinding =
        ActivityCommuntiyBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "do_open_found_item_page", "社区页面")
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.apply {
            inTypeFaceSong()
        }.text = "社区"
        binding.linearLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.renroria.lib_res.R.color.skin_background_normal_color_1
            )
        )
        // A null savedInstanceState means a first launch. Otherwise the fragment manager has
        // already re-attached the old fragment to R.id.layout_fragment.
        fragment = if (savedInstanceState == null) {
            AXAllSquareFragment.getInstance()
        } else {
            supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXAllSquareFragment
        }
        // The add transaction runs only on first launch. Adding again after restore would stack a
        // duplicate fragment.
        fragment?.takeIf { savedInstanceState == null }?.let {
            supportFragmentManager.beginTransaction().add(R.id.layout_fragment, it).commit()
        }
        binding.btResponse.setOnClickListener {
            // Navigates by route path with no extras.
            ARouter.getInstance().build("/axe/releaseMood")
                .navigation()
        }
    }
}
