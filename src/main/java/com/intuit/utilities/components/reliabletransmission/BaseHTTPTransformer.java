package com.intuit.utilities.components.reliabletransmission;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Default transformer: the body is a JSON array of the objects of the items, in queue order,
 * passed through compressBody (which leaves it as it is unless a subclass compresses it). The
 * given headers and query parameters are copied into the result.
 */
public class BaseHTTPTransformer implements Transformer {

    private final Gson gson = new Gson();

    /** Result object that subclasses fill in their own transform. */
    private final HTTPTransformResult transformResult = new HTTPTransformResult();

    @Override
    public HTTPTransformResult transform(Map<String, String> headers, Map<String, String> queryParams, List<Object> items) throws Exception {
        if (items == null) {
            throw new RTException("Items to transform cannot be null");
        }
        HTTPTransformResult result = new HTTPTransformResult();
        if (headers != null) {
            result.getHeaders().putAll(headers);
        }
        if (queryParams != null) {
            result.getQueryParams().putAll(queryParams);
        }
        result.setBody(compressBody(formatPostBody(items), result.getHeaders()));
        return result;
    }

    /** The objects of the items as one JSON array, in UTF-8. */
    public byte[] formatPostBody(List<Object> items) throws Exception {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(gson.toJsonTree(((Item) item).getObject()));
        }
        return gson.toJson(array).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Hook for compressing the body; a subclass that compresses also sets the matching headers.
     * Here the body is sent as it is.
     */
    public byte[] compressBody(byte[] body, Map<String, String> headers) throws IOException {
        return body;
    }

    /** The data gzip-compressed. */
    protected byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length);
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data);
        }
        return bytes.toByteArray();
    }

    public HTTPTransformResult getTransformResult() {
        return transformResult;
    }
}
