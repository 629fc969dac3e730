/*
 * A location paired with its timestamp Date.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class TracePoint {

    public Date timestamp;
    public Position location;
}
