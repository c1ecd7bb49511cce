/*
 * Describes the local video source: frame size plus the model and unique ID that requestOffer
 * sends.
 */
package video.stream;

public class StreamProfile {

    public int height;
    public int width;
    String model;
    String uniqueId;

    /**
     * A null model or uniqueId leaves that field at its default of null.
     */
    public StreamProfile(int width, int height, String model, String name, String uniqueId) {
        this.height = height;
        this.width = width;

        if (model != null) {
            this.model = model;
        }

        if (uniqueId != null) {
            this.uniqueId = uniqueId;
        }
    }
}
