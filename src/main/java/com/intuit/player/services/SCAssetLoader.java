/*
 * Loads an image described by metadata and reports the outcome through a callback.
 */
package com.intuit.player.services;

import java.util.HashMap;

public interface SCAssetLoader {
  public void loadImageWithMetadata (HashMap<String, Object> metaData, SCAssetLoaderCallback completion);
}
