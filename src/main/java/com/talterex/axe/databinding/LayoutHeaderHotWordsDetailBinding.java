/*
 * Binds the layout_header_hot_words_detail layout, whose root is a LinearLayoutCompat, to seven
 * typed child view fields. Both inflate overloads inflate without attaching and pass the new root
 * to bind. bind looks up each child by id in a fixed order and either returns a complete binding
 * or throws, naming the first id it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class LayoutHeaderHotWordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final FrameLayout layoutAdGromore;

  /**
   * line and lineTwo are declared as plain View, so any view class under those ids passes bind
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView wordText;

  private LayoutHeaderHotWordsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView imvCover, @NonNull AXFlowAdView layoutAd,
      @NonNull FrameLayout layoutAdGromore, @NonNull View line, @NonNull View lineTwo,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView wordText) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutAd = layoutAd;
    this.layoutAdGromore = layoutAdGromore;
    this.line = line;
    this.lineTwo = lineTwo;
    this.tvContent = tvContent;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHotWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored, so whoever adds getRoot() to a
    // container decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderHotWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the inflated view and not the parent. When attachToParent
    // is true, the manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_hot_words_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderHotWordsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id the exception reports. If both line and tv_content are absent,
    // only line is named, because the block is left at the first null.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.word_text;
      AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class fails this cast with
      // ClassCastException after all seven lookups have succeeded.
      return new LayoutHeaderHotWordsDetailBinding((LinearLayoutCompat) rootView, imvCover, layoutAd,
          layoutAdGromore, line, lineTwo, tvContent, wordText);
    }
    // id still holds the id whose lookup returned null, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
