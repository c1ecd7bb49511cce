/*
 * Version of two Short fields marked @Expose for Gson, ordered by major and then by minor. equals
 * goes through compareTo, so equality is numeric. hashCode is derived from the "major.minor"
 * string, which equal versions share. The no-argument constructor leaves both fields null; isValid
 * catches that case.
 */
package com.dorrotro.android.client.asm.api.uaf.json;

import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.utils.Logger;

public class Version implements Comparable<Version> {

    @Expose
    public final Short major;

    @Expose
    public final Short minor;

    public Version() {
        major = null;
        minor = null;
    }

    public Version(short major, short minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals (Object rhs) {
        // Equality is numeric through compareTo, so a Version with a null major throws
        // NullPointerException here.
        return rhs instanceof Version && compareTo((Version)rhs) == 0;
    }

    @Override
    public int hashCode() {
        // Equal versions produce the same "major.minor" string, keeping hashCode consistent with
        // equals.
        return toString().hashCode();
    }

    public boolean isValid() {
        if (major == null || minor == null) {
            Logger.e("Version", "Major or minor version is incorrect.");
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }

    @Override
    public int compareTo(Version rhs) {
        // Shorts are promoted to int before subtracting, so no overflow occurs. For example, 1.2
        // against 1.0 gives 2, and 2.0 against 1.5 gives 1.
        return major.equals(rhs.major)
               ? minor - rhs.minor
               : major - rhs.major;
    }

}
