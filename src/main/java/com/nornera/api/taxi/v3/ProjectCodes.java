/*
 * Holds a list of project codes as plain strings.
 */
package com.nornera.api.taxi.v3;

public class ProjectCodes {
    public String [] items;
}
