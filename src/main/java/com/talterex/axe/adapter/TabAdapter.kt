/*
 * Feeds a view pager with fragments taken by index from fragmentList, with page titles taken from
 * titles. The page count comes from titles.size, so fragmentList needs at least that many entries,
 * or getItem throws IndexOutOfBoundsException.
 */
package com.talterex.axe.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import java.util.ArrayList
import java.util.HashMap

class TabAdapter(
    fm: FragmentManager,
    private var titles: Array<String>,
    private var fragmentList: ArrayList<Fragment>

) : FragmentPagerAdapter(fm) {

    var fm: FragmentManager = fm
    var id = 1
    var idsMap: Map<String, Int> = HashMap()
    var preIds = ArrayList<String>()
    private val fgTagList: ArrayList<String> = ArrayList()

    /**
     * FragmentPagerAdapter calls this only when the manager has no fragment for that page yet, so
     * the same list instance is returned again each time.
     */
    override fun getItem(position: Int): Fragment? {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

    @Override
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
