/*
 * Forwards application cache operations to a remote cache service reached through a ServerInfo.
 * The operations are save, save with expiry, read, update, delete, existence check and key
 * generation. Each method runs the same sequence: assert its own arguments, validate the server
 * details through checkServerInfo, fetch the service client from ServerInfo by the service
 * interface's class name, make one remote call and return its String result unchanged. When the
 * ServerInfo close flag is set, a finally block closes it, so the connection is released whether
 * the call returns or throws.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IApplicationCacheServer;

import org.apache.commons.lang3.StringUtils;

/**
 * apps自定义的缓存
 */
public class ApplicationCacheClient extends BaseClient {

    /**
     * 保存缓存
     * @param key key值，具备唯一性，不可重复，要保证唯一性推荐可使用uuid
     * @param data 需要保存的缓存信息，信息体非String，请使用json序列化
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public static  String save(String key,String data,String sessionId,ServerInfo serverInfo) throws Exception{
        try{
            // These assert checks only run when the JVM has assertions enabled; otherwise a blank
            // key or data reaches the remote call unchecked.
            assert StringUtils.isNotBlank(key) : "参数key不能为空";
            assert StringUtils.isNotBlank(data) : "参数data不能为空";
            checkServerInfo(serverInfo);
            // The lookup key is the fully qualified name of the service interface, and the cast to
            // its nested Client type throws ClassCastException if ServerInfo returns a client for
            // another service.
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            // sessionId is not asserted in any method here and is passed through as given, even
            // when null or blank.
            String result = redisServer.save(key, data,sessionId);
            return result;
        }finally{
            // Runs even when the remote call throws; if the close flag is false the connection
            // stays open and the caller remains responsible for it.
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 保存缓存
     * @param key key值，具备唯一性，不可重复，要保证唯一性推荐可使用uuid
     * @param data 需要保存的缓存信息，信息体非String，请使用json序列化
     * @param expireTime 过期时间
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String saveWithExpire(String key,String data,Integer expireTime,String sessionId,ServerInfo serverInfo) throws Exception{
        // Unlike save, this and the remaining methods are instance methods, so callers need an
        // ApplicationCacheClient object.
        try{
            assert StringUtils.isNotBlank(key) : "参数key不能为空";
            assert StringUtils.isNotBlank(data) : "参数data不能为空";
            // expireTime is only checked for null; its unit and allowed range are left to the
            // remote service.
            assert expireTime != null : "参数expireTime不能为空";
            checkServerInfo(serverInfo);
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            // Arguments go to the remote call in the order key, data, expireTime, sessionId.
            return redisServer.saveWithExpire(key,data,expireTime,sessionId);
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 通过key查询Object对象
     * @param key key值，唯一性，对象的唯一标识
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String getByKey(String key,String sessionId,ServerInfo serverInfo) throws Exception{
        try{
            assert StringUtils.isNotBlank(key) : "参数key不能为空";
            checkServerInfo(serverInfo);
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            // The cached value comes back as the service's String with no parsing or null handling
            // here.
            return redisServer.getByKey(key,sessionId);
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 通过key删除
     * @param key key值，唯一性，对象的唯一标识
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String deleteByKey(String key,String sessionId,ServerInfo serverInfo) throws Exception{
        try{
            assert StringUtils.isNotBlank(key) : "参数key不能为空";
            checkServerInfo(serverInfo);
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            return redisServer.deleteByKey(key,sessionId);
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 修改value
     * @param key key值，唯一性，对象的唯一标识
     * @param data 需要保存的缓存信息，信息体非String，请使用json序列化
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String updateByKey(String key,String data,String sessionId,ServerInfo serverInfo) throws Exception{
        try{
            assert StringUtils.isNotBlank(key) : "参数key不能为空";
            // Same precondition as save: both key and data must be non-blank when assertions are
            // enabled.
            assert StringUtils.isNotBlank(data) : "参数data不能为空";
            checkServerInfo(serverInfo);
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            return redisServer.updateByKey(key,data,sessionId);
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 通过key判断是否已存在Object
     * @param key key值，唯一性，对象的唯一标识
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String isExist(String key,String sessionId,ServerInfo serverInfo) throws Exception{
        try{
            assert StringUtils.isNotBlank(key) : "参数key不能为空";
            checkServerInfo(serverInfo);
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            // Existence is reported as whatever String the service returns, not as a boolean.
            return redisServer.isExist(key,sessionId);
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 创建一个key
     * @param sessionId 用户登陆session
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public String generateKey(String sessionId,ServerInfo serverInfo) throws Exception{
        try{
            // No key argument exists here, so only the server details are checked before the
            // service is asked for a new key.
            checkServerInfo(serverInfo);
            IApplicationCacheServer.Client redisServer = (IApplicationCacheServer.Client) serverInfo.getClient(IApplicationCacheServer.class.getName());
            return redisServer.generateKey(sessionId);
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }
}
