/*
 * Binds eleven views of a layout with two address lines, availability texts, an icon inside a
 * ViewFlipper, a ProgressBar, edit and confirm buttons and a title, all under a LinearLayout root.
 * The layout is inflated without attaching, optionally added to a parent, and then passed to bind.
 * bind finds each view by id in a fixed order and throws naming the first one that is absent.
 * Callers reach the views through public final fields that never change after construction.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class PickupBsWithAddressBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final TextView availabilityDescription;

  @NonNull
  public final TextView availabilityLink;

  @NonNull
  public final MaterialButton confirmPickup;

  @NonNull
  public final ImageButton editAddressButton;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewFlipper iconSwitcher;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView title;

  private PickupBsWithAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout address, @NonNull TextView availabilityDescription,
      @NonNull TextView availabilityLink, @NonNull MaterialButton confirmPickup,
      @NonNull ImageButton editAddressButton, @NonNull TextView firstLine, @NonNull ImageView icon,
      @NonNull ViewFlipper iconSwitcher, @NonNull ProgressBar progress,
      @NonNull TextView secondLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.availabilityDescription = availabilityDescription;
    this.availabilityLink = availabilityLink;
    this.confirmPickup = confirmPickup;
    this.editAddressButton = editAddressButton;
    this.firstLine = firstLine;
    this.icon = icon;
    this.iconSwitcher = iconSwitcher;
    this.progress = progress;
    this.secondLine = secondLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static PickupBsWithAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only to supply layout params, always with attachToRoot false, and
   * the view is added by hand when asked. If attachToParent is true and parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static PickupBsWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_bs_with_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupBsWithAddressBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so the throw after a break reports exactly the
    // first missing view, in the order address to title.
    int id;
    missingId: {
      id = R.id.address;
      ConstraintLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.availability_description;
      TextView availabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDescription == null) {
        break missingId;
      }

      id = R.id.availability_link;
      TextView availabilityLink = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLink == null) {
        break missingId;
      }

      id = R.id.confirm_pickup;
      MaterialButton confirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickup == null) {
        break missingId;
      }

      id = R.id.edit_address_button;
      ImageButton editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_switcher;
      ViewFlipper iconSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iconSwitcher == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PickupBsWithAddressBinding((LinearLayout) rootView, address,
          availabilityDescription, availabilityLink, confirmPickup, editAddressButton, firstLine,
          icon, iconSwitcher, progress, secondLine, title);
    }
    // Example: a root lacking only icon_switcher passes the first seven lookups and breaks at the
    // eighth, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
