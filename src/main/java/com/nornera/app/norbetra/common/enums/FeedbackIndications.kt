/*
 * Lists three feedback categories, each carrying its own name as string value.
 */
package com.nornera.app.norbetra.common.enums

enum class FeedbackIndications(val value: String) {
    CLEANLINESS("CLEANLINESS"),
    DRIVING("DRIVING"),
    ATTITUDE("ATTITUDE");
}
