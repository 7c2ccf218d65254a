/*
 * Gives typed access to the ten child views of the ax_activity_guide_page layout, whose root is a
 * CardView. inflate creates the hierarchy and defers to bind. bind looks up gradient_background,
 * guide_page_next_btn, line_step_1 through line_step_4, three text views and view_pager in that
 * order, and builds the instance only when all ten are present. The first id that cannot be found
 * is named in a NullPointerException, and no partial binding is returned.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class AxActivityGuidePageBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which is typed as CardView rather than the plain View declared by
   * ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final RadiusButton guidePageNextBtn;

  @NonNull
  public final RadiusButton lineStep1;

  @NonNull
  public final RadiusButton lineStep2;

  @NonNull
  public final RadiusButton lineStep3;

  @NonNull
  public final RadiusButton lineStep4;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitlePrimary;

  @NonNull
  public final AppCompatTextView tvTitleSecondary;

  @NonNull
  public final ViewPager2 viewPager;

  private AxActivityGuidePageBinding(@NonNull CardView rootView, @NonNull View gradientBackground,
      @NonNull RadiusButton guidePageNextBtn, @NonNull RadiusButton lineStep1,
      @NonNull RadiusButton lineStep2, @NonNull RadiusButton lineStep3,
      @NonNull RadiusButton lineStep4, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvTitlePrimary, @NonNull AppCompatTextView tvTitleSecondary,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
    this.guidePageNextBtn = guidePageNextBtn;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
    this.lineStep4 = lineStep4;
    this.tvBack = tvBack;
    this.tvTitlePrimary = tvTitlePrimary;
    this.tvTitleSecondary = tvTitleSecondary;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params, and the
    // caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root for bind. The parent
    // still lets LayoutInflater derive layout params before the optional addView below.
    View root = inflater.inflate(R.layout.ax_activity_guide_page, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityGuidePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.gradient_background;
      // gradient_background is bound as a plain View, so any view class is accepted for it. The
      // other lookups assign to narrower types and throw a ClassCastException if the view under
      // that id has another class.
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.guide_page_next_btn;
      RadiusButton guidePageNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidePageNextBtn == null) {
        break missingId;
      }

      // The four line_step views are checked one after another. If only line_step_3 is missing,
      // the first two succeed and the exception names line_step_3.
      id = R.id.line_step_1;
      RadiusButton lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.line_step_2;
      RadiusButton lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.line_step_3;
      RadiusButton lineStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep3 == null) {
        break missingId;
      }

      id = R.id.line_step_4;
      RadiusButton lineStep4 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep4 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title_primary;
      AppCompatTextView tvTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrimary == null) {
        break missingId;
      }

      id = R.id.tv_title_secondary;
      AppCompatTextView tvTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondary == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a CardView. It is reached only when
      // all ten children exist.
      return new AxActivityGuidePageBinding((CardView) rootView, gradientBackground,
          guidePageNextBtn, lineStep1, lineStep2, lineStep3, lineStep4, tvBack, tvTitlePrimary,
          tvTitleSecondary, viewPager);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
