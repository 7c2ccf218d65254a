/*
 * Holds typed references to the views of the layout_label_collect_search layout, rooted at a
 * ConstraintLayout. The inflate overloads create the layout and pass the root to bind. bind finds
 * five children by id and reuses the root for a sixth field, then builds the object; if a child is
 * missing it throws a NullPointerException naming that child's id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * Built only through bind, so all fields are non-null in any instance.
 */
public final class LayoutLabelCollectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton bgTag;

  @NonNull
  public final AppCompatEditText editLabel;

  @NonNull
  public final AppCompatImageView imageTagDelete;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  /**
   * Not a child view: bind assigns the root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tagLayoutAll;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Private; bind has already checked every view argument before this runs.
   */
  private LayoutLabelCollectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton bgTag, @NonNull AppCompatEditText editLabel,
      @NonNull AppCompatImageView imageTagDelete, @NonNull LinearLayoutCompat tagLayout,
      @NonNull ConstraintLayout tagLayoutAll, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.bgTag = bgTag;
    this.editLabel = editLabel;
    this.imageTagDelete = imageTagDelete;
    this.tagLayout = tagLayout;
    this.tagLayoutAll = tagLayoutAll;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root is returned, while the parent, if given, still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_label_collect_search, parent, false);
    // true requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelCollectSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. The first missing
    // view in the listed order is the one reported.
    missingId: {
      id = R.id.bg_tag;
      RadiusButton bgTag = ViewBindings.findChildViewById(rootView, id);
      if (bgTag == null) {
        break missingId;
      }

      id = R.id.edit_label;
      AppCompatEditText editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.image_tag_delete;
      AppCompatImageView imageTagDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageTagDelete == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById only searches below rootView. id is
      // not updated here, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout tagLayoutAll = (ConstraintLayout) rootView;

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutLabelCollectSearchBinding((ConstraintLayout) rootView, bgTag, editLabel,
          imageTagDelete, tagLayout, tagLayoutAll, tvTag);
    }
    // Turns the failed id into its resource name for the message; a missing tv_tag, for example,
    // yields a name ending in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
