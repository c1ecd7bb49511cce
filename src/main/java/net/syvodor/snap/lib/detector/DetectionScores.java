/*
 * Holds the per-criterion scores of a detection as ints: one total plus distance, angle, size,
 * aspect ratio, line coverage, width and height. The constructor and setters accept doubles and
 * cast them, so fractions are truncated toward zero. toString renders the values as a JSON-like
 * object, and reset sets every score back to zero.
 */
package net.syvodor.snap.lib.detector;

public class DetectionScores {

    private int totalScore = 0;
    private int distanceScore;
    private int angleScore;
    private int sizeScore;
    private int aspectRatioScore;
    private int lineCoverageScore;
    private int widthScore;
    private int heightScore;

    /**
     * Each (int) cast drops the fraction toward zero, e.g. 87.9 becomes 87 and -0.5 becomes 0. NaN
     * becomes 0, and values beyond int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    @SuppressWarnings("MagicNumber")
    public DetectionScores(final double totalScore,
                           final double distanceScore,
                           final double angleScore,
                           final double sizeScore,
                           final double aspectRatioScore,
                           final double lineCoverageScore,
                           final double widthScore,
                           final double heightScore) {
        this.totalScore = (int) totalScore;
        this.distanceScore = (int) distanceScore;
        this.angleScore = (int) angleScore;
        this.sizeScore = (int) sizeScore;
        this.aspectRatioScore = (int) aspectRatioScore;
        this.lineCoverageScore = (int) lineCoverageScore;
        this.widthScore = (int) widthScore;
        this.heightScore = (int) heightScore;
    }

    public int getHeightScore() {
        return heightScore;
    }

    /**
     * Setters truncate exactly like the constructor, so setHeightScore(4.99) followed by
     * getHeightScore() returns 4.
     */
    public void setHeightScore(final double heightScore) {
        this.heightScore = (int) heightScore;
    }

    public int getDistanceScore() {
        return distanceScore;
    }

    public void setDistanceScore(final double distanceScore) {
        this.distanceScore = (int) distanceScore;
    }

    public int getAngleScore() {
        return angleScore;
    }

    public void setAngleScore(final double angleScore) {
        this.angleScore = (int) angleScore;
    }

    public int getSizeScore() {
        return sizeScore;
    }

    public void setSizeScore(final double sizeScore) {
        this.sizeScore = (int) sizeScore;
    }

    public int getAspectRatioScore() {
        return aspectRatioScore;
    }

    public void setAspectRatioScore(final double aspectRatioScore) {
        this.aspectRatioScore = (int) aspectRatioScore;
    }

    public int getLineCoverageScore() {
        return lineCoverageScore;
    }

    public void setLineCoverageScore(final double lineCoverageScore) {
        this.lineCoverageScore = (int) lineCoverageScore;
    }

    public int getWidthScore() {
        return widthScore;
    }

    public void setWidthScore(final double widthScore) {
        this.widthScore = (int) widthScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(final double totalScore) {
        this.totalScore = (int) totalScore;
    }

    /**
     * Produces text like {"total" : 87, "dist" : 12, ... "height" : 5}. Height is passed with
     * hasMore false, so no trailing comma comes before the closing brace.
     */
    @Override
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("{");
        appendToStringBuffer(b, "total", totalScore, true);
        appendToStringBuffer(b, "dist", distanceScore, true);
        appendToStringBuffer(b, "angle", angleScore, true);
        appendToStringBuffer(b, "size", sizeScore, true);
        appendToStringBuffer(b, "aspect", aspectRatioScore, true);
        appendToStringBuffer(b, "line-cov", lineCoverageScore, true);
        appendToStringBuffer(b, "width", widthScore, true);
        appendToStringBuffer(b, "height", heightScore, false);
        b.append("}");
        return b.toString();
    }

    /**
     * Appends one quoted name, a colon and the value. hasMore controls the ", " separator, so
     * callers pass false only for the final field.
     */
    private static void appendToStringBuffer(final StringBuffer b,
                                             final String name,
                                             final int value,
                                             final boolean hasMore) {
        b.append("\"");
        b.append(name);
        b.append("\" : ");
        b.append(value);
        if (hasMore) {
            b.append(", ");
        }
    }

    /**
     * Sets all eight scores to 0, the same value an int field holds before any assignment.
     */
    public void reset() {
        totalScore = 0;
        distanceScore = 0;
        angleScore = 0;
        sizeScore = 0;
        aspectRatioScore = 0;
        lineCoverageScore = 0;
        widthScore = 0;
        heightScore = 0;
    }
}
