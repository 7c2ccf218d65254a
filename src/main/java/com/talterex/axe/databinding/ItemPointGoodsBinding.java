/*
 * Inflates the item_point_goods layout and holds its RelativeLayout root plus eight child views: a
 * CardView, a FrameLayout, a ConstraintLayout and five text views. Callers use inflate for a new
 * tree or bind for an existing one. In both cases the returned binding has every field set,
 * because bind throws before construction when any child is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemPointGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns, like every public field here.
   */
  @NonNull
  public final CardView cvGoods;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResume;

  /**
   * Private, so bind is the one place in this class that builds instances, and it checks every
   * argument first.
   */
  private ItemPointGoodsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGoods,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvRedeem,
      @NonNull TextView tvRemark, @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.cvGoods = cvGoods;
    this.frameLayout = frameLayout;
    this.layoutContent = layoutContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvRedeem = tvRedeem;
    this.tvRemark = tvRemark;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_point_goods, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from cv_goods to tv_resume, and id is overwritten before each
    // one. If tv_name and tv_remark are both absent, the break at tv_name leaves id at
    // R.id.tv_name, and only that view is reported.
    missingId: {
      id = R.id.cv_goods;
      CardView cvGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvGoods == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemPointGoodsBinding((RelativeLayout) rootView, cvGoods, frameLayout,
          layoutContent, tvMore, tvName, tvRedeem, tvRemark, tvResume);
    }
    // getResourceName converts the stored id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
