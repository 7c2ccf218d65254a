/*
 * Binds the hot discussion-topic item layout, whose root is a ShadowLayout, to seven final
 * child-view fields. These are one RadiusImageView, one ConstraintLayout, three
 * AppCompatTextViews, one LinearLayoutCompat and one RecyclerView. Both inflate overloads pass the
 * inflated root to bind. bind resolves the children in a fixed order and either builds the holder
 * or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemHotDiscussTopicBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final AppCompatTextView numberOfRespondents;

  @NonNull
  public final LinearLayoutCompat respondentsLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Bound as a plain RecyclerView; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView userRecycleView;

  /**
   * Private so that only bind, after every child is confirmed present, can create an instance.
   */
  private ItemHotDiscussTopicBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull ConstraintLayout layoutPost,
      @NonNull AppCompatTextView numberOfRespondents,
      @NonNull LinearLayoutCompat respondentsLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvInfo, @NonNull RecyclerView userRecycleView) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutPost = layoutPost;
    this.numberOfRespondents = numberOfRespondents;
    this.respondentsLayout = respondentsLayout;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.userRecycleView = userRecycleView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDiscussTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and a detached result; attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDiscussTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, which is what
    // bind and the ShadowLayout cast need.
    View root = inflater.inflate(R.layout.item_hot_discuss_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDiscussTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With imv_cover and
      // user_recycle_view both missing, the message names imv_cover.
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.number_of_respondents;
      AppCompatTextView numberOfRespondents = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRespondents == null) {
        break missingId;
      }

      id = R.id.respondents_layout;
      LinearLayoutCompat respondentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (respondentsLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.user_recycle_view;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException rather than reaching the null check.
      RecyclerView userRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (userRecycleView == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other type passed to bind fails with
      // ClassCastException at this cast.
      return new ItemHotDiscussTopicBinding((ShadowLayout) rootView, imvCover, layoutPost,
          numberOfRespondents, respondentsLayout, tvContent, tvInfo, userRecycleView);
    }
    // getResourceName maps the last assigned id, the one whose lookup failed, to its
    // package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
