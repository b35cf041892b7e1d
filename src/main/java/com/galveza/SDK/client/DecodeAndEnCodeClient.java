/*
 * Runs 3DES decryption, 3DES encryption and MD5 hashing on a remote service rather than locally.
 * All three methods assert a non-blank text, validate the server details and fetch the same
 * service client by interface name. Each then makes one call and closes the ServerInfo in finally
 * when its close flag is set.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IDecodeAndEncodeServer;

import org.apache.commons.lang3.StringUtils;

/**
 * 加密解密算法服务
 */
public class DecodeAndEnCodeClient extends BaseClient {

    /**
     * 3DES解密
     * @param text 待解密的文本
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public static  String decode3DES(String text, ServerInfo serverInfo) throws  Exception{
        try{
            // With assertions disabled, a blank text is sent to the service unchanged.
            assert StringUtils.isNotBlank(text) : "参数text不能为空";
            checkServerInfo(serverInfo);
            // No key is passed from here, so key handling and the result's encoding are up to the
            // service; this method only forwards text and returns the reply.
            IDecodeAndEncodeServer.Client tripleDESServer = (IDecodeAndEncodeServer.Client) serverInfo.getClient(IDecodeAndEncodeServer.class.getName());
            String result = tripleDESServer.decode3DES(text);
            return result;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * 3DES加密
     * @param text 待加密的文本
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public static  String encode3DES(String text,ServerInfo serverInfo) throws  Exception{
        try{
            assert StringUtils.isNotBlank(text) : "参数text不能为空";
            checkServerInfo(serverInfo);
            IDecodeAndEncodeServer.Client tripleDESServer = (IDecodeAndEncodeServer.Client) serverInfo.getClient(IDecodeAndEncodeServer.class.getName());
            String result = tripleDESServer.encode3DES(text);
            return result;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }

    /**
     * MD5加密
     * @param text 待加密的文本
     * @param serverInfo socket服务端信息
     * @return
     * @throws Exception
     */
    public static  String encodeMD5(String text,ServerInfo serverInfo) throws  Exception{
        try{
            assert StringUtils.isNotBlank(text) : "参数text不能为空";
            checkServerInfo(serverInfo);
            IDecodeAndEncodeServer.Client md5Server = (IDecodeAndEncodeServer.Client) serverInfo.getClient(IDecodeAndEncodeServer.class.getName());
            // MD5 is a one-way hash, so unlike 3DES there is no matching decode method; the result
            // is whatever string form the service returns.
            String result = md5Server.encodeMD5(text);
            return result;
        }finally{
            if(serverInfo.getCloseSocket()){
                serverInfo.close();
            }
        }
    }
}
