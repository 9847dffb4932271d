/*
 * Static helpers for the LCM, sharing no state but two loggers that other classes such as
 * LCMResolver use directly. The file logger is created when the class loads, and the process exits
 * if none is obtained. The server's JNDI name comes from the lcm_baseNaming property plus the
 * output of the OS hostname command. The remaining helpers test strings and ints, append column
 * conditions to SQL text, and compare, copy and print DataSourceID and LoadmapEntry values. Logger
 * settings can also be read from a properties file under WMCROOT.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerFactory;
import com.renlalio.metrica.cs.logservice.LoggerTextFileImpl;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Generic/common functions used within the LCM application.
 */
public class LCMUtils
{
  /**
   * The version string pattern that will be updated by the source
   * control system tags.
   */
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /*
   * Logger obtained from the LoggerFactory for logging messages
   * to a log file.
   */
  public static Logger logger = null;

  /*static initializers*/
  static
  {
    // Runs on the first use of LCMUtils, so that first reference fixes the file logger for the
    // whole process.
    logger = LoggerFactory.getLogger("com.renlalio.metrica.dbloader.lcm");
    if (null == logger)
    {
      System.out.println("Failed to get logger Cannot continue must exit ");
      // Exiting here ends the JVM during class loading, so loading does not complete with a null
      // logger.
      System.exit(-1);
    }
  }

  /* Logger that outputs to the console */
  public static Logger consoleLogger = LoggerFactory.getConsoleLogger("com.renlalio.metrica");

  public static void logToConsoleAndFile(LogMessage logMsg, LogMessageParameters params)
  {
    consoleLogger.log(logMsg, params);
    logger.log(logMsg,params);
  }


  /**
   * Builds the JNDI name this LCM should be bound to in order to
   * comply with the JNDI naming convention <baseName><hostname>.
   * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
   * @return the JNDI name this LCM should be bound to
   */
  public static String getJndiName()  throws MetricaCorbaSystemException
  {
    /* The JNDI name this LCM should be bound to */
    String lcmJndiName = null;
    Property prop = null;
    String baseNaming = null;

    try
    {
      logger.log(LCMLog.OPERATION_START, new LogMessageParameters("getLcmJndiName()"));

      prop = PropertyManager.getProperty("com.renlalio.metrica.dbloader.lcm", "lcm_baseNaming");
      if (null == prop)
      {
        throw new MetricaCorbaSystemException("Property lcm_baseNaming could not be found");
      }
      baseNaming = prop.getValue();
      // The base "B_" and host "h1" give "B_h1", the same form that LCMResolver.getLCM looks up.
      lcmJndiName = new String(baseNaming + getHostName());
      logger.log(LCMLog.OPERATION_END, new LogMessageParameters("getLcmJndiName()"));
    }
    catch (MetricaSystemException ex)
    {
      // The cause is recorded only in the log, because the caller receives a generic
      // MetricaCorbaSystemException.
      logger.log(LCMLog.FATAL_EXCEPTION, ex);
      throw new MetricaCorbaSystemException("Failed to resolve unique name for this LCM");
    }

    return lcmJndiName;
  }

  public static String getHostName() throws MetricaCorbaSystemException
  {
    String hostname = null;
    try
    {
      // The first line of the command's standard output, without its line terminator, becomes the
      // hostname. If the output is empty, readLine gives null and the method throws.
      Process process = Runtime.getRuntime().exec("hostname");
      BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
      try
      {
      hostname = in.readLine();
      if (hostname != null)
      {
        return hostname;
      }
      else
      {
        throw new MetricaCorbaSystemException("Cannot resolve hostname");
      }
      }
      finally
      {
        // The inner finally destroys the process even when one of the closes throws.
        try
        {
          in.close();
          process.getOutputStream().close();
          process.getErrorStream().close();
        }
        finally
        {
          process.destroy();
        }
      }
    }
    catch (IOException ioEx)
    {
      throw new MetricaCorbaSystemException("Failed to obtained hostname");
    }
  }

