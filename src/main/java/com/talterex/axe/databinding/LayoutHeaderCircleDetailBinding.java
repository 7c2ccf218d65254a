/*
 * Binds the layout_header_circle_detail layout. It holds sixteen required child views, including a
 * Banner, two RadiusButtons, several text and image views, a plain View and four RecyclerViews,
 * alongside the private root. inflate creates the tree and delegates to bind, which can also be
 * called directly on a tree inflated elsewhere. bind resolves each child by id in a fixed
 * sequence. It either returns a fully populated holder with final fields or throws on the first
 * absent view, so no binding is ever returned half filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.youth.banner.Banner;

public final class LayoutHeaderCircleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadiusButton cbFollow;

  @NonNull
  public final RadiusButton circleApply;

  @NonNull
  public final RecyclerView circleRecycleviewLayout;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView info;

  /**
   * Typed as plain View, so any view class carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView topicRecycleViewOne;

  @NonNull
  public final RecyclerView topicRecycleViewTwo;

  @NonNull
  public final AppCompatTextView tvAllTopic;

  /**
   * Declared as the framework TextView, so any TextView subclass under tv_content is accepted. The
   * AppCompatTextView fields need that class or a subclass.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvHotDiscussion;

  @NonNull
  public final AppCompatImageView userMoreImage;

  @NonNull
  public final RecyclerView userRecycleView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutHeaderCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RadiusButton cbFollow, @NonNull RadiusButton circleApply,
      @NonNull RecyclerView circleRecycleviewLayout, @NonNull RadiusImageView image,
      @NonNull AppCompatTextView info, @NonNull View line, @NonNull AppCompatImageView moreIcon,
      @NonNull AppCompatTextView name, @NonNull RecyclerView topicRecycleViewOne,
      @NonNull RecyclerView topicRecycleViewTwo, @NonNull AppCompatTextView tvAllTopic,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvHotDiscussion,
      @NonNull AppCompatImageView userMoreImage, @NonNull RecyclerView userRecycleView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbFollow = cbFollow;
    this.circleApply = circleApply;
    this.circleRecycleviewLayout = circleRecycleviewLayout;
    this.image = image;
    this.info = info;
    this.line = line;
    this.moreIcon = moreIcon;
    this.name = name;
    this.topicRecycleViewOne = topicRecycleViewOne;
    this.topicRecycleViewTwo = topicRecycleViewTwo;
    this.tvAllTopic = tvAllTopic;
    this.tvContent = tvContent;
    this.tvHotDiscussion = tvHotDiscussion;
    this.userMoreImage = userMoreImage;
    this.userRecycleView = userRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the root afterward and therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_header_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCircleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block name the failing view. If banner
    // and cb_follow resolve but circle_apply does not, id holds R.id.circle_apply when the break
    // fires, and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns a generic type, so a view found under this id but of a different
      // class fails at this assignment with ClassCastException, not with the missing-view
      // exception.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_follow;
      RadiusButton cbFollow = ViewBindings.findChildViewById(rootView, id);
      if (cbFollow == null) {
        break missingId;
      }

      id = R.id.circle_apply;
      RadiusButton circleApply = ViewBindings.findChildViewById(rootView, id);
      if (circleApply == null) {
        break missingId;
      }

      id = R.id.circle_recycleview_layout;
      RecyclerView circleRecycleviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleRecycleviewLayout == null) {
        break missingId;
      }

      // The same R.id.image constant must resolve to a RadiusImageView here, whereas
      // LayoutGuideSharePostBinding expects an AppCompatImageView under that id.
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.topic_recycle_view_one;
      RecyclerView topicRecycleViewOne = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycleViewOne == null) {
        break missingId;
      }

      id = R.id.topic_recycle_view_two;
      RecyclerView topicRecycleViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycleViewTwo == null) {
        break missingId;
      }

      id = R.id.tv_all_topic;
      AppCompatTextView tvAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTopic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot_discussion;
      AppCompatTextView tvHotDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDiscussion == null) {
        break missingId;
      }

      id = R.id.user_more_image;
      AppCompatImageView userMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (userMoreImage == null) {
        break missingId;
      }

      id = R.id.user_recycle_view;
      RecyclerView userRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (userRecycleView == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout passes
      // all sixteen lookups and then throws ClassCastException.
      return new LayoutHeaderCircleDetailBinding((ConstraintLayout) rootView, banner, cbFollow,
          circleApply, circleRecycleviewLayout, image, info, line, moreIcon, name,
          topicRecycleViewOne, topicRecycleViewTwo, tvAllTopic, tvContent, tvHotDiscussion,
          userMoreImage, userRecycleView);
    }
    // For example, this yields "com.talterex.axe:id/banner" when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException even though the cause is a layout mismatch,
    // so only handlers that catch that type, or a supertype of it, intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
