/*
 * Holds LiveData for home navigation, a current page number and a scroll position, both empty
 * until someone sets them.
 */
package com.talterex.axe.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AXHomeNavigationViewModel : ViewModel() {

    /**
     * 当前页码
     */
    val currentPageNum = MutableLiveData<Int>()

    /**
     * 滚动位置
     */
    val scrollPosition = MutableLiveData<Int>()

}
