/*
 * Singleton function object that inflates ActivityDetailMoodBinding, usable wherever a
 * (LayoutInflater) -> ActivityDetailMoodBinding is expected.
 */
package com.talterex.axe.sentence

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityDetailMoodBinding

internal object AXMoodDetailActivityBindingInflater : (LayoutInflater) -> ActivityDetailMoodBinding {
  override fun invoke(layoutInflater: LayoutInflater): ActivityDetailMoodBinding =
      ActivityDetailMoodBinding.inflate(layoutInflater)
}
