/*
 * Callback that is handed a CachePrimingObject when experiment metadata changes.
 */
package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;

public interface ExperimentDataChangeListener {
    void experimentMetadataChanged(CachePrimingObject cachePrimingObject);
}
