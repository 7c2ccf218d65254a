package com.talterex.axe.ui.share

import android.view.View

// Generates a view id for the fragment container
private class FontConfigurationContainerIdProvider : () -> Int {
    /**
     * Each call returns a new id, so call once per container.
     */
    override fun invoke(): Int = View.generateViewId()
}
