/*
 * Holds one captured image as raw bytes and/or Uris for the full, cropped and thumbnail files,
 * plus rotation, scale, size and EXIF pairs. The class is Serializable, but its Uris are
 * transient, so writeObject appends their string forms after the default fields and readObject
 * reads them back in the same order, with null mapping to null both ways.
 */
package com.intuit.mobilelib.imagecapture;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ImageData implements Serializable {

    private byte[] imageData = null;
    /**
     * Transient because default serialization cannot handle android.net.Uri; writeObject and
     * readObject carry it as a string instead.
     */
    private transient Uri imageURI = null;
    private transient Uri croppedImageURI = null;
    private transient Uri thumbnailURI = null;
    private int rotation = 0;
    /**
     * 1.0 means unscaled until setImageScaleFactor changes it; height and width stay 0 until set.
     */
    private float imageScaleFactor = 1.0f;
    private int imageHeight;
    private int imageWidth;
    /**
     * A HashMap, so getExifDataStr does not list entries in the order they were added, and adding
     * an existing key replaces its value.
     */
    private final Map<String, String> exifDataMap = new HashMap<String, String>();

    public ImageData() {
    }

    public void addExifData(String key, String value) {
        if(exifDataMap != null) {
            exifDataMap.put(key, value);
        }
    }

    public Uri getCroppedImageURI() {
        return croppedImageURI;
    }

    /**
     * Renders the pairs inside braces, quoting keys but inserting values as-is with no quotes or
     * escaping, and skips entries whose value is null. E.g. Make=X plus Note=null gives {"Make":
     * X}, and an empty map gives {}.
     */
    public String getExifDataStr() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        // Set after the first emitted entry, so a separator goes only between kept entries and
        // never before the first one, even when earlier keys were skipped.
        boolean isAdded = false;
        for (String key : exifDataMap.keySet()) {
            String val = exifDataMap.get(key);
            if (val != null) {
                if (isAdded) {
                    sb.append(", ");
                }
                sb.append("\"").append(key).append("\": ");
                sb.append(val);
                isAdded = true;
            }
        }

        sb.append("}");
        return sb.toString();
    }

    public byte[] getImageData() {
        return this.imageData;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    public int getImageRotation() {
        return rotation;
    }

    public float getImageScaleFactor() {
        return imageScaleFactor;
    }

    public Uri getImageURI() {
        return this.imageURI;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public Uri getThumbnailURI() {
        return thumbnailURI;
    }

    public void setCroppedImageURI(Uri croppedImageURI) {
        this.croppedImageURI = croppedImageURI;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setImageHeight(int height) {
        this.imageHeight = height;
    }

    public void setImageRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setImageScaleFactor(float imageScaleFactor) {
        this.imageScaleFactor = imageScaleFactor;
    }

    public void setImageURI(Uri imageURI) {
        this.imageURI = imageURI;
    }

    public void setImageWidth(int width) {
        this.imageWidth = width;
    }

    public void setThumbnailURI(Uri thumbnailURI) {
        this.thumbnailURI = thumbnailURI;
    }

    public ImageData(Uri imageURI) {
        this.imageURI = imageURI;
    }

    /**
     * The second Uri is stored as the cropped-image Uri.
     */
    public ImageData(Uri imageURI, Uri mobileDocumentURI, Uri thumbnailURI) {
        this.imageURI = imageURI;
        this.croppedImageURI = mobileDocumentURI;
        this.thumbnailURI = thumbnailURI;
    }

    public ImageData(byte[] data, byte[] dataCp, int rotation) {
        this(data, rotation);
    }

    public ImageData(byte[] data, int rotation) {
        this.imageData = data;
        this.rotation = rotation;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Strings are written in a fixed order that readObject must read back identically; null is
        // written for any absent Uri.
        out.writeObject(imageURI == null ? null : imageURI.toString());
        out.writeObject(croppedImageURI == null ? null : croppedImageURI.toString());
        out.writeObject(thumbnailURI == null ? null : thumbnailURI.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        imageURI = parseUri((String) in.readObject());
        croppedImageURI = parseUri((String) in.readObject());
        thumbnailURI = parseUri((String) in.readObject());
    }

    private static Uri parseUri(String value) {
        return value == null ? null : Uri.parse(value);
    }

}
