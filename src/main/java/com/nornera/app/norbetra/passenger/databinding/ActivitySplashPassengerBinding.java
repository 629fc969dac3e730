/*
 * Binds activity_splash_passenger's LinearLayout root and six required children: an error icon,
 * two error texts, the error container, a plain View called madeInCz and a ProgressBar. bind
 * checks them in field order and throws NullPointerException naming the first absent id. Callers
 * therefore either get every field non-null or no binding at all.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for activity_splash_passenger (the old splash screen), as the view-binding compiler
 * writes it.
 */
public final class ActivitySplashPassengerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView errorIcon;

  public final TextView errorSubtitle;

  public final TextView errorTitle;

  public final LinearLayout errorView;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  public final View madeInCz;

  public final ProgressBar progressbar;

  private ActivitySplashPassengerBinding(LinearLayout rootView, ImageView errorIcon,
      TextView errorSubtitle, TextView errorTitle, LinearLayout errorView, View madeInCz,
      ProgressBar progressbar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.madeInCz = madeInCz;
    this.progressbar = progressbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivitySplashPassengerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashPassengerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params while the view stays unattached; addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashPassengerBinding bind(View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.made_in_cz;
      View madeInCz = ViewBindings.findChildViewById(rootView, id);
      if (madeInCz == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySplashPassengerBinding((LinearLayout) rootView, errorIcon, errorSubtitle,
          errorTitle, errorView, madeInCz, progressbar);
    }
    // With error_title and progressbar both absent, the message names error_title, because the
    // search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
