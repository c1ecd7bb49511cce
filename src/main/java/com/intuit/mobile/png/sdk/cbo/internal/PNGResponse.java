package com.intuit.mobile.png.sdk.cbo.internal;

/**
 *
 * Body of a PNG server response, read with Gson: the result of the call.
 *
 */
public class PNGResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PNGResponse: {result=" + result + "}";
    }
}
