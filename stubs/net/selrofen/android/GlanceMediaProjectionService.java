// Stand-in for the Glance co-browse/screen-share SDK: the media projection service. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** Foreground service that holds the media projection during a full-screen capture. */
public class GlanceMediaProjectionService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) { return binder; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) { return START_NOT_STICKY; }
}
