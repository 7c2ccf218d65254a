/*
 * Exposes the views of the item_article_date_info layout: a LinearLayoutCompat root holding a read
 * button, a nested LinearLayoutCompat, two text views and a point view. Inflate builds the tree
 * without attaching it and adds it to the parent only on request. It then calls bind, which looks
 * up five IDs and either builds the instance or throws, naming the first missing one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemArticleDateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton btnRead;

  /**
   * A separate LinearLayoutCompat found by ID beneath the root, not the root itself, which getRoot
   * returns instead.
   */
  @NonNull
  public final LinearLayoutCompat titleInfoLinearLayoutCompat;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewPoint;

  private ItemArticleDateInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btnRead,
      @NonNull LinearLayoutCompat titleInfoLinearLayoutCompat,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.titleInfoLinearLayoutCompat = titleInfoLinearLayoutCompat;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; the attach decision is made on the next lines, so one code
    // path serves calls with or without a parent.
    View root = inflater.inflate(R.layout.item_article_date_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDateInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures one exit: any null lookup breaks out with id set to the
    // view that was not found, and only the path where every view is found returns.
    missingId: {
      id = R.id.btn_read;
      RadiusButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.title_info_linear_layout_compat;
      LinearLayoutCompat titleInfoLinearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemArticleDateInfoBinding((LinearLayoutCompat) rootView, btnRead,
          titleInfoLinearLayoutCompat, tvInfo, tvTitle, viewPoint);
    }
    // getResourceName turns the integer ID into its readable resource name, so the
    // NullPointerException message identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
