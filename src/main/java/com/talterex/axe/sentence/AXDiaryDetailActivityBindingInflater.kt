/*
 * Function object that inflates the diary detail screen's view binding from whichever
 * LayoutInflater it is given.
 */
package com.talterex.axe.sentence

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityDetailDiaryBinding

/**
 * 实例化视图 binding
 */
internal object AXDiaryDetailActivityBindingInflater : (LayoutInflater) -> ActivityDetailDiaryBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityDetailDiaryBinding = ActivityDetailDiaryBinding.inflate(layoutInflater)
}
