/*
 * Binds the fragment_add_payment_card layout, a ConstraintLayout root holding a loading container,
 * a Toolbar and a WebView, into one typed holder. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks the three children in a fixed order and throws as soon as one
 * is absent, so every field of a returned binding is non-null.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class FragmentAddPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentAddPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingInfo, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingInfo = loadingInfo;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled keeps the returned view as the layout root that bind expects.
    // Attaching, when asked for, is done by the explicit addView below, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // On any failed lookup, id keeps the last ID tried, which is the one reported after the block.
    missingId: {
      id = R.id.loading_info;
      LinearLayout loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws even though all three
      // children were found.
      return new FragmentAddPaymentCardBinding((ConstraintLayout) rootView, loadingInfo, toolbar,
          webView);
    }
    // Turns the failing numeric ID into its resource name so the message identifies the view, e.g.
    // web_view when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
