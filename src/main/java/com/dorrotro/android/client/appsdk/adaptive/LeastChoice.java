package com.dorrotro.android.client.appsdk.adaptive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps track of the methods completed in an adaptive operation and offers, of the server's
 * sequences, only what is still left to do: a sequence that does not contain every completed
 * method is dropped, and of the others only the methods not completed yet are offered. Equal
 * remainders are offered once.
 */
public class LeastChoice {

    private final List<AdaptiveMethod> completed = new ArrayList<>();

    /**
     * Records a completed method.
     */
    public void updateStartedSequences(AdaptiveMethod method, HashMap<String, AdaptiveResponse.AuthMethods> sequences) {
        if (method == null) {
            return;
        }
        for (AdaptiveMethod done : completed) {
            if (done.isSameTypeName(method)) {
                return;
            }
        }
        completed.add(method.clone());
    }

    /**
     * @return the remaining methods of each sequence still open; all sequences when no completed
     * method fits any of them
     */
    public AdaptiveJob.MethodsToVerify getMethods(HashMap<String, AdaptiveResponse.AuthMethods> sequences) {
        AdaptiveJob.MethodsToVerify result = new AdaptiveJob.MethodsToVerify();
        result.methodsList = new ArrayList<>();
        if (sequences == null) {
            return result;
        }
        for (AdaptiveResponse.AuthMethods sequence : sequences.values()) {
            if (sequence == null || sequence.methods == null) {
                continue;
            }
            if (!containsAll(sequence.methods, completed)) {
                continue;
            }
            List<AdaptiveMethod> remaining = new ArrayList<>();
            for (AdaptiveMethod method : sequence.methods) {
                if (!contains(completed, method)) {
                    remaining.add(method);
                }
            }
            if (!remaining.isEmpty() && !containsList(result.methodsList, remaining)) {
                result.methodsList.add(remaining);
            }
        }
        if (result.methodsList.isEmpty() && !completed.isEmpty()) {
            for (AdaptiveResponse.AuthMethods sequence : sequences.values()) {
                if (sequence != null && sequence.methods != null && !sequence.methods.isEmpty()) {
                    result.methodsList.add(new ArrayList<>(sequence.methods));
                }
            }
        }
        return result;
    }

    private static boolean contains(List<AdaptiveMethod> methods, AdaptiveMethod method) {
        for (AdaptiveMethod m : methods) {
            if (m.isSameTypeName(method)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsAll(List<AdaptiveMethod> methods, List<AdaptiveMethod> wanted) {
        for (AdaptiveMethod m : wanted) {
            if (!contains(methods, m)) {
                return false;
            }
        }
        return true;
    }

    private static boolean containsList(List<List<AdaptiveMethod>> lists, List<AdaptiveMethod> list) {
        for (List<AdaptiveMethod> other : lists) {
            if (other.size() == list.size() && containsAll(other, list)) {
                return true;
            }
        }
        return false;
    }
}
