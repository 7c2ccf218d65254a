/*
 * Binds the dialog_share_diary_image layout: a LinearLayoutCompat root and twenty-one child views
 * held in final fields. These are the views DialogShareDiaryBinding binds plus image_bg,
 * image_bg_view and recycler_view_context. Both inflate overloads end in bind, which resolves
 * every child by id in a fixed order and either constructs the binding or throws, naming the first
 * id it could not resolve. No field changes after construction.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogShareDiaryImageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton btnSaveThePicture;

  @NonNull
  public final ShadowLayout constraintLayoutContext;

  /**
   * Must be a RadiusImageView in the layout; bind casts the view found under image_bg to this
   * type.
   */
  @NonNull
  public final RadiusImageView imageBg;

  /**
   * Declared as a plain View, so any view type carrying the image_bg_view id is accepted here.
   * Callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View imageBgView;

  @NonNull
  public final RadiusImageView imageExpression;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvWaterMark;

  @NonNull
  public final LinearLayoutCompat linearLayoutExpression;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final AppCompatTextView rbShareLink;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ShadowLayout besides constraintLayoutContext, looked up under its own id
   * recycler_view_context.
   */
  @NonNull
  public final ShadowLayout recyclerViewContext;

  @NonNull
  public final NestedScrollView scrollViewContext;

  @NonNull
  public final CardView shareAllLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvExpression;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * Private and assignment-only, so each instance comes from bind, where every argument has
   * already passed its null check.
   */
  private DialogShareDiaryImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton btnSaveThePicture, @NonNull ShadowLayout constraintLayoutContext,
      @NonNull RadiusImageView imageBg, @NonNull View imageBgView,
      @NonNull RadiusImageView imageExpression, @NonNull RadiusImageView imageUser,
      @NonNull ImageView imvClose, @NonNull ImageView imvWaterMark,
      @NonNull LinearLayoutCompat linearLayoutExpression, @NonNull RadiusButton rbShare,
      @NonNull AppCompatTextView rbShareLink, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout recyclerViewContext, @NonNull NestedScrollView scrollViewContext,
      @NonNull CardView shareAllLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvExpression,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView tvYearMonth) {
    this.rootView = rootView;
    this.btnSaveThePicture = btnSaveThePicture;
    this.constraintLayoutContext = constraintLayoutContext;
    this.imageBg = imageBg;
    this.imageBgView = imageBgView;
    this.imageExpression = imageExpression;
    this.imageUser = imageUser;
    this.imvClose = imvClose;
    this.imvWaterMark = imvWaterMark;
    this.linearLayoutExpression = linearLayoutExpression;
    this.rbShare = rbShare;
    this.rbShareLink = rbShareLink;
    this.recyclerView = recyclerView;
    this.recyclerViewContext = recyclerViewContext;
    this.scrollViewContext = scrollViewContext;
    this.shareAllLayout = shareAllLayout;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvExpression = tvExpression;
    this.tvNickName = tvNickName;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root given to bind. For inflate, that is the freshly inflated view, whether or
    // not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static DialogShareDiaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent: root layout attributes are not applied, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the view is added by addView
    // instead, and a null parent then fails there.
    View root = inflater.inflate(R.layout.dialog_share_diary_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDiaryImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save_the_picture;
      // Assigning the generic lookup result casts it, so a view under this id of a different class
      // raises ClassCastException and not the missing-id exception.
      RadiusButton btnSaveThePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveThePicture == null) {
        break missingId;
      }

      id = R.id.constraint_layout_context;
      ShadowLayout constraintLayoutContext = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContext == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RadiusImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_bg_view;
      // Because this local is typed View, the lookup can fail only by absence, never by type
      // mismatch.
      View imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.id.image_expression;
      RadiusImageView imageExpression = ViewBindings.findChildViewById(rootView, id);
      if (imageExpression == null) {
        break missingId;
      }

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      ImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      id = R.id.linear_layout_expression;
      LinearLayoutCompat linearLayoutExpression = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpression == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadiusButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.rb_share_link;
      AppCompatTextView rbShareLink = ViewBindings.findChildViewById(rootView, id);
      if (rbShareLink == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups stop at the first null. If recycler_view_context were missing along with
      // tv_content, only recycler_view_context would be reported, since it is checked earlier.
      id = R.id.recycler_view_context;
      ShadowLayout recyclerViewContext = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContext == null) {
        break missingId;
      }

      id = R.id.scroll_view_context;
      NestedScrollView scrollViewContext = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContext == null) {
        break missingId;
      }

      id = R.id.share_all_layout;
      CardView shareAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      AppCompatTextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      AppCompatTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups returned views. The layout's root element must be a
      // LinearLayoutCompat for this cast to succeed.
      return new DialogShareDiaryImageBinding((LinearLayoutCompat) rootView, btnSaveThePicture,
          constraintLayoutContext, imageBg, imageBgView, imageExpression, imageUser, imvClose,
          imvWaterMark, linearLayoutExpression, rbShare, rbShareLink, recyclerView,
          recyclerViewContext, scrollViewContext, shareAllLayout, tvContent, tvDay, tvExpression,
          tvNickName, tvWeek, tvYearMonth);
    }
    // id keeps the value set just before the failing lookup. For example, with image_bg present
    // and image_bg_view absent, it holds R.id.image_bg_view, and getResourceName yields the full
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException carrying the resource name, so a log shows which id to
    // restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
