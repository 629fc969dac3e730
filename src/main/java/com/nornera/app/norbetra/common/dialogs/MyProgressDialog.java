/*
 * Non-cancelable spinner dialog fragment that shows a custom message, or the please_wait string
 * when none is set. The message survives recreation in two ways: the fragment is retained across
 * configuration changes, and the message is also written to and read back from the saved-state
 * bundle.
 */
package com.nornera.app.norbetra.common.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.nornera.app.norbetra.common.R;

public class MyProgressDialog extends DialogFragment {

    public static final String TAG = "MyProgressDialog";
    private String mMessage;

    public MyProgressDialog() {}

    /**
     * The message is kept only in a field, not in fragment arguments, so onSaveInstanceState is
     * what carries it when the fragment is rebuilt.
     */
    public MyProgressDialog(String message) {

        mMessage = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setCancelable(false);

        if (savedInstanceState != null) {

            // Overwrites any constructor value. A missing key yields null, which falls back to the
            // default text.
            mMessage = savedInstanceState.getString("message");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putString("message", mMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if (mMessage ==null)
            progressDialog.setMessage(getString(R.string.please_wait));
        else
            progressDialog.setMessage(mMessage);
        return progressDialog;
    }
}
