/*
 * One named group in the v3 extraction XML, read by Simple XML: optional name and confidence
 * attributes plus an inline list of fields children, each parsed as a v3 Fields. Together with
 * Fields, which lists groups, it forms the recursive tree.
 */
package com.intuit.mobilelib.imagecapture.barcode.schema.data_extraction._3_0.data_extraction.v3;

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
        @Namespace(prefix="info", reference="http://schema.intuit.com/data-extraction/3.0/data-extraction")
})
@Root(name = "group")
public class Group {

    public String getConfidence() {
        return confidence;
    }

    // Private fields are still populated, since Simple reads and writes annotated fields by
    // reflection.
    @Attribute(name = "confidence", required = false)
    private String confidence;

    public List<Fields> getFields() {
        return fields;
    }

    // Inline with no wrapper element; it stays null when a group has no fields children.
    @ElementList(entry = "fields", inline = true, required = false)
    private List<Fields> fields;

    public String getName() {
        return name;
    }

    // Optional, so an unnamed group parses with name null.
    @Attribute(name = "name", required = false)
    private String name;

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setFields(List<Fields> fields) {
        this.fields = fields;
    }

    public void setName(String name) {
        this.name = name;
    }
}
