/*
 * Binds the views of the activity_ax_add_tag layout to typed fields: an EditText, four ImageViews,
 * three LabelsViews, several containers and plain TextViews. The inflate overloads build the
 * layout and pass its root to bind. bind resolves seventeen child views by id, casts the root to
 * ConstraintLayout and passes everything to the private constructor. If any view is absent, bind
 * throws a NullPointerException naming that id, and no binding is created.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.talterex.axe.R;

/**
 * Exposes the layout's children as public final references, set once and never reassigned.
 */
public final class ActivityAxAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView imvClearHistory;

  @NonNull
  public final ImageView imvConfirm;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LabelsView labelsHot;

  @NonNull
  public final LabelsView labelsSelected;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAxAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imvCancel, @NonNull ImageView imvClearHistory,
      @NonNull ImageView imvConfirm, @NonNull ImageView imvDelete,
      @NonNull LabelsView labelsHistory, @NonNull LabelsView labelsHot,
      @NonNull LabelsView labelsSelected, @NonNull FrameLayout layoutFragment,
      @NonNull RelativeLayout layoutInput, @NonNull LinearLayout layoutSearch,
      @NonNull ScrollView scrollView3, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imvCancel = imvCancel;
    this.imvClearHistory = imvClearHistory;
    this.imvConfirm = imvConfirm;
    this.imvDelete = imvDelete;
    this.labelsHistory = labelsHistory;
    this.labelsHot = labelsHot;
    this.labelsSelected = labelsSelected;
    this.layoutFragment = layoutFragment;
    this.layoutInput = layoutInput;
    this.layoutSearch = layoutSearch;
    this.scrollView3 = scrollView3;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container-derived LayoutParams; a later parent
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // needs; the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_ax_add_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the final cast fails with
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityAxAddTagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first one checked,
    // starting from et_input, is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_clear_history;
      ImageView imvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvClearHistory == null) {
        break missingId;
      }

      id = R.id.imv_confirm;
      ImageView imvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirm == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.labels_history;
      // LabelsView comes from the shared UI library; only its class matters here, since a view
      // with this id of another type throws ClassCastException on assignment.
      LabelsView labelsHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelsHistory == null) {
        break missingId;
      }

      id = R.id.labels_hot;
      LabelsView labelsHot = ViewBindings.findChildViewById(rootView, id);
      if (labelsHot == null) {
        break missingId;
      }

      id = R.id.labels_selected;
      LabelsView labelsSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelsSelected == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RelativeLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups found a view.
      return new ActivityAxAddTagBinding((ConstraintLayout) rootView, etInput, imvCancel,
          imvClearHistory, imvConfirm, imvDelete, labelsHistory, labelsHot, labelsSelected,
          layoutFragment, layoutInput, layoutSearch, scrollView3, textView21, textView22, textView23,
          toolbar, tvTitle);
    }
    // Converts the failing id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
