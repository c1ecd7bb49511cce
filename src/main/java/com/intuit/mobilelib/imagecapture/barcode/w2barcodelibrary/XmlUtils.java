/*
 * Serializes an object to XML with Simple XML's Persister; on any exception, whatever was written
 * so far is returned, possibly an empty string.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import java.io.StringWriter;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class XmlUtils {

    public static String toXml(Object o) {
        Serializer serializer = new Persister();
        StringWriter writer = new StringWriter();
        try {
            serializer.write(o, writer);
        } catch (Exception e) {
        }
        return writer.toString();
    }
}
