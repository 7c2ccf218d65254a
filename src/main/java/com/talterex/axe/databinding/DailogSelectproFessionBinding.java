/*
 * Wraps the dailog_selectpro_fession layout, whose root is a CardView holding a RadiusButton and a
 * ViewPager2. The inflate methods create the tree and hand it to bind. bind finds both children by
 * id and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DailogSelectproFessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton guidePageNextBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private DailogSelectproFessionBinding(@NonNull CardView rootView,
      @NonNull RadiusButton guidePageNextBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guidePageNextBtn = guidePageNextBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSelectproFessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no layout params come from a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSelectproFessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_selectpro_fession, parent, false);
    if (attachToParent) {
      // parent must be supplied whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSelectproFessionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The button is looked up before the pager, so a layout missing both reports
      // guide_page_next_btn.
      id = R.id.guide_page_next_btn;
      RadiusButton guidePageNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidePageNextBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast ties this binding to a CardView root; any other root type throws
      // ClassCastException.
      return new DailogSelectproFessionBinding((CardView) rootView, guidePageNextBtn, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
