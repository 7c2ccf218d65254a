package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.main.home.address.DiaryEdgeLabelView;

/**
 * A view binding class for the file layout/activity_address_select.xml.
 */
public final class ActivityAddressSelectBinding implements ViewBinding {
  /**
   * ed is the letter index beside the city list; tv shows the letter being touched.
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
   * The view with id: {@code R.id.addrss_search}
   */
  @NonNull
  public final EditText addrssSearch;

  /**
   * The view with id: {@code R.id.recycler}
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The view with id: {@code R.id.recycler_search}
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * The view with id: {@code R.id.ed}
   */
  @NonNull
  public final DiaryEdgeLabelView ed;

  /**
   * The view with id: {@code R.id.tv}
   */
  @NonNull
  public final TextView tv;

  private ActivityAddressSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull EditText addrssSearch, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerSearch, @NonNull DiaryEdgeLabelView ed, @NonNull TextView tv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.addrssSearch = addrssSearch;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.ed = ed;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.addrss_search;
      EditText addrssSearch = ViewBindings.findChildViewById(rootView, id);
      if (addrssSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.ed;
      DiaryEdgeLabelView ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityAddressSelectBinding((LinearLayoutCompat) rootView, toolbar, imvBack,
          addrssSearch, recycler, recyclerSearch, ed, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
