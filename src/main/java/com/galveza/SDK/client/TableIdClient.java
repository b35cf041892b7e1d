/*
 * Requests generated table IDs from a remote IGenerateTableIdServer, one static wrapper per table
 * category, each built the same way. Each wrapper optionally asserts its string arguments, calls
 * the inherited checkServerInfo, looks up the remote client in the ServerInfo by the interface's
 * class name, forwards the arguments to one remote generator and returns its string unchanged. A
 * finally block then closes the ServerInfo when its getCloseSocket flag is set, whether the remote
 * call returned or threw. The class keeps no state of its own; all connection state lives in the
 * ServerInfo passed in.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IGenerateTableIdServer;

import org.apache.commons.lang3.StringUtils;

/**
 * 表id生成器
 */
public class TableIdClient extends BaseClient
{

    /**
     * 生成数据中心里面的自定义表tableId
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateDataPoolTableId(String entId, String tableId, ServerInfo serverInfo) throws Exception
    {
        // The try covers the checks as well as the remote call, so a failed assertion or a failed
        // checkServerInfo still reaches the finally block below.
        try
        {
            // Java assert statements only run when assertions are enabled on the JVM, for example
            // with -ea; otherwise blank or null IDs reach the remote call untested. When they are
            // enabled, isNotBlank rejects null, empty and whitespace-only text, so an entId of "
            // " raises an AssertionError carrying this message.
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            // getClient is keyed by the fully qualified interface name, and its result is cast to
            // the Client type; if the ServerInfo returns an object of another type for that key,
            // the cast throws ClassCastException.
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // The remote result is evaluated before the finally block runs, so the returned ID is
            // already in hand when the ServerInfo may be closed.
            return generateTableIdServer.generateDataPoolTableId(entId, tableId);
        }
        finally
        {
            // Closing is conditional: close() is called only when getCloseSocket() returns true;
            // otherwise the ServerInfo is left as it was for the caller.
            if (serverInfo.getCloseSocket())
            {
                serverInfo.close();
            }
        }
    }

    /**
     * 生成数据中心里面的历史表id
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateDataPoolHistroyTableId(String entId, String tableId, ServerInfo serverInfo)
            throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // Same flow as generateDataPoolTableId, but it forwards to the remote history-table
            // generator.
            return generateTableIdServer.generateDataPoolHistroyTableId(entId, tableId);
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
     * 生成数据中心表id
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateDatacenterTableId(String entId, String tableId, ServerInfo serverInfo)
            throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // Forwards to the remote datacenter generator; entId and tableId are passed through as
            // given, with no trimming.
            return generateTableIdServer.generateDatacenterTableId(entId, tableId);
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
     * 生成流程中心表id
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateWorkflowTableId(String entId, String tableId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // Forwards to the remote workflow generator with the same two arguments.
            return generateTableIdServer.generateWorkflowTableId(entId, tableId);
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
     * 生成信息中心表id
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateDataflowTableId(String entId, String tableId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // This wrapper forwards to the remote generateInformationTableId, so the Java method
            // name and the remote operation name differ; look for the latter in the server
            // interface.
            return generateTableIdServer.generateInformationTableId(entId, tableId);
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
     * 生成系统表id
     * 
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateSysTableId(String tableId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            // Only tableId is checked here, because this generator takes no enterprise ID.
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            return generateTableIdServer.generateSysTableId(tableId);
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
     * 生成应用中心表id
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateAppTableId(String entId, String tableId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // Forwards to the remote app-center generator.
            return generateTableIdServer.generateAppTableId(entId, tableId);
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
     * 生成组织架构表id
     * 
     * @param entId 企业ID
     * @param tableId 软件代码
     * @throws Exception
     */
    public static String generateOrgTableId(String entId, String tableId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            assert StringUtils.isNotBlank(tableId) : "参数tableId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            // Forwards to the remote org-structure generator.
            return generateTableIdServer.generateOrgTableId(entId, tableId);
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
     * 生成自定义指派规则id
     * 
     * @param entId 企业ID
     * @throws Exception
     */
    public static String generateAppointTableId(String entId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            // Takes only entId, which is the sole argument sent to the remote
            // generateAppointTableId.
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            return generateTableIdServer.generateAppointTableId(entId);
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
     * 生成用户扩展表id
     * 
     * @param entId 企业ID
     * @throws Exception
     */
    public static String generateEntUserTableId(String entId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            // As in generateAppointTableId, only entId is checked and forwarded.
            assert StringUtils.isNotBlank(entId) : "参数entId不能为空";
            checkServerInfo(serverInfo);
            IGenerateTableIdServer.Client generateTableIdServer = (IGenerateTableIdServer.Client) serverInfo
                    .getClient(IGenerateTableIdServer.class.getName());
            return generateTableIdServer.generateEntUserTableId(entId);
        }
        finally
        {
            if (serverInfo.getCloseSocket())
            {
                // The close sits in finally, so a remote exception still triggers close() when
                // getCloseSocket() is set; the exception then propagates to the caller.
                serverInfo.close();
            }
        }
    }
}
