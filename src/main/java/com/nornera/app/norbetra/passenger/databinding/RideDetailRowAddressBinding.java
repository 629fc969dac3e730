/*
 * Binds the ride_detail_row_address layout, a RelativeLayout root holding two address text lines
 * and an icon. The arriving and on-board ride detail bindings call its bind for their destination
 * rows, and the arriving binding also calls it for its pickup row. One class therefore serves
 * several rows, with a separate instance for each.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailRowAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressFirstLine;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressSecondLine;

  private RideDetailRowAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressFirstLine, @NonNull ImageView addressIcon,
      @NonNull TextView addressSecondLine) {
    this.rootView = rootView;
    this.addressFirstLine = addressFirstLine;
    this.addressIcon = addressIcon;
    this.addressSecondLine = addressSecondLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this row's own root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.ride_detail_row_address, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failure can be reported by name after the
    // block.
    int id;
    missingId: {
      id = R.id.address_first_line;
      TextView addressFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (addressFirstLine == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_second_line;
      TextView addressSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A row view of another class, even one found under
      // the right id by another binding, throws ClassCastException.
      return new RideDetailRowAddressBinding((RelativeLayout) rootView, addressFirstLine,
          addressIcon, addressSecondLine);
    }
    // Builds the readable package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
