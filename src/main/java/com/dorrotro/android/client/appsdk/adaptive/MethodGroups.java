package com.dorrotro.android.client.appsdk.adaptive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This class helps to maintain authentication methods groups
 * sent from the server side
 */

class MethodGroups {
    /**
     * The factory's list instance; changes made here alter the factory's groups directly.
     */
    private List<List<AdaptiveMethod>> groups;

    /**
     *  Updates maintained groups (list of groups) with the new list of authentication methods
     *  sent from the server
     *
     *  @param newMethods auth methods sent from the adaptive server
     */
    Set<List<AdaptiveMethod>> updateGroups(List<AdaptiveMethod> newMethods) {
        // First prunes every step whose type and name are absent from the new list, then drops the
        // groups this leaves empty.
        groups = MethodUIFactory.getInstance().getGroups();

        // Removing methods that are not in the new list
        Iterator<List<AdaptiveMethod>> groupsIterator = groups.iterator();
        while (groupsIterator.hasNext()) {
            List<AdaptiveMethod> group = groupsIterator.next();

            Iterator<AdaptiveMethod> stepsIterator = group.iterator();
            while (stepsIterator.hasNext()) {
                AdaptiveMethod step = stepsIterator.next();

                boolean isAuthPresent = false;
                for(AdaptiveMethod method : newMethods) {
                    if (method.isSameTypeName(step)) {
                        isAuthPresent = true;
                        break;
                    }
                }
                if (!isAuthPresent) {
                    stepsIterator.remove();
                }
            }

            if (group.size() == 0) {
                groupsIterator.remove();
            }
        }

        // Inserting existing groups on their initial places or appending new groups
        Set<List<AdaptiveMethod>> activeGroups = new LinkedHashSet<>();

        // A known method refreshes its step in place and keeps its group position; an unknown one
        // becomes a new single-method group at the end. The set keeps server order without
        // duplicates, so two methods in one group add it only once.
        for(AdaptiveMethod method : newMethods) {
            boolean  foundExisting = false;
            for(List<AdaptiveMethod> group : groups) {
                for (AdaptiveMethod m : group) {
                    if (m.isSameTypeName(method)) {
                        m.copyFrom(method);
                        activeGroups.add(group);
                        foundExisting = true;
                        break;
                    }
                }

                if (foundExisting) {
                    break;
                }
            }

            if (!foundExisting) {
                List<AdaptiveMethod> group = new ArrayList<>();
                group.add(method);
                groups.add(group);
                activeGroups.add(group);
            }
        }

        return activeGroups;
    }
}
