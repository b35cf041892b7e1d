/*
 * Saves, queries and deletes data center data sources on a remote service by passing an
 * SDKDataSource object through unchanged. The private getClient helper checks the server details
 * and fetches the service client. Each public method makes one call and closes the ServerInfo in
 * finally when its close flag is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IDataCenterDataSourceServer;
import com.galveza.SDK.inter.SDKDataSource;

public class DataCenterDataSourceClient extends BaseClient{
	
	private static IDataCenterDataSourceServer.Client getClient(ServerInfo serverInfo) throws Exception{
		
		checkServerInfo(serverInfo);
		IDataCenterDataSourceServer.Client dataCenterDataSourceServer = (IDataCenterDataSourceServer.Client)
				serverInfo.getClient(IDataCenterDataSourceServer.class.getName());
		return dataCenterDataSourceServer;
	}
	
	/**
	 * No fields of sdkDataSource are checked here, so a null or incomplete object is sent to the
	 * service as given.
	 */
	public static String saveDataCenterDataSource(SDKDataSource sdkDataSource,ServerInfo serverInfo) throws Exception{
		try{
			IDataCenterDataSourceServer.Client client = getClient(serverInfo);
			String result = client.saveDataCenterDataSource(sdkDataSource);
			return result;
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	public static String queryDataCenterDataSource(SDKDataSource sdkDataSource,ServerInfo serverInfo) throws Exception{
		try{
			IDataCenterDataSourceServer.Client client = getClient(serverInfo);
			String result = client.queryDataCenterDataSource(sdkDataSource);
			return result;
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}

	public static String deleteDataCenterDataSource(SDKDataSource sdkDataSource,ServerInfo serverInfo) throws Exception{
		try{
			IDataCenterDataSourceServer.Client client = getClient(serverInfo);
			String result = client.deleteDataCenterDataSource(sdkDataSource);
			return result;
		}finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
}
