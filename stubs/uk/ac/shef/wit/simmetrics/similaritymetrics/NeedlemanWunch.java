// Stand-in for uk.ac.shef.wit.simmetrics.similaritymetrics.NeedlemanWunch of the SimMetrics
// library (uk.ac.shef.wit:simmetrics): string similarity from the Needleman-Wunsch edit
// distance (each gap costs 2, each mismatched character 1), scaled to 0..1 by the largest
// distance two strings of those lengths can have.
package uk.ac.shef.wit.simmetrics.similaritymetrics;

public class NeedlemanWunch {

    private static final float GAP_COST = 2f;
    private static final float MISMATCH_COST = 1f;

    /** 1 for equal strings, 0 for strings that share nothing (or an empty and a non-empty one). */
    public float getSimilarity(String first, String second) {
        if (first == null || second == null) {
            return 0f;
        }
        if (first.isEmpty() && second.isEmpty()) {
            return 1f;
        }
        float maxDistance = Math.max(first.length(), second.length()) * Math.max(GAP_COST, MISMATCH_COST);
        return 1f - getUnNormalisedSimilarity(first, second) / maxDistance;
    }

    /** The Needleman-Wunsch distance between the strings. */
    public float getUnNormalisedSimilarity(String first, String second) {
        int n = first.length();
        int m = second.length();
        float[] previous = new float[m + 1];
        float[] current = new float[m + 1];
        for (int j = 0; j <= m; j++) {
            previous[j] = j * GAP_COST;
        }
        for (int i = 1; i <= n; i++) {
            current[0] = i * GAP_COST;
            for (int j = 1; j <= m; j++) {
                float substitution = previous[j - 1]
                        + (first.charAt(i - 1) == second.charAt(j - 1) ? 0f : MISMATCH_COST);
                current[j] = Math.min(substitution, Math.min(previous[j] + GAP_COST, current[j - 1] + GAP_COST));
            }
            float[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[m];
    }
}
