/*
 * Gives typed access to the item_tag_vote layout: a ConstraintLayout root and ten children, namely
 * the thumb-up and thumb-down icons, their containers and count texts, a name text, a background
 * RadiusButton, the tag container and a divider. inflate builds the tree and passes its root to
 * bind. bind looks up all ten children in a fixed order and only builds the binding if every one
 * is found, so each public field of a returned binding is non-null. The first child that is
 * missing stops the lookup and its id is reported in a NullPointerException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTagVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvThumbDown;

  @NonNull
  public final ImageView imvThumbUp;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutThumbDown;

  @NonNull
  public final LinearLayout layoutThumbUp;

  @NonNull
  public final RadiusButton rbBackground;

  @NonNull
  public final TextView tvCntThumbDown;

  @NonNull
  public final TextView tvCntThumbUp;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View because only its id is looked up; no subtype is cast.
   */
  @NonNull
  public final View viewDivider;

  private ItemTagVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvThumbDown, @NonNull ImageView imvThumbUp,
      @NonNull LinearLayout layoutTag, @NonNull LinearLayout layoutThumbDown,
      @NonNull LinearLayout layoutThumbUp, @NonNull RadiusButton rbBackground,
      @NonNull TextView tvCntThumbDown, @NonNull TextView tvCntThumbUp, @NonNull TextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imvThumbDown = imvThumbDown;
    this.imvThumbUp = imvThumbUp;
    this.layoutTag = layoutTag;
    this.layoutThumbDown = layoutThumbDown;
    this.layoutThumbUp = layoutThumbUp;
    this.rbBackground = rbBackground;
    this.tvCntThumbDown = tvCntThumbDown;
    this.tvCntThumbUp = tvCntThumbUp;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root rather than the parent, which
    // bind casts at the end.
    View root = inflater.inflate(R.layout.item_tag_vote, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the field names, and the first null breaks out of the block.
    // For example, if both imv_thumb_up and tv_name are missing, the exception names only
    // imv_thumb_up, because the lookup never reaches tv_name.
    missingId: {
      id = R.id.imv_thumb_down;
      // Each assignment casts the found view to its declared type, so a view with the right id but
      // the wrong type throws ClassCastException instead of breaking out.
      ImageView imvThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbDown == null) {
        break missingId;
      }

      id = R.id.imv_thumb_up;
      ImageView imvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbUp == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_thumb_down;
      LinearLayout layoutThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbDown == null) {
        break missingId;
      }

      id = R.id.layout_thumb_up;
      LinearLayout layoutThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbUp == null) {
        break missingId;
      }

      id = R.id.rb_background;
      RadiusButton rbBackground = ViewBindings.findChildViewById(rootView, id);
      if (rbBackground == null) {
        break missingId;
      }

      id = R.id.tv_cnt_thumb_down;
      TextView tvCntThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCntThumbDown == null) {
        break missingId;
      }

      id = R.id.tv_cnt_thumb_up;
      TextView tvCntThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCntThumbUp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Because this is typed View, any view with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the constructor argument order must match the field
      // order, or views would be stored in the wrong fields of the same type.
      return new ItemTagVoteBinding((ConstraintLayout) rootView, imvThumbDown, imvThumbUp,
          layoutTag, layoutThumbDown, layoutThumbUp, rbBackground, tvCntThumbDown, tvCntThumbUp,
          tvName, viewDivider);
    }
    // id still holds the last id that was tried, which is the one that was not found, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
