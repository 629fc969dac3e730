/*
 * Holds a file-private base URL for feedback image resources.
 */
package com.norbetra.android.pas.feature.order.feedback

private const val BASE_IMAGE_URL =
    "https://feedback-resources.example/feedback"
