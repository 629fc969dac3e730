/*
 * Wraps the ride_detail_row_fixed_price layout, a LinearLayout row showing a fixed price with its
 * title and a nested layout holding an original and a discounted price. inflate creates the row
 * and defers to bind, which resolves five child views by ID in name order. Both inflate overloads
 * end in bind, so every instance has all five references set. A missing child stops binding at
 * once and throws a NullPointerException naming that ID. The root and the nested price layout are
 * both LinearLayouts, but only the nested one is found by ID.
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

public final class RideDetailRowFixedPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fixedDiscountedPrice;

  /**
   * The nested container is exposed as its own field, apart from the two price TextViews inside
   * it, so it can be changed as a unit.
   */
  @NonNull
  public final LinearLayout fixedDiscountedPriceLayout;

  @NonNull
  public final TextView fixedOriginalPrice;

  @NonNull
  public final TextView fixedPriceAmount;

  @NonNull
  public final TextView fixedPriceTitle;

  private RideDetailRowFixedPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fixedDiscountedPrice,
      @NonNull LinearLayout fixedDiscountedPriceLayout, @NonNull TextView fixedOriginalPrice,
      @NonNull TextView fixedPriceAmount, @NonNull TextView fixedPriceTitle) {
    this.rootView = rootView;
    this.fixedDiscountedPrice = fixedDiscountedPrice;
    this.fixedDiscountedPriceLayout = fixedDiscountedPriceLayout;
    this.fixedOriginalPrice = fixedOriginalPrice;
    this.fixedPriceAmount = fixedPriceAmount;
    this.fixedPriceTitle = fixedPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowFixedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root still has to be added to a view
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowFixedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; it is added to by
    // hand below, and only when the flag is set.
    View root = inflater.inflate(R.layout.ride_detail_row_fixed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowFixedPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID-name order, and the first failure ends the block; for example, if both
    // fixed_original_price and fixed_price_title are absent, the exception names
    // fixed_original_price.
    missingId: {
      id = R.id.fixed_discounted_price;
      TextView fixedDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (fixedDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.fixed_discounted_price_layout;
      // The type comes from the assignment, so a view with this ID that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout fixedDiscountedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedDiscountedPriceLayout == null) {
        break missingId;
      }

      id = R.id.fixed_original_price;
      TextView fixedOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fixedOriginalPrice == null) {
        break missingId;
      }

      id = R.id.fixed_price_amount;
      TextView fixedPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceAmount == null) {
        break missingId;
      }

      id = R.id.fixed_price_title;
      TextView fixedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new RideDetailRowFixedPriceBinding((LinearLayout) rootView, fixedDiscountedPrice,
          fixedDiscountedPriceLayout, fixedOriginalPrice, fixedPriceAmount, fixedPriceTitle);
    }
    // Converts the stored numeric ID to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
