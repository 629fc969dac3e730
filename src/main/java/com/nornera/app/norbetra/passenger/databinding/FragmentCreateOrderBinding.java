/*
 * Binds the fragment_create_order layout, whose root is a ConstraintLayout, to typed fields.
 * Callers go through inflate or bind, and bind resolves fourteen entries by id in a fixed order.
 * Three of them (payment_layout, priceOfferLayout, promo_code_info_box) are included layouts,
 * which bind wraps in their own binding classes; callers see nested bindings for those and plain
 * views for the rest. The first lookup that returns null ends the search and bind throws with that
 * resource's name, so no binding is built unless all fourteen are found.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.order.pickup.OrderTypeTabLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banInfoText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FloatingActionButton homeButton;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final View lineUnderPaymentOptions;

  /**
   * Nested binding built from the view at R.id.payment_layout. Its inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final OverviewPaymentLayoutBinding paymentLayout;

  @NonNull
  public final LinearLayout paymentOptions;

  /**
   * Like paymentLayout, a nested binding over the view found at R.id.priceOfferLayout.
   */
  @NonNull
  public final PriceOfferLayoutBinding priceOfferLayout;

  /**
   * Nested binding over the view found at R.id.promo_code_info_box, created in bind right after
   * that view's null check.
   */
  @NonNull
  public final PromoCodeInfoBoxBinding promoCodeInfoBox;

  @NonNull
  public final TextView scheduleBadge;

  @NonNull
  public final Button scheduleButton;

  /**
   * The generic lookup assigns into this type, so a view of another class at R.id.tabs would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final OrderTypeTabLayout tabs;

  @NonNull
  public final LinearLayout upperLayout;

  /**
   * Private: only bind calls it, after every argument has been found, so none of the fields is
   * null.
   */
  private FragmentCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banInfoText, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton confirmButton, @NonNull FloatingActionButton homeButton,
      @NonNull FrameLayout inputLayout, @NonNull View lineUnderPaymentOptions,
      @NonNull OverviewPaymentLayoutBinding paymentLayout,
      @NonNull LinearLayout paymentOptions, @NonNull PriceOfferLayoutBinding priceOfferLayout,
      @NonNull PromoCodeInfoBoxBinding promoCodeInfoBox, @NonNull TextView scheduleBadge,
      @NonNull Button scheduleButton, @NonNull OrderTypeTabLayout tabs,
      @NonNull LinearLayout upperLayout) {
    this.rootView = rootView;
    this.banInfoText = banInfoText;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.homeButton = homeButton;
    this.inputLayout = inputLayout;
    this.lineUnderPaymentOptions = lineUnderPaymentOptions;
    this.paymentLayout = paymentLayout;
    this.paymentOptions = paymentOptions;
    this.priceOfferLayout = priceOfferLayout;
    this.promoCodeInfoBox = promoCodeInfoBox;
    this.scheduleBadge = scheduleBadge;
    this.scheduleButton = scheduleButton;
    this.tabs = tabs;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The inflater returns the layout root, which bind
    // needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Order matters only for the error. If confirm_button and tabs are both absent, the search
    // stops at confirm_button because it comes earlier, and the message names it.
    missingId: {
      id = R.id.banInfoText;
      TextView banInfoText = ViewBindings.findChildViewById(rootView, id);
      if (banInfoText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      FloatingActionButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.input_layout;
      FrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.line_under_payment_options;
      View lineUnderPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderPaymentOptions == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      // Found as a plain View first, so the null check runs before the nested binding is created
      // from it.
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before paymentOptions is looked up, so a problem inside
      // the included layout is raised first.
      OverviewPaymentLayoutBinding bindingPaymentLayout = OverviewPaymentLayoutBinding.bind(paymentLayout);

      id = R.id.paymentOptions;
      LinearLayout paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.priceOfferLayout;
      View priceOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceOfferLayout == null) {
        break missingId;
      }
      PriceOfferLayoutBinding bindingPriceOfferLayout = PriceOfferLayoutBinding.bind(priceOfferLayout);

      id = R.id.promo_code_info_box;
      View promoCodeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInfoBox == null) {
        break missingId;
      }
      PromoCodeInfoBoxBinding bindingPromoCodeInfoBox = PromoCodeInfoBoxBinding.bind(promoCodeInfoBox);

      id = R.id.schedule_badge;
      TextView scheduleBadge = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBadge == null) {
        break missingId;
      }

      id = R.id.schedule_button;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      OrderTypeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.upper_layout;
      LinearLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      // Passes the three nested bindings, not the raw included views, in the constructor's
      // parameter order.
      return new FragmentCreateOrderBinding((ConstraintLayout) rootView, banInfoText, bottomLayout,
          confirmButton, homeButton, inputLayout, lineUnderPaymentOptions, bindingPaymentLayout,
          paymentOptions, bindingPriceOfferLayout, bindingPromoCodeInfoBox, scheduleBadge,
          scheduleButton, tabs, upperLayout);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
