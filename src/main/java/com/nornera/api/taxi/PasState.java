/*
 * Wraps a single AppState value and carries nothing else.
 */
package com.nornera.api.taxi;

import com.nornera.api.taxi.value.AppState;

public class PasState {
	
    public AppState appState;
	
}
