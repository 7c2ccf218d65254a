/*
 * Shows the user's albums. A toolbar with a back button shows the title and an album count taken
 * from num, and below it a fragment comes from the "/axe/fragmentMyCollection" route with type
 * MyCollectionFragment.TYPE_MY_CREATE. num is an @Autowired field, so ARouter's injection fills it
 * from the "num" extra.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxMyCollectionCreateBinding
import com.talterex.axe.mine.MyCollectionFragment

/**
 * 我的专辑: every album the user created (the manage page lists only the first three).
 */
class AXMyCollectionActivity : AXBaseActivity<ActivityAxMyCollectionCreateBinding>() {

    @JvmField
    @Autowired
    var num: String = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyCollectionCreateBinding =
        ActivityAxMyCollectionCreateBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarBack.setOnClickListener { finish() }
        binding.toolbarTitle.text = "我的专辑"
        // num is joined as is. "5" shows 5个专辑, while an unset num leaves only 个专辑 with no number.
        binding.toolbarTitleNum.text = num + "个专辑"

        // After recreation the fragment manager restores the fragment added earlier, so adding
        // again here would stack a second copy in layoutFragment.
        if (savedInstanceState != null) return

        val fragment = ARouter.getInstance()
            .build("/axe/fragmentMyCollection")
            .withInt("type", MyCollectionFragment.TYPE_MY_CREATE)
            .navigation() as Fragment
        supportFragmentManager.beginTransaction()
            .add(binding.layoutFragment.id, fragment).commit()
    }
}
