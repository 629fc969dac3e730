/*
 * Offers passengers two ways to reach support. One is a prefilled support email with user, order,
 * ride and build details. The other is a lost-item dialog that lets them call the last driver or
 * email support. The dialog's email choice reuses openMailClientForFeedback with the lost_item
 * title, and the dialog is cancelled after either choice. The nested ArrayAdapter draws each
 * dialog option as an icon with text.
 */
package com.nornera.app.norbetra.passenger.feedback

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.common.util.VersionProvider
import com.nornera.app.norbetra.common.util.openMailClient
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ListRowBinding
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.view.ListItem
import com.norbetra.android.core.utils.startPhoneIntent
import javax.inject.Inject

class FeedbackHelper @Inject constructor(
    private val pasConfigClient: PasConfigClient,
    private val versionProvider: VersionProvider,
) {

    /**
     * Identifiers handed to the lost-item dialog; any of them may be null.
     */
    data class FeedbackInfo(val userId: String?, val orderId: String?, val rideId: String?, val driverPhoneNumber: String?)

    fun openMailClientForFeedback(title: String, context: Context, userId: String?, orderId: String?, rideId: String?) {
        /**
         * The UserId line is always written, as "null" when absent. OrderId and RideId lines
         * appear only when non-null. The build code and version name follow, then blank lines.
         */
        val text = StringBuilder()
        text.append("UserId: $userId\n")
        if (orderId != null) {
            text.append("OrderId: $orderId\n")
        }
        if (rideId != null) {
            text.append("RideId: $rideId\n")
        }
        text.append("Build: ${versionProvider.getVersionCode()}\n")
            .append("Version: ${versionProvider.getVersionName()}\n\n\n")

        /**
         * If no support email is configured, no mail client opens and the prepared text is
         * discarded.
         */
        pasConfigClient.getCustomerSupportEmail()?.let {
            openMailClient(context, arrayOf(it), "Norbetra (Android) $title", text.toString())
        }
    }

    fun openLostItemDialog(context: Context, feedbackInfo: FeedbackInfo) {
        val callDriver = LostItemDialogListAdapter.Item(R.string.call_last_driver, R.drawable.ic_call)
        val writeToCustomerSupport = LostItemDialogListAdapter.Item(R.string.send_email_to_support, R.drawable.ic_mail_white_24dp)
        val values = listOf(callDriver, writeToCustomerSupport)
        // The adapter's positions match the values list, so the click index i selects the same
        // item from values.
        val adapter = LostItemDialogListAdapter(context, values)

        // A checked index of 0 shows the first option, call driver, as preselected.
        AlertDialog.Builder(context)
            .setSingleChoiceItems(adapter, 0) { di: DialogInterface, i: Int ->
                when (values[i]) {
                    // A null phone number becomes an empty string before startPhoneIntent. The
                    // ride id goes in as the "rideId" extra, empty when null.
                    callDriver -> feedbackInfo.driverPhoneNumber.orEmpty().let {
                        startPhoneIntent(context, it, "LostItemDialog", mapOf("rideId" to feedbackInfo.rideId.orEmpty()))
                    }
                    writeToCustomerSupport -> openMailClientForFeedback(
                        context.getString(R.string.lost_item),
                        context,
                        feedbackInfo.userId,
                        feedbackInfo.orderId,
                        feedbackInfo.rideId
                    )
                }
                // Runs after either branch, so the dialog always closes once a choice is handled.
                di.cancel()
            }
            .setTitle(context.getString(R.string.lost_item))
            .create()
            .show()
    }

    class LostItemDialogListAdapter(private val ctx: Context, list: List<LostItemDialogListAdapter.Item>) :
        ArrayAdapter<LostItemDialogListAdapter.Item>(ctx, 0, list) {

        data class Item(@StringRes val text: Int, @DrawableRes val iconId: Int)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            /**
             * A fresh row is inflated for every position and convertView is ignored, so rows are
             * never recycled.
             */
            val dialogView = LayoutInflater.from(ctx).inflate(R.layout.item_alert_dialog, parent, false)
            /**
             * If getItem returns null, the row is returned with its layout defaults.
             */
            getItem(position)?.let { item ->
                dialogView.findViewById<TextView>(R.id.item_text)?.setText(item.text)
                dialogView.findViewById<ImageView>(R.id.item_image)?.setImageResource(item.iconId)
            }
            return dialogView
        }
    }
}
