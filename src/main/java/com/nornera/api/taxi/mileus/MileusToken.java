/*
 * Holder for a single token string, exposed as a public field.
 */
package com.nornera.api.taxi.mileus;

public class MileusToken {

	public String token;

}
