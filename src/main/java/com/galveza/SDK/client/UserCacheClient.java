/*
 * Wraps two remote IUserCacheServer calls: one rebuilds a user's cache entry and one fetches
 * extended user information, and each returns the service's string result as is. Unlike the other
 * client wrappers here, both are instance methods, so a UserCacheClient object is needed to call
 * them. Each follows the same order: optional assertions, checkServerInfo, client lookup by
 * interface name, the remote call, then close() on the ServerInfo in finally when getCloseSocket()
 * is true.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IUserCacheServer;

import org.apache.commons.lang3.StringUtils;

/**
 * 用户缓存cache模板
 */
public class UserCacheClient extends BaseClient
{

    /**
     * 重建用户cache
     * 
     * @param userId 用户Id
     * @param entId 企业号
     * @throws Exception
     */
    public String reBuildOrgCache(String userId, String entId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(userId) : "参数userId不能为空";
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            checkServerInfo(serverInfo);
            IUserCacheServer.Client userCacheServer = (IUserCacheServer.Client) serverInfo
                    .getClient(IUserCacheServer.class.getName());
            // The Java method is named reBuildOrgCache, but the remote operation it invokes is
            // reBuildUserCache, with userId and entId in that order.
            String result = userCacheServer.reBuildUserCache(userId, entId);
            return result;
        }
        finally
        {
            if (serverInfo.getCloseSocket())
            {
                serverInfo.close();
            }
        }
    }

    /**
     * 获得用户信息
     * 
     * @throws Exception
     */
    public String getUserInfoExtend(String userId,
                                    String sessionId,
                                    String clientIp,
                                    ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(userId) : "参数userId不能为空";
            assert StringUtils.isNotBlank(sessionId) : "参数sessionId不能为空";
            assert StringUtils.isNotBlank(clientIp) : "参数clientIp不能为空";
            checkServerInfo(serverInfo);
            IUserCacheServer.Client userCacheServer = (IUserCacheServer.Client) serverInfo
                    .getClient(IUserCacheServer.class.getName());
            String result = userCacheServer.getUserInfoExtend(userId, sessionId, clientIp);
            return result;
        }
        finally
        {
            if (serverInfo.getCloseSocket())
            {
                serverInfo.close();
            }
        }
    }
}
