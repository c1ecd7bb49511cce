package com.intuit.mobile.png.sdk.cbo.internal;

/**
 *
 * Error object handed to the application on a failed call: either built by the client
 * (category, description, source) or read from the "error" of the PNG server's result.
 *
 */
public class PushClientError {

    private String code;
    private String description;
    private String category;
    private String source;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PushClientError: ").
            append("{").
                append("code=").append(code).
                append(", description=").append(description).
                append(", category=").append(category).
                append(", source=").append(source).
            append("}");
        return buffer.toString();
    }
}
