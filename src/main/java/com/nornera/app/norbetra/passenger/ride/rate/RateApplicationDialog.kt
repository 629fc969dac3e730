/*
 * Shows a three-choice prompt asking the user to rate the app, and logs an analytics event on
 * display and for each outcome. Dependencies are injected in onCreate, before onCreateDialog uses
 * them. Rating or declining sets a stored flag to stop further prompts, while choosing later
 * leaves it unset.
 */
package com.nornera.app.norbetra.passenger.ride.rate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import javax.inject.Inject

class RateApplicationDialog : DialogFragment() {

	@Inject
	lateinit var analytics: Analytics
	@Inject
	lateinit var passengerPreferencer: BasePasPreferencer

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must happen here, before onCreateDialog reads the lateinit fields, which would
		// throw if accessed uninjected.
		getPassengerComponent().inject(this)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

		analytics.event("RateUsDialog")
		builder.setTitle(R.string.ts_rate_us_dlg_title)
		builder.setMessage(R.string.ts_rate_us_dlg_message)

		builder.setPositiveButton(R.string.ts_rate_us_dlg_go_rate_btn) { dialog, which ->
			analytics.event("RateUsDialog.Yes")
			// The flag is saved before leaving for the store, so it stays set even if opening the
			// store fails.
			passengerPreferencer.doNotDisplayRateAppDialog = true
			openPlayStore(requireContext())
		}

		builder.setNeutralButton(R.string.ts_rate_us_dlg_later_btn) { dialog, which ->
			analytics.event("RateUsDialog.Later")
		}

		builder.setNegativeButton(R.string.ts_rate_us_dlg_never_btn) { dialog, which ->
			analytics.event("RateUsDialog.Never")
			passengerPreferencer.doNotDisplayRateAppDialog = true
		}

		return builder.create()
	}

	/**
	 * Tries the market scheme first, and if no activity handles it, falls back to the web store
	 * page for the same package name.
	 */
	private fun openPlayStore(context: Context) {
		val appPackageName = context.packageName
		try {
			context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
		} catch (e: ActivityNotFoundException) {
			context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
		}
	}

	/**
	 * Cancelling, for example by pressing back, is logged separately and leaves the flag unset, so
	 * the prompt can appear again.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)

		analytics.event("RateUsDialog.Cancel")
	}

	companion object {
		fun show(fragmentManager: FragmentManager) {
			RateApplicationDialog().show(fragmentManager, "RateApplicationDialog")
		}
	}
}
