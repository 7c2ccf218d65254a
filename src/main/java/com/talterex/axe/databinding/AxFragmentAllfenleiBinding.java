/*
 * Holds typed references to the views of the ax_fragment_allfenlei layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up four required children by id, stops
 * at the first one that is absent, and otherwise hands them all to the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class AxFragmentAllfenleiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextSwitcher textSwitch;

  private AxFragmentAllfenleiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull FrameLayout layoutFragment,
      @NonNull RelativeLayout searchLayout, @NonNull TextSwitcher textSwitch) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.layoutFragment = layoutFragment;
    this.searchLayout = searchLayout;
    this.textSwitch = textSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxFragmentAllfenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxFragmentAllfenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only supplies layout params. Attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ax_fragment_allfenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxFragmentAllfenleiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new AxFragmentAllfenleiBinding((ConstraintLayout) rootView, imageView5, layoutFragment,
          searchLayout, textSwitch);
    }
    // Reached only by a break: if text_switch is absent, id equals R.id.text_switch and the
    // message ends with its resource name, such as id/text_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
