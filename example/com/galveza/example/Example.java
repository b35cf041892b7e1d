package com.galveza.example;

import com.galveza.SDK.client.ApplicationCacheClient;
import com.galveza.SDK.client.DecodeAndEnCodeClient;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.SqlClient;
import com.galveza.SDK.client.UserClient;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;
import java.util.UUID;

import org.apache.thrift.protocol.TType;

/**
 * A short example of the Galveza SDK against a platform server, such as the stand-in that the README starts.
 * Arguments: the server's host and port (default localhost 9090).
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ServerInfo serverInfo = new ServerInfo(args.length > 0 ? args[0] : "localhost", args.length > 1 ? Integer.parseInt(args[1]) : 9090);

		// A token, a new user and a login with them.
		String token = UserClient.getToken(serverInfo);
		System.out.println("token: " + token);
		String userId = "example-" + UUID.randomUUID().toString().substring(0, 8);
		UserServerEntity user = new UserServerEntity();
		for (UserServerEntity._Fields field : UserServerEntity._Fields.values()) {
			// UserClient asks for every field: numbers 1, texts their field's name
			user.setFieldValue(field, UserServerEntity.metaDataMap.get(field).valueMetaData.type == TType.I32 ? (Object) 1 : field.getFieldName());
		}
		user.setUserId(userId).setLoginUserId(userId).setPassword("secret");
		System.out.println("createUser: " + UserClient.createUser(1, "example-ent", user, List.of(2), serverInfo));
		System.out.println("login: " + UserClient.login(userId, "secret", token, "127.0.0.1", serverInfo));

		// An application-cache entry saved and read back.
		ApplicationCacheClient cache = new ApplicationCacheClient();
		String key = cache.generateKey(null, serverInfo);
		System.out.println("cache save: " + ApplicationCacheClient.save(key, "{\"greeting\":\"hello\"}", null, serverInfo));
		System.out.println("cache get: " + cache.getByKey(key, null, serverInfo));

		// A table created, filled and queried.
		System.out.println("create table: " + SqlClient.sqlInsert("CREATE TABLE IF NOT EXISTS example_notes (id INT AUTO_INCREMENT, note VARCHAR(50))",
				serverInfo));
		System.out.println("insert: " + SqlClient.sqlInsert("INSERT INTO example_notes (note) VALUES ('first'), ('second')", serverInfo));
		System.out.println("query: " + SqlClient.sqlQuery("SELECT * FROM example_notes", serverInfo));

		// A text encoded and decoded with 3DES.
		String secret = DecodeAndEnCodeClient.encode3DES("hello Galveza", serverInfo);
		System.out.println("encode3DES: " + secret);
		System.out.println("decode3DES: " + DecodeAndEnCodeClient.decode3DES(secret, serverInfo));
	}
}
