package com.intuit.schema.platform.document.common.v1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * First and last name of a person, both optional in XML and so possibly null. Unlike the prefixed
 * types, these elements bind under their field names.
 */
@Root(name="PersonFullNameType")
public class PersonFullNameType {

    @Element(required = false)
    protected String personFirstName;
    @Element(required = false)
    protected String personLastName;

    /**
     * Gets the value of the personFirstName property.
     * 
     */
    public String getPersonFirstName() {
        return personFirstName;
    }

    /**
     * Sets the value of the personFirstName property.
     * 
     */
    public void setPersonFirstName(String value) {
        this.personFirstName = value;
    }

    /**
     * Gets the value of the personLastName property.
     * 
     */
    public String getPersonLastName() {
        return personLastName;
    }

    /**
     * Sets the value of the personLastName property.
     * 
     */
    public void setPersonLastName(String value) {
        this.personLastName = value;
    }

}
