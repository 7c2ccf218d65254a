/*
 * Base screen that adds a separately inflated toolbar into a container inside its own layout. It
 * also hosts a CommonRecyclerViewFragment that calls back into this activity, as its delegate, for
 * the adapter and for each data page. Subclasses supply the toolbar inflater, both container ids
 * and the delegate methods.
 */
package com.talterex.axe.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 基于URV的可下拉刷新以及上啦加载的RV列表
 */
abstract class AXRecyclerViewActivity<T : Any, VB : ViewBinding, AB : ViewBinding> : AXBaseActivity<AB>(),
    RecyclerViewFragmentDelegate<T> {


    /**
     * Inflates the toolbar binding.
     */

    abstract fun getToolbarBindingInflater(): (LayoutInflater) -> VB

    /**
     * Id of the container the toolbar is added to
     */
    abstract fun getToolbarContainerId(): Int

    /**
     * The target container id
     */
    abstract fun getFragmentContainerId(): Int

    /**
     * RecyclerView fragment
     */
    lateinit var  rvFrgm: CommonRecyclerViewFragment<T>

    /**
     * Toolbar binding.
     */
    protected lateinit var toolbarBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. get toolbar container
        val toolbarContainer = binding.root.findViewById<ViewGroup>(getToolbarContainerId())

        // 2. inflate Toolbar
        if (toolbarContainer != null) {
            toolbarBinding = getToolbarBindingInflater()(layoutInflater)

            // use toolbar binding
            toolbarContainer.addView(toolbarBinding.root)
        } else {
            // Failing here stops toolbarBinding from staying uninitialized, which would otherwise
            // throw later on first access.
            throw IllegalStateException("Toolbar container ${getToolbarContainerId()} not found")
        }

        // 3. loading content
        @Suppress("UNCHECKED_CAST")
        val restoredFrgm = supportFragmentManager
            .findFragmentById(getFragmentContainerId()) as? CommonRecyclerViewFragment<T>
        // After recreation the fragment manager restores the old fragment, so it is reused rather
        // than a second one being added. The delegate is set every time because the fragment holds
        // it only weakly and the old activity is gone.
        rvFrgm = restoredFrgm ?: CommonRecyclerViewFragment<T>()
        rvFrgm.delegate = this
        if (restoredFrgm == null) {
            supportFragmentManager
                .beginTransaction()
                .add(getFragmentContainerId(), rvFrgm)
                .commit()
        }
    }
}
