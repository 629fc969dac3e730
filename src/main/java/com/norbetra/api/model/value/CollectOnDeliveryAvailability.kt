package com.norbetra.api.model.value

/**
 * drvVersion, canGenerateTransactionId and lastPayments have no defaults and must always be given;
 * the deprecated fields and the other versions default to null.
 */
data class CollectOnDeliveryAvailability(
    /**
     * Availability of Collect on Delivery payment, or null if not set
     */
    @Deprecated("resolved on backend")
    val available: Boolean? = null,

    /**
     * Explanation of the current available state, or null if not set
     */
    @Deprecated("resolved on backend")
    val unavailabilityReason: String? = null,

    /**
     * DRV version
     */
    val drvVersion: Int,

    /**
     * PIN version
     */
    val pinVersion: Int? = null,

    /**
     * TOM version
     */
    val tomVersion: Int? = null,

    /**
     * Whether the client can generate its own transactionId
     */
    val canGenerateTransactionId: Boolean,

    /**
     * List of last payments
     */
    val lastPayments: List<GpPaymentInfo>,
)
