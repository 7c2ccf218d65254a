/*
 * Holds typed references to eighteen views of the dialog_sign layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves the ids one after another in field order and, once all eighteen are found, passes them
 * to the private constructor. The first id that resolves to nothing ends the search and is
 * reported in a NullPointerException. The resulting object never changes, and every public field
 * is a non-null view.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogSignBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat. The linearLayout field is a different LinearLayoutCompat,
   * found by id among the root's descendants, because the lookups in bind never return the root
   * itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appNameEn;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView saveImage;

  @NonNull
  public final AppCompatTextView shareImage;

  @NonNull
  public final FrameLayout signFrameLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView weekTvCn;

  @NonNull
  public final AppCompatTextView weekTvEn;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View workLineView;

  @NonNull
  public final AppCompatTextView workTv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Private; bind is its only caller. bind supplies all eighteen views, each already checked for
   * null, in the same order as the fields.
   */
  private DialogSignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatTextView appName,
      @NonNull AppCompatTextView appNameEn, @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatTextView dayTv, @NonNull RadiusImageView image,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView saveImage,
      @NonNull AppCompatTextView shareImage, @NonNull FrameLayout signFrameLayout,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView weekTvCn,
      @NonNull AppCompatTextView weekTvEn, @NonNull View workLineView,
      @NonNull AppCompatTextView workTv, @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appNameEn = appNameEn;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.contentTv = contentTv;
    this.dayTv = dayTv;
    this.image = image;
    this.linearLayout = linearLayout;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
    this.signFrameLayout = signFrameLayout;
    this.title = title;
    this.weekTvCn = weekTvCn;
    this.weekTvEn = weekTvEn;
    this.workLineView = workLineView;
    this.workTv = workTv;
    this.yearTv = yearTv;
  }

  /**
   * Covariant override, so callers get a LinearLayoutCompat without casting, since bind has
   * already cast the root to that type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. parent, when given, still
    // supplies LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    // Attaching by hand afterwards requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break jumps past the return to the throw, with id set to the failed lookup.
    // ViewBindings.findChildViewById searches the subtrees of the root's children, not the root
    // itself, and finds nothing when the root is not a ViewGroup. In that case the very first
    // lookup fails and app_logo is the id reported.
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_name_en;
      AppCompatTextView appNameEn = ViewBindings.findChildViewById(rootView, id);
      if (appNameEn == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The declared type drives a cast on this assignment. If the view with this id is not a
      // RadiusImageView, this line throws ClassCastException rather than reaching the missing-id
      // path.
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatTextView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.sign_frame_layout;
      FrameLayout signFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signFrameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week_tv_cn;
      AppCompatTextView weekTvCn = ViewBindings.findChildViewById(rootView, id);
      if (weekTvCn == null) {
        break missingId;
      }

      id = R.id.week_tv_en;
      AppCompatTextView weekTvEn = ViewBindings.findChildViewById(rootView, id);
      if (weekTvEn == null) {
        break missingId;
      }

      id = R.id.work_line_view;
      View workLineView = ViewBindings.findChildViewById(rootView, id);
      if (workLineView == null) {
        break missingId;
      }

      id = R.id.work_tv;
      AppCompatTextView workTv = ViewBindings.findChildViewById(rootView, id);
      if (workTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat fails with ClassCastException if the layout's root
      // has another type. The argument order must match the constructor's parameters, which follow
      // the field order.
      return new DialogSignBinding((LinearLayoutCompat) rootView, appLogo, appName, appNameEn,
          closeImage, constraintLayout, contentTv, dayTv, image, linearLayout, saveImage,
          shareImage, signFrameLayout, title, weekTvCn, weekTvEn, workLineView, workTv, yearTv);
    }
    // Resolves the numeric id to its resource name for the message, so a missing year_tv, for
    // example, is reported by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
