/*
 * Shows a dialog that invites a corporate or business payer to join their company. init builds one
 * reusable alert once per fragment manager, with fixed Agree and Later buttons. show records the
 * payer as shown, fills the title and body for that payer type, and displays the alert. init must
 * run before show, and it is the Agree button that starts the join request on the injected scope.
 */
package com.norbetra.android.pas.feature.order.dialogs

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.feature.order.R
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.payer.Payer
import com.nornera.app.norbetra.passenger.order.JoinBusinessUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class JoinBusinessDialogHandler @Inject constructor(
    private val preferencer: BasePasPreferencer,
    private val joinBusinessUseCase: JoinBusinessUseCase,
    private val pasConfigClient: PasConfigClient,
    private val scope: CoroutineScope
) {

    /**
     * Set only in init. show copies its config for each payer, so the buttons defined in init
     * carry over.
     */
    private lateinit var dialogHandler: AlertDialogHandler

    fun init(fragmentManager: FragmentManager, res: Resources) {
        dialogHandler = AlertDialogHandler(
            "joinBusinessDialog",
            fragmentManager,
            config = AlertDialogHandler.Config(
                cancelable = false,
                positiveButton = AlertDialogHandler.Config.Button(
                    text = res.getString(R.string.agree)
                ) {
                    // Runs in the injected scope rather than the click callback, so joinCorporate
                    // is not tied to the dialog staying open.
                    scope.launch { joinBusinessUseCase.joinCorporate() }
                },
                negativeButton = AlertDialogHandler.Config.Button(res.getString(R.string.later))
            )
        )
    }

    fun show(payer: Payer, res: Resources) {
        // Stored before the text is built, so the payer counts as shown even when show does not
        // finish.
        preferencer.lastShownJoinCorporateDialog = payer.id
        val privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger
        // The subtitle is formatted with the company's displayName. The body is formatted with
        // companyName first and the privacy policy URL second. A Personal payer throws
        // IllegalStateException from error.
        val (title, message) = when (payer) {
            is Payer.Corporate -> String.format(
                res.getString(R.string.corporate_payer_dialog_inactive_subtitle),
                payer.businessInfo.company.displayName
            ) to String.format(
                res.getString(R.string.corporate_payer_dialog_inactive_body),
                payer.businessInfo.company.companyName,
                privacyPolicyUrl
            )

            is Payer.Business -> String.format(
                res.getString(R.string.business_payer_dialog_inactive_subtitle),
                payer.businessInfo!!.company.displayName
            ) to String.format(
                res.getString(R.string.business_payer_dialog_inactive_body),
                payer.businessInfo!!.company.companyName,
                privacyPolicyUrl
            )

            is Payer.Personal -> error("Invalid state")
        }

        // copy keeps cancelable and both buttons and swaps only title and message. If config is
        // null, it stays null.
        dialogHandler.config = dialogHandler.config?.copy(
            title = title,
            message = message,
        )

        dialogHandler.show()
    }

}
