/*
 * Maps the ax_fragment_alltabfenlei layout to typed fields, the last of which is a LazyViewPager
 * from the lib_common_ui package. inflate builds the tree and calls bind. bind checks imageView5,
 * search_layout, text_switch and vp_content in that order and fails on the first one missing, so a
 * layout lacking two of them reports only the earlier one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.lazyViewPager.LazyViewPager;
import com.talterex.axe.R;

public final class AxFragmentAlltabfenleiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextSwitcher textSwitch;

  @NonNull
  public final LazyViewPager vpContent;

  private AxFragmentAlltabfenleiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull RelativeLayout searchLayout,
      @NonNull TextSwitcher textSwitch, @NonNull LazyViewPager vpContent) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.searchLayout = searchLayout;
    this.textSwitch = textSwitch;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxFragmentAlltabfenleiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxFragmentAlltabfenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done separately by addView, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ax_fragment_alltabfenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxFragmentAlltabfenleiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView5;
      // findChildViewById returns null instead of throwing when nothing matches, and the null
      // checks rely on that.
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextSwitcher textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      LazyViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new AxFragmentAlltabfenleiBinding((ConstraintLayout) rootView, imageView5, searchLayout,
          textSwitch, vpContent);
    }
    // getResourceName turns the int id into its package:type/entry name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
