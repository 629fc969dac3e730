/*
 * Keeps an in-memory list of the passenger's saved places, fills it from the user management API
 * and updates it locally after each successful store, remove or hide call, so callers need not
 * reload. After load, the list starts with one home and one work entry, which are placeholders if
 * the server has none, followed by the custom places. The field starts empty, so load must run
 * before that shape exists. Each request is enqueued through a callback from
 * ServerCallbackService, and listener completion hooks fire from onPostExecute.
 */
package com.nornera.app.norbetra.passenger.shortcuts

import com.nornera.api.taxi.value.NamedPlace
import com.nornera.api.taxi.value.NamedPlaces
import com.nornera.api.taxi.value.Position
import com.nornera.api2.taxi.UserManagementApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.shortcuts.ShortcutSetListener
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.filterBySearchText
import io.reactivex.Single
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class ShortcutClient @Inject constructor(
    private val userManagementApi: UserManagementApi,
    private val passenger: Passenger,
    private val serverCallbackService: ServerCallbackService
) {

    /**
     * The list is replaced as a whole on each change and never mutated, so a list already handed
     * out through shortcuts stays unchanged.
     */
    private var mShortcuts: List<Shortcut> = listOf()

    val shortcuts: List<Shortcut> get() = mShortcuts

    /**
     * For example, places [CUSTOM a, WORK w, CUSTOM b] with addHomeHidden true give [hidden HOME
     * placeholder, w, a, b]. Any HOME or WORK entries beyond the first, and any other types, are
     * dropped.
     */
    private fun onLoaded(namedPlaces: NamedPlaces) {
        val shortcuts: List<Shortcut> = namedPlaces.places.map { Shortcut.fromNamedPlace(it) }

        // Home and work are always present, as placeholders when not stored on the server
        val home = shortcuts.firstOrNull { it.type == Shortcut.Type.HOME } ?: Shortcut(
            Shortcut.Type.HOME,
            isHidden = namedPlaces.options.addHomeHidden == true
        )
        // As for home, a null option flag counts as not hidden.
        val work = shortcuts.firstOrNull { it.type == Shortcut.Type.WORK } ?: Shortcut(
            Shortcut.Type.WORK,
            isHidden = namedPlaces.options.addWorkHidden == true
        )

        val custom: List<Shortcut> = shortcuts.filter { it.type == Shortcut.Type.CUSTOM }

        mShortcuts = listOf(home, work) + custom
    }

    /**
     * Requests the places on subscription, rebuilds the cached list through onLoaded, then emits
     * the raw server response rather than the built list.
     */
    fun load(): Single<NamedPlaces> {
        return Single.create {emitter ->
            userManagementApi
                .getNamedPlaces(passenger.userId)
                .enqueue(
                    serverCallbackService.getCallback(
                        object : ServerCallback<NamedPlaces> {
                            override fun onSuccess(response: NamedPlaces?) {
                                super.onSuccess(response)

                                // The cache is rebuilt before emitting, so subscribers that read
                                // shortcuts see the new list.
                                onLoaded(response!!)
                                emitter.onSuccess(response)
                            }

                            override fun onFailure(t: Throwable) {
                                super.onFailure(t)

                                emitter.tryOnError(t)
                            }
                        }
                    )
                )
        }
    }

    /**
     * Stores the shortcut on the server, then swaps the returned version into the cache and
     * notifies the listener. The shortcut must have an address, because convertToNamedPlace
     * dereferences it with !!. onComplete runs from onPostExecute.
     */
    fun editShortcut(shortcut: Shortcut, listener: ShortcutSetListener, showProgress: Boolean = true, onComplete: (() -> Unit)? = null) {
        val namedPlace = convertToNamedPlace(shortcut)

        userManagementApi
            .storeNamedPlace(passenger.userId, namedPlace)
            .enqueue(serverCallbackService.getCallback(
                object : ServerCallback<NamedPlace> {
                    override fun onSuccess(response: NamedPlace?) {
                        super.onSuccess(response)

                        val newShortcut = Shortcut.fromNamedPlace(response!!)

                        // The old shortcut, not the response, decides which cache entry is
                        // replaced, because a new place has no id until the server returns one.
                        setShortcut(shortcut, newShortcut)
                        listener.onShortcutSet(newShortcut)
                    }

                    override fun onPostExecute() {
                        super.onPostExecute()

                        onComplete?.invoke()
                    }
                }, showProgress))
    }

    /**
     * Null or blank text lists only the visible shortcuts. With text, the hidden filter is not
     * applied, and matching uses the trimmed first part that splitAddress returns for the address.
     */
    fun searchShortcuts(searchText: String?): List<Shortcut> {
        return if (searchText.isNullOrBlank()) {
            shortcuts.filterNot { it.isHidden }
        } else {
            shortcuts.filterBySearchText(searchText) { splitAddress(it.address?.address).first.trim() }
        }
    }

    /**
     * Matches by id when the old shortcut had one, otherwise by type for home or work, otherwise
     * appends the shortcut as a new custom place. Example: saving an id-less HOME placeholder
     * replaces the HOME slot at index 0 instead of adding a third entry.
     */
    private fun setShortcut(oldShortcut: Shortcut, shortcut: Shortcut) {
        mShortcuts = if (oldShortcut.id != null) {
            mShortcuts.map { if (it.id == oldShortcut.id) shortcut else it }
        } else if (oldShortcut.type != Shortcut.Type.CUSTOM) {
            mShortcuts.map { if (it.type == oldShortcut.type) shortcut else it }
        } else {
            mShortcuts + listOf(shortcut)
        }
    }


    /**
     * On success, a custom shortcut leaves the list, while a home or work entry becomes a fresh
     * Shortcut of the same type, so the two fixed slots remain.
     */
    fun removeShortcut(shortcut: Shortcut, callback: ShortcutRemovedListener) {
        userManagementApi
                .removeNamedPlace(passenger.userId, shortcut.id)
                .enqueue(serverCallbackService.getCallback(
                    object : ServerCallback<Unit> {
                        override fun onSuccess(response: Unit?) {
                            super.onSuccess(response)

                            mShortcuts = when {
                                shortcut.type == Shortcut.Type.CUSTOM -> mShortcuts.filter { it.id != shortcut.id }
                                else -> {
                                    mShortcuts.map {
                                        if (it.id == shortcut.id) Shortcut(shortcut.type) else it
                                    }
                                }
                            }

                            // Passes the getter's current value, which is the list just rebuilt.
                            callback.onShortcutRemoved(shortcuts)
                        }

                        override fun onPostExecute() {
                            super.onPostExecute()

                            callback.onLoadFinished()
                        }
                }))
    }


    /**
     * Only home and work can be hidden; custom throws at once, before any request is made. The
     * options object carries only the flag for the chosen type.
     */
    fun hideShortcut(type: Shortcut.Type, callback: ShortcutHiddenListener) {
        if (type == Shortcut.Type.CUSTOM) throw IllegalArgumentException("Type custom is not supported.")

        val options = NamedPlaces.Options().apply {
            when (type) {
                Shortcut.Type.HOME -> addHomeHidden = true
                Shortcut.Type.WORK -> addWorkHidden = true
                else -> {}
            }
        }

        userManagementApi.storeNamedPlacesOptions(passenger.userId, options)
            .enqueue(serverCallbackService.getCallback(
                object : ServerCallback<Unit> {
                    override fun onPostExecute() {
                        super.onPostExecute()

                        callback.onLoadFinished()
                    }

                    override fun onSuccess(response: Unit?) {
                        super.onSuccess(response)

                        // The slot becomes a hidden placeholder, which drops any address it held
                        // locally.
                        mShortcuts = mShortcuts.map { if (it.type == type) Shortcut(type, isHidden = true) else it }

                        callback.onShortcutHidden()
                    }
                }))
    }

    /**
     * Maps the shortcut to the server model. localId carries the cached id, which is null for a
     * place not yet stored.
     */
    private fun convertToNamedPlace(shortcut: Shortcut): NamedPlace {
        return NamedPlace().apply {
            localId = shortcut.id
            type = shortcut.type.getStringValue()
            name = shortcut.name
            location = Position().apply {
                val address = shortcut.address!!
                lat = address.latitude
                lon = address.longitude
                placeName = address.address
            }
        }
    }

    /**
     * onLoadFinished has an empty default, so implementers may override only the result callback.
     */
    interface ShortcutRemovedListener {
        fun onLoadFinished() { }
        fun onShortcutRemoved(shortcuts: List<Shortcut>)
    }

    interface ShortcutHiddenListener {
        fun onLoadFinished() { }
        fun onShortcutHidden()
    }
}
