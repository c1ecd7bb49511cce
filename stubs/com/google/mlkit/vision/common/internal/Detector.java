// Stand-in for the detector interface of ML Kit vision-common 16.x, which vision-common 17 no longer has: the
// interface that BarcodeScanner of barcode-scanning 16.1.1 / play-services-mlkit-barcode-scanning 16.1.4 (the
// pre-17 Barcode API that the W-2 barcode capture uses) extends. A detector runs on an image and is closed
// when its screen goes away.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);
}
