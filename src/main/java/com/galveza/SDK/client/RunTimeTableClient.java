/*
 * Asks the remote run-time table service for getFirstCanshuZhi of canshubiaoshi within a session,
 * then closes the ServerInfo transport when closeSocket is set. No argument checks run beforehand.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IRunTimeTableServer;

public class RunTimeTableClient {
	public static String getFirstCanshuZhi(String canshubiaoshi,String sessionId,ServerInfo serverInfo)throws Exception{
		 try {
			IRunTimeTableServer.Client runtimeServer=(IRunTimeTableServer.Client)serverInfo.getClient(IRunTimeTableServer.class.getName());
			String result=runtimeServer.getFirstCanshuZhi(canshubiaoshi, sessionId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
}
