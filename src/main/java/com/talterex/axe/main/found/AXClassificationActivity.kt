/*
 * Hosts the classification fragment under a title bar with back and search buttons. The intent's
 * int extra "type" is passed on as the fragment's typeJump and defaults to 0, the first category.
 * The fragment's own type argument is not set, so the fragment loads from its default all-tab
 * source.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.AxActivityClassificationBinding

/**
 * 发现 - 分类页（/axe/classificationPage），type 为打开时选中的分类下标，交给分类列表的 typeJump
 */
class AXClassificationActivity : AXBaseActivity<AxActivityClassificationBinding>() {

    override fun getImmersionTitleBarId(): Int {
        return R.id.title_bar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityClassificationBinding {
        return AxActivityClassificationBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "分类"
        binding.imvBack.setOnClickListener { finish() }
        binding.searchImage.setOnClickListener {
            ARouter.getInstance().build("/axe/search").navigation()
        }
        // A restored activity already holds its fragment.
        if (savedInstanceState == null) {
            val fragment = ARouter.getInstance().build("/axe/fragmentClassificationPage")
                .withInt("typeJump", intent.getIntExtra("type", 0))
                .navigation() as Fragment
            // The fragment goes into layout_fragment; commit is asynchronous, so the fragment is
            // attached after onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.layout_fragment, fragment).commit()
        }
    }
}
