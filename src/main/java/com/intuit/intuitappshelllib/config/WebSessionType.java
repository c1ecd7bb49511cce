/*
 * Pairs a hydration strategy with a web shell type as one value; both fields are final and set
 * only by the constructor, so neither changes after creation.
 */
package com.intuit.intuitappshelllib.config;

import com.intuit.intuitappshelllib.webshell.WebShellType;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

import java.io.Serializable;

public class WebSessionType implements Serializable {
    public final HydrationStrategy hydrationStrategy;
    public final WebShellType webShellType;

    public WebSessionType(HydrationStrategy hydrationStrategy, WebShellType webShellType) {
        this.hydrationStrategy = hydrationStrategy;
        this.webShellType = webShellType;
    }
}
