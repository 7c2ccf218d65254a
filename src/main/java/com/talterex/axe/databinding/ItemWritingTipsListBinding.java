/*
 * Wraps the item_writing_tips_list layout, a CardView with two image views, two RadiusButtons and
 * four text views, including sentence and sentence_tip. Both inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and pass it to bind. bind resolves the eight
 * children one after another and either returns a fully populated instance or throws for the first
 * ID it cannot find. The public fields are final and assigned once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemWritingTipsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageSvipWriting;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final RadiusButton rbTodayLimit;

  @NonNull
  public final RadiusButton rbType;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView sentenceTip;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Parameter order matches the order in which bind resolves the children, so the call in bind
   * passes them straight through.
   */
  private ItemWritingTipsListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageSvipWriting, @NonNull AppCompatImageView imvQuotes,
      @NonNull RadiusButton rbTodayLimit, @NonNull RadiusButton rbType,
      @NonNull AppCompatTextView sentence, @NonNull AppCompatTextView sentenceTip,
      @NonNull AppCompatTextView tvBottom, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.imageSvipWriting = imageSvipWriting;
    this.imvQuotes = imvQuotes;
    this.rbTodayLimit = rbTodayLimit;
    this.rbType = rbType;
    this.sentence = sentence;
    this.sentenceTip = sentenceTip;
    this.tvBottom = tvBottom;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritingTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only informs layout params; with attachToRoot false the returned view is
    // the layout root, and addView below is the only place it joins parent.
    View root = inflater.inflate(R.layout.item_writing_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingTipsListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups sets id first and breaks on null, so at most one ID is reported:
    // if the layout lacks both rb_type and tv_date, the message names rb_type because it is
    // checked earlier.
    missingId: {
      id = R.id.image_svip_writing;
      AppCompatImageView imageSvipWriting = ViewBindings.findChildViewById(rootView, id);
      if (imageSvipWriting == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      // The two RadiusButtons are resolved like the other children; a mismatched declared type
      // surfaces as a ClassCastException from the generic lookup rather than as a null.
      id = R.id.rb_today_limit;
      RadiusButton rbTodayLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayLimit == null) {
        break missingId;
      }

      id = R.id.rb_type;
      RadiusButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sentence_tip;
      AppCompatTextView sentenceTip = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTip == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All eight children are non-null here, and the root is cast to CardView, so a layout with a
      // different root type fails at this point.
      return new ItemWritingTipsListBinding((CardView) rootView, imageSvipWriting, imvQuotes,
          rbTodayLimit, rbType, sentence, sentenceTip, tvBottom, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
