/*
 * Shows the collection screen: it logs an analytics event on open, makes the back button finish
 * the activity, sets the title's typeface and hosts one AXSvipCollectionFragment in
 * R.id.layout_fragment.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater

import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivitySvipCollectionBinding

class AXSvipCollectionActivity : AXBaseActivity<ActivitySvipCollectionBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySvipCollectionBinding {
        return ActivitySvipCollectionBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * It is null until onCreate runs.
     */
    var fragment: AXSvipCollectionFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "do_open_found_item_page", "超级会员精选合辑列表")
        binding.imvBack.setOnClickListener { finish() }
        binding.tvTitle.inTypeFaceSong()
        // The field keeps a reference to the fragment added or restored here.
        val existing = supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXSvipCollectionFragment
        val collectionFragment = existing ?: AXSvipCollectionFragment()
        fragment = collectionFragment
        // After a configuration change the FragmentManager restores the fragment itself. Adding
        // one only when none is found keeps a second copy out of the container.
        if (existing == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, collectionFragment)
                .commit()
        }
    }
}
