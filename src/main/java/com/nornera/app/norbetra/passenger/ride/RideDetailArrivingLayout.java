/*
 * Shows the ride-detail panel while the driver is heading to the pickup (CREATED) or waiting there
 * (WAITING), and lets the passenger cancel the ride. The constructors inflate the layout, inject
 * dependencies and measure the collapsed peak height once after the first layout pass.
 * onUpdateViews fills the pickup, price, tariff and note rows, then restarts a Handler loop that
 * rewrites the arrival text every ten seconds. onPauseCalled stops that loop and onResumeCalled
 * refreshes through the inherited updateViews. The cancel dialog looks up the last known location,
 * sends the cancellation to OrderingApi and, on success, moves the passenger state machine to its
 * cancelled state.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.nornera.api.taxi.entity.PickUpPointInfo;
import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.v3.Note;
import com.nornera.api2.taxi.OrderingApi;
import com.nornera.app.norbetra.common.geo.AndPosition2;
import com.nornera.app.norbetra.common.model.AndRide;
import com.nornera.app.norbetra.common.util.StringUtil;
import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideActivity;
import com.nornera.app.norbetra.passenger.databinding.RideDetailLayoutArrivingBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowAddressBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowCarBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowDriverBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowIconTitleBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowPaymentBinding;
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowTariffBinding;
import com.nornera.app.norbetra.passenger.injection.PassengerComponentKt;
import com.nornera.app.norbetra.passenger.model.AndOrder;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.notes.NotesRepositoryImpl;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.bumptech.glide.Glide;
import com.norbetra.android.core.dialog.Dialogs;
import com.norbetra.android.core.formatter.PriceRoundingModes;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.server.v3.ServerCallback;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Bus;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSingleKt;

/**
 * Row bindings are handed to the abstract base through the getBinding overrides at the end, so
 * shared rows such as car, driver and tariff are filled by base-class code from this layout's
 * views.
 */
public class RideDetailArrivingLayout extends AbsRideDetailLayout {

    @Inject
    PassengerStateMachine mPassengerStateMachine;

    @Inject
    NotesRepositoryImpl mNotesClient;

    @Inject
    Handler mHandler;

    @Inject
    Bus mBus;

    @Inject
    OrderingApi mOrderingApi;

    @Inject
    AndPassengerState mPassengerState;

    @Inject
    LocationProvider mLocationProvider;

    @Inject
    ServerTime mserverTime;

    @Inject
    ServerCallbackService mServerCallbackService;

    /**
     * Holds the subscription for the last-location lookup started by the cancel dialog's OK
     * button; it is disposed on detach so the cancel request is not sent for a view that has left
     * the window. Only the most recent lookup is kept.
     */
    private Disposable mLocationDisposable;

    private RideDetailLayoutArrivingBinding mBinding;

    /**
     * Kept so that opening the cancel dialog again first dismisses a copy that is still showing.
     */
    private AlertDialog mAlertDialogCancelOrder;

    public RideDetailArrivingLayout(Context context) {
        super(context);
        init(context);
    }

    public RideDetailArrivingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RideDetailArrivingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RideDetailArrivingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Every constructor ends here. The binding must exist before the cancel listener and the
     * layout listener reference its views, and injection happens before the first layout pass, so
     * mBus is ready when the layout listener posts.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        mBinding = RideDetailLayoutArrivingBinding.bind(inflate(context, R.layout.ride_detail_layout_arriving, this));

        initHeader();

        mBinding.rideDetailCancelButton.setOnClickListener(v -> showAlertDialogCancelRide());

        PassengerComponentKt.getPassengerComponent(this).inject(this);

