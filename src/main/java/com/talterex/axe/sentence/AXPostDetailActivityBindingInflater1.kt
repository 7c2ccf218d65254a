package com.talterex.axe.sentence

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityDetailPostBinding

/**
 * Used where a function from LayoutInflater to this view binding is expected.
 */
internal object AXPostDetailActivityBindingInflater1 : (LayoutInflater) -> ActivityDetailPostBinding {
    override fun invoke(p1: LayoutInflater) = ActivityDetailPostBinding.inflate(p1)
}
