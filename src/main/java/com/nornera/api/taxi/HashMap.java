/*
 * Despite its name, it holds no map; its only member is one String field.
 */
package com.nornera.api.taxi;

public class HashMap {

	// ### Filler field.
	public String dummyForValidation;
	
	
}
