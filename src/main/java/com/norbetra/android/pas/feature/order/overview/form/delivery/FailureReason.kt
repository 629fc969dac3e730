/*
 * Lists the kinds of failure the delivery form can report through its UiModel.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

enum class FailureReason {
  MISSING_PRICE,
  INVALID_PRICE,
  ORDER_LIMIT_EXCEEDED,
  GOOGLE_PAY_FAILED,
  GOOGLE_PAY_OUTAGE,
  GENERAL
}
