/*
 * Shows copywriting categories as a row of text tabs above a ViewPager2, with one page per
 * category. onCreate wires the back and AI buttons, then calls setupFragments before
 * setupViewPager, because the adapter reads fragmentList, which must already be filled. Tabs and
 * pages are matched by index: tabList gives the titles and the page count, and fragmentList
 * position i is the page for tab i. ViewPager2Delegate.install receives both the pager and the tab
 * container.
 */
package com.talterex.axe.copyWriting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_res.R as ResR
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.databinding.AxActivityNewCopyWritingBinding
import com.talterex.axe.extension.setSkinTextColor

class AXNewCopyWritingActivity : AXBaseActivity<AxActivityNewCopyWritingBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> AxActivityNewCopyWritingBinding {
        return AxActivityNewCopyWritingBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.title_bar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return ResR.color.skin_background_normal_color_1
    }

    private lateinit var pageAdapter: FragmentStateAdapter
    /**
     * The order of these titles sets the tab order and must match the order of fragmentList, since
     * the pager's item count is this list's size, six.
     */
    private val tabList = arrayListOf("短句", "广告创意", "分割线", "恶搞图案", "颜文字", "符号")
    /**
     * Filled once by setupFragments. createFragment indexes into it by position, so it must hold
     * at least tabList.size entries before the adapter is attached.
     */
    private val fragmentList = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.inTypeFaceSong()
        // AppGlobal may hold no config. In that case the elvis falls back to false and the AI
        // button is hidden.
        var appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        binding.imvAiCreate.isShow(appConfig?.friendCircleAi ?: false)
        binding.imvAiCreate.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://apph5.sample.example/ai/chatgame/generateMoment")
                .withString("title", "句子控AI")
                .withBoolean("isShowRightBtn", false)
                .navigation()
        }

        setupFragments()
        setupViewPager()
    }

    private fun setupFragments() {
        // Only index 0 is treated as the first tab, which gives it the wider left padding from
        // getTabTextView.
        tabList.forEachIndexed { index, s ->
            val txtView = getTabTextView(s, index == 0)
            binding.tabLayoutCopy.addView(txtView)
        }
        //短句分类
        val shortCopyWritingFragment =
            ARouter.getInstance().build("/axe/fgm_copy_writing_info")
                .withString("cate", "短句").navigation() as AXCopyWritingInfoFragment
        //广告创意
        val adCreativeFragment =
            ARouter.getInstance().build("/axe/fgm_copy_writing_info")
                .withString("cate", "创意广告").navigation() as AXCopyWritingInfoFragment
        //符号
        val symbolFragment =
            ARouter.getInstance().build("/axe/fgm_copy_writing_info")
                .withString("cate", "符号").navigation() as AXCopyWritingInfoFragment
        //颜文字
        val emoticonFragment =
            ARouter.getInstance().build("/axe/fgm_copy_writing_info")
                .withString("cate", "颜文字").navigation() as AXCopyWritingInfoFragment
        //分割线
        val dividerFragment =
            ARouter.getInstance().build("/axe/fgm_copy_writing_info")
                .withString("cate", "分割线").navigation() as AXCopyWritingInfoFragment
        //恶搞图案
        val diseaseFragment =
            ARouter.getInstance().build("/axe/fgm_copy_writing_info")
                .withString("cate", "恶搞图案").navigation() as AXCopyWritingInfoFragment
        // The fragments are added in tab order, not the order they were built: divider and prank
        // patterns come third and fourth, emoticons and symbols last, matching tabList. The cate
        // string each fragment gets is set separately from its tab title.
        fragmentList.addAll(
            listOf(
                shortCopyWritingFragment,
                adCreativeFragment,
                dividerFragment,
                diseaseFragment,
                emoticonFragment,
                symbolFragment
            )
        )
    }

    private fun setupViewPager() {
        pageAdapter = object : FragmentStateAdapter(this as FragmentActivity) {
            override fun getItemCount(): Int = tabList.size

            // Returns the instance built in setupFragments rather than a new one, so each page is
            // the fragment created through ARouter with its cate argument.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        binding.vpContentCopy.apply {
            // Keeps up to four pages on each side of the current one. For example, at position 0,
            // pages 0 to 4 stay alive and only page 5 is outside the limit.
            setOffscreenPageLimit(4)
            adapter = pageAdapter
        }
        ViewPager2Delegate.install(binding.vpContentCopy, binding.tabLayoutCopy)
    }

    /**
     * 获取tab的view
     */
    private fun getTabTextView(title: String, isFirst: Boolean = false): AppCompatTextView {
        val txtView = AppCompatTextView(this)
        txtView.text = title
        txtView.setSkinTextColor(ResR.color.skin_content_normal_color_2)
        txtView.gravity = Gravity.CENTER
        // The first tab gets 20 dp on the left and every other tab gets 12 dp, while the right
        // side is always 12 dp.
        val paddingLeftDp = if (isFirst) 20.getDp() else 12.getDp()
        val paddingRightDp = 12.getDp()

        // The existing vertical padding is read first because setPadding replaces all four sides
        // at once.
        val oldTop = txtView.paddingTop
        val oldBottom = txtView.paddingBottom

        txtView.setPadding(paddingLeftDp, oldTop, paddingRightDp, oldBottom)
        return txtView
    }
}
