/*
 * Binds three NumberPicker views, for date, hour and minute, that are inflated directly into a
 * caller's parent. inflate attaches the layout's children to parent and then binds against parent,
 * so the parent is the root. bind alone can be used on a view that already holds the three
 * pickers, and any absent picker ends in a NullPointerException naming its id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class PreorderDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  private PreorderDatePickerLayoutBinding(@NonNull View rootView, @NonNull NumberPicker datePicker,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit null check is kept because the NonNull annotation does not stop a null argument
   * at runtime. Attaching is mandatory here, since no variant returns a detached view.
   */
  @NonNull
  public static PreorderDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.preorder_date_picker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PreorderDatePickerLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if only minutePicker is missing, the first two lookups
    // succeed and the error names minutePicker.
    int id;
    missingId: {
      id = R.id.datePicker;
      NumberPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      return new PreorderDatePickerLayoutBinding(rootView, datePicker, hourPicker, minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
