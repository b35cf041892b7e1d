package com.galveza.stub;

import com.galveza.SDK.inter.IApplicationCacheServer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Galveza platform server's application cache (the apps' own cache): one map for the server,
 * whose entries may expire.
 */
class ApplicationCacheStub implements IApplicationCacheServer.Iface {
	private record Entry(String data, long expiresAt) {
	}

	private final Map<String, Entry> entries = new HashMap<>();

	@Override
	public synchronized String save(String key, String data, String sessionId) {
		return put(key, data, Long.MAX_VALUE);
	}

	@Override
	public synchronized String saveWithExpire(String key, String data, int expireTime, String sessionId) {
		return put(key, data, System.currentTimeMillis() + expireTime * 1000L);
	}

	@Override
	public synchronized String getByKey(String key, String sessionId) {
		Entry entry = live(key);
		return entry == null ? PlatformServer.refused("no entry for key " + key) : entry.data();
	}

	@Override
	public synchronized String deleteByKey(String key, String sessionId) {
		if (live(key) == null) {
			return PlatformServer.refused("no entry for key " + key);
		}
		entries.remove(key);
		return "true";
	}

	@Override
	public synchronized String updateByKey(String key, String data, String sessionId) {
		Entry entry = live(key);
		if (entry == null) {
			return PlatformServer.refused("no entry for key " + key);
		}
		entries.put(key, new Entry(data, entry.expiresAt()));
		return "true";
	}

	@Override
	public synchronized String isExist(String key, String sessionId) {
		return String.valueOf(live(key) != null);
	}

	@Override
	public String generateKey(String sessionId) {
		return UUID.randomUUID().toString();
	}

	private String put(String key, String data, long expiresAt) {
		if (live(key) != null) {
			return PlatformServer.refused("key " + key + " exists");
		}
		entries.put(key, new Entry(data, expiresAt));
		return "true";
	}

	/** The entry of the key, or null when there is none or it has expired. */
	private Entry live(String key) {
		Entry entry = entries.get(key);
		if (entry != null && entry.expiresAt() <= System.currentTimeMillis()) {
			entries.remove(key);
			return null;
		}
		return entry;
	}
}
