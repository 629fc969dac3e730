/*
 * Mutable record of a person's name and one identity document, with string constants for document
 * kinds.
 */
package com.nornera.api.taxi.value;

public class RecipientIdentity {

    public String fullName;

    /**
     * Meant for a DocumentType constant, but as a plain String any value is accepted here.
     */
    public String documentType;

    public String documentNumber;

    public class DocumentType {
        public static final String PASSPORT = "PASSPORT";
        public static final String ID = "ID";
    }
}
