package com.galveza.stub;

import com.galveza.SDK.inter.IDatapoolServer;
import com.galveza.SDK.inter.ISqlServer;
import com.galveza.SDK.inter.SqlCondtion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Pattern;

/**
 * Stand-in for the Galveza platform server's SQL and datapool services, on the stand-in's H2 database.
 */
class SqlStub implements ISqlServer.Iface, IDatapoolServer.Iface {
	private static final Set<String> OPERATORS = Set.of("=", "<>", "<", ">", "<=", ">=", "like");
	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

	@Override
	public String sqlQuery(String sql) {
		return PlatformServer.answer(() -> Database.query(sql));
	}

	@Override
	public String sqlInsert(String sql) {
		return PlatformServer.answer(() -> String.valueOf(Database.update(sql)));
	}

	@Override
	public String sqlUpdate(String sql) {
		return sqlInsert(sql);
	}

	@Override
	public String sqlDelete(String sql) {
		return sqlInsert(sql);
	}

	@Override
	public String sqlQueryDynamic(List<String> fields, String tableId, List<SqlCondtion> condtions) {
		return PlatformServer.answer(() -> {
			StringJoiner columns = new StringJoiner(", ");
			columns.setEmptyValue("*");
			for (String field : fields == null ? List.<String>of() : fields) {
				columns.add(name(field));
			}
			List<Object> params = new ArrayList<>();
			String sql = "SELECT " + columns + " FROM " + name(tableId) + where(condtions, params);
			return Database.query(sql, params.toArray());
		});
	}

	@Override
	public String sqlInsertDynamic(List<Map<String, String>> fields, String tableId) {
		return PlatformServer.answer(() -> {
			int count = 0;
			for (Map<String, String> row : fields) {
				StringJoiner columns = new StringJoiner(", ");
				StringJoiner marks = new StringJoiner(", ");
				for (String column : row.keySet()) {
					columns.add(name(column));
					marks.add("?");
				}
				count += Database.update("INSERT INTO " + name(tableId) + " (" + columns + ") VALUES (" + marks + ")",
						row.values().toArray());
			}
			return String.valueOf(count);
		});
	}

	@Override
	public String sqlDeleteDynamic(String tableId, List<SqlCondtion> condtions) {
		return PlatformServer.answer(() -> {
			List<Object> params = new ArrayList<>();
			String sql = "DELETE FROM " + name(tableId) + where(condtions, params);
			return String.valueOf(Database.update(sql, params.toArray()));
		});
	}

	@Override
	public String sqlUpdateDynamic(Map<String, String> fields, String tableId, List<SqlCondtion> condtions) {
		return PlatformServer.answer(() -> {
			StringJoiner assignments = new StringJoiner(", ");
			List<Object> params = new ArrayList<>();
			for (Map.Entry<String, String> field : fields.entrySet()) {
				assignments.add(name(field.getKey()) + " = ?");
				params.add(field.getValue());
			}
			String sql = "UPDATE " + name(tableId) + " SET " + assignments + where(condtions, params);
			return String.valueOf(Database.update(sql, params.toArray()));
		});
	}

	@Override
	public String queryDatapool(String entId, String tableId) {
		return PlatformServer.answer(() -> Database.query("SELECT * FROM " + name(tableId) + " WHERE ENT_ID = ?", entId));
	}

	/** The conditions joined with AND, their values added to params; "" when there are none (or null). */
	private static String where(List<SqlCondtion> condtions, List<Object> params) {
		StringJoiner where = new StringJoiner(" AND ", " WHERE ", "");
		where.setEmptyValue("");
		for (SqlCondtion condtion : condtions == null ? List.<SqlCondtion>of() : condtions) {
			String operator = String.valueOf(condtion.getOperator()).trim().toLowerCase();
			if (!OPERATORS.contains(operator)) {
				throw new IllegalArgumentException("operator not allowed: " + condtion.getOperator());
			}
			where.add(name(condtion.getField()) + " " + operator + " ?");
			params.add(condtion.getValue());
		}
		return where.toString();
	}

	/** A table or column name, which a statement can't take as a parameter. */
	static String name(String name) {
		if (name == null || !NAME.matcher(name).matches()) {
			throw new IllegalArgumentException("not a table or column name: " + name);
		}
		return name;
	}
}
