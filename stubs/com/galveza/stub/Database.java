package com.galveza.stub;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Galveza platform server's database: an H2 database in memory, shared by the stand-in's services.
 */
class Database {
	private static final String URL = "jdbc:h2:mem:galveza;DB_CLOSE_DELAY=-1";

	/** The rows of a query, each a map from column label to value, as JSON. */
	static String query(String sql, Object... params) throws SQLException {
		return PlatformServer.GSON.toJson(rows(sql, params));
	}

	/** The rows of a query, each a map from column label to value. */
	static List<Map<String, Object>> rows(String sql, Object... params) throws SQLException {
		try (Connection connection = DriverManager.getConnection(URL);
				PreparedStatement statement = prepare(connection, sql, params);
				ResultSet resultSet = statement.executeQuery()) {
			ResultSetMetaData metaData = resultSet.getMetaData();
			List<Map<String, Object>> rows = new ArrayList<>();
			while (resultSet.next()) {
				Map<String, Object> row = new LinkedHashMap<>();
				for (int i = 1; i <= metaData.getColumnCount(); i++) {
					Object value = resultSet.getObject(i);
					row.put(metaData.getColumnLabel(i), value == null || value instanceof Number || value instanceof Boolean ? value : value.toString());
				}
				rows.add(row);
			}
			return rows;
		}
	}

	/** Runs a statement (DDL too) and returns the count of rows changed. */
	static int update(String sql, Object... params) throws SQLException {
		try (Connection connection = DriverManager.getConnection(URL);
				PreparedStatement statement = prepare(connection, sql, params)) {
			return statement.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			statement.setObject(i + 1, params[i]);
		}
		return statement;
	}
}
