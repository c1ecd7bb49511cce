/*
 * Receives a group action identified by its name string.
 */
package com.intuit.components;

public interface SCGroupActionListener {
	void action(String action);
}
