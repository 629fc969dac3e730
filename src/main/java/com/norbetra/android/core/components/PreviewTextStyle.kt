/*
 * Three size tags; each preview PreviewFlowable carries exactly one.
 */
package com.norbetra.android.core.components

internal enum class PreviewTextStyle {
    Small,
    Medium,
    Large
}
