package com.nornera.app.norbetra.passenger.ride;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nornera.app.norbetra.common.model.AndRide;
import com.nornera.app.norbetra.passenger.injection.PassengerComponentKt;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;

import javax.inject.Inject;

/**
 * Displays passenger's current ride information.
 */
public class PassengerRideSliderView extends FrameLayout implements RideSliderSync, FragmentLifeCycle {

	// /////////////////////////////////////////////////////////////
	// INTERNALS
	// /////////////////////////////////////////////////////////////

	/** Layout ID for arriving ride. */
	private static final int RIDE_DETAIL_ARRIVING = 0;

	/** Layout ID for on board ride. */
	private static final int RIDE_DETAIL_ON_BOARD = 1;

	/** Currently displayed layout. */
	private int currentLayoutId = -1;

	/** Layout cache for "Arriving" ride. */
	private AbsRideDetailLayout arrivingLayout;

	/** Layout cache for "On board" ride. */
	private AbsRideDetailLayout onBoardLayout;

	/** Passenger app state. */
	@Inject
	AndPassengerState mPassengerState;

	/**
	 * Bottom sheet listener to notify when contents can be scrolled/swipe for sheet is enabled.
	 */
	private BottomSheetStateListener bottomSheetStateListener;

	public PassengerRideSliderView(Context context) {
		super(context);
		init();
	}

	public PassengerRideSliderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PassengerRideSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Initializes this view and sets contents.
	 */
	private void init() {
		// Injection must run before anything reads mPassengerState. syncWithOrder dereferences it
		// without a null check.
		PassengerComponentKt.getPassengerComponent(this).inject(this);

		// Both layouts are created up front and are only assigned here. getPeakHeight therefore
		// works for either one, even if it has never been shown.
		onBoardLayout = new RideDetailOnBoardLayout(getContext());
		arrivingLayout = new RideDetailArrivingLayout(getContext());
	}

	/**
	 * Helper listener to notify bottom panel that current view is swipe/scroll enabled.
	 *
	 * @param bottomSheetStateListener Listener to register.
	 */
	public void setBottomSheetStateListener(BottomSheetStateListener bottomSheetStateListener) {
		this.bottomSheetStateListener = bottomSheetStateListener;
	}

	// /////////////////////////////////////////////////////////////
	// IMPLEMENTATION
	// /////////////////////////////////////////////////////////////

	@Override
	public void syncWithOrder() {
		AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());
		// With no current ride, the view keeps whatever layout it last showed, or stays empty.
		if(ride == null) {
			return;
		}
		// Only CREATED and WAITING count as arriving. Every other state shows the on-board layout.
		switch (ride.getState()) {
			case CREATED:
			case WAITING:
				switchView(RIDE_DETAIL_ARRIVING);
				break;
			default:
				switchView(RIDE_DETAIL_ON_BOARD);
		}
	}

	/**
	 * Whether to show arriving or on board layout. Layouts are created and then cached to prevent
	 * re-creating when re-syncing.
	 *
	 * @param layoutId Layout ID to switch to.
	 */
	public void switchView(int layoutId) {
		// Views are removed and re-added only on an actual change. A re-sync in the same state
		// keeps the existing child attached.
		if (layoutId == RIDE_DETAIL_ARRIVING && layoutId != currentLayoutId) {
			currentLayoutId = RIDE_DETAIL_ARRIVING;
			removeAllViews();
			addView(arrivingLayout);
		} else if (layoutId == RIDE_DETAIL_ON_BOARD && layoutId != currentLayoutId) {
			currentLayoutId = RIDE_DETAIL_ON_BOARD;
			removeAllViews();
			addView(onBoardLayout);
		}
		// The listener and updateViews run on every call, even without a switch, so each sync
		// refreshes the shown layout. An ID other than 0 or 1 changes nothing, and before any
		// switch it refreshes nothing.
		AbsRideDetailLayout displayedView = getDisplayedView();
		if (displayedView != null) {
			displayedView.setBottomSheetStateListener(bottomSheetStateListener);
			displayedView.updateViews();
		}
	}

	/**
	 * Returns the current sheet peak height depending on layout.
	 *
	 * @param isOnBoard Whether layout is on-board.
	 * @return The calculated peak height.
	 */
	public int getPeakHeight(boolean isOnBoard) {
		// Reads from the cached layout, whether or not it is currently displayed.
		return (isOnBoard ? onBoardLayout : arrivingLayout).getPeakHeight();
	}

	/**
	 * Returns currently displayed view, or null if none is displayed.
	 */
	public AbsRideDetailLayout getDisplayedView() {
		if (currentLayoutId == RIDE_DETAIL_ARRIVING) {
			return arrivingLayout;
		} else if (currentLayoutId == RIDE_DETAIL_ON_BOARD) {
			return onBoardLayout;
		} else {
			return null;
		}
	}

	@Override
	public void onResumeCalled() {
		// Lifecycle calls go to both layouts, including the hidden one.
		if (arrivingLayout != null) {
			arrivingLayout.onResumeCalled();
		}
		if (onBoardLayout != null) {
			onBoardLayout.onResumeCalled();
		}
	}

	@Override
	public void onPauseCalled() {
		if (arrivingLayout != null) {
			arrivingLayout.onPauseCalled();
		}
		if (onBoardLayout != null) {
			onBoardLayout.onPauseCalled();
		}
	}

	public void scrollTop() {
		// Does nothing until a layout has been shown.
		if (getDisplayedView() != null) {
			getDisplayedView().scrollTop();
		}
	}
}
