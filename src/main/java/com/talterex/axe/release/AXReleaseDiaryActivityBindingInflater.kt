/*
 * Function object that inflates the release-diary screen's binding, usable wherever a
 * (LayoutInflater) -> binding function is expected.
 */
package com.talterex.axe.release

import android.view.LayoutInflater

import com.talterex.axe.databinding.ActivityAxReleaseDiaryBinding

internal object AXReleaseDiaryActivityBindingInflater :
    (LayoutInflater) -> ActivityAxReleaseDiaryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAxReleaseDiaryBinding =
        ActivityAxReleaseDiaryBinding.inflate(inflater)
}
