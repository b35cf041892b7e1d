/*
 * Forwards organization-tree and appointment requests to a remote Thrift service and returns the
 * service's string reply unchanged. Each public method follows one pattern: assertions on its
 * arguments, then checkServerInfo, then an IOrganizationServer client taken from the caller's
 * ServerInfo, then one remote call. Last, a finally block closes the shared transport when the
 * ServerInfo asks for it. With closeSocket false, one socket stays open across several calls. With
 * the default, each call closes it and the next getClient reopens it.
 */
package com.galveza.SDK.client;

import com.galveza.SDK.inter.IOrganizationServer;
import com.galveza.SDK.inter.OrganizationServerEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrganizationClient extends BaseClient{
	
	/**
	 * Creates a node under parent. The server's result string is returned as it arrives. Thrift
	 * and transport exceptions reach the caller after the finally block has run.
	 */
	public String createOrgNode(Integer parent,String type,String level,String order,String name,String entId,ServerInfo serverInfo)throws Exception{
		try {
			// These assertions run only when the JVM has assertions enabled (-ea); without that,
			// blank values go to the server unchecked. Each message says the named parameter must
			// not be empty.
			assert(StringUtils.isNoneBlank(String.valueOf(parent))):"参数parent不能为空";
			assert(StringUtils.isNotBlank(type)):"参数type不能为空";
			assert(StringUtils.isNotBlank(level)):"参数level不能为空";
			assert(StringUtils.isNotBlank(order)):"参数order不能为空";
			assert(StringUtils.isNotBlank(name)):"参数name不能为空";
			assert(StringUtils.isNotBlank(entId)):"参数entId不能为空";
			// Called before getClient, so anything it rejects fails before a socket is opened or
			// reused.
			checkServerInfo(serverInfo);
			// The interface's class name doubles as the multiplexing service name, so the server
			// must register the organization service under that exact name. The cast matches the
			// IOrganizationServer$Client that getClient builds by reflection.
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.createOrgNode(parent, type, level, order, name, entId);
			return result;
		} finally{
			// Runs on success and on failure. With closeSocket false, the transport stays open for
			// the caller's next request through the same ServerInfo, and the caller is left to
			// close it.
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Same flow as createOrgNode, with orgId also naming the node to change.
	 */
	public String updateOrgNode(Integer parent,Integer orgId,String type,String level,String order,String name,String entId,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNoneBlank(String.valueOf(parent))):"参数parent不能为空";
			assert(StringUtils.isNoneBlank(String.valueOf(orgId))):"参数orgId不能为空";
			assert(StringUtils.isNotBlank(type)):"参数type不能为空";
			assert(StringUtils.isNotBlank(level)):"参数level不能为空";
			assert(StringUtils.isNotBlank(order)):"参数order不能为空";
			assert(StringUtils.isNotBlank(name)):"参数name不能为空";
			assert(StringUtils.isNotBlank(entId)):"参数entId不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.updateOrgNode(parent, orgId, type, level, order, name, entId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Removes node orgId within entId in one remote call.
	 */
	public String deleteOrgNode(Integer orgId,String entId,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNoneBlank(String.valueOf(orgId))):"参数orgId不能为空";
			assert(StringUtils.isNotBlank(entId)):"参数entId不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.deleteOrgNode(orgId, entId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Re-parents node orgId under parent within entId.
	 */
	public String moveOrgNode(Integer parent,Integer orgId,String entId,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNoneBlank(String.valueOf(parent))):"参数parent不能为空";
			assert(StringUtils.isNoneBlank(String.valueOf(orgId))):"参数orgId不能为空";
			assert(StringUtils.isNotBlank(entId)):"参数entId不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.moveOrgNode(parent, orgId, entId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Records an appointment for userId, sending mainJob and the partJob list together in one
	 * call.
	 */
	public String addOrgAppoint(Integer mainJob,String userId,String entId,List<String> partJob,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNoneBlank(String.valueOf(mainJob))):"参数mainJob不能为空";
			assert(StringUtils.isNotBlank(userId)):"参数userId不能为空";
			// A null or empty partJob list fails here only when assertions are on; otherwise it is
			// sent as given.
			assert(partJob!=null&&partJob.size()!=0):"参数partJob不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.addOrgAppoint(mainJob, userId, entId, partJob);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Replaces the appointment identified by oldUserId, oldRoleId and oldRoleType with one for
	 * newUserId. mainJob and partJob go in the same call.
	 */
	public String updateOrgAppoint(Integer mainJob,String oldUserId,String oldRoleId,String oldRoleType,String newUserId,String entId,List<String> partJob,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNoneBlank(String.valueOf(mainJob))):"参数mainJob不能为空";
			assert(StringUtils.isNotBlank(oldUserId)):"参数oldUserId不能为空";
			assert(StringUtils.isNotBlank(oldRoleId)):"参数oldRoleId不能为空";
			assert(StringUtils.isNotBlank(oldRoleType)):"参数oldRoleType不能为空";
			assert(StringUtils.isNotBlank(newUserId)):"参数newUserId不能为空";
			assert(StringUtils.isNotBlank(entId)):"参数entId不能为空";
			assert(partJob!=null&&partJob.size()!=0):"参数partJob不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.updateOrgAppoint(mainJob, oldUserId, oldRoleId, oldRoleType, newUserId, entId, partJob);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Deletes the appointment matching userId, roleId and roleType within entId.
	 */
	public String deleteOrgAppoint(String userId,String roleId,String roleType,String entId,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNotBlank(userId)):"参数userId不能为空";
			assert(StringUtils.isNotBlank(roleId)):"参数roleId不能为空";
			assert(StringUtils.isNotBlank(roleType)):"参数roleType不能为空";
			assert(StringUtils.isNotBlank(entId)):"参数entId不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			String result=organizationServer.deleteOrgAppoint(userId, roleId, roleType, entId);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
	
	/**
	 * Sends a whole OrganizationServerEntity rather than separate fields. The assertions read its
	 * id, level, parent, order, type and name before anything is sent.
	 */
	public String saveOrganization(String entId,OrganizationServerEntity organizationServerEntity,ServerInfo serverInfo)throws Exception{
		try {
			assert(StringUtils.isNotBlank(String.valueOf(organizationServerEntity.getId()))):"参数id不能为空";
			assert(StringUtils.isNotBlank(organizationServerEntity.getLevel())):"参数level不能为空";
			assert(StringUtils.isNotBlank(String.valueOf(organizationServerEntity.getParent()))):"参数parent不能为空";
			assert(StringUtils.isNotBlank(organizationServerEntity.getOrder())):"参数order不能为空";
			assert(StringUtils.isNotBlank(organizationServerEntity.getType())):"参数type不能为空";
			assert(StringUtils.isNotBlank(organizationServerEntity.getName())):"参数name不能为空";
			checkServerInfo(serverInfo);
			IOrganizationServer.Client organizationServer=(IOrganizationServer.Client)serverInfo.getClient(IOrganizationServer.class.getName());
			// entId travels beside the entity rather than inside it.
			String result=organizationServer.saveOrganization(entId,organizationServerEntity);
			return result;
		} finally{
			if(serverInfo.getCloseSocket()){
				serverInfo.close();
			}
		}
	}
}
