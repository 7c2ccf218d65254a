/*
 * Binds the activity_daily layout to typed fields. A display set (tvDay, tvMonth, tvContent,
 * tvWorksName, imvDailyCover) is paired with a share-prefixed set of the same kinds, alongside the
 * back, download, share and QR image views and several RelativeLayout containers. inflate builds
 * the view tree and hands it to bind. bind resolves 25 child views by id in a fixed order and
 * throws on the first one absent. layoutRoot is never looked up; it is the root view itself, so it
 * and rootView refer to one object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityDailyBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with layoutRoot. bind casts the root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvDailyShare;

  @NonNull
  public final ImageView imvBack;

  /**
   * RadiusImageView comes from the common UI library. The lookup's generic result is cast on
   * assignment, so a different element type under imv_daily_cover would throw ClassCastException
   * in bind.
   */
  @NonNull
  public final RadiusImageView imvDailyCover;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvQrCode;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final RadiusImageView imvShareCover;

  @NonNull
  public final RelativeLayout layoutDaily;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutQrCode;

  /**
   * Refers to the root view, not to a child. It is the same instance as rootView, so changes made
   * through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareDate;

  @NonNull
  public final RelativeLayout layoutWorks;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  /**
   * The share-prefixed TextViews mirror tvContent, tvDay, tvMonth and tvWorksName one for one.
   * bind looks each one up under its own id, so both sets must exist in the layout.
   */
  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareDay;

  @NonNull
  public final TextView tvShareMonth;

  @NonNull
  public final TextView tvShareWorksname;

  @NonNull
  public final TextView tvWorksName;

  /**
   * Bound only as View, so only View methods are available without a cast; the same holds for
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The 27 parameters must stay in the same order as the call at the end of bind. Many share a
   * type, so a swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityDailyBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cvDailyShare, @NonNull ImageView imvBack,
      @NonNull RadiusImageView imvDailyCover, @NonNull ImageView imvDownload,
      @NonNull ImageView imvQrCode, @NonNull ImageView imvShare,
      @NonNull RadiusImageView imvShareCover, @NonNull RelativeLayout layoutDaily,
      @NonNull RelativeLayout layoutDate, @NonNull RelativeLayout layoutQrCode,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutShare,
      @NonNull RelativeLayout layoutShareDate, @NonNull RelativeLayout layoutWorks,
      @NonNull ConstraintLayout topView, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvShareContent, @NonNull TextView tvShareDay,
      @NonNull TextView tvShareMonth, @NonNull TextView tvShareWorksname,
      @NonNull TextView tvWorksName, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvDailyShare = cvDailyShare;
    this.imvBack = imvBack;
    this.imvDailyCover = imvDailyCover;
    this.imvDownload = imvDownload;
    this.imvQrCode = imvQrCode;
    this.imvShare = imvShare;
    this.imvShareCover = imvShareCover;
    this.layoutDaily = layoutDaily;
    this.layoutDate = layoutDate;
    this.layoutQrCode = layoutQrCode;
    this.layoutRoot = layoutRoot;
    this.layoutShare = layoutShare;
    this.layoutShareDate = layoutShareDate;
    this.layoutWorks = layoutWorks;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvShareContent = tvShareContent;
    this.tvShareDay = tvShareDay;
    this.tvShareMonth = tvShareMonth;
    this.tvShareWorksname = tvShareWorksname;
    this.tvWorksName = tvWorksName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The returned root is detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params. Attachment
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order the fields are declared, except for layoutRoot. That field reuses
   * rootView, so it needs no id check and cannot cause the missing-view exception. The constructor
   * call then passes rootView twice: once as the root and once as layoutRoot.
   */
  @NonNull
  public static ActivityDailyBinding bind(@NonNull View rootView) {
    int id;
    // Suppose imv_download is absent. The first four lookups succeed, id still holds
    // R.id.imv_download when the break runs, and the exception names that view. Views after it are
    // never looked up, so only the first missing id is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_daily_share;
      CardView cvDailyShare = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyShare == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_daily_cover;
      RadiusImageView imvDailyCover = ViewBindings.findChildViewById(rootView, id);
      if (imvDailyCover == null) {
        break missingId;
      }

      id = R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imv_qr_code;
      ImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_share_cover;
      RadiusImageView imvShareCover = ViewBindings.findChildViewById(rootView, id);
      if (imvShareCover == null) {
        break missingId;
      }

      id = R.id.layout_daily;
      RelativeLayout layoutDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaily == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      RelativeLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      // The root view itself is the layout_root view.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // The layoutRoot step above leaves id unchanged. The root is still cast to RelativeLayout
      // there, so a wrong root type fails at that step, before any of the lookups from here on.
      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_date;
      RelativeLayout layoutShareDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareDate == null) {
        break missingId;
      }

      id = R.id.layout_works;
      RelativeLayout layoutWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorks == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_day;
      TextView tvShareDay = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDay == null) {
        break missingId;
      }

      id = R.id.tv_share_month;
      TextView tvShareMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMonth == null) {
        break missingId;
      }

      id = R.id.tv_share_worksname;
      TextView tvShareWorksname = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWorksname == null) {
        break missingId;
      }

      id = R.id.tv_works_name;
      TextView tvWorksName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. This second cast of rootView cannot
      // fail, because the layoutRoot step already cast the same object.
      return new ActivityDailyBinding((RelativeLayout) rootView, cardView, cvDailyShare, imvBack,
          imvDailyCover, imvDownload, imvQrCode, imvShare, imvShareCover, layoutDaily, layoutDate,
          layoutQrCode, layoutRoot, layoutShare, layoutShareDate, layoutWorks, topView, tvContent,
          tvDay, tvMonth, tvShareContent, tvShareDay, tvShareMonth, tvShareWorksname, tvWorksName,
          view1, view2);
    }
    // Runs only after a break. It turns the failing id into a resource name, for example
    // <package>:id/tv_share_day. The NullPointerException is unchecked, so it passes straight out
    // through both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
