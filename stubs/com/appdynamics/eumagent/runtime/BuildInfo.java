// Stand-in for the AppDynamics Android agent (com.appdynamics:appdynamics-runtime): the build id
// flag that the agent's instrumentation sets from static initialisers.
package com.appdynamics.eumagent.runtime;

public final class BuildInfo {
    public static boolean appdynamicsGeneratedBuildId_00913446_4042_4feb_96a1_3acb6aba9652;

    private BuildInfo() {
    }
}
