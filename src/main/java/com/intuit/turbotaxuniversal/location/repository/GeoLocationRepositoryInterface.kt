/*
 * Fixes the refreshable state repository contract to nullable LocationStatusResponse values.
 */
package com.intuit.turbotaxuniversal.location.repository

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface

interface GeoLocationRepositoryInterface :
    RefreshableStateRepositoryInterface<LocationStatusResponse?>
