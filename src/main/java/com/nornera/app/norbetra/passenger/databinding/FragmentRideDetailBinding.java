/*
 * Holds typed references to the views of the fragment_ride_detail layout, whose root is a
 * CoordinatorLayout, and exposes three included sections as bindings of their own. The inflate
 * methods build the tree and pass it to bind, or a caller can give bind a tree inflated elsewhere.
 * bind resolves each id in a fixed order and binds each included section as soon as its container
 * view is found. It creates the instance only after all lookups succeed; otherwise it throws with
 * the resource name of the first missing id. Fields are final and are assigned once by the private
 * constructor.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentRideDetailBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts its argument to CoordinatorLayout, so only such roots produce
   * a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton callDriver;

  @NonNull
  public final ImageView contractChevron;

  @NonNull
  public final ImageView contractIcon;

  @NonNull
  public final ConstraintLayout contractItem;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final ConstraintLayout driverInfoLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView driverPhoto;

  @NonNull
  public final TextView driverRating;

  @NonNull
  public final TextView driverTitle;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final RecyclerView helpRecycler;

  @NonNull
  public final TextView helpTitle;

  /**
   * A nested binding made from the view under payment_info_layout, which gives access to that
   * included section's own children.
   */
  @NonNull
  public final LayoutDetailPaymentInfoBinding paymentInfoLayout;

  @NonNull
  public final MaterialButton rateDeliveryButton;

  /**
   * A nested binding for the included section found under rideDetailHeader.
   */
  @NonNull
  public final LayoutDetailHeaderBinding rideDetailHeader;

  /**
   * A nested binding for the included section found under rideDetailPlaces.
   */
  @NonNull
  public final LayoutDetailRidePlacesBinding rideDetailPlaces;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has confirmed that every view and nested
   * binding is present.
   */
  private FragmentRideDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton callDriver,
      @NonNull ImageView contractChevron, @NonNull ImageView contractIcon,
      @NonNull ConstraintLayout contractItem, @NonNull TextView contractText,
      @NonNull ConstraintLayout driverInfoLayout, @NonNull TextView driverName,
      @NonNull ImageView driverPhoto, @NonNull TextView driverRating, @NonNull TextView driverTitle,
      @NonNull MaterialButton feedbackButton, @NonNull RecyclerView helpRecycler,
      @NonNull TextView helpTitle, @NonNull LayoutDetailPaymentInfoBinding paymentInfoLayout,
      @NonNull MaterialButton rateDeliveryButton, @NonNull LayoutDetailHeaderBinding rideDetailHeader,
      @NonNull LayoutDetailRidePlacesBinding rideDetailPlaces, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.callDriver = callDriver;
    this.contractChevron = contractChevron;
    this.contractIcon = contractIcon;
    this.contractItem = contractItem;
    this.contractText = contractText;
    this.driverInfoLayout = driverInfoLayout;
    this.driverName = driverName;
    this.driverPhoto = driverPhoto;
    this.driverRating = driverRating;
    this.driverTitle = driverTitle;
    this.feedbackButton = feedbackButton;
    this.helpRecycler = helpRecycler;
    this.helpTitle = helpTitle;
    this.paymentInfoLayout = paymentInfoLayout;
    this.rateDeliveryButton = rateDeliveryButton;
    this.rideDetailHeader = rideDetailHeader;
    this.rideDetailPlaces = rideDetailPlaces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can derive layout params. Attaching is left to the
    // explicit addView call that follows.
    View root = inflater.inflate(R.layout.fragment_ride_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids below mix naming styles, such as driver_name beside driverInfoLayout. Each R.id
   * constant must match the layout exactly, or the code will not compile.
   */
  @NonNull
  public static FragmentRideDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The id is set before each lookup, so whichever break fires, the id names the view that was
      // absent.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.call_driver;
      MaterialButton callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.contract_chevron;
      ImageView contractChevron = ViewBindings.findChildViewById(rootView, id);
      if (contractChevron == null) {
        break missingId;
      }

      id = R.id.contract_icon;
      ImageView contractIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractIcon == null) {
        break missingId;
      }

      id = R.id.contract_item;
      ConstraintLayout contractItem = ViewBindings.findChildViewById(rootView, id);
      if (contractItem == null) {
        break missingId;
      }

      id = R.id.contract_text;
      TextView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.driverInfoLayout;
      ConstraintLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_photo;
      ImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.driver_rating;
      TextView driverRating = ViewBindings.findChildViewById(rootView, id);
      if (driverRating == null) {
        break missingId;
      }

      id = R.id.driver_title;
      TextView driverTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverTitle == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.help_recycler;
      RecyclerView helpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (helpRecycler == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.payment_info_layout;
      View paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }
      // Binding the included section right away means any exception from
      // LayoutDetailPaymentInfoBinding.bind leaves this method before the later lookups.
      LayoutDetailPaymentInfoBinding binding_paymentInfoLayout = LayoutDetailPaymentInfoBinding.bind(paymentInfoLayout);

      id = R.id.rateDeliveryButton;
      MaterialButton rateDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDeliveryButton == null) {
        break missingId;
      }

      id = R.id.rideDetailHeader;
      View rideDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailHeader == null) {
        break missingId;
      }
      // The same immediate binding for the header section. An exception from it propagates, and
      // the payment binding built above is discarded.
      LayoutDetailHeaderBinding binding_rideDetailHeader = LayoutDetailHeaderBinding.bind(rideDetailHeader);

      id = R.id.rideDetailPlaces;
      View rideDetailPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPlaces == null) {
        break missingId;
      }
      LayoutDetailRidePlacesBinding binding_rideDetailPlaces = LayoutDetailRidePlacesBinding.bind(rideDetailPlaces);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new FragmentRideDetailBinding((CoordinatorLayout) rootView, appBar, callDriver,
          contractChevron, contractIcon, contractItem, contractText, driverInfoLayout, driverName,
          driverPhoto, driverRating, driverTitle, feedbackButton, helpRecycler, helpTitle,
          binding_paymentInfoLayout, rateDeliveryButton, binding_rideDetailHeader,
          binding_rideDetailPlaces, toolbar);
    }
    // For example, if app_bar is found but call_driver is absent, id equals R.id.call_driver and
    // the name has the form package:id/call_driver.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
