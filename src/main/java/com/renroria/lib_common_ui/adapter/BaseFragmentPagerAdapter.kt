/*
 * Builds pager pages as fragments that are found again by a tag made from the page name. Each call
 * to instantiateItem runs and commits its own transaction right away, either attaching a fragment
 * the manager already holds or adding a new one.
 */
package com.renroria.lib_common_ui.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fm: FragmentManager = fm
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var fragment: Fragment?
        val ft = fm.beginTransaction()
        // The tag is looked up first, so a fragment the manager still holds is attached again
        // instead of being created a second time.
        val name = makeFragmentName(container.id, position, getFragmentName(position))
        fragment = fm.findFragmentByTag(name)
        if (fragment != null) {
            ft.attach(fragment)
        } else {
            fragment = getItem(position)
            // New fragments are added with their menu hidden and not marked visible to the user.
            fragment.setMenuVisibility(false)
            fragment.setUserVisibleHint(false)
            ft.add(
                container.id, fragment,
                makeFragmentName(container.id, position, getFragmentName(position))
            )
        }
        ft.commitAllowingStateLoss()
        return fragment
    }

    open fun getFragmentName(position: Int): CharSequence? {
        return getPageTitle(position)
    }

    private fun makeFragmentName(viewId: Int, index: Int, name: CharSequence?): String {
        // For example, container id 7, position 2 and title "Home" give "android:switcher:7:Home",
        // while a null or empty title gives "android:switcher:7:2".
        return "android:switcher:" + viewId + ":" + if (name == null || name.isEmpty()) index else name
    }

}
