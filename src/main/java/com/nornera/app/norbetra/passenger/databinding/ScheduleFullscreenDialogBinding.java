/*
 * Wraps a schedule_fullscreen_dialog layout: a LinearLayout root with a MaterialButton for
 * confirming, a PreorderDatePickerView, a RecyclerView of schedule options and a toolbar. inflate
 * creates the root and passes it to bind. bind finds the four child views by id and constructs the
 * binding only if all of them exist, so no field is null afterwards. A child that cannot be found
 * stops bind with an exception naming it.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.preorder.PreorderDatePickerView;

/** Holds the views of schedule_fullscreen_dialog that its callers use (written as the view binding compiler writes it: the tree held no class for this layout). */
public final class ScheduleFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final PreorderDatePickerView datePicker;

  @NonNull
  public final RecyclerView scheduleOptionsList;

  @NonNull
  public final Toolbar toolbar;

  private ScheduleFullscreenDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton, @NonNull PreorderDatePickerView datePicker, @NonNull RecyclerView scheduleOptionsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.scheduleOptionsList = scheduleOptionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the inflater's attach flag false, parent contributes only layout params. The addView
    // below does the attaching, and it then requires parent to be non-null.
    View root = inflater.inflate(R.layout.schedule_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFullscreenDialogBinding bind(@NonNull View rootView) {
    // Lookups run confirm_button, date_picker, schedule_options_list, toolbar, and id keeps the
    // value of the failed lookup. So a layout lacking both the list and the toolbar reports
    // schedule_options_list.
    int id;
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      PreorderDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.schedule_options_list;
      RecyclerView scheduleOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOptionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast needs a LinearLayout.
      return new ScheduleFullscreenDialogBinding((LinearLayout) rootView, confirmButton, datePicker, scheduleOptionsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
