/*
 * Gives Jackson the concrete Error type so it can deserialize server error bodies.
 */
package com.norbetra.android.pas.login

import com.nornera.api.taxi.Error
import com.fasterxml.jackson.core.type.TypeReference

class ErrorTypeReference : TypeReference<Error>()
