package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

//
// RulesetIDGenerator
//
// A single instance of this class handles generation of Ruleset ID values.
//

public class RulesetIDGenerator
{
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    // SQL statements for prepared statements
    private static final String SQL_GET_NEXT_RULESET_ID =
                                "SELECT lc_ruleset_seq.nextval FROM dual";

    // prepared statements
    private PreparedStatement _psGetNextRulesetID = null;

    // the single instance of this class
    private static Object _lock = new Object();
    private static RulesetIDGenerator _singletonInstance = null;

    //=============================================================================
    // no-args constructor
    //=============================================================================

    private RulesetIDGenerator() throws MetricaCorbaSystemException
    {
        try
        {
            // get connection for creating prepared statements
            Connection connection = DatabaseManager.getInstance().getConnection();

            _psGetNextRulesetID = connection.prepareStatement(SQL_GET_NEXT_RULESET_ID);
        }
        catch (SQLException sqlEx)
        {
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
            throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
        }
    }

    //=============================================================================
    // generateRulesetID() method
    // Generates a unique Ruleset ID for insertion into the DB.
    //=============================================================================

    public synchronized int generateRulesetID() throws MetricaCorbaSystemException
    {
        ResultSet resultSet = null;

        try
        {
            resultSet = _psGetNextRulesetID.executeQuery();
            resultSet.next();

            // return result as integer
            return resultSet.getInt(1);
        }
        catch (SQLException sqlEx)
        {
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
            throw new MetricaCorbaSystemException("Database error occur while generating ruleset ID");
        }
        finally
        {
            WmSqlUtil.close(resultSet);
        }
    }

    //=============================================================================
    // closePreparedStatements() method
    //=============================================================================

    public void closePreparedStatements() throws SQLException
    {
        // close prepared statements
        DatabaseManager.closePreparedStatement(_psGetNextRulesetID);
    }

    //=============================================================================
    // resetInstance() method
    // Use this method to cause the singleton instance to be recreated when it is
    // next requested.
    //=============================================================================

    public static void resetInstance()
    {
        synchronized (_lock)
        {
            _singletonInstance = null;
        }
    }

    //=============================================================================
    // getInstance() method
    // Use this method to retrieve the single instance of the RulesetIDGenerator.
    //=============================================================================

    public static RulesetIDGenerator getInstance() throws MetricaCorbaSystemException
    {
        synchronized (_lock)
        {
            if (_singletonInstance == null)
            {
                _singletonInstance = new RulesetIDGenerator();
            }
            return _singletonInstance;
        }
    }
}
