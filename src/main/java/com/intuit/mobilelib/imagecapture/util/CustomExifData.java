/*
 * Mutable holder for one ICData value, with getter and setter.
 */
package com.intuit.mobilelib.imagecapture.util;

public class CustomExifData 
{
	private ICData icData;

	public ICData getIcData() {
		return icData;
	}

	public void setIcData(ICData icData) {
		this.icData = icData;
	}
}
