/*
 * Maps one checkboxField XML element to three optional strings (name and confidence from
 * attributes, value from the element text) through Simple XML field annotations.
 */
package com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v2;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One check box of a data-extraction result: &lt;checkboxField name=".." confidence=".."&gt;
 * true|false&lt;/checkboxField&gt;.
 */
@Root(name = "checkboxField")
public class CheckboxField {

    @Attribute(name = "name", required = false)
    private String name;

    @Attribute(name = "confidence", required = false)
    private String confidence;

    /**
     * The checked state stays raw text, so callers compare the string themselves; an element with
     * no text leaves it null.
     */
    @Text(required = false)
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConfidence() {
        return confidence;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
