package com.intuit.intuitappshelllib;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource;

/**
 * The class represents the App Sandbox class
 * <p>
 * The App Sandbox is a container to store App Level information that is persisted for the app lifecycle.
 * The App Sandbox is used to store globaly accessible information.
 */
public class AppSandbox extends MobileSandbox {

    /**
     * Constructor
     */
    public AppSandbox() {
        // The source is set after the parent constructor so that it overrides whatever the parent
        // sets.
        super();
        setSource(SandboxSource.APP);
    }

    /**
     * Constructor
     * @param sandbox sandbox
     */
    public AppSandbox(ISandbox sandbox) {
        // The wrapped sandbox is handed to the parent and the source is then forced to APP.
        super(sandbox);
        setSource(SandboxSource.APP);
    }
}
