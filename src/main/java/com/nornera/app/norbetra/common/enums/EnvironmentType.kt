/*
 * Two-valued enum that separates a test environment from production.
 */
package com.nornera.app.norbetra.common.enums

enum class EnvironmentType {
    TEST, PROD
}
