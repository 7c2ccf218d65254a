/*
 * Bottom sheet that shows post-list themes as swipeable tabs. When the view is created, it sizes
 * the sheet to three quarters of the screen height, clears the container background and builds a
 * FragmentStateAdapter over the shared fragments list. It then requests the theme config. On a
 * success response, the titles returned by the server replace tabList, and each title gets one tab
 * view and one routed AXPostListThemeFragment. Finally the adapter is attached to the pager and
 * linked to the tab layout.
 */
package com.talterex.axe.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.fragment.AXPostListThemeFragment
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogSelectThemePostListBinding
import com.talterex.axe.extension.setSkinTextColor

class SelectThemePostListDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSelectThemePostListBinding

    /**
     * Default titles, replaced in full by the server list; the pager is only built in the success
     * callback, so these defaults are never shown on their own.
     */
    private var tabList = arrayListOf("纯色", "渐变", "文艺", "星空", "大海", "插画")

    /**
     * Backing list for the adapter; the fragment at index i belongs to the tab added at index i.
     */
    val fragments: ArrayList<Fragment> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectThemePostListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val dialog: Dialog? = this.dialog
        val view: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        if (view != null) {//改变dialog的高度
            // For example, a 2400 px screen gives 2400 * 6 / 8 = 1800 px.
            view.layoutParams?.height = ScreenUtils.getScreenHeight() * 6 / 8
        }
        // Makes the sheet's container transparent, so only the inflated layout's own background is
        // drawn.
        val p = getView()?.parent
        (p as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.renroria.lib_res.R.color.transparent
            )
        )
        binding.titleDialog.inTypeFaceSong()


        // The adapter is created only while attached to an activity, so its pages are managed by
        // the activity's FragmentManager. setupConfigViewPager later attaches it only if it is
        // non-null.
        activity?.let { activity ->
            this@SelectThemePostListDialog.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

            }
        }
        getDataList()
    }

    private var adapter: FragmentStateAdapter? = null
    /**
     * Tabs built with isFirst get 20 dp of left padding instead of 12 dp; setupConfigViewPager
     * never passes it, so every tab gets 12 dp.
     */
    private fun getTabTextView(context: Context, title: String, isFirst: Boolean = false) =
        AppCompatTextView(context).apply {
            text = title
            setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)
            gravity = Gravity.CENTER
            val first = if (isFirst) 20.getDp() else 12.getDp()
            setPadding(
                first,
                paddingTop,
                12.getDp(),
                paddingBottom
            )
        }

    private fun getDataList() {
        MainApplication.getInstance().getApiService()
            .getPostListThemeConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<String>>>() {
                // Only the success code rebuilds the tabs; any other outcome leaves the pager
                // empty.
                override fun onRspCode2000(rsp: AXResponse<AXPage<String>>) {
                    tabList.clear()
                    tabList.addAll(rsp.data.list)
                    setupConfigViewPager()
                }
            })
    }

    private fun setupConfigViewPager() {
        fragments.clear()
        tabList.forEach {
            // With no context, neither a tab nor a fragment is added for that title, so the two
            // stay in step.
            context?.apply {
                binding.tabLayout.addView(
                    getTabTextView(
                        this,
                        it
                    )
                )
                fragments.add(
                    ARouter.getInstance().build("/axe/fragmentPostListThemeTab")
                        .withString("tab", it)
                        .navigation() as AXPostListThemeFragment
                )
            }
        }
        activity?.apply {
            // ViewPager2 rejects a limit of 0, so a single tab keeps the default
            if (tabList.size != 1) {
                // For example, 6 tabs give a limit of 5, so every page is kept alive off screen.
                binding.vpPager.offscreenPageLimit = tabList.size - 1
            }
            adapter?.apply {
                binding.vpPager.adapter = this
            }
            ViewPager2Delegate.install(binding.vpPager, binding.tabLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        // The call is ignored while the dialog has no FragmentManager, where the base dismiss
        // would fail.
        if (fragmentManager != null)
            super.dismiss()
    }
}
