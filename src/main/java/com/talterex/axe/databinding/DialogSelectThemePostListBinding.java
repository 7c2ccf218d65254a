/*
 * Binds the layout R.layout.dialog_select_theme_post_list: a LinearLayout root with a DslTabLayout
 * from this app's tablayout package, a title text view and a ViewPager2. inflate creates the root
 * and passes it to bind, which resolves the three children by ID in a set order. If any child is
 * absent, bind throws a NullPointerException naming that ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class DialogSelectThemePostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DslTabLayout lives in com.talterex.axe.common.view.tablayout; linking it to vpPager is left to
   * the caller.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleDialog;

  /**
   * The binding only holds the ViewPager2; its adapter must be set elsewhere before it shows
   * pages.
   */
  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Private; bind is the only caller, so all three children are known to exist.
   */
  private DialogSelectThemePostListBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView titleDialog,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleDialog = titleDialog;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectThemePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectThemePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; parent.addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_theme_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectThemePostListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // tab_layout is checked first and vp_pager last; with title_dialog and vp_pager both absent,
    // the message names title_dialog.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      AppCompatTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a wrong root type
      // shows up as ClassCastException.
      return new DialogSelectThemePostListBinding((LinearLayout) rootView, tabLayout, titleDialog,
          vpPager);
    }
    // The failed ID held in id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
