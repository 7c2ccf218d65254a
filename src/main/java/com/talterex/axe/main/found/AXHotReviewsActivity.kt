/*
 * Hosts the hot reviews list screen: it places one AXHotReviewsFragment in R.id.layout_fragment,
 * sends it the search box text, and offers a menu action that opens the page for submitting a hot
 * review. Search text flows one way, from the text watcher into the fragment's search call, so
 * every edit of the box makes the fragment reload its list.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_res.R as N2Res
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.databinding.ActivityHotReviewsBinding

class AXHotReviewsActivity : AXBaseActivity<ActivityHotReviewsBinding>(), AXActionSheetTextDialog.OnMenuItemClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHotReviewsBinding = ActivityHotReviewsBinding::inflate

    /**
     * Assigned at the end of onCreate. It is nullable, so text changes that arrive before it is
     * set are ignored by the safe call in afterTextChanged.
     */
    var fragment:AXHotReviewsFragment? = null
    override fun getImmersionTitleBarId(): Int = R.id.toolbar
    override fun getSkinImmersionStatusBarColor() = N2Res.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends an analytics event each time the screen is created, including after a recreation.
        MobclickAgent.onEvent(this, "do_open_found_item_page","近期热评列表")
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.inTypeFaceSong()
        binding.imvMore.setOnClickListener {
            // Holds a single entry, and onMenuItemClick matches the chosen entry against this same
            // string resource.
            val items = arrayListOf<String>()
            items.add(getString(R.string.str_submit_hot_review))
            AXActionSheetTextDialog(this, DataType.Post).addItems(items)
                .setOnItemClickListener(this).build().show()
        }
        binding.topSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including deletions, so each keystroke starts a new fetch.
            // Clearing the box searches with an empty key.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                fragment?.search(key)
            }

        })

        // Reuses the fragment that the fragment manager restored after a recreation, so a second
        // copy is not added on top of it.
        fragment = supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXHotReviewsFragment
        if (fragment == null) {
            fragment = AXHotReviewsFragment()

            supportFragmentManager.beginTransaction().add(R.id.layout_fragment, fragment!!)
                .commit()
        }
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        // Matching by displayed title works because both sides read the same string resource in
        // the current locale.
        if(title == getString(R.string.str_submit_hot_review)){
            ARouter.getInstance().build("/axe/releaseHotReviews").navigation()
        }
    }
}
