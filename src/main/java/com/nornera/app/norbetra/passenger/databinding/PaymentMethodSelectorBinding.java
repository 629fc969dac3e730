/*
 * Wraps a payment_method_selector layout: a LinearLayout root holding an add_payment_card text
 * view and a payment_type_recycler_view list. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up both child views by id and builds the binding only when both are
 * found, so neither field is ever null on an instance. A child absent from the layout ends bind
 * with an exception naming that id, so a layout edit that drops either view fails on the first
 * bind.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of payment_method_selector that its callers use (written: the tree held no class for this layout). */
public final class PaymentMethodSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPaymentCard;

  @NonNull
  public final RecyclerView paymentTypeRecyclerView;

  private PaymentMethodSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView addPaymentCard, @NonNull RecyclerView paymentTypeRecyclerView) {
    this.rootView = rootView;
    this.addPaymentCard = addPaymentCard;
    this.paymentTypeRecyclerView = paymentTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.payment_method_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodSelectorBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, and a break leaves it unchanged, so the error names the
    // first view not found. With add_payment_card absent, the message carries add_payment_card's
    // resource name and the list is never searched.
    int id;
    missingId: {
      id = R.id.add_payment_card;
      TextView addPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentCard == null) {
        break missingId;
      }

      id = R.id.payment_type_recycler_view;
      RecyclerView paymentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRecyclerView == null) {
        break missingId;
      }

      return new PaymentMethodSelectorBinding((LinearLayout) rootView, addPaymentCard, paymentTypeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
