/*
 * Holds typed references to the views of the activity_ax_push_setting layout: seven Switch
 * controls, seven RelativeLayout rows, two LinearLayout containers, a back image, a text view, a
 * toolbar and a plain View. Either inflate overload inflates the layout and hands the root to
 * bind, which finds each of twenty child views by id, in declaration order. A missing view makes
 * bind throw a NullPointerException naming the first id not found. Here the root is a
 * LinearLayout, so getRoot returns that type and bind casts the root to it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityAxPushSettingBinding implements ViewBinding {
  /**
   * Top of the tree, typed as LinearLayout; it is reached only through getRoot and is not one of
   * the twenty looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RelativeLayout layoutBirth;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final LinearLayout layoutPushSetting;

  /**
   * layoutPushSetting and layoutPushSettings are separate views with separate ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final LinearLayout layoutPushSettings;

  @NonNull
  public final RelativeLayout layoutRegion;

  @NonNull
  public final RelativeLayout layoutSystemMsg;

  @NonNull
  public final RelativeLayout layoutUserFeeds;

  /**
   * relativeLayout1 and relativeLayoutw are also separate required ids; bind treats them like
   * every other row.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayoutw;

  /**
   * android.widget.Switch from the platform; the layout must place this class or a subclass at
   * every switch id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchBefollowed;

  @NonNull
  public final Switch switchBeliked;

  @NonNull
  public final Switch switchDaily;

  @NonNull
  public final Switch switchMain;

  @NonNull
  public final Switch switchResponse;

  @NonNull
  public final Switch switchSystemMsg;

  @NonNull
  public final Switch switchUserFeeds;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as plain View, so any widget at view2 is accepted, as long as it is present.
   */
  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind after every view has passed its null check; it
   * only stores its arguments.
   */
  private ActivityAxPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull RelativeLayout layoutBirth,
      @NonNull RelativeLayout layoutGender, @NonNull LinearLayout layoutPushSetting,
      @NonNull LinearLayout layoutPushSettings, @NonNull RelativeLayout layoutRegion,
      @NonNull RelativeLayout layoutSystemMsg, @NonNull RelativeLayout layoutUserFeeds,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayoutw,
      @NonNull Switch switchBefollowed, @NonNull Switch switchBeliked, @NonNull Switch switchDaily,
      @NonNull Switch switchMain, @NonNull Switch switchResponse, @NonNull Switch switchSystemMsg,
      @NonNull Switch switchUserFeeds, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutBirth = layoutBirth;
    this.layoutGender = layoutGender;
    this.layoutPushSetting = layoutPushSetting;
    this.layoutPushSettings = layoutPushSettings;
    this.layoutRegion = layoutRegion;
    this.layoutSystemMsg = layoutSystemMsg;
    this.layoutUserFeeds = layoutUserFeeds;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayoutw = relativeLayoutw;
    this.switchBefollowed = switchBefollowed;
    this.switchBeliked = switchBeliked;
    this.switchDaily = switchDaily;
    this.switchMain = switchMain;
    this.switchResponse = switchResponse;
    this.switchSystemMsg = switchSystemMsg;
    this.switchUserFeeds = switchUserFeeds;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's own layout_width and layout_height are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static ActivityAxPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root rather than parent, which
    // is what bind expects; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_ax_push_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView and inflates nothing, so it also works on a tree built elsewhere,
   * provided the root is a LinearLayout and all twenty ids are present.
   */
  @NonNull
  public static ActivityAxPushSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks to the throw after it, and
    // only a run where all twenty views are found reaches the return.
    missingId: {
      // id is assigned before every lookup so that, after a break, it holds the id that failed and
      // the error can name it.
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_birth;
      RelativeLayout layoutBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirth == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_push_setting;
      LinearLayout layoutPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushSetting == null) {
        break missingId;
      }

      id = R.id.layout_push_settings;
      LinearLayout layoutPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushSettings == null) {
        break missingId;
      }

      id = R.id.layout_region;
      RelativeLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.layout_system_msg;
      RelativeLayout layoutSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemMsg == null) {
        break missingId;
      }

      id = R.id.layout_user_feeds;
      RelativeLayout layoutUserFeeds = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserFeeds == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutw;
      RelativeLayout relativeLayoutw = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutw == null) {
        break missingId;
      }

      // The seven switches are checked one after another; for example, if switch_daily and
      // switch_main are both absent, the error names switch_daily, because the checks stop at the
      // first miss.
      id = R.id.switch_befollowed;
      Switch switchBefollowed = ViewBindings.findChildViewById(rootView, id);
      if (switchBefollowed == null) {
        break missingId;
      }

      id = R.id.switch_beliked;
      Switch switchBeliked = ViewBindings.findChildViewById(rootView, id);
      if (switchBeliked == null) {
        break missingId;
      }

      id = R.id.switch_daily;
      Switch switchDaily = ViewBindings.findChildViewById(rootView, id);
      if (switchDaily == null) {
        break missingId;
      }

      id = R.id.switch_main;
      Switch switchMain = ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
        break missingId;
      }

      id = R.id.switch_response;
      Switch switchResponse = ViewBindings.findChildViewById(rootView, id);
      if (switchResponse == null) {
        break missingId;
      }

      id = R.id.switch_system_msg;
      Switch switchSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemMsg == null) {
        break missingId;
      }

      id = R.id.switch_user_feeds;
      Switch switchUserFeeds = ViewBindings.findChildViewById(rootView, id);
      if (switchUserFeeds == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type passes every
      // check and then fails here with ClassCastException.
      return new ActivityAxPushSettingBinding((LinearLayout) rootView, imvBack, layoutBirth,
          layoutGender, layoutPushSetting, layoutPushSettings, layoutRegion, layoutSystemMsg,
          layoutUserFeeds, relativeLayout1, relativeLayoutw, switchBefollowed, switchBeliked,
          switchDaily, switchMain, switchResponse, switchSystemMsg, switchUserFeeds, textView12,
          toolbar, view2);
    }
    // getResourceName gives the id's full package:type/entry name; if the id is unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, since bind is annotated NonNull and every field is
    // required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
