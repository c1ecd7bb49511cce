/*
 * Supplies a new ImageCaptureBroadcastReceiver each time it is invoked, so code expecting a
 * zero-argument factory can use this singleton object.
 */
package com.intuit.turbotaxuniversal.tax.activity

import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureBroadcastReceiver

/**
 * Creates the activity's ImageCaptureBroadcastReceiver.
 */
internal object ImageCaptureReceiverProvider : Function0<ImageCaptureBroadcastReceiver> {
    override fun invoke(): ImageCaptureBroadcastReceiver = ImageCaptureBroadcastReceiver()
}
