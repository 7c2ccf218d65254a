/*
 * Hosts one of two list fragments under a shared toolbar, chosen by the "type" extra. The type is
 * read before super.onCreate, so it is already set when the base class's onCreate runs. For
 * switchAccount the search bar is shown and a submitted query is forwarded to the switch-account
 * fragment's search. For other types, the follower/following fragment receives the type and the
 * logged-in user's uuid. A fragment already in the container is reused instead of adding a second
 * one.
 */
package com.talterex.axe.user

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SearchView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityFollowerOrFansBinding

/**
 * 关注 / 粉丝 / 切换账号（/axe/followerOrFans，参数 type：following、follower、switchAccount）。
 * 切换账号时显示搜索框，按关键词筛选账号。
 */
@Route(path = "/axe/followerOrFans")
class AXFollowerOrFansActivity : AXBaseActivity<ActivityFollowerOrFansBinding>() {

    /**
     * Defaults to following when the extra is missing; an unknown value also gets the following
     * title, and its fragment loads the following list.
     */
    var type: String = "following"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFollowerOrFansBinding =
        ActivityFollowerOrFansBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type") ?: type
        super.onCreate(savedInstanceState)
        binding.imvBack.setOnClickListener { finish() }
        val isSwitchAccount = type == "switchAccount"
        binding.tvTitle.text = when (type) {
            "follower" -> "粉丝"
            "switchAccount" -> "切换账号"
            else -> "关注"
        }
        binding.layoutSearchAccount.isShow(isSwitchAccount)

        // After a configuration change the fragment manager restores the fragment, so looking it
        // up first avoids stacking a duplicate on top of it.
        val existing = supportFragmentManager.findFragmentById(R.id.layout_fragment)
        val fragment: Fragment = existing ?: if (isSwitchAccount) {
            // The keyword starts empty; later queries reach the fragment through search().
            ARouter.getInstance().build("/axe/fragmentSwitchAccount")
                .withString("keyword", "")
                .navigation() as AXSwitchAccountFragment
        } else {
            ARouter.getInstance().build("/axe/fragmentFollowerOrFans")
                .withString("type", type)
                .withString("userId", AXUserManager.loginUser?.uuid ?: "")
                .navigation() as AXFollowerOrFansFragment
        }
        if (existing == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, fragment)
                .commit()
        }

        // The type check also matches a restored fragment, so search keeps working after
        // recreation.
        if (fragment is AXSwitchAccountFragment) {
            binding.topSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query is sent as an empty string.
                    fragment.search(query ?: "")
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Typing alone does not refetch; only a submitted query does.
                    return false
                }
            })
        }
    }
}
