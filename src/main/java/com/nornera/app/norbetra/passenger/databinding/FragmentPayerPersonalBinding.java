/*
 * Binds the fragment_payer_personal layout, rooted in a NestedScrollView, into a typed holder. It
 * covers two guidelines, a nested PaymentMethodSelectorBinding and a set of promo-code views.
 * inflate creates the tree and calls bind. bind checks ten child IDs in order, builds the nested
 * binding as soon as its view is found, and throws on the first missing ID. The scrollView field
 * is the root cast directly, not a looked-up child.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.view.ActionTextInputView;

public final class FragmentPayerPersonalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * A nested binding built from the view under payment_method_selector, not the view itself; its
   * getRoot returns that view.
   */
  @NonNull
  public final PaymentMethodSelectorBinding paymentMethodSelector;

  @NonNull
  public final TextView promoAmount;

  /**
   * The view under promo_code_input must be the app's ActionTextInputView or a subclass, or the
   * lookup result cannot be assigned.
   */
  @NonNull
  public final ActionTextInputView promoCodeInput;

  @NonNull
  public final ConstraintLayout promoCodeItem;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final TextView promoExpiration;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final TextView promoInfo;

  @NonNull
  public final TextView promoRemainingRides;

  /**
   * Refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPayerPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull PaymentMethodSelectorBinding paymentMethodSelector, @NonNull TextView promoAmount,
      @NonNull ActionTextInputView promoCodeInput, @NonNull ConstraintLayout promoCodeItem,
      @NonNull TextView promoCodeTitle, @NonNull TextView promoExpiration,
      @NonNull ImageView promoIcon, @NonNull TextView promoInfo,
      @NonNull TextView promoRemainingRides, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.paymentMethodSelector = paymentMethodSelector;
    this.promoAmount = promoAmount;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeItem = promoCodeItem;
    this.promoCodeTitle = promoCodeTitle;
    this.promoExpiration = promoExpiration;
    this.promoIcon = promoIcon;
    this.promoInfo = promoInfo;
    this.promoRemainingRides = promoRemainingRides;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayerPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayerPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is disabled so the returned view is the layout root that bind casts. Attaching is
    // done by the explicit addView, and requesting it with a null parent is not supported by that
    // call.
    View root = inflater.inflate(R.layout.fragment_payer_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayerPersonalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookup order fixes which ID is named on failure. For example, with both promo_icon and
    // promo_info missing, the block exits at promo_icon.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Found as a plain View because only the nested binding built from it is stored.
      id = R.id.payment_method_selector;
      View paymentMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelector == null) {
        break missingId;
      }
      // The nested binding is created before any promo view is checked, so any exception from
      // PaymentMethodSelectorBinding.bind comes ahead of a missing promo_amount or later ID.
      PaymentMethodSelectorBinding binding_paymentMethodSelector = PaymentMethodSelectorBinding.bind(paymentMethodSelector);

      id = R.id.promo_amount;
      TextView promoAmount = ViewBindings.findChildViewById(rootView, id);
      if (promoAmount == null) {
        break missingId;
      }

      id = R.id.promo_code_input;
      ActionTextInputView promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promo_code_item;
      ConstraintLayout promoCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeItem == null) {
        break missingId;
      }

      id = R.id.promo_code_title;
      TextView promoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitle == null) {
        break missingId;
      }

      id = R.id.promo_expiration;
      TextView promoExpiration = ViewBindings.findChildViewById(rootView, id);
      if (promoExpiration == null) {
        break missingId;
      }

      id = R.id.promo_icon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promo_info;
      TextView promoInfo = ViewBindings.findChildViewById(rootView, id);
      if (promoInfo == null) {
        break missingId;
      }

      // The final required lookup; once it passes, every field except scrollView has a value.
      id = R.id.promo_remaining_rides;
      TextView promoRemainingRides = ViewBindings.findChildViewById(rootView, id);
      if (promoRemainingRides == null) {
        break missingId;
      }

      // The root is not among its own descendants, which is all that
      // ViewBindings.findChildViewById searches, so the scroll view is taken by casting the root
      // instead of by ID.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // rootView is cast again here; both casts require the layout root to be a NestedScrollView.
      return new FragmentPayerPersonalBinding((NestedScrollView) rootView, guidelineLeft,
          guidelineRight, binding_paymentMethodSelector, promoAmount, promoCodeInput, promoCodeItem,
          promoCodeTitle, promoExpiration, promoIcon, promoInfo, promoRemainingRides, scrollView);
    }
    // Only reached after a break, so id holds the first missing ID, resolved to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
