/*
 * Wraps a schedule_date_dialog layout: a LinearLayout root with a toolbar, a
 * PreorderDatePickerView, two disclaimer layouts each with its own text view, and a confirm
 * button. inflate creates the root and hands it to bind. bind looks up the seven child views in a
 * fixed order and builds the binding only when all are found, so every field is non-null once an
 * instance exists. The first view not found stops bind with an exception carrying that view's
 * resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.preorder.PreorderDatePickerView;

/**
 * Binds schedule_date_dialog: a LinearLayout root with the views that ChangeDateDialog reads.
 */
public final class ScheduleDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreorderDatePickerView datePicker;

  @NonNull
  public final LinearLayout earliestDisclaimerLayout;

  @NonNull
  public final TextView earliestDisclaimerText;

  @NonNull
  public final LinearLayout preorderDisclaimerLayout;

  @NonNull
  public final TextView preorderDisclaimerText;

  @NonNull
  public final Button confirmButton;

  private ScheduleDateDialogBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull PreorderDatePickerView datePicker, @NonNull LinearLayout earliestDisclaimerLayout, @NonNull TextView earliestDisclaimerText, @NonNull LinearLayout preorderDisclaimerLayout, @NonNull TextView preorderDisclaimerText, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.datePicker = datePicker;
    this.earliestDisclaimerLayout = earliestDisclaimerLayout;
    this.earliestDisclaimerText = earliestDisclaimerText;
    this.preorderDisclaimerLayout = preorderDisclaimerLayout;
    this.preorderDisclaimerText = preorderDisclaimerText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached below when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDateDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, and a break leaves it as it is. The error therefore
    // names the first absent view in this order: toolbar, date_picker, the earliest pair, the
    // preorder pair, confirm_button. If both disclaimer texts were absent, only
    // earliest_disclaimer_text would be reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.date_picker;
      PreorderDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.earliest_disclaimer_layout;
      LinearLayout earliestDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (earliestDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.earliest_disclaimer_text;
      TextView earliestDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (earliestDisclaimerText == null) {
        break missingId;
      }

      id = R.id.preorder_disclaimer_layout;
      LinearLayout preorderDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preorderDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.preorder_disclaimer_text;
      TextView preorderDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (preorderDisclaimerText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type fails here with
      // a ClassCastException.
      return new ScheduleDateDialogBinding((LinearLayout) rootView, toolbar, datePicker, earliestDisclaimerLayout, earliestDisclaimerText, preorderDisclaimerLayout, preorderDisclaimerText, confirmButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
