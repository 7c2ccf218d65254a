/*
 * Holds the root and six child views of the activity_art_word layout, among them a text field, a
 * TabLayout and a ViewPager. inflate builds the view tree and hands it to bind; bind resolves the
 * six child ids in field order and either builds the instance or throws naming the first id it
 * could not find. The fields are final and set once in the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_art_word.xml.
 */
public final class ActivityArtWordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as LinearLayoutCompat because bind casts
   * the given view to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.et_input}
   */
  @NonNull
  public final EditText etInput;

  /**
   * The view with id: {@code R.id.imv_delete}
   */
  @NonNull
  public final AppCompatImageView imvDelete;

  /**
   * The view with id: {@code R.id.tab_layout}
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view with id: {@code R.id.vp_content}
   */
  @NonNull
  public final ViewPager vpContent;

  private ActivityArtWordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull EditText etInput, @NonNull AppCompatImageView imvDelete,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.etInput = etInput;
    this.imvDelete = imvDelete;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout_* attributes get no parent to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; passing false keeps the returned view as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_art_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the failing id, and
    // only a full set of six views reaches the constructor.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat; any other type fails this cast with
      // ClassCastException even when all six children were found.
      return new ActivityArtWordBinding((LinearLayoutCompat) rootView, toolbar, imvBack, etInput,
          imvDelete, tabLayout, vpContent);
    }
    // Turns the numeric id into its resource name, such as com.talterex.axe:id/vp_content, so the
    // exception message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
