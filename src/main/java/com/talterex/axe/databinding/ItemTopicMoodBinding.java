/*
 * Exposes the 21 views of the item_topic_mood layout under a CardView root as public final fields.
 * They include image, button and layout views, one plain View and many text views. The inflate
 * overloads create the tree and pass its root to bind. bind looks up every id in alphabetical
 * order of the id names and calls the private constructor only once all of them are found. A
 * missing view or a root of another type ends binding with an exception, so a returned binding
 * never holds a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemTopicMoodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btTopic;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvTopping;

  @NonNull
  public final ConstraintLayout layoutProvenance;

  /**
   * Typed as plain View, so the line id binds whatever view class the layout puts there.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView operation;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvBooks;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Parameters are positional, and many share the type AppCompatTextView or AppCompatImageView.
   * Two swapped arguments of the same type would still compile but put a view into the wrong
   * field, so the call in bind must keep exactly this order.
   */
  private ItemTopicMoodBinding(@NonNull CardView rootView, @NonNull RadiusButton btTopic,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvCollect,
      @NonNull AppCompatImageView imvComment, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull AppCompatImageView imvQuotes,
      @NonNull AppCompatImageView imvShare, @NonNull AppCompatImageView imvTopping,
      @NonNull ConstraintLayout layoutProvenance, @NonNull View line,
      @NonNull AppCompatTextView operation, @NonNull AppCompatTextView sentence,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView tvBooks,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.imageUser = imageUser;
    this.imvCollect = imvCollect;
    this.imvComment = imvComment;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvQuotes = imvQuotes;
    this.imvShare = imvShare;
    this.imvTopping = imvTopping;
    this.layoutProvenance = layoutProvenance;
    this.line = line;
    this.operation = operation;
    this.sentence = sentence;
    this.time = time;
    this.tvBooks = tvBooks;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is returned detached and layout attributes that need
    // a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card itself while still taking layout params
    // from parent. With true it would return parent, and bind would look for these ids in the
    // wrong tree.
    View root = inflater.inflate(R.layout.item_topic_mood, parent, false);
    // attachToParent true is valid only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicMoodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // There are 21 lookups, from bt_topic through user_name in alphabetical order. Each one
    // overwrites id before it runs, so after a break id names the view that failed and no later
    // lookup is attempted.
    missingId: {
      id = R.id.bt_topic;
      RadiusButton btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      // imv_cover and image_user are both RadiusImageView, while the other imv_ ids are plain
      // AppCompatImageView. The declared type here must match the view in the layout, or the
      // assignment throws ClassCastException.
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_topping;
      AppCompatImageView imvTopping = ViewBindings.findChildViewById(rootView, id);
      if (imvTopping == null) {
        break missingId;
      }

      id = R.id.layout_provenance;
      ConstraintLayout layoutProvenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvenance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.operation;
      AppCompatTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_books;
      AppCompatTextView tvBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBooks == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a CardView root, and the arguments must follow the constructor's order
      // one for one, since many neighbours share the same type.
      return new ItemTopicMoodBinding((CardView) rootView, btTopic, imageUser, imvCollect,
          imvComment, imvCover, imvLike, imvQuotes, imvShare, imvTopping, layoutProvenance, line,
          operation, sentence, time, tvBooks, tvCollect, tvComment, tvLike, tvShare, tvSource,
          userName);
    }
    // If tv_like and user_name are both missing, tv_like comes first alphabetically, so the
    // message ends in id/tv_like and user_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
