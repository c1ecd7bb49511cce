/*
 * Serves a zlib-compressed protobuf, built with the nested wire-format writer, on the GET routes
 * of two hosts. When the scope path is not a featureflags one and contains the fixed business
 * unit, application and country, the message lists each assigned experiment with one treatment,
 * then one carve whose bitmap sets all 1000 cells, then one hash configuration. Otherwise the
 * message is empty. assign replaces any experiment with the same key, and both it and dataFile
 * lock the instance.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

/**
 * Stands in for the experimentation service's CDN data file ({@code experimentconfig.api.example/api/v4/cache/mobile/
 * <scope>.data}, and the SDK metadata CDN's {@code sdk-metadata.example/ixp/sdk/metadata/prd/v5/<scope>.data}): the
 * active experiments of the scope as the zlib-compressed protobuf CachePrimingObject that the experiment SDK reads.
 * None by default; each experiment a test assigns hands every entity one treatment and its payload (one hash
 * configuration and one spectrum carve covering all cells, a traffic manager sending every cell to the treatment).
 */
final class Experiments {

    private static final String BUSINESS_UNIT = "CG";
    private static final String APPLICATION = "TurboTax_Mobile";
    private static final String COUNTRY = "US";
    private static final int CELLS = 1000;
    private static final int CARVE_ID = 1;

    private static final class Experiment {
        final int id;
        final String label;
        final String key;
        final String treatmentKey;
        final String payload;
        final long assignedAt = Instant.now().getEpochSecond();

        Experiment(int id, String label, String key, String treatmentKey, String payload) {
            this.id = id;
            this.label = label;
            this.key = key;
            this.treatmentKey = treatmentKey;
            this.payload = payload;
        }
    }

    private final List<Experiment> experiments = new ArrayList<>();

    void routes(StandInServer server) {
        server.route("GET", "experimentconfig.api.example experimentconfig-e2e.api.example", "/api/v4/cache/mobile/(.*)\\.data",
                r -> new StandInServer.Response(200, "application/octet-stream", dataFile(r.group(1))));
        server.route("GET", "sdk-metadata.example", "/ixp/sdk/metadata/(?:prd|e2e)/v5/(.*)\\.data",
                r -> new StandInServer.Response(200, "application/octet-stream", dataFile(r.group(1))));
    }

    synchronized void assign(String label, String key, String treatmentKey, String payload) {
        experiments.removeIf(e -> e.key.equals(key));
        experiments.add(new Experiment(1000 + experiments.size() + 1, label, key, treatmentKey, payload));
    }

    /** The experiments of a scope ("experiments/CG_TurboTax_Mobile_US"); the feature flag scope holds none. */
    private synchronized byte[] dataFile(String scope) {
        Proto cache = new Proto();
        boolean inScope = !scope.startsWith("featureflags/") && scope.contains(BUSINESS_UNIT) && scope.contains(APPLICATION)
                && scope.contains(COUNTRY);
        if (inScope && !experiments.isEmpty()) {
            for (Experiment e : experiments) {
                cache.message(1, experiment(e));
            }
            long[] cells = new long[(CELLS + 63) / 64];
            for (int cell = 0; cell < CELLS; cell++) cells[cell / 64] |= 1L << (cell % 64);
            Proto carve = new Proto().varint(1, CARVE_ID);
            Proto packed = new Proto();
            for (long word : cells) packed.rawVarint(word);
            cache.message(2, carve.bytes(2, packed.toBytes()));
            cache.message(3, new Proto().varint(1, 1).string(2, "ALG1").string(3, "SALT1").string(4, "DIV1")
                    .string(5, BUSINESS_UNIT));
        }
        Deflater deflater = new Deflater();
        deflater.setInput(cache.toBytes());
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        return out.toByteArray();
    }

    private static Proto experiment(Experiment e) {
        int treatmentId = e.id * 10 + 1;
        Proto treatment = new Proto().string(1, e.treatmentKey).varint(2, e.id).fixed64(4, Double.doubleToLongBits(100.0))
                .string(5, e.payload).varint(10, treatmentId);
        Proto traffic = new Proto().varint(1, e.id).bytes(2, new Proto().rawVarint(20200000).rawVarint(CELLS)
                .rawVarint(treatmentId).toBytes()).varint(3, e.id);
        return new Proto().varint(1, e.id).string(3, e.key).string(4, APPLICATION).string(5, BUSINESS_UNIT)
                .string(9, COUNTRY).varint(10, 1).string(11, e.label).message(12, treatment).message(14, traffic)
                .varint(15, CARVE_ID).string(18, "RUNNING").string(19, "DEFAULT")
                .string(21, "app_start".equals(e.label) ? "MOBILE_DEVICE_ID" : "AUTH_ID")
                .message(22, new Proto().varint(1, e.assignedAt - 86400)).message(23, new Proto().varint(1, e.assignedAt + 365L * 86400))
                .string(25, e.key);
    }

    /** Protocol buffer wire format, just the field kinds used above. */
    private static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto rawVarint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
            return this;
        }

        Proto varint(int field, long value) {
            return rawVarint(field << 3).rawVarint(value);
        }

        Proto fixed64(int field, long value) {
            rawVarint((field << 3) | 1);
            for (int i = 0; i < 8; i++) out.write((int) (value >>> (8 * i)));
            return this;
        }

        Proto bytes(int field, byte[] data) {
            rawVarint((field << 3) | 2).rawVarint(data.length);
            out.write(data, 0, data.length);
            return this;
        }

        Proto string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Proto message(int field, Proto message) {
            return bytes(field, message.toBytes());
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }
}
