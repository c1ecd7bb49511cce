package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;

/**
 * A public interface for SDK external integrators.
 * Data Change Listener interface determines the changes to be performed in IXP SDK when the experiment data is changed.
 * Callbacks contained on this interface should constitute a use case that is acceptable to integrators.
 * Any necessary work that should be completed when experiment data is changed can be performed on these callbacks.
 */
public interface ExperimentDataChangeListener {
  /**
   * To be called on creation/update/deletion of experiments/allocations/treatments.
   *
   * @param object Metadata for entire application scope.
   */
  void experimentMetadataChanged(CachePrimingObject object);
}
