/*
 * Hosts the collected-articles list under a toolbar with a back button and a fixed title, and logs
 * an analytics open event on every onCreate. On first creation it adds a new
 * AXArticleCollectFragment. After recreation it looks up the fragment the manager restored, so two
 * copies never stack in the container.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityWritingTipsBinding

class AXArticleCollectActivity : AXBaseActivity<ActivityWritingTipsBinding>() {

    /**
     * Null when the restored container holds no fragment of this type.
     */
    var fragment: AXArticleCollectFragment? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWritingTipsBinding =
        ActivityWritingTipsBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "do_open_found_item_page", "文章收藏列表")

        binding.imvBack.setOnClickListener { finish() }

        binding.tvTitle.inTypeFaceSong()
        binding.tvTitle.text = "收藏的文章"

        // A non-null bundle means the fragment manager has already restored the fragment, and
        // adding another would overlay a second list.
        if (savedInstanceState == null) {
            this.fragment = AXArticleCollectFragment()
            supportFragmentManager.beginTransaction().add(binding.layoutFragment.id, fragment!!).commit()
        } else {
            this.fragment = supportFragmentManager.findFragmentById(binding.layoutFragment.id) as? AXArticleCollectFragment
        }
    }
}
