/*
 * Maps a fields XML element for the Simple XML library: four attributes kept as raw strings, plus
 * any number of textField children read straight into a list. The root element binds five
 * namespace prefixes, all to one schema reference.
 */
package com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix="region", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="error", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="pages", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="fields", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="info", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction")
})
@Root(name = "fields")
public class Fields {

    // There is no required=false here, so Simple rejects input that lacks any of these four
    // attributes.
    @Attribute(name = "confidence")
    String confidence;

    @Attribute(name = "extractionTime")
    String extractionTime;

    @Attribute(name = "extractionType")
    String extractionType;

    @Attribute(name = "fieldsRecognized")
    String fieldsRecognized;

    public String getConfidence() {
        return confidence;
    }

    public String getExtractionTime() {
        return extractionTime;
    }

    public String getExtractionType() {
        return extractionType;
    }

    public String getFieldsRecognized() {
        return fieldsRecognized;
    }

    public List<TextField> getTextField() {
        return textField;
    }

    // Inline means textField elements sit directly under fields with no wrapper; the list is
    // optional, so with none present it can stay null.
    @ElementList(entry = "textField", inline = true, required = false)
    List<TextField> textField;

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setExtractionTime(String extractionTime) {
        this.extractionTime = extractionTime;
    }

    public void setExtractionType(String extractionType) {
        this.extractionType = extractionType;
    }

    public void setFieldsRecognized(String fieldsRecognized) {
        this.fieldsRecognized = fieldsRecognized;
    }

    // The list passed in is kept by reference, not copied.
    public void setTextField(List<TextField> textField) {
        this.textField = textField;
    }
}
