/*
 * Binds a post row whose CardView root holds a RadiusImageView, an AXFlowAdView, a
 * ConstraintLayout, a LinearLayout and five text views. inflate creates the tree from
 * item_post_mine_simple3 and then calls bind, and bind can also wrap a tree inflated elsewhere.
 * bind resolves nine children one by one and calls the private constructor only when all are
 * present, so every public field is non-null. The first absent child stops binding with a
 * NullPointerException that carries that child's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemPostMineSimple3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind needs a view of the matching class under each id. Otherwise the assignment from
   * findChildViewById fails with ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutPostExcerptsConstraint;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AXAutoHideTextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoType;

  @NonNull
  public final AXAutoHideTextView tvWorks;

  private ItemPostMineSimple3Binding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout layoutPostExcerptsConstraint,
      @NonNull LinearLayout linearLayout4, @NonNull AXAutoHideTextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDoType,
      @NonNull AXAutoHideTextView tvWorks) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutAd = layoutAd;
    this.layoutPostExcerptsConstraint = layoutPostExcerptsConstraint;
    this.linearLayout4 = linearLayout4;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDoType = tvDoType;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMineSimple3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMineSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through the inflater's flag, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_mine_simple3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMineSimple3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order that matches the constructor's parameters. id is updated
      // before each lookup so the failure path below knows which view was missing. For example, if
      // layout_ad is absent, imv_cover was already found and the error names layout_ad.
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

      id = R.id.layout_post_excerpts_constraint;
      ConstraintLayout layoutPostExcerptsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostExcerptsConstraint == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AXAutoHideTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_do_type;
      TextView tvDoType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoType == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AXAutoHideTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      return new ItemPostMineSimple3Binding((CardView) rootView, imvCover, layoutAd,
          layoutPostExcerptsConstraint, linearLayout4, tvAuthor, tvContent, tvDate, tvDoType,
          tvWorks);
    }
    // The local variable reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. The code here is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
