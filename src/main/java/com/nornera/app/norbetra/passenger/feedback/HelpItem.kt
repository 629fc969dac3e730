/*
 * Defines the fixed set of help topics, each pairing a HelpItemId with a title taken from a string
 * resource.
 */
package com.nornera.app.norbetra.passenger.feedback

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource

/**
 * The eight objects map one-to-one onto the eight HelpItemId constants, so adding a topic means
 * adding both an object and an id.
 */
sealed class HelpItem(val id: HelpItemId, val title: StringHolder) {
    /**
     * Titles hold resource references rather than text, so the wording lives in the string
     * resources.
     */
    data object Chatbot : HelpItem(HelpItemId.CHATBOT, StringResource(R.string.support_chatbot))
    data object LostItem : HelpItem(HelpItemId.LOST_ITEM, StringResource(R.string.lost_item))
    data object ProblemWithOrdering :
        HelpItem(HelpItemId.PROBLEM_WITH_ORDERING, StringResource(R.string.contact_problem_with_ordering))

    data object ProblemWithDriver :
        HelpItem(HelpItemId.PROBLEM_WITH_DRIVER, StringResource(R.string.contact_problem_with_driver))

    data object ReportBug : HelpItem(HelpItemId.REPORT_BUG, StringResource(R.string.contact_report_bug))
    data object YourExperience :
        HelpItem(HelpItemId.YOUR_EXPERIENCE, StringResource(R.string.contact_your_experience))

    data object Enhancement : HelpItem(HelpItemId.ENHANCEMENT, StringResource(R.string.contact_enhancement))

    data object Other : HelpItem(HelpItemId.OTHER, StringResource(R.string.contact_other))
}
