/*
 * Binds the fragment_payer_pending layout, a LinearLayout root holding an agree button and an
 * agreement text view. The inflate overloads build the tree and hand it to bind. bind checks the
 * two children in order and either returns a complete binding or throws naming the missing ID.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPayerPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final TextView agreementText;

  private FragmentPayerPendingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton agreeButton, @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayerPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayerPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the layout root as the returned view for bind. The addView
    // below covers attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payer_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayerPendingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // If agree_button is missing, the block exits before agreement_text is checked, so only the
    // first absent ID is ever reported.
    missingId: {
      id = R.id.agree_button;
      MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new FragmentPayerPendingBinding((LinearLayout) rootView, agreeButton, agreementText);
    }
    // Converts the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
