/*
 * Adds status-bar immersion and skin-aware status bar colouring to BaseFragment. onCreate creates
 * an ImmersionProxy, and every lifecycle and visibility callback after that is forwarded to it;
 * calls made before it exists are skipped through the null-safe calls. The ImmersionBar is bound
 * in onCreate and set up in initImmersionBar with the title bar and, when getSkinStatusBarColor is
 * not -1, the skin colour. The same -1 test in onCreate and onDestroy registers and unregisters
 * the fragment with SkinManager.
 */
package com.renroria.lib_common_ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_common_ui.extension.skinStatusBarColor

/**
 * fragment有状态栏的基类，支持动态换肤状态栏颜色
 */
abstract class BaseSkinImmersionFragment<VB : ViewBinding> : BaseFragment<VB>(), ImmersionOwner {
    /**
     * Assigned in onCreate; initImmersionBar reads it, so any call to it before onCreate throws
     * for an uninitialized lateinit property.
     */
    private lateinit var mImmersionBar: ImmersionBar
    private var mImmersionProxy: ImmersionProxy? = null

    abstract fun getTitleBar(): Int

    /**
     * -1 means no skin colouring; any other value turns on both the skin colour in
     * initImmersionBar and the SkinManager registration.
     */
    open fun getSkinStatusBarColor(): Int = -1

    override fun initImmersionBar() {
        // The title bar id from the subclass is passed on unchanged; the value is read on every
        // call.
        mImmersionBar.titleBar(getTitleBar())
        if (getSkinStatusBarColor() != -1) {
            mImmersionBar.skinStatusBarColor(this, getSkinStatusBarColor())
        }
        // init runs last, so the title bar and any skin colour are already set on the bar when it
        // is applied.
        mImmersionBar.init()
    }

    override fun onInvisible() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mImmersionProxy?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onLazyBeforeView() {}

    override fun onVisible() {}

    override fun onLazyAfterView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionProxy = ImmersionProxy(this)
        mImmersionProxy?.onCreate(savedInstanceState)

        // 初始化通用的 ImmersionBar
        mImmersionBar = ImmersionBar.with(this)
        if (getSkinStatusBarColor() != -1) {
            // Keyed by this fragment, as the skin extensions key its entities. onDestroy unregisters
            // under the same test, so skinStatusBarColor must return the same value for the whole
            // lifetime, or the entry is left registered.
            SkinManager.register(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 初始化沉浸式
        mImmersionProxy?.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mImmersionProxy?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mImmersionProxy?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mImmersionProxy?.onDestroy()
        if (getSkinStatusBarColor() != -1) {
            SkinManager.unRegister(this)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mImmersionProxy?.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mImmersionProxy?.onConfigurationChanged(newConfig)
    }

    /**
     * Always true, so the proxy treats this fragment as one whose immersion bar is enabled.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }
}
