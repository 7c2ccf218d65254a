/*
 * Binds a post card whose ShadowLayout root wraps an AXFlowAdView, a RadiusImageView, a
 * ConstraintLayout, a plain View under line_source, four AppCompatTextView fields and two
 * LinearLayoutCompat containers. inflate builds the tree from item_post_picture_simple and passes
 * it to bind, which may also wrap a tree inflated elsewhere. bind finds ten children in sequence
 * and calls the private constructor only after every lookup succeeds, so all public fields are
 * non-null. The first missing child aborts binding with a NullPointerException naming that id, and
 * a root of another class fails with ClassCastException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemPostPictureSimpleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView fullText;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutPost;

  /**
   * Typed only as View, so a view of any class under line_source passes bind.
   */
  @NonNull
  public final View lineSource;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayoutCompat tvContentLayout;

  @NonNull
  public final AppCompatTextView tvWorks;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found. The
   * constructor itself just stores the references.
   */
  private ItemPostPictureSimpleBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView fullText, @NonNull RadiusImageView imvCover,
      @NonNull AXFlowAdView layoutAd, @NonNull ConstraintLayout layoutPost,
      @NonNull View lineSource, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull LinearLayoutCompat tvContentLayout,
      @NonNull AppCompatTextView tvWorks, @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.fullText = fullText;
    this.imvCover = imvCover;
    this.layoutAd = layoutAd;
    this.layoutPost = layoutPost;
    this.lineSource = lineSource;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPictureSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPictureSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while attachment is left to the check below. That
    // check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_picture_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPictureSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and id is set first in each step so the
      // code after the block can report which one failed.
      id = R.id.full_text;
      AppCompatTextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.line_source;
      View lineSource = ViewBindings.findChildViewById(rootView, id);
      if (lineSource == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      LinearLayoutCompat tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      // The ShadowLayout cast happens only after all ten lookups, so a wrong root type surfaces
      // here rather than as a missing-view error.
      return new ItemPostPictureSimpleBinding((ShadowLayout) rootView, fullText, imvCover, layoutAd,
          layoutPost, lineSource, tvAuthor, tvContent, tvContentLayout, tvWorks, tvWorksLayout);
    }
    // Example: a layout with full_text, imv_cover and layout_ad but no layout_post breaks on the
    // fourth check, and the message names layout_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
