/*
 * Binds layout fragment_inspiration, rooted at a LinearLayoutCompat, to four typed fields: two
 * LinearLayoutCompat containers, a RecyclerView and a ViewPager. The inflate overloads inflate the
 * layout and then call bind, the only place a binding is built. bind resolves the ids in order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talterex.axe.R;

public final class FragmentInspirationBinding implements ViewBinding {
  /**
   * The root is itself a LinearLayoutCompat, the same type as two of the child fields; it comes
   * from the cast in bind, not from an id lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutTopDate;

  @NonNull
  public final LinearLayoutCompat linearLayoutDate;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final ViewPager vpContent;

  private FragmentInspirationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutTopDate, @NonNull LinearLayoutCompat linearLayoutDate,
      @NonNull RecyclerView recyclerViewDate, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.layoutTopDate = layoutTopDate;
    this.linearLayoutDate = linearLayoutDate;
    this.recyclerViewDate = recyclerViewDate;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's own root for bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id at the view that was not
      // found.
      id = R.id.layout_top_date;
      LinearLayoutCompat layoutTopDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDate == null) {
        break missingId;
      }

      id = R.id.linear_layout_date;
      LinearLayoutCompat linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new FragmentInspirationBinding((LinearLayoutCompat) rootView, layoutTopDate,
          linearLayoutDate, recyclerViewDate, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
