/*
 * Gives typed access to the fragment_share_color_collection layout: a colour list, a transparency
 * seek bar and its label under a ConstraintLayout root. Inflation and external roots both go
 * through bind. bind resolves the three children in order and throws on the first one it cannot
 * find. Only a complete set reaches the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.desktopWidget.TransparencySmallSeekBar;

public final class FragmentShareColorCollectionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFontColor;

  /**
   * The project's own seek bar type. The lookup's result is assigned to it without an explicit
   * cast.
   */
  @NonNull
  public final TransparencySmallSeekBar sbTransparency;

  @NonNull
  public final AppCompatTextView tvTitleFontAlpha;

  /**
   * Runs only from bind, after rv_font_color, sb_transparency and tv_title_font_alpha were all
   * found.
   */
  private FragmentShareColorCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFontColor, @NonNull TransparencySmallSeekBar sbTransparency,
      @NonNull AppCompatTextView tvTitleFontAlpha) {
    this.rootView = rootView;
    this.rvFontColor = rvFontColor;
    this.sbTransparency = sbTransparency;
    this.tvTitleFontAlpha = tvTitleFontAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent. The caller must insert getRoot into a container.
   */
  @NonNull
  public static FragmentShareColorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentShareColorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below attaches only on request, which keeps the
    // root from being added twice.
    View root = inflater.inflate(R.layout.fragment_share_color_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_font_color, then sb_transparency, then tv_title_font_alpha, all below rootView.
   */
  @NonNull
  public static FragmentShareColorCollectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_font_color;
      RecyclerView rvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rvFontColor == null) {
        break missingId;
      }

      id = R.id.sb_transparency;
      TransparencySmallSeekBar sbTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparency == null) {
        break missingId;
      }

      id = R.id.tv_title_font_alpha;
      AppCompatTextView tvTitleFontAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFontAlpha == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentShareColorCollectionBinding((ConstraintLayout) rootView, rvFontColor,
          sbTransparency, tvTitleFontAlpha);
    }
    // id names the failing lookup. A missing sb_transparency, for example, reports that name and
    // skips tv_title_font_alpha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
