/*
 * Wraps the dialog_enter_promocode layout, a LinearLayout root with a Material TextInputLayout and
 * TextInputEditText, behind two typed fields. inflate builds the views and calls bind, which looks
 * up both children in order and throws with the first missing id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEnterPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Entered text is read from this field; enterPromocodeWrapper is the separate TextInputLayout
   * found by its own id.
   */
  @NonNull
  public final TextInputEditText enterPromocodeEditText;

  @NonNull
  public final TextInputLayout enterPromocodeWrapper;

  private DialogEnterPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText enterPromocodeEditText,
      @NonNull TextInputLayout enterPromocodeWrapper) {
    this.rootView = rootView;
    this.enterPromocodeEditText = enterPromocodeEditText;
    this.enterPromocodeWrapper = enterPromocodeWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_enter_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPromocodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.enterPromocodeEditText;
      TextInputEditText enterPromocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterPromocodeEditText == null) {
        break missingId;
      }

      // Checked after the edit text, so when both are missing the message names
      // enterPromocodeEditText.
      id = R.id.enterPromocodeWrapper;
      TextInputLayout enterPromocodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (enterPromocodeWrapper == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogEnterPromocodeBinding((LinearLayout) rootView, enterPromocodeEditText,
          enterPromocodeWrapper);
    }
    // getResourceName returns the full package:type/entry form, so a missing wrapper gives a
    // message ending in id/enterPromocodeWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
