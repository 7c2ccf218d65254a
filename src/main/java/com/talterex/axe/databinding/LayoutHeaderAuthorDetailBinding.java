/*
 * Binds the layout_header_author_detail layout to eleven public view fields plus the private root,
 * all final and fixed once the object is constructed. Both inflate overloads end in bind, which
 * also accepts an already inflated tree. bind checks the children one at a time in a fixed order
 * and throws on the first one missing, so a returned binding never holds a null field. The root
 * view is stored twice, once as rootView and once as layoutRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class LayoutHeaderAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton authorFollow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AXReadMoreTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostCount;

  @NonNull
  public final LinearLayoutCompat userLinearLayout;

  @NonNull
  public final RecyclerView userRecycleView;

  @NonNull
  public final AppCompatTextView viewNum;

  @NonNull
  public final AppCompatTextView viewNumTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutHeaderAuthorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton authorFollow, @NonNull ConstraintLayout constraintLayout,
      @NonNull RadiusImageView imvCover, @NonNull ConstraintLayout layoutRoot,
      @NonNull AXReadMoreTextView tvIntro, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPostCount, @NonNull LinearLayoutCompat userLinearLayout,
      @NonNull RecyclerView userRecycleView, @NonNull AppCompatTextView viewNum,
      @NonNull AppCompatTextView viewNumTv) {
    this.rootView = rootView;
    this.authorFollow = authorFollow;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
    this.layoutRoot = layoutRoot;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.userLinearLayout = userLinearLayout;
    this.userRecycleView = userRecycleView;
    this.viewNum = viewNum;
    this.viewNumTv = viewNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the root is added below only when asked; that path
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAuthorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if tv_intro is absent,
    // author_follow, constraintLayout and imv_cover resolve, the break leaves id equal to
    // R.id.tv_intro, and the six later views are never searched.
    missingId: {
      id = R.id.author_follow;
      RadiusButton authorFollow = ViewBindings.findChildViewById(rootView, id);
      if (authorFollow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // layoutRoot is the root itself, obtained by a cast and not by a child lookup, so it can
      // never trigger the missing-view path. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_intro;
      AXReadMoreTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.user_linear_layout;
      LinearLayoutCompat userLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_recycle_view;
      RecyclerView userRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (userRecycleView == null) {
        break missingId;
      }

      id = R.id.view_num;
      AppCompatTextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.view_num_tv;
      AppCompatTextView viewNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNumTv == null) {
        break missingId;
      }

      // Every argument has passed its null check above, which keeps the NonNull fields truthful.
      return new LayoutHeaderAuthorDetailBinding((ConstraintLayout) rootView, authorFollow,
          constraintLayout, imvCover, layoutRoot, tvIntro, tvName, tvPostCount, userLinearLayout,
          userRecycleView, viewNum, viewNumTv);
    }
    // Reached only through a break; the resource name of the id that failed to resolve is appended
    // to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
