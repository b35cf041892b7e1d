package com.galveza.stub;

import com.galveza.SDK.inter.IApplicationCacheServer;
import com.galveza.SDK.inter.IDataCenterDataSourceServer;
import com.galveza.SDK.inter.IDataCenterFieldServer;
import com.galveza.SDK.inter.IDataCenterRelationServer;
import com.galveza.SDK.inter.IDataCenterServer;
import com.galveza.SDK.inter.IDatapoolServer;
import com.galveza.SDK.inter.IDecodeAndEncodeServer;
import com.galveza.SDK.inter.IGenerateTableIdServer;
import com.galveza.SDK.inter.IOrgCacheServer;
import com.galveza.SDK.inter.IOrganizationServer;
import com.galveza.SDK.inter.IRunTimeTableServer;
import com.galveza.SDK.inter.ISDKSessionCacheServer;
import com.galveza.SDK.inter.ISqlServer;
import com.galveza.SDK.inter.IUserCacheServer;
import com.galveza.SDK.inter.IUserServer;
import com.google.gson.Gson;

import java.net.InetSocketAddress;

import org.apache.thrift.TMultiplexedProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.layered.TFramedTransport;

/**
 * Stand-in for the Galveza platform server, which can't be had here: a small server for tests and tries,
 * not the platform itself. It serves the SDK's services through one TMultiplexedProcessor, each under its
 * interface's class name (the name ServerInfo.getClient multiplexes by), on localhost, with framed transport
 * and the binary protocol, as ServerInfo speaks.
 * Results: structured ones are JSON text, counts and ids plain text; a refused request answers "refused: " and why.
 */
public class PlatformServer {
	static final Gson GSON = new Gson();

	public final TServer server;
	public final int port;

	/** Binds localhost:port (0 takes a free port); serve() or start() answers the calls. */
	public PlatformServer(int port) throws TTransportException {
		TServerSocket socket = new TServerSocket(new InetSocketAddress("localhost", port));
		this.port = socket.getServerSocket().getLocalPort();
		SqlStub sql = new SqlStub();
		TMultiplexedProcessor processor = new TMultiplexedProcessor();
		processor.registerProcessor(ISqlServer.class.getName(), new ISqlServer.Processor<>(sql));
		processor.registerProcessor(IDatapoolServer.class.getName(), new IDatapoolServer.Processor<>(sql));
		SessionCacheStub sessions = new SessionCacheStub();
		processor.registerProcessor(ISDKSessionCacheServer.class.getName(), new ISDKSessionCacheServer.Processor<>(sessions));
		processor.registerProcessor(IRunTimeTableServer.class.getName(), new IRunTimeTableServer.Processor<>(sessions));
		DataCenterStub dataCenter = new DataCenterStub(sessions);
		processor.registerProcessor(IDataCenterServer.class.getName(), new IDataCenterServer.Processor<>(dataCenter));
		processor.registerProcessor(IDataCenterDataSourceServer.class.getName(), new IDataCenterDataSourceServer.Processor<>(dataCenter));
		processor.registerProcessor(IDataCenterFieldServer.class.getName(), new IDataCenterFieldServer.Processor<>(dataCenter));
		processor.registerProcessor(IDataCenterRelationServer.class.getName(), new IDataCenterRelationServer.Processor<>(dataCenter));
		processor.registerProcessor(IApplicationCacheServer.class.getName(),
				new IApplicationCacheServer.Processor<>(new ApplicationCacheStub()));
		processor.registerProcessor(IDecodeAndEncodeServer.class.getName(), new IDecodeAndEncodeServer.Processor<>(new CodecStub()));
		processor.registerProcessor(IGenerateTableIdServer.class.getName(), new IGenerateTableIdServer.Processor<>(new TableIdStub()));
		UserStub users = new UserStub();
		processor.registerProcessor(IUserServer.class.getName(), new IUserServer.Processor<>(users));
		processor.registerProcessor(IUserCacheServer.class.getName(), new IUserCacheServer.Processor<>(users));
		OrgStub organization = new OrgStub();
		processor.registerProcessor(IOrganizationServer.class.getName(), new IOrganizationServer.Processor<>(organization));
		processor.registerProcessor(IOrgCacheServer.class.getName(), new IOrgCacheServer.Processor<>(organization));
		this.server = new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(processor)
				.transportFactory(new TFramedTransport.Factory()).protocolFactory(new TBinaryProtocol.Factory()));
	}

	/** Serves in a daemon thread. */
	public PlatformServer start() {
		Thread thread = new Thread(server::serve, "platform-stand-in");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	/** Work of a handler that may be refused. */
	interface Answer {
		String get() throws Exception;
	}

	/** The answer, or "refused: " and why when the work throws. */
	static String answer(Answer answer) {
		try {
			return answer.get();
		} catch (Exception e) {
			return refused(e.getMessage());
		}
	}

	static String refused(String why) {
		return "refused: " + why;
	}

	/** Arguments: the port (default 9090). */
	public static void main(String[] args) throws Exception {
		PlatformServer platform = new PlatformServer(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
		System.out.println("Galveza platform stand-in listening on localhost:" + platform.port);
		platform.server.serve();
	}
}
