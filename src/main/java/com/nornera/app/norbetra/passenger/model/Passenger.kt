/*
 * Tracks the signed-in passenger. Only a small PassengerData record (user id and auth token) is
 * stored as JSON through passengerPreferencer, while the full UserEntity is kept in memory. create
 * rebuilds the stored record, update swaps in a fresh entity and passes its id to the logger,
 * Crashlytics and analytics, and save writes the JSON and emits on userUpdatedBus.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.entity.User as UserEntity
import com.nornera.api.taxi.value.Consents
import com.nornera.api.taxi.value.ImageRef
import com.nornera.api.taxi.value.PassengerBadges
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.preferences.BootstrapRepository
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.event.BaseEventBus
import com.norbetra.android.core.logger.Logger
import com.nornera.app.norbetra.common.model.User

class Passenger private constructor(
		private val gson: Gson,
		private val data: PassengerData,
		private val bootstrapRepository: BootstrapRepository,
		private val passengerPreferencer: PassengerPreferencer
) : User {

	companion object {
		fun create(gson: Gson,
		           bootstrapRepository: BootstrapRepository,
				  passengerPreferencer: PassengerPreferencer): Passenger {
			// Stored data without a user id is discarded and replaced by empty data
			var data = passengerPreferencer.getUserJson().let {
				if (it.isNullOrEmpty()) {
					PassengerData()
				} else {
					gson.fromJson(it, PassengerData::class.java).let {
						if (it.user?.id != null) {
							it
						} else {
							PassengerData()
						}
					}
				}
			}

			return Passenger(
					gson,
					data,
					bootstrapRepository,
					passengerPreferencer)
		}
	}

	val userUpdatedBus = BaseEventBus<Unit>("PassengerUpdatedBus")

	enum class RequiredFields {
		PHONE_NUMBER,
		EMAIL,
		NAME,
		NONE
	}

	class PassengerData(
			@SerializedName("mUser")
			var user: UserData? = null,
			@SerializedName("mAuthToken")
			var authToken: String? = null)

	class UserData(
			var id: String? = null)

	private var user = UserEntity()

	override fun getUser(): UserEntity? = user

	/**
	 * The stored id is used whenever the in-memory entity has no id.
	 */
	override val userId: String?
		get() = user.id ?: data.user?.id

	val fullName: String?
		get() = formatName(user.firstName, user.surName)

	override val firstName: String?
		get() = user.firstName

	override val lastName: String?
		get() = user.surName

	override val email: String?
		get() = user.email

	override val contactEmail: String?
		get() = user.contactEmail

	override val phone: String?
		get() = user.phoneNumber

	/**
	 * Depends only on a token being present, not on any user data.
	 */
	override val isLoggedIn: Boolean
		get() = data.authToken != null

	override var authToken: String?
		get() = data.authToken
		set(value) {
			// Each token assignment is written to storage and emits on the bus.
			data.authToken = value
			save()
		}

	/**
	 * Not part of PassengerData, so it is never written to storage.
	 */
	override var mqttPushId: String? = null

	val profileImageUrl: String?
		get() = user.profileImage?.href

	val passengerBadges: PassengerBadges?
		get() = user.passenger?.badges

	val consents: Consents?
		get() = user.consents

	private val authService: String?
		get() = bootstrapRepository.get().authService

	/**
	 * Compares the auth service reported by the bootstrap data, not anything stored on the user.
	 */
	val isFacebookUser: Boolean
		get() = "FB" == authService

	val isGoogleUser: Boolean
		get() = "GPLUS" == authService

	private fun save() {
		passengerPreferencer.saveUserJson(gson.toJson(data))
		userUpdatedBus.emitEvent(Unit)
	}

	override fun update(user: UserEntity) {
		user.let {
			// The id is written to storage only when it differs from userId, so an id change emits
			// twice: once in save and once below.
			if (it.id != userId) {
				data.user = UserData(it.id)
				save()
			}
			this.user = it

			userUpdatedBus.emitEvent(Unit)
			Logger.setUserId(it.id)
			Crashlytics.setUserId(it.id)
			CoreAnalytics.setUserId(it.id)
		}
	}

	/**
	 * The cleared token reaches storage only through the save in update, which runs when the blank
	 * entity's id differs from userId.
	 */
	fun reset() {
		data.authToken = null
		mqttPushId = null
		update(UserEntity())
	}

	/**
	 * Trimming drops chars up to space, so ("Ana", " ") becomes "Ana " and then "Ana".
	 */
	fun formatName(firstName: String?, lastName: String?): String? {
		if (firstName == null && lastName == null) {
			return null
		}
		if (firstName != null && lastName != null) {
			return String.format("%s %s", firstName, lastName).trim { it <= ' ' }
		}

		if (firstName != null) {
			return firstName.trim { it <= ' ' }
		}

		return lastName!!.trim { it <= ' ' }
	}

	/**
	 * save writes only PassengerData, so the image stays in memory while listeners are still
	 * notified.
	 */
	fun updateProfileImage(imageRef: ImageRef) {
		user.profileImage = imageRef
		save()
	}
}
