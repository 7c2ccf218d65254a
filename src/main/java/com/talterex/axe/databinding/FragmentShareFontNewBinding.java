/*
 * Gives typed access to eight children of the fragment_share_font_new layout under a
 * ConstraintLayout root: a FrameLayout, a SmartRefreshHorizontal, two RecyclerViews, a
 * TransparencySmallSeekBar and three AppCompatTextViews. The inflate overloads build the tree and
 * pass it to bind, and bind can also be called on a root inflated elsewhere. bind resolves all
 * eight ids before it constructs the holder, so a returned instance never has a null field. The
 * first id that is not found aborts with an exception.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.TransparencySmallSeekBar;

public final class FragmentShareFontNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  /**
   * rvFontColor and rvShareIllustration have the same type, so only their ids tell them apart.
   * Swapping the two ids in bind would still compile and would quietly exchange the lists.
   */
  @NonNull
  public final RecyclerView rvFontColor;

  @NonNull
  public final RecyclerView rvShareIllustration;

  @NonNull
  public final TransparencySmallSeekBar sbTransparency;

  @NonNull
  public final AppCompatTextView tvTitleFont;

  @NonNull
  public final AppCompatTextView tvTitleFontAlpha;

  @NonNull
  public final AppCompatTextView tvTitleFontColor;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentShareFontNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull RecyclerView rvFontColor, @NonNull RecyclerView rvShareIllustration,
      @NonNull TransparencySmallSeekBar sbTransparency, @NonNull AppCompatTextView tvTitleFont,
      @NonNull AppCompatTextView tvTitleFontAlpha, @NonNull AppCompatTextView tvTitleFontColor) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.rvFontColor = rvFontColor;
    this.rvShareIllustration = rvShareIllustration;
    this.sbTransparency = sbTransparency;
    this.tvTitleFont = tvTitleFont;
    this.tvTitleFontAlpha = tvTitleFontAlpha;
    this.tvTitleFontColor = tvTitleFontColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFontNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false, so parent only provides layout
    // parameters. The explicit addView below does the attaching and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.fragment_share_font_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFontNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first failure breaks out with id left at that view's id.
    // getResourceName then turns the id into a full resource name for the message. If only
    // tv_title_font_color is missing, the seven earlier lookups succeed and the exception names
    // that last id.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_font_color;
      RecyclerView rvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rvFontColor == null) {
        break missingId;
      }

      id = R.id.rv_share_illustration;
      RecyclerView rvShareIllustration = ViewBindings.findChildViewById(rootView, id);
      if (rvShareIllustration == null) {
        break missingId;
      }

      id = R.id.sb_transparency;
      TransparencySmallSeekBar sbTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparency == null) {
        break missingId;
      }

      id = R.id.tv_title_font;
      AppCompatTextView tvTitleFont = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFont == null) {
        break missingId;
      }

      id = R.id.tv_title_font_alpha;
      AppCompatTextView tvTitleFontAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFontAlpha == null) {
        break missingId;
      }

      id = R.id.tv_title_font_color;
      AppCompatTextView tvTitleFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFontColor == null) {
        break missingId;
      }

      return new FragmentShareFontNewBinding((ConstraintLayout) rootView, layoutContent,
          refreshLayout, rvFontColor, rvShareIllustration, sbTransparency, tvTitleFont,
          tvTitleFontAlpha, tvTitleFontColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
