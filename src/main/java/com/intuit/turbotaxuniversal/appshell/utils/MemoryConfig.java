/*
 * Holds one process-wide buffer size, set in megabytes but kept in bytes, and on request allocates
 * a byte array of that size, keeping it referenced so the heap stays occupied.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import com.intuit.turbotaxuniversal.logging.Logger;

public class MemoryConfig {
    private int mMemoryHoggerSize       = 0;
    private byte[] mMemoryHogger        = null;
    public static final int ONE_MEGA    = 1024 * 1024;

    //singleton class
    private static  MemoryConfig sMemoryConfig = null;

    private MemoryConfig() {

    }

    public static synchronized MemoryConfig getInstance() {
        if(sMemoryConfig == null) {
            sMemoryConfig = new MemoryConfig();
        }
        return sMemoryConfig;
    }

    public int getMemoryHoggerSize() {
        return mMemoryHoggerSize;
    }

    public void setMemoryHoggerSize(int pSize) {
        // Values of 2048 or more overflow int; for example 2048 wraps to Integer.MIN_VALUE, which
        // hogMemory treats as nothing to allocate.
        this.mMemoryHoggerSize = pSize * ONE_MEGA;
    }

    public int getMemoryHoggerSizeInMB() {
        return mMemoryHoggerSize / ONE_MEGA;
    }

    public byte[] hogMemory() {
        // The old buffer is released before System.gc so it can be reclaimed first; if the new
        // allocation fails, null is returned.
        mMemoryHogger = null;
        System.gc();
        try {
            if(mMemoryHoggerSize > 0) {
                mMemoryHogger = new byte[mMemoryHoggerSize];
            }
        } catch(OutOfMemoryError error) {
            Logger.e(Logger.Type.CONSOLE, "hogMemory", "Got out of memory error!! " + error);
        }

        return mMemoryHogger;
    }
}
