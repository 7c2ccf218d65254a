/*
 * Inflates the detail-collection view binding from a given LayoutInflater, usable wherever a
 * function from LayoutInflater to that binding is expected.
 */
package com.talterex.axe.collection

import android.view.LayoutInflater
import com.talterex.axe.databinding.ActivityDetailCollectionNewBinding

internal object AXDetailCollectionNewActivityBindingInflater :
    Function1<LayoutInflater, ActivityDetailCollectionNewBinding> {
    override fun invoke(it: LayoutInflater): ActivityDetailCollectionNewBinding {
        return ActivityDetailCollectionNewBinding.inflate(it)
    }
}
