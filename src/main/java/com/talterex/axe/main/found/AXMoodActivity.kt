/*
 * Shows a titled list screen whose content depends on the routed "type" value. Most types host a
 * single AXMoodFragment built through the "/axe/fragmentFoundWarmSweetList" route and passed that
 * type. The composition-material type instead builds three such fragments in a tabbed ViewPager.
 * onCreate picks the title and decides which of the two containers is visible. In the tabbed case
 * it calls setupFragments before setupViewPager, then selects the page named by "tab", and in both
 * modes the back button finishes the activity.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.AxMoodActivityBinding

class AXMoodActivity : AXBaseActivity<AxMoodActivityBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> AxMoodActivityBinding = AxMoodActivityBinding::inflate

    //沉浸式标题栏
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    //沉浸式状态栏背景色
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.inTypeFaceSong()
        // An unknown or missing type gets the same title as HUMOR, which is also the default of
        // type.
        binding.tvTitle.text = when (type) {
            CP_AESTHETICS -> {
                "CP美学"
            }

            TAG -> {
                "标签"
            }

            HUMOR -> {
                "心情"
            }

            LOVE_BEAN -> {
                "爱豆"
            }

            DOCUMENT_COLLECTION -> {
                "文案合集"
            }

            WONDERFUL_LINE -> {
                "台词"
            }

            COMPOSITION_MATERIAL -> {
                "作文素材"
            }

            else -> {
                "心情"
            }
        }
        // Only this type uses the tab layout and pager, and it hides the single-fragment
        // container, so the two modes never show at once.
        if (type == COMPOSITION_MATERIAL) {
            //作文素材
            binding.tabLayout.isShow(true)
            // setupFragments must run before setupViewPager, because the adapter's getItem reads
            // fragmentList by position and would fail on an empty list.
            setupFragments()
            setupViewPager()
            // Maps tab to the page order of tabList. The default tab, the high-school value,
            // selects index 1, while the selection value or any unknown value lands on index 0.
            when (tab) {
                COMPOSITION_MATERIAL_HIGH_SCHOOL -> {
                    // Both the tab layout and the pager are moved explicitly, so they agree on the
                    // starting page before the user touches either.
                    binding.tabLayout.setCurrentItem(1)
                    binding.vpContent.currentItem = 1
                }

                COMPOSITION_MATERIAL_JUNIOR_HIGH_SCHOOL -> {
                    binding.tabLayout.setCurrentItem(2)
                    binding.vpContent.currentItem = 2
                }

                else -> {
                    binding.tabLayout.setCurrentItem(0)
                    binding.vpContent.currentItem = 0
                }
            }
            binding.vpContent.isShow(true)
            binding.layoutFragmentMood.isShow(false)

        } else {
            //除作文素材之外
            binding.tabLayout.isShow(false)
            binding.vpContent.isShow(false)
            binding.layoutFragmentMood.isShow(true)

            val fragment =
                ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList").withString(
                    "type", type
                ).navigation() as AXMoodFragment

            // After a recreation the fragment manager restores the fragment added earlier. Adding
            // only on a fresh start keeps a second copy out of the container.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.layout_fragment_mood, fragment)
                .commit()
        }

        binding.imvBack.setOnClickListener {
            finish()
        }
    }

    private lateinit var pageAdapter: BaseFragmentPagerAdapter
    /**
     * Holds the tab titles in page order. Their count also sets the adapter's page count, so it
     * must stay equal to the three fragments added in setupFragments.
     */
    val tabList = arrayListOf("精选", "高中素材", "初中素材")
    val fragmentList = kotlin.collections.ArrayList<Fragment>()
    /**
     * Builds the three pages through the same route, each passed its own sub-type value, in the
     * same order as tabList so that titles and pages line up.
     */
    private fun setupFragments() {


        val fragment1 =
            ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList").withString(
                "type", COMPOSITION_MATERIAL_SELECTION
            ).navigation() as AXMoodFragment
        val fragment2 =
            ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList").withString(
                "type", COMPOSITION_MATERIAL_HIGH_SCHOOL
            ).navigation() as AXMoodFragment
        val fragment3 =
            ARouter.getInstance().build("/axe/fragmentFoundWarmSweetList").withString(
                "type", COMPOSITION_MATERIAL_JUNIOR_HIGH_SCHOOL
            ).navigation() as AXMoodFragment

        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        fragmentList.add(fragment3)


    }


    private fun setupViewPager() {
        // Serves each page straight from fragmentList and its title from tabList at the same
        // position.
        pageAdapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }


        binding.vpContent.adapter = pageAdapter
        // Links the pager and the tab layout, so swiping pages and tapping tabs keep each other in
        // step.
        ViewPager1Delegate.install(binding.vpContent, binding.tabLayout)
    }

    companion object {
        const val DOCUMENT_COLLECTION = "documentCollection"
        const val TAG = "tag"
        const val HUMOR = "humor"
        const val LOVE_BEAN = "loveBean"
        const val CP_AESTHETICS = "cpAesthetics"
        const val WONDERFUL_LINE = "wonderfulLine"
        const val COMPOSITION_MATERIAL = "compositionMaterial"
        const val COMPOSITION_MATERIAL_SELECTION = "compositionMaterialSelection"
        const val COMPOSITION_MATERIAL_HIGH_SCHOOL = "compositionMaterialHighSchool"
        const val COMPOSITION_MATERIAL_JUNIOR_HIGH_SCHOOL = "compositionMaterialJuniorHighSchool"
    }


    /**
     * Route argument "type". HUMOR applies when none is supplied.
     */
    @JvmField
    @Autowired(name = "type")
    var type = HUMOR

    /**
     * Route argument "tab", read only in the composition-material mode. Its default opens the
     * high-school page.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab = COMPOSITION_MATERIAL_HIGH_SCHOOL
}
