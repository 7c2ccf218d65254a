/*
 * Binds the views of the ax_activity_new_copy_writing layout, whose root is a LinearLayoutCompat,
 * to six typed final fields that include a DslTabLayout and a ViewPager2. inflate builds the tree
 * detached from parent and passes its root to bind. bind looks up each ID in turn and either
 * builds the instance or throws, naming the first ID it did not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class AxActivityNewCopyWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvAiCreate;

  /**
   * Typed as the framework ImageView, unlike imvAiCreate, so the view with ID imv_back in this
   * layout only has to be an ImageView.
   */
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final DslTabLayout tabLayoutCopy;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContentCopy;

  private AxActivityNewCopyWritingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvAiCreate, @NonNull ImageView imvBack,
      @NonNull DslTabLayout tabLayoutCopy, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpContentCopy) {
    this.rootView = rootView;
    this.imvAiCreate = imvAiCreate;
    this.imvBack = imvBack;
    this.tabLayoutCopy = tabLayoutCopy;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vpContentCopy = vpContentCopy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityNewCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityNewCopyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned and bound. Attaching to
    // parent, which must then be non-null, happens on the next lines.
    View root = inflater.inflate(R.layout.ax_activity_new_copy_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityNewCopyWritingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id before searching, so when one returns null, the break leaves that ID in
    // place for the message below.
    missingId: {
      id = R.id.imv_ai_create;
      AppCompatImageView imvAiCreate = ViewBindings.findChildViewById(rootView, id);
      if (imvAiCreate == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_copy;
      DslTabLayout tabLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCopy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content_copy;
      ViewPager2 vpContentCopy = ViewBindings.findChildViewById(rootView, id);
      if (vpContentCopy == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six lookups succeed. A root of
      // another class fails here with ClassCastException.
      return new AxActivityNewCopyWritingBinding((LinearLayoutCompat) rootView, imvAiCreate, imvBack,
          tabLayoutCopy, titleBar, tvTitle, vpContentCopy);
    }
    // Reached only through break missingId, with id still set to the first ID that was not found
    // under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
