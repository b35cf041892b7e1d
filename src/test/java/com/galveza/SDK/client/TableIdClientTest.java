package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class TableIdClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();

	@Test
	void kindsAndAppointCallsGiveDifferentIds() throws Exception {
		// The same enterprise and table give different ids for data center and workflow, and two
		// appoint calls for one enterprise differ too.
		assertNotEquals(TableIdClient.generateDatacenterTableId("e1", "t1", serverInfo),
				TableIdClient.generateWorkflowTableId("e1", "t1", serverInfo));
		assertNotEquals(TableIdClient.generateAppointTableId("e1", serverInfo),
				TableIdClient.generateAppointTableId("e1", serverInfo));
	}
}
