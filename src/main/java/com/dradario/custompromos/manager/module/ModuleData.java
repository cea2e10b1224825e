/*
 * Pairs a module's typed payload with the ConfigResponse it came from, or holds only an error.
 */
package com.dradario.custompromos.manager.module;

import com.dradario.custompromos.loader.ConfigResponse;

import org.json.JSONObject;

public class ModuleData<PayloadT> {

	private Throwable exception;
	public final PayloadT payload;
	public final ConfigResponse response;

	public ModuleData(PayloadT payload, ConfigResponse response) {
		this.payload = payload;
		this.response = response;
	}

	/**
	 * In the error form response is null, so getJSON would throw a NullPointerException; callers
	 * check hasError first, as Module.apply does.
	 */
	public ModuleData(Throwable e) {
		payload = null;
		response = null;
		exception = e;
	}

	public Throwable getError() {
		return exception;
	}

	public JSONObject getJSON() {
		return response.getJSON();
	}

	public ConfigResponse getResponse() {
		return response;
	}

	public boolean hasError() {
		return exception != null;
	}

}
