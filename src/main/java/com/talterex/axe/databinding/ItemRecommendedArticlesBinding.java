/*
 * Binds item_recommended_articles, a CardView-rooted card with a cover frame, a cover image,
 * overlay views and two text lines, into final typed fields. inflate produces the view tree and
 * passes it to bind. bind resolves each child by id and creates the binding only after all of them
 * are found. Otherwise it throws, naming the first id in lookup order that is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemRecommendedArticlesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayoutCover;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusButton limitedView;

  @NonNull
  public final AppCompatImageView memberView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * viewMask is typed as plain View, so any view class carrying the view_mask id satisfies its
   * lookup.
   */
  @NonNull
  public final View viewMask;

  private ItemRecommendedArticlesBinding(@NonNull CardView rootView,
      @NonNull FrameLayout frameLayoutCover, @NonNull RadiusImageView imvCover,
      @NonNull RadiusButton limitedView, @NonNull AppCompatImageView memberView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvName,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.frameLayoutCover = frameLayoutCover;
    this.imvCover = imvCover;
    this.limitedView = limitedView;
    this.memberView = memberView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. parent only lets the root's layout_ attributes
    // become LayoutParams, and attaching happens below when the flag asks for it.
    View root = inflater.inflate(R.layout.item_recommended_articles, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedArticlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out leaves the failing id in place for the
    // message after the block. Lookups after the first miss are skipped.
    missingId: {
      id = R.id.frame_layout_cover;
      FrameLayout frameLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCover == null) {
        break missingId;
      }

      // imv_cover is also used by the post item layout. The search is confined to this rootView's
      // subtree, so the same id in another layout never clashes.
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.limited_view;
      RadiusButton limitedView = ViewBindings.findChildViewById(rootView, id);
      if (limitedView == null) {
        break missingId;
      }

      id = R.id.member_view;
      AppCompatImageView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a CardView, even when
      // every child was found.
      return new ItemRecommendedArticlesBinding((CardView) rootView, frameLayoutCover, imvCover,
          limitedView, memberView, tvInfo, tvName, viewMask);
    }
    // The id is turned into its resource name, ending for example in id/limited_view, so the
    // NullPointerException message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
