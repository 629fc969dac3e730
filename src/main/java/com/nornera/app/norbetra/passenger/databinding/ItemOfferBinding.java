/*
 * Binds the offer card layout: a CardView holding arrival and price estimate boxes, a before/after
 * discount price pair, car and driver details, an order button with a progress bar, an overlay and
 * an expandable bottom section. Either inflate overload parses the layout and hands the root to
 * bind. bind resolves 25 references in alphabetical order of field name, one of them an included
 * car-label layout bound through its own binding class. It returns a fully filled instance or
 * throws NullPointerException naming the first absent view. Nothing is kept between calls, so each
 * bind repeats every lookup.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; bind casts the given root to this class only after
   * every child lookup has passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout arrivalBox;

  @NonNull
  public final TextView arrivalLabel;

  @NonNull
  public final TextView arrivalValue;

  @NonNull
  public final ImageView blurPlaceholder;

  @NonNull
  public final ExpandableLayout bottomLayout;

  @NonNull
  public final TextView carInfo;

  /**
   * Holds the binding of the included car-label layout rather than a view, so the included root is
   * reached through carLabel.getRoot().
   */
  @NonNull
  public final CarLabelBinding carLabel;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout disableOverlay;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting it
   * shows or hides the discounted price views together.
   */
  @NonNull
  public final Group discountedPriceGroup;

  @NonNull
  public final TextView driverRating;

  @NonNull
  public final ImageView infoBadge;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final ConstraintLayout orderButtonBox;

  @NonNull
  public final ProgressBar orderButtonProgress;

  @NonNull
  public final TextView priceEstimateAfterDiscount;

  @NonNull
  public final TextView priceEstimateBeforeDiscount;

  @NonNull
  public final ConstraintLayout priceEstimateBox;

  @NonNull
  public final TextView priceEstimateLabel;

  @NonNull
  public final TextView priceEstimateValue;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tariffDetail;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, after each of the 25 references has been checked
   * for null. The constructor only stores them and does no further checks.
   */
  private ItemOfferBinding(@NonNull CardView rootView, @NonNull ConstraintLayout arrivalBox,
      @NonNull TextView arrivalLabel, @NonNull TextView arrivalValue,
      @NonNull ImageView blurPlaceholder, @NonNull ExpandableLayout bottomLayout,
      @NonNull TextView carInfo, @NonNull CarLabelBinding carLabel,
      @NonNull LinearLayout carLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout disableOverlay, @NonNull Group discountedPriceGroup,
      @NonNull TextView driverRating, @NonNull ImageView infoBadge, @NonNull TextView name,
      @NonNull MaterialButton orderButton, @NonNull ConstraintLayout orderButtonBox,
      @NonNull ProgressBar orderButtonProgress, @NonNull TextView priceEstimateAfterDiscount,
      @NonNull TextView priceEstimateBeforeDiscount, @NonNull ConstraintLayout priceEstimateBox,
      @NonNull TextView priceEstimateLabel, @NonNull TextView priceEstimateValue,
      @NonNull ImageView profileImage, @NonNull TextView tariffDetail,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.arrivalBox = arrivalBox;
    this.arrivalLabel = arrivalLabel;
    this.arrivalValue = arrivalValue;
    this.blurPlaceholder = blurPlaceholder;
    this.bottomLayout = bottomLayout;
    this.carInfo = carInfo;
    this.carLabel = carLabel;
    this.carLayout = carLayout;
    this.contentLayout = contentLayout;
    this.disableOverlay = disableOverlay;
    this.discountedPriceGroup = discountedPriceGroup;
    this.driverRating = driverRating;
    this.infoBadge = infoBadge;
    this.name = name;
    this.orderButton = orderButton;
    this.orderButtonBox = orderButtonBox;
    this.orderButtonProgress = orderButtonProgress;
    this.priceEstimateAfterDiscount = priceEstimateAfterDiscount;
    this.priceEstimateBeforeDiscount = priceEstimateBeforeDiscount;
    this.priceEstimateBox = priceEstimateBox;
    this.priceEstimateLabel = priceEstimateLabel;
    this.priceEstimateValue = priceEstimateValue;
    this.profileImage = profileImage;
    this.tariffDetail = tariffDetail;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only provides layout params, and addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this block with id
    // still naming that view, and the constructor call at its end is then never reached.
    missingId: {
      id = R.id.arrival_box;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another class under a required id throws ClassCastException instead of
      // yielding null.
      ConstraintLayout arrivalBox = ViewBindings.findChildViewById(rootView, id);
      if (arrivalBox == null) {
        break missingId;
      }

      id = R.id.arrival_label;
      TextView arrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLabel == null) {
        break missingId;
      }

      id = R.id.arrival_value;
      TextView arrivalValue = ViewBindings.findChildViewById(rootView, id);
      if (arrivalValue == null) {
        break missingId;
      }

      id = R.id.blur_placeholder;
      ImageView blurPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (blurPlaceholder == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ExpandableLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carLabel;
      // The include is found as a plain View, because its binding class, not this one, knows the
      // included layout's type and children.
      View carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }
      // CarLabelBinding.bind checks the included layout's own children. A view missing inside it
      // therefore surfaces as that class's exception, before the remaining lookups here run.
      CarLabelBinding binding_carLabel = CarLabelBinding.bind(carLabel);

      id = R.id.car_layout;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.disable_overlay;
      FrameLayout disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      id = R.id.discounted_price_group;
      Group discountedPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceGroup == null) {
        break missingId;
      }

      id = R.id.driver_rating;
      TextView driverRating = ViewBindings.findChildViewById(rootView, id);
      if (driverRating == null) {
        break missingId;
      }

      id = R.id.info_badge;
      ImageView infoBadge = ViewBindings.findChildViewById(rootView, id);
      if (infoBadge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_button;
      MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_button_box;
      ConstraintLayout orderButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonBox == null) {
        break missingId;
      }

      id = R.id.order_button_progress;
      ProgressBar orderButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonProgress == null) {
        break missingId;
      }

      id = R.id.price_estimate_after_discount;
      TextView priceEstimateAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateAfterDiscount == null) {
        break missingId;
      }

      id = R.id.price_estimate_before_discount;
      TextView priceEstimateBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.price_estimate_box;
      ConstraintLayout priceEstimateBox = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateBox == null) {
        break missingId;
      }

      id = R.id.price_estimate_label;
      TextView priceEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateLabel == null) {
        break missingId;
      }

      id = R.id.price_estimate_value;
      TextView priceEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateValue == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tariff_detail;
      TextView tariffDetail = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetail == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a CardView fails with
      // ClassCastException only once every child has been found.
      return new ItemOfferBinding((CardView) rootView, arrivalBox, arrivalLabel, arrivalValue,
          blurPlaceholder, bottomLayout, carInfo, binding_carLabel, carLayout, contentLayout,
          disableOverlay, discountedPriceGroup, driverRating, infoBadge, name, orderButton,
          orderButtonBox, orderButtonProgress, priceEstimateAfterDiscount,
          priceEstimateBeforeDiscount, priceEstimateBox, priceEstimateLabel, priceEstimateValue,
          profileImage, tariffDetail, topLayout);
    }
    // Only the first missing id is reported. For example, if both name and order_button are
    // absent, the message names id/name, because that lookup comes first and ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
