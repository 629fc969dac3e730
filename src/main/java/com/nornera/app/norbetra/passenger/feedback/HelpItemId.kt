/*
 * Identifiers for the help topics, one per HelpItem object.
 */
package com.nornera.app.norbetra.passenger.feedback

enum class HelpItemId {
    CHATBOT,
    LOST_ITEM,
    PROBLEM_WITH_ORDERING,
    PROBLEM_WITH_DRIVER,
    REPORT_BUG,
    YOUR_EXPERIENCE,
    ENHANCEMENT,
    OTHER,
}
