/*
 * Holds the server-detail check each client class runs before looking up a remote service client.
 */
package com.galveza.SDK.client;

import org.apache.commons.lang3.StringUtils;

public class BaseClient {
	/**
	 * 检查socket服务端信息
	 * @param serverInfo socket服务端信息
	 */
	public  static void checkServerInfo(ServerInfo serverInfo) {
		// Assertion-only checks, so with assertions disabled this method does nothing.
		assert serverInfo != null : "服务端信息不能为空";
		assert StringUtils.isNotBlank(serverInfo.getHost()) : "服务端host不能为空";
		assert serverInfo.getPort() != null : "服务端port不能为空";
	}
}
