/*
 * Inflates or binds the dialog_ax_add_tag layout, whose root is a CardView, and exposes nineteen
 * child views as typed public fields: an edit field, three LabelsView lists, several image and
 * text views, and the containers around them. Either inflate overload ends in bind. bind looks up
 * each child by id in a fixed order and builds the binding only when none is missing, so every
 * field of a returned instance is non-null. The fields are final and point into the single view
 * tree passed to bind, so a second inflation needs a second binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.talterex.axe.R;

public final class DialogAxAddTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView imageChangeViewpoints;

  @NonNull
  public final ImageView imvCancel;

  /**
   * Typed as AppCompatTextView, so text APIs apply to it, not ImageView ones.
   */
  @NonNull
  public final AppCompatTextView imvClearHistory;

  @NonNull
  public final ImageView imvConfirm;

  @NonNull
  public final AppCompatImageView imvDelete;

  /**
   * labelsHistory, labelsHot and labelsSelected come from three distinct ids, so they are separate
   * LabelsView instances that can be filled independently.
   */
  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LabelsView labelsHot;

  @NonNull
  public final LabelsView labelsSelected;

  /**
   * Typed only as a FrameLayout; this binding holds the reference and puts nothing inside it.
   */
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
  public final AppCompatTextView tvChangeViewpoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type, such as the three TextViews and the three LabelsViews, so
   * swapping two of them in the call from bind would still compile but would wire fields to the
   * wrong views; the argument order there must match this list.
   */
  private DialogAxAddTagBinding(@NonNull CardView rootView, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView imageChangeViewpoints, @NonNull ImageView imvCancel,
      @NonNull AppCompatTextView imvClearHistory, @NonNull ImageView imvConfirm,
      @NonNull AppCompatImageView imvDelete, @NonNull LabelsView labelsHistory,
      @NonNull LabelsView labelsHot, @NonNull LabelsView labelsSelected,
      @NonNull FrameLayout layoutFragment, @NonNull RelativeLayout layoutInput,
      @NonNull LinearLayout layoutSearch, @NonNull ScrollView scrollView3,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvChangeViewpoints,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imageChangeViewpoints = imageChangeViewpoints;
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
    this.tvChangeViewpoints = tvChangeViewpoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static DialogAxAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent, if any,
    // still shapes the layout params. Attaching is then done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ax_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxAddTagBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // The labeled block exists so that any failed lookup can jump past the constructor call while
    // id still holds the id that failed; the throw after the block runs only on that path.
    missingId: {
      id = R.id.et_input;
      // findChildViewById is generic and returns whatever view has this id. If that view has a
      // class other than AppCompatEditText, a ClassCastException is raised on this assignment, not
      // a null result. The same holds for each typed lookup below.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_change_viewpoints;
      AppCompatImageView imageChangeViewpoints = ViewBindings.findChildViewById(rootView, id);
      if (imageChangeViewpoints == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_clear_history;
      AppCompatTextView imvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvClearHistory == null) {
        break missingId;
      }

      id = R.id.imv_confirm;
      ImageView imvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirm == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.labels_history;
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

      // Names such as scrollView3 and textView21 to textView23 are used exactly as the layout ids
      // give them. Renaming an id in the layout requires the matching R.id reference here to
      // change too.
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

      id = R.id.tv_change_viewpoints;
      AppCompatTextView tvChangeViewpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeViewpoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The CardView cast assumes the layout's
      // root element is a CardView; otherwise ClassCastException is thrown here.
      return new DialogAxAddTagBinding((CardView) rootView, etInput, imageChangeViewpoints, imvCancel,
          imvClearHistory, imvConfirm, imvDelete, labelsHistory, labelsHot, labelsSelected,
          layoutFragment, layoutInput, layoutSearch, scrollView3, textView21, textView22,
          textView23, toolbar, tvChangeViewpoints, tvTitle);
    }
    // Reports the first id in lookup order that was missing, for example a missing et_input is
    // named even if later views are also absent, as its full resource name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
