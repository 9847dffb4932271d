/*
 * Updates the alarm channel name stored for a data source, reaching it from an alarm id through
 * that alarm's ruleset. The constructor prepares two statements on a connection from
 * DatabaseManager, and setTopicName reuses both. It first looks up the ruleset id for the alarm,
 * then updates the data source linked to that ruleset and commits.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LoaderRulesetManager
  {
  private PreparedStatement _psGetRulesetId 	= null;
  private PreparedStatement _psUpdateTopicName 	= null;

  /**
   * Yields the ruleset id for one alarm id, which is bound as the only parameter.
   */
  private static final String SQL_GET_RULESET_ID = "SELECT "+ LCRulesetTableDefinition.RULESET_ID_COL.getName() + 
                                                   " FROM LC_ALARM_DEFINITIONS" +
                                                   " WHERE " + 
					           " ALARM_ID = ?";

  private static final String SQL_DATASRC_ID_FROM_RULESETID = "SELECT "+ LCDataSourceTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName() + 
						  		  " FROM lc_datasource, lc_ruleset" +
						  		  " WHERE " + LCDataSourceTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName() + 
						  		  " = " + LCRulesetTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName() +
									" AND " +
							 		LCRulesetTableDefinition.RULESET_ID_COL.getFullyQualifiedName() + 
							  		" = ?";

  /**
   * Parameter 1 is the new channel name. Parameter 2 is the ruleset id inside the nested select,
   * which joins data source and ruleset to find the data source id that is then compared with =.
   */
  private static final String SQL_UPDATE_TOPIC_NAME = "UPDATE lc_datasource SET " + 
	  			                              LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName() + 
					            	      " = ? " +
  					            	      " WHERE " + LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName() + 
					            	      " = ( " + SQL_DATASRC_ID_FROM_RULESETID + ")";

  public LoaderRulesetManager() throws MetricaCorbaSystemException 
	{
	try 
	  {
      Connection connection = DatabaseManager.getInstance().getConnection();
	    _psGetRulesetId = connection.prepareStatement(SQL_GET_RULESET_ID);

	    _psUpdateTopicName = connection.prepareStatement(SQL_UPDATE_TOPIC_NAME);
      }
    catch(SQLException sqlEx) 
      {
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
      // Any SQLException while preparing is logged and turned into a MetricaCorbaSystemException,
      // so the constructor returns no manager.
      throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
      }
    }

  public void setTopicName (String AlarmId, String topicName) 
	throws MetricaCorbaSystemException 
	{
	ResultSet resultset     = null;
    
	try 
	  {
	  _psGetRulesetId.setString(1, AlarmId);
	  resultset = _psGetRulesetId.executeQuery();

	  // Only the first matching row is used; with no row, the update and commit are skipped and
	  // the call returns without error.
	  if(resultset.next()) 
		{
		int RulesetId = resultset.getInt(LCRulesetTableDefinition.RULESET_ID_COL.getName());
		_psUpdateTopicName.setString(1, topicName);
		_psUpdateTopicName.setInt(2, RulesetId);
		_psUpdateTopicName.executeUpdate();
        
		DatabaseManager.getInstance().commitTransaction();
		}
	 }
    catch(SQLException sqlEx) 
	  {
	  LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
	  // A failure in the query, the update or the commit is logged and rethrown as
	  // MetricaCorbaSystemException; the finally block still closes the result set.
	  throw new MetricaCorbaSystemException("LCM cannot set topic name");
	  }
	finally 
	  {
	  DatabaseManager.closeResultSet(resultset);
	  }
    }
  }
