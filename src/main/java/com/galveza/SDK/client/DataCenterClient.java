/*
 * Reads and maintains data center records through a remote service, with access checks tied to an
 * enterprise and a user. A private getClient helper validates the ServerInfo and looks up the
 * service client. Each public method asserts its own arguments, makes one remote call and closes
 * the connection in finally when the close flag is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IDataCenterServer;

import org.apache.commons.lang3.StringUtils;

public class DataCenterClient extends BaseClient{
	
/**
 * Keeps checkServerInfo and the interface-name lookup together, so public methods cannot skip the
 * server check.
 */
private static IDataCenterServer.Client getClient(ServerInfo serverInfo) throws Exception{
		
		checkServerInfo(serverInfo);
		IDataCenterServer.Client dataCenterServer = (IDataCenterServer.Client) serverInfo.getClient(IDataCenterServer.class.getName());
		return dataCenterServer;
	}

	public static  String getDataCenterDataWithAccessCheck(String entId,String userId,String tableId,ServerInfo serverInfo) throws Exception{
		try{
			// The id checks run before getClient, so with assertions enabled a blank id fails
			// before any server lookup.
			assert StringUtils.isNotBlank(userId) : "参数userId不能为空";
			assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
			assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
			IDataCenterServer.Client client = getClient(serverInfo);
			// The filtered row data is returned as the service's String without local parsing.
			String data = client.getDataWithAccessCheck(entId, userId, tableId);
			return data;
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * 通过的模板Id和entId获取到该模板下经过行级权限筛选的行数
	 * @param entId
	 * @param userId
	 * @param tableId
	 * @param serverInfo
	 * @return
	 * @throws Exception
	 */
	public static  String countDataCenterDataWithAccessCheck(String entId,String userId,String tableId,ServerInfo serverInfo) throws Exception{
		try{
			assert StringUtils.isNotBlank(userId) : "参数userId不能为空";
			assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
			assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
			IDataCenterServer.Client client = getClient(serverInfo);
			// The row count is returned as a String, not a number, so callers must parse it
			// themselves.
			String data = client.countDataWithAccessCheck(entId, userId, tableId);
			return data;
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	/**
	 * 清除sessionId所在用户的无效缓存
	 * @param paasSessionId
	 * @param serverInfo
	 * @return
	 * @throws Exception
	 */
	public static  String cleanCache(String paasSessionId,ServerInfo serverInfo) throws Exception{
		try{
			// Only the session id is checked here; no enterprise, user or table id takes part.
			assert StringUtils.isNotBlank(paasSessionId) : "参数paasSessionId不能为空";
			IDataCenterServer.Client client = getClient(serverInfo);
			String data = client.cleanCache(paasSessionId);
			return data;
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
}
