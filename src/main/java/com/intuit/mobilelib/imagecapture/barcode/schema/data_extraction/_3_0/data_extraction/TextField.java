package com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One recognised text field of a data-extraction result: &lt;textField name=".."
 * confidence=".."&gt;value&lt;/textField&gt;. Shared by the base, v2 and v3 field lists.
 */
@Root(name = "textField")
public class TextField {

    @Attribute(name = "name", required = false)
    private String name;

    @Attribute(name = "confidence", required = false)
    private String confidence;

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
