package com.galveza.stub;

import com.galveza.SDK.inter.IDataCenterDataSourceServer;
import com.galveza.SDK.inter.IDataCenterFieldServer;
import com.galveza.SDK.inter.IDataCenterRelationServer;
import com.galveza.SDK.inter.IDataCenterServer;
import com.galveza.SDK.inter.SDKDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Galveza platform server's data center services: access-checked rows and field metadata on
 * the stand-in's H2 database, data sources and relations in memory, cache cleaning in the session cache.
 */
class DataCenterStub implements IDataCenterServer.Iface, IDataCenterDataSourceServer.Iface, IDataCenterFieldServer.Iface,
		IDataCenterRelationServer.Iface {
	private record Relation(String entId, String masterTableId, String masterRecordId, String slaveTableId, String slaveRecordId) {
		/** Whether this relation has every value that the probe does not leave blank. */
		boolean matches(Relation probe) {
			return has(probe.entId, entId) && has(probe.masterTableId, masterTableId) && has(probe.masterRecordId, masterRecordId)
					&& has(probe.slaveTableId, slaveTableId) && has(probe.slaveRecordId, slaveRecordId);
		}

		private static boolean has(String probe, String value) {
			return probe == null || probe.isBlank() || probe.equals(value);
		}
	}

	private final SessionCacheStub sessions;
	private final List<SDKDataSource> dataSources = new ArrayList<>();
	private final List<Relation> relations = new ArrayList<>();

	DataCenterStub(SessionCacheStub sessions) {
		this.sessions = sessions;
	}

	/** The rows of the table that pass the row-level check: the row's ENT_ID and USER_ID are the caller's. */
	@Override
	public String getDataWithAccessCheck(String entId, String userId, String tableId) {
		return PlatformServer.answer(() -> Database.query(
				"SELECT * FROM " + SqlStub.name(tableId) + " WHERE ENT_ID = ? AND USER_ID = ?", entId, userId));
	}

	@Override
	public String countDataWithAccessCheck(String entId, String userId, String tableId) {
		return PlatformServer.answer(() -> String.valueOf(Database.rows(
				"SELECT COUNT(*) AS N FROM " + SqlStub.name(tableId) + " WHERE ENT_ID = ? AND USER_ID = ?", entId, userId).get(0).get("N")));
	}

	@Override
	public String cleanCache(String paasSessionId) {
		return String.valueOf(sessions.drop(paasSessionId));
	}

	@Override
	public synchronized String saveDataCenterDataSource(SDKDataSource sdkDataSource) {
		dataSources.add(sdkDataSource.deepCopy());
		return String.valueOf(dataSources.stream().filter(stored -> Objects.equals(stored.getEntId(), sdkDataSource.getEntId())).count());
	}

	@Override
	public synchronized String queryDataCenterDataSource(SDKDataSource sdkDataSource) {
		return PlatformServer.GSON.toJson(matching(sdkDataSource));
	}

	@Override
	public synchronized String deleteDataCenterDataSource(SDKDataSource sdkDataSource) {
		List<SDKDataSource> matching = matching(sdkDataSource);
		dataSources.removeAll(matching);
		return String.valueOf(matching.size());
	}

	/** The stored data sources whose fields equal every field set on the probe. */
	private List<SDKDataSource> matching(SDKDataSource probe) {
		return dataSources.stream().filter(stored -> Arrays.stream(SDKDataSource._Fields.values())
				.allMatch(field -> !probe.isSet(field) || probe.getFieldValue(field).equals(stored.getFieldValue(field)))).toList();
	}

	@Override
	public String queryDataCenterFieldMetadata(String entId, String tableId, String fieldId) {
		return PlatformServer.answer(() -> {
			List<Map<String, Object>> columns = Database.rows("SELECT COLUMN_NAME AS \"name\", DATA_TYPE AS \"type\", IS_NULLABLE AS \"nullable\""
					+ " FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = CURRENT_SCHEMA"
					+ " AND UPPER(TABLE_NAME) = UPPER(?) AND UPPER(COLUMN_NAME) = UPPER(?)", tableId, fieldId);
			if (columns.isEmpty()) {
				throw new IllegalArgumentException("no column " + fieldId + " in table " + tableId);
			}
			return PlatformServer.GSON.toJson(columns.get(0));
		});
	}

	@Override
	public synchronized String saveDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId,
			String slaveRecordId) {
		Relation relation = new Relation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId);
		if (!relations.contains(relation)) {
			relations.add(relation);
		}
		return String.valueOf(relations.stream().filter(stored -> Objects.equals(stored.entId(), entId)).count());
	}

	@Override
	public synchronized String queryDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId,
			String slaveRecordId) {
		Relation probe = new Relation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId);
		return PlatformServer.GSON.toJson(relations.stream().filter(relation -> relation.matches(probe)).toList());
	}

	@Override
	public synchronized String deleteDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId,
			String slaveRecordId) {
		Relation probe = new Relation(entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId);
		int before = relations.size();
		relations.removeIf(relation -> relation.matches(probe));
		return String.valueOf(before - relations.size());
	}
}
