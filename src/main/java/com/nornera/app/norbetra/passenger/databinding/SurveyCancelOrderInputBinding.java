/*
 * Wraps a survey_cancel_order_input layout: a LinearLayout root holding a description text and an
 * edit_reason input field. inflate creates the root and hands it to bind, which looks up both
 * children by id and builds the binding only if both exist. Otherwise it throws an exception
 * naming the first one not found.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of survey_cancel_order_input that CancelOrderInputSurvey uses (written: the tree held no class for this layout). */
public final class SurveyCancelOrderInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editReason;

  private SurveyCancelOrderInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull EditText editReason) {
    this.rootView = rootView;
    this.description = description;
    this.editReason = editReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyCancelOrderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyCancelOrderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. Attaching happens below, and it then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.survey_cancel_order_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyCancelOrderInputBinding bind(@NonNull View rootView) {
    // Nested ifs do the work of a labelled block, with id updated before each lookup. If
    // description is absent, the message names description even when edit_reason is also gone.
    // edit_reason is reported only when description was found.
    int id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description != null) {
      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason != null) {
        return new SurveyCancelOrderInputBinding((LinearLayout) rootView, description, editReason);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
