package com.renlalio.metrica.cs.util.db;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SerialIdHelper
{

	/** SQL to find the last Informix generated serial id. */
	protected static final String SQL_SELECT_LAST_SERIAL_ID = "SELECT DBINFO( 'sqlca.sqlerrd1') AS LAST_ID FROM systables WHERE tabid = 1";

	/** The last id column. */
	protected static final String COLUMN_LAST_ID = "LAST_ID";

	// private constructor for helper
	private SerialIdHelper()
	{
	}

	/**
	 * Retrieves the last serial id generated from an Informix serial datatype
	 * column.
	 * 
	 * @param con
	 *            The <code>Connection</code> to use.
	 * @return The last serial id generated.
	 * @throws MetricaSystemException
	 *             If an error occurs retrieving the value.
	 */
	public static int getLastSerialId(Connection con) throws MetricaSystemException
	{

		// Stays -1 when the query returns no row.
		int id = -1;

		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			// DBINFO reports the value for the current session, so this must run on the connection
			// that did the insert.
			ps = con.prepareStatement(SQL_SELECT_LAST_SERIAL_ID);
			rs = ps.executeQuery();
			if (rs.next())
			{
				id = rs.getInt(COLUMN_LAST_ID);
			}

		} catch (SQLException e)
		{
			throw new MetricaSystemException("Error retrieving last serial id", e);

		} finally
		{
			// The null connection leaves the caller's connection open; only the statement and
			// result set are closed here.
			ResourceHelper.closeDBResources(rs, ps, null);
		}

		return id;
	}

}
