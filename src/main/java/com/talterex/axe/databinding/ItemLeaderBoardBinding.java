/*
 * Binds the item_leader_board layout, a LinearLayout root holding three image views and eight text
 * views, to typed public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all eleven children in declaration order and stops at the first one missing,
 * throwing with that id's resource name. No field refers to the root other than rootView.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvFirst;

  @NonNull
  public final ImageView imvSecond;

  @NonNull
  public final ImageView imvThird;

  @NonNull
  public final TextView tvIntroFirst;

  @NonNull
  public final TextView tvIntroSecond;

  @NonNull
  public final TextView tvIntroThird;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvTitleThird;

  /**
   * Takes the root plus eleven children in the same order bind finds them. Only bind calls it, so
   * a binding always has every view present.
   */
  private ItemLeaderBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvFirst,
      @NonNull ImageView imvSecond, @NonNull ImageView imvThird, @NonNull TextView tvIntroFirst,
      @NonNull TextView tvIntroSecond, @NonNull TextView tvIntroThird, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleFirst, @NonNull TextView tvTitleSecond,
      @NonNull TextView tvTitleThird) {
    this.rootView = rootView;
    this.imvFirst = imvFirst;
    this.imvSecond = imvSecond;
    this.imvThird = imvThird;
    this.tvIntroFirst = tvIntroFirst;
    this.tvIntroSecond = tvIntroSecond;
    this.tvIntroThird = tvIntroThird;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTitleThird = tvTitleThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned for bind. Attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each lookup sets id first, so the exit path always reports the view that was missing. With
    // tv_more and tv_title_third both absent, the message names tv_more, the earlier lookup.
    missingId: {
      id = R.id.imv_first;
      ImageView imvFirst = ViewBindings.findChildViewById(rootView, id);
      if (imvFirst == null) {
        break missingId;
      }

      id = R.id.imv_second;
      ImageView imvSecond = ViewBindings.findChildViewById(rootView, id);
      if (imvSecond == null) {
        break missingId;
      }

      id = R.id.imv_third;
      ImageView imvThird = ViewBindings.findChildViewById(rootView, id);
      if (imvThird == null) {
        break missingId;
      }

      id = R.id.tv_intro_first;
      TextView tvIntroFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroFirst == null) {
        break missingId;
      }

      id = R.id.tv_intro_second;
      TextView tvIntroSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSecond == null) {
        break missingId;
      }

      id = R.id.tv_intro_third;
      TextView tvIntroThird = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroThird == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_first;
      TextView tvTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tv_title_third;
      TextView tvTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThird == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ItemLeaderBoardBinding((LinearLayout) rootView, imvFirst, imvSecond, imvThird,
          tvIntroFirst, tvIntroSecond, tvIntroThird, tvMore, tvTitle, tvTitleFirst, tvTitleSecond,
          tvTitleThird);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
