/*
 * Gives typed access to a small progress-bar layout whose root frame is also exposed as
 * menuNextRideWrapper. Inflate builds the tree and bind resolves the single required child. If
 * that child is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class MenuProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout menuNextRideWrapper;

  @NonNull
  public final ProgressBar progressbar;

  private MenuProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuNextRideWrapper, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.menuNextRideWrapper = menuNextRideWrapper;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root separately only on request. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.menu_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to FrameLayout before any lookup, so a root of another type throws
   * ClassCastException even when the progress bar exists.
   */
  @NonNull
  public static MenuProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    FrameLayout menuNextRideWrapper = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new MenuProgressbarBinding((FrameLayout) rootView, menuNextRideWrapper, progressbar);
    }
    // Only reachable when the progress bar lookup returns null, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
