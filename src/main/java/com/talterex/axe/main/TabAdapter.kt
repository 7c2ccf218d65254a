/*
 * Supplies a ViewPager with fragments from fragmentList and tab titles from titles, paired by
 * index. The page count comes from titles, so fragmentList needs at least that many entries or
 * getItem throws IndexOutOfBoundsException.
 */
package com.talterex.axe.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabAdapter(
    var fm: FragmentManager,
    private var titles: Array<String>,
    private var fragmentList: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    var id: Int = 1
    var IdsMap: Map<String, Int> = HashMap()
    var preIds: ArrayList<String> = arrayListOf()

    private val fgTagList = ArrayList<String>()

    /**
     * Returns the stored instance; FragmentPagerAdapter calls getItem only when its
     * FragmentManager has no fragment for that position.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return titles?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
