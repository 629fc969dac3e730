/*
 * Binds the ride_detail_row_tariff layout, a LinearLayout row listing tariff parts as label and
 * value text views alongside estimated-price views. Six label/value pairs are bound: fare, fixed
 * price, initial, minimum price, unpaid distance and waiting. There are also the estimated,
 * original and discounted price views and the title and value containers. inflate inflates the
 * layout and hands its root to bind. bind resolves eighteen children by ID in name order and
 * exposes the root itself under a second name. The first child that cannot be found stops binding
 * with a NullPointerException naming its ID.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailRowTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estimatedDiscountedPrice;

  /**
   * Container for the discounted-price views, kept as its own reference apart from the TextViews
   * inside it.
   */
  @NonNull
  public final LinearLayout estimatedDiscountedPriceLayout;

  @NonNull
  public final TextView estimatedOriginalPrice;

  @NonNull
  public final TextView estimatedPrice;

  @NonNull
  public final TextView fareLabel;

  @NonNull
  public final TextView fareValue;

  @NonNull
  public final TextView fixedPriceLabel;

  @NonNull
  public final TextView fixedPriceValue;

  @NonNull
  public final TextView initialLabel;

  @NonNull
  public final TextView initialValue;

  @NonNull
  public final TextView minPriceLabel;

  @NonNull
  public final TextView minPriceValue;

  /**
   * Same object as the root; bind assigns the root view here instead of searching for it, so this
   * field and getRoot always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rideDetailTariffRow;

  /**
   * Container LinearLayout that, with valueLayout, is bound by ID alongside the individual label
   * and value TextViews.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView unpaidDistanceLabel;

  @NonNull
  public final TextView unpaidDistanceValue;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView waitingLabel;

  @NonNull
  public final TextView waitingValue;

  /**
   * Takes nineteen views plus the root; the argument order must match the order used in bind,
   * because several adjacent parameters share the TextView type and a swap would still compile.
   */
  private RideDetailRowTariffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimatedDiscountedPrice,
      @NonNull LinearLayout estimatedDiscountedPriceLayout,
      @NonNull TextView estimatedOriginalPrice, @NonNull TextView estimatedPrice,
      @NonNull TextView fareLabel, @NonNull TextView fareValue, @NonNull TextView fixedPriceLabel,
      @NonNull TextView fixedPriceValue, @NonNull TextView initialLabel,
      @NonNull TextView initialValue, @NonNull TextView minPriceLabel,
      @NonNull TextView minPriceValue, @NonNull LinearLayout rideDetailTariffRow,
      @NonNull LinearLayout titleLayout, @NonNull TextView unpaidDistanceLabel,
      @NonNull TextView unpaidDistanceValue, @NonNull LinearLayout valueLayout,
      @NonNull TextView waitingLabel, @NonNull TextView waitingValue) {
    this.rootView = rootView;
    this.estimatedDiscountedPrice = estimatedDiscountedPrice;
    this.estimatedDiscountedPriceLayout = estimatedDiscountedPriceLayout;
    this.estimatedOriginalPrice = estimatedOriginalPrice;
    this.estimatedPrice = estimatedPrice;
    this.fareLabel = fareLabel;
    this.fareValue = fareValue;
    this.fixedPriceLabel = fixedPriceLabel;
    this.fixedPriceValue = fixedPriceValue;
    this.initialLabel = initialLabel;
    this.initialValue = initialValue;
    this.minPriceLabel = minPriceLabel;
    this.minPriceValue = minPriceValue;
    this.rideDetailTariffRow = rideDetailTariffRow;
    this.titleLayout = titleLayout;
    this.unpaidDistanceLabel = unpaidDistanceLabel;
    this.unpaidDistanceValue = unpaidDistanceValue;
    this.valueLayout = valueLayout;
    this.waitingLabel = waitingLabel;
    this.waitingValue = waitingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so that bind always receives the inflated root; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ride_detail_row_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowTariffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID-name order, and the first null breaks out of the block; for example, if
    // both fare_value and waiting_label are missing, the exception names fare_value because it is
    // checked first.
    missingId: {
      id = R.id.estimated_discounted_price;
      TextView estimatedDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.estimated_discounted_price_layout;
      // The lookup's type comes from this assignment, so a view with this ID that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout estimatedDiscountedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDiscountedPriceLayout == null) {
        break missingId;
      }

      id = R.id.estimated_original_price;
      TextView estimatedOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedOriginalPrice == null) {
        break missingId;
      }

      id = R.id.estimated_price;
      TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      id = R.id.fare_label;
      TextView fareLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareLabel == null) {
        break missingId;
      }

      id = R.id.fare_value;
      TextView fareValue = ViewBindings.findChildViewById(rootView, id);
      if (fareValue == null) {
        break missingId;
      }

      id = R.id.fixed_price_label;
      TextView fixedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceLabel == null) {
        break missingId;
      }

      id = R.id.fixed_price_value;
      TextView fixedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceValue == null) {
        break missingId;
      }

      id = R.id.initial_label;
      TextView initialLabel = ViewBindings.findChildViewById(rootView, id);
      if (initialLabel == null) {
        break missingId;
      }

      id = R.id.initial_value;
      TextView initialValue = ViewBindings.findChildViewById(rootView, id);
      if (initialValue == null) {
        break missingId;
      }

      id = R.id.min_price_label;
      TextView minPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPriceLabel == null) {
        break missingId;
      }

      id = R.id.min_price_value;
      TextView minPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (minPriceValue == null) {
        break missingId;
      }

      // No lookup happens here, so nothing can be missing at this step; id keeps the previous
      // value until the next lookup sets it again.
      LinearLayout rideDetailTariffRow = (LinearLayout) rootView;

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unpaid_distance_label;
      TextView unpaidDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (unpaidDistanceLabel == null) {
        break missingId;
      }

      id = R.id.unpaid_distance_value;
      TextView unpaidDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (unpaidDistanceValue == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      // Bound the same way as titleLayout; a non-LinearLayout under this ID fails at this
      // assignment.
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.waiting_label;
      TextView waitingLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitingLabel == null) {
        break missingId;
      }

      id = R.id.waiting_value;
      TextView waitingValue = ViewBindings.findChildViewById(rootView, id);
      if (waitingValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and stored both as
      // rootView and as rideDetailTariffRow.
      return new RideDetailRowTariffBinding((LinearLayout) rootView, estimatedDiscountedPrice,
          estimatedDiscountedPriceLayout, estimatedOriginalPrice, estimatedPrice, fareLabel,
          fareValue, fixedPriceLabel, fixedPriceValue, initialLabel, initialValue, minPriceLabel,
          minPriceValue, rideDetailTariffRow, titleLayout, unpaidDistanceLabel, unpaidDistanceValue,
          valueLayout, waitingLabel, waitingValue);
    }
    // Maps the last ID stored in id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
