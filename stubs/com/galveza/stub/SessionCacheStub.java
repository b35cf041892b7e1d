package com.galveza.stub;

import com.galveza.SDK.inter.IRunTimeTableServer;
import com.galveza.SDK.inter.ISDKSessionCacheServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Galveza platform server's session cache, one map a session, and its runtime parameters,
 * which are the values that a session's cache holds under the parameter's name, comma-separated.
 */
class SessionCacheStub implements ISDKSessionCacheServer.Iface, IRunTimeTableServer.Iface {
	private final Map<String, Map<String, String>> sessions = new HashMap<>();

	@Override
	public synchronized String save(String key, String data, String sessionId) {
		sessions.computeIfAbsent(sessionId, id -> new HashMap<>()).put(key, data);
		return "true";
	}

	@Override
	public synchronized String getByKey(String key, String sessionId) {
		String data = entries(sessionId).get(key);
		return data == null ? PlatformServer.refused("no entry for key " + key + " in this session") : data;
	}

	@Override
	public synchronized String deleteByKey(String key, String sessionId) {
		return entries(sessionId).remove(key) == null ? PlatformServer.refused("no entry for key " + key + " in this session") : "true";
	}

	@Override
	public synchronized String getFirstCanshuZhi(String canshubiaoshi, String sessionId) {
		String values = entries(sessionId).get(canshubiaoshi);
		return values == null ? PlatformServer.refused("the session has no runtime parameter " + canshubiaoshi) : values.split(",")[0];
	}

	/** Drops every entry of the session; returns how many it dropped. */
	synchronized int drop(String sessionId) {
		Map<String, String> entries = sessions.remove(sessionId);
		return entries == null ? 0 : entries.size();
	}

	private Map<String, String> entries(String sessionId) {
		return sessions.getOrDefault(sessionId, Collections.emptyMap());
	}
}
