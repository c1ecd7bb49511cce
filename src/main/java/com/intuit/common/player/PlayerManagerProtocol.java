/*
 * Contract for a player manager: the JobProviderListener flow-load callbacks, running a named
 * action, and binding lookups.
 */
package com.intuit.common.player;

import com.intuit.common.jobs.JobProviderListener;

import java.util.Map;

public interface PlayerManagerProtocol extends JobProviderListener {

	public void executeAction(String action);

	public Map<Object, Object> getDataForBinding(String binding);

	public int contentAfterAction(String action);

}
