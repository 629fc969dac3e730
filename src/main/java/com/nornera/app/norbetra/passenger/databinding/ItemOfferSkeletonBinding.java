/*
 * Binds the loading-skeleton variant of the offer item: a ConstraintLayout of placeholder views
 * for the arrival and price estimate boxes, name, car, profile image and button. The inflate
 * overloads parse the layout and pass the root to bind. bind checks ten children in a fixed order
 * and builds an instance only when all are present; otherwise it throws NullPointerException
 * naming the first absent id. The arrival_box and price_estimate_box ids are also used by the
 * offer item, and R.id constants are shared across the app, so both bindings search for the same
 * numeric id, each within its own layout.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class ItemOfferSkeletonBinding implements ViewBinding {
  /**
   * Exposed by getRoot typed as ConstraintLayout; bind casts the received view to this class after
   * all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrivalBox;

  /**
   * Typed as plain View, so the lookup accepts a widget of any class under this id; only the id
   * has to exist. The same holds for the other View-typed placeholders.
   */
  @NonNull
  public final View arrivalLabelPlaceholder;

  @NonNull
  public final View arrivalValuePlaceholder;

  /**
   * Unlike most placeholders here, this one must be a MaterialButton; a view of another class
   * under button_placeholder makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonPlaceholder;

  @NonNull
  public final View carPlaceholder;

  @NonNull
  public final View namePlaceholder;

  @NonNull
  public final ConstraintLayout priceEstimateBox;

  @NonNull
  public final View priceEstimateLabelPlaceholder;

  @NonNull
  public final View priceEstimateValuePlaceholder;

  @NonNull
  public final ImageView profileImagePlaceholder;

  /**
   * Private, so every instance is built by bind, after each of the ten references has been checked
   * for null.
   */
  private ItemOfferSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrivalBox, @NonNull View arrivalLabelPlaceholder,
      @NonNull View arrivalValuePlaceholder, @NonNull MaterialButton buttonPlaceholder,
      @NonNull View carPlaceholder, @NonNull View namePlaceholder,
      @NonNull ConstraintLayout priceEstimateBox, @NonNull View priceEstimateLabelPlaceholder,
      @NonNull View priceEstimateValuePlaceholder, @NonNull ImageView profileImagePlaceholder) {
    this.rootView = rootView;
    this.arrivalBox = arrivalBox;
    this.arrivalLabelPlaceholder = arrivalLabelPlaceholder;
    this.arrivalValuePlaceholder = arrivalValuePlaceholder;
    this.buttonPlaceholder = buttonPlaceholder;
    this.carPlaceholder = carPlaceholder;
    this.namePlaceholder = namePlaceholder;
    this.priceEstimateBox = priceEstimateBox;
    this.priceEstimateLabelPlaceholder = priceEstimateLabelPlaceholder;
    this.priceEstimateValuePlaceholder = priceEstimateValuePlaceholder;
    this.profileImagePlaceholder = profileImagePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the layout params. addView
    // attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. The first null breaks out of the block with id
    // left on that view, so the message after the block reports it and no instance is built.
    missingId: {
      id = R.id.arrival_box;
      ConstraintLayout arrivalBox = ViewBindings.findChildViewById(rootView, id);
      if (arrivalBox == null) {
        break missingId;
      }

      id = R.id.arrival_label_placeholder;
      View arrivalLabelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLabelPlaceholder == null) {
        break missingId;
      }

      id = R.id.arrival_value_placeholder;
      View arrivalValuePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (arrivalValuePlaceholder == null) {
        break missingId;
      }

      id = R.id.button_placeholder;
      MaterialButton buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder == null) {
        break missingId;
      }

      id = R.id.car_placeholder;
      View carPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceholder == null) {
        break missingId;
      }

      id = R.id.name_placeholder;
      View namePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceholder == null) {
        break missingId;
      }

      id = R.id.price_estimate_box;
      ConstraintLayout priceEstimateBox = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateBox == null) {
        break missingId;
      }

      id = R.id.price_estimate_label_placeholder;
      View priceEstimateLabelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateLabelPlaceholder == null) {
        break missingId;
      }

      id = R.id.price_estimate_value_placeholder;
      View priceEstimateValuePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateValuePlaceholder == null) {
        break missingId;
      }

      id = R.id.profile_image_placeholder;
      ImageView profileImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePlaceholder == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every placeholder has been found.
      return new ItemOfferSkeletonBinding((ConstraintLayout) rootView, arrivalBox,
          arrivalLabelPlaceholder, arrivalValuePlaceholder, buttonPlaceholder, carPlaceholder,
          namePlaceholder, priceEstimateBox, priceEstimateLabelPlaceholder,
          priceEstimateValuePlaceholder, profileImagePlaceholder);
    }
    // getResourceName gives the package:type/entry form. For example, a layout lacking
    // car_placeholder produces a message ending in :id/car_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
