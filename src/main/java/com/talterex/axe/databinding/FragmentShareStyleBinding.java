/*
 * Binds the fragment_share_style layout: a LinearLayout root and three RadiusImageView children
 * with the IDs iv_style_one, iv_style_two and iv_style_three. bind resolves them in the order one,
 * three, two. It either returns a binding holding all three or throws, naming the first ID it
 * could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class FragmentShareStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivStyleOne;

  @NonNull
  public final RadiusImageView ivStyleThree;

  @NonNull
  public final RadiusImageView ivStyleTwo;

  private FragmentShareStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivStyleOne, @NonNull RadiusImageView ivStyleThree,
      @NonNull RadiusImageView ivStyleTwo) {
    this.rootView = rootView;
    this.ivStyleOne = ivStyleOne;
    this.ivStyleThree = ivStyleThree;
    this.ivStyleTwo = ivStyleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_style, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on the
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks follow ID string order, not the numbers in the names, so iv_style_three is
    // searched before iv_style_two. If both are missing, the message names iv_style_three.
    missingId: {
      id = R.id.iv_style_one;
      RadiusImageView ivStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleOne == null) {
        break missingId;
      }

      id = R.id.iv_style_three;
      RadiusImageView ivStyleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleThree == null) {
        break missingId;
      }

      id = R.id.iv_style_two;
      RadiusImageView ivStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleTwo == null) {
        break missingId;
      }

      // All three arguments are RadiusImageViews, so only their position ties each one to its
      // field. Keep this order in step with the constructor's parameter list.
      return new FragmentShareStyleBinding((LinearLayout) rootView, ivStyleOne, ivStyleThree,
          ivStyleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
