/*
 * Binds the views of the ride_detail_layout_arriving layout to final, typed fields so callers can
 * reach them without their own lookups. The inflate method puts the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root
 * returned by getRoot. The bind method looks up each required id in a fixed order. Rows that have
 * their own binding class are wrapped by calling that class's bind. An instance is built only
 * after every lookup succeeds; the first id that is not found ends the search with a
 * NullPointerException naming it.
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

public final class RideDetailLayoutArrivingBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind; no separate container is
   * created for this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arrivalInfo;

  @NonNull
  public final LinearLayout arrivingPeakLayout;

  @NonNull
  public final TextView noteInstructions;

  @NonNull
  public final TextView rideDetailCancelButton;

  /**
   * The pickup and destination rows share the address row binding class, so each row has its own
   * instance with its own address lines and icon.
   */
  @NonNull
  public final RideDetailRowAddressBinding rideDetailDestinationRow;

  /**
   * The discount and note rows are two separate instances of the same icon-and-title row binding,
   * found under different ids.
   */
  @NonNull
  public final RideDetailRowIconTitleBinding rideDetailDiscountRow;

  @NonNull
  public final RideDetailRowFixedPriceBinding rideDetailFixedPriceRow;

  @NonNull
  public final LinearLayout rideDetailInfoLayout;

  @NonNull
  public final RideDetailRowIconTitleBinding rideDetailNoteRow;

  @NonNull
  public final RideDetailRowPaymentBinding rideDetailPaymentRow;

  @NonNull
  public final RideDetailPickupPointInfoBinding rideDetailPickupPointInfo;

  /**
   * This is held as a bare View with no binding of its own, so only generic View operations are
   * available through it.
   */
  @NonNull
  public final View rideDetailPickupPointInfoDivider;

  @NonNull
  public final RideDetailRowAddressBinding rideDetailPickupRow;

  @NonNull
  public final RideDetailRowCarBinding rideDetailRowCar;

  @NonNull
  public final RideDetailRowDriverBinding rideDetailRowDriver;

  @NonNull
  public final RideDetailRowTariffBinding rideDetailTariffRow;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor is private so instances come only from bind, which makes sure every argument
   * was found first; the constructor only stores the references.
   */
  private RideDetailLayoutArrivingBinding(@NonNull View rootView, @NonNull TextView arrivalInfo,
      @NonNull LinearLayout arrivingPeakLayout, @NonNull TextView noteInstructions,
      @NonNull TextView rideDetailCancelButton,
      @NonNull RideDetailRowAddressBinding rideDetailDestinationRow,
      @NonNull RideDetailRowIconTitleBinding rideDetailDiscountRow,
      @NonNull RideDetailRowFixedPriceBinding rideDetailFixedPriceRow,
      @NonNull LinearLayout rideDetailInfoLayout,
      @NonNull RideDetailRowIconTitleBinding rideDetailNoteRow,
      @NonNull RideDetailRowPaymentBinding rideDetailPaymentRow,
      @NonNull RideDetailPickupPointInfoBinding rideDetailPickupPointInfo,
      @NonNull View rideDetailPickupPointInfoDivider,
      @NonNull RideDetailRowAddressBinding rideDetailPickupRow,
      @NonNull RideDetailRowCarBinding rideDetailRowCar,
      @NonNull RideDetailRowDriverBinding rideDetailRowDriver,
      @NonNull RideDetailRowTariffBinding rideDetailTariffRow,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.arrivalInfo = arrivalInfo;
    this.arrivingPeakLayout = arrivingPeakLayout;
    this.noteInstructions = noteInstructions;
    this.rideDetailCancelButton = rideDetailCancelButton;
    this.rideDetailDestinationRow = rideDetailDestinationRow;
    this.rideDetailDiscountRow = rideDetailDiscountRow;
    this.rideDetailFixedPriceRow = rideDetailFixedPriceRow;
    this.rideDetailInfoLayout = rideDetailInfoLayout;
    this.rideDetailNoteRow = rideDetailNoteRow;
    this.rideDetailPaymentRow = rideDetailPaymentRow;
    this.rideDetailPickupPointInfo = rideDetailPickupPointInfo;
    this.rideDetailPickupPointInfoDivider = rideDetailPickupPointInfoDivider;
    this.rideDetailPickupRow = rideDetailPickupRow;
    this.rideDetailRowCar = rideDetailRowCar;
    this.rideDetailRowDriver = rideDetailRowDriver;
    this.rideDetailTariffRow = rideDetailTariffRow;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailLayoutArrivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is parent, before
    // anything is inflated or bound.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the new views to parent. They
    // join the caller's hierarchy at once, and the returned view is not kept.
    inflater.inflate(R.layout.ride_detail_layout_arriving, parent);
    // The lookups then run against parent, so every required id must be found among parent's
    // descendants, alongside anything else the parent already holds.
    return bind(parent);
  }

  @NonNull
  public static RideDetailLayoutArrivingBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break out of missingId it still holds the id of
    // the view that was not found.
    int id;
    // This labelled block gives every failed lookup a single exit. It cannot end normally, because
    // its last statement returns.
    missingId: {
      id = R.id.arrival_info;
      // findChildViewById searches rootView's descendants. The result is cast to TextView on
      // assignment, so a view of another type under this id throws ClassCastException rather than
      // giving null.
      TextView arrivalInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInfo == null) {
        break missingId;
      }

      id = R.id.arrivingPeakLayout;
      LinearLayout arrivingPeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivingPeakLayout == null) {
        break missingId;
      }

      id = R.id.note_instructions;
      TextView noteInstructions = ViewBindings.findChildViewById(rootView, id);
      if (noteInstructions == null) {
        break missingId;
      }

      id = R.id.ride_detail_cancel_button;
      TextView rideDetailCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailCancelButton == null) {
        break missingId;
      }

      id = R.id.ride_detail_destination_row;
      // Rows with their own binding class are first found as plain Views and then handed to that
      // class's bind, which can throw on its own if the row's inner views are absent.
      View rideDetailDestinationRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailDestinationRow == null) {
        break missingId;
      }
      // Nested binding runs right after each row is found, so a fault inside this row is reported
      // before any later id in this method is checked.
      RideDetailRowAddressBinding binding_rideDetailDestinationRow = RideDetailRowAddressBinding.bind(rideDetailDestinationRow);

      id = R.id.ride_detail_discount_row;
      View rideDetailDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailDiscountRow == null) {
        break missingId;
      }
      RideDetailRowIconTitleBinding binding_rideDetailDiscountRow = RideDetailRowIconTitleBinding.bind(rideDetailDiscountRow);

      id = R.id.ride_detail_fixed_price_row;
      View rideDetailFixedPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailFixedPriceRow == null) {
        break missingId;
      }
      RideDetailRowFixedPriceBinding binding_rideDetailFixedPriceRow = RideDetailRowFixedPriceBinding.bind(rideDetailFixedPriceRow);

      id = R.id.ride_detail_info_layout;
      LinearLayout rideDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.ride_detail_note_row;
      View rideDetailNoteRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailNoteRow == null) {
        break missingId;
      }
      RideDetailRowIconTitleBinding binding_rideDetailNoteRow = RideDetailRowIconTitleBinding.bind(rideDetailNoteRow);

      id = R.id.ride_detail_payment_row;
      View rideDetailPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPaymentRow == null) {
        break missingId;
      }
      RideDetailRowPaymentBinding binding_rideDetailPaymentRow = RideDetailRowPaymentBinding.bind(rideDetailPaymentRow);

      id = R.id.ride_detail_pickup_point_info;
      View rideDetailPickupPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPickupPointInfo == null) {
        break missingId;
      }
      // RideDetailPickupPointInfoBinding.bind casts this row to LinearLayout and requires a
      // description TextView inside it. Either failure surfaces from this call.
      RideDetailPickupPointInfoBinding binding_rideDetailPickupPointInfo = RideDetailPickupPointInfoBinding.bind(rideDetailPickupPointInfo);

      id = R.id.ride_detail_pickup_point_info_divider;
      View rideDetailPickupPointInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPickupPointInfoDivider == null) {
        break missingId;
      }

      id = R.id.ride_detail_pickup_row;
      View rideDetailPickupRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPickupRow == null) {
        break missingId;
      }
      RideDetailRowAddressBinding binding_rideDetailPickupRow = RideDetailRowAddressBinding.bind(rideDetailPickupRow);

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
      RideDetailRowTariffBinding binding_rideDetailTariffRow = RideDetailRowTariffBinding.bind(rideDetailTariffRow);

      // This is the last of seventeen lookups; reaching the return below means every one of them
      // succeeded.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The nested bindings are passed, not the raw row views, so callers reach row contents
      // through paths such as rideDetailPickupRow.addressFirstLine.
      return new RideDetailLayoutArrivingBinding(rootView, arrivalInfo, arrivingPeakLayout,
          noteInstructions, rideDetailCancelButton, binding_rideDetailDestinationRow,
          binding_rideDetailDiscountRow, binding_rideDetailFixedPriceRow, rideDetailInfoLayout,
          binding_rideDetailNoteRow, binding_rideDetailPaymentRow, binding_rideDetailPickupPointInfo,
          rideDetailPickupPointInfoDivider, binding_rideDetailPickupRow, binding_rideDetailRowCar,
          binding_rideDetailRowDriver, binding_rideDetailTariffRow, scrollView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example,
    // when the scroll view is missing, the name ends in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled binding is never returned; any missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
