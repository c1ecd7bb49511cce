// Stand-in for net.syvodor.snap.lib.detector.DetectionResult of the document-scanner SDK that
// mobilelib.imagecapture.vendor wraps: the outcome of one contour detection.
package net.syvodor.snap.lib.detector;

public enum DetectionResult {
    /** A document was found and is fit to be captured. */
    OK,
    /** A barcode was found instead of a document; the plain detector does not look for barcodes. */
    OK_BARCODE,
    /** A document was found but covers too little of the picture. */
    OK_BUT_TOO_SMALL,
    /** A document was found but its corners are far from right angles (the camera is tilted). */
    OK_BUT_BAD_ANGLES,
    /** A document was found but its sides have an unusual proportion. */
    OK_BUT_BAD_ASPECT_RATIO,
    /** A document was found but it is a thin strip. */
    OK_BUT_SLIM_DOCUMENT,
    /** The picture is too dark to look for a document. */
    ERROR_TOO_DARK,
    /** Something bright was found but its outline is not a four-sided shape. */
    ERROR_TOO_NOISY,
    /** No document stands out from the background. */
    ERROR_NOTHING_DETECTED
}
