/*
 * Hosts the collected writing-tips list: it sets up the back button and title, records an open
 * event for analytics, and places an AXWritingTipsCollectFragment in the layout_fragment
 * container, which does the loading and display.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityWritingTipsBinding

/**
 * 文笔提升收藏页面
 */
class AXWritingTipsCollectActivity : AXBaseActivity<ActivityWritingTipsBinding>() {

    /**
     * Holds the fragment that is in the container, whether it was found there or newly added in
     * onCreate.
     */
    private var fragment: AXWritingTipsCollectFragment? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWritingTipsBinding =
        ActivityWritingTipsBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the page-open event with this page's label so it is counted with the other
        // found-item pages.
        MobclickAgent.onEvent(this, "do_open_found_item_page", "文笔提升收藏列表")

        binding.imvBack.setOnClickListener { finish() }
        binding.tvTitle.inTypeFaceSong()
        binding.tvTitle.text = "收藏的素材"

        // After recreation, for example on rotation, the fragment manager has already restored the
        // fragment into the container. Looking it up first and adding a new one only when none is
        // found keeps two list fragments from being stacked in the same container.
        fragment = supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXWritingTipsCollectFragment
        if (fragment == null) {
            fragment = AXWritingTipsCollectFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, fragment!!).commit()
        }
    }
}
