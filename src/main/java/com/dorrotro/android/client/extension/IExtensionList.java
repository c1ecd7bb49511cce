package com.dorrotro.android.client.extension;

import java.util.List;

/**
 * The extensions of one operation, at most one per id. Extension processors read, add and remove
 * entries of it while the operation runs.
 */
public interface IExtensionList {

    /**
     * Adds an extension; an existing entry with the same id is replaced.
     */
    void addExtension(String id, String data, boolean failIfUnknown);

    /**
     * @return the entries in the order they were added
     */
    List<? extends IExtension> getExtensions();

    /**
     * Removes the entry with the given id; nothing happens if there is none.
     */
    void removeExtension(String id);

    /**
     * @return the entry with the given id, or null
     */
    IExtension getExtension(String id);
}
