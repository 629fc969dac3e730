/*
 * Holds one person's form values as read-only fields and forwards every PersonActions call to
 * functionalDelegate. A changed person is therefore a new instance.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import com.norbetra.android.countryinfo.CountryInfo

internal data class PersonEditableImpl(
  override val name: String,
  override val phoneNumber: String,
  override val countryInfo: CountryInfo,
  override val note: String?,
  override val nameError: Boolean = false,
  override val phoneError: Boolean = false,
  private val functionalDelegate: DeliveryFormContract.PersonActions,
) : DeliveryFormContract.PersonEditable, DeliveryFormContract.PersonActions by functionalDelegate
