/*
 * Holds the item_document_collection_all layout: a LinearLayoutCompat root with a DslTabLayout and
 * a ViewPager2 child, exposed as final fields. inflate builds the view and hands it to bind. bind
 * finds both children, tab first and then pager, and throws a NullPointerException naming the
 * first absent id rather than returning a partly filled binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ItemDocumentCollectionAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  private ItemDocumentCollectionAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and does not attach, so the returned root has no
   * container layout params.
   */
  @NonNull
  public static ItemDocumentCollectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentCollectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView rather than the inflater flag; passing true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_document_collection_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentCollectionAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tab_layout is missing, id still holds R.id.tab_layout when the block is left, and the
    // pager is never searched.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayoutCompat.
      return new ItemDocumentCollectionAllBinding((LinearLayoutCompat) rootView, tabLayout,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
