package com.intuit.turbotax.platform.preferences;

public final class R {
    private R() {}
}
