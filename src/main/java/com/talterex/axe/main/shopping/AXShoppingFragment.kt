/*
 * Builds the shopping tab screen: a title bar of text tabs above a ViewPager whose pages are web
 * fragments that ARouter resolves from each tab's scheme URI. onViewCreated runs initView and then
 * initData. initData sets up the tab views, the pager adapter, the link between bar and pager, an
 * optional badge, a keyboard listener and the tab-selection callback, all from one shoppingTab
 * list, so a tab index and a page position always match. A flag stored in AppGlobal records
 * whether the buyer-tab badge has been seen, and selecting that tab sets it.
 */
package com.talterex.axe.main.shopping

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.base.callback.SoftKeyBoardListener
import com.talterex.axe.bean.AXShoppingTab
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.FragmentShoppingBinding
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.log.AXLogger

class AXShoppingFragment : BaseSkinImmersionFragment<FragmentShoppingBinding>() {
    private lateinit var adapter: BaseFragmentPagerAdapter

    // 买家Tab红点是否已查看过（为true时不再显示红点）
    var isShowBuyerBadge: Boolean
        get() = AppGlobal.get<Boolean>(GlobalKeys.BUYER_TAB_IS_SHOW) ?: false
        set(value) {
            // Writes straight to AppGlobal; the getter reads the same key and treats a missing
            // value as false, so the badge shows until the buyer tab is first selected.
            AppGlobal.put(GlobalKeys.BUYER_TAB_IS_SHOW, value)
        }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShoppingBinding {
        return FragmentShoppingBinding.inflate(inflater, container, false)
    }

    override fun getTitleBar(): Int = com.talterex.axe.R.id.title_bar

    override fun getSkinStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        // 隐藏搜索按钮
        binding?.searchImage?.isShow(false)
        // The listener stays attached while the button is hidden, so showing the button again is
        // enough to make taps open the search page through the web view route.
        binding?.searchImage?.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://apph5.app.example/shopping/searchGoods")
                .withString("title", "商品搜索")
                .navigation()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // 埋点
        MobclickAgent.onEvent(requireContext(), "show_main_tab_page", "AI陪伴页面")
    }

    fun initData() {
        val shoppingTab = arrayListOf(
            AXShoppingTab(
                title = "示例AI",
                scheme = "axe://www.app.example/fgm-webview?url=https://apph5.app.example/ai/immerse"
            )
        )
        val len = shoppingTab.size
        var buyerTabIndex = -1

        // Every tab is checked, and the last one with a buyer title wins. Each title becomes a
        // text view appended to the bar in list order, so view i matches pager position i. With
        // the single tab listed above, no title matches and buyerTabIndex stays -1.
        for (i in 0 until len) {
            if (shoppingTab[i].title == "买手圈" || shoppingTab[i].title == "好物圈") {
                buyerTabIndex = i
            }

            binding?.titleBar?.addView(getTabTextView(requireContext(), shoppingTab[i].title, i == 0))
        }

        // getItem builds a new web fragment for each call, and the title serves as both page title
        // and fragment name.
        adapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return getWebFragment(shoppingTab, position)
            }

            override fun getCount(): Int {
                return shoppingTab.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return shoppingTab[position].title
            }

            override fun getFragmentName(position: Int): CharSequence {
                return shoppingTab[position].title
            }
        }

        binding?.vpContentDynamic?.adapter = this.adapter
        // This keeps up to two pages on each side of the current page alive; with fewer tabs it
        // has no effect.
        binding?.vpContentDynamic?.offscreenPageLimit = 2

        ViewPager1Delegate.install(binding.vpContentDynamic, binding.titleBar)

        if (buyerTabIndex >= 0) {
            // 买家圈tab右上角小红点
            binding?.titleBar?.updateTabBadge(buyerTabIndex) {
                // A null text is used once the badge has been seen, and empty text before that.
                badgeText = if (isShowBuyerBadge) null else ""
                badgeSolidColor = Color.parseColor("#e3503f")
                badgeGravity = 17
                badgeCircleOffsetX = 22.dp
                badgeCircleOffsetY = (-7).dp
            }
        }

        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
                binding?.vpContentDynamic?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The pager is raised by the keyboard height minus 56.pt; if 56.pt is 150 px
                    // and the keyboard is 800 px, bottomMargin becomes 650 px. Hiding the keyboard
                    // resets it to 0.
                    bottomMargin = keyBoardHeight - (56).pt
                }
            }

            override fun keyBoardHide(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
                binding?.vpContentDynamic?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 0
                }
            }
        })

        // 切换tab：清除买家圈红点、上报点击并同步页面
        binding?.titleBar?.configTabLayoutConfig {
            // Only the first selected index is used. If it is a buyer tab, the badge is cleared
            // and the seen flag is stored, so later runs of initData set null badge text. The
            // click is then reported, and the pager is moved to the same index, because the bar
            // and pager share positions.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val toIndex = selectIndexList.first()
                if (toIndex < shoppingTab.size && (shoppingTab[toIndex].title == "买手圈" || shoppingTab[toIndex].title == "好物圈")) {
                    BadgeManager2.hasShowForFirstTime("ShoppingNavigationMenuBuyerTab")
                    binding?.titleBar?.updateTabBadge(toIndex) {
                        badgeText = null
                        this@AXShoppingFragment.isShowBuyerBadge = true
                    }
                }

                AXLogger.reportClick("type:shopping_tab:点击${shoppingTab[toIndex].title}")
                binding?.vpContentDynamic?.currentItem = toIndex
            }
        }
    }

    private fun getTabTextView(context: Context, title: String, isFirst: Boolean = false): AppCompatTextView {
        return AppCompatTextView(context).apply {
            text = title
            setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)
            gravity = Gravity.CENTER

            // The first tab gets 20dp of left padding instead of 12dp, which sets it further in
            // from the bar's edge.
            val l = if (isFirst) (20).dp else (12).dp
            val r = (12).dp
            updatePadding(left = l, right = r)
        }
    }

    fun getWebFragment(shoppingTab: ArrayList<AXShoppingTab>, position: Int): Fragment {
        val uri = Uri.parse(shoppingTab[position].scheme)
        // The scheme's path gets an "axe" prefix; for example "/fgm-webview" becomes
        // "/axe/fgm-webview". Uri.Builder makes the path absolute because the URI has an
        // authority.
        val newUri = uri?.buildUpon()?.path("axe${uri.path}")?.build()

        // 取全量参数
        val paramNames = uri.queryParameterNames

        val postcard = ARouter.getInstance().build(newUri?.path)
        // Each query parameter is passed on as a string extra under its own name, for example
        // "url". getQueryParameter returns only the first value of a repeated name.
        for (paramName in paramNames) {
            postcard.withString(paramName, uri.getQueryParameter(paramName))
        }

        // The route must resolve to a Fragment; if it yields null or another type, the cast
        // throws.
        return postcard.navigation() as Fragment
    }
}
