package com.galveza.stub;

import com.galveza.SDK.inter.IUserCacheServer;
import com.galveza.SDK.inter.IUserServer;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Galveza platform server's sign-in, user and user cache services (not the platform's sign-in):
 * users, one-time tokens, login sessions and cached user info in memory; a password is kept as the MD5 of the
 * user id followed by the password.
 */
class UserStub implements IUserServer.Iface, IUserCacheServer.Iface {
	private record User(int mainJob, String entId, UserServerEntity entity, List<Integer> partJobList, boolean disabled) {
	}

	private final Map<String, User> users = new HashMap<>();
	private final Set<String> tokens = new HashSet<>();
	/** The user id of each login session. */
	private final Map<String, String> sessions = new HashMap<>();
	private final Map<String, String> userCache = new HashMap<>();

	@Override
	public synchronized String getToken() {
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		return token;
	}

	/** A new session id, for a token given and not used before and a user found, enabled, whose password matches. */
	@Override
	public synchronized String login(String loginUserId, String password, String token, String ip) {
		if (!tokens.remove(token)) {
			return PlatformServer.refused("the token was not given or is used");
		}
		User user = users.values().stream().filter(u -> Objects.equals(u.entity().getLoginUserId(), loginUserId)).findFirst().orElse(null);
		if (user == null || user.disabled() || !user.entity().getPassword().equals(encodePassword(password, user.entity().getUserId()))) {
			return PlatformServer.refused("wrong user or password, or the user is disabled");
		}
		String sessionId = UUID.randomUUID().toString();
		sessions.put(sessionId, user.entity().getUserId());
		return sessionId;
	}

	@Override
	public String encodePassword(String password, String userId) {
		return CodecStub.md5(userId + password);
	}

	@Override
	public synchronized String createUser(int mainJob, String entId, UserServerEntity userServerEntity, List<Integer> partJobList) {
		if (users.containsKey(userServerEntity.getUserId())) {
			return PlatformServer.refused("user " + userServerEntity.getUserId() + " exists");
		}
		return store(mainJob, entId, userServerEntity, partJobList);
	}

	@Override
	public synchronized String updateUser(int mainJob, String entId, UserServerEntity userServerEntity, List<Integer> partJobList) {
		if (!users.containsKey(userServerEntity.getUserId())) {
			return PlatformServer.refused("no user " + userServerEntity.getUserId());
		}
		return store(mainJob, entId, userServerEntity, partJobList);
	}

	@Override
	public synchronized String deleteUser(String userId, String loginUserId, String entId) {
		if (find(userId, entId) == null) {
			return PlatformServer.refused("no user " + userId + " in " + entId);
		}
		users.remove(userId);
		return "true";
	}

	@Override
	public synchronized String disableUser(String userId, String entId) {
		User user = find(userId, entId);
		if (user == null) {
			return PlatformServer.refused("no user " + userId + " in " + entId);
		}
		users.put(userId, new User(user.mainJob(), entId, user.entity(), user.partJobList(), true));
		return "true";
	}

	/** Rebuilds the user's cached info from the user store: the entity without its password, with its jobs, as JSON. */
	@Override
	public synchronized String reBuildUserCache(String userId, String entId) {
		User user = find(userId, entId);
		if (user == null) {
			return PlatformServer.refused("no user " + userId + " in " + entId);
		}
		Map<String, Object> info = new LinkedHashMap<>();
		for (UserServerEntity._Fields field : UserServerEntity._Fields.values()) {
			if (field != UserServerEntity._Fields.PASSWORD && user.entity().isSet(field)) {
				info.put(field.getFieldName(), user.entity().getFieldValue(field));
			}
		}
		info.put("entId", entId);
		info.put("mainJobId", user.mainJob());
		info.put("partJobList", user.partJobList());
		String json = PlatformServer.GSON.toJson(info);
		userCache.put(userId, json);
		return json;
	}

	/** The cached info of the user (rebuilt on a miss), for a login session of that user only. */
	@Override
	public synchronized String getUserInfoExtend(String userId, String sessionId, String clientIp) {
		if (userId == null || !userId.equals(sessions.get(sessionId))) {
			return PlatformServer.refused("not a login session of user " + userId);
		}
		String info = userCache.get(userId);
		if (info == null) {
			User user = users.get(userId);
			return user == null ? PlatformServer.refused("no user " + userId) : reBuildUserCache(userId, user.entId());
		}
		return info;
	}

	private String store(int mainJob, String entId, UserServerEntity userServerEntity, List<Integer> partJobList) {
		UserServerEntity entity = userServerEntity.deepCopy();
		entity.setPassword(encodePassword(entity.getPassword(), entity.getUserId()));
		users.put(entity.getUserId(), new User(mainJob, entId, entity, partJobList, false));
		return entity.getUserId();
	}

	/** The user of that id in that enterprise, or null. */
	private User find(String userId, String entId) {
		User user = users.get(userId);
		return user != null && Objects.equals(user.entId(), entId) ? user : null;
	}
}
