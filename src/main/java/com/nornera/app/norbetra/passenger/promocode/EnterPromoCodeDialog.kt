package com.nornera.app.norbetra.passenger.promocode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.DialogEnterPromocodeBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import javax.inject.Inject

/**
 * The promo-code screen's dialog where the passenger types a code (no file held it; written from its
 * caller, its checked-in member injector and `DialogEnterPromocodeBinding`): OK claims the code
 * through [PromoCodeClient], which stores it and posts the update; a failed claim shows
 * [PromoCodeHelper]'s message for the error.
 */
class EnterPromoCodeDialog : DialogFragment() {

    @Inject
    lateinit var promoCodeClient: PromoCodeClient

    @Inject
    lateinit var promoCodeHelper: PromoCodeHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogEnterPromocodeBinding.inflate(LayoutInflater.from(requireContext()))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.enter_promo_code)
            .setView(binding.root)
            .setPositiveButton(R.string.common_ok) { _, _ -> claim(binding.enterPromocodeEditText.text.toString()) }
            .setNegativeButton(R.string.common_cancel, null)
            .create()
    }

    private fun claim(code: String) {
        // The dialog is gone when the answer comes, so the messages go through the application.
        val context = requireContext().applicationContext
        promoCodeClient.claimCoupon(code, AbstractAnalytics.PromocodeClaimMethod.MANUAL, true).subscribe(
            { Toast.makeText(context, R.string.promo_code_claim_success, Toast.LENGTH_SHORT).show() },
            { t ->
                val message = promoCodeHelper.getMessageByErrorCode((t as? PromoCodeClient.ClaimException)?.detail?.code)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        )
    }

    companion object {
        private const val TAG = "EnterPromoCodeDialog"

        fun show(fragmentManager: FragmentManager) {
            EnterPromoCodeDialog().show(fragmentManager, TAG)
        }
    }
}
