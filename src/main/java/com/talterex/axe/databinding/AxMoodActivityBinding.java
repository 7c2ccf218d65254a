/*
 * Binds the ax_mood_activity layout, whose root is a LinearLayout, to nine typed view fields,
 * including a DslTabLayout, a NestScrollViewPager and a FrameLayout. Callers either inflate it,
 * which creates the tree and forwards the root to bind, or call bind on a tree they already have.
 * bind resolves every field before anything is constructed, so a caller gets all nine views or an
 * exception, never a partly filled binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class AxMoodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragmentMood;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView threeTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final NestScrollViewPager vpContent;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private AxMoodActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull FrameLayout layoutFragmentMood, @NonNull AppCompatTextView oneTv,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView threeTv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull AppCompatTextView twoTv,
      @NonNull NestScrollViewPager vpContent) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutFragmentMood = layoutFragmentMood;
    this.oneTv = oneTv;
    this.tabLayout = tabLayout;
    this.threeTv = threeTv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.twoTv = twoTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxMoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no layout params come
    // from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxMoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ax_mood_activity, parent, false);
    // Attaching after inflation keeps the returned root equal to the layout's own root. If
    // attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxMoodActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the constructor call
    // and falls through to the error below.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment_mood;
      FrameLayout layoutFragmentMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentMood == null) {
        break missingId;
      }

      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.three_tv;
      AppCompatTextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two_tv;
      AppCompatTextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NestScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; with any other type the cast throws ClassCastException
      // even when all nine children were found.
      return new AxMoodActivityBinding((LinearLayout) rootView, imvBack, layoutFragmentMood, oneTv,
          tabLayout, threeTv, toolbar, tvTitle, twoTv, vpContent);
    }
    // For example, if only two_tv is missing, the checks pass up to tv_title, two_tv fails, and id
    // stays R.id.two_tv, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
