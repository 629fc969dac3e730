/*
 * Shows a full-screen dialog whose title, description and button label come from the caller, and
 * which closes only through its button. newInstance packs the three strings into a Parcelable held
 * in the fragment arguments. onCreateView reads them lazily and passes them to
 * PreAuthPaymentFailedScreen inside a themed ComposeView, and the screen's button dismisses the
 * dialog.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.theme.withThemedContent

class PreAuthPaymentFailedDialog : LogDialogFragment(true, R.style.TransparentFullscreenDialog) {

    /**
     * Carries the three strings through the arguments Bundle, so they are restored with the
     * fragment whenever the system recreates it.
     */
    private data class Params(
        val title: String,
        val description: String,
        val button: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) = parcel.run {
            // The fields are written in this order, and createFromParcel reads them back in the
            // same order; reordering only one side swaps the texts.
            writeString(title)
            writeString(description)
            writeString(button)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {

                // The !! holds because writeToParcel only ever writes the three non-null
                // properties.
                override fun createFromParcel(parcel: Parcel): Params = Params(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    button = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Resolved on first access in onCreateView. The cast requires arguments set by newInstance,
     * because any other creation path leaves no Params under the key.
     */
    private val params by lazy { arguments?.get(ASSISTED_KEY) as Params }

    companion object {

        private const val ASSISTED_KEY = "ASSISTED_KEY"

        /**
         * This is the only shown path that sets the arguments, so dialogs must be created here
         * rather than with the bare constructor.
         */
        fun newInstance(
            title: String,
            description: String,
            button: String,
        ): PreAuthPaymentFailedDialog = PreAuthPaymentFailedDialog().apply {
            arguments = bundleOf(
                ASSISTED_KEY to Params(
                    title = title,
                    description = description,
                    button = button
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer close the dialog, which leaves the button's
        // dismiss as the only exit.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).withThemedContent {
        PreAuthPaymentFailedScreen(
            title = params.title,
            description = params.description,
            button = params.button,
            onClick = { dismiss() }
        )
    }
}
