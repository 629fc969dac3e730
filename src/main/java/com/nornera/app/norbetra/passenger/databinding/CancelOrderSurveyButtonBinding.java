/*
 * Wraps the cancel_order_survey_button layout, whose root is a TextView with no looked-up
 * children, so the binding holds only that root. inflate creates the view and passes it to bind,
 * which checks it and casts it.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.passenger.R;

public final class CancelOrderSurveyButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CancelOrderSurveyButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderSurveyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderSurveyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new view itself rather than the
    // parent. Attaching is then done by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cancel_order_survey_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderSurveyButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here. A root that is not a
    // TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CancelOrderSurveyButtonBinding((TextView) rootView);
  }
}
