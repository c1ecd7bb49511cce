/*
 * Performs the SDK's one-time setup under the class lock: Config first, then GlanceManager, then
 * the library with the application context and Config.
 */
package net.selrofen.android;

import android.app.Activity;

// Static entry point that initializes the Glance SDK once.
public class Glance {

    public static boolean glanceInitialized = false;
    static final float DEFAULT_SCALE = 0.5f;

    public static synchronized void init(Activity parentActivity)
    {
        if(glanceInitialized)
            return;
        
        Config.getInstance().init(parentActivity);
        GlanceManager.getInstance(parentActivity);

        SDKObjectFactory.getInstance().glanceLibraryInit(
        		parentActivity.getApplicationContext(),
        		Config.getInstance());
        // The flag is set last, so if any step throws it stays false and the next call repeats the
        // whole setup.
        glanceInitialized = true;
    }

}
