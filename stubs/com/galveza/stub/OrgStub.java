package com.galveza.stub;

import com.galveza.SDK.inter.IOrgCacheServer;
import com.galveza.SDK.inter.IOrganizationServer;
import com.galveza.SDK.inter.OrganizationServerEntity;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the Galveza platform server's organization and org cache services: org nodes and appointments
 * in memory, the org tree built from them.
 */
class OrgStub implements IOrganizationServer.Iface, IOrgCacheServer.Iface {
	private record Node(int id, int parent, String type, String level, String order, String name, String entId) {
	}

	/** An appointment: the user holds the role (an org node's id) as its main or a part job. */
	private record Appoint(String userId, String roleId, String roleType, String entId) {
	}

	private final Map<Integer, Node> nodes = new TreeMap<>();
	private final Set<Appoint> appoints = new LinkedHashSet<>();
	private int lastId;

	@Override
	public synchronized String createOrgNode(int parent, String type, String level, String order, String name, String entId) {
		int id = ++lastId;
		nodes.put(id, new Node(id, parent, type, level, order, name, entId));
		return String.valueOf(id);
	}

	@Override
	public synchronized String updateOrgNode(int parent, int orgId, String type, String level, String order, String name, String entId) {
		if (find(orgId, entId) == null) {
			return PlatformServer.refused("no org node " + orgId + " in " + entId);
		}
		nodes.put(orgId, new Node(orgId, parent, type, level, order, name, entId));
		return "true";
	}

	@Override
	public synchronized String deleteOrgNode(int orgId, String entId) {
		if (find(orgId, entId) == null) {
			return PlatformServer.refused("no org node " + orgId + " in " + entId);
		}
		nodes.remove(orgId);
		return "true";
	}

	@Override
	public synchronized String moveOrgNode(int parent, int orgId, String entId) {
		Node node = find(orgId, entId);
		if (node == null) {
			return PlatformServer.refused("no org node " + orgId + " in " + entId);
		}
		return updateOrgNode(parent, orgId, node.type(), node.level(), node.order(), node.name(), entId);
	}

	@Override
	public synchronized String addOrgAppoint(int mainJob, String userId, String entId, List<String> partJob) {
		return String.valueOf(appoint(mainJob, userId, entId, partJob));
	}

	@Override
	public synchronized String updateOrgAppoint(int mainJob, String oldUserId, String oldRoleId, String oldRoleType, String newUserId,
			String entId, List<String> partJob) {
		if (!appoints.remove(new Appoint(oldUserId, oldRoleId, oldRoleType, entId))) {
			return PlatformServer.refused("no appointment of " + oldUserId + " to " + oldRoleType + " job " + oldRoleId);
		}
		return String.valueOf(appoint(mainJob, newUserId, entId, partJob));
	}

	@Override
	public synchronized String deleteOrgAppoint(String userId, String roleId, String roleType, String entId) {
		return appoints.remove(new Appoint(userId, roleId, roleType, entId)) ? "true"
				: PlatformServer.refused("no appointment of " + userId + " to " + roleType + " job " + roleId);
	}

	@Override
	public synchronized String saveOrganization(String entId, OrganizationServerEntity organizationServerEntity) {
		OrganizationServerEntity org = organizationServerEntity;
		nodes.put(org.getId(), new Node(org.getId(), org.getParent(), org.getType(), org.getLevel(), org.getOrder(), org.getName(), entId));
		lastId = Math.max(lastId, org.getId());
		return String.valueOf(org.getId());
	}

	/** The enterprise's org tree as JSON: its nodes nested under their parents, each with its appointed users. */
	@Override
	public synchronized String reBuildOrgCache(String userId, String entId) {
		List<Node> entNodes = nodes.values().stream().filter(node -> Objects.equals(node.entId(), entId)).toList();
		return PlatformServer.GSON.toJson(entNodes.stream().filter(node -> find(node.parent(), entId) == null)
				.map(node -> tree(node, entNodes)).toList());
	}

	private Map<String, Object> tree(Node node, List<Node> entNodes) {
		Map<String, Object> json = new LinkedHashMap<>();
		json.put("id", node.id());
		json.put("type", node.type());
		json.put("level", node.level());
		json.put("order", node.order());
		json.put("name", node.name());
		json.put("users", appoints.stream().filter(a -> a.entId().equals(node.entId()) && a.roleId().equals(String.valueOf(node.id())))
				.toList());
		json.put("children", entNodes.stream().filter(child -> child.parent() == node.id()).map(child -> tree(child, entNodes)).toList());
		return json;
	}

	/** Records the user's main job and each part job; returns how many it recorded. */
	private int appoint(int mainJob, String userId, String entId, List<String> partJob) {
		int before = appoints.size();
		appoints.add(new Appoint(userId, String.valueOf(mainJob), "main", entId));
		for (String job : partJob) {
			appoints.add(new Appoint(userId, job, "part", entId));
		}
		return appoints.size() - before;
	}

	/** The node of that id in that enterprise, or null. */
	private Node find(int orgId, String entId) {
		Node node = nodes.get(orgId);
		return node != null && Objects.equals(node.entId(), entId) ? node : null;
	}
}
