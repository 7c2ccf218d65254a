/*
 * Wraps ActivityDetailPostBinding.inflate in a singleton function object, so a
 * LayoutInflater-to-binding factory can be passed without a lambda.
 */
package com.talterex.axe.sentence

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityDetailPostBinding

internal object AXPostDetailActivityBindingInflater : (LayoutInflater) -> ActivityDetailPostBinding {
    override fun invoke(layoutInflater: LayoutInflater) = ActivityDetailPostBinding.inflate(layoutInflater)
}
