/*
 * Shows an inspiration page where a row of dates fetched from the server drives a ViewPager with
 * one explore page per date. loadData fetches the date list and rebuilds fragmentList and the date
 * adapter, then setupViewPager swaps in a fresh pager adapter. Selection stays in step both ways:
 * tapping a date moves the pager, and swiping the pager updates each date's isSelected flag and
 * redraws the row. An EventBus subscription reruns loadData when a day-change event arrives, so
 * the dates and pages are rebuilt while the view exists.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_res.R as N2Res
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSolartermConfig
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentInspirationBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXFoundDateChangeAdapter
import com.talterex.axe.main.home.AXHomeNavigationFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXInspirationFragment : BaseSkinImmersionFragment<FragmentInspirationBinding>(),LazyFragmentPagerAdapter.Laziable {

	override fun getTitleBar(): Int = R.id.toolbar

	override fun getSkinStatusBarColor() = N2Res.color.skin_background_normal_color_1

	var foundDateChangeAdapter: AXFoundDateChangeAdapter? = null

	private var pagerAdapter: LazyFragmentPagerAdapter? = null

	private val tabList = arrayListOf("1", "2", "3", "4")
	/**
	 * Replaced as a whole on each successful load. Its indexes line up with fragmentList and with
	 * the pager positions.
	 */
	var listDate = arrayListOf<AXSolartermConfig>()
	private var fragmentList = ArrayList<AXHomeNavigationFragment>()
	private var filterList = ArrayList<String>()
	private var filterFigureList = ArrayList<String>()

	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInspirationBinding {
		return FragmentInspirationBinding.inflate(inflater, container, false)
	}


	/**
	 * Only the "app_day_timestamp_changed" type is handled, and other event types are ignored.
	 */
	@Subscribe
	fun onEvent(baseMessageEvent: BaseMessageEvent) {
		when (baseMessageEvent.type) {
			"app_day_timestamp_changed" -> {
				loadData()
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Registration is tied to the view rather than to the fragment instance, and it pairs with
		// the unregister call in onDestroyView.
		EventBus.getDefault().register(this)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroyView() {
		// Clears the pager adapter before the base class tears down the view, while binding can
		// still be used.
		binding.vpContent.adapter = null
		super.onDestroyView()
		EventBus.getDefault().unregister(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.linearLayoutDate.setOnClickListener {
			ARouter.getInstance().build("/axe/previousSelections").navigation()
		}
		loadData()
	}

	private fun loadData(){
		MainApplication.getInstance().apiService.getNext7Solarterm()
			.enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXSolartermConfig>>>() {
				override fun onRspCode2000(rsp: AXResponse<ArrayList<AXSolartermConfig>>) {
					// The response can arrive after the view is gone. The null-binding check and
					// the lifecycle check both stop the update in that case.
					val safeBinding = getSafeBinding() ?: return
					// Only DESTROYED ranks below INITIALIZED, so this returns once the view
					// lifecycle has been destroyed.
					if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED).not()) {
						return
					}
					listDate = rsp.data
					fragmentList.clear()
					// One page per date; the first date starts selected
					listDate.forEachIndexed { index, axsolartermConfig ->
						fragmentList.add(AXHomeNavigationFragment.newInstance(AXHomeNavigationFragment.TAB_EXPLORE_NEW, axsolartermConfig.date))
						if(index == 0){
							axsolartermConfig.isSelected = true
						}
					}
					foundDateChangeAdapter = AXFoundDateChangeAdapter {
						// Finds the tapped item's position by searching listDate. For example,
						// tapping the third date moves the pager to page 2.
						safeBinding.vpContent.currentItem = listDate.indexOf(it)
					}
					foundDateChangeAdapter?.setList(rsp.data)
					safeBinding.recyclerViewDate.adapter = foundDateChangeAdapter
					setupViewPager()
				}

				override fun onFailure(
					call: Call<AXResponse<ArrayList<AXSolartermConfig>>>,
					t: Throwable
				) {
					getSafeBinding()
				}


			})
	}

	private fun setupViewPager() {
		val safeBinding = getSafeBinding() ?: return
		// Keeps up to seven pages on each side of the current one alive, so a short date list does
		// not have its pages destroyed while swiping.
		safeBinding.vpContent.offscreenPageLimit = 7

		// Drop the old pages before a new adapter is set
		if (safeBinding.vpContent.adapter != null) {
			val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
			val fragments = childFragmentManager.fragments
			for (fragment in fragments) {
				if (fragment is AXHomeNavigationFragment) {
					transaction.remove(fragment)
				}
			}
			// Runs at once so the old pages are gone from childFragmentManager before the new
			// adapter starts adding fragments.
			transaction.commitNowAllowingStateLoss()
		}
		val fragmentManager: FragmentManager = childFragmentManager

		pagerAdapter = object : LazyFragmentPagerAdapter(fragmentManager) {
			override fun getCount(): Int {
				return fragmentList.size
			}

			override fun getItem(container: ViewGroup?, position: Int): Fragment {
				return fragmentList[position]
			}

			override fun getItemPosition(`object`: Any): Int {
				// POSITION_NONE makes ViewPager treat every existing page as removed whenever the
				// adapter is notified, so no old page is kept after a data change.
				return POSITION_NONE
			}
		}
		safeBinding.vpContent.adapter = pagerAdapter
		safeBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

			}

			override fun onPageSelected(position: Int) {
				// With three dates and position 1, only the second date ends up selected, and the
				// other two are cleared.
				listDate.forEachIndexed { index, axsolartermConfig ->
					axsolartermConfig.isSelected = index == position
				}
				// Redraws the whole date row so the new highlight shows.
				foundDateChangeAdapter?.notifyDataSetChanged()
			}

			override fun onPageScrollStateChanged(state: Int) {

			}
		})

	}

	companion object {

		fun getInstance(): AXInspirationFragment {
			return AXInspirationFragment()
		}
	}
}
