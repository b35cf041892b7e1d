/*
 * Exercises ApplicationCacheClient, SDKSessionCacheClient and RunTimeTableClient against the one
 * server that StandIn starts, checking the plain string answers the clients give: "true" or
 * "false" for writes and existence, the stored text for reads.
 */
package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CacheClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();
	private final ApplicationCacheClient cache = new ApplicationCacheClient();

	@Test
	void applicationCacheKeepsAnEntryUntilDeletedOrExpired() throws Exception {
		String key = cache.generateKey("s1", serverInfo);
		// generateKey gives a new key on each call, even with the same session id.
		assertNotEquals(key, cache.generateKey("s1", serverInfo));
		assertEquals("true", ApplicationCacheClient.save(key, "v1", "s1", serverInfo));
		assertEquals("true", cache.isExist(key, "s1", serverInfo));
		assertEquals("true", cache.updateByKey(key, "v2", "s1", serverInfo));
		// Reading with session "s2" still finds "v2", so application-cache entries are not kept
		// apart by session id.
		assertEquals("v2", cache.getByKey(key, "s2", serverInfo));
		assertEquals("true", cache.deleteByKey(key, "s1", serverInfo));
		assertEquals("false", cache.isExist(key, "s1", serverInfo));

		// The expire time is in seconds: 1 second, then a 1100 ms sleep, puts the check 100 ms
		// past expiry.
		assertEquals("true", cache.saveWithExpire("expiring", "v", 1, "s1", serverInfo));
		Thread.sleep(1100);
		assertEquals("false", cache.isExist("expiring", "s1", serverInfo));
	}

	@Test
	void sessionCacheKeepsSessionsApart() throws Exception {
		// The same key "colour" holds a separate value in each session, and deleting it from
		// session-a leaves session-b's value.
		SDKSessionCacheClient.save("colour", "red", "session-a", serverInfo);
		SDKSessionCacheClient.save("colour", "blue", "session-b", serverInfo);
		assertEquals("red", SDKSessionCacheClient.get("colour", "session-a", serverInfo));
		assertEquals("true", SDKSessionCacheClient.delete("colour", "session-a", serverInfo));
		assertEquals("blue", SDKSessionCacheClient.get("colour", "session-b", serverInfo));
	}

	@Test
	void runtimeParameterIsTheFirstOfTheSessionsValues() throws Exception {
		SDKSessionCacheClient.save("pageSize", "20,50,100", "session-r", serverInfo);
		// From the session value "20,50,100" the runtime parameter is the text before the first
		// comma, "20".
		assertEquals("20", RunTimeTableClient.getFirstCanshuZhi("pageSize", "session-r", serverInfo));
	}

	@Test
	void blankKeyFailsTheClientsAssertion() {
		// A key of only whitespace makes the client throw AssertionError instead of returning an
		// answer.
		assertThrows(AssertionError.class, () -> ApplicationCacheClient.save(" ", "v", "s1", serverInfo));
	}
}
