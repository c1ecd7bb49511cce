/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.intuit.mobilelib.imagecapture;

public interface ImageCaptureViewInterface {
}
