/*
 * Turns filter input parameters for a registration or authentication into filter output
 * parameters.
 */
package com.dorrotro.android.client.utils;

public interface IAuthenticatorFilter {

	public enum OperationType { Reg, Auth };

	public AuthenticatorFilterOutParams process(AuthenticatorFilterInParams filterInParams);
}
