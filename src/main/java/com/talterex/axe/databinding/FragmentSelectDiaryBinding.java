/*
 * Gives typed access to the fragment_select_diary layout: a FrameLayout root holding one list.
 * Both inflate overloads end in bind, which returns a binding only when rv_select_diary is found
 * below the root. Otherwise it throws naming that id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class FragmentSelectDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child. A binding never exists without it, because bind throws first.
   */
  @NonNull
  public final FlowLayoutRecyclerView rvSelectDiary;

  private FragmentSelectDiaryBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayoutRecyclerView rvSelectDiary) {
    this.rootView = rootView;
    this.rvSelectDiary = rvSelectDiary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, no attach. The caller places getRoot.
   */
  @NonNull
  public static FragmentSelectDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root through addView.
   */
  @NonNull
  public static FragmentSelectDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_select_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only, so giving the id to the root itself would not satisfy this
   * lookup.
   */
  @NonNull
  public static FragmentSelectDiaryBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_select_diary;
      FlowLayoutRecyclerView rvSelectDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDiary == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root throws ClassCastException.
      return new FragmentSelectDiaryBinding((FrameLayout) rootView, rvSelectDiary);
    }
    // Reached only when rv_select_diary was not found, so id is always R.id.rv_select_diary here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
