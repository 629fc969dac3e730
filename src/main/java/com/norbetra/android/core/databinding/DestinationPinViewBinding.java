/*
 * Inflates or wraps the destination pin layout and keeps typed references to its root LinearLayout
 * and its one child TextView. Both inflate overloads end in bind, which looks the TextView up by
 * resource id and throws if it is absent, so any returned instance has a non-null text field.
 */
package com.norbetra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.core.R;

public final class DestinationPinViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private DestinationPinViewBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DestinationPinViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DestinationPinViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent only supply layout parameters; the view is added
    // below only when attachToParent is true, and a null parent with true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.destination_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DestinationPinViewBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, which turns the
    // id back into its resource name for the exception message.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DestinationPinViewBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
