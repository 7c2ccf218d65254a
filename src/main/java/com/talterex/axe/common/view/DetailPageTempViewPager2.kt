/*
 * Builds a collapsible detail page: an app bar holding toolbar, header and sticky-view containers,
 * above a ViewPager2. Views come from layout ids in XML attributes at construction or from the add
 * methods, and each add replaces the previous view in its container before running that slot's
 * init step. A delegate given to setDelegate receives each view for binding, supplies the page
 * count and titles, and gets app bar offset changes. setDelegate reruns every init step and then
 * builds the pager adapter. When the sticky view is a DslTabLayout, one tab per page is built and
 * tied to the pager.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_image_loader.IImageUrlConverter
import com.renroria.lib_image_loader.ImageLoader
import com.renroria.lib_res.R.color
import com.talterex.axe.R
import com.talterex.axe.common.utils.desensitization
import com.talterex.axe.common.view.tablayout.DslTabLayout
import com.talterex.axe.common.view.tablayout.delegate.ViewPager2Delegate
import com.talterex.axe.databinding.LayoutDetailViewPagerTwoBinding
import com.talterex.axe.extension.setSkinTextColor
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 详情页通用模版->
 * 可以折叠的二级滚动页面
 */

class DetailPageTempViewPager2 : FrameLayout, AppBarLayout.OnOffsetChangedListener {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    /**
     * Binding is inflated before any add call because those calls read its containers. During this
     * constructor mDelegate is still null, so the init steps only size and attach views and make
     * no delegate calls.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutDetailViewPagerTwoBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderAndMultiTabView
        )
        // A missing attribute yields -1, which inflateView maps to null, so that slot stays empty.
        val toolbarId =
            typedArray.getResourceId(R.styleable.HeaderAndMultiTabView_toolbar, -1)
        val headerViewId =
            typedArray.getResourceId(R.styleable.HeaderAndMultiTabView_headerView, -1)
        val stickyViewId =
            typedArray.getResourceId(R.styleable.HeaderAndMultiTabView_stickyView, -1)
        addToolbar(toolbarId)
        addHeaderView(headerViewId)
        addStickyView(stickyViewId)
        typedArray.recycle()
        binding.appBarDetail.addOnOffsetChangedListener(this)
    }

    private var mToolbar: View? = null
    private var mHeadView: View? = null
    private var mStickyView: View? = null
    private var mTabItems: ArrayList<String>? = null

    private var mCurPageIndex: Int = -1
        set(value) {
            field = value
        }
    /**
     * Assigning this directly skips the init steps and the adapter setup that setDelegate
     * performs.
     */
    var mDelegate: DetailPageTempViewPager2Delegate? = null

    private fun addView(container: ViewGroup, childView: View?) {
        childView?.let { container.addView(it) }
    }

    lateinit var binding: LayoutDetailViewPagerTwoBinding

    /**
     * Passing the container as parent without attaching gives the view matching layout params;
     * addView attaches it later.
     */
    private fun inflateView(layoutId: Int, rootView: ViewGroup): View? {
        return if (layoutId != -1) LayoutInflater.from(context).inflate(layoutId, rootView, false) else null
    }

    fun addToolbar(layoutId: Int) {
        addToolbar(inflateView(layoutId, binding.toolbarContainer))
    }

    /**
     * The old toolbar is removed only if it is still a child of this container. A null view leaves
     * the container empty, and initToolbar then collapses it.
     */
    fun addToolbar(view: View?) {
        if (mToolbar?.parent == binding.toolbarContainer) {
            binding.toolbarContainer.removeView(mToolbar)
        }
        mToolbar = view
        addView(binding.toolbarContainer, view)
        initToolbar()
    }

    fun addStickyView(layoutId: Int){
        addStickyView(inflateView(layoutId, binding.stickyViewContainer))
    }

    fun addStickyView(view: View?){
        if (mStickyView?.parent == binding.stickyViewContainer) {
            binding.stickyViewContainer.removeView(mStickyView)
        }
        mStickyView = view
        addView(binding.stickyViewContainer, view)
        initStickyView()
    }

    fun setStickyViewVisibility(visibility:Int){
        binding.stickyViewContainer.visibility = visibility
    }

    fun addHeaderView(layoutId: Int){
        addHeaderView(inflateView(layoutId, binding.headerViewContainer))
    }

    fun addHeaderView(view: View?){
        if (mHeadView?.parent == binding.headerViewContainer) {
            binding.headerViewContainer.removeView(mHeadView)
        }
        mHeadView = view
        addView(binding.headerViewContainer, view)
        initHeaderView()
    }

