/*
 * Binds the layout_header_mood_detail layout, whose root is a LinearLayout, to thirteen typed
 * child view fields. Callers reach bind either directly with an existing view or through the
 * inflate overloads, which inflate without attaching and then bind. bind looks up the thirteen ids
 * in a fixed order and only then calls the private constructor. Any absent id ends the lookups
 * with an exception naming that id, so a binding never exists with some fields null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class LayoutHeaderMoodDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout, so the layout's root has to be of that
   * class for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btTopic;

  @NonNull
  public final LinearLayoutCompat circle;

  @NonNull
  public final RadiusImageView circleImage;

  @NonNull
  public final AppCompatTextView circleName;

  /**
   * Declared as LinearLayoutCompat, so the view under constraintLayout_post_detail must be of that
   * class; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayoutPostDetail;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final PhotoContents imvCoverLayout;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final FrameLayout layoutAdGromore;

  @NonNull
  public final AppCompatImageView rainbowImv;

  @NonNull
  public final LinearLayoutCompat rainbowLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView wowRainbow;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private LayoutHeaderMoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btTopic, @NonNull LinearLayoutCompat circle,
      @NonNull RadiusImageView circleImage, @NonNull AppCompatTextView circleName,
      @NonNull LinearLayoutCompat constraintLayoutPostDetail, @NonNull RadiusImageView imvCover,
      @NonNull PhotoContents imvCoverLayout, @NonNull AXFlowAdView layoutAd,
      @NonNull FrameLayout layoutAdGromore, @NonNull AppCompatImageView rainbowImv,
      @NonNull LinearLayoutCompat rainbowLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView wowRainbow) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.circle = circle;
    this.circleImage = circleImage;
    this.circleName = circleName;
    this.constraintLayoutPostDetail = constraintLayoutPostDetail;
    this.imvCover = imvCover;
    this.imvCoverLayout = imvCoverLayout;
    this.layoutAd = layoutAd;
    this.layoutAdGromore = layoutAdGromore;
    this.rainbowImv = rainbowImv;
    this.rainbowLayout = rainbowLayout;
    this.tvContent = tvContent;
    this.wowRainbow = wowRainbow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root's layout_ attributes are not resolved, so its final
    // layout params come from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because attaching would make
    // LayoutInflater return the parent; the parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_header_mood_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; with attachToParent true and a null parent this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMoodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each one assigns id first, so a break from this
    // labelled block leaves id at the first view that was not found. Later ids are never checked
    // once one is missing.
    missingId: {
      id = R.id.bt_topic;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the declared type on assignment, so a wrong view class under this id throws
      // ClassCastException.
      AppCompatTextView btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

      id = R.id.circle;
      LinearLayoutCompat circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_image;
      RadiusImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.circle_name;
      AppCompatTextView circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.constraintLayout_post_detail;
      LinearLayoutCompat constraintLayoutPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPostDetail == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_layout;
      PhotoContents imvCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      id = R.id.rainbow_imv;
      AppCompatImageView rainbowImv = ViewBindings.findChildViewById(rootView, id);
      if (rainbowImv == null) {
        break missingId;
      }

      id = R.id.rainbow_layout;
      LinearLayoutCompat rainbowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainbowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.wow_rainbow;
      AppCompatTextView wowRainbow = ViewBindings.findChildViewById(rootView, id);
      if (wowRainbow == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new LayoutHeaderMoodDetailBinding((LinearLayout) rootView, btTopic, circle,
          circleImage, circleName, constraintLayoutPostDetail, imvCover, imvCoverLayout, layoutAd,
          layoutAdGromore, rainbowImv, rainbowLayout, tvContent, wowRainbow);
    }
    // Example: if wow_rainbow is the only absent id, all twelve earlier lookups pass, id equals
    // R.id.wow_rainbow, and the message ends with its name in package:id/wow_rainbow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
