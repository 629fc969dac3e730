/*
 * Typed view access for the credit_top_up_edittext layout. inflate creates the layout and hands it
 * to bind, which looks up the MaskedEditText and the TextInputLayout by ID and keeps them as final
 * fields next to the LinearLayout root. If either view is missing, bind fails at once with the
 * resource name of the missing ID, so callers never receive a binding with an absent view.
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
import com.nornera.app.norbetra.passenger.billing.maskededittext.MaskedEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreditTopUpEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  private CreditTopUpEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText codeEditText, @NonNull TextInputLayout codeInputLayout) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditTopUpEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditTopUpEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and is then added by hand; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credit_top_up_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditTopUpEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break out of this block id holds the first
    // view that was not found, and that ID's resource name goes into the exception.
    missingId: {
      id = R.id.codeEditText;
      MaskedEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new CreditTopUpEdittextBinding((LinearLayout) rootView, codeEditText, codeInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
