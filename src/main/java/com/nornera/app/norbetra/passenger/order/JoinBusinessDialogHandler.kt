/*
 * Shows a non-cancelable "agree / later" dialog asking a business or corporate payer to join, with
 * title and body built from the payer's company names and the passenger privacy policy URL. init
 * must run before show: it builds the AlertDialogHandler and its buttons once, and show then
 * records the payer id, fills the title and message into that config, and displays the dialog.
 * Only the agree button has a callback, which calls joinBusinessClient.joinCorporate().
 */
package com.nornera.app.norbetra.passenger.order

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.payer.Payer
import javax.inject.Inject

class JoinBusinessDialogHandler @Inject constructor(
    private val preferencer: BasePasPreferencer,
    private val pasConfigClient: PasConfigClient,
    private val joinBusinessClient: JoinBusinessClient,
) {
    /**
     * Being lateinit, calling show before init throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogHandler: AlertDialogHandler

    /**
     * Each call builds a new handler bound to the given fragmentManager and replaces the previous
     * one.
     */
    fun init(fragmentManager: FragmentManager, res: Resources) {
        dialogHandler = AlertDialogHandler(
            "joinBusinessDialog",
            fragmentManager,
            config = AlertDialogHandler.Config(
                positiveButton = AlertDialogHandler.Config.Button(
                    text = res.getString(R.string.agree),
                    callback = { joinBusinessClient.joinCorporate() }
                ),
                negativeButton = AlertDialogHandler.Config.Button(
                    text = res.getString(R.string.later)
                ),
                cancelable = false
            )
        )
    }

    fun show(payer: Payer, res: Resources) {
        // The id is saved before the texts are built, so it is written even when the when below
        // throws.
        preferencer.lastShownJoinCorporateDialog = payer.id

        val privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger
        // The subtitle format takes the company display name, and the body format takes the
        // company name then the privacy URL, in that order. A Personal payer ends in
        // IllegalStateException from error().
        val (title, body) = when (payer) {
            is Payer.Business -> {
                String.format(
                    res.getString(R.string.business_payer_dialog_inactive_subtitle),
                    payer.businessInfo!!.company.displayName
                ) to String.format(
                    res.getString(R.string.business_payer_dialog_inactive_body),
                    payer.businessInfo!!.company.companyName,
                    privacyPolicyUrl
                )
            }
            is Payer.Corporate -> {
                String.format(
                    res.getString(R.string.corporate_payer_dialog_inactive_subtitle),
                    payer.businessInfo.company.displayName
                ) to String.format(
                    res.getString(R.string.corporate_payer_dialog_inactive_body),
                    payer.businessInfo.company.companyName,
                    privacyPolicyUrl
                )
            }
            is Payer.Personal -> error("Invalid state")
        }

        // copy keeps the buttons and cancelable flag set in init and replaces only title and
        // message. If config is null, it stays null and no text is applied.
        dialogHandler.config = dialogHandler.config?.copy(
            title = title,
            message = body
        )
        dialogHandler.show()
    }
}
