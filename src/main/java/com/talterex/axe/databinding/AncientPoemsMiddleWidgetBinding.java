/*
 * Gives typed access to the views of the ancient_poems_middle_widget layout, a different set from
 * the large widget's: it has a layoutContent container and a RelativeLayout layoutRoot, but no
 * image container, ivBird or text container. Callers either inflate and bind in one step or bind
 * an existing root. bind checks each required child in turn and either returns a fully populated
 * object or throws naming the first id it could not find.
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
 * The constructor is private, so bind is the only way to get an instance; after bind returns, no
 * field is null.
 */
public final class AncientPoemsMiddleWidgetBinding implements ViewBinding {
  /**
   * Kept private; bind casts the view it receives to FrameLayout, so the layout's top element must
   * be one.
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
  public final LinearLayout layoutContent;

  /**
   * A RelativeLayout here, unlike the LinearLayout under the same id in the other widget bindings;
   * findChildViewById is generic, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final TextView tvAuthorLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvWorksLeft;

  /**
   * Assigns the references only; bind performs all null checks before calling it.
   */
  private AncientPoemsMiddleWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull LinearLayout btnLayout,
      @NonNull ImageView imvCollect, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvLike, @NonNull ImageView imvRefresh,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutRoot,
      @NonNull ImageView maskView, @NonNull TextView tvAuthorLeft, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout,
      @NonNull ImageView tvSetting, @NonNull TextView tvWorksLeft) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.btnLayout = btnLayout;
    this.imvCollect = imvCollect;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvRefresh = imvRefresh;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.tvAuthorLeft = tvAuthorLeft;
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
    this.tvSetting = tvSetting;
    this.tvWorksLeft = tvWorksLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncientPoemsMiddleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncientPoemsMiddleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the layout's own top view whatever parent is.
    View root = inflater.inflate(R.layout.ancient_poems_middle_widget, parent, false);
    // attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncientPoemsMiddleWidgetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names whichever view was being sought when the block was
    // left.
    int id;
    // Each null result breaks here and skips the return; the lookups run in a fixed order, so the
    // error always names the earliest absent id in that order.
    missingId: {
      id = R.id.author_layout_left;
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

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_author_left;
      TextView tvAuthorLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLeft == null) {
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

      id = R.id.tv_setting;
      ImageView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_works_left;
      TextView tvWorksLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLeft == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the cast then requires the root itself
      // to be a FrameLayout.
      return new AncientPoemsMiddleWidgetBinding((FrameLayout) rootView, authorLayoutLeft, btnLayout,
          imvCollect, imvCopy, imvCover, imvLike, imvRefresh, layoutContent, layoutRoot, maskView,
          tvAuthorLeft, tvContent, tvContentImage, tvContentImageLayout, tvSetting, tvWorksLeft);
    }
    // Converts the id to its resource name so the exception message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
