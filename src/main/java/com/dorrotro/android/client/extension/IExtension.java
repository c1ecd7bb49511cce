package com.dorrotro.android.client.extension;

/**
 * One extension of a FIDO operation: an id, its data (a string, often JSON) and whether the
 * receiver has to fail when it does not know the id.
 */
public interface IExtension {

    String getId();

    String getData();

    boolean isFailIfUnknown();
}
