/*
 * Drives OrganizationClient writes (nodes, moves, saves, appointments) and then reads the result
 * back as the JSON tree from OrgCacheClient.reBuildOrgCache. Each test uses its own enterprise id,
 * so the two tests' nodes never appear in each other's tree.
 */
package com.galveza.SDK.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galveza.SDK.inter.OrganizationServerEntity;

import java.util.List;

import org.junit.jupiter.api.Test;

class OrganizationClientTest {
	private final ServerInfo serverInfo = StandIn.serverInfo();
	private final OrganizationClient organization = new OrganizationClient();
	private final OrgCacheClient orgCache = new OrgCacheClient();

	@Test
	void orgNodesAreCreatedUpdatedMovedSavedAndDeleted() throws Exception {
		// createOrgNode answers the new node's id as a decimal string; parent 0 gives a top-level
		// node.
		int sales = Integer.parseInt(organization.createOrgNode(0, "dept", "1", "1", "Sales", "org-e1", serverInfo));
		int north = Integer.parseInt(organization.createOrgNode(0, "dept", "1", "2", "North", "org-e1", serverInfo));
		// The update keeps the node's id and renames it, which shows up as "Sales HQ" in the tree
		// below.
		assertEquals("true", organization.updateOrgNode(0, sales, "dept", "1", "1", "Sales HQ", "org-e1", serverInfo));
		// After this move the final tree shows North as a child of Sales.
		assertEquals("true", organization.moveOrgNode(sales, north, "org-e1", serverInfo));
		// The same move under another enterprise id is refused.
		assertTrue(organization.moveOrgNode(sales, north, "org-e2", serverInfo).startsWith("refused: "));
		// saveOrganization answers the entity's own id 9000; the node is deleted again below, so
		// the final tree has no team node.
		assertEquals("9000", organization.saveOrganization("org-e1", new OrganizationServerEntity(9000, north, "2", "1", "team", "Team A"), serverInfo));
		// A null third constructor argument makes the client throw AssertionError.
		assertThrows(AssertionError.class, () -> organization.saveOrganization("org-e1", new OrganizationServerEntity(9001, north, null, "1", "team", "B"),
				serverInfo));
		assertEquals("true", organization.deleteOrgNode(9000, "org-e1", serverInfo));

		// Each node carries id, type, level, order, name, users and children, with North nested
		// under Sales.
		assertEquals("[{\"id\":" + sales + ",\"type\":\"dept\",\"level\":\"1\",\"order\":\"1\",\"name\":\"Sales HQ\",\"users\":[],\"children\":"
				+ "[{\"id\":" + north + ",\"type\":\"dept\",\"level\":\"1\",\"order\":\"2\",\"name\":\"North\",\"users\":[],\"children\":[]}]}]",
				orgCache.reBuildOrgCache("admin", "org-e1", serverInfo));
	}

	@Test
	void appointmentsAreAddedMovedToAnotherUserAndDeletedInTheTree() throws Exception {
		int main = Integer.parseInt(organization.createOrgNode(0, "dept", "1", "1", "Main", "org-e3", serverInfo));
		// Part is created under Main by passing Main's id as the parent, at level "2".
		int part = Integer.parseInt(organization.createOrgNode(main, "dept", "2", "1", "Part", "org-e3", serverInfo));
		// With Main as the main node and one node in the part list, the answer is "2".
		assertEquals("2", organization.addOrgAppoint(main, "ann", "org-e3", List.of(String.valueOf(part)), serverInfo));
		// A null user id makes the client throw AssertionError.
		assertThrows(AssertionError.class, () -> organization.addOrgAppoint(main, null, "org-e3", List.of(String.valueOf(part)), serverInfo));
		// The appointments move from ann to bob, and the answer is again "2".
		assertEquals("2", organization.updateOrgAppoint(main, "ann", String.valueOf(main), "main", "bob", "org-e3",
				List.of(String.valueOf(part)), serverInfo));
		assertEquals("true", organization.deleteOrgAppoint("ann", String.valueOf(part), "part", "org-e3", serverInfo));

		String tree = orgCache.reBuildOrgCache("admin", "org-e3", serverInfo);
		// Each user entry holds the node's id as roleId in a string, with roleType "main" or
		// "part"; bob still appears on both nodes.
		assertEquals("[{\"id\":" + main + ",\"type\":\"dept\",\"level\":\"1\",\"order\":\"1\",\"name\":\"Main\",\"users\":[{\"userId\":\"bob\","
				+ "\"roleId\":\"" + main + "\",\"roleType\":\"main\",\"entId\":\"org-e3\"}],\"children\":[{\"id\":" + part + ",\"type\":\"dept\","
				+ "\"level\":\"2\",\"order\":\"1\",\"name\":\"Part\",\"users\":[{\"userId\":\"bob\",\"roleId\":\"" + part + "\",\"roleType\":\"part\","
				+ "\"entId\":\"org-e3\"}],\"children\":[]}]}]", tree);
	}
}
