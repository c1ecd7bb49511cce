package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.network.service.identity.model.User

/**
 * Inject to get user information and request refreshes of user data.
 * Refresh by calling:
 *
 * ```
 * userStateRepositoryInterface.refresh()
 * ```
 *
 * and then collecting on the flow.
 */
interface IdentityUserRepositoryInterface : RefreshableStateRepositoryInterface<User?>
