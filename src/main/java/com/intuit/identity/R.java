package com.intuit.identity;

public final class R {
    private R() {}
}
