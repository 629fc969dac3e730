/*
 * Inflates or wraps the progress dialog layout, whose root is a LinearLayout with no child views
 * referenced here. Both inflate overloads delegate to bind, which checks only for null before
 * casting.
 */
package com.norbetra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.norbetra.android.core.R;

public final class ProgressDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ProgressDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type fails here with a ClassCastException rather than the
    // NullPointerException above.
    return new ProgressDialogBinding((LinearLayout) rootView);
  }
}
