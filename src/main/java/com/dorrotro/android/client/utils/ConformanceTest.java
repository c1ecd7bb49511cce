/*
 * When the conformanceTestEnabled setting read by init is true, writes verbose log entries for
 * UAF, ASM and authenticator requests and their responses, tagged so each response can be matched
 * to its request. Each log*Request call returns a fresh request id, or null when disabled, and the
 * caller passes that id back to logResponse. Binary payloads are logged as unpadded URL-safe
 * Base64 on one line. Until init runs, enabled is false and nothing is logged.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ConformanceTest {

	private enum Module {
		Uaf, Asm, Authnr
	}

	private static boolean enabled;

	/**
	 * Only filled by the static block; commands absent from it are logged by their hex code
	 * instead.
	 */
	private static final Map<Short, String> operationNames = new HashMap<>();

	// Authenticator command codes mapped to readable operation names
	static {
		operationNames.put((short) 13313, "GetInfo");
		operationNames.put((short) 13314, "Register");
		operationNames.put((short) 13315, "Sign");
		operationNames.put((short) 13316, "Deregister");
		operationNames.put((short) 13318, "Settings");
		operationNames.put((short) 13319, "Manage");
		operationNames.put((short) 13320, "AddAuthnr");
	}

	private enum MessageType {Req, Resp}

	/**
	 * Seeded with the current time in milliseconds so ids differ between runs, and incremented
	 * atomically so concurrent callers never share an id.
	 */
	private static final AtomicLong counter = new AtomicLong(System.currentTimeMillis());

	private static String buildRequestId(final Module module, final String operation) {
		// For example, an ASM "Register" request with counter value 0x1a2b gives
		// "Asm.Register.1a2b".
		return String.format("%s.%s.%x", module, operation, counter.incrementAndGet());
	}

	private static String buildMessageId(final String requestId, final MessageType msgType) {
		// The tag becomes "ConformanceTest.<requestId>.Req" or "ConformanceTest.<requestId>.Resp",
		// so a request and its response differ only in the suffix.
		return String.format("%s.%s.%s", ConformanceTest.class.getSimpleName(), requestId, msgType);
	}

	public static void init(final Context context) {
		enabled = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.conformanceTestEnabled).getAsBoolean();
	}

	public static String logAsmRequest(final String requestType, final String message) {
		if (!enabled) return null;

		final String requestId = buildRequestId(Module.Asm, requestType);
		Logger.v(buildMessageId(requestId, MessageType.Req), message);
		return requestId;
	}

	public static String logAuthnrRequest(final short antCmd, final byte[] message) {
		if (!enabled) return null;

		final String operationName = operationNames.get(antCmd);
		// Unknown codes are printed as at least four hex digits, and a negative short prints in
		// its 16-bit unsigned form, so -1 gives "ffff".
		final String operation = operationName == null ? String.format("%04x", antCmd) : operationName;
		final String requestId = buildRequestId(Module.Authnr, operation);
		Logger.v(buildMessageId(requestId, MessageType.Req), Base64.encodeToString(message, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));
		return requestId;

	}

	public static void logResponse(final String requestId, final String message) {
		if (!enabled) return;

		Logger.v(buildMessageId(requestId, MessageType.Resp), message);
	}

	public static void logResponse(final String requestId, final byte[] message) {
		logResponse(requestId, Base64.encodeToString(message, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));
	}

	public static String logUafRequest(final String requestType, final String message) {
		if (!enabled) return null;

		final String requestId = buildRequestId(Module.Uaf, requestType);
		Logger.v(buildMessageId(requestId, MessageType.Req), message);
		return requestId;
	}

}
