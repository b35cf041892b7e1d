package com.galveza.stub;

import com.galveza.SDK.inter.IGenerateTableIdServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Galveza platform server's table id generator: an id is its kind's prefix and its arguments;
 * appoint ids add a sequence number of the enterprise.
 */
class TableIdStub implements IGenerateTableIdServer.Iface {
	private final Map<String, AtomicInteger> appointSequences = new ConcurrentHashMap<>();

	@Override
	public String generateDataPoolTableId(String entId, String tableId) {
		return String.join("_", "dp", entId, tableId);
	}

	@Override
	public String generateDataPoolHistroyTableId(String entId, String tableId) {
		return String.join("_", "dph", entId, tableId);
	}

	@Override
	public String generateDatacenterTableId(String entId, String tableId) {
		return String.join("_", "dc", entId, tableId);
	}

	@Override
	public String generateWorkflowTableId(String entId, String tableId) {
		return String.join("_", "wf", entId, tableId);
	}

	@Override
	public String generateInformationTableId(String entId, String tableId) {
		return String.join("_", "info", entId, tableId);
	}

	@Override
	public String generateAppTableId(String entId, String tableId) {
		return String.join("_", "app", entId, tableId);
	}

	@Override
	public String generateOrgTableId(String entId, String tableId) {
		return String.join("_", "org", entId, tableId);
	}

	@Override
	public String generateSysTableId(String tableId) {
		return String.join("_", "sys", tableId);
	}

	@Override
	public String generateAppointTableId(String entId) {
		int sequence = appointSequences.computeIfAbsent(entId, id -> new AtomicInteger()).incrementAndGet();
		return String.join("_", "appoint", entId, String.valueOf(sequence));
	}

	@Override
	public String generateEntUserTableId(String entId) {
		return String.join("_", "eu", entId);
	}
}
