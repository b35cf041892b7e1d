/*
 * Asks a remote service to clear and rebuild an enterprise's organization and user cache. It uses
 * the same check, lookup, call and conditional close sequence as the other clients.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IOrgCacheServer;

import org.apache.commons.lang3.StringUtils;

public class OrgCacheClient extends BaseClient {

    /**
     * 通过userId和entId清该企业所有组织机构/用户的缓存，完成组织机构的重建
     * @param userId 操作人的userId
     * @param entId 该企业id
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String reBuildOrgCache(String userId, String entId, ServerInfo serverInfo) throws  Exception{
        // Instance method, so callers need an OrgCacheClient object.
        try{
            assert StringUtils.isNotBlank(userId) : "参数userId不能为空";
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            checkServerInfo(serverInfo);
            IOrgCacheServer.Client orgCacheServer = (IOrgCacheServer.Client) serverInfo.getClient(IOrgCacheServer.class.getName());
            // userId is sent before entId, the reverse of the order DataCenterClient uses.
            String result = orgCacheServer.reBuildOrgCache(userId,entId);
            return result;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }
}
