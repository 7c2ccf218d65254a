/*
 * Holds typed references to the fifteen required views of the layout_share_topic_sentence layout,
 * which sit under a FrameLayout root. Both inflate overloads funnel into bind, and bind can also
 * be called directly on a view inflated elsewhere. bind resolves the children one by one in
 * declaration order and builds the binding only after all fifteen are found. The first id that
 * resolves to null stops the lookups, and a NullPointerException reports it by name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class LayoutShareTopicSentenceBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, cast from the view given to bind. The fifteen public fields
   * are all views found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardShareTopicSentence;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvTopic;

  @NonNull
  public final RadiusImageView imvTopicQrCode;

  @NonNull
  public final RelativeLayout layoutTopic;

  @NonNull
  public final RadiusImageView logo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind, which passes an argument here only after checking
   * that it is non-null.
   */
  private LayoutShareTopicSentenceBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardShareTopicSentence, @NonNull RadiusImageView imvAvatar,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvTopic,
      @NonNull RadiusImageView imvTopicQrCode, @NonNull RelativeLayout layoutTopic,
      @NonNull RadiusImageView logo, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cardShareTopicSentence = cardShareTopicSentence;
    this.imvAvatar = imvAvatar;
    this.imvCover = imvCover;
    this.imvTopic = imvTopic;
    this.imvTopicQrCode = imvTopicQrCode;
    this.layoutTopic = layoutTopic;
    this.logo = logo;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTopicSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. The returned view is
    // detached and carries none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTopicSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching, when requested, is done by the addView
    // below, so a true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_topic_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTopicSentenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if card_share_topic_sentence and imv_avatar exist but imv_cover
    // does not, the error names imv_cover and no later id is searched.
    missingId: {
      id = R.id.card_share_topic_sentence;
      CardView cardShareTopicSentence = ViewBindings.findChildViewById(rootView, id);
      if (cardShareTopicSentence == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_topic;
      ImageView imvTopic = ViewBindings.findChildViewById(rootView, id);
      if (imvTopic == null) {
        break missingId;
      }

      id = R.id.imv_topic_qr_code;
      RadiusImageView imvTopicQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvTopicQrCode == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      RelativeLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.logo;
      RadiusImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The FrameLayout cast runs after
      // every lookup, so a root of another type throws ClassCastException only once all children
      // have been found.
      return new LayoutShareTopicSentenceBinding((FrameLayout) rootView, cardShareTopicSentence,
          imvAvatar, imvCover, imvTopic, imvTopicQrCode, layoutTopic, logo, textView1, textView2,
          textView3, tvContent, tvCount, tvDate, tvName, tvTopic);
    }
    // getResourceName gives the full resource name rather than the numeric id, so the message
    // identifies the missing view by its declared name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
