/*
 * Holds the cover image, intro text, name text and post-count text of the item_search_works_simple
 * layout. The inflate overloads produce the view tree, and bind resolves the four children by id
 * into final fields. If a child is missing, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled holder.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemSearchWorksSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First child bind looks up, so it is the one reported when the root has none of the four views.
   */
  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AXAutoHideTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostCount;

  /**
   * Private; callers obtain instances through bind or inflate.
   */
  private ItemSearchWorksSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull AXAutoHideTextView tvIntro,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPostCount) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWorksSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWorksSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent here, so the root is inflated without a
    // container's layout parameters.
    View root = inflater.inflate(R.layout.item_search_works_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWorksSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out skips the constructor call, so no holder is built when any of the four views is
    // absent.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AXAutoHideTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if the root exists but is not a
      // ConstraintLayout.
      return new ItemSearchWorksSimpleBinding((ConstraintLayout) rootView, imvCover, tvIntro,
          tvName, tvPostCount);
    }
    // The lookup order decides the message: with tv_name and tv_post_count both missing, only
    // tv_name is named, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
