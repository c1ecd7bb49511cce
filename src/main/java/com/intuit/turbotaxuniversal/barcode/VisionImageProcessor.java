package com.intuit.turbotaxuniversal.barcode;

import android.graphics.Bitmap;

import com.google.firebase.ml.common.FirebaseMLException;

import java.nio.ByteBuffer;

/** An interface to process images with vision detectors. */
public interface VisionImageProcessor {

  /** Processes a bitmap image. */
  void process(Bitmap bitmap, GraphicOverlay graphicOverlay);

  /** Processes ByteBuffer image data. */
  void process(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay)
      throws FirebaseMLException;

  /** Stops the processor and releases resources. */
  void stop();
}
