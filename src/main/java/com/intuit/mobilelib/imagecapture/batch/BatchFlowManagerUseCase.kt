/*
 * Tracks, through one lazily created shared instance, whether an image is being saved. It tells
 * the registered listeners when saving is set to false. The listener list lives in the companion
 * and is created on the first read of instance, so the add, remove and update methods rely on that
 * getter having run first.
 */
package com.intuit.mobilelib.imagecapture.batch

class BatchFlowManagerUseCase private constructor() {
    companion object {
        private var imageCaptureStatusChanged: ArrayList<OnImageCapturedStatusChanged>? = null

        @JvmStatic
        @get:Synchronized
        var instance: BatchFlowManagerUseCase? = null
            get() {
                // The getter is synchronized, so two threads on first access cannot create two
                // instances or two listener lists.
                if (field == null) {
                    field = BatchFlowManagerUseCase()
                    imageCaptureStatusChanged = ArrayList()
                }

                return field
            }
    }

    var isImageSaving = false
        private set

    fun removeOnImageCapturedStatusChanged(listener: OnImageCapturedStatusChanged?) {
        imageCaptureStatusChanged!!.remove(listener)
    }

    fun setOnImageCapturedStatusChanged(listener: OnImageCapturedStatusChanged) {
        imageCaptureStatusChanged!!.add(listener)
    }

    fun updateImageSaving(isImageSaving: Boolean) {
        synchronized(this) {
            this.isImageSaving = isImageSaving
            // Every call with false notifies, even if saving was already false. A call with true
            // notifies no one.
            if (!this.isImageSaving) {
                val n = imageCaptureStatusChanged!!.size
                for (i in 0 until n) {
                    imageCaptureStatusChanged!![i].imageChangeUpdated()
                }
            }
        }
    }

    interface OnImageCapturedStatusChanged {
        fun imageChangeUpdated()
    }
}
