package com.intuit.schema.platform.document.common.v1;

/**
 * Plain name holder with no XML annotations, so Simple XML does not bind these fields the way it
 * binds the annotated classes. Every field starts as null.
 */
public class NameType {

    /**
     * The surname, given name and initials are stored exactly as set, with no trimming, validation
     * or check on length.
     */
    protected String surName;
    protected String givenName;
    protected String initials;

    /**
     * Gets the value of the surName property.
     * 
     */
    public String getSurName() {
        return surName;
    }

    /**
     * Sets the value of the surName property.
     * 
     */
    public void setSurName(String value) {
        this.surName = value;
    }

    /**
     * Gets the value of the givenName property.
     * 
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * Sets the value of the givenName property.
     * 
     */
    public void setGivenName(String value) {
        this.givenName = value;
    }

    /**
     * Gets the value of the initials property.
     * 
     */
    public String getInitials() {
        return initials;
    }

    /**
     * Sets the value of the initials property.
     * 
     */
    public void setInitials(String value) {
        this.initials = value;
    }

}
