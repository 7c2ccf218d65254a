/*
 * Hosts the my-picture-matching list under a simple toolbar. The layout is inflated without a
 * generated binding, so views are found by id after super.onCreate. The list fragment is then
 * fetched from ARouter by route and placed in the container.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity

/**
 * 我的配图 (/axe/myPictureMatching)：我给句子配的图，一页（/axe/fragmentMyWithPictures）
 */
class AXMyPictureMatchingActivity : AXBaseActivity<ViewBinding>() {

    /**
     * SAM conversion wraps the inflated root in an anonymous ViewBinding whose getRoot returns it.
     * Inflating with a null parent means the XML root's layout parameters are not resolved against
     * a parent here.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ViewBinding = { inflater ->
        val root = inflater.inflate(R.layout.activity_ax_my_picture_matching, null)
        ViewBinding { root }
    }

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "我的配图"
        tvTitle.inTypeFaceSong()
        findViewById<View>(R.id.imv_back).setOnClickListener { finish() }
        // A route that yields null or a non-Fragment makes this cast throw.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container, ARouter.getInstance().build("/axe/fragmentMyWithPictures").navigation() as Fragment)
            .commit()
    }
}
