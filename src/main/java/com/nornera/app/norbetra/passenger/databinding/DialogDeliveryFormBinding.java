/*
 * Wraps the dialog_delivery_form layout in an object with typed fields for fifteen children: seven
 * text views, two guidelines, a TextInputEditText and two TextInputLayouts, a PhoneNumberInput, a
 * submit button and a toolbar. inflate builds the views and then calls bind, and bind also accepts
 * a root inflated elsewhere. bind resolves the children in a fixed order and throws on the first
 * missing one, so the private constructor only receives views that were found.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.PhoneNumberInput;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogDeliveryFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryPickerDescription;

  @NonNull
  public final TextView countryPickerTitle;

  @NonNull
  public final TextView driverNoteDsc;

  @NonNull
  public final TextView driverNoteTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Entered text is read from this edit text; noteForDriverLayout is a separate lookup by its own
   * id, so each of the two ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText noteForDriver;

  @NonNull
  public final TextInputLayout noteForDriverLayout;

  /**
   * Typed as TextInputLayout rather than an edit text, so reading the entered value goes through
   * its getEditText, which can return null.
   */
  @NonNull
  public final TextInputLayout personName;

  @NonNull
  public final TextView personNameDescription;

  @NonNull
  public final TextView personNameTitle;

  /**
   * findChildViewById's generic result is cast on assignment in bind, so the view at
   * phone_number_input_placeholder must be a PhoneNumberInput or bind throws ClassCastException.
   */
  @NonNull
  public final PhoneNumberInput phoneNumberInputPlaceholder;

  @NonNull
  public final TextView selectFromContacts;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Sixteen non-null parameters, assigned in the same order; only bind calls this.
   */
  private DialogDeliveryFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryPickerDescription, @NonNull TextView countryPickerTitle,
      @NonNull TextView driverNoteDsc, @NonNull TextView driverNoteTitle,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextInputEditText noteForDriver, @NonNull TextInputLayout noteForDriverLayout,
      @NonNull TextInputLayout personName, @NonNull TextView personNameDescription,
      @NonNull TextView personNameTitle, @NonNull PhoneNumberInput phoneNumberInputPlaceholder,
      @NonNull TextView selectFromContacts, @NonNull MaterialButton submitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countryPickerDescription = countryPickerDescription;
    this.countryPickerTitle = countryPickerTitle;
    this.driverNoteDsc = driverNoteDsc;
    this.driverNoteTitle = driverNoteTitle;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.noteForDriver = noteForDriver;
    this.noteForDriverLayout = noteForDriverLayout;
    this.personName = personName;
    this.personNameDescription = personNameDescription;
    this.personNameTitle = personNameTitle;
    this.phoneNumberInputPlaceholder = phoneNumberInputPlaceholder;
    this.selectFromContacts = selectFromContacts;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false keeps the parent's layout parameters without attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delivery_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.country_picker_description;
      TextView countryPickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerDescription == null) {
        break missingId;
      }

      id = R.id.country_picker_title;
      TextView countryPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerTitle == null) {
        break missingId;
      }

      id = R.id.driver_note_dsc;
      TextView driverNoteDsc = ViewBindings.findChildViewById(rootView, id);
      if (driverNoteDsc == null) {
        break missingId;
      }

      id = R.id.driver_note_title;
      TextView driverNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverNoteTitle == null) {
        break missingId;
      }

      // guideline and guideline2 are both Guideline, so only argument order in the constructor
      // call keeps them apart.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.note_for_driver;
      TextInputEditText noteForDriver = ViewBindings.findChildViewById(rootView, id);
      if (noteForDriver == null) {
        break missingId;
      }

      id = R.id.note_for_driver_layout;
      TextInputLayout noteForDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteForDriverLayout == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextInputLayout personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_name_description;
      TextView personNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (personNameDescription == null) {
        break missingId;
      }

      id = R.id.person_name_title;
      TextView personNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (personNameTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_input_placeholder;
      PhoneNumberInput phoneNumberInputPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputPlaceholder == null) {
        break missingId;
      }

      id = R.id.select_from_contacts;
      TextView selectFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectFromContacts == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar at this id
      // would fail the cast on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all fifteen lookups passed.
      return new DialogDeliveryFormBinding((ConstraintLayout) rootView, countryPickerDescription,
          countryPickerTitle, driverNoteDsc, driverNoteTitle, guideline, guideline2, noteForDriver,
          noteForDriverLayout, personName, personNameDescription, personNameTitle,
          phoneNumberInputPlaceholder, selectFromContacts, submitButton, toolbar);
    }
    // If select_from_contacts and toolbar are both missing, the chain stops at
    // select_from_contacts, so toolbar's absence shows only once that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
