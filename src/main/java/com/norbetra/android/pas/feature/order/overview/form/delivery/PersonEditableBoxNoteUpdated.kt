/*
 * Turns this person's noteUpdated into a bound function value for callbacks.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

private fun DeliveryFormContract.PersonEditable.noteUpdatedReference(): (String) -> Unit = this::noteUpdated
