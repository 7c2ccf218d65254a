/*
 * Serves a fixed fragment list to a ViewPager: page i is list[i], and the page count is the list
 * size.
 */
package com.talterex.axe.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class HomeFragmentPagerAdapter(fm:FragmentManager, var list:List<Fragment>): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return list.get(position)
    }

    override fun getCount(): Int {
        return list.size
    }

}
