/*
 * Hosts the writing-tips screen. On creation it reports an open event to the analytics SDK, makes
 * the back button finish the activity, styles the title and places one AXWritingTipsFragment into
 * the layout_fragment container. It keeps a reference to that fragment in the fragment field.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityWritingTipsBinding

/**
 * 发现 - 写作灵感
 */
class AXWritingTipsActivity : AXBaseActivity<ActivityWritingTipsBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWritingTipsBinding =
        ActivityWritingTipsBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    // getSkinImmersionStatusBarColor
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    var fragment: AXWritingTipsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 写作灵感页
        MobclickAgent.onEvent(this, "do_open_found_item_page")
        binding.imvBack.setOnClickListener { this@AXWritingTipsActivity.finish() }
        binding.tvTitle.inTypeFaceSong()
        // After the activity is recreated, the fragment manager has already restored the fragment.
        // Reusing it, and adding a new one only when none was found, keeps a second copy from
        // stacking in the container.
        val restored = supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXWritingTipsFragment
        val fragment = restored ?: AXWritingTipsFragment()
        this.fragment = fragment
        if (restored == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.layout_fragment, fragment)
                .commit()
        }
    }
}
