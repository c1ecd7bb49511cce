/*
 * Combines accelerometer and magnetic field readings into an orientation code sent to a
 * DeviceOrientationManager. Once both readings exist, a rotation matrix is built, remapped and
 * turned into three angles. When either tilt angle exceeds 30 degrees, the larger one picks one of
 * four codes. notify reports a code only after fifteen identical ones in a row that differ from
 * the last reported code. setDeviceOrientationManager must be called before such tilts arrive.
 */
package com.intuit.mobilelib.imagecapture;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.intuit.mobilelib.imagecapture.util.AccelerometerData;
import com.intuit.mobilelib.imagecapture.util.ICData;
import com.intuit.mobilelib.imagecapture.util.Utils;

public class DeviceOrientationDetector implements SensorEventListener {

	private float[] mRotationMatrix = new float[16];
	private float[] mRemapedRotationMatrix = new float[16];
	private float[] mOrientation = new float[3];
	private float[] mAccelerometerReading;
	private float[] mMagneticFieldReading;
	private DeviceOrientationListener orientationListener;
	private DeviceOrientationManager deviceOrientationManager;
	private Activity activity = null;
	/**
	 * Zero, so orientation is recomputed on effectively every sensor event.
	 */
	private static final int DELAY = 0;
    // number of consecutive identical orientation readings required before listeners are notified.
	private static final int EVENT_THERSHOLD = 15;
	/**
	 * -1 matches none of the four codes, so the first settled orientation is always reported.
	 */
	int prevOrientation = -1;
	long lastUpdate = 0;
	boolean isPortrait;
	boolean oneTimeCheck = false;
	private ICData data;
	private int eventCount = 0;
	private int[] orientationHistory = new int[EVENT_THERSHOLD];

	public DeviceOrientationDetector(Context context) {
		// Throws ClassCastException unless the context is an Activity.
		activity = (Activity) context;
	}

	public DeviceOrientationListener getOrientationListener() {
		return orientationListener;
	}

	public void setOrientationListener(
			DeviceOrientationListener orientationListener) {
		this.orientationListener = orientationListener;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			mAccelerometerReading = event.values.clone();
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			mMagneticFieldReading = event.values.clone();
			break;
		}
		if (System.currentTimeMillis() - lastUpdate >= DELAY) {
			computeOrientation();
		}
	}

	private void computeOrientation() {
		if (mAccelerometerReading != null && mMagneticFieldReading != null) {
			if (SensorManager.getRotationMatrix(mRotationMatrix, null,
					mAccelerometerReading, mMagneticFieldReading)) {
				SensorManager.remapCoordinateSystem(mRotationMatrix,
						SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X,
						mRemapedRotationMatrix);
				SensorManager.getOrientation(mRemapedRotationMatrix,
						mOrientation);

				// 30 degrees in radians
				double tilt = Math.PI / 6;
				// Aliases mOrientation, so the swap rewrites it in place; it is recomputed on the
				// next reading.
				float[] l_sensorValues = mOrientation;
				if (!(Utils.isXLTablet(activity))) {
					// swap pitch and roll on non-tablet devices
					float temp = l_sensorValues[1];
					l_sensorValues[1] = l_sensorValues[2];
					l_sensorValues[2] = temp;
				}

				// A fresh ICData per reading; notify writes the orientation into this latest
				// instance.
				data = new ICData();
				AccelerometerData accelerometerData = new AccelerometerData(
						l_sensorValues[0], l_sensorValues[1], l_sensorValues[2]);
				data.setAccelerometerData(accelerometerData);

				// Only react when the device is tilted enough
				if (Math.abs(l_sensorValues[1]) > tilt
						|| Math.abs(l_sensorValues[2]) > tilt) {

					// When |values[2]| exceeds |values[1]| its sign picks 3 or 1, otherwise the
					// sign of values[1] picks 6 or 8; values[1] 0.2 and values[2] -0.7 pass the
					// 0.52 radian test and give 1.
					if (Math.abs(l_sensorValues[2]) > Math
							.abs(l_sensorValues[1])) {
						if (l_sensorValues[2] > 0) {
							notify(3); // 180
							isPortrait = false;
							lastUpdate = System.currentTimeMillis();
						} else {
							notify(1); // 0
							isPortrait = false;
							lastUpdate = System.currentTimeMillis();
						}
					} else {
						if (l_sensorValues[1] > 0) {
							notify(6); // 90
							isPortrait = true;
							lastUpdate = System.currentTimeMillis();
						} else {
							notify(8); // 270
							isPortrait = true;
							lastUpdate = System.currentTimeMillis();
						}

					}
				}
			}
		}
	}

	private void notify(int orientation) {
		// eventCount returns to 0 whenever it reaches 15, keeping the index inside the history
		// array.
		orientationHistory[eventCount++] = orientation;
		// Fourteen 6s then an 8 reset the count and send nothing; fifteen 6s while prevOrientation
		// is 1 send 6 once.
		if (eventCount == EVENT_THERSHOLD) {
			for (int i = 1; i < EVENT_THERSHOLD; i++) {
				if (orientationHistory[i - 1] != orientationHistory[i]) {
                    // if the orientation changed in between, skip for this value, and restart the event count and wait
                    // for the next round of events.
					eventCount = 0;
					return;
				}
			}
			if(prevOrientation != orientation) {
				data.setOrientation(orientation);
                deviceOrientationManager.notifyListeners(data);
				prevOrientation = orientation;
			}
			eventCount = 0;
		}
	}

	public void setDeviceOrientationManager(DeviceOrientationManager dm){
        this.deviceOrientationManager = dm;
    }

}
