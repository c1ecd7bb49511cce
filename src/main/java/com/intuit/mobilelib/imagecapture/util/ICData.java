/*
 * Plain mutable bean grouping an int orientation, an AccelerometerData reference, a version string
 * and a double compression factor; each field reads as 0, null or 0.0 until its setter runs, and
 * no value is checked or converted.
 */
package com.intuit.mobilelib.imagecapture.util;

public class ICData {
	private int orientation;
	private AccelerometerData accelerometerData;
	private String version;
	private double jpegCompressionFactor;

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public AccelerometerData getAccelerometerData() {
		return accelerometerData;
	}

	public void setAccelerometerData(AccelerometerData accelerometerData) {
		this.accelerometerData = accelerometerData;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public double getJpegCompressionFactor() {
		return jpegCompressionFactor;
	}

	public void setJpegCompressionFactor(double jpegCompressionFactor) {
		this.jpegCompressionFactor = jpegCompressionFactor;
	}

}
