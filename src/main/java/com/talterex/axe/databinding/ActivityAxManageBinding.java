package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_ax_manage.xml.
 */
public final class ActivityAxManageBinding implements ViewBinding {
  /**
   * Shared by the manage, dynamic and journal screens; each shows its own add and setting buttons.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.imv_add}
   */
  @NonNull
  public final AppCompatImageView imvAdd;

  /**
   * The view with id: {@code R.id.btn_diary_setting}
   */
  @NonNull
  public final AppCompatImageView btnDiarySetting;

  /**
   * The view with id: {@code R.id.layout_fragment}
   */
  @NonNull
  public final FrameLayout layoutFragment;

  private ActivityAxManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView imvAdd,
      @NonNull AppCompatImageView btnDiarySetting, @NonNull FrameLayout layoutFragment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.imvAdd = imvAdd;
    this.btnDiarySetting = btnDiarySetting;
    this.layoutFragment = layoutFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ax_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imv_add;
      AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.btn_diary_setting;
      AppCompatImageView btnDiarySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnDiarySetting == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      return new ActivityAxManageBinding((LinearLayoutCompat) rootView, toolbar, imvBack, tvTitle,
          imvAdd, btnDiarySetting, layoutFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
