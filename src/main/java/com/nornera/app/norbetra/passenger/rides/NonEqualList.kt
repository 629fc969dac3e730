/*
 * Wraps a list of rides and forwards each List read operation to it, but is unequal to everything
 * and takes its hash from the elapsed-realtime clock, so any equality check on one of these lists
 * sees a change even when the contents match.
 */
package com.nornera.app.norbetra.passenger.rides

import android.os.SystemClock
import com.norbetra.android.open_api.generated.models.PasRide

// Read-only wrapper that is never equal to any list, itself included.
@Suppress("EqualsOrHashCode", "EqualsWithHashCode")
internal class NonEqualList(private val original: List<PasRide>) : List<PasRide> {

    override val size: Int
        get() = original.size

    override fun contains(element: PasRide): Boolean {
        return original.contains(element)
    }

    override fun containsAll(elements: Collection<PasRide>): Boolean {
        return original.containsAll(elements)
    }

    override fun get(index: Int): PasRide {
        return original[index]
    }

    override fun indexOf(element: PasRide): Int {
        return original.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return original.isEmpty()
    }

    override fun iterator(): Iterator<PasRide> {
        return original.iterator()
    }

    override fun lastIndexOf(element: PasRide) = original.lastIndexOf(element)

    override fun listIterator(): ListIterator<PasRide> {
        return original.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<PasRide> {
        return original.listIterator(index)
    }

    /**
     * The sublist comes straight from the wrapped list, as the iterators do, so it does not carry
     * the unequal behaviour.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<PasRide> {
        return original.subList(fromIndex, toIndex)
    }

    override fun equals(other: Any?) = false

    /**
     * Milliseconds since boot truncated to Int, so calls a moment apart usually give different
     * hashes.
     */
    override fun hashCode() = SystemClock.elapsedRealtime().toInt()

    override fun toString() = original.toString()


}
