/*
 * Backs an edit-email screen by seeding the input with the passenger's current contact email,
 * checking a submitted address and patching the user on the server. Input errors appear in
 * emailInputState, and emailChanged resets it to Initial. A valid submission sets loading to true
 * and sends a patch that contains only the trimmed email. On success the returned user updates the
 * passenger and onGoBack fires; on failure loading is cleared so the user can try again.
 */
package com.nornera.app.norbetra.passenger.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.nornera.api.taxi.entity.User
import com.nornera.api.taxi.value.UserPatch
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.utils.EmailValidator
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.getValue
import javax.inject.Inject

class EditEmailViewModel @Inject constructor(
  private val userManagementApi: UserManagementApi,
  private val serverCallbackService: ServerCallbackService,
  private val passenger: Passenger,
  private val analytics: Analytics,
  private val emailValidator: EmailValidator,
) : LogViewModel() {

  private val _onGoBack = LiveSingle<Unit>()
  val onGoBack: LiveData<Unit> by _onGoBack

  private val _initData = LiveSingle<InitData>()
  val initData: LiveData<InitData> by _initData

  private val _emailInputState = NonNullLiveData<InputState>(InputState.Initial)
  /**
   * Observers get a state only when it differs from the last one, so calling emailChanged on every
   * keystroke emits Initial just once until an Error replaces it.
   */
  val emailInputState: LiveData<InputState> = _emailInputState.distinctUntilChanged()

  private val _loading = NonNullLiveData(false)
  val loading: LiveData<Boolean> = _loading.distinctUntilChanged()

  init {
    analytics.event("EnterEmail")
    _initData.setValue(InitData(email = passenger.contactEmail))
  }

  fun emailChanged() {
    _emailInputState.value = InputState.Initial
  }

  fun submitEmail(email: String) {
    val trimmedEmail = email.trim()
    if (!isEmailValid(trimmedEmail)) {
      _emailInputState.value = InputState.Error(StringResource(R.string.enter_valid_email_address))
      return
    }

    val userId = passenger.userId
    val patch = UserPatch().apply { contactEmail = trimmedEmail }
    // Only onFailure sets this back to false, because on success the screen closes through goBack.
    _loading.value = true
    userManagementApi.patchUser(userId, patch)
      .enqueue(serverCallbackService.getCallback(
        object : ServerCallback<User> {
          override fun onSuccess(response: User?) {
            super.onSuccess(response)
            // The passenger is updated before onGoBack fires, so it already holds the new email
            // when the screen closes.
            passenger.update(response!!)
            analytics.event("onEmailEntered")
            goBack()
          }

          override fun onFailure(t: Throwable) {
            super.onFailure(t)
            _loading.value = false
          }
        }
      ))
  }

  fun goBack() {
    _onGoBack.setValue(Unit)
  }

  private fun isEmailValid(email: String): Boolean {
    return emailValidator.isValid(email)
  }

  data class InitData(val email: String?)

  sealed class InputState {
    object Initial : InputState()
    data class Error(val error: StringHolder) : InputState()
  }
}
