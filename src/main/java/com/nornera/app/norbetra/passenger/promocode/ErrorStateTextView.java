/*
 * A text view that can show an extra error drawable state, so selectors in its background or text
 * colors can style an error look; setStateError() toggles the flag and rebuilds the state set.
 */
package com.nornera.app.norbetra.passenger.promocode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nornera.app.norbetra.passenger.R;

public class ErrorStateTextView extends AppCompatTextView {
	private static final String TAG = "ltg-ErrorStateTextView";

	private static final int[] STATE_ERROR = {R.attr.state_error};
	private boolean mStateError;

    public ErrorStateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ErrorStateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so the error attribute fits. Without it, mergeDrawableStates
		// would have no room to copy the state into.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (mStateError) {
			mergeDrawableStates(drawableState, STATE_ERROR);
		}

		return drawableState;
	}


	/**
	 * Calling refreshDrawableState() makes the view call onCreateDrawableState() again, so the new
	 * flag shows at once.
	 */
	public void setStateError(boolean error) {
		mStateError = error;
		refreshDrawableState();
	}
}
