/*
 * Binds the account album fragment layout, which has a FrameLayout root, to typed references for
 * the page manager, an image view, a flow-layout list, the refresh layout and a constraint layout
 * group holding a rounded image and a text view. inflate builds the tree from
 * fragment_recycler_view_my_account_album and passes the root to bind, which can also take a root
 * inflated elsewhere. bind requires all seven children and checks them in declaration order. It
 * throws on the first miss, with that view's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentRecyclerViewMyAccountAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final AppCompatImageView rainbowImv;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageView wowImage;

  @NonNull
  public final ConstraintLayout wowLayout;

  @NonNull
  public final AppCompatTextView wowText;

  private FragmentRecyclerViewMyAccountAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull PageManageView pageManageView, @NonNull AppCompatImageView rainbowImv,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusImageView wowImage, @NonNull ConstraintLayout wowLayout,
      @NonNull AppCompatTextView wowText) {
    this.rootView = rootView;
    this.pageManageView = pageManageView;
    this.rainbowImv = rainbowImv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.wowImage = wowImage;
    this.wowLayout = wowLayout;
    this.wowText = wowText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewMyAccountAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewMyAccountAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot gives the root parent-matched layout
    // params. Attachment then depends on the explicit addView, which fails with a
    // NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recycler_view_my_account_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewMyAccountAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each of the seven lookups. If wow_layout were missing, pageManageView
    // through wow_image would be found first, and the error would name R.id.wow_layout while
    // wow_text is never searched.
    missingId: {
      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.rainbow_imv;
      AppCompatImageView rainbowImv = ViewBindings.findChildViewById(rootView, id);
      if (rainbowImv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wow_image;
      RadiusImageView wowImage = ViewBindings.findChildViewById(rootView, id);
      if (wowImage == null) {
        break missingId;
      }

      id = R.id.wow_layout;
      ConstraintLayout wowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wowLayout == null) {
        break missingId;
      }

      id = R.id.wow_text;
      AppCompatTextView wowText = ViewBindings.findChildViewById(rootView, id);
      if (wowText == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The only remaining failure is
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentRecyclerViewMyAccountAlbumBinding((FrameLayout) rootView, pageManageView,
          rainbowImv, recyclerView, refreshLayout, wowImage, wowLayout, wowText);
    }
    // getResourceName gives the package:type/entry form, for example "<package>:id/wow_text",
    // which makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
