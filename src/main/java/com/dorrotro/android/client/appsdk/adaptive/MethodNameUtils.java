package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class holds methods that help with methods titles and icons
 */

public class MethodNameUtils {
    public static final String TAG = MethodNameUtils.class.getSimpleName();

    public static class MethodInfo {
        public String title;
        public String icon;
        public List<AdaptiveMethod> group;

        MethodInfo(String title, String icon, List<AdaptiveMethod> group) {
            this.title = title;
            this.icon = icon;
            this.group = group;
        }
    }

    /**
     * Returns the method types sorted case-insensitively and joined by "|"; for example SMS OTP
     * plus Email OTP gives "Email OTP|SMS OTP", which matches the merged key. An empty list gives
     * "".
     */
    private static String joinTypeNames(List<AdaptiveMethod> methods) {
        AdaptiveMethod[] typeNames = {};
        typeNames = methods.toArray(typeNames);

        /// Sorting joined type names to a single alphabetical order
        boolean swapped = false;
        // Bubble sort: the loop repeats until a full pass makes no swap. The list itself is left
        // unchanged.
        while (!swapped) {
            swapped = true;

            for (int i = 0; i < methods.size()-1; i++) {
                if (typeNames[i].type.compareToIgnoreCase(typeNames[i+1].type) > 0) {
                    AdaptiveMethod tmp = typeNames[i];
                    typeNames[i] = typeNames[i+1];
                    typeNames[i+1] = tmp;
                    swapped = false;
                }
            }
        }

        List<AdaptiveMethod> names = new ArrayList<>();
        Collections.addAll(names,typeNames);

        StringBuilder name = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i>0) {
                name.append("|");
            }
            name.append(names.get(i).type);
        }
        return name.toString();
    }

    /**
     * Resolves group title with a group name for groups with duplicate service titles
     *
     * @param groups all methods sent from the adaptive server
     * @param groupMethods methods inside a single group
     * @return title, extended with the group name if another group has the same title
     */
    public static String getExtendedGroupTitle(List<List<AdaptiveMethod>> groups,
                                                   List<AdaptiveMethod> groupMethods,
                                                   MethodUIFactory.Operation operation,
                                                   Context context) {


        // The group's name is taken from its first method; an empty group throws.
        String groupName = groupMethods.get(0).name;
        String typeNames = joinTypeNames(groupMethods);
        String title = MethodUIFactory.getInstance().getTitle(typeNames, groupName, operation, context);

        // Adding group name to title if title is same as title for other groups
        StringBuilder sb = new StringBuilder();
        sb.append(title);
        boolean foundTitle = false;
        // The scan also meets the group itself, so the suffix is added only when a second group
        // with an equal title is found. The suffix is this group's own name, and the first match
        // does not stop the scan.
        for (List<AdaptiveMethod> group : groups) {
            String compareTypeNames = joinTypeNames(group);
            String compareGroupName = group.get(0).name;
            if (MethodUIFactory.getInstance().getTitle(compareTypeNames, compareGroupName, operation, context).equals(title)) {
                if (foundTitle) {
                    sb.append(" (").append(groupMethods.get(0).name).append(")");
                    break;
                }
                foundTitle = true;
            }
        }

        return sb.toString();
    }

    /**
     * Converts methods groups to into a list of titles and icons to be displayed
     */
    public static List<MethodInfo> getMethodInfoList(List<List<AdaptiveMethod>> groups,
                                                     MethodUIFactory.Operation operation,
                                                     Context context) {
        ArrayList<MethodNameUtils.MethodInfo> result = new ArrayList<>();

        // Detecting auth methods with the same title and adding group name to make it unique
        for (List<AdaptiveMethod> group : groups) {
            String extendedGroupTitle = getExtendedGroupTitle(groups, group, operation, context);
            String typeNames = joinTypeNames(group);


            // The icon is chosen by the joined types and the first method's name, the same key
            // used for the title.
            String icon = MethodUIFactory.getInstance().getIcon(typeNames, group.get(0).name, context);

            result.add(new MethodNameUtils.MethodInfo(extendedGroupTitle, icon, group));
        }
        return result;
    }
}
