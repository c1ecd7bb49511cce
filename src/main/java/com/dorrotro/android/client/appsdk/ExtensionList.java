package com.dorrotro.android.client.appsdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dorrotro.android.client.extension.IExtensionList;

import java.util.ArrayList;
import java.util.List;

/**
 * List of Extensions.
 */
public class ExtensionList implements IExtensionList {

    /**
     * JSON key for byte array string containing extension data.
     */
    public static final String EXTENSION_DATA_KEY = "data";

    /**
     * JSON key for Extension id
     */
    public static final String EXTENSION_ID_KEY = "id";

    /**
     * JSON key for Extension fail_if_unknown flag
     */
    public static final String EXTENSION_FAIL_IF_UNKNOWN_KEY = "fail_if_unknown";

    private final List<Extension> extensions; //Backingstore for extension list


    /**
     * constructor
     */
    public ExtensionList() {
        extensions = new ArrayList<>();
    }

    public ExtensionList(List<Extension> extensions) {
        this.extensions = extensions;
    }

    public ExtensionList(JsonArray extensions) {
        this.extensions = new ArrayList<>();
        for (JsonElement extension : extensions) {
            addExtension(
                    extension.getAsJsonObject().get(ExtensionList.EXTENSION_ID_KEY).getAsString(),
                    extension.getAsJsonObject().get(ExtensionList.EXTENSION_DATA_KEY).getAsString(),
                    extension.getAsJsonObject().get(ExtensionList.EXTENSION_FAIL_IF_UNKNOWN_KEY).getAsBoolean()
            );
        }

    }

    /**
     * Add extension to the list.  if entry with ID already exists then the entry is removed
     * and replaced
     *
     * @param id            Extension ID
     * @param data          String representing extension data
     * @param fail_if_unkwn fail if unknown flag
     */
    @Override
    public void addExtension(String id, String data, boolean fail_if_unkwn) {
        removeExtension(id);

        Extension e = new Extension();
        e.id = id;
        e.data = data;
        e.fail_if_unknown = fail_if_unkwn;
        extensions.add(e);
    }

    /**
     * Get the list of extentions
     *
     * @return extension list
     */
    @Override
    public List<Extension> getExtensions() {
        return extensions;
    }

    /**
     * Remove the extension with the specified ID from the list
     *
     * @param id Extension ID
     */
    @Override
    public void removeExtension(String id) {
        if (extensions != null) {
            for (Extension extension : extensions) {
                if (extension.getId().equals(id)) {
                    extensions.remove(extension);
                    break;
                }
            }
        }
    }

    /**
     * Get extension from list specified by ID
     *
     * @param id Extension ID
     * @return Extension if found, Null otherwise
     */
    @Override
    public Extension getExtension(String id) {
        if (extensions != null) {
            for (Extension extension : extensions) {
                if (extension.getId().equals(id)) {
                    return extension;
                }
            }
        }
        return null;
    }
}