        // The peak height is measured once, after the first layout. The listener removes itself
        // first so later layout passes do not recompute it or post the event again.
        mBinding.arrivingPeakLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {

                mBinding.arrivingPeakLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Sums the arriving peak section plus the car, driver and pickup-point-info rows.
                // A row that is GONE measures 0. For example, 120 + 80 + 96 + 0 gives 296 px when
                // there is no pickup-point info.
                int peakHeight = mBinding.arrivingPeakLayout.getHeight();
                peakHeight += getBindingCar().getRoot().getHeight();
                peakHeight += getBindingDriver().getRoot().getHeight();
                peakHeight += mBinding.rideDetailPickupPointInfo.getRoot().getHeight();

                setPeakHeight(peakHeight);
                // Subscribers on the bus learn here that the peak height has been set.
                mBus.post(new LayoutLaidOutEvent());
            }
        });
    }

    /**
     * Fixed-price rides replace the tariff row with the fixed-price row, and other rides do the
     * reverse. Each branch sets the visibility of both price sub-views, so a row reused after the
     * price changes does not show stale content.
     */
    @Override protected void onUpdateViews(AndRide ride) {

        updatePickupPointInfoRow(ride);

        updatePickupRow(ride);

        LinearLayout fixedPriceRow = mBinding.rideDetailFixedPriceRow.getRoot();
        if (ride.isFixedPrice()) {
            hideRideDetailTariffRow();
            fixedPriceRow.setVisibility(View.VISIBLE);

            // A discounted estimate shows the driver price struck through next to the discounted
            // price, under the after-promo label, and hides the plain amount view.
            if (ride.getEstimatedDiscountedPrice() != null) {
                View fixedDiscountedPriceLayout = fixedPriceRow.findViewById(R.id.fixed_discounted_price_layout);

                String original = moneyFormatter.formatPrice(ride.getDriverPrice(), true, PriceRoundingModes.ROUNDED);
                SpannableString spannableString = new SpannableString(original);
                // The strikethrough covers the whole formatted string, from index 0 to its length.
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) fixedDiscountedPriceLayout.findViewById(R.id.fixed_original_price)).setText(spannableString);

                String discounted = moneyFormatter.formatPrice(ride.getEstimatedDiscountedPrice(),
                        true,
                        PriceRoundingModes.ROUNDED
                );
                TextView discountedPriceTextView = fixedDiscountedPriceLayout.findViewById(R.id.fixed_discounted_price);
                discountedPriceTextView.setText(discounted);

                TextView fixedPriceLabel = fixedPriceRow.findViewById(R.id.fixed_price_title);
                fixedPriceLabel.setText(R.string.fixed_price_after_promo);

                fixedDiscountedPriceLayout.setVisibility(View.VISIBLE);
                fixedPriceRow.findViewById(R.id.fixed_price_amount).setVisibility(View.GONE);

            } else {
                String priceStr = moneyFormatter.formatPrice(ride.getDriverPrice(), true, PriceRoundingModes.ROUNDED);
                TextView fixedPriceAmount = fixedPriceRow.findViewById(R.id.fixed_price_amount);
                fixedPriceAmount.setText(priceStr);

                TextView fixedPriceLabel = fixedPriceRow.findViewById(R.id.fixed_price_title);
                fixedPriceLabel.setText(R.string.fixed_price);

                fixedPriceAmount.setVisibility(View.VISIBLE);
                fixedPriceRow.findViewById(R.id.fixed_discounted_price_layout).setVisibility(View.GONE);
            }
        } else {
            fixedPriceRow.setVisibility(View.GONE);
            updateRideDetailTariffRow(ride);
        }

        Note note = getRideNote(ride);
        updateNoteRow(note);
        updateNoteInstruction(note);

        // Removing before posting keeps a single pending refresh chain. Without it, every view
        // update would start another ten-second loop.
        mHandler.removeCallbacks(mUpdateArrivalRunnable);
        mHandler.post(mUpdateArrivalRunnable);
    }

    /**
     * The info row and its divider are hidden together when there is no pickup-point info or its
     * description is empty, so no orphan divider is left on screen.
     */
    private void updatePickupPointInfoRow(AndRide ride) {
        LinearLayout pickupPointInfo = mBinding.rideDetailPickupPointInfo.getRoot();
        View dividerView = mBinding.rideDetailPickupPointInfoDivider;

        PickUpPointInfo ppi = ride.getPickUpPointInfo();
        if (ppi == null || StringUtil.isEmpty(ppi.description)) {
            pickupPointInfo.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            TextView description = pickupPointInfo.findViewById(R.id.description);
            description.setText(ppi.description);
            pickupPointInfo.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    private void updatePickupRow(AndRide ride) {
        RelativeLayout pickupRow = mBinding.rideDetailPickupRow.getRoot();

        AndPosition2 pickup = ride.getPickup();

        TextView firstLine = pickupRow.findViewById(R.id.address_first_line);
        TextView secondLine = pickupRow.findViewById(R.id.address_second_line);

        ImageView pickUpIcon = pickupRow.findViewById(R.id.address_icon);

        // Only the pickup place name is passed; setAddressView in the base decides how it spreads
        // over the two text lines.
        setAddressView(pickup.getPlaceName(), firstLine, secondLine);
        pickUpIcon.setImageResource(R.drawable.ic_a_address);
    }


    /**
     * Cancelling is offered only in CREATED, where the flag passed to CancelRideView is true, and
     * in WAITING, where it is false. In any other state the method returns without showing
     * anything.
     */
    private void showAlertDialogCancelRide() {
        if (mAlertDialogCancelOrder != null && mAlertDialogCancelOrder.isShowing()) {
            mAlertDialogCancelOrder.dismiss();
        }

        boolean waitingFee;
        Ride.State state = mPassengerState.getCurrentRide().state;
        if (state == Ride.State.CREATED) {
            waitingFee = true;
        } else if (state == Ride.State.WAITING) {
            waitingFee = false;
        } else {
            return;
        }

        CancelRideView cancelRideView = new CancelRideView(getContext(), waitingFee);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(cancelRideView);
        builder.setPositiveButton(R.string.common_ok, (dialog, which) -> {
            // On OK, the last location is fetched through a coroutine on the main dispatcher,
            // wrapped as an Rx Single. On success its coordinates are sent; on error the
            // cancellation is still sent, with latitude and longitude 0, 0.
            mLocationDisposable = RxSingleKt.<Location>rxSingle(Dispatchers.getMain(), (scope, continuation) -> mLocationProvider.getLastLocation(continuation)).subscribe(
                    location -> handleCancelOrderWithReasonDialog(
                            (OrderRideActivity) getContext(), cancelRideView.getReason(), cancelRideView.getComment(), location.getLatitude(), location.getLongitude()
                    ),
                    error -> handleCancelOrderWithReasonDialog(
                            (OrderRideActivity) getContext(), cancelRideView.getReason(), cancelRideView.getComment(), 0, 0
                    )
            );
        });
        builder.setNeutralButton(R.string.dialog_back, (dialog, which) -> dialog.dismiss());
        builder.setTitle(getResources().getString(R.string.cancel_order));
        mAlertDialogCancelOrder = builder.create();
        mAlertDialogCancelOrder.setCanceledOnTouchOutside(true);
        mAlertDialogCancelOrder.show();

        // getButton is called only after show(), because that is when the dialog's buttons exist.
        // OK stays disabled until the passenger picks a reason in the radio group.
        Button button = mAlertDialogCancelOrder.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setEnabled(false);
        cancelRideView.getRadioGroup().setOnCheckedChangeListener((group, checkedId) -> button.setEnabled(true));
    }



    /**
     * Dismisses any dialog fragments first, then converts the current ride. A null conversion
     * sends nothing. The request uses the current ride id with the chosen reason, comment and
     * coordinates.
     */
    public void handleCancelOrderWithReasonDialog(final OrderRideActivity activity, final String cancelReason, final String comment, double latitude, double longitude) {

        Dialogs.dismiss(activity.getSupportFragmentManager());

        final AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());

        Log.d("RideDetailArrivingLayou", "cancelReason:" + cancelReason + " cancelComment:" + comment + " lat:" + latitude + " long:" + longitude);
        if (ride != null) {
            mOrderingApi.passengerCancelRide(mPassengerState.getCurrentRide().id, cancelReason, comment, latitude, longitude).enqueue(
                    mServerCallbackService.getCallback(new ServerCallback<Unit>() {
                        // On success the reason is logged as an analytics event, and the shared
                        // ride is marked CANCELLED locally before the state machine's cancel
                        // trigger fires, so observers of the trigger already see the new state.
                        @Override public void onSuccess(final Unit value) {

                            // Log analytics event
                            HashMap<String, String> attrs = new HashMap<>();
                            attrs.put("Reason", cancelReason);
                            getAnalytics().event("onPassengerRideCancel", attrs);

                            mPassengerState.getCurrentRide().state = Ride.State.CANCELLED;
                            mPassengerStateMachine.getOnRideCancelled().trigger();
                        }
                    }, true)
            );
        }
    }

    /**
     * Only the first passenger note id is looked up. A null or empty list yields null, which hides
     * both the note row and its instructions.
     */
    private Note getRideNote(AndRide ride) {

        List<String> notes = ride.getPassengerNotes();
        if (notes != null && notes.size() != 0) {
            return mNotesClient.findNoteById(notes.get(0));
        } else {
            return null;
        }
    }

    /**
     * A non-null note shows its title and loads its image URL into the row icon with Glide.
     */
    private void updateNoteRow(@Nullable Note note) {
        RelativeLayout noteRow = mBinding.rideDetailNoteRow.getRoot();
        if (note == null) {
            noteRow.setVisibility(GONE);
        } else {
            ImageView image = noteRow.findViewById(R.id.icon);
            TextView title = noteRow.findViewById(R.id.title);

            Glide.with(getContext()).load(note.image.url).into(image);
            title.setText(note.title);
            noteRow.setVisibility(VISIBLE);
        }
    }

    /**
     * Instructions are shown only for a note whose instructions text is non-empty; otherwise the
     * view is hidden.
     */
    private void updateNoteInstruction(@Nullable Note note) {

        TextView instructions = mBinding.noteInstructions;
        if (note == null) {
            instructions.setVisibility(GONE);
        } else {
            String noteInstructions = note.instructions;
            if (noteInstructions == null || TextUtils.isEmpty(noteInstructions)) {
                instructions.setVisibility(GONE);
            } else {
                instructions.setText(noteInstructions);
                instructions.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Each run rewrites the arrival text and reschedules itself in 10 000 ms, but only in CREATED
     * or WAITING. Early returns and any other state end the loop until onUpdateViews posts it
     * again.
     */
    private final Runnable mUpdateArrivalRunnable = new Runnable() {
        @Override public void run() {
            TextView arrivalInfo = mBinding.arrivalInfo;

            if (getContext() == null) {
                return;
            }

            if (mHandler == null) {
                return;
            }

            AndOrder order = AndOrder.Companion.fromOrder(mPassengerState.getCurrentOrder());
            AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());

            if (order == null || ride == null) {
                return;
            }

            // Milliseconds until the estimated pickup arrival, measured against server time. For
            // example, an arrival at 1 000 150 000 with server time 1 000 000 000 gives 150 000
            // ms, which is formatted as 150 seconds.
            long timeToBoard = ride.getEstimatedPickupArrivalAt().getTime() - mserverTime.timeMillis();

            switch (ride.getState()) {
                case CREATED:
                    // A non-positive remainder means the estimate has passed, so the delay text
                    // replaces the countdown.
                    if (timeToBoard > 0)
                        arrivalInfo.setText(
                                getResources().getString(R.string.arrival_in, StringUtil.formatTimeInMinutes(getContext(), timeToBoard / 1000)));
                    else {
                        arrivalInfo.setText(getResources().getString(R.string.taxi_has_delay));
                    }
                    mHandler.postDelayed(this, 10000);
                    break;

                case WAITING:
                    // For a pre-order, the value returned by getTimeToPickup is passed to the
                    // formatter unchanged. When it is not positive, the waiting text is written
                    // only if the view is not activated.
                    if (order.isPreoder()) {
                        long tp = order.getTimeToPickup(mserverTime.timeMillis());
                        if (tp > 0) {
                            arrivalInfo.setText(getResources().getString(R.string.board_in_s, StringUtil.formatTimeInMinutes(getContext(), tp)));
                        } else if (!arrivalInfo.isActivated()) {
                            arrivalInfo.setText(getResources().getString(R.string.taxi_waiting));
                        }
                    } else {
                        if (timeToBoard > 0) {
                            arrivalInfo.setText(
                                    getResources().getString(R.string.boarding_in, StringUtil.formatTimeInMinutes(getContext(), timeToBoard / 1000)));
                        } else {
                            // Seconds since waiting began. For example, server time 1 000 090 000
                            // with a start of 1 000 000 000 gives 90 s; 0 or less falls back to
                            // the plain waiting text.
                            int waitingTime = (int) ((mserverTime.timeMillis() - ride.getWaitingStartedMillis()) / 1000);
                            if (waitingTime > 0) {
                                arrivalInfo.setText(getResources().getString(R.string.taxi_waiting_time, StringUtil.formatTimeInMinutes(getContext(), waitingTime)));
                            } else {
                                arrivalInfo.setText(getResources().getString(R.string.taxi_waiting));
                            }
                        }
                    }
                    mHandler.postDelayed(this, 10000);
                    break;
            }
        }
    };

    /**
     * Resuming refreshes all rows, which also restarts the arrival loop paused below.
     */
    @Override public void onResumeCalled() {
        updateViews();
    }

    /**
     * Stops the arrival loop while paused so the Handler does not keep rewriting a hidden view.
     */
    @Override public void onPauseCalled() {
        mHandler.removeCallbacks(mUpdateArrivalRunnable);
    }

    /**
     * The Handler loop is not cancelled here; only the pending location lookup is disposed.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mLocationDisposable != null) {
            mLocationDisposable.dispose();
        }
    }

    @Override protected RideDetailRowCarBinding getBindingCar() {
        return mBinding.rideDetailRowCar;
    }

    @Override protected RideDetailRowAddressBinding getBindingDestination() {
        return mBinding.rideDetailDestinationRow;
    }

    @Override protected RideDetailRowIconTitleBinding getBindingDiscount() {
        return mBinding.rideDetailDiscountRow;
    }

    @Override protected RideDetailRowDriverBinding getBindingDriver() {
        return mBinding.rideDetailRowDriver;
    }

    @Override protected RideDetailRowPaymentBinding getBindingPayment() {
        return mBinding.rideDetailPaymentRow;
    }

    @Override protected RideDetailRowTariffBinding getBindingTariff() {
        return mBinding.rideDetailTariffRow;
    }
}
