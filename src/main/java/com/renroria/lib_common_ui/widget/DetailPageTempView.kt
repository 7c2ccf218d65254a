/*
 * Builds a detail page from a collapsing app bar, which holds toolbar, header and sticky slots,
 * above a ViewPager of pages. Each slot's view comes from a resource id in the XML attributes at
 * construction, or from a later add call. That call swaps the view into its container and runs the
 * slot's init, which hands the view to the delegate once one is set. The delegate supplies page
 * count, titles, names and content, and hears app bar offsets and tab selections. setDelegate
 * reruns every init and builds the adapter; notifyPageChanged builds a new adapter.
 */
package com.renroria.lib_common_ui.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.databinding.LayoutDetailViewBinding
import com.renroria.lib_image_loader.IImageUrlConverter
import com.renroria.lib_image_loader.ImageLoader
import me.jessyan.autosize.utils.ScreenUtils
import java.util.ArrayList

/**
 * Registered in the two-argument constructor as a listener on its own app bar, so every offset
 * change is passed on to the delegate.
 */
class DetailPageTempView: FrameLayout, AppBarLayout.OnOffsetChangedListener {
    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = LayoutDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.HeaderAndMultiTabView)
        // A missing attribute gives -1, which inflater turns into null, so that slot starts empty;
        // the delegate is still null here, so the add calls below only do layout work.
        val toolbarId = array.getResourceId(R.styleable.HeaderAndMultiTabView_toolbar, -1)
        val headerViewId = array.getResourceId(R.styleable.HeaderAndMultiTabView_headerView, -1)
        val stickyViewId = array.getResourceId(R.styleable.HeaderAndMultiTabView_stickyView, -1)

        addToolbar(toolbarId)
        addHeaderView(headerViewId)
        addStickyView(stickyViewId)
        array.recycle()
        binding.appBarDetail.addOnOffsetChangedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    private var mToolbar: View? = null

    private var mHeadView: View? = null

    private var mStickyView: View? = null

    private var mTabItems: ArrayList<String>? = null

    private var mCurPageIndex = -1

    var mDelegate: DetailPageTempViewDelegate? = null

    private lateinit var binding: LayoutDetailViewBinding

    /**
     * A null child is skipped, so an empty slot leaves its container with no children.
     */
    private fun addView(container: ViewGroup, child: View?) {
        if (child == null) return
        container.addView(child)
    }

    /**
     * Inflates without attaching so the view gets layout params of the container's type; addView
     * attaches it afterwards.
     */
    private fun inflater(layoutId: Int, root: ViewGroup): View? {
        return if (layoutId != -1) {
            LayoutInflater.from(context).inflate(layoutId, root, false)
        } else {
            null
        }
    }

    fun addToolbar(toolbarId: Int) {
        addToolbar(inflater(toolbarId, binding.toolbarContainer))
    }

    /**
     * The old toolbar is removed only while it still sits in the container; passing null empties
     * the slot, and initToolbar then shrinks the container to 0x0.
     */
    fun addToolbar(view: View?) {
        if (mToolbar?.parent == binding.toolbarContainer) {
            binding.toolbarContainer.removeView(mToolbar)
        }
        mToolbar = view
        addView(binding.toolbarContainer, view)
        initToolbar()
    }

    fun addStickyView(stickyViewId: Int) {
        addStickyView(inflater(stickyViewId, binding.stickyViewContainer))
    }

    fun addStickyView(view: View?) {
        if (mStickyView?.parent == binding.stickyViewContainer) {
            binding.stickyViewContainer.removeView(mStickyView)
        }
        mStickyView = view
        addView(binding.stickyViewContainer, view)
        initStickyView()
    }

    fun setStickyViewVisibility(visibility: Int) {
        binding.stickyViewContainer.visibility = visibility
    }

    fun addHeaderView(headerViewId: Int) {
        addHeaderView(inflater(headerViewId, binding.headerViewContainer))
    }

    fun addHeaderView(view: View?) {
        if (mHeadView?.parent == binding.headerViewContainer) {
            binding.headerViewContainer.removeView(mHeadView)
        }
        mHeadView = view
        addView(binding.headerViewContainer, view)
        initHeaderView()
    }

    /**
     * Gives 0 when there is no header and also before the header has been laid out.
     */
    fun getHeaderHeight(): Int {
        return mHeadView?.height ?: 0
    }

    fun getToolbarHeight(): Int {
        return binding.toolbarContainer.height
    }

    fun setToolbarBackground(url: String?, imageUrlConverter: IImageUrlConverter) {
        ImageLoader.displayImage(binding.toolbarContainer, url, true, imageUrlConverter = imageUrlConverter)
    }

    fun setToolbarBackground(@ColorInt color: Int) {
        binding.toolbarContainer.setBackgroundColor(color)
    }

    fun setToolbarElevation(elevation: Float) {
        binding.appBarDetail.targetElevation = elevation
    }

    /**
     * Maps 0..1 onto a drawable alpha of 0..255, truncating, so 0.5 gives 127; nothing happens
     * while the container has no background.
     */
    fun setToolbarAlpha(alpha: Float) {
        if (binding.toolbarContainer.background != null) {
            binding.toolbarContainer.background.alpha = (alpha * 255).toInt()
        }
    }

    /**
     * Setting the delegate reruns every slot's init so views added earlier still reach the
     * delegate, and builds the pager adapter. The sticky slot goes before the header, whose init
     * may read what the sticky init bound.
     */
    fun setDelegate(delegate: DetailPageTempViewDelegate) {
        mDelegate = delegate
        initToolbar()
        initStickyView()
        initHeaderView()
        initPageView()
    }

    /**
     * The status bar height is added as top padding and to the container's height, so a 56px
     * toolbar under a 24px status bar gives an 80px container with the toolbar in its lower 56px.
     * The toolbar's background is copied so the colour reaches under the status bar.
     */
    fun setImmersiveStatusBar(toolbarHeight: Int) {
        ActivityUtils.getActivityByContext(context)
        var statusBarHeight = ScreenUtils.getStatusBarHeight()
        binding.toolbarContainer.setPadding(0, statusBarHeight, 0, 0)
        val layoutParams = binding.toolbarContainer.layoutParams
        layoutParams.height = toolbarHeight + statusBarHeight
        binding.toolbarContainer.layoutParams = layoutParams
        binding.toolbarContainer.background = mToolbar?.background
    }

    fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    private fun initToolbar() {
        // With no toolbar the container is shrunk to 0x0 so the app bar keeps no space for it.
        if (mToolbar == null) {
            val layoutParams = binding.toolbarContainer.layoutParams
            layoutParams.height = 0
            layoutParams.width = 0
            binding.toolbarContainer.layoutParams = layoutParams
            return
        }
        // Only sizes that the branch above set to 0 are restored, so any explicit size from the
        // layout is kept.
        val containerParams = binding.toolbarContainer.layoutParams
        if (containerParams.width == 0) containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (containerParams.height == 0) containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.toolbarContainer.layoutParams = containerParams
        mToolbar?.let { v ->
            mDelegate?.onInitToolBar(v)
        }
        // After addView the toolbar carries params made by the container; they are forced to fill
        // it after the delegate callback, so size changes the delegate makes there are
        // overwritten.
        var layoutParams: ViewGroup.LayoutParams? = null
        if (mToolbar != null) layoutParams = mToolbar?.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mToolbar?.layoutParams = layoutParams
    }

    private fun initHeaderView() {
        mHeadView?.let { view ->
            mDelegate?.onInitHeaderView(view)
        }
    }

    private fun initStickyView() {
        mStickyView?.let { stickyView ->
            mDelegate?.onInitStickyView(stickyView)
        }
        // A TabLayout sticky view is linked to the pager, so its tabs take their text from
        // getPageTitle. A selection, but not a reselection, is reported to the delegate as a page
        // index.
        if (mStickyView is TabLayout) {
            (mStickyView as TabLayout).setupWithViewPager(binding.viewPager)
            (mStickyView as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    mDelegate?.onPageSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun initPageView() {
        // With no activity behind the context no adapter is set and the pager stays empty.
        if (ActivityUtils.getActivityByContext(context) == null) return
        var activity = ActivityUtils.getActivityByContext(context) as AppCompatActivity
        binding.viewPager.let { viewPager ->
            viewPager.adapter = object : BaseFragmentPagerAdapter(activity.supportFragmentManager) {
                override fun getFragmentName(position: Int): CharSequence? {
                    return mDelegate ?.onInitPageName(position)
                }

                override fun getItem(position: Int): Fragment {
                    // A page may be given as a Fragment, a View or a layout resource id
                    val contentItem = mDelegate?.onInitPage(position)
                    if (contentItem is Fragment) return contentItem
                    if (contentItem is View) {
                        return ViewPageFragment(contentItem)
                    } else {
                        // Any other value is taken as a layout resource id and kept in the
                        // fragment's arguments.
                        return LayoutPageFragment().apply {
                            arguments = Bundle().apply { putInt("layoutId", contentItem as Int) }
                        }
                    }
                }

                override fun getCount(): Int {
                    // Gives 0 pages until a delegate is set.
                    return mDelegate?.getPageCount()?: 0
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return mDelegate?.getPageTitle(position)
                }
            }
        }
    }

    /**
     * Following AppBarLayout, the offset is 0 when fully expanded and grows more negative as the
     * bar collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        mDelegate?.onOffsetChanged(appBarLayout, verticalOffset)
    }

    fun selectTab(index: Int) {
        // With a linked TabLayout, the tab follows the pager and the delegate gets onPageSelected
        // through the tab listener.
        binding.viewPager.setCurrentItem(index)
    }

    fun setViewPagerOffScreen(size: Int) {
        binding.viewPager.offscreenPageLimit = size
    }

    fun setLayoutBackground(url: String?, imageUrlConverter: IImageUrlConverter) {
        ImageLoader.displayImage(binding.appBarDetail, url, true, imageUrlConverter = imageUrlConverter)
    }

    /**
     * The adapter is swapped first, then notified, so the pager asks the delegate again for count
     * and pages.
     */
    fun notifyPageChanged() {
        initPageView()
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    fun getPageAdapter(): PagerAdapter? {
        return binding.viewPager.adapter
    }

    /**
     * Sends the current slot views to the delegate again without touching layout, listeners or the
     * pager, unlike setDelegate.
     */
    fun refresh() {
        mToolbar?.let { v ->
            mDelegate?.onInitToolBar(v)
        }
        mHeadView?.let { v ->
            mDelegate?.onInitHeaderView(v)
        }
        mStickyView?.let { v ->
            mDelegate?.onInitStickyView(v)
        }
    }

    fun setPageScrollable(scrollable: Boolean) {
        binding.viewPager.setScrollable(scrollable)
    }

    fun getToolbar() = mToolbar

    /**
     * Named classes with a no-argument constructor, so the fragment manager can rebuild them after
     * the activity is recreated. A View cannot be saved, so a rebuilt view page shows nothing.
     */
    class ViewPageFragment() : Fragment() {
        private var contentView: View? = null

        /**
         * Used by the adapter to wrap a page given as a View; the same view object is returned by
         * every onCreateView.
         */
        constructor(contentView: View) : this() {
            this.contentView = contentView
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return contentView
        }
    }

    /** The layout id is kept in the arguments, which survive recreation. */
    class LayoutPageFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // requireArguments throws on an instance made without arguments, and a missing key
            // reads as 0.
            return inflater.inflate(requireArguments().getInt("layoutId"), container, false)
        }
    }
}
