package com.nornera.app.norbetra.passenger.ride;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that replaces the keyboard action with DONE and keeps the enter action enabled.
 */
public class EditTextForceDone extends AppCompatEditText {

	/** Constructor. */
	public EditTextForceDone(Context context) {
		super(context);
	}

	/** Constructor. */
	public EditTextForceDone(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// The parent fills outAttrs first. The edits below must come after this call, or they
		// would be overwritten.
		final InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
		// Keeps only the action bits. Flags such as IME_FLAG_NO_ENTER_ACTION lie outside this mask
		// and are untouched by the swap below.
		int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
		if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
			// clear the existing action
			outAttrs.imeOptions ^= imeActions;
			// set the DONE action
			outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
		}
		if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
			// Multi-line text fields set this flag. Clearing it lets the enter key fire the editor
			// action instead of inserting a newline.
			outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
		}
		return inputConnection;
	}

}
