/*
 * Exposes the three text views of the item_can_sliding_recommend layout along with its root
 * container. bind uses the root itself as layoutRecommendAll, then looks up tv_extract, tv_like
 * and tv_recommended in that order. inflate creates the tree and forwards it to bind. Because
 * layoutRecommendAll and getRoot refer to the same view, a change made through either one shows in
 * the other.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemCanSlidingRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than a looked-up child.
   */
  @NonNull
  public final LinearLayoutCompat layoutRecommendAll;

  @NonNull
  public final AppCompatTextView tvExtract;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvRecommended;

  /**
   * Only bind calls this, and only after every child lookup has succeeded.
   */
  private ItemCanSlidingRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutRecommendAll, @NonNull AppCompatTextView tvExtract,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvRecommended) {
    this.rootView = rootView;
    this.layoutRecommendAll = layoutRecommendAll;
    this.tvExtract = tvExtract;
    this.tvLike = tvLike;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanSlidingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params are not tailored to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanSlidingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_can_sliding_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanSlidingRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up, because the container is the root, so this step cannot miss.
      // It throws ClassCastException if the root is not a LinearLayoutCompat. id is not set here,
      // so the block can only be left after id gets its first value.
      LinearLayoutCompat layoutRecommendAll = (LinearLayoutCompat) rootView;

      id = R.id.tv_extract;
      AppCompatTextView tvExtract = ViewBindings.findChildViewById(rootView, id);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      AppCompatTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      return new ItemCanSlidingRecommendBinding((LinearLayoutCompat) rootView, layoutRecommendAll,
          tvExtract, tvLike, tvRecommended);
    }
    // Reports the first absent id in lookup order, such as tv_like when tv_extract exists but
    // tv_like does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
