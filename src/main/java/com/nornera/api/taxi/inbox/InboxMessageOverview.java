/*
 * Wraps an array of InboxMessage; the array itself may be null.
 */
package com.nornera.api.taxi.inbox;

public class InboxMessageOverview {
	public InboxMessage[] messages;
}
