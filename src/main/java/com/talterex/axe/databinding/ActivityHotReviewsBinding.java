/*
 * Holds typed references to the nine required views of the activity_hot_reviews layout, whose root
 * must be a LinearLayout. The inflate overloads create that layout and pass its root to bind. bind
 * resolves each id in field order and calls the private constructor only when every view exists,
 * so no field of an instance is null. It uses the same ids layout_fragment, layout_search_account,
 * toolbar, top_search and tv_title as ActivityFollowerOrFansBinding, but here top_search must be
 * an AppCompatEditText rather than a SearchView.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * view binding class for activity_hot_reviews
 */
public final class ActivityHotReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; each of the nine public views is looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id imageView5 exactly as spelled, so renaming that id in the layout requires
   * changing the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final LinearLayout layoutSearchAccount;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Shares its name with the SearchView field in ActivityFollowerOrFansBinding, but this one is an
   * editable text field, so code written for one cannot be used on the other.
   */
  @NonNull
  public final AppCompatEditText topSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all nine views are found.
   */
  private ActivityHotReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull ImageView imvBack,
      @NonNull AppCompatImageView imvDelete, @NonNull ImageView imvMore,
      @NonNull FrameLayout layoutFragment, @NonNull LinearLayout layoutSearchAccount,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatEditText topSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imvBack = imvBack;
    this.imvDelete = imvDelete;
    this.imvMore = imvMore;
    this.layoutFragment = layoutFragment;
    this.layoutSearchAccount = layoutSearchAccount;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // and keeps the return value as the layout root for bind; attaching here would return parent
    // instead. A true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hot_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotReviewsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.imageView5;
      // The lookup's generic result takes this variable's type, so a view of another class at this
      // id throws ClassCastException rather than breaking out.
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imv_more;
      ImageView imvMore = ViewBindings.findChildViewById(rootView, id);
      if (imvMore == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_search_account;
      LinearLayout layoutSearchAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      // The view at top_search must be an AppCompatEditText or a subclass; the layout behind
      // ActivityFollowerOrFansBinding, which has a SearchView under this id, would fail this cast.
      AppCompatEditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException after all nine lookups
      // have passed.
      return new ActivityHotReviewsBinding((LinearLayout) rootView, imageView5, imvBack, imvDelete,
          imvMore, layoutFragment, layoutSearchAccount, toolbar, topSearch, tvTitle);
    }
    // Only reached by a break; if imv_more and tv_title are both absent, lookup stops at imv_more,
    // so only it is named in the form package:id/imv_more. getResourceName throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
