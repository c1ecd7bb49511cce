package com.intuit.mobilelib.imagecapture.util;

/**
 * One accelerometer reading taken with a picture: azimuth, pitch and roll as the orientation
 * detector reports them.
 */
public class AccelerometerData {

	private final float azimuth;
	private final float pitch;
	private final float roll;

	public AccelerometerData(float azimuth, float pitch, float roll) {
		this.azimuth = azimuth;
		this.pitch = pitch;
		this.roll = roll;
	}

	public float getAzimuth() {
		return azimuth;
	}

	public float getPitch() {
		return pitch;
	}

	public float getRoll() {
		return roll;
	}
}
