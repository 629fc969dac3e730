/*
 * Error payload: code, message and a string-keyed map of extra details.
 */
package com.nornera.api.taxi;

import java.util.Map;

public class ErrorResponse {
    public String code;
    public String message;
    public Map<String, String> details;
}
