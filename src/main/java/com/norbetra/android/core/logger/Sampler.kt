/*
 * Runs a block on every call, or only on every limit-th call while sampling is on.
 */
package com.norbetra.android.core.logger

class Sampler(private val limit: Int = 5) {
    /**
     * Starting at limit - 1 makes the first sampled call run the block.
     */
    private var value: Int = limit - 1

    fun sample(useSampler: Boolean, block: () -> Unit) {
        if (!useSampler) {
            value = 0
            block()
        }
        else {
            value++
            if (value >= limit) {
                value = 0
                block()
            }
        }
    }
}
