/*
 * Binds the nineteen child views of the ax_activity_moments_preview layout to public final fields
 * under a LinearLayoutCompat root. Both inflate overloads end in bind. bind resolves the ids one
 * at a time in the order of the constructor's parameters and stops at the first one that is
 * absent. Only a complete set reaches the private constructor, so every field of a returned
 * instance is non-null and fixed for its lifetime. The absent id is reported by its resource name
 * in a NullPointerException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents;
import com.talterex.axe.R;

public final class AxActivityMomentsPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final PhotoContents imvCoverLayout;

  @NonNull
  public final LinearLayoutCompat layoutChangeImage;

  @NonNull
  public final LinearLayoutCompat layoutCopy;

  @NonNull
  public final LinearLayoutCompat layoutEdit;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutNext;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Parameter order matches the lookup order in bind, which passes its locals by position.
   * Reordering one side without the other would assign views to the wrong fields wherever types
   * match, for instance among the four View line fields or the five LinearLayoutCompat fields.
   */
  private AxActivityMomentsPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView imvAvatar, @NonNull ImageView imvBack,
      @NonNull RadiusImageView imvCover, @NonNull PhotoContents imvCoverLayout,
      @NonNull LinearLayoutCompat layoutChangeImage, @NonNull LinearLayoutCompat layoutCopy,
      @NonNull LinearLayoutCompat layoutEdit, @NonNull LinearLayoutCompat layoutMore,
      @NonNull LinearLayoutCompat layoutNext, @NonNull LinearLayoutCompat tipLayout,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvBack = imvBack;
    this.imvCover = imvCover;
    this.imvCoverLayout = imvCoverLayout;
    this.layoutChangeImage = layoutChangeImage;
    this.layoutCopy = layoutCopy;
    this.layoutEdit = layoutEdit;
    this.layoutMore = layoutMore;
    this.layoutNext = layoutNext;
    this.tipLayout = tipLayout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityMomentsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityMomentsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.ax_activity_moments_preview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityMomentsPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Any break leaves this block before the return and lands on the throw, so the return is
    // reached only after all nineteen lookups succeed.
    missingId: {
      // Lookups begin here and follow parameter order. If imv_avatar and imv_back exist but
      // imv_cover does not, the exception names imv_cover and later ids are never checked.
      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // Assigned to PhotoContents, so the view under imv_cover_layout must be that class or a
      // subclass. Otherwise a ClassCastException is thrown here rather than the missing-view
      // error.
      id = R.id.imv_cover_layout;
      PhotoContents imvCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverLayout == null) {
        break missingId;
      }

      id = R.id.layout_change_image;
      LinearLayoutCompat layoutChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeImage == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayoutCompat layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayoutCompat layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayoutCompat layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayoutCompat layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is typed as TextView while the other text fields are AppCompatTextView. An
      // AppCompatTextView under tv_title still passes, since it extends TextView.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      // The four view_line views are typed as View, so only their presence is checked, not their
      // class.
      View viewLineFour = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat top-level element. It runs only after every child
      // is found, so a wrong root type surfaces only when the children are all present.
      return new AxActivityMomentsPreviewBinding((LinearLayoutCompat) rootView, imvAvatar, imvBack,
          imvCover, imvCoverLayout, layoutChangeImage, layoutCopy, layoutEdit, layoutMore,
          layoutNext, tipLayout, titleBar, tvContent, tvName, tvTime, tvTitle, viewLineFour,
          viewLineOne, viewLineThree, viewLineTwo);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
