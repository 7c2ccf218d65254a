/*
 * Hosts four pages in a lazily filled pager tied to a tab strip, and shows a filter popup anchored
 * to the tabs on pages 1 and 2. Selecting a tab toggles the filter button, logs an analytics event
 * and moves the pager. An EventBus message can also select a tab. Page 1 keeps filterList and
 * popupView, and every other page keeps filterFigureList and popupFigureView, so each side has its
 * own options and its own popup. A filter click opens a cached popup, builds one from cached
 * options, or calls getFilterList, whose callback fills the list and shows the popup.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.renroria.lib_base.utils.kts.setVisible
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentStudyBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.dialog.FilterShadowPopupView
import com.talterex.axe.main.home.AXHomeNavigationFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXStudyFragment : BaseSkinImmersionFragment<FragmentStudyBinding>(), LazyFragmentPagerAdapter.Laziable {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStudyBinding {
        return FragmentStudyBinding.inflate(inflater, container, false)
    }

    override fun getTitleBar(): Int {
        return R.id.toolbar
    }

    override fun getSkinStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    companion object {
        fun getInstance(): AXStudyFragment {
            return AXStudyFragment()
        }
    }

    /**
     * Its size is the pager's page count, and positions 0 to 3 line up with the branches in
     * getItem and in the tab listener.
     */
    private val tabList = arrayListOf(
        "灵感上新",
        "时事",
        "人物",
        "句子"
    )

    /**
     * This undoes the register call in onViewCreated. EventBus rejects registering the same
     * instance twice, which would otherwise happen when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BadgeManager2.deleteBadgeView(requireContext())
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only this event type is handled. Data that is not an Int, including null, selects tab 0.
        if (event.type == "main_page_jump_to_improve_writing_style") {
            val tag = event.data as? Int ?: 0
            binding.tabLayout?.setCurrentItem(tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view's life and is paired with the unregister call in
        // onDestroyView.
        EventBus.getDefault().register(this)

        setupFragments()
        setupViewPager()
        binding.layoutFilter?.setOnClickListener {
            if (binding.vpContent.currentItem == 1) {
                // An empty list means no reply has stored options yet, so the click fetches them
                // instead of opening a popup.
                if (filterList.isEmpty()) {
                    getFilterList()
                } else {
                    // The popup is built once and reused, so later clicks show the options it was
                    // built with.
                    if (popupView != null) {
                        popupView?.show()
                    } else {
                        // The flag passed is true because this branch runs only while page 1 is
                        // current.
                        popupView = XPopup.Builder(requireContext())
                            .atView(binding.tabLayout).asCustom(
                                FilterShadowPopupView(
                                    requireContext(),
                                    binding.vpContent.currentItem == 1,
                                    FilterShadowPopupView.fromStringList(filterList)
                                )
                            )
                        popupView?.show()
                    }
                }
            } else {
                if (filterFigureList.isEmpty()) {
                    getFilterList()
                } else {
                    if (popupFigureView != null) {
                        popupFigureView?.show()
                    } else {
                        // The flag is false here, since this branch runs for every page other than
                        // 1.
                        popupFigureView = XPopup.Builder(context)
                            .atView(binding.tabLayout).asCustom(
                                FilterShadowPopupView(
                                    requireContext(),
                                    binding.vpContent.currentItem == 1,
                                    FilterShadowPopupView.fromStringList(
                                        filterFigureList
                                    )
                                )
                            )
                        popupFigureView?.show()
                    }
                }
            }
        }
    }

    /**
     * It is null until the first open on page 1 and is reused after that.
     */
    var popupView: BasePopupView? = null
    /**
     * It is empty until a fetch for page 1 succeeds.
     */
    private var filterList: ArrayList<String> = arrayListOf()
    var popupFigureView: BasePopupView? = null
    private var filterFigureList: ArrayList<String> = arrayListOf()

    /**
     * Asks the server for type 1 on tab 1 and type 0 otherwise. The reply is stored under
     * the tab that was current when the request was made.
     */
    private fun getFilterList() {
        // The flag is read into a val before the call. The callback runs later, when
        // vpContent.currentItem may point elsewhere.
        val isFirstFilterTab = binding.vpContent.currentItem == 1
        MainApplication.instance.getApiService()
            .getThemeCateTypeOpt(if (isFirstFilterTab) 1 else 0)
            .enqueue(
                object : AXRetrofitCallback<AXResponse<ArrayList<String>>>() {
                    // Only this override shows anything. If it is not reached, the list stays
                    // empty and the next click fetches again.
                    override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                        // This stops a late reply from running after the fragment is detached or
                        // its view is gone, because requireContext throws when the fragment is not
                        // attached.
                        if (!isAdded || view == null) return
                        XPopup.setIsLightStatusBar(true)
                        if (isFirstFilterTab) {
                            filterList = rsp.data
                            // An existing popup is shown as it is, and only a newly built popup
                            // receives rsp.data.
                            if (popupView != null) {
                                popupView?.show()
                            } else {
                                popupView = XPopup.Builder(requireContext())
                                    .atView(binding.tabLayout).asCustom(
                                        FilterShadowPopupView(
                                            requireContext(),
                                            isFirstFilterTab,
                                            FilterShadowPopupView.fromStringList(rsp.data)
                                        )
                                    )
                                popupView?.show()
                            }
                        } else {
                            filterFigureList = rsp.data
                            if (popupFigureView != null) {
                                popupFigureView?.show()
                            } else {
                                popupFigureView = XPopup.Builder(requireContext())
                                    .atView(binding.tabLayout).asCustom(
                                        FilterShadowPopupView(
                                            requireContext(),
                                            isFirstFilterTab,
                                            FilterShadowPopupView.fromStringList(rsp.data)
                                        )
                                    )
                                popupFigureView?.show()
                            }
                        }
                    }

                    override fun onExecuted(call: Call<AXResponse<ArrayList<String>>>) {
                    }
                })
    }

    private fun setupViewPager() {
        binding.vpContent.adapter =
            object : LazyFragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    // Adding a title here without a matching branch in getItem sends that position
                    // to the else case.
                    return tabList.size
                }

                override fun getItem(container: ViewGroup, position: Int): Fragment {
                    // The adapter creates a page when it is needed. Pages 1 and 2 reuse the
                    // navigation fragment with different tab constants, and any position above 2
                    // gets a new AXEssayMaterialFragment.
                    return when (position) {
                        0 -> {
                            AXInspirationFragment.getInstance()
                        }

                        1 -> {
                            AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_CURRENT_EVENTS)
                        }

                        2 -> {
                            AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_FIGURE)
                        }

                        else -> {
                            AXEssayMaterialFragment()
                        }
                    }
                }
            }

        // The delegate is installed after the adapter is set, so the pager it links already has
        // its pages.
        ViewPager1Delegate.install(binding.vpContent, binding.tabLayout)
        binding.tabLayout?.configTabLayoutConfig {
            // Example: selecting index 2 shows the filter button, logs the third page label and
            // sets the pager to page 2. Filter clicks then use the figure list and popup.
            onSelectIndexChange = { _, selectList, _, _ ->
                val position = selectList.first()
                binding.layoutFilter?.setVisible(position == 1 || position == 2)
                when (position) {
                    0 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "探索页")
                    }

                    1 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "时事页")
                    }

                    2 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "人物页")
                    }

                    3 -> {
                        MobclickAgent.onEvent(requireContext(), "open_foundPage", "句子页")
                    }
                }
                binding.vpContent.currentItem = position
            }
        }
    }

    private fun setupFragments() {

    }

    override fun onVisible() {
        super.onVisible()
        // This event is logged each time the fragment becomes visible, apart from the per-tab
        // events.
        MobclickAgent.onEvent(requireContext(), "show_found_tab_page", "学习页面")
    }

}
