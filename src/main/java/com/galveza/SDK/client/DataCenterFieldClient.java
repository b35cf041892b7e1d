/*
 * Fetches metadata for one field of a data center table from a remote service, checking server
 * details first and closing the connection afterward when the close flag is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IDataCenterFieldServer;

public class DataCenterFieldClient extends BaseClient{

	private static IDataCenterFieldServer.Client getClient(ServerInfo serverInfo) throws Exception{

		checkServerInfo(serverInfo);
		IDataCenterFieldServer.Client dataCenterFieldServer = (IDataCenterFieldServer.Client)
				serverInfo.getClient(IDataCenterFieldServer.class.getName());
		return dataCenterFieldServer;
	}
	
	public static String queryDataCenterFieldMetadata(String entId, String tableId, String fieldId, ServerInfo serverInfo) throws Exception{
		try{
			IDataCenterFieldServer.Client dataCenterFieldServer = getClient(serverInfo);

			// entId, tableId and fieldId are not checked locally and pass straight to the service.
			return dataCenterFieldServer.queryDataCenterFieldMetadata(entId, tableId, fieldId);
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
}
