/*
 * Drops push messages whose id it has already seen and persists the seen ids in key-value storage.
 * Ids saved earlier are loaded once into an in-memory queue sized by LIMIT. Each call waits for
 * that load, then checks and records the id. Only new messages go to the subscriber, and the whole
 * id list is written back afterwards.
 */
package com.norbetra.android.infra.base.messaging

import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.core.di.AsyncDependency
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.open_api.stable.PushMsg
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import com.norbetra.android.core.SizeLimitedQueue

@BaseScope
class PublishUniqueMessageUseCase @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
    private val scope: CoroutineScope
) {

    /**
     * Storage is created inside scope.async rather than in the constructor, so building the use
     * case doesn't wait for it.
     */
    internal val storage = AsyncDependency {
        scope.async {
            keyValueStorageFactory.create("messageIds")
        }
    }

    private val pushIds = SizeLimitedQueue<String>(LIMIT)

    /**
     * The saved list is reversed before pushing, because items lists newest first and the queue
     * must be refilled oldest first.
     */
    private val readDoneJob: Job = storage.use(scope) {
        it.getStringList(KEY).reversed().forEach(pushIds::push)
    }

    suspend operator fun invoke(subscriber: MessageSubscriber<out PushMsg>, message: PushMsg) {
        readDoneJob.join() // Wait until already stored messages have been read.

        // Don't process this item when we know it from there.
        // When not known push this item and process.
        if (pushIds.pushWhenNotContains(message.pushId))
            subscriber.processInternally(message)

        // Saves after every call, duplicates included, as a launched job the caller doesn't wait
        // for.
        storage.use(scope) {
            it.save(KEY, pushIds.items)
        }
    }
}

const val KEY = "pushIds"
private const val LIMIT = 50
