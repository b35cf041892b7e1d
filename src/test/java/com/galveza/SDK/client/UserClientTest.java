/*
 * Tests UserClient's account lifecycle and login rules and UserCacheClient's user info, against
 * the one server StandIn starts. Users come from user(), which fills every field; each login needs
 * a token from getToken, and a successful login's answer is what getUserInfoExtend takes to show a
 * user's info.
 */
package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;

import org.apache.thrift.protocol.TType;
import org.junit.jupiter.api.Test;

class UserClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();

	/** A user with every field set, as UserClient asks. */
	static UserServerEntity user(String userId, String loginUserId, String password) {
		// Each field gets a value by its Thrift type: I32 fields get 1 and the rest their own
		// field name as text, so none is left unset.
		UserServerEntity user = new UserServerEntity();
		for (UserServerEntity._Fields field : UserServerEntity._Fields.values()) {
			user.setFieldValue(field, UserServerEntity.metaDataMap.get(field).valueMetaData.type == TType.I32 ? (Object) 1 : field.getFieldName());
		}
		// The setters return the entity, so the three overrides chain and come last.
		return user.setUserId(userId).setLoginUserId(loginUserId).setPassword(password);
	}

	@Test
	void loginTakesAFreshTokenTheRightPasswordAndAnEnabledUser() throws Exception {
		// The stored password is the MD5 of user id then password: "u-login" and "secret" give the
		// MD5 of "u-loginsecret".
		assertEquals(DecodeAndEnCodeClient.encodeMD5("u-loginsecret", serverInfo), UserClient.encodePassword("secret", "u-login", serverInfo));
		// createUser answers the user id; 7 and [8] show up later as mainJobId and partJobList.
		assertEquals("u-login", UserClient.createUser(7, "e1", user("u-login", "ann", "secret"), List.of(8), serverInfo));

		String token = UserClient.getToken(serverInfo);
		assertFalse(UserClient.login("ann", "secret", token, "127.0.0.1", serverInfo).startsWith("refused: "));
		// A token works for only one login, so reusing it is refused.
		assertTrue(UserClient.login("ann", "secret", token, "127.0.0.1", serverInfo).startsWith("refused: "));
		// A wrong password is refused even with a fresh token.
		assertTrue(UserClient.login("ann", "wrong", UserClient.getToken(serverInfo), "127.0.0.1", serverInfo).startsWith("refused: "));

		assertEquals("true", UserClient.disableUser("u-login", "e1", serverInfo));
		// Once the user is disabled, the right password and a fresh token are still refused.
		assertTrue(UserClient.login("ann", "secret", UserClient.getToken(serverInfo), "127.0.0.1", serverInfo).startsWith("refused: "));
	}

	@Test
	void usersAreCreatedUpdatedAndDeleted() throws Exception {
		UserCacheClient cache = new UserCacheClient();
		assertEquals("u-manage", UserClient.createUser(7, "e1", user("u-manage", "bob", "pw"), List.of(8), serverInfo));
		// A second user with the same id is refused.
		assertTrue(UserClient.createUser(7, "e1", user("u-manage", "bob", "pw"), List.of(8), serverInfo).startsWith("refused: "));
		// Updating with 9 sets mainJobId to 9 along with the new realName.
		assertEquals("u-manage", UserClient.updateUser(9, "e1", user("u-manage", "bob", "pw").setRealName("Bob Li"), List.of(8), serverInfo));
		String info = cache.reBuildOrgCache("u-manage", "e1", serverInfo);
		assertTrue(info.contains("\"realName\":\"Bob Li\"") && info.contains("\"mainJobId\":9"), info);
		assertEquals("true", UserClient.deleteUser("u-manage", "admin", "e1", serverInfo));
		// After deletion the user's info is refused.
		assertTrue(cache.reBuildOrgCache("u-manage", "e1", serverInfo).startsWith("refused: "));
	}

	@Test
	void userInfoOnlyForTheUsersOwnSession() throws Exception {
		UserCacheClient cache = new UserCacheClient();
		UserClient.createUser(7, "e1", user("u-cache", "cy", "pw"), List.of(8, 9), serverInfo);
		UserClient.createUser(7, "e1", user("u-other", "dee", "pw"), List.of(8), serverInfo);
		String info = cache.reBuildOrgCache("u-cache", "e1", serverInfo);
		// The info keeps the part job list given at creation and has no password key.
		assertTrue(info.contains("\"userId\":\"u-cache\"") && info.contains("\"partJobList\":[8,9]") && !info.contains("password"), info);

		String own = UserClient.login("cy", "pw", UserClient.getToken(serverInfo), "127.0.0.1", serverInfo);
		String other = UserClient.login("dee", "pw", UserClient.getToken(serverInfo), "127.0.0.1", serverInfo);
		// With the user's own login answer, getUserInfoExtend gives the same JSON as
		// reBuildOrgCache.
		assertEquals(info, cache.getUserInfoExtend("u-cache", own, "127.0.0.1", serverInfo));
		// With another user's login answer the request is refused.
		assertTrue(cache.getUserInfoExtend("u-cache", other, "127.0.0.1", serverInfo).startsWith("refused: "));
	}
}
