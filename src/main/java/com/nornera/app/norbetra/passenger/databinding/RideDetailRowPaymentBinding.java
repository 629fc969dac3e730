/*
 * Holds the views of the ride_detail_row_payment layout: an image and a title for the payer, and
 * an icon and a title for the payment. Both inflate overloads inflate that layout and finish in
 * bind, which resolves the four children by ID in a fixed order. A binding is returned only when
 * all four children exist. Otherwise bind raises a NullPointerException naming the first absent
 * ID. getRoot exposes the LinearLayout at the top of the row for adding to a list or container.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailRowPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payerImage;

  @NonNull
  public final TextView payerTitle;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentTitle;

  private RideDetailRowPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payerImage, @NonNull TextView payerTitle,
      @NonNull ImageView paymentIcon, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.payerImage = payerImage;
    this.payerTitle = payerTitle;
    this.paymentIcon = paymentIcon;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root equal to the inflated layout, so bind below receives
    // the row itself; the addView that follows requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ride_detail_row_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break out of this block, it names the view
    // that was not found.
    missingId: {
      id = R.id.payer_image;
      // The generic lookup is cast to the declared type, so a view with this ID that is not an
      // ImageView fails here with ClassCastException.
      ImageView payerImage = ViewBindings.findChildViewById(rootView, id);
      if (payerImage == null) {
        break missingId;
      }

      id = R.id.payer_title;
      TextView payerTitle = ViewBindings.findChildViewById(rootView, id);
      if (payerTitle == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast needs the root to be a LinearLayout.
      return new RideDetailRowPaymentBinding((LinearLayout) rootView, payerImage, payerTitle,
          paymentIcon, paymentTitle);
    }
    // For example, if payment_icon is absent but both payer views exist, id holds the payment_icon
    // value and its entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
