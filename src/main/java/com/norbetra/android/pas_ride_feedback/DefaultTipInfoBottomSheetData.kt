/*
 * Holds the business-profile flag passed to the default-tip info bottom sheet.
 */
package com.norbetra.android.pas_ride_feedback

public data class DefaultTipInfoBottomSheetData(
  public val hasBusinessProfile: Boolean,
)
