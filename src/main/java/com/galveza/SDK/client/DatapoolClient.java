/*
 * Queries the data pool of one enterprise table through a remote service, validating server
 * details first and closing the ServerInfo afterward when its close flag is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IDatapoolServer;

public class DatapoolClient extends BaseClient {
	private static IDatapoolServer.Client getClient(ServerInfo serverInfo) throws Exception{
		checkServerInfo(serverInfo);
		IDatapoolServer.Client datapoolServer = (IDatapoolServer.Client)
				serverInfo.getClient(IDatapoolServer.class.getName());
		return datapoolServer;
	}

	public static String queryDatapool(String entId, String tableId,ServerInfo serverInfo) throws Exception{
		try{
			IDatapoolServer.Client datapoolServer = getClient(serverInfo);
			// entId and tableId are passed without local checks.
			return datapoolServer.queryDatapool(entId, tableId);
		}finally {
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
}
