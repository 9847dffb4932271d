package com.renlalio.metrica.cs.util.db;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Static helpers that close JDBC resources. Each one does nothing for a null argument and wraps
 * any SQLException in MetricaSystemException.
 */
public class ResourceHelper
{

	// private constructor for helper
	private ResourceHelper()
	{
	}

	/**
	 * Closes database resources.
	 * 
	 * @param rs
	 *            The <code>ResultSet</code>.
	 * @param ps
	 *            The <code>PreparedStatement</code>.
	 * @param con
	 *            The <code>Connection</code>.
	 * @throws MetricaSystemException
	 *             If an error occurs closing the resources.
	 */
	public static void closeDBResources(ResultSet rs, Statement ps, Connection con)
			throws MetricaSystemException
	{
		// Closes the result set, then the statement, then the connection. An exception from an
		// earlier close propagates, but the later closes are still attempted.
		try
		{
			closeResultSet(rs);
		} finally
		{
			try
			{
				closeStatement(ps);
			} finally
			{
				closeConnection(con);
			}
		}
	}

	/**
	 * Closes a <code>ResultSet</code>.
	 * 
	 * @param rs
	 *            The <code>ResultSet</code>.
	 * @throws MetricaSystemException
	 *             If an error occurs closing the resultset.
	 */
	public static void closeResultSet(ResultSet rs) throws MetricaSystemException
	{
		try
		{
			// Null is accepted so callers can pass whatever was assigned before a failure.
			if (rs != null)
			{
				rs.close();
			}
		} catch (SQLException e)
		{
			throw new MetricaSystemException("Error closing DB resulst set", e);
		} finally
		{
			rs = null;
		}
	}

	/**
	 * Closes a <code>Statement</code>.
	 * 
	 * @param ps
	 *            The <code>Statement</code>.
	 * @throws MetricaSystemException
	 *             If an error occurs closing the Statement.
	 */
	public static void closeStatement(Statement ps) throws MetricaSystemException
	{
		try
		{
			if (ps != null)
			{
				ps.close();
			}
		} catch (SQLException e)
		{
			throw new MetricaSystemException("Error closing DB statement", e);
		} finally
		{
			ps = null;
		}
	}

	/**
	 * Closes a <code>Connection</code>.
	 * 
	 * @param con
	 *            The <code>Connection</code>.
	 * @throws MetricaSystemException
	 *             If an error occurs closing the Connection.
	 */
	public static void closeConnection(Connection con) throws MetricaSystemException
	{
		try
		{
			if (con != null)
			{
				con.close();
			}
		} catch (SQLException e)
		{
			throw new MetricaSystemException("Error closing DB connection", e);
		} finally
		{
			con = null;
		}
	}
}
