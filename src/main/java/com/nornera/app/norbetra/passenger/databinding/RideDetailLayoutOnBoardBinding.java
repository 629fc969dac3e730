/*
 * Binds the fourteen required views of the ride_detail_layout_on_board layout to final, typed
 * fields. This includes nested bindings for the address, discount, payment, car, driver and tariff
 * rows. As in the arriving variant, inflate adds the views directly into a non-null parent and
 * binds that parent, so getRoot returns the caller's own container. The bind method checks ids one
 * after another and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

import java.util.Objects;

public final class RideDetailLayoutOnBoardBinding implements ViewBinding {
  /**
   * This is the view that bind searched; when created through inflate, it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout onBoardPeakWrapper;

  /**
   * This field holds a RideDetailRowAddressBinding, so the destination row's first line, second
   * line and icon are reachable through it.
   */
  @NonNull
  public final RideDetailRowAddressBinding rideDetailDestinationRow;

  /**
   * The same icon-and-title row class used for the discount and note rows of the arriving binding;
   * here only a discount row is bound.
   */
  @NonNull
  public final RideDetailRowIconTitleBinding rideDetailDiscountRow;

  @NonNull
  public final LinearLayout rideDetailInfoLayout;

  @NonNull
  public final RideDetailRowPaymentBinding rideDetailPaymentRow;

  @NonNull
  public final RideDetailRowCarBinding rideDetailRowCar;

  @NonNull
  public final RideDetailRowDriverBinding rideDetailRowDriver;

  @NonNull
  public final RideDetailRowTariffBinding rideDetailTariffRow;

  @NonNull
  public final TextView ridePriceTitle;

  @NonNull
  public final TextView ridePriceValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView taximeterEstimatedDiscountedPrice;

  @NonNull
  public final LinearLayout taximeterEstimatedDiscountedPriceLayout;

  @NonNull
  public final TextView taximeterEstimatedOriginalPrice;

  /**
   * The constructor is reached only from bind, after each of its fourteen arguments has been
   * found.
   */
  private RideDetailLayoutOnBoardBinding(@NonNull View rootView,
      @NonNull LinearLayout onBoardPeakWrapper,
      @NonNull RideDetailRowAddressBinding rideDetailDestinationRow,
      @NonNull RideDetailRowIconTitleBinding rideDetailDiscountRow,
      @NonNull LinearLayout rideDetailInfoLayout,
      @NonNull RideDetailRowPaymentBinding rideDetailPaymentRow,
      @NonNull RideDetailRowCarBinding rideDetailRowCar,
      @NonNull RideDetailRowDriverBinding rideDetailRowDriver,
      @NonNull RideDetailRowTariffBinding rideDetailTariffRow, @NonNull TextView ridePriceTitle,
      @NonNull TextView ridePriceValue, @NonNull NestedScrollView scrollView,
      @NonNull TextView taximeterEstimatedDiscountedPrice,
      @NonNull LinearLayout taximeterEstimatedDiscountedPriceLayout,
      @NonNull TextView taximeterEstimatedOriginalPrice) {
    this.rootView = rootView;
    this.onBoardPeakWrapper = onBoardPeakWrapper;
    this.rideDetailDestinationRow = rideDetailDestinationRow;
    this.rideDetailDiscountRow = rideDetailDiscountRow;
    this.rideDetailInfoLayout = rideDetailInfoLayout;
    this.rideDetailPaymentRow = rideDetailPaymentRow;
    this.rideDetailRowCar = rideDetailRowCar;
    this.rideDetailRowDriver = rideDetailRowDriver;
    this.rideDetailTariffRow = rideDetailTariffRow;
    this.ridePriceTitle = ridePriceTitle;
    this.ridePriceValue = ridePriceValue;
    this.scrollView = scrollView;
    this.taximeterEstimatedDiscountedPrice = taximeterEstimatedDiscountedPrice;
    this.taximeterEstimatedDiscountedPriceLayout = taximeterEstimatedDiscountedPriceLayout;
    this.taximeterEstimatedOriginalPrice = taximeterEstimatedOriginalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailLayoutOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is parent, so a missing container is caught
    // before inflation.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root makes the inflater attach the layout's views to parent. The views
    // then live directly in the caller's hierarchy.
    inflater.inflate(R.layout.ride_detail_layout_on_board, parent);
    // The binding searches parent, so ids must be unique among everything parent contains, or
    // findChildViewById may return a different view with the same id.
    return bind(parent);
  }

  @NonNull
  public static RideDetailLayoutOnBoardBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the failure path after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.onBoardPeakWrapper;
      // The generic result is cast to LinearLayout here; a view of another class with this id
      // throws ClassCastException instead of breaking out.
      LinearLayout onBoardPeakWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onBoardPeakWrapper == null) {
        break missingId;
      }

      id = R.id.ride_detail_destination_row;
      // Found as a plain View first, because its typed access comes from the nested binding built
      // on the next step.
      View rideDetailDestinationRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailDestinationRow == null) {
        break missingId;
      }
      // RideDetailRowAddressBinding.bind casts the row to RelativeLayout and requires its three
      // children, so a faulty destination row throws from this line.
      RideDetailRowAddressBinding binding_rideDetailDestinationRow = RideDetailRowAddressBinding.bind(rideDetailDestinationRow);

      id = R.id.ride_detail_discount_row;
      View rideDetailDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailDiscountRow == null) {
        break missingId;
      }
      RideDetailRowIconTitleBinding binding_rideDetailDiscountRow = RideDetailRowIconTitleBinding.bind(rideDetailDiscountRow);

      id = R.id.ride_detail_info_layout;
      LinearLayout rideDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.ride_detail_payment_row;
      View rideDetailPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPaymentRow == null) {
        break missingId;
      }
      RideDetailRowPaymentBinding binding_rideDetailPaymentRow = RideDetailRowPaymentBinding.bind(rideDetailPaymentRow);

      id = R.id.ride_detail_row_car;
      View rideDetailRowCar = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailRowCar == null) {
        break missingId;
      }
      RideDetailRowCarBinding binding_rideDetailRowCar = RideDetailRowCarBinding.bind(rideDetailRowCar);

      id = R.id.ride_detail_row_driver;
      View rideDetailRowDriver = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailRowDriver == null) {
        break missingId;
      }
      RideDetailRowDriverBinding binding_rideDetailRowDriver = RideDetailRowDriverBinding.bind(rideDetailRowDriver);

      id = R.id.ride_detail_tariff_row;
      View rideDetailTariffRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailTariffRow == null) {
        break missingId;
      }
      // This is the last nested row; the remaining lookups are plain views with no binding class
      // of their own.
      RideDetailRowTariffBinding binding_rideDetailTariffRow = RideDetailRowTariffBinding.bind(rideDetailTariffRow);

      id = R.id.ride_price_title;
      TextView ridePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ridePriceTitle == null) {
        break missingId;
      }

      id = R.id.ride_price_value;
      TextView ridePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (ridePriceValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taximeter_estimated_discounted_price;
      TextView taximeterEstimatedDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (taximeterEstimatedDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.taximeter_estimated_discounted_price_layout;
      LinearLayout taximeterEstimatedDiscountedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (taximeterEstimatedDiscountedPriceLayout == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all fourteen views were found.
      id = R.id.taximeter_estimated_original_price;
      TextView taximeterEstimatedOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (taximeterEstimatedOriginalPrice == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters exactly; swapping two of the same
      // type would compile but bind the wrong views.
      return new RideDetailLayoutOnBoardBinding(rootView, onBoardPeakWrapper,
          binding_rideDetailDestinationRow, binding_rideDetailDiscountRow, rideDetailInfoLayout,
          binding_rideDetailPaymentRow, binding_rideDetailRowCar, binding_rideDetailRowDriver,
          binding_rideDetailTariffRow, ridePriceTitle, ridePriceValue, scrollView,
          taximeterEstimatedDiscountedPrice, taximeterEstimatedDiscountedPriceLayout,
          taximeterEstimatedOriginalPrice);
    }
    // Converts the stored numeric id into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
