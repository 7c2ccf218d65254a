/*
 * Binds the fragment_square_webview layout, whose LinearLayoutCompat root must contain a
 * WebViewLayout with id layout_webview. inflate creates the tree and passes it to bind. bind
 * either wraps the root and that child or throws a NullPointerException naming the absent id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.webview.WebViewLayout;
import com.talterex.axe.R;

public final class FragmentSquareWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebViewLayout layoutWebview;

  private FragmentSquareWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebViewLayout layoutWebview) {
    this.rootView = rootView;
    this.layoutWebview = layoutWebview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. Attaching happens next only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_square_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout_webview;
      WebViewLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new FragmentSquareWebviewBinding((LinearLayoutCompat) rootView, layoutWebview);
    }
    // With a single lookup, id can only be layout_webview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
