/*
 * Stores and reads alarm templates in the ALARM_TEMPLATES table over JDBC, keyed by context id,
 * template name and version id, with the XML body held as a CLOB. Each public method takes its own
 * connection from the base class, runs one or two prepared statements, and releases the result
 * set, statement and connection in a finally block through closeDBResources. Before inserting,
 * createTemplate parses the XML with getMappedFields and parseXmlFile and, when the document names
 * a mapped report, checks that a matching row exists in PM_DOCUMENT. SQL failures are logged and,
 * like XML read failures, rethrown as PersistenceDAOSystemException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AlarmTemplateJdbcDAO
	extends AlarmServiceBaseDAO
	implements AlarmTemplateDAO, AlarmServiceJdbcDAOConstants
{
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
  /**
   * One logger is shared by all instances; only SQL exceptions are written to it, while XML read
   * failures are rethrown without logging.
   */
  private static final Logger _log =
    LogManager.getLogger( "com.renlalio.metrica.alarms.alarmservice" );

  /**
   * Protected, so instances are created only from this package or from subclasses.
   */
  protected AlarmTemplateJdbcDAO()
  {
  }

  /**
   * Inserts one template row, first checking the XML's mapped report against PM_DOCUMENT when such
   * a mapping is present; the insert itself is identical on both paths.
   */
  public void createTemplate(
      String template_name, 
      int context_id, 
      String version_id, 
      Timestamp time_stamp,
      char[] xml_document)

      throws PersistenceDAOSystemException
  {
    // The connection is obtained before the try, so if getConnection throws, the finally block
    // does not run and there is nothing to close.
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;	
    ResultSet resultSet = null;
	  
    String strXML = new String(xml_document);

    Map mapReportFolderId = null;
	
    String documentId = null;
    
    try {
		// Returns null when the XML cannot be parsed, or a map holding REPORTID and FOLDERID for
		// whichever mapping elements were found.
		mapReportFolderId = getMappedFields(strXML);
		// An unparseable document becomes an IOException so that it reaches the catch below and
		// leaves as PersistenceDAOSystemException with the "Error reading the xml document"
		// message.
		if (mapReportFolderId == null) {
			throw new IOException("The xml document could not be parsed");
		}
		// An empty map means the XML has no mapped report, so the existence check is skipped and
		// the row is inserted directly.
		if (!mapReportFolderId.isEmpty()) {
			// If only one of the two mapping elements was present, the missing key yields null
			// here and that null is bound into the query.
			String reportId = (String) mapReportFolderId.get("REPORTID");
    		String folderId = (String) mapReportFolderId.get("FOLDERID");
    		String SQL = "select * from PM_DOCUMENT where DOCUMENT_ID=? " +
                			"and PARENT_DOC_ID=? ";

        	ResultSet rs = null;
        
			preparedStatement = connection.prepareStatement(SQL);  
			preparedStatement.setString(1, reportId);
			preparedStatement.setString(2, folderId);
			// resultSet is assigned as well so that the finally block can close it if an exception
			// occurs before the explicit close below.
			resultSet = rs = preparedStatement.executeQuery();
        
			// For example, MappedReportID R1 and MappedReportFolderName F1 pass only if
			// PM_DOCUMENT has a row with DOCUMENT_ID R1 and PARENT_DOC_ID F1.
			if (rs.next()) {  
				// The first statement is closed before the variable is reused; otherwise the
				// finally block would close only the insert statement and this one would stay
				// open.
				rs.close();
				preparedStatement.close();
				preparedStatement =
				connection.prepareStatement("INSERT INTO ALARM_TEMPLATES( CONTEXT_ID, TEMPLATE_NAME, TIME_STAMP, VERSION_ID, XML_DOCUMENT) VALUES (?,?,?,?,?)") ;
				
				preparedStatement.setInt( 1, context_id);
        	
				preparedStatement.setString(2,template_name);
        	        	
				preparedStatement.setTimestamp(3,time_stamp);
	        	
				preparedStatement.setString(4,version_id);
  
    			preparedStatement.setClob(5,charArrayToClob(xml_document));

        		preparedStatement.executeUpdate();
			}	
			else
			{
				// Thrown as SQLException so that the caller receives it through the same logging
				// and wrapping path as a database failure.
				throw new SQLException("Report Not Exists "+reportId);
			}
       	}
    	else {
    		preparedStatement =
    		connection.prepareStatement("INSERT INTO ALARM_TEMPLATES( CONTEXT_ID, TEMPLATE_NAME, TIME_STAMP, VERSION_ID, XML_DOCUMENT) VALUES (?,?,?,?,?)") ;
    				
    		preparedStatement.setInt( 1, context_id);
        	
    		preparedStatement.setString(2,template_name);
        	        	
    		preparedStatement.setTimestamp(3,time_stamp);
	        	
    		preparedStatement.setString(4,version_id);
  
    		preparedStatement.setClob(5,charArrayToClob(xml_document));
  
    		preparedStatement.executeUpdate();
		}	
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException(
	"Error creating AlarmTemplate : "+exception.getMessage(),exception);
    }
    catch (IOException exception)
    {
      throw new PersistenceDAOSystemException(
	    "Error reading the xml document : "+ exception.getMessage(),exception);
    }
    finally
    {
      // Closes whatever the last assigned result set and statement are, together with the
      // connection, on success and on failure alike.
      closeDBResources(resultSet, preparedStatement, connection);
    }
  }
   
  /**
   * Reads only the direct children of the root that are named General, and within them only their
   * direct children named MappedReportID and MappedReportFolderName. Each value is the text of the
   * element's first child node. Repeated elements overwrite earlier values, so the last one wins,
   * and elements without children are skipped.
   */
  private Map getMappedFields(String fragment) {
	Document doc = parseXmlFile(fragment, false);
	if (doc == null) {
		// A null result tells createTemplate that parsing failed, which is different from an empty
		// map.
		return null;
	}
	Element element = doc.getDocumentElement();
	
	NodeList list = element.getChildNodes();
	
	String strMappedReportId = null;
	String strName = null;
	Map map = new HashMap();
     for (int i=0;i < list.getLength(); i++) {
		Node node = list.item(i);
		String name = node.getNodeName();
     	if(name.equals("General")){
			NodeList nodelist1 = node.getChildNodes();
     		for (int j=0;j < nodelist1.getLength(); j++) {
				Node node1 = nodelist1.item(j);
				// The null check keeps a missing item from failing; it then falls back to an empty
				// name that matches neither element.
				name = node1 !=null ? node1.getNodeName() : "";
   				if(name.equals("MappedReportID")){	
   					if(node1.getChildNodes().item(0) != null){
   						strName = node1.getChildNodes().item(0).getNodeValue();
   						map.put("REPORTID",strName);
   					}	
				}
				if(name.equals("MappedReportFolderName")){
					if(node1.getChildNodes().item(0) != null){
						strName = node1.getChildNodes().item(0).getNodeValue();
						map.put("FOLDERID",strName);
					}
    			}
			}
   		}
	}
	return map;
  }
  
  /**
   * Returns null on a parse error, on an I/O error, or when the factory rejects a feature or
   * configuration, so callers cannot tell these cases apart. The validating flag is passed
   * straight to the factory; createTemplate always passes false.
   */
  public static Document parseXmlFile(String fragment, boolean validating){
     try{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(validating);
			// do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			
			DocumentBuilder db = dbf.newDocumentBuilder();
			// The string is read through a StringReader, so the parser sees its characters
			// directly rather than any byte encoding.
			Document doc = db.parse(new InputSource(new StringReader(fragment)));
			return doc;
    	}catch(SAXException se){
		}
		catch(ParserConfigurationException pce){
		}
		catch(IOException ioe){
    	}
		return null;	
   }
   
  /**
   * Removes the row matching context, name and version. Matching no row is not an error, because
   * the update count is ignored.
   */
  public void deleteAlarmTemplate(
    String templateId, 
    int contextId, 
    String versionId)
    throws PersistenceDAOSystemException
  {
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;
    // Never assigned, so closeDBResources receives null for the result set here.
    ResultSet resultSet = null;
    try
    {
      preparedStatement = connection.prepareStatement(
	"DELETE FROM ALARM_TEMPLATES WHERE CONTEXT_ID=? AND TEMPLATE_NAME=? AND VERSION_ID=?");
      preparedStatement.setInt(1, contextId);
      preparedStatement.setString(2, templateId);
      preparedStatement.setString(3, versionId);
	  
      preparedStatement.executeUpdate();
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException( 
				"Error deleting the AlarmTemplate ", exception);
    }
    finally 
    {
      closeDBResources(resultSet, preparedStatement, connection);
    }
  }

  /**
   * Same delete as the overload above, with the three key values taken from the template object.
   */
  public void deleteAlarmTemplate(AlarmTemplate alarmTemplate) 
    throws PersistenceDAOSystemException
  {
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    try
    {
      preparedStatement = connection.prepareStatement(
	"DELETE FROM ALARM_TEMPLATES WHERE CONTEXT_ID=? AND TEMPLATE_NAME=? AND VERSION_ID=?");
	preparedStatement.setInt(1, alarmTemplate.getContext_id() );
	preparedStatement.setString(2, alarmTemplate.getTemplate_name() );
	preparedStatement.setString(3, alarmTemplate.getVersion_id() );
	  
      preparedStatement.executeUpdate();
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException(
				"Error deleting the AlarmTemplate ", exception);
    }
    finally 
    {
      closeDBResources(resultSet, preparedStatement, connection);
    }
  }

  /**
   * Returns null when no row matches; if several rows matched, only the first would be used.
   */
  public AlarmTemplate findByPrimaryKey(AlarmTemplatePK alarmTemplatePK)
	throws PersistenceDAOSystemException
  {
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    AlarmTemplate alarmTemplate = null;
    try
    {
      // The bind order here is name, context, version, unlike the delete statement, so the setters
      // below follow this order.
      preparedStatement = connection.prepareStatement("SELECT CONTEXT_ID, TEMPLATE_NAME, TIME_STAMP, VERSION_ID, XML_DOCUMENT FROM ALARM_TEMPLATES WHERE TEMPLATE_NAME =? AND CONTEXT_ID=? AND VERSION_ID=?");
      preparedStatement.setString(      1, 
                                  alarmTemplatePK.getTemplate_id()          );
      preparedStatement.setInt(         2, 
                                  alarmTemplatePK.getContext_id()           );
      preparedStatement.setString(      3, 
                                  alarmTemplatePK.getVersion_id()           );

      resultSet = preparedStatement.executeQuery();
      if (resultSet.next())
      {
           // The CLOB is read first; clobToString may throw IOException, which is handled by the
           // IOException catch below.
           String c =  clobToString(resultSet.getClob(5));

	  // Columns are read by position, matching the order of the SELECT list: context, name, time
	  // stamp, version, document.
	  alarmTemplate = 
	    new AlarmTemplate(
		resultSet.getInt (1),
		resultSet.getString(2),
		resultSet.getTimestamp(3),
		resultSet.getString(4),
		c.toCharArray());
      }
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException(
				"Error retriving the alarm template ", exception);
    }
    catch(IOException exception)
    {
      throw new PersistenceDAOSystemException(
		    "Error reading the xml document ", exception);
    }
    finally 
    {
      closeDBResources(resultSet, preparedStatement, connection);
    }

    return alarmTemplate; 
  }

  /**
   * Returns every version stored for one template name in one context, as an empty list when there
   * are none. With no ORDER BY, the order of the list depends on the database.
   */
  public Collection findAllVersions(
    String templateId, 
    int contextId)
	throws PersistenceDAOSystemException
  {
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    // Created before the query so that the method returns an empty collection, not null, when
    // nothing matches.
    Collection alarmTemplates = new ArrayList();
    try
    {
      preparedStatement =
	connection.prepareStatement("SELECT CONTEXT_ID, TEMPLATE_NAME, TIME_STAMP, VERSION_ID, XML_DOCUMENT FROM ALARM_TEMPLATES WHERE TEMPLATE_NAME =? AND CONTEXT_ID=? ");
      preparedStatement.setString(1, templateId);
      preparedStatement.setInt(2, contextId);
 
      resultSet = preparedStatement.executeQuery();
      while (resultSet.next())
      {
           String c =  clobToString(resultSet.getClob(5));
         
		alarmTemplates.add( new AlarmTemplate(
	  	  resultSet.getInt (1),
	  	  resultSet.getString(2),
	  	  resultSet.getTimestamp(3),
	  	  resultSet.getString(4),
	  	  c.toCharArray()));
      }
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException(
        "Error finding the template versions ", exception);
    }
    catch(IOException ioe)
    {
      throw new PersistenceDAOSystemException(
		    "Error reading the xml document ", ioe);
    }

    finally 
    {
      closeDBResources(resultSet, preparedStatement, connection);
    }
    return alarmTemplates; 

  }

  /**
   * Returns all templates of every name and version within one context.
   */
  public Collection findByContext(int contextId)
	throws PersistenceDAOSystemException
  {
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    Collection alarmTemplates = new ArrayList();
    try
    {
      preparedStatement =
	connection.prepareStatement("SELECT CONTEXT_ID, TEMPLATE_NAME, TIME_STAMP, VERSION_ID, XML_DOCUMENT FROM ALARM_TEMPLATES WHERE CONTEXT_ID=? ");
      preparedStatement.setInt(1, contextId);
 
      resultSet = preparedStatement.executeQuery();
      while (resultSet.next())
      {
          String c =  clobToString(resultSet.getClob(5));
	  alarmTemplates.add( new AlarmTemplate(
	  	resultSet.getInt (1),
	  	resultSet.getString(2),
	  	resultSet.getTimestamp(3),
	  	resultSet.getString(4),
	  	c.toCharArray()));
      }
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException(
        "Error finding the context ", exception);
    }
    catch(IOException ioe)
    {
      throw new PersistenceDAOSystemException(
		"Error reading the xml document ", ioe);
    }
    finally 
    {
      closeDBResources(resultSet, preparedStatement, connection);
    }
    return alarmTemplates; 
  }

  /**
   * Loads every row in the table, each with its full XML document, into memory at once.
   */
  public Collection getAllTemplates() throws PersistenceDAOSystemException
  {
    Connection connection = getConnection();
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    Collection alarmTemplates = new ArrayList();

    try {
      preparedStatement =
        connection.prepareStatement("SELECT CONTEXT_ID, TEMPLATE_NAME, TIME_STAMP, VERSION_ID, XML_DOCUMENT FROM ALARM_TEMPLATES");
      resultSet = preparedStatement.executeQuery();
      while (resultSet.next())
      {
          String c =  clobToString(resultSet.getClob(5));

          alarmTemplates.add(
	    new AlarmTemplate(
		    resultSet.getInt(1),
		    resultSet.getString(2),
		    resultSet.getTimestamp(3),
		    resultSet.getString(4),
		    c.toCharArray()) 
	    );
      }
    }
    catch (SQLException exception)
    {
      _log.log( AlarmServiceLog.SQL_EXCEPTION, exception);
      throw new PersistenceDAOSystemException(
	"Error in finding the alarm templates ", exception);
    }
    catch(IOException ioe)
    {
     throw new PersistenceDAOSystemException(
	"Error reading the xml document ", ioe);
    }
    finally 
    {
      // The collection is returned only after resources are closed, and only if no exception was
      // thrown.
      closeDBResources(resultSet, preparedStatement, connection);
    }
    return alarmTemplates; 
  }

}
