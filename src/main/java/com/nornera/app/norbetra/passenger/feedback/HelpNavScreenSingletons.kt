/*
 * Provides a composable that draws the help screen from a fixed state, with no view model behind
 * it.
 */
package com.nornera.app.norbetra.passenger.feedback

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both callback arguments are empty lambdas, so user input here has no effect, and all eight
 * topics are listed in declaration order.
 */
val helpNavScreenLambda: @Composable () -> Unit = {
    HelpScreenContent(
        MutableStateFlow<HelpContent>(
            HelpContent(
                workingHours = "Mon-Fri 8:00-18:00",
                items = listOf(
                    HelpItem.Chatbot,
                    HelpItem.LostItem,
                    HelpItem.ProblemWithOrdering,
                    HelpItem.ProblemWithDriver,
                    HelpItem.ReportBug,
                    HelpItem.YourExperience,
                    HelpItem.Enhancement,
                    HelpItem.Other
                )
            )
        ),
        {},
        {}
    )
}
