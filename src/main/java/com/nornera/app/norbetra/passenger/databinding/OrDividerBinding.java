/*
 * Wraps an or_divider layout whose LinearLayout root is its only view. Both inflate overloads pass
 * the inflated root to bind, which checks it for null and casts it. A view inflated elsewhere can
 * go straight to bind.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of or_divider that its callers use (written: the tree held no class for this layout). */
public final class OrDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout params here, and the root is added to it just below.
    // So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.or_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OrDividerBinding((LinearLayout) rootView);
  }
}
