/*
 * Binds the three NumberPicker children of the preorder date picker layout (date, hour and minute)
 * to typed fields. inflate adds the layout's views directly into the given parent and then calls
 * bind on that parent, so the stored root is the parent itself rather than a separately inflated
 * view. bind looks the children up by ID in the order date, hour, minute and stops at the first
 * one that is absent.
 */
package com.norbetra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.core.R;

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

  @NonNull
  public static PreorderDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into parent and bind searches from it, so a null parent is
    // rejected with an exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.preorder_date_picker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PreorderDatePickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared error path
    // below, while id still holds the ID that was not found.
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
    // The failing ID is turned into its resource name so that the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
