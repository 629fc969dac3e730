/*
 * Binds fragment_verification_code: a LinearLayout root with a FloatingActionButtonWithProgress,
 * three TextViews, a PinView and a Toolbar. inflate builds the tree and forwards its root to bind,
 * and bind also accepts a root inflated elsewhere. bind looks up the six children by ID in order
 * and builds the binding only when all are present. The first missing view stops the lookups and
 * raises a NullPointerException with its resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.chaos.view.PinView;
import com.nornera.app.norbetra.passenger.view.FloatingActionButtonWithProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/**
 * Binding for fragment_verification_code (written from the screen's use; no file of the tree held it).
 */
public final class FragmentVerificationCodeBinding implements ViewBinding {
  /**
   * The root after bind's cast to LinearLayout; getRoot hands back this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButtonWithProgress fab;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Like the other public view fields, this is assigned once in the constructor from a lookup bind
   * has already checked, so it is non-null for the binding's lifetime.
   */
  @NonNull
  public final TextView pinError;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButtonWithProgress fab, @NonNull TextView phoneNumber, @NonNull TextView pinError, @NonNull PinView pinView, @NonNull TextView resendCode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.phoneNumber = phoneNumber;
    this.pinError = pinError;
    this.pinView = pinView;
    this.resendCode = resendCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes from the XML are not applied, and
    // the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens through addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButtonWithProgress fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pin_error;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, and it throws
      // ClassCastException for any other root type.
      return new FragmentVerificationCodeBinding((LinearLayout) rootView, fab, phoneNumber, pinError, pinView, resendCode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
