/*
 * Gives fragments a view binding and a load-view adapter that exist only between view creation and
 * view destruction. onCreateView stores the binding from getViewBinding. onViewCreated builds the
 * adapter through preferredLoadViewAdapter and registers it with LoadViewManager. onDestroyView
 * unregisters the adapter by its target view, clears it, and drops both references. The binding
 * and loadViewAdapter getters throw outside that window, while safeBinding returns null instead;
 * onCreate also runs ARouter injection on the fragment.
 */
package com.renroria.lib_common_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    private var _loadViewAdapter: SimpleLoadViewAdapter? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("ViewBinding is only valid between onViewCreated and onDestroyView")

    /**
     * Null before onCreateView and after onDestroyView, so callbacks that may outlive the view can
     * read it without catching.
     */
    protected val safeBinding: VB?
        @JvmName("safeBinding") get() = try { binding } catch (e: IllegalStateException) { null }

    protected fun getSafeBinding(): VB? = safeBinding

    protected val loadViewAdapter: SimpleLoadViewAdapter
        @JvmName("loadViewAdapter") get() = _loadViewAdapter ?: throw IllegalStateException("loadViewAdapter is not initialized. Ensure it's only accessed after onViewCreated.")

    protected fun getLoadViewAdapter(): SimpleLoadViewAdapter = loadViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater, container)
        // Reads through the throwing getter, so a subclass whose getViewBinding fails throws here
        // rather than returning no view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 LoadViewAdapter
        _loadViewAdapter = preferredLoadViewAdapter()
        // 设置 LoadViewManager
        LoadViewManager.register(_loadViewAdapter!!)
    }

    override fun onDestroyView() {
        // 清理 LoadViewManager
        _loadViewAdapter?.let {
            LoadViewManager.unregister(it.targetView)
            it.clearAll()
        }
        // Both references are dropped before super.onDestroyView, so the view hierarchy is not
        // held once it is torn down.
        _loadViewAdapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * 创建 View Binding
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 重新加载数据
     */
    protected open fun onReload() {}

    /**
     * 指定偏好 LoadViewAdapter，子类可重写
     */
    open fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        // Called from onViewCreated after the binding is set, so overrides may use binding; the
        // default covers the whole root view.
        return SimpleLoadViewAdapter(binding.root)
    }
}
