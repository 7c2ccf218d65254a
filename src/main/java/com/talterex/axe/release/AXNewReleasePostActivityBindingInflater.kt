/*
 * Wraps view-binding inflation as a function value. Given a LayoutInflater, invoke returns a new
 * ActivityAxReleasePostNewBinding whose root is not attached to any parent.
 */
package com.talterex.axe.release

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityAxReleasePostNewBinding

/**
 * Binding inflater of AXNewReleasePostActivity, a reference to ActivityAxReleasePostNewBinding.inflate.
 */
internal object AXNewReleasePostActivityBindingInflater : (LayoutInflater) ->
    ActivityAxReleasePostNewBinding {
  override fun invoke(layoutInflater: LayoutInflater) =
      ActivityAxReleasePostNewBinding.inflate(layoutInflater)
}