    /**
     * Reads 0 before the first layout pass and when there is no header.
     */
    fun getHeaderHeight(): Int {
        return mHeadView?.height ?: 0
    }

    fun getToolbarHeight(): Int {
        return binding.toolbarContainer.height
    }

    // Callers read these two both as getHeaderHeight()/getToolbarHeight() and as properties.
    val headerHeight: Int
        /**
         * The JvmName is needed because the default getter would have the same JVM signature as
         * getHeaderHeight().
         */
        @JvmName("headerHeightValue") get() = getHeaderHeight()

    val toolbarHeight: Int
        @JvmName("toolbarHeightValue") get() = getToolbarHeight()

    fun setToolbarBackground(url: String?, imageUrlConverter: IImageUrlConverter) {
        ImageLoader.displayImage(
            binding.toolbarContainer,
            url,
            true,
            imageUrlConverter = imageUrlConverter
        )
    }

    fun setToolbarBackground(color: Int) {
        binding.toolbarContainer.setBackgroundColor(color)
    }

    fun setToolbarSkinBackground(context: Context, color: Int) {
        binding.toolbarContainer.skinSetBackgroundColor(context, color)
    }

    fun setLayoutBackground(color: Int) {
        binding.appBarDetail.setBackgroundColor(color)
    }

    fun setLayoutBackground(context: Context, color: Int) {
        binding.appBarDetail.skinSetBackgroundColor(context, color)
    }

    fun setLayoutBackground(url: String?, imageUrlConverter: IImageUrlConverter) {
        ImageLoader.displayImage(
            binding.appBarDetail,
            url,
            true,
            imageUrlConverter = imageUrlConverter
        )
    }

    fun setToolbarElevation(elevation: Float) {
        binding.appBarDetail.targetElevation = elevation
    }

    /**
     * 设置顶部工具条透明度
     * @param percent 透明度，0-1
     */
    fun setToolbarAlpha(percent: Float) {
        // Maps 0–1 onto the drawable's 0–255 alpha, e.g. 0.5 gives 127. Nothing happens if the
        // container has no background.
        binding.toolbarContainer.background?.alpha = (percent * 255).toInt()
    }

    /**
     * 设置Delegate
     */
    fun setDelegate(delegate: DetailPageTempViewPager2Delegate) {
        // The delegate is stored first so that each init step can call it. initPageView runs last
        // and installs a new adapter.
        mDelegate = delegate
        initToolbar()
        initHeaderView()
        initStickyView()
        initPageView()
    }

    /**
     * The container gets top padding equal to the status bar height and grows by the same amount,
     * e.g. 48 + 24 = 72 px. It then takes the toolbar's background drawable, so the status bar
     * area matches the toolbar.
     */
    fun setImmersiveStatusBar(height:Int) {
        val activity = ActivityUtils.getActivityByContext(context)
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        // 避免状态栏透明后, 内容界面显示到状态栏上级.
        binding.toolbarContainer.setPadding(0, statusBarHeight, 0, 0)

        val params = binding.toolbarContainer.layoutParams
        params.height = height + statusBarHeight
        binding.toolbarContainer.layoutParams = params
        binding.toolbarContainer.background = mToolbar?.background
    }

    val viewPager: ViewPager2 get() = binding.viewPager

    /**
     * 初始化顶部工具条
     */
    private fun initToolbar() {
        // With no toolbar the container is shrunk to 0×0 so the app bar reserves no space for it.
        // The return inside run exits initToolbar.
        mToolbar ?: run {
            val params = binding.toolbarContainer.layoutParams
            params.height = 0
            params.width = 0
            binding.toolbarContainer.layoutParams = params
            return
        }
        // The delegate sees the toolbar before it is stretched to fill the container.
        mDelegate?.onInitToolBar(mToolbar!!)
        val params = mToolbar?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mToolbar?.layoutParams = params
    }

    /**
     * 初始化内容区头部
     */
    private fun initHeaderView() {
        mHeadView ?: return

        mDelegate?.onInitHeaderView(mHeadView!!)
    }

    /**
     * The first tab gets a 20dp start inset and later tabs get 12dp. Every tab has a 12dp end
     * inset and keeps its default vertical padding.
     */
    private fun getTabTextView(context: Context, title: String , isFirst:Boolean = false):AppCompatTextView{
        return AppCompatTextView(context)
            .apply {
                text = title
                setSkinTextColor(
                    color.skin_content_normal_color_2
                )
                gravity = Gravity.CENTER
                val start = if (isFirst) getDp(20) else getDp(12)
                setPadding(
                    start,
                    paddingTop,
                    getDp(12),
                    paddingBottom
                )
            }
    }

