/*
 * Holds a Thrift server's address and one lazily opened framed binary connection to it, and hands
 * out typed clients that share that connection. getClient multiplexes each client by its
 * interface's class name, so several services on one port share a socket. close shuts the
 * transport but keeps the protocol, so a later getClient reopens the same socket.
 */
package com.galveza.SDK.client;

import java.lang.reflect.Constructor;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.layered.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

public class ServerInfo {
	private String host;
	private Integer port;
	/**
	 * Socket timeout in milliseconds. The constructors default it to 15 * 1000 = 15000, that is 15
	 * seconds.
	 */
	private Integer timeout;
	/**
	 * The client wrappers read this in their finally blocks: true makes them close the transport
	 * after every call.
	 */
	private Boolean closeSocket;
	/**
	 * Built on the first getClient and reused after that.
	 */
	private TBinaryProtocol protocol;

	public ServerInfo() {

	}

	public ServerInfo(String host, Integer port) {
		this.host = host;
		this.port = port;
		this.timeout = 15 * 1000;
		this.closeSocket = true;
	}

	public ServerInfo(String host, Integer port, Boolean closeSocket) {
		this.host = host;
		this.port = port;
		this.timeout = 15 * 1000;
		this.closeSocket = closeSocket == null ? true : closeSocket;
	}

	public ServerInfo(String host, Integer port, Boolean closeSocket, Integer timeout) {
		this.host = host;
		this.port = port;
		this.timeout = timeout == null ? 15 * 1000 : timeout;
		this.closeSocket = closeSocket == null ? true : closeSocket;
	}

	public TServiceClient getClient(String className) throws Exception {
		// Reopens a transport that close() shut, so one ServerInfo serves call after call.
		if (this.protocol != null && !this.protocol.getTransport().isOpen()) {
			//Open transport.
			this.protocol.getTransport().open();
		}
		TServiceClient client = null;
		if (this.protocol == null) {
			TTransport tTransport=new TSocket(this.host, this.port, this.timeout);
			TFramedTransport tFramedTransport=new TFramedTransport(tTransport);
			// A freshly built TSocket is not open yet, so this branch runs. Opening the framed
			// transport also opens the socket beneath it.
			if(!tTransport.isOpen()){
				tFramedTransport.open();//边界问题 如果前一个服务没有open则open
			}
			this.protocol = new TBinaryProtocol(tFramedTransport);
		}

		//Multiplex by class name
		TMultiplexedProtocol multiplexedProtocol = new TMultiplexedProtocol(protocol,className);
		// Loads the nested Client class Thrift generates, for example IOrganizationServer$Client,
		// and builds it on the multiplexed protocol through its TProtocol constructor.
		Class cl = Class.forName(className + "$Client");
		Constructor<?> constructor = cl.getDeclaredConstructor(TProtocol.class);
		client = (TServiceClient)constructor.newInstance(multiplexedProtocol);

		return client;
	}

	public void close(){
		if(this.protocol != null && this.protocol.getTransport() != null && this.protocol.getTransport().isOpen()){
			this.protocol.getTransport().close();
		}
	}

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }
    
    public Integer getTimeout() {
		return timeout;
	}
    
    public Boolean getCloseSocket() {
		return closeSocket;
	}
}
