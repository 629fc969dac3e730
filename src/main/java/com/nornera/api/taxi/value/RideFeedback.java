/*
 * Holds an integer rate, a free-text comment, indication strings, and the sending app's version,
 * build and OS.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class RideFeedback {

    public int rate;
    public String comment;
    public List<String> indications;
    public String appVersion;
    public String appBuild;
    public String appOS;
}
