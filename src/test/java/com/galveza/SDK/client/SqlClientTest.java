/*
 * Runs SQL through SqlClient, both as raw statements and as dynamic forms built from column maps
 * and SqlCondtion triples, and checks the change counts and JSON rows that come back. It also
 * checks DatapoolClient's filter by enterprise and how the third ServerInfo argument decides
 * whether calls share a connection.
 */
package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galveza.SDK.inter.SqlCondtion;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class SqlClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();

	@Test
	void statementsCreateInsertQueryUpdateDelete() throws Exception {
		// CREATE TABLE changes no rows, so the answer is "0"; the inserts that follow answer their
		// row counts.
		assertEquals("0", SqlClient.sqlInsert("CREATE TABLE sql_people (id INT PRIMARY KEY, name VARCHAR(20))", serverInfo));
		assertEquals("2", SqlClient.sqlInsert("INSERT INTO sql_people VALUES (1, 'ann'), (2, 'bob')", serverInfo));
		// Column labels come back upper case, INT values as JSON numbers and VARCHAR values as
		// quoted text.
		assertEquals("[{\"ID\":1,\"NAME\":\"ann\"},{\"ID\":2,\"NAME\":\"bob\"}]",
				SqlClient.sqlQuery("SELECT * FROM sql_people ORDER BY id", serverInfo));
		assertEquals("1", SqlClient.sqlUpdate("UPDATE sql_people SET name = 'cy' WHERE id = 2", serverInfo));
		assertEquals("1", SqlClient.sqlDelete("DELETE FROM sql_people WHERE id = 1", serverInfo));
		assertEquals("[{\"ID\":2,\"NAME\":\"cy\"}]", SqlClient.sqlQuery("SELECT * FROM sql_people", serverInfo));
	}

	@Test
	void dynamicStatementsTakeTheirConditions() throws Exception {
		SqlClient.sqlInsert("CREATE TABLE sql_scores (name VARCHAR(20), score INT)", serverInfo);
		// The TreeMap copies give both rows their columns in the same, sorted order.
		List<Map<String, String>> rows = List.of(new TreeMap<>(Map.of("name", "ann", "score", "3")),
				new TreeMap<>(Map.of("name", "bob", "score", "4")));
		assertEquals("2", SqlClient.sqlInsertDynamic(rows, "sql_scores", serverInfo));
		// Only ann's row meets name = 'ann', so one row changes.
		assertEquals("1", SqlClient.sqlUpdateDynamic(Map.of("score", "9"), "sql_scores",
				List.of(new SqlCondtion("name", "=", "ann")), serverInfo));
		// Only ann's score 9 passes score > 5, and it comes back as the number 9 although "9" was
		// passed as text.
		assertEquals("[{\"NAME\":\"ann\",\"SCORE\":9}]", SqlClient.sqlQueryDynamic(List.of("name", "score"), "sql_scores",
				List.of(new SqlCondtion("score", ">", "5")), serverInfo));
		// The like pattern 'b%' removes bob's row only.
		assertEquals("1", SqlClient.sqlDeleteDynamic("sql_scores", List.of(new SqlCondtion("name", "like", "b%")), serverInfo));
		// An empty condition list selects every row, and only ann's is left.
		assertEquals("[{\"NAME\":\"ann\"}]", SqlClient.sqlQueryDynamic(List.of("name"), "sql_scores", List.of(), serverInfo));
	}

	@Test
	void datapoolQueryReturnsTheEnterprisesRows() throws Exception {
		SqlClient.sqlInsert("CREATE TABLE sql_pool (ENT_ID VARCHAR(10), item VARCHAR(10))", serverInfo);
		SqlClient.sqlInsert("INSERT INTO sql_pool VALUES ('e1', 'pen'), ('e2', 'ink')", serverInfo);
		// Only the row whose ENT_ID is 'e1' comes back.
		assertEquals("[{\"ENT_ID\":\"e1\",\"ITEM\":\"pen\"}]", DatapoolClient.queryDatapool("e1", "sql_pool", serverInfo));
	}

	@Test
	void closeSocketDecidesWhetherCallsShareOneConnection() throws Exception {
		// With false as the third argument both queries below share one connection, so the
		// server's count grows by one.
		ServerInfo kept = new ServerInfo("localhost", serverInfo.getPort(), false);
		int before = StandIn.CONNECTIONS.get();
		SqlClient.sqlQuery("SELECT 1", kept);
		SqlClient.sqlQuery("SELECT 2", kept);
		assertEquals(before + 1, StandIn.CONNECTIONS.get());
		kept.close();

		// The two-argument ServerInfo from StandIn connects afresh for each call, so two calls add
		// two connections.
		before = StandIn.CONNECTIONS.get();
		// H2 labels the column of SELECT 1 as "1".
		assertEquals("[{\"1\":1}]", SqlClient.sqlQuery("SELECT 1", serverInfo));
		assertEquals("[{\"2\":2}]", SqlClient.sqlQuery("SELECT 2", serverInfo));
		assertEquals(before + 2, StandIn.CONNECTIONS.get());

		// SQL of only whitespace makes the client throw AssertionError.
		assertThrows(AssertionError.class, () -> SqlClient.sqlQuery(" ", serverInfo));
	}
}
