/*
 * Binds the title and warning TextViews of a promo code info box under a ConstraintLayout root.
 * inflate builds the layout detached from any parent, adds it only when asked, and then calls
 * bind. bind finds both texts by id and throws naming whichever is missing first.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class PromoCodeInfoBoxBinding implements ViewBinding {
  /**
   * This is always the view passed to bind, cast to ConstraintLayout; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promoCodeInfoBoxTitle;

  @NonNull
  public final TextView promoCodeInfoBoxWarning;

  private PromoCodeInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promoCodeInfoBoxTitle, @NonNull TextView promoCodeInfoBoxWarning) {
    this.rootView = rootView;
    this.promoCodeInfoBoxTitle = promoCodeInfoBoxTitle;
    this.promoCodeInfoBoxWarning = promoCodeInfoBoxWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached later with addView, so the
   * returned binding's root is the new view even when it is added to parent. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static PromoCodeInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_code_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeInfoBoxBinding bind(@NonNull View rootView) {
    // The title is looked up before the warning, so when both are missing the error names the
    // title.
    int id;
    missingId: {
      id = R.id.promo_code_info_box_title;
      TextView promoCodeInfoBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInfoBoxTitle == null) {
        break missingId;
      }

      id = R.id.promo_code_info_box_warning;
      TextView promoCodeInfoBoxWarning = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInfoBoxWarning == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after both
      // texts are found.
      return new PromoCodeInfoBoxBinding((ConstraintLayout) rootView, promoCodeInfoBoxTitle,
          promoCodeInfoBoxWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
