/*
 * Lets the activity inflate its ActivityDetailCollectionNewBinding from a LayoutInflater by
 * passing this single function object.
 */
package com.talterex.axe.collection

import android.view.LayoutInflater

import com.talterex.axe.databinding.ActivityDetailCollectionNewBinding

internal object AXDetailCollectionStaffActivityBindingInflater : Function1<LayoutInflater, ActivityDetailCollectionNewBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityDetailCollectionNewBinding = ActivityDetailCollectionNewBinding.inflate(inflater)
}
