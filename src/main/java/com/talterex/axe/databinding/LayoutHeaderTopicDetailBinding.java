/*
 * Gives typed access to the views of the topic-detail header layout. The layout is inflated
 * through one of the two inflate methods, or an existing view is wrapped through bind, and either
 * way bind resolves each child by id and the private constructor stores it. Every public field is
 * final and set exactly once, so a returned binding never holds a null view. If any expected child
 * is missing, no binding is made; a NullPointerException naming the first absent id is thrown
 * instead.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class LayoutHeaderTopicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as headerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton cbFollow;

  @NonNull
  public final RadiusImageView circleImage;

  @NonNull
  public final ConstraintLayout circleLayout;

  @NonNull
  public final AppCompatTextView circleName;

  @NonNull
  public final AppCompatTextView circleNum;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and rootView refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconHotTopic;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final RecyclerView imageRecycleView;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  @NonNull
  public final ConstraintLayout layoutCreator;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final RecyclerView toppingRecycleviewLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvParticipate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which calls it after all nineteen id lookups
   * have returned non-null views.
   */
  private LayoutHeaderTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton cbFollow, @NonNull RadiusImageView circleImage,
      @NonNull ConstraintLayout circleLayout, @NonNull AppCompatTextView circleName,
      @NonNull AppCompatTextView circleNum, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView iconHotTopic, @NonNull CardView imageCardView,
      @NonNull RecyclerView imageRecycleView, @NonNull RadiusImageView imvAvatar,
      @NonNull AppCompatImageView imvUserIdentification, @NonNull ConstraintLayout layoutCreator,
      @NonNull AppCompatImageView rightIcon, @NonNull TextView textView47,
      @NonNull RecyclerView toppingRecycleviewLayout, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvNickName, @NonNull TextView tvParticipate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFollow = cbFollow;
    this.circleImage = circleImage;
    this.circleLayout = circleLayout;
    this.circleName = circleName;
    this.circleNum = circleNum;
    this.headerLayout = headerLayout;
    this.iconHotTopic = iconHotTopic;
    this.imageCardView = imageCardView;
    this.imageRecycleView = imageRecycleView;
    this.imvAvatar = imvAvatar;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutCreator = layoutCreator;
    this.rightIcon = rightIcon;
    this.textView47 = textView47;
    this.toppingRecycleviewLayout = toppingRecycleviewLayout;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvParticipate = tvParticipate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root narrowed to ConstraintLayout; callers add this view to a window or parent to
   * display the header.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from and the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static LayoutHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always false
    // here because it is handled below.
    View root = inflater.inflate(R.layout.layout_header_topic_detail, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated header view; the view must be a ConstraintLayout, otherwise the
   * casts for headerLayout and the constructor argument throw ClassCastException.
   */
  @NonNull
  public static LayoutHeaderTopicDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each successful lookup falls through to the next; a break leaves id holding the failed one,
    // so the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.cb_follow;
      // The generic return type is inferred from the variable, so a child with this id but an
      // incompatible class fails with ClassCastException at the assignment rather than yielding
      // null.
      RadiusButton cbFollow = ViewBindings.findChildViewById(rootView, id);
      if (cbFollow == null) {
        break missingId;
      }

      id = R.id.circle_image;
      RadiusImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      ConstraintLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.circle_name;
      AppCompatTextView circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.circle_num;
      AppCompatTextView circleNum = ViewBindings.findChildViewById(rootView, id);
      if (circleNum == null) {
        break missingId;
      }

      // Comes after circle_num and before icon_hot_topic, but no lookup happens here, so this step
      // never breaks out.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.icon_hot_topic;
      AppCompatImageView iconHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (iconHotTopic == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_recycle_view;
      RecyclerView imageRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycleView == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      ConstraintLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.topping_recycleview_layout;
      RecyclerView toppingRecycleviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (toppingRecycleviewLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break fired, which guarantees every argument is non-null.
      return new LayoutHeaderTopicDetailBinding((ConstraintLayout) rootView, cbFollow, circleImage,
          circleLayout, circleName, circleNum, headerLayout, iconHotTopic, imageCardView,
          imageRecycleView, imvAvatar, imvUserIdentification, layoutCreator, rightIcon,
          textView47, toppingRecycleviewLayout, tvContent, tvNickName, tvParticipate, tvTitle);
    }
    // Converts the numeric id into its package:id/entry name, for example a missing circle_image
    // gives a message ending in id/circle_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
