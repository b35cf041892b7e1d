/*
 * Starts one PlatformServer for the whole test JVM on a free port and gives each test a ServerInfo
 * pointing at it. A server event handler counts accepted connections in CONNECTIONS, which lets
 * tests see whether calls reuse a connection.
 */
package com.galveza.SDK.client;

import com.galveza.stub.PlatformServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.server.ServerContext;
import org.apache.thrift.server.TServerEventHandler;
import org.apache.thrift.transport.TTransport;

/**
 * The stand-in platform server, started once in-process on a free loopback port for all the tests.
 */
final class StandIn {
	/** Connections the stand-in has accepted so far. */
	static final AtomicInteger CONNECTIONS = new AtomicInteger();
	/**
	 * The static initializer runs start() on first use of the class, so the server starts once and
	 * every test shares its state.
	 */
	private static final PlatformServer PLATFORM = start();

	private StandIn() {
	}

	static ServerInfo serverInfo() {
		return new ServerInfo("localhost", PLATFORM.port);
	}

	private static PlatformServer start() {
		try {
			// Port 0 asks the system for any free port.
			PlatformServer platform = new PlatformServer(0);
			platform.server.setServerEventHandler(new TServerEventHandler() {
				public void preServe() {
				}

				// Thrift calls createContext once for each new client connection; no context per
				// connection is kept, so null is returned.
				public ServerContext createContext(TProtocol input, TProtocol output) {
					CONNECTIONS.incrementAndGet();
					return null;
				}

				public void deleteContext(ServerContext context, TProtocol input, TProtocol output) {
				}

				public void processContext(ServerContext context, TTransport input, TTransport output) {
				}
			});
			return platform.start();
		} catch (Exception e) {
			// A static initializer cannot throw checked exceptions, so failures are wrapped and
			// the class then fails to initialise.
			throw new IllegalStateException(e);
		}
	}
}
