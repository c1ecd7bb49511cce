/*
 * Turns accelerometer events into shaking and steady reports for a ShakeDetectManager. Samples are
 * taken at most once per TIME_INTERVAL ms, and a speed from the change in x+y+z decides shaking.
 * Shaking samples notify every time; six calm samples in a row, or any sample after 8000 ms, send
 * one steady report, after which events are ignored.
 */
package com.intuit.mobilelib.imagecapture;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener{

	private static final String LOG_TAG = "ImageCaptureLib";
	// maximum time allocated to detect shake.
	// After this much time the device is treated as steady, which eliminates
	// the necessity to use a separate Timer.
	private static final long MAX_DETECTION_TIME_IN_MILLIS = 8000;
	/**
	 * -1 makes the first interval the whole clock value, so that sample's speed is near zero and
	 * counts as calm.
	 */
	private long lastUpdate = -1;
    private ShakeDetectManager shakeDetectManager;

	private float last_x = 0, last_y= 0, last_z = 0;
	private int SHAKE_THRESHOLD = 10; 
	private int STEADY_COUNT = 5; 
	private int TIME_INTERVAL = 10; 
	private int counter = 0;
    /**
     * Set only after a steady report reaches a manager and never reset, so steady is reported at
     * most once.
     */
    private boolean notifiedNotShaking = false;

	// time at which shake detection started.
	private long detectionStartTime = 0;
	
	
	public ShakeDetector(ShakeDetectManager shakeDetectManager) {
		init();
        this.shakeDetectManager = shakeDetectManager;
	}
	
	/**
	 * Overrides the speed threshold and the minimum sampling interval in milliseconds.
	 */
	public ShakeDetector(ShakeDetectManager shakeDetectManager,
                         int threshold, int timeinterval) {
		init();
        this.shakeDetectManager = shakeDetectManager;
		SHAKE_THRESHOLD = threshold;
		TIME_INTERVAL = timeinterval;
	}
	
	private void init() {
		 detectionStartTime =System.currentTimeMillis();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	private void isShaking () {
        if(shakeDetectManager != null)
            shakeDetectManager.notifyListeners(true);

	}

	private void isNotShaking () {
		if(!notifiedNotShaking) {
            if(shakeDetectManager != null) {
                shakeDetectManager.notifyListeners(false);
                notifiedNotShaking = true;
            }
		}

	}

	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		// Casting truncates toward zero, so 9.8 becomes 9 and changes under one unit may not
		// register.
		int X = (int) sensorEvent.values[0];
		int Y = (int) sensorEvent.values[1];
		int Z = (int) sensorEvent.values[2];
		
		analyzeVauesAcc(X , Y, Z);
	}

	private boolean analyzeVauesAcc(int x, int y, int z) {
		updateCordinates(x, y, z);
		return false;
	}

	private void updateCordinates (float x, float y, float z) {
        if(!notifiedNotShaking) {
		long curTime = System.currentTimeMillis();

		long diffTime = (curTime - lastUpdate);
		if (diffTime >= TIME_INTERVAL) {
			lastUpdate = curTime;
			// x+y+z going from 9 to 12 over 20 ms gives 3/20*10000 = 1500, well above the default
			// threshold of 10.
			float speed = Math.abs(x + y + z - last_x - last_y - last_z)
					/ diffTime * 10000;

			boolean shouldTakePictureNow;
			if ((curTime - detectionStartTime) > MAX_DETECTION_TIME_IN_MILLIS)
				shouldTakePictureNow = true;
			else
				shouldTakePictureNow = false;


			if (!shouldTakePictureNow && speed >= SHAKE_THRESHOLD) {
				counter = 0;
				isShaking();
			} else {
				counter++;
				if (shouldTakePictureNow || counter > STEADY_COUNT) {
					counter = 0;
					isNotShaking();
				}
			}

			last_x = x;
			last_y = y;
			last_z = z;

		}
    }
	}

}
