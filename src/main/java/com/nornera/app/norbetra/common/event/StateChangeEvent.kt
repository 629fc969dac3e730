/*
 * Empty class with no fields or methods, used by type alone.
 */
package com.nornera.app.norbetra.common.event

class StateChangeEvent
