/*
 * Saves, queries and deletes links between a master record and a slave record in a remote data
 * center service. The private getClient helper validates the server details and fetches the
 * client. Each public method forwards its five ids in one call and closes the ServerInfo in
 * finally if its close flag is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IDataCenterRelationServer;

public class DataCenterRelationClient extends  BaseClient{
    /**
     * With assertions enabled, missing server details fail here before any lookup is attempted.
     */
    private static IDataCenterRelationServer.Client getClient(ServerInfo serverInfo) throws Exception{
        checkServerInfo(serverInfo);
        IDataCenterRelationServer.Client dataCenterRelationServer = (IDataCenterRelationServer.Client)
                serverInfo.getClient(IDataCenterRelationServer.class.getName());
        return dataCenterRelationServer;
    }

    /**
     * A relation is identified by the enterprise id plus the table and record id on each side;
     * none of the ids are checked locally.
     */
    public static  String saveDataCenterRelation(String entId, String masterTableId, String masterRecordId
         , String slaveTableId, String slaveRecordId,ServerInfo serverInfo) throws Exception{
        try{
            IDataCenterRelationServer.Client client = getClient(serverInfo);
            // All three calls keep the same order: entId, masterTableId, masterRecordId,
            // slaveTableId, slaveRecordId, so master and slave arguments must not be swapped.
            String resultData = client.saveDataCenterRelation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId);
            return resultData;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }
    public static  String queryDataCenterRelation(String entId, String masterTableId, String masterRecordId
            , String slaveTableId, String slaveRecordId,ServerInfo serverInfo) throws Exception{
        try{
            IDataCenterRelationServer.Client client = getClient(serverInfo);
            String resultData = client.queryDataCenterRelation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId);
            return resultData;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }
    public static  String deleteDataCenterRelation(String entId, String masterTableId, String masterRecordId
            , String slaveTableId, String slaveRecordId,ServerInfo serverInfo) throws Exception{
        try{
            IDataCenterRelationServer.Client client = getClient(serverInfo);
            String resultData = client.deleteDataCenterRelation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId);
            return resultData;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }
}
