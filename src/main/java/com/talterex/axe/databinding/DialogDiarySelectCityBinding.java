/*
 * Gives typed access to nine child views of the dialog_diary_select_city layout under a
 * ConstraintLayout root, including an AppCompatEditText, two RecyclerViews and a
 * DiaryEdgeLabelView. Inflation goes through inflate, which hands the inflated root to bind. bind
 * resolves every child by id in declaration order and builds the binding only if all of them
 * exist. A missing child raises a NullPointerException naming the first id that was not found, so
 * callers can rely on every field being non-null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.main.home.address.DiaryEdgeLabelView;

/**
 * Fields are final and set once by the private constructor, so the binding refers to the same view
 * objects for as long as it is kept.
 */
public final class DialogDiarySelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText addrssSearch;

  @NonNull
  public final RadiusButton btnCancel;

  @NonNull
  public final DiaryEdgeLabelView ed;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDiarySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addrssSearch, @NonNull RadiusButton btnCancel,
      @NonNull DiaryEdgeLabelView ed, @NonNull AppCompatImageView imageView5,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull RelativeLayout searchLayout, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addrssSearch = addrssSearch;
    this.btnCancel = btnCancel;
    this.ed = ed;
    this.imageView5 = imageView5;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.searchLayout = searchLayout;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiarySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static DialogDiarySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the layout root itself, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.dialog_diary_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any inflation path, but its subtree must contain all nine ids and the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static DialogDiarySelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check jumps past the constructor call to the throw, leaving id on the first
    // missing view. If the first five views are present and recycler_search is missing, the
    // message names recycler_search, and search_layout, tv and tv_title are never looked up.
    missingId: {
      id = R.id.addrss_search;
      AppCompatEditText addrssSearch = ViewBindings.findChildViewById(rootView, id);
      if (addrssSearch == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RadiusButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ed;
      DiaryEdgeLabelView ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root of any other type makes the cast
      // throw ClassCastException.
      return new DialogDiarySelectCityBinding((ConstraintLayout) rootView, addrssSearch, btnCancel,
          ed, imageView5, recycler, recyclerSearch, searchLayout, tv, tvTitle);
    }
    // getResourceName gives the full resource name for id, so the error names the missing view
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
