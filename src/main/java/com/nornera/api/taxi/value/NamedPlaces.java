/*
 * List of named places plus options; the option flags are Boolean, so they may be null.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class NamedPlaces {
    public static class Options {
        public Boolean addHomeHidden;
        public Boolean addWorkHidden;
    }
    public List<NamedPlace> places;
    public Options options;
}
