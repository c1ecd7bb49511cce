/*
 * Round-trips an ImageData built from a content Uri through Java serialization into a byte array
 * and back. The test checks that the Uri string survives.
 */
package com.intuit.mobilelib.imagecapture;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

/** A picked photo travels in a bundle as a serialized ImageData. */
public class ImageDataTest {

    @Test
    public void galleryPhotoKeepsItsUriThroughSerialization() throws Exception {
        ImageData imageData = new ImageData(Uri.parse("content://media/external/images/media/42"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(imageData);
        }
        ImageData copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (ImageData) in.readObject();
        }

        // Compared as strings, since the deserialized copy holds a new Uri object.
        assertEquals("content://media/external/images/media/42", copy.getImageURI().toString());
    }
}
