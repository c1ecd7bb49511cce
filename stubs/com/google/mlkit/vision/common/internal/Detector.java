// Stand-in for the one type of ML Kit vision-common 16.x that the build's vision-common 17.3.0 no longer has:
// the detector interface that BarcodeScanner of barcode-scanning 16.1.1 / play-services-mlkit-barcode-scanning
// 16.1.4 (the pre-17 Barcode API that the W2 barcode capture uses) extends. Text recognition 19.x needs
// vision-common 17.x, and Central serves no vision-common that suits both, so 17.3.0 stays and only this
// interface stands beside it. A detector runs on an image and is closed when its screen goes away.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);
}
