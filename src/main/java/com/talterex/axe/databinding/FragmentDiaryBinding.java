/*
 * Turns the diary layout into a holder of typed references: two image buttons, three text views, a
 * tab layout, a lazy view pager, and the LinearLayoutCompat root. The root is exposed twice,
 * through getRoot and through allFoundLayout. inflate creates the tree and passes it to bind. bind
 * resolves seven children by id in a fixed order and throws on the first one that is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.lazyViewPager.LazyViewPager;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same view object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat allFoundLayout;

  @NonNull
  public final AppCompatImageView btnDiaryMall;

  @NonNull
  public final AppCompatImageView btnDiarySetting;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView threeTv;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final LazyViewPager vpContent;

  private FragmentDiaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat allFoundLayout, @NonNull AppCompatImageView btnDiaryMall,
      @NonNull AppCompatImageView btnDiarySetting, @NonNull AppCompatTextView oneTv,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView threeTv,
      @NonNull AppCompatTextView twoTv, @NonNull LazyViewPager vpContent) {
    this.rootView = rootView;
    this.allFoundLayout = allFoundLayout;
    this.btnDiaryMall = btnDiaryMall;
    this.btnDiarySetting = btnDiarySetting;
    this.oneTv = oneTv;
    this.tabLayout = tabLayout;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching keeps parent's layout params. The view is added by
   * hand only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Once a lookup returns null, control jumps past the return with id still set to that lookup.
    // Checks after it never run, so if btn_diary_setting is missing, one_tv through vp_content are
    // not searched.
    missingId: {
      // This cast comes before any id lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before a missing child could be reported. The root itself serves as
      // allFoundLayout, so no search is made for it.
      LinearLayoutCompat allFoundLayout = (LinearLayoutCompat) rootView;
      id = R.id.btn_diary_mall;
      AppCompatImageView btnDiaryMall = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaryMall == null) {
        break missingId;
      }

      id = R.id.btn_diary_setting;
      AppCompatImageView btnDiarySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnDiarySetting == null) {
        break missingId;
      }

      id = R.id.one_tv;
      AppCompatTextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.three_tv;
      AppCompatTextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      AppCompatTextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.vp_content;
      LazyViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView is passed both as the holder's root and, through allFoundLayout, as a field, so
      // both references point to one view.
      return new FragmentDiaryBinding((LinearLayoutCompat) rootView, allFoundLayout, btnDiaryMall,
          btnDiarySetting, oneTv, tabLayout, threeTv, twoTv, vpContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
