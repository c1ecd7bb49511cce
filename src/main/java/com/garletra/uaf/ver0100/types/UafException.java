/*
 * Runtime exception that carries an Outcome code and an optional JSON object of extras. The extras
 * stay null unless the extension-list constructor builds them or setAcceptedAuthenticators is
 * first called with a non-null array.
 */
package com.garletra.uaf.ver0100.types;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.utils.Outcome;

import java.util.List;

public class UafException extends RuntimeException
{
	private JsonObject additionalData = null;
	private final Outcome outcome;

	public UafException(Outcome outcome)
	{
		super(outcome.name());
		this.outcome = outcome;
	}
	public UafException(Outcome outcome, String message)
	{
		// The message is the outcome's name, with a non-null message appended in parentheses; for
		// example, name N with message "m" gives "N (m)".
		super(outcome.name()+(message!=null?" ("+message+")":""));
		this.outcome = outcome;
	}
	public UafException(Outcome outcome, List<Extension> exts)
	{
		super(outcome.name());
		this.outcome = outcome;
		// This object is created even when exts is null, so the extras are then an empty object.
		additionalData = new JsonObject();
		if( exts != null )
			additionalData.add("exts", new Gson().toJsonTree(exts).getAsJsonArray());
	}
	public Outcome error()
	{
		return outcome;
	}

	public JsonObject getAdditionalData()
	{
		return additionalData;
	}

	public void setAcceptedAuthenticators(JsonArray jsonAuthenticatorArray)
	{
		if( jsonAuthenticatorArray != null )
		{
			if( additionalData == null )
				additionalData = new JsonObject();
			additionalData.add("authenticators", jsonAuthenticatorArray);
		}
	}
}
