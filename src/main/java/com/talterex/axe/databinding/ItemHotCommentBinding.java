/*
 * Binds the hot-comment item layout, whose root is a ShadowLayout, to thirteen final child-view
 * fields: four AppCompatImageViews, one RadiusImageView, two LinearLayoutCompat containers, five
 * AppCompatTextViews and one RadiusButton. Callers either inflate through one of the two inflate
 * overloads or hand an already inflated view to bind, and both routes reach bind. It resolves
 * every child in a fixed order and constructs the holder only when all are present. Each field is
 * set once in the private constructor, so a binding holds the children found at bind time.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemHotCommentBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final RadiusImageView imageCover;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayoutCompat imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat imvLikeLayout;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final RadiusButton tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWork;

  private ItemHotCommentBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull RadiusImageView imageCover,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayoutCompat imvCommentLayout,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull AppCompatImageView imvQuotes, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvSentence,
      @NonNull RadiusButton tvTag, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.imageCover = imageCover;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvQuotes = imvQuotes;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvSentence = tvSentence;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view is left detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, so the inflater returns the
    // layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_hot_comment, parent, false);
    // Attaching happens by hand only after inflation, so the view added to the parent is the same
    // root that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id. For example, if both
      // appCompatImageView and tv_work are missing, the exception names only appCompatImageView,
      // and tv_work is reported only after the first one is restored.
      id = R.id.appCompatImageView;
      // findChildViewById is generic, so if the view with this id is not an AppCompatImageView,
      // the implicit cast on assignment throws ClassCastException before the null check runs.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RadiusImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      LinearLayoutCompat imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      // The id is looked up as imv_like_Layout, with a capital L, and it must match the layout's
      // declaration character for character.
      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RadiusButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast fixes the root type to ShadowLayout; a view of any other type passed to bind
      // fails here.
      return new ItemHotCommentBinding((ShadowLayout) rootView, appCompatImageView, imageCover,
          imvComment, imvCommentLayout, imvLike, imvLikeLayout, imvQuotes, tvComment, tvLike,
          tvSentence, tvTag, tvTitle, tvWork);
    }
    // id still holds the last value assigned before the break, so getResourceName turns the failed
    // lookup's integer into a readable resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever receives a holder with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
