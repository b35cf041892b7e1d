/*
 * Checks the data center clients: rows filtered by enterprise and user, cache cleaning per
 * session, data sources and relations kept per enterprise id, and column metadata. Counts come
 * back as decimal strings, lists as JSON arrays, and failures as text starting "refused: ". Each
 * test uses its own table names and ids, because every test class talks to the one server StandIn
 * starts.
 */
package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galveza.SDK.inter.SDKDataSource;

import org.junit.jupiter.api.Test;

class DataCenterClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();

	@Test
	void accessCheckedDataHasOnlyTheCallersRows() throws Exception {
		SqlClient.sqlInsert("CREATE TABLE dc_orders (ENT_ID VARCHAR(10), USER_ID VARCHAR(10), item VARCHAR(10))", serverInfo);
		SqlClient.sqlInsert("INSERT INTO dc_orders VALUES ('e1', 'u1', 'pen'), ('e1', 'u2', 'ink'), ('e2', 'u1', 'cap'), ('e1', 'u1', 'pad')",
				serverInfo);
		// Of the four rows only those with ENT_ID 'e1' and USER_ID 'u1' pass, 'pen' and 'pad' in
		// insert order; the unquoted column item comes back as ITEM because H2 upper-cases
		// unquoted identifiers.
		assertEquals("[{\"ENT_ID\":\"e1\",\"USER_ID\":\"u1\",\"ITEM\":\"pen\"},{\"ENT_ID\":\"e1\",\"USER_ID\":\"u1\",\"ITEM\":\"pad\"}]",
				DataCenterClient.getDataCenterDataWithAccessCheck("e1", "u1", "dc_orders", serverInfo));
		// The count covers the same two rows, so "2".
		assertEquals("2", DataCenterClient.countDataCenterDataWithAccessCheck("e1", "u1", "dc_orders", serverInfo));
	}

	@Test
	void cleanCacheDropsTheSessionsEntries() throws Exception {
		SDKSessionCacheClient.save("a", "1", "dc-session", serverInfo);
		SDKSessionCacheClient.save("b", "2", "dc-session", serverInfo);
		// cleanCache answers how many entries the session lost, 2 here, and a later read of one of
		// them is refused.
		assertEquals("2", DataCenterClient.cleanCache("dc-session", serverInfo));
		assertTrue(SDKSessionCacheClient.get("a", "dc-session", serverInfo).startsWith("refused: "));
	}

	@Test
	void dataSourcesAreSavedQueriedAndDeleted() throws Exception {
		// The answer is how many data sources enterprise "ds1" now holds: 1 after the first save,
		// 2 after the second.
		assertEquals("1", DataCenterDataSourceClient.saveDataCenterDataSource(new SDKDataSource().setEntId("ds1").setTableId("t1").setFieldId("f1"),
				serverInfo));
		assertEquals("2", DataCenterDataSourceClient.saveDataCenterDataSource(new SDKDataSource().setEntId("ds1").setTableId("t2").setFieldId("f1"),
				serverInfo));
		// Only entId and tableId are set, so fieldId is not compared and the probe matches the t2
		// source whatever its field.
		SDKDataSource second = new SDKDataSource().setEntId("ds1").setTableId("t2");
		assertEquals("[{\"entId\":\"ds1\",\"tableId\":\"t2\",\"fieldId\":\"f1\"}]",
				DataCenterDataSourceClient.queryDataCenterDataSource(second, serverInfo));
		// Delete answers the number of sources removed, one here.
		assertEquals("1", DataCenterDataSourceClient.deleteDataCenterDataSource(second, serverInfo));
		// With only entId set, the query lists every source left for "ds1", which is just t1.
		assertEquals("[{\"entId\":\"ds1\",\"tableId\":\"t1\",\"fieldId\":\"f1\"}]",
				DataCenterDataSourceClient.queryDataCenterDataSource(new SDKDataSource().setEntId("ds1"), serverInfo));
	}

	@Test
	void fieldMetadataOfAKnownColumnAndAnUnknownOneRefused() throws Exception {
		SqlClient.sqlInsert("CREATE TABLE dc_fields (code VARCHAR(10) NOT NULL)", serverInfo);
		// The lower-case "code" finds the column; its name comes back upper case, VARCHAR is
		// reported as "CHARACTER VARYING" and NOT NULL as nullable "NO".
		assertEquals("{\"name\":\"CODE\",\"type\":\"CHARACTER VARYING\",\"nullable\":\"NO\"}",
				DataCenterFieldClient.queryDataCenterFieldMetadata("e1", "dc_fields", "code", serverInfo));
		// A column the table lacks is refused instead of giving an empty object.
		assertTrue(DataCenterFieldClient.queryDataCenterFieldMetadata("e1", "dc_fields", "missing", serverInfo).startsWith("refused: "));
	}

	@Test
	void relationsAreSavedOnceQueriedByMasterAndDeleted() throws Exception {
		// Saving the same five values twice keeps one relation, and each save answers how many
		// relations "r1" holds: 1, 1, then 2 after a new slave record.
		assertEquals("1", DataCenterRelationClient.saveDataCenterRelation("r1", "orders", "o1", "items", "i1", serverInfo));
		assertEquals("1", DataCenterRelationClient.saveDataCenterRelation("r1", "orders", "o1", "items", "i1", serverInfo));
		assertEquals("2", DataCenterRelationClient.saveDataCenterRelation("r1", "orders", "o1", "items", "i2", serverInfo));
		// Empty strings match any value, so this finds both slave records of master o1.
		String byMaster = DataCenterRelationClient.queryDataCenterRelation("r1", "orders", "o1", "", "", serverInfo);
		assertTrue(byMaster.contains("\"i1\"") && byMaster.contains("\"i2\""));
		// Only entId and slaveRecordId are given, so just the i1 relation is removed and the
		// answer is 1.
		assertEquals("1", DataCenterRelationClient.deleteDataCenterRelation("r1", "", "", "", "i1", serverInfo));
		assertEquals("[{\"entId\":\"r1\",\"masterTableId\":\"orders\",\"masterRecordId\":\"o1\",\"slaveTableId\":\"items\",\"slaveRecordId\":\"i2\"}]",
				DataCenterRelationClient.queryDataCenterRelation("r1", "orders", "", "", "", serverInfo));
	}
}
