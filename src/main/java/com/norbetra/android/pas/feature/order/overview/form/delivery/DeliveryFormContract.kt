/*
 * Connects the delivery form screen to its state holder. The screen collects UiModel snapshots
 * from data and calls back into the contract to edit, validate, save and submit. Each person on
 * the form is a PersonEditable, which carries its current values and error flags together with the
 * PersonActions that change them.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import kotlinx.coroutines.flow.StateFlow

interface DeliveryFormContract {

  interface UiModel {
    val pickup: String
    val destination: String
    val sender: PersonEditable
    val receiver: PersonEditable
    val disclaimer: String
    val showDialogForFailureReason: FailureReason?
    val button: ConfirmButton

    val sendingData: Boolean

    val projectCodeBSData: ProjectCodeBSData?
  }

  data class ConfirmButton(
    val title: String,
    val subtitle: String?,
  )

  interface PersonEditable : PersonActions {
    val name: String
    val phoneNumber: String
    val countryInfo: CountryInfo
    val note: String?
    val nameError: Boolean
    val phoneError: Boolean
  }

  interface PersonActions {
    fun nameUpdated(newValue: String)
    fun phoneUpdated(newValue: String)
    fun countryUpdated(newValue: CountryInfo)
    fun noteUpdated(note: String)
    fun setSelf()
    fun setContact(contact: ContactsHelper.Contact)
  }

  val data: StateFlow<UiModel>

  val contactsHelper: ContactsHelper
  val countryInfoProvider: CountryInfoProvider

  /**
   * Suspends, so callers must run it in a coroutine, as launchPriceUpdate does.
   */
  suspend fun startPriceUpdate()
  fun dismissFailedDialog()
  fun validate(): Boolean
  fun saveAndClose()
  /**
   * projectCode is nullable, so a submit can omit it.
   */
  fun submit(projectCode: String?)
}
