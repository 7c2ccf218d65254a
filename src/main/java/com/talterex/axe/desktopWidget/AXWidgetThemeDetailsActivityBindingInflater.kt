/*
 * Exposes ActivityAxWidgetThemeDetailsBinding.inflate as a singleton (LayoutInflater) -> binding
 * function, inflating without a parent view.
 */
package com.talterex.axe.desktopWidget

import android.view.LayoutInflater

import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding

internal object AXWidgetThemeDetailsActivityBindingInflater : (LayoutInflater) -> ActivityAxWidgetThemeDetailsBinding {
  override fun invoke(inflater: LayoutInflater): ActivityAxWidgetThemeDetailsBinding =
      ActivityAxWidgetThemeDetailsBinding.inflate(inflater)
}
