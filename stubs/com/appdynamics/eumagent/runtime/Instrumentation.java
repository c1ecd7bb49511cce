// Stand-in for the AppDynamics Android agent (com.appdynamics:appdynamics-runtime): starting
// the agent, user data and named timers. A plain stand-in: nothing is measured or reported, so
// the app runs as with an agent that never uploads.
package com.appdynamics.eumagent.runtime;

public final class Instrumentation {
    private Instrumentation() {
    }

    public static void start(AgentConfiguration agentConfiguration) {
    }

    public static void setUserData(String key, String value) {
    }

    public static void startTimer(String name) {
    }

    public static void stopTimer(String name) {
    }
}
