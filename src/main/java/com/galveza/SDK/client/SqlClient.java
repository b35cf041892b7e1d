/*
 * Sends SQL work to the remote ISqlServer service and returns its string reply. sqlQuery,
 * sqlInsert, sqlUpdate and sqlDelete pass raw SQL text. The dynamic variants pass field lists or
 * maps, a tableId and SqlCondtion conditions instead of SQL text. Every method gets its client
 * through the private getClient helper, which runs checkServerInfo first. Every method also closes
 * the ServerInfo transport in a finally block when closeSocket is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.ISqlServer;
import com.galveza.SDK.inter.SqlCondtion;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SqlClient extends BaseClient{
	
	/**
	 * Shared by every public method, so checkServerInfo always runs before the connection is
	 * opened or reused.
	 */
	private static ISqlServer.Client getClient(ServerInfo serverInfo) throws Exception {
		checkServerInfo(serverInfo);

		ISqlServer.Client sqlServer = (ISqlServer.Client)serverInfo.getClient(ISqlServer.class.getName());
		return sqlServer;
	}
	
	public static String sqlQuery(String sql, ServerInfo serverInfo) throws Exception{
		try {
			// Checked only when assertions are enabled; otherwise a blank sql reaches the server.
			assert (StringUtils.isNotBlank(sql)): "参数sql不能为空";
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlQuery(sql);
			return result;
		} finally {
			// Runs even when the remote call throws. With closeSocket true, no transport is left
			// open after a failure.
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * fields, tableId and condtions are forwarded as given, with no local checks.
	 */
	public static String sqlQueryDynamic(List<String> fields, String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) throws Exception{
		try {
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlQueryDynamic(fields, tableId, condtions);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * The whole list of field maps goes over in one call together with tableId.
	 */
	public static String sqlInsertDynamic(List<Map<String, String>> fields, String tableId, ServerInfo serverInfo) throws Exception{
		try {
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlInsertDynamic(fields, tableId);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * tableId and condtions are sent unchecked; an empty condition list is passed on as is.
	 */
	public static String sqlDeleteDynamic(String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) throws Exception{
		try {
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlDeleteDynamic(tableId, condtions);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * The fields map and condtions travel together in a single remote update call.
	 */
	public static String sqlUpdateDynamic(Map<String, String> fields, String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) throws Exception{
		try {
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlUpdateDynamic(fields, tableId, condtions);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * Same flow as sqlQuery, calling the server's sqlInsert with the raw statement.
	 */
	public static String sqlInsert(String sql, ServerInfo serverInfo) throws Exception{
		try {
			assert (StringUtils.isNotBlank(sql)): "参数sql不能为空";
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlInsert(sql);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	/**
	 * Same flow as sqlQuery, calling the server's sqlUpdate.
	 */
	public static String sqlUpdate(String sql, ServerInfo serverInfo) throws Exception{
		try {
			assert (StringUtils.isNotBlank(sql)): "参数sql不能为空";
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlUpdate(sql);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	/**
	 * Same flow as sqlQuery, calling the server's sqlDelete.
	 */
	public static String sqlDelete(String sql, ServerInfo serverInfo) throws Exception{
		try {
			assert (StringUtils.isNotBlank(sql)): "参数sql不能为空";
			ISqlServer.Client sqlServer = getClient(serverInfo);
			String result = sqlServer.sqlDelete(sql);
			return result;
		} finally {
			if (serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	
}
