/*
 * Holds typed references to the seven views of a phone number input whose children are inflated
 * straight into a caller-supplied parent. There are two ways in: inflate into a parent, which then
 * becomes the root, or bind a view that already holds those children. Both end in bind, which
 * looks up every view by id in a fixed order and fails with the first one missing. The fields are
 * set once in the private constructor and never reassigned.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.PasteAwareTextInput;
import com.hbb20.CountryCodePicker;

public final class PhoneNumberInputBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind; the layout gets no separate top
   * view of its own on the inflate path.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final LinearLayout countryPickerLayout;

  @NonNull
  public final TextView errorPhoneNumber;

  @NonNull
  public final PasteAwareTextInput phoneNumber;

  @NonNull
  public final View phoneNumberDivider;

  @NonNull
  public final TextView phonePrefix;

  private PhoneNumberInputBinding(@NonNull View rootView, @NonNull ImageView clearButton,
      @NonNull CountryCodePicker countryPicker, @NonNull LinearLayout countryPickerLayout,
      @NonNull TextView errorPhoneNumber, @NonNull PasteAwareTextInput phoneNumber,
      @NonNull View phoneNumberDivider, @NonNull TextView phonePrefix) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.countryPicker = countryPicker;
    this.countryPickerLayout = countryPickerLayout;
    this.errorPhoneNumber = errorPhoneNumber;
    this.phoneNumber = phoneNumber;
    this.phoneNumberDivider = phoneNumberDivider;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout's children directly to parent and binds against parent, so getRoot returns
   * parent itself. Calling it twice on the same parent adds a second set of children carrying the
   * same ids.
   */
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because NonNull is only an annotation and does not stop a null
    // argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.phone_number_input, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so after a break id names the view that was not found.
    // Example: if clear_button is found but country_picker is not, the block breaks with id equal
    // to R.id.country_picker, and the message ends with that resource's name.
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.country_picker_layout;
      LinearLayout countryPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerLayout == null) {
        break missingId;
      }

      id = R.id.error_phone_number;
      TextView errorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number;
      PasteAwareTextInput phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_divider;
      View phoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDivider == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      TextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      return new PhoneNumberInputBinding(rootView, clearButton, countryPicker, countryPickerLayout,
          errorPhoneNumber, phoneNumber, phoneNumberDivider, phonePrefix);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
