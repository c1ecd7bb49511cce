/*
 * Exposes the cached LifeEventsData as a settable nullable property.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData

interface LifeEventsDataRepositoryInterface {
    var lifeEventsData: LifeEventsData?
}
