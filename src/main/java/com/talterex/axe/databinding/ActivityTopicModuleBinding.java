/*
 * Binds a ConstraintLayout-rooted layout to three required children: an AppCompatImageView, a
 * DslTabLayout and a ViewPager2. The inflate overloads build the view tree and pass it to bind.
 * bind checks the children in order and builds the holder only when all three are found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ActivityTopicModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchImage;

  /**
   * Typed DslTabLayout, so a view of another class with this ID fails with a ClassCastException in
   * bind rather than with the missing-view error.
   */
  @NonNull
  public final DslTabLayout titleBar;

  @NonNull
  public final ViewPager2 vpContentDynamic;

  private ActivityTopicModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchImage, @NonNull DslTabLayout titleBar,
      @NonNull ViewPager2 vpContentDynamic) {
    this.rootView = rootView;
    this.searchImage = searchImage;
    this.titleBar = titleBar;
    this.vpContentDynamic = vpContentDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // Reached only after search_image was found. When several children are missing, the error
      // names the earliest one in this sequence.
      id = R.id.title_bar;
      DslTabLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content_dynamic;
      ViewPager2 vpContentDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vpContentDynamic == null) {
        break missingId;
      }

      // Casting requires the bound view to be a ConstraintLayout; it runs only after all three
      // lookups succeed.
      return new ActivityTopicModuleBinding((ConstraintLayout) rootView, searchImage, titleBar,
          vpContentDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
