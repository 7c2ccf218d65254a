/*
 * Hosts four square sub-pages in a lazily filled ViewPager tied to a tab layout, and opens on the
 * third page. A tab change logs an analytics event and moves the pager. tabList, getItem and the
 * selection handler all rely on the same index order. The fragment subscribes to EventBus for as
 * long as its view exists and records when a diary password check succeeds.
 */
package com.talterex.axe.main.home.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.FragmentAllSquareBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXAllSquareFragment : BaseFragment<FragmentAllSquareBinding>(),
    LazyFragmentPagerAdapter.Laziable {

    private var diaryIsUnlock = false
    /**
     * Its size sets the page count, and its order must match the positions used in getItem and
     * onSelectIndexChange.
     */
    private val tabList = arrayListOf("关注", "动态", "最新", "热门")

    companion object {
        // Creates a new fragment on each call, with no arguments.
        fun getInstance(): AXAllSquareFragment {
            return AXAllSquareFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAllSquareBinding {
        return FragmentAllSquareBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()

    }


    private fun setupViewPager() {
        // Nothing is set up if the fragment has no activity.
        activity?.let {
            binding.vpContent.adapter = object : LazyFragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return tabList.size
                }

                override fun getItem(container: ViewGroup?, position: Int): Fragment {
                    // Position 0 gives the follow page, 1 the recommend page and 2 the new page;
                    // any other position gives the hot page.
                    return when (position) {
                        0 -> {
                            AXSquareFollowFragment.getInstance()
                        }
                        1 -> {
                            AXSquareRecommendFragment.instance
                        }
                        2 -> {
                            AXSquareNewFragment.getInstance()

                        }
                        else -> {
                            AXSquareHotFragment.getInstance()
                        }
                    }
                }
            }

            ViewPager1Delegate.install(binding.vpContent, binding.tabLayout)

            // Index 2 is the initial page, and it is set without smooth scrolling.
            binding.vpContent.setCurrentItem(2, false)

            binding.tabLayout.configTabLayoutConfig {
                // Uses the first selected index, so an empty list would throw
                // NoSuchElementException. Each case logs the same event id with a page-specific
                // label and then switches the pager; indexes outside 0 to 3 do nothing.
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    when (val position = selectIndexList.first()) {
                        0 -> {
                            MobclickAgent.onEvent(requireContext(), "open_foundPage", "动态关注页")
                            binding.vpContent.setCurrentItem(position)
                        }

                        1 -> {
                            MobclickAgent.onEvent(requireContext(), "open_foundPage", "广场动态页")
                            binding.vpContent.setCurrentItem(position)
                        }

                        2 -> {
                            MobclickAgent.onEvent(requireContext(), "open_foundPage", "广场动态最新页")
                            binding.vpContent.setCurrentItem(position)
                        }

                        3 -> {
                            MobclickAgent.onEvent(requireContext(), "open_foundPage", "广场动态热门页")
                            binding.vpContent.setCurrentItem(position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment registers before its view is built and unregisters in onDestroyView, so
        // each view lifetime registers once; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this)


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * With no thread mode given, EventBus delivers the event on the posting thread.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only the diary verification event has an effect: it sets the flag to true, and nothing
        // here clears it again.
        when (event.type) {
            "diary_password_verification_successfully" -> {
                diaryIsUnlock = true
            }
            else -> {}
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
