/*
 * Empty parameter holder passed to ImageProcessingProvider.processImage; it declares no members.
 */
package com.intuit.mobilelib.imagecapture;

public class Parameters {

}
