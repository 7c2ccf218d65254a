/*
 * Gives typed, final references to the eighteen child views of the layout_app_widget layout and to
 * its FrameLayout root. Callers either use inflate, which inflates that layout and passes the root
 * to bind, or call bind directly on a tree inflated elsewhere. bind looks each child up by ID in a
 * fixed order, and the private constructor runs only after every lookup has succeeded, so a
 * returned binding holds no null field. A missing child instead ends in a NullPointerException
 * naming the first absent ID.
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
 * All fields are final and set once, so an instance stays tied to the one view tree it was built
 * from; a new tree needs a new bind call.
 */
public final class LayoutAppWidgetBinding implements ViewBinding {
  /**
   * The layout's top view, private and handed out through getRoot, which narrows the ViewBinding
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authorLayoutLeft;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final LinearLayout layoutActionBar;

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

  /**
   * Typed ImageView like tvSetting, unlike the other tv fields, which are TextViews.
   */
  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvWorks;

  /**
   * Private so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private LayoutAppWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull LinearLayout btnLayout,
      @NonNull ImageView imvCollect, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvLike, @NonNull ImageView imvRefresh,
      @NonNull LinearLayout layoutActionBar, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAppName, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull ImageView tvContentImage,
      @NonNull LinearLayout tvContentImageLayout, @NonNull TextView tvDate,
      @NonNull ImageView tvSetting, @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.btnLayout = btnLayout;
    this.imvCollect = imvCollect;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvRefresh = imvRefresh;
    this.layoutActionBar = layoutActionBar;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvAppName = tvAppName;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
    this.tvDate = tvDate;
    this.tvSetting = tvSetting;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root tag have nothing to resolve
   * against and the root is returned detached.
   */
  @NonNull
  public static LayoutAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static LayoutAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_app_widget, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree; the FrameLayout cast at the end throws ClassCastException for
   * another root type, but only after every child was found.
   */
  @NonNull
  public static LayoutAppWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The block can only be left by its return or a break, so the code after it runs solely for a
    // failed lookup.
    missingId: {
      id = R.id.author_layout_left;
      // findChildViewById searches the root's descendants, not the root itself, and gives null on
      // no match; assigning to LinearLayout casts the result, so a view of another type under this
      // ID throws ClassCastException.
      LinearLayout authorLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (authorLayoutLeft == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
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

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_refresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      LinearLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_content_image;
      ImageView tvContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImage == null) {
        break missingId;
      }

      id = R.id.tv_content_image_layout;
      LinearLayout tvContentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImageLayout == null) {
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

      return new LayoutAppWidgetBinding((FrameLayout) rootView, authorLayoutLeft, btnLayout,
          imvCollect, imvCopy, imvCover, imvLike, imvRefresh, layoutActionBar, layoutContent,
          layoutRoot, tvAppName, tvAuthor, tvContent, tvContentImage, tvContentImageLayout, tvDate,
          tvSetting, tvWorks);
    }
    // id holds the first missing ID in lookup order, so with both tv_date and tv_works absent only
    // tv_date is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, of the form package:id/tv_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
