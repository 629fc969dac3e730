/*
 * Shows the price area of the ride detail screen while the passenger is on board: either a fixed
 * price or a running taximeter estimate, and with a discount the original price is struck through
 * beside the discounted one. init inflates and binds the layout, injects mBus and mMoneyFormatter,
 * and registers mOttoReceiver on the bus. onUpdateViews works from the ride passed in, while each
 * DrivenDistanceChangedEvent reruns updateTaximeterEstimate against the current ride held in the
 * passenger state. onResumeCalled and onPauseCalled register and unregister the receiver, and the
 * getBinding overrides hand the base class this layout's rows.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.value.Tariff;
import com.nornera.api.taxi.value.TaxameterInfo;
import com.nornera.app.norbetra.common.event.DrivenDistanceChangedEvent;
import com.nornera.app.norbetra.common.model.AndRide;
import com.nornera.app.norbetra.common.model.AndTaxiInfo;
import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.databinding.RideDetailLayoutOnBoardBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowAddressBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowCarBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowDriverBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowIconTitleBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowPaymentBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowTariffBinding;
import com.nornera.app.norbetra.passenger.injection.PassengerComponentKt;
import com.norbetra.android.core.formatter.PriceRoundingModes;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class RideDetailOnBoardLayout extends AbsRideDetailLayout {
  /**
   * Both fields are null until the inject call in init, so no code before that call may use them.
   */
  @Inject Bus mBus;
  @Inject MoneyFormatter mMoneyFormatter;

  /**
   * Set once in init and read by every update and getBinding method.
   */
  private RideDetailLayoutOnBoardBinding mBinding;

  public RideDetailOnBoardLayout(Context context) {
    super(context);
    init(context);
  }

  public RideDetailOnBoardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RideDetailOnBoardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public RideDetailOnBoardLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  /**
   * Order matters here. The layout is inflated and bound before anything reads mBinding. Injection
   * happens before mBus is used, both to register the receiver and inside the layout listener.
   * mOttoReceiver is already set at this point because field initializers run before the
   * constructor body calls init.
   */
  private void init(Context context) {
    setOrientation(VERTICAL);
    View rootView = inflate(context, R.layout.ride_detail_layout_on_board, this);
    mBinding = RideDetailLayoutOnBoardBinding.bind(rootView);
    initHeader();

    PassengerComponentKt.getPassengerComponent(this).inject(this);

    // The listener removes itself on its first callback. The peak height is therefore measured,
    // and LayoutLaidOutEvent posted, only once: after the first layout pass has given
    // onBoardPeakWrapper a real height rather than 0.
    mBinding.onBoardPeakWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mBinding.onBoardPeakWrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        setPeakHeight(mBinding.onBoardPeakWrapper.getHeight());
        mBus.post(new LayoutLaidOutEvent());
      }
    });

    mBus.register(mOttoReceiver);
  }

  @Override
  protected void onUpdateViews(AndRide ride) {
    final TextView taximeterEstimatedOriginalPrice = mBinding.taximeterEstimatedOriginalPrice;
    final TextView taximeterEstimatedDiscountedPrice = mBinding.taximeterEstimatedDiscountedPrice;
    final LinearLayout taximeterEstimatedDiscountedPriceLayout = mBinding.taximeterEstimatedDiscountedPriceLayout;
    final TextView ridePriceTitle = mBinding.ridePriceTitle;
    final TextView ridePriceValue = mBinding.ridePriceValue;

    // For a fixed price with a discount, the driver price is struck through beside the discounted
    // price and the single value view is hidden. Without a discount, only the driver price is
    // shown. In both cases the tariff row is hidden.
    if (ride.isFixedPrice()) {
      if (ride.getEstimatedDiscountedPrice() != null) {
        String originalPrice = mMoneyFormatter.formatPrice(ride.getDriverPrice(), true, PriceRoundingModes.ROUNDED);
        final SpannableString spannableString = new SpannableString(originalPrice);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        taximeterEstimatedOriginalPrice.setText(spannableString);
        taximeterEstimatedDiscountedPrice.setText(mMoneyFormatter.formatPrice(ride.getEstimatedDiscountedPrice(), true, PriceRoundingModes.ROUNDED));
        ridePriceTitle.setText(getResources().getString(R.string.fixed_price_after_promo));
        ridePriceValue.setVisibility(GONE);
        taximeterEstimatedDiscountedPriceLayout.setVisibility(VISIBLE);
      } else {
        ridePriceValue.setText(mMoneyFormatter.formatPrice(ride.getDriverPrice(), true, PriceRoundingModes.ROUNDED));
        ridePriceTitle.setText(getResources().getString(R.string.fixed_price));
        ridePriceValue.setVisibility(VISIBLE);
        taximeterEstimatedDiscountedPriceLayout.setVisibility(GONE);
      }
      hideRideDetailTariffRow();
    } else {
      // For a metered ride, the tariff row is refreshed from the given ride, but the estimate is
      // recomputed from the passenger state's current ride.
      updateRideDetailTariffRow(ride);
      updateTaximeterEstimate();
    }
  }

  /**
   * Reads the ride from the passenger state rather than taking one as an argument, so the bus
   * receiver can call it with no ride at hand. It does nothing unless that ride exists, is not
   * fixed-price and is in the POB state.
   */
  private void updateTaximeterEstimate() {
    AndRide ride = AndRide.fromRide(getPassengerState().getCurrentRide());
    if (ride == null || ride.isFixedPrice() || ride.getState() != Ride.State.POB) return;

    Tariff tariff = ride.getTariff();
    TaxameterInfo taximeterInfo = ride.getTaximeter();
    AndTaxiInfo taxiInfo = ride.getTaxiInfo();

    // The price falls back from the taximeter price to the tariff's meet-and-greet price, then to
    // 0. With no taximeter and priceMeetAndGreet 5, priceBase is 5.0; with neither, 0.0 is
    // formatted and shown.
    double priceBase = 0d;
    if (taximeterInfo != null && taximeterInfo.price != null) {
      priceBase = taximeterInfo.price.doubleValue();
    } else if (tariff != null && tariff.priceMeetAndGreet != null) {
      priceBase = tariff.priceMeetAndGreet.doubleValue();
    }

    // When taximeterInfo is null, the currency comes from taxiInfo, which must then be non-null.
    // The taximeter currency is used even when its price was null and the tariff price was taken
    // instead.
    String currency = taximeterInfo != null ? taximeterInfo.currency : taxiInfo.getCurrency();
    String price = mMoneyFormatter.formatPrice(priceBase, currency, true, true, PriceRoundingModes.ROUNDED);

    final TextView taximeterEstimatedOriginalPrice = mBinding.taximeterEstimatedOriginalPrice;
    final TextView taximeterEstimatedDiscountedPrice = mBinding.taximeterEstimatedDiscountedPrice;
    final LinearLayout taximeterEstimatedDiscountedPriceLayout = mBinding.taximeterEstimatedDiscountedPriceLayout;
    final TextView ridePriceTitle = mBinding.ridePriceTitle;
    final TextView ridePriceValue = mBinding.ridePriceValue;

    // Without an estimated discounted price, the base price is shown as the single value.
    // Otherwise it is struck through with the discount beside it, the same arrangement
    // onUpdateViews uses for fixed prices.
    if (taximeterInfo == null || taximeterInfo.estimatedDiscountedPrice == null) {
      ridePriceValue.setText(price);
      ridePriceTitle.setText(getResources().getString(R.string.ts_rd_taximeter));
      ridePriceValue.setVisibility(VISIBLE);
      taximeterEstimatedDiscountedPriceLayout.setVisibility(GONE);
    } else {
      final SpannableString spannableString = new SpannableString(price);
      spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      taximeterEstimatedOriginalPrice.setText(spannableString);

      taximeterEstimatedDiscountedPrice.setText(mMoneyFormatter.formatPrice(taximeterInfo.estimatedDiscountedPrice,
              true, PriceRoundingModes.ROUNDED));
      ridePriceTitle.setText(getResources().getString(R.string.ts_rd_taximeter_after_promo));
      ridePriceValue.setVisibility(GONE);
      taximeterEstimatedDiscountedPriceLayout.setVisibility(VISIBLE);
    }
  }

  /**
   * init already registers the receiver, and Otto's register throws IllegalArgumentException for
   * an object that is already registered. A resume without an earlier pause therefore ends in this
   * catch.
   */
  @Override
  public void onResumeCalled() {
    try {
      mBus.register(mOttoReceiver);
    } catch (IllegalArgumentException e) {
      // already registered in init
    }
  }

  /**
   * Needs the receiver to be registered, which init or onResumeCalled ensures. Otto's unregister
   * throws IllegalArgumentException for an unregistered object, so pause calls must alternate with
   * resume calls.
   */
  @Override
  public void onPauseCalled() {
    mBus.unregister(mOttoReceiver);
  }

  private final Object mOttoReceiver = new Object() {
    @Subscribe
    public void onDrivenDistanceChanged(DrivenDistanceChangedEvent event) {
      updateTaximeterEstimate();
    }
  };

  /**
   * Each getBinding override returns a row from this layout's own binding, so the base class fills
   * the rows inflated here.
   */
  @Override
  protected RideDetailRowCarBinding getBindingCar() {
    return mBinding.rideDetailRowCar;
  }

  @Override
  protected RideDetailRowAddressBinding getBindingDestination() {
    return mBinding.rideDetailDestinationRow;
  }

  @Override
  protected RideDetailRowIconTitleBinding getBindingDiscount() {
    return mBinding.rideDetailDiscountRow;
  }

  @Override
  protected RideDetailRowDriverBinding getBindingDriver() {
    return mBinding.rideDetailRowDriver;
  }

  @Override
  protected RideDetailRowPaymentBinding getBindingPayment() {
    return mBinding.rideDetailPaymentRow;
  }

  @Override
  protected RideDetailRowTariffBinding getBindingTariff() {
    return mBinding.rideDetailTariffRow;
  }
}
