package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class DecodeAndEnCodeClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();

	@Test
	void tripleDesRoundTripsAndMd5IsTheKnownDigest() throws Exception {
		// Non-ASCII text checks that the round trip keeps multi-byte characters.
		String secret = DecodeAndEnCodeClient.encode3DES("银行卡 6222", serverInfo);
		assertNotEquals("银行卡 6222", secret);
		assertEquals("银行卡 6222", DecodeAndEnCodeClient.decode3DES(secret, serverInfo));
		// The standard lower-case hex MD5 of "hello".
		assertEquals("5d41402abc4b2a76b9719d911017c592", DecodeAndEnCodeClient.encodeMD5("hello", serverInfo));
	}
}
