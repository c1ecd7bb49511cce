/*
 * Simple XML mapping of a fields element whose groups nest further fields: this class holds a list
 * of Group, and each Group holds a list of these Fields, so the two recurse to whatever depth the
 * XML has. Attributes are optional strings, and both child lists are inline and optional, so they
 * stay null when absent. ns2 qualifies the element, and the prefix list declares the shared schema
 * namespace under several names.
 */
package com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v3;

import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.TextField;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Namespace(prefix="ns2", reference = "http://schema.intuit.com/data-extraction/3.0/data-extraction")
@NamespaceList({
        @Namespace(prefix="region", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="error", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="pages", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="fields", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="group", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction"),
        @Namespace(prefix="info", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction")
})
@Root(name = "fields")
public class Fields {

    // Kept as text, so callers convert it themselves; e.g. a confidence of 0.95 arrives as the
    // string 0.95.
    @Attribute(name = "confidence", required = false)
    String confidence;

    public String getConfidence() {
        return confidence;
    }

    @Attribute(name = "extractionTime", required = false)
    String extractionTime;

    public String getExtractionTime() {
        return extractionTime;
    }

    @Attribute(name = "extractionType", required = false)
    String extractionType;

    public String getExtractionType() {
        return extractionType;
    }

    @Attribute(name = "fieldsRecognized", required = false)
    String fieldsRecognized;

    public String getFieldsRecognized() {
        return fieldsRecognized;
    }

    public List<Group> getGroup() {
        return group;
    }

    // Recursion point: each group entry is parsed as Group, which in turn parses its own fields
    // entries back into this class.
    @ElementList(entry = "group", inline = true, required = false)
    List<Group> group;

    public List<TextField> getTextField() {
        return textField;
    }

    // Text fields use the shared base-package TextField type, the same as v2.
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

    // Stores the caller's list itself, so later changes to that list show through getGroup.
    public void setGroup(List<Group> group) {
        this.group = group;
    }

    public void setTextField(List<TextField> textField) {
        this.textField = textField;
    }
}
