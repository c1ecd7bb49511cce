/*
 * Extended mapping of the fields element for Simple XML: besides the four string attributes and
 * the textField list, it reads checkbox and group children into their own lists. The class-level
 * ns2 namespace qualifies the element itself, while the prefix list adds group to the
 * declarations. Groups use the v3 Group type, whose children are v3 Fields, so a tree read through
 * this class switches to v3 classes below its first group level.
 */
package com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v2;

import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.TextField;
import com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v3.Group;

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

    public List<CheckboxField> getCheckboxField() {
        return checkboxField;
    }

    // Inline list of checkbox elements placed directly under fields; it is null when none appear.
    @ElementList(entry = "checkbox", inline = true, required = false)
    List<CheckboxField> checkboxField;
    // Unlike the base Fields, every attribute here is optional, so a missing one leaves null
    // instead of failing the read.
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

    // Each group element becomes a v3 Group, not a v2 type.
    @ElementList(entry = "group", inline = true, required = false)
    List<Group> group;

    public List<TextField> getTextField() {
        return textField;
    }

    // TextField is shared with the base package, so both versions parse text fields the same way.
    @ElementList(entry = "textField", inline = true, required = false)
    List<TextField> textField;


    // Lists given to the setters are stored by reference.
    public void setCheckboxField(List<CheckboxField> checkboxField) {
        this.checkboxField = checkboxField;
    }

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

    public void setGroup(List<Group> group) {
        this.group = group;
    }

    public void setTextField(List<TextField> textField) {
        this.textField = textField;
    }
}