  /**
   * Returns true for "" or a whitespace-only string such as "  ". Null and any visible text give
   * false.
   */
  public static boolean checkForDefaultString(String str)
  {
    if ( (str != null) && (str.trim().equals("")))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Returns true only when the trimmed value is exactly "*", as with " * ". Null and "**" give
   * false.
   */
  public static boolean checkForAnyString(String str)
  {
    if ( (str != null) && (str.trim().equals("*")))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Zero counts too: 0 gives true, -1 gives false.
   */
  public static boolean checkForPositiveInteger(int intValue)
  {
    if (intValue >= 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * When addAndKeyword is false nothing is inserted before the column, so sql must already end in
   * a space. For example, "WHERE ", "name", "O'Neil", false gives "WHERE name='O''Neil'".
   */
  public static String appendStringColumnAndValueToSqlQuery(String sql, String columnName,
                                                            String columnValue, boolean addAndKeyword)
  {
    String appendedString = null;
    if (addAndKeyword)
    {
      appendedString = new String(sql + " AND " + columnName);
    }
    else
    {
      appendedString = new String(sql + columnName);
    }
    // An empty value means NULL and gives "name IS NULL". A null value throws NullPointerException
    // here.
    if (columnValue.equals(""))
    {
      appendedString += " IS NULL";
    }
    else
    {
      /* Quotes in the value are doubled so it stays a single SQL literal */
      appendedString += ("='" + columnValue.replace("'", "''") + "'");
    }
    return appendedString;
  }

  public static String appendIntColumnAndValueToSqlQuery(String sql, String columnName,
                                                         int columnValue, boolean addAndKeyword)
  {
    // The value is written unquoted, so "x", "id", 5, true gives "x AND id=5".
    if (addAndKeyword)
    {
      return new String(sql + " AND " + columnName + "=" + columnValue);
    }
    else
    {
      return new String(sql + columnName + "=" + columnValue);
    }
  }

  /**
   * Compares the serial id unless ignoreSerialID is set, then the id name, the version and the
   * techpack name and version. It stops at the first difference. Vendor, technology and type are
   * not compared.
   */
  public static boolean compareDataSourceIDs(DataSourceID dataSrcIDOne, DataSourceID dataSrcIDTwo,
                                             boolean ignoreSerialID)
  {
    if ( (!ignoreSerialID) && (dataSrcIDOne.id.id != dataSrcIDTwo.id.id))
    {
      return false;
    }
    if (!dataSrcIDOne.id.name.equals(dataSrcIDTwo.id.name))
    {
      return false;
    }
    if (!dataSrcIDOne.version.equals(dataSrcIDTwo.version))
    {
      return false;
    }
    if (!dataSrcIDOne.techpack.name.equals(dataSrcIDTwo.techpack.name))
    {
      return false;
    }
    if (!dataSrcIDOne.techpack.version.equals(dataSrcIDTwo.techpack.version))
    {
      return false;
    }

    /* The objects are equal */
    return true;
  }

  public static DataSourceID cloneDataSourceID(DataSourceID dataSrcID)
  {
    // The UniqueID and TechpackID are rebuilt so the copy does not share them. Version, vendor,
    // technology and type are passed on as the same references.
    return new DataSourceID(cloneUniqueID(dataSrcID.id),
                            dataSrcID.version,
                            cloneTechpackID(dataSrcID.techpack),
                            dataSrcID.vendor,
                            dataSrcID.technology,
                            dataSrcID.type);
  }

  public static TechpackID cloneTechpackID(TechpackID techpackID)
  {
    return new TechpackID(techpackID.name, techpackID.version);
  }

  public static UniqueID cloneUniqueID(UniqueID uniqueID)
  {
    return new UniqueID(uniqueID.id, uniqueID.name);
  }

  public static String dataSourceIDToString(DataSourceID dataSrcID)
  {
    // Gives the name and version separated by one space, as in "ds 2".
    StringBuffer stringBuffer = new StringBuffer(dataSrcID.id.name);
    stringBuffer.append(" " + dataSrcID.version);
    return stringBuffer.toString();
  }

  public static String loadmapEntryToString(LoadmapEntry entry)
  {
    StringBuffer stringBuffer = new StringBuffer("block: " + entry.blockName);
    stringBuffer.append(", expression: [" + entry.expression + "]\n");
    stringBuffer.append("tableName [" + entry.tableName + "]" +
                        " column: [" + entry.columnName + "]" +
                        " alias [" + entry.columnAlias + "]" +
                        " type [" + entry.columnType + "]" +
                        " order [" + entry.columnOrder + "]\n");
    stringBuffer.append("updateFlag [" + entry.updateFlag + "]" +
                        " defaultValue [" + entry.defaultValue + "]\n");
    stringBuffer.append("validation rule: [" + entry.validationRule + "]" +
                        " active: [" + entry.active + "]\n");
    stringBuffer.append("update [" + entry.update + "]" +
                        " customizedFlag: [" + entry.customisedFlag + "]");
    return stringBuffer.toString();
  }

  public static Map getLoggerPropertiesFromFile()
  {
    Map loggingProperties = new HashMap();

    try
    {
      // The path comes from the WMCROOT system property. If it is unset, the path begins with
      // "null", and a missing file falls to the defaults below.
      FileReader reader = new FileReader(System.getProperty("WMCROOT") + "/conf/lcm/default.properties");
      BufferedReader logConfig = new BufferedReader(reader);
      try
      {
      String line = null;
      StringTokenizer tokenizer = null;

      for (line = logConfig.readLine(); line != null; line = logConfig.readLine())
      {
        // Splitting on "=" skips empty tokens and does not trim. So "a==b" gives a and b, while
        // "key = v" gives "key ", which matches no property name.
        tokenizer = new StringTokenizer(line, "=");
        while (tokenizer.hasMoreTokens())
        {
          String token = tokenizer.nextToken();

          // A matching key consumes the next token as its value, so a value is never tested as a
          // key. A later line with the same key replaces the earlier value.
          if ( (token.equals(LogLevel.getPropertyName())) && tokenizer.hasMoreTokens())
          {
            loggingProperties.put(LogLevel.getPropertyName(), tokenizer.nextElement());
          }
          if ( (token.equals(LoggerType.getPropertyName())) && tokenizer.hasMoreTokens())
          {
            loggingProperties.put(LoggerType.getPropertyName(), tokenizer.nextElement());
          }
          if ( (token.equals(LoggerTextFileImpl.getFileNamePropertyName())) && tokenizer.hasMoreTokens())
          {
            loggingProperties.put(LoggerTextFileImpl.getFileNamePropertyName(), tokenizer.nextElement());
          }
        }
      }
      }
      finally
      {
        logConfig.close();
      }
    }
    catch (FileNotFoundException e1)
    {
      // With no file, logging defaults to DEBUG level on standard output, and no file name is set.
      loggingProperties.put(LogLevel.getPropertyName(), LogLevel.DEBUG.toString());
      loggingProperties.put(LoggerType.getPropertyName(), LoggerType.SYSTEM_OUT.toString());
    }
    catch (IOException e)
    {
      // A read error after some lines were parsed overwrites the level and type with these
      // defaults but keeps any file name already read.
      loggingProperties.put(LogLevel.getPropertyName(), LogLevel.DEBUG.toString());
      loggingProperties.put(LoggerType.getPropertyName(), LoggerType.SYSTEM_OUT.toString());
    }
    return loggingProperties;
  }
}
