/*
 * Hosts one AXPreviousSelectionsFragment under a fixed title, records an analytics event each time
 * onCreate runs, and finishes when back is tapped.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.os.Bundle
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityWritingTipsBinding

class AXPreviousSelectionsActivity: AXBaseActivity<ActivityWritingTipsBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWritingTipsBinding = ActivityWritingTipsBinding::inflate

    //沉浸式标题栏
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    //沉浸式状态栏背景色
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * Holds the hosted fragment, either one restored by the fragment manager or one newly created.
     */
    var fragment: AXPreviousSelectionsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "do_open_found_item_page", "往期精选")
        binding.imvBack.setOnClickListener { finish() }

        binding.tvTitle.text = "往期精彩"
        binding.tvTitle.inTypeFaceSong()

        // After a recreation the fragment already in the container is reused. The safe cast gives
        // null when the container is empty or holds another fragment type, and only then is a new
        // one created and added, so the container never gets a second copy.
        fragment = supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXPreviousSelectionsFragment
        if (fragment == null) {
            fragment = AXPreviousSelectionsFragment()
            supportFragmentManager.beginTransaction().add(R.id.layout_fragment, fragment!!)
                .commit()
        }

    }

}
