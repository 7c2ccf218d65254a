/*
 * Holds the inflated activity_ax_choose_post_source view tree together with its eight required
 * child views. Callers use inflate, which inflates the layout and passes the root on to bind, or
 * call bind directly on a root they already have. bind looks up each child by ID and builds the
 * instance only if all of them are found, so every public field is non-null once a binding exists.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

/**
 * Binds R.layout.activity_ax_choose_post_source (release/AXChoosePostSourceActivity).
 */
public final class ActivityAxChoosePostSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNotfound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityAxChoosePostSourceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout headerView, @NonNull ImageView imvBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvNotfound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.headerView = headerView;
    this.imvBack = imvBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvNotfound = tvNotfound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxChoosePostSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxChoosePostSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_ax_choose_post_source, parent, false);
    // Attaching is done by hand here, adding root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so views elsewhere in the parent cannot satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static ActivityAxChoosePostSourceBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A break jumps past the return to the throw below; the block can only end by returning or by
    // a break.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }
      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_notfound;
      TextView tvNotfound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotfound == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even when
      // all eight children were found.
      return new ActivityAxChoosePostSourceBinding((LinearLayout) rootView, etInput, headerView,
          imvBack, recyclerView, refreshLayout, toolbar, tvNotfound, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, e.g. "Missing required view with
    // ID: com.talterex.axe:id/et_input" when et_input is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
