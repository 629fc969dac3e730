/*
 * Turns this person's nameUpdated into a bound function value for callbacks.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

private fun DeliveryFormContract.PersonEditable.nameUpdatedReference(): (String) -> Unit = this::nameUpdated
