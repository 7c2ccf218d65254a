/*
 * Gives typed, final references to the fourteen child views of the layout_app_widget_new layout
 * and to its FrameLayout root. inflate inflates that layout and passes the root to bind; bind can
 * also be called on a tree inflated elsewhere. Children are looked up by ID in a fixed order, and
 * the private constructor runs only once all are found, so no field of a returned binding is null.
 * The first ID that cannot be found is reported in a NullPointerException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * Instances are immutable; each one wraps exactly the tree passed to bind.
 */
public final class LayoutAppWidgetNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ImageView imvRefresh;

  /**
   * Typed RelativeLayout, so the view under layout_action_bar must be one or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed ImageView, unlike the other tv fields.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvWorks;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private LayoutAppWidgetNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvLogo, @NonNull ImageView imvRefresh,
      @NonNull RelativeLayout layoutActionBar, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAppName, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull ImageView tvSetting,
      @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvLogo = imvLogo;
    this.imvRefresh = imvRefresh;
    this.layoutActionBar = layoutActionBar;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvAppName = tvAppName;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSetting = tvSetting;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached with no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is returned; attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.layout_app_widget_new, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the root stays added to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only after all fourteen lookups succeed; another root type
   * then throws ClassCastException.
   */
  @NonNull
  public static LayoutAppWidgetNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Only the return leaves this block normally; every break lands at the error report below with
    // id on the failed ID.
    missingId: {
      id = R.id.btn_layout;
      // Searches descendants of rootView only and yields null when no view has this ID.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.imv_copy;
      ImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.imv_refresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ImageView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      return new LayoutAppWidgetNewBinding((FrameLayout) rootView, btnLayout, imvCopy, imvCover,
          imvLogo, imvRefresh, layoutActionBar, layoutContent, layoutRoot, tvAppName, tvAuthor,
          tvContent, tvDate, tvSetting, tvWorks);
    }
    // Reached only through a break; with imv_logo and tv_date both absent, imv_logo is reported
    // since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
