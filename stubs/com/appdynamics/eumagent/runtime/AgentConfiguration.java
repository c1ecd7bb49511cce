// Stand-in for the AppDynamics Android agent (com.appdynamics:appdynamics-runtime): the agent
// configuration that AppDConfigureAgent builds before starting the agent.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/**
 * The builder collects the agent settings, and build copies them into final fields. Any setting
 * left unset stays null or false.
 */
public final class AgentConfiguration {
    public final String appKey;
    public final String applicationName;
    public final boolean screenshotsEnabled;
    public final boolean loggingEnabled;
    public final Context context;

    private AgentConfiguration(Builder b) {
        appKey = b.appKey;
        applicationName = b.applicationName;
        screenshotsEnabled = b.screenshotsEnabled;
        loggingEnabled = b.loggingEnabled;
        context = b.context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String appKey;
        private String applicationName;
        private boolean screenshotsEnabled;
        private boolean loggingEnabled;
        private Context context;

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public Builder withScreenshotsEnabled(boolean enabled) {
            this.screenshotsEnabled = enabled;
            return this;
        }

        public Builder withLoggingEnabled(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        /** The agent cannot start without an app key, as the real agent requires one. */
        public AgentConfiguration build() {
            if (appKey == null || appKey.isEmpty()) {
                throw new IllegalArgumentException("AppDynamics app key is required");
            }
            return new AgentConfiguration(this);
        }
    }
}
