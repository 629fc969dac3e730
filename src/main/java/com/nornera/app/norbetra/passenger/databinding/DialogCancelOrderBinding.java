/*
 * Wraps the dialog_cancel_order layout in an object exposing ten named children, among them two
 * buttons, two guidelines, three text views and a nested order-summary binding. inflate builds the
 * view tree and then defers to bind, and bind is the sole route to the private constructor. bind
 * checks the children one by one in a fixed order and throws a NullPointerException naming the
 * first absent id, so a returned instance exists only when every lookup succeeded.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCancelOrderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it with that type and no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonCancelOrder;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView newOfferNotification;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; bind creates it from
   * the orderSummaryLayout child.
   */
  @NonNull
  public final OrderSummaryLayoutBinding orderSummaryLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null.
   */
  private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout bottomLayout, @NonNull MaterialButton buttonBack,
      @NonNull MaterialButton buttonCancelOrder, @NonNull TextView description,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView newOfferNotification, @NonNull OrderSummaryLayoutBinding orderSummaryLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.buttonBack = buttonBack;
    this.buttonCancelOrder = buttonCancelOrder;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.newOfferNotification = newOfferNotification;
    this.orderSummaryLayout = orderSummaryLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the dialog root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_cancel_order;
      MaterialButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.new_offer_notification;
      TextView newOfferNotification = ViewBindings.findChildViewById(rootView, id);
      if (newOfferNotification == null) {
        break missingId;
      }

      id = R.id.orderSummaryLayout;
      View orderSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before title is checked; a
      // missing title still aborts the whole bind afterwards and the nested binding is discarded.
      OrderSummaryLayoutBinding binding_orderSummaryLayout = OrderSummaryLayoutBinding.bind(orderSummaryLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping the two guidelines or
      // the two buttons would still compile because they share a type, but would bind the wrong
      // views.
      return new DialogCancelOrderBinding((ConstraintLayout) rootView, background, bottomLayout,
          buttonBack, buttonCancelOrder, description, guidelineEnd, guidelineStart,
          newOfferNotification, binding_orderSummaryLayout, title);
    }
    // id keeps the last value assigned before the break; if guideline_end and title were both
    // missing, the message names guideline_end because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
