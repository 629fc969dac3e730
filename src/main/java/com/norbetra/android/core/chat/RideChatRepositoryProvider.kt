package com.norbetra.android.core.chat

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Provider RideChatRepository s LRU cachingem (max 5 instancí).
 *
 * Automaticky čistí repozitáře pro ukončené jízdy (FINISHED, CANCELLED).
 * Poskytuje metodu pro ruční čištění.
 */
@SingleIn(CoreGraphScope::class)
@Inject
class RideChatRepositoryProvider(
    private val rideChatRepositoryFactory: RideChatRepository.Factory,
    val scope: CoroutineScope,
    messageQueue: MessageQueue,
) {

    /** Maximální počet repozitářů v cache. */
    private val maxRepositories = 5

    private val repositories =
        object : LinkedHashMap<String, RideChatRepository>(
            maxRepositories, // initialCapacity: 5
            0.75f,           // loadFactor: default
            true,           // accessOrder: true = LRU (access order, not insertion order)
        ) {
            // Runs after each insert. Once a sixth distinct ride is added, the entry accessed
            // least recently is dropped from the map. Callers already holding that repository keep
            // their reference.
            override fun removeEldestEntry(
                eldest: MutableMap.MutableEntry<String, RideChatRepository>?
            ): Boolean = size > maxRepositories
        }

    /**
     * Every access goes through this lock, reads included, because an access-ordered map reorders
     * its entries on get.
     */
    private val lock = Any()

    init {
        // Listen for ride status changes from MessageQueue
        scope.launch {
            messageQueue.items
                // listen only for [ride status msg]
                .filterIsInstance<RideStatusChangedMsgContent>()
                // clear only when finished or cancelled
                .filter { it.status == RideStatus.FINISHED || it.status == RideStatus.CANCELLED }
                .collect { clear(rideId = it.rideId) }
        }
    }

    /**
     * Získá existující nebo vytvoří nový repozitář pro danou jízdu.
     * LRU: Při přístupu se zápis přesune na konec seznamu.
     * LRU automaticky odstraní nejstarší zápis když je cache plná.
     *
     * @param rideId ID jízdy
     * @return RideChatRepository instance
     */
    fun getOrCreate(
        rideId: String
    ): RideChatRepository {
        Logger.logcat("Getting or creating repository for rideId: $rideId, current size: ${repositories.size}")

        return synchronized(lock) {
            // Creation happens under the lock, so concurrent callers for one ride always receive
            // the same instance. A hit also moves the entry to most recent.
            repositories.getOrPut(rideId) {
                rideChatRepositoryFactory.create(rideId)
            }
        }
    }

    /**
     * Vyčistí repozitář pro danou jízdu.
     * Auto-volaný při FINISHED/CANCELLED eventech nebo manuálně.
     *
     * @param rideId ID jízdy
     */
    fun clear(rideId: String) {
        Logger.logcat("Clearing repository for rideId: $rideId")
        synchronized(lock) {
            // An unknown rideId is a no-op. A later getOrCreate for the same ride builds a fresh
            // repository.
            repositories.remove(rideId)
        }
    }
}
