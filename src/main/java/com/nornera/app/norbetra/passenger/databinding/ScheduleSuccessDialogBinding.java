/*
 * Wraps a schedule_success_dialog layout: a LinearLayout root with a toolbar, a date text, four
 * buttons and a nested order summary. inflate creates the root and passes it to bind, which finds
 * each child by id in a fixed order. The binding is constructed only once all children are
 * present. The summary is not kept as a plain view: its root is handed to
 * OrderSummaryLayoutBinding.bind, so callers reach its children through summaryLayout.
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

/** Holds the views of schedule_success_dialog that its callers use (written as the view binding compiler writes it: the tree held no class for this layout). */
public final class ScheduleSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCalendarButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button doneButton;

  /**
   * A binding of its own rather than a view, built from the summary_layout child inside bind.
   */
  @NonNull
  public final OrderSummaryLayoutBinding summaryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final Button viewInCalendarButton;

  private ScheduleSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button addToCalendarButton, @NonNull TextView dateText, @NonNull Button doneButton, @NonNull OrderSummaryLayoutBinding summaryLayout, @NonNull Toolbar toolbar, @NonNull Button viewButton, @NonNull Button viewInCalendarButton) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.dateText = dateText;
    this.doneButton = doneButton;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
    this.viewButton = viewButton;
    this.viewInCalendarButton = viewInCalendarButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets only layout params here, and the root is attached below. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSuccessDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, and a break leaves it as it is. The message therefore names
    // the first absent view in the order add_to_calendar_button, date_text, done_button,
    // summary_layout, toolbar, view_button, view_in_calendar_button.
    int id;
    missingId: {
      id = R.id.add_to_calendar_button;
      Button addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      // Looked up as a plain View because only its nested binding is kept.
      View summaryLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayoutView == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and the later buttons are looked up. Any check it
      // makes on its own children therefore comes first.
      OrderSummaryLayoutBinding summaryLayout = OrderSummaryLayoutBinding.bind(summaryLayoutView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_in_calendar_button;
      Button viewInCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInCalendarButton == null) {
        break missingId;
      }

      return new ScheduleSuccessDialogBinding((LinearLayout) rootView, addToCalendarButton, dateText, doneButton, summaryLayout, toolbar, viewButton, viewInCalendarButton);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
