/*
 * Binds the item_daily_golden_sentence layout: a CardView root holding a cover image, a
 * ConstraintLayout layout_post, author, content and works text views, and a LinearLayoutCompat
 * tv_works_layout. Both inflate methods inflate the layout and pass its root to bind. bind
 * resolves all six children once, in a fixed order, and builds a binding whose fields never change
 * afterwards. bind can also be given a root inflated elsewhere, provided it contains every one of
 * these ids.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDailyGoldenSentenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvWorks;

  /**
   * Holds a LinearLayoutCompat, not a text view; bind retrieves it by the tv_works_layout id.
   */
  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  private ItemDailyGoldenSentenceBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover, @NonNull ConstraintLayout layoutPost,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvWorks, @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutPost = layoutPost;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyGoldenSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyGoldenSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root for bind. Attaching, when requested,
    // is done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_golden_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyGoldenSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order imv_cover, layout_post, tv_author, tv_content, tv_works,
    // tv_works_layout, and the first one that returns null ends the search. If only tv_works is
    // missing, id holds its value at the break and tv_works_layout is never searched.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      // The CardView cast comes after every child is found, so a wrong root type shows up only
      // once all six views exist.
      return new ItemDailyGoldenSentenceBinding((CardView) rootView, imvCover, layoutPost,
          tvAuthor, tvContent, tvWorks, tvWorksLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
