/*
 * Binds a price text, its label and a ShimmerFrameLayout placeholder inside a LinearLayout root.
 * The layout is inflated detached, optionally added to a parent, and then handed to bind. bind
 * resolves the three views by id in order and throws for the first that is absent.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PriceOfferLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceOffer;

  @NonNull
  public final TextView priceOfferLabel;

  @NonNull
  public final ShimmerFrameLayout priceOfferPlaceholder;

  private PriceOfferLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView priceOffer,
      @NonNull TextView priceOfferLabel, @NonNull ShimmerFrameLayout priceOfferPlaceholder) {
    this.rootView = rootView;
    this.priceOffer = priceOffer;
    this.priceOfferLabel = priceOfferLabel;
    this.priceOfferPlaceholder = priceOfferPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params are resolved for the root.
   */
  @NonNull
  public static PriceOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws NullPointerException. The binding's root is always the newly inflated view, not parent.
   */
  @NonNull
  public static PriceOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceOfferLayoutBinding bind(@NonNull View rootView) {
    // Example: if priceOffer and priceOfferLabel exist but priceOfferPlaceholder does not, id ends
    // as R.id.priceOfferPlaceholder and its resource name goes into the exception message.
    int id;
    missingId: {
      id = R.id.priceOffer;
      TextView priceOffer = ViewBindings.findChildViewById(rootView, id);
      if (priceOffer == null) {
        break missingId;
      }

      id = R.id.priceOfferLabel;
      TextView priceOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceOfferLabel == null) {
        break missingId;
      }

      id = R.id.priceOfferPlaceholder;
      ShimmerFrameLayout priceOfferPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (priceOfferPlaceholder == null) {
        break missingId;
      }

      // Because of the cast, bind accepts only a LinearLayout root; this check happens after all
      // three children are found.
      return new PriceOfferLayoutBinding((LinearLayout) rootView, priceOffer, priceOfferLabel,
          priceOfferPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
