/*
 * Stores, reads and removes string values by key within a session through the remote session cache
 * service. Each of save, get and delete takes a multiplexed ISDKSessionCacheServer client from the
 * caller's ServerInfo and makes one call: save, getByKey or deleteByKey. It then closes the
 * transport afterwards when closeSocket is set. Nothing is checked locally, so blank keys or
 * session ids reach the server as given.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.ISDKSessionCacheServer;

public class SDKSessionCacheClient {

	public static String save(String key,String data,String sessionId,ServerInfo serverInfo)throws Exception{
		try {
			ISDKSessionCacheServer.Client redisSessionDataClient=(ISDKSessionCacheServer.Client)serverInfo.getClient(ISDKSessionCacheServer.class.getName());
			String result=redisSessionDataClient.save(key, data, sessionId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	public static String get(String key,String sessionId,ServerInfo serverInfo)throws Exception{
		try {
			ISDKSessionCacheServer.Client redisSessionDataClient=(ISDKSessionCacheServer.Client)serverInfo.getClient(ISDKSessionCacheServer.class.getName());
			String result= redisSessionDataClient.getByKey(key, sessionId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	public static String delete(String key,String sessionId,ServerInfo serverInfo)throws Exception{
		try {
			ISDKSessionCacheServer.Client redisSessionDataClient=(ISDKSessionCacheServer.Client)serverInfo.getClient(ISDKSessionCacheServer.class.getName());
			String result= redisSessionDataClient.deleteByKey(key, sessionId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
}
