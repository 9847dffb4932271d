/*
 * Reads and writes rows of the propertyservice_type table as PropertyTypeVO objects through one
 * shared instance with no per-instance state, obtained from getInstance. Each of create,
 * findByPrimaryKey and findAll gets a connection from DBConnectionWrapper and runs one statement.
 * It maps the columns to a PropertyTypeVO and releases its JDBC resources in a finally block.
 * Failures are rethrown as EJB exception types carrying only the original message text.
 */
package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.CreateSysException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/** 
 * wrapper for PropertyType table
 */
public class PropertyTypeDatabaseWrapper {
	private final static String PROPERTY_TYPE_TABLE = "propertyservice_type";
	/**
	 * The finders read select * results by position 1 to 7, so the table's own column order must
	 * match this insert list.
	 */
	private final static String SQL_INSERT =
		"insert into "
			+ PROPERTY_TYPE_TABLE
			+ " (type_name, group_name, "
			+ "java_type,enum_values,display_name,minimum,maximum) values(?,?,?,?,?,?,?)";
	private final static String SQL_FIND_ALL = "select * from " + PROPERTY_TYPE_TABLE;
	private final static String SQL_FIND_BY_PK =
		"select * from " + PROPERTY_TYPE_TABLE + " where type_name = ?";

	/**
	 * Monitor guarding the null check in getInstance.
	 */
	private static Object _lock = new Object();
	/**
	 * Created when the class loads, so the null branch in getInstance runs only if this field is
	 * cleared.
	 */
	private static PropertyTypeDatabaseWrapper _singletonInstance = new PropertyTypeDatabaseWrapper();

	/**
	 * Private CTOR
	 */
	private PropertyTypeDatabaseWrapper() {
	}

	/**
	 * creates a propertyType
	 *
	 * @param typeName param
	 * @param groupName param
	 * @param javaType param
	 * @param enumVals param
	 * @param displayName param
	 * @param min param
	 * @param max param
	 * 
	 * @return PropertyTypeVO
	 */
	public PropertyTypeVO create(
		String typeName,
		String groupName,
		String javaType,
		String enumVals,
		String displayName,
		double min,
		double max)
		throws CreateException {

		Connection con = null;
		PreparedStatement pstmt = null;

		try {
			// A fresh connection per call; nothing is held between calls, and the finally block
			// hands it back even when the insert fails.
			con = DBConnectionWrapper.getInstance().getConnection();
			pstmt = con.prepareStatement(SQL_INSERT);

			pstmt.setString(1, typeName);
			pstmt.setString(2, groupName);
			pstmt.setString(3, javaType);
			pstmt.setString(4, enumVals);
			pstmt.setString(5, displayName);
			pstmt.setDouble(6, min);
			pstmt.setDouble(7, max);

			int rowCount = pstmt.executeUpdate();
			// An insert that affects no rows is reported as a null result rather than as an
			// exception.
			if (rowCount == 0) {
				return null;
			}

			// Built from the arguments, not re-read from the table. The constructor takes
			// displayName before the converted java type, unlike the column order. A javaType or
			// enumVals string that fails conversion is thrown here, after the row is already
			// written.
			return new PropertyTypeVO(
				typeName,
				groupName,
				displayName,
				JavaType.convertString(javaType),
				PropertyTypeVO.convertDBStringToEnumValues(enumVals),
				min,
				max);
		} catch (Exception e) {
			// Only the message text is passed on, so the original exception type and stack trace
			// are not carried into CreateSysException.
			throw new CreateSysException("Error: " + e.getMessage());
		} finally {
			DBConnectionWrapper.getInstance().closeDBResources(pstmt, con);
		}
	}

	/**
	 * Gets the property type identified by the unique <tt>typeName</tt>.
	 *
	 * @param typeName  the name of the property type to get.
	 */
	public PropertyTypeVO findByPrimaryKey(String typeName) throws FinderException {
		Connection con = null;
		PreparedStatement st = null;
		ResultSet rs = null;

		try {
			con = DBConnectionWrapper.getInstance().getConnection();
			st = con.prepareStatement(SQL_FIND_BY_PK);
			st.setString(1, typeName);
			rs = st.executeQuery();

			// type_name is the lookup key, and only the first returned row is mapped.
			if (rs.next()) {
				String typeNameDB = rs.getString(1);
				String groupName = rs.getString(2);
				String javaTypeS = rs.getString(3);
				String enumVals = rs.getString(4);
				String dispName = rs.getString(5);
				double min = rs.getDouble(6);
				double max = rs.getDouble(7);

				PropertyTypeVO pt =
					new PropertyTypeVO(
						typeNameDB,
						groupName,
						dispName,
						JavaType.convertString(javaTypeS),
						PropertyTypeVO.convertDBStringToEnumValues(enumVals),
						min,
						max);
				return pt;
			} else {
				// The catch below also catches this exception and wraps it again, so a missing
				// type "x" reaches callers as "Error: Error getting type [x]".
				throw new FinderException("Error getting type [" + typeName + "]");
			}

		} catch (Exception e) {
			throw new FinderException("Error: " + e.getMessage());
		} finally {
			DBConnectionWrapper.getInstance().closeDBResources(rs, st, con);
		}
	}

	/**
	 * Gets all property types.
	 *
	 */
	public Set findAll() throws FinderException {

		Connection con = null;
		Statement st = null;
		ResultSet rs = null;

		try {
			con = DBConnectionWrapper.getInstance().getConnection();
			st = con.createStatement();
			rs = st.executeQuery(SQL_FIND_ALL);

			// An empty table yields an empty set, not null.
			Set allPropertyTypes = new HashSet();
			while (rs.next()) {
				String typeNameDB = rs.getString(1);
				String groupName = rs.getString(2);
				String javaTypeS = rs.getString(3);
				String enumVals = rs.getString(4);
				String dispName = rs.getString(5);
				double min = rs.getDouble(6);
				double max = rs.getDouble(7);

				PropertyTypeVO pt =
					new PropertyTypeVO(
						typeNameDB,
						groupName,
						dispName,
						JavaType.convertString(javaTypeS),
						PropertyTypeVO.convertDBStringToEnumValues(enumVals),
						min,
						max);
				allPropertyTypes.add(pt);
			}
			return allPropertyTypes;
		} catch (Exception e) {
			throw new FinderException("Error: " + e.getMessage());
		} finally {
			DBConnectionWrapper.getInstance().closeDBResources(rs, st, con);
		}
	}

	/**
	 * Singleton accessor
	 *
	 * @return PropertyTypeDatabaseWrapper
	 */
	public static PropertyTypeDatabaseWrapper getInstance() {
		synchronized (_lock) {
			if (_singletonInstance == null) {
				_singletonInstance = new PropertyTypeDatabaseWrapper();
			}
		}
		return _singletonInstance;
	}

	public static void main(String args[]) {

		try {
			// Uses the private constructor directly; since the class keeps no instance state, this
			// behaves like the shared instance.
			PropertyTypeDatabaseWrapper pt = new PropertyTypeDatabaseWrapper();
			Iterator it = pt.findAll().iterator();
			while (it.hasNext()) {
				System.out.println("****");
				PropertyTypeVO p = (PropertyTypeVO) it.next();
				System.out.println(p.getDisplayName());
				System.out.println(p.getGroup().toString());
				System.out.println(p.getJavaType());
			}
		} catch (Exception e) {
			System.out.println("Something has gone wrong " + e);
		}

		System.out.println("****");
	}
}
