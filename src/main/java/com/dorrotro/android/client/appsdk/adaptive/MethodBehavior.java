package com.dorrotro.android.client.appsdk.adaptive;

import java.util.List;

/**
 * Whether the authentication UI starts a method by itself. A behavior applies to the methods of
 * its type and, when a name is given, only to the method of that name.
 */
public class MethodBehavior {

    public enum AutoTrigger {
        /** Never started by itself; the user picks it. */
        NEVER,
        /** Started by itself when it is the only choice. */
        SINGLE,
        /** Started by itself, also among other choices. */
        ALWAYS
    }

    public final String type;
    public final String name;
    public final AutoTrigger autoTrigger;

    public MethodBehavior(String type, String name, AutoTrigger autoTrigger) {
        this.type = type;
        this.name = name;
        this.autoTrigger = autoTrigger;
    }

    boolean matches(AdaptiveMethod method) {
        if (method == null || type == null || !type.equals(method.type)) {
            return false;
        }
        return name == null || name.equals(method.name);
    }

    /**
     * @return the auto trigger of the first behavior that matches the method (a behavior with a
     * name before one without), SINGLE when none matches
     */
    public static AutoTrigger getAutoTrigger(List<MethodBehavior> behaviors, AdaptiveMethod method) {
        AutoTrigger typeMatch = null;
        if (behaviors != null) {
            for (MethodBehavior behavior : behaviors) {
                if (!behavior.matches(method)) {
                    continue;
                }
                if (behavior.name != null) {
                    return behavior.autoTrigger;
                }
                if (typeMatch == null) {
                    typeMatch = behavior.autoTrigger;
                }
            }
        }
        return typeMatch != null ? typeMatch : AutoTrigger.SINGLE;
    }
}
