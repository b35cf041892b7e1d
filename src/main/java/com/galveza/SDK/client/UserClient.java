/*
 * Exposes remote IUserServer operations as static methods: password encoding, token retrieval,
 * login, and creating, updating, deleting and disabling users. Every method checks the ServerInfo,
 * looks up the IUserServer client in it by interface name, forwards its arguments and returns the
 * remote string unchanged, then closes the ServerInfo in finally when getCloseSocket() is true.
 * Argument checks are Java assert statements, so they run only with JVM assertions enabled;
 * createUser and updateUser also rely on the private userServerEntityIsNotEmpty helper, which is
 * therefore only evaluated in that mode.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IUserServer;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 用户方法封装
 * 
 */
public class UserClient extends BaseClient
{

    /**
     * 密码加密
     * 
     * @param password 密码
     * @param userId 用户id
     * @throws Exception
     */
    public static String encodePassword(String password, String userId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            // No assertions guard password or userId here, so null or blank values go straight to
            // the remote encodePassword.
            checkServerInfo(serverInfo);
            IUserServer.Client client = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            String result = client.encodePassword(password, userId);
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
     * 获取登陆令牌
     * 
     * @throws Exception
     */
    public static String getToken(ServerInfo serverInfo) throws Exception
    {
        try
        {
            checkServerInfo(serverInfo);
            IUserServer.Client client = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            // getToken takes no arguments besides the ServerInfo, so the only precondition is
            // whatever checkServerInfo enforces.
            String result = client.getToken();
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
     * 用户登陆
     * 
     * @param loginUserId 登陆login_user_id
     * @param password 密码
     * @param token 令牌
     * @param clientIp 客户端IP地址
     * @throws Exception
     */
    public static String login(String loginUserId,
                               String password,
                               String token,
                               String clientIp,
                               ServerInfo serverInfo) throws Exception
    {
        try
        {
            // All four login inputs must be non-blank when assertions are on, and the order of the
            // checks decides which message appears; for example, a blank user name and a blank
            // password report only the user-name message.
            assert StringUtils.isNotBlank(loginUserId) : "用户名不能为空";
            assert StringUtils.isNotBlank(password) : "密码不能为空";
            assert StringUtils.isNotBlank(clientIp) : "客户端IP不能为空";
            assert StringUtils.isNotBlank(token) : "token不能为空";
            checkServerInfo(serverInfo);
            IUserServer.Client loginServer = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            // Arguments are forwarded in the remote order loginUserId, password, token, clientIp;
            // swapping token and clientIp would still compile, since all four are String.
            String result = loginServer.login(loginUserId, password, token, clientIp);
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
     * 创建用户
     * 
     * @param mainJob 主岗id
     * @param entId 注册的企业
     * @param userServerEntity 用户数据
     * @param partJobList 副岗列表
     * @throws Exception
     */
    public static String createUser(Integer mainJob,
                                    String entId,
                                    UserServerEntity userServerEntity,
                                    List<Integer> partJobList,
                                    ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(String.valueOf(mainJob)) : "mainJob不能为空";
            assert StringUtils.isNotBlank(entId) : "entId不能为空";
            // partJobList must be non-null and hold at least one entry, so a user with no part-job
            // IDs fails this assertion when assertions are on.
            assert partJobList != null && partJobList.size() != 0 : "partJobList不能为空";
            // The entity check requires every listed field to be filled, so an entity missing any
            // one of them, such as a null email, fails here.
            assert (userServerEntityIsNotEmpty(userServerEntity)) : "userServerEntity不能为空";
            checkServerInfo(serverInfo);
            IUserServer.Client client = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            // mainJob is passed separately from the entity, even though the entity also has a
            // mainJob field; both values are sent as given and are not compared.
            String result = client.createUser(mainJob, entId, userServerEntity, partJobList);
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
     * 修改用户信息
     * 
     * @param mainJob 主岗ID
     * @param entId 加入的企业Id
     * @param userServerEntity 用户信息,userId必填
     * @param partJobList 副岗ID列表
     * @throws Exception
     */
    public static String updateUser(Integer mainJob,
                                    String entId,
                                    UserServerEntity userServerEntity,
                                    List<Integer> partJobList,
                                    ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(String.valueOf(mainJob)) : "mainJob不能为空";
            assert StringUtils.isNotBlank(entId) : "entId不能为空";
            assert partJobList != null && partJobList.size() != 0 : "partJobList不能为空";
            // updateUser applies exactly the same assertions as createUser, so an update must
            // supply a fully populated entity rather than only the changed fields.
            assert (userServerEntityIsNotEmpty(userServerEntity)) : "userServerEntity不能为空";
            checkServerInfo(serverInfo);
            IUserServer.Client client = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            String result = client.updateUser(mainJob, entId, userServerEntity, partJobList);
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
     * 删除用户
     * 
     * @param userId 用户名
     * @param loginUserId 登陆操作员的login_user_id
     * @param entId 企业号
     * @throws Exception
     */
    public static String deleteUser(String userId, String loginUserId, String entId, ServerInfo serverInfo)
            throws Exception
    {
        try
        {
            // loginUserId has no assertion and is forwarded as given, while userId and entId must
            // be non-blank.
            assert StringUtils.isNotBlank(userId) : "userId不能为空";
            assert StringUtils.isNotBlank(entId) : "entId不能为空";
            checkServerInfo(serverInfo);
            IUserServer.Client client = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            String result = client.deleteUser(userId, loginUserId, entId);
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
     * 禁用用户
     * 
     * @param userId 用户id
     * @param entId 企业号
     * @throws Exception
     */
    public static String disableUser(String userId, String entId, ServerInfo serverInfo) throws Exception
    {
        try
        {
            assert StringUtils.isNotBlank(userId) : "userId不能为空";
            assert StringUtils.isNotBlank(entId) : "entId不能为空";
            checkServerInfo(serverInfo);
            IUserServer.Client client = (IUserServer.Client) serverInfo.getClient(IUserServer.class.getName());
            // Forwards userId and entId to the remote disableUser and returns its result string.
            String result = client.disableUser(userId, entId);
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
     * Returns true only if all listed getters are filled: each object-valued getter must be
     * non-null and each numeric one must be non-zero, so a sex, regType or pwGrade of 0 counts as
     * missing. A null userServerEntity makes the first getter call throw NullPointerException. The
     * check tests presence only, so any non-null value passes whatever its content.
     */
    private static boolean userServerEntityIsNotEmpty(UserServerEntity userServerEntity)
    {
        // The conditions are joined with &&, so evaluation stops at the first failing field and
        // the later getters are not called.
        if (userServerEntity.getUserId() != null &&
            userServerEntity.getPassword() != null &&
            userServerEntity.getRealName() != null &&
            userServerEntity.getPinyin() != null &&
            userServerEntity.getAvatar() != null &&
            userServerEntity.getSex() != 0 &&
            userServerEntity.getEmail() != null &&
            userServerEntity.getPhone() != null &&
            userServerEntity.getCreateTime() != null &&
            userServerEntity.getLastLoginTime() != null &&
            userServerEntity.getLastLoginEnterprise() != null &&
            userServerEntity.getLastLoginEnterpriseMobile() != null &&
            userServerEntity.getIsAdWelcome() != 0 &&
            userServerEntity.getBirthday() != null &&
            userServerEntity.getLoginUserId() != null &&
            userServerEntity.getLastModified() != null &&
            userServerEntity.getVerifyTwo() != 0 &&
            userServerEntity.getResetPwd() != 0 &&
            userServerEntity.getTheme() != null &&
            userServerEntity.getRegType() != 0 &&
            userServerEntity.getBirthType() != 0 &&
            userServerEntity.getPwGrade() != 0 &&
            userServerEntity.getLeadNewUser() != null &&
            userServerEntity.getLeadHeader() != null &&
            userServerEntity.getEntryTime() != null &&
            userServerEntity.getQq() != null &&
            userServerEntity.getIdNumber() != null &&
            userServerEntity.getExtNumber() != null &&
            userServerEntity.getMainJob() != null &&
            userServerEntity.getDuty() != null &&
            userServerEntity.getAddress() != null &&
            userServerEntity.getSign() != null &&
            userServerEntity.getIsSecurity() != null)
        {
            return true;
        }
        // Reached when any single field fails, for instance when getIsAdWelcome() returns 0 and
        // every other field is set.
        return false;
    }
}