    /**
     * 初始化吸顶视图（tabLayout）
     */
    private fun initStickyView() {
        mStickyView ?: return

        mDelegate?.onInitStickyView(mStickyView!!)

        // 是DslTabLayout时按页数添加tab，并与ViewPager联动
        if (mStickyView is DslTabLayout){
            // With no delegate or zero pages no tabs are added. New tabs are appended after any
            // children the tab layout already has.
            for (index in 0 until (mDelegate?.pageCount ?: 0)){
                (mStickyView as DslTabLayout).addView(
                    getTabTextView(
                        context,
                        mDelegate?.getPageTitle(index) ?: "",
                        index == 0
                    )
                )
            }

            binding.viewPager.desensitization()
            ViewPager2Delegate.install(binding.viewPager, mStickyView as DslTabLayout)
            (mStickyView as DslTabLayout).configTabLayoutConfig {
                // The tab layout's selection-change callback is bound to this view.
                setOnSelectIndexChange(
                    SelectIndexChangeListener(
                        this@DetailPageTempViewPager2
                    )
                )
            }
        }
    }

    /**
     * 初始化ViewPager和其子页面
     */
    private fun initPageView() {
        // If the context does not resolve to an activity, the method returns without setting an
        // adapter. Otherwise the activity is assumed to be an AppCompatActivity.
        if (ActivityUtils.getActivityByContext(context) == null) return
        val activity = ActivityUtils.getActivityByContext(context) as AppCompatActivity
        // The limit is set to the page count so every page is kept alive rather than recreated on
        // swipe. With no page or no delegate the pager takes its default, as it rejects a limit of 0.
        binding.viewPager.offscreenPageLimit = mDelegate?.pageCount?.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Each call replaces the previous adapter with a new PageAdapter.
        binding.viewPager.adapter = PageAdapter(activity, this)
    }

    /**
     * 监听appbarView滚动
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offsets are forwarded only while a delegate is set.
        mDelegate?.onOffsetChanged(appBarLayout, verticalOffset)
    }

    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    /**
     * This holds only until the next initPageView, from setDelegate or notifyPageChanged, resets
     * the limit from the page count.
     */
    fun setViewPagerOffScreen(size:Int) {
        binding.viewPager.offscreenPageLimit = size
    }

    fun setPageScrollable(isScrollable: Boolean) {
    }

    fun notifyPageChanged() {
        // Besides notifying, this installs a fresh adapter and recomputes the offscreen limit from
        // the current page count.
        initPageView()
        (binding.viewPager.adapter)?.notifyDataSetChanged()
    }

    /**
     * 收起头部，并把当前页的列表滚到最后一条
     */
    fun scrollToBottom() {
        // The header collapses with animation before the list is moved.
        binding.appBarDetail.setExpanded(false, true)
        // ViewPager2's first child is its internal RecyclerView, and each page is an item in it,
        // so the current page is looked up by adapter position. If that page is not bound yet, the
        // method stops here.
        val pages = binding.viewPager.getChildAt(0) as? RecyclerView ?: return
        val page = pages.findViewHolderForAdapterPosition(binding.viewPager.currentItem)?.itemView ?: return
        val list = findRecyclerView(page) ?: return
        val count = list.adapter?.itemCount ?: 0
        // For 30 items the list jumps to position 29. An empty list is left where it is.
        if (count > 0) list.scrollToPosition(count - 1)
    }

    /**
     * Searches depth-first, checking the view itself before its children, and returns the first
     * RecyclerView found.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    fun getPageAdapter(): RecyclerView.Adapter<*>? {
        return binding.viewPager.adapter
    }

    /**
     * 刷新toolbarView TabLayout headerView
     */
    fun refresh() {
        // Only the delegate callbacks rerun. Tabs, toolbar sizing and the pager adapter are not
        // rebuilt.
        mToolbar?.let { mDelegate?.onInitToolBar(it) }
        mHeadView?.let { mDelegate?.onInitHeaderView(it) }
        mStickyView?.let { mDelegate?.onInitStickyView(it) }
    }

    val headView: View?
        get() = mHeadView

    /**
     * Returns the sticky view, whatever its type.
     */
    val tableView: View?
        get() = mStickyView

    val toolbar: View?
        get() = mToolbar
}
