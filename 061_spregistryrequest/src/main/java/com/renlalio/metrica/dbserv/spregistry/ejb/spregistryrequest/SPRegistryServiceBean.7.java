package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.QSConnectionManager;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.QSConnectionManagerStore;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandlerHome;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPProfile;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import javax.ejb.SessionBean;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class SPRegistryServiceBean implements SessionBean {
  
  private transient EJBHomeFactory ejbHomeFactory;
  
  /**
   * Builds "SPR_<name>_<category>" and, for a version above -999, appends "_<version>". Example:
   * name "calc", category "billing", version 3 gives "SPR_calc_billing_3"; with version -999 it
   * gives "SPR_calc_billing". A null name or category throws NullPointerException at the length
   * check.
   */
  private String constructReferenceName(String name, String category,
      int version) {
    
    String method_name = "constructReferenceName";
    
    // start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] { method_name });
    
    String pbr = "SPR";
    String sep = "_";
    int maxNameSize = 80;
    int maxCategorySize = 28;
    String version_specific = "";
    
    // -999 is the "no version" sentinel. The same test further down decides whether the
    // "_<version>" suffix is added, so both tests must change together.
    if (version > -999)
      version_specific = "dbReference";
    else
      version_specific = "non version specific SP name";
    
    // check name and category name
    // If name/category are greater than max size, just truncate name/category.
    if (name.length() > maxNameSize) {
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.INFO_SIZE_OF_STRING, new String[] {
          method_name, "name", new Integer(maxNameSize).toString(),
          version_specific });
      name = name.substring(0, maxNameSize);
    }
    
    // check category name
    if (category.length() > maxCategorySize) {
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.INFO_SIZE_OF_STRING, new String[] {
          method_name, "category", new Integer(maxCategorySize).toString(),
          version_specific });
      category = category.substring(0, maxCategorySize);
    }
    
    // After truncation the unversioned name is at most 3 + 1 + 80 + 1 + 28 = 113 characters. Names
    // sharing their first 80 characters, or categories sharing their first 28, produce the same
    // reference.
    StringBuffer buffer = new StringBuffer();
    
    // Create the string buffer containing the construted name
    // contains the prefix, name and category name
    buffer.append(pbr);
    buffer.append(sep);
    buffer.append(name);
    buffer.append(sep);
    buffer.append(category);
    String reference_name = (buffer.toString());
    if (version > -999) {
      reference_name = reference_name + sep + version;
    }
    
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.CONSTRUCT_NAME, new String[] { method_name,
        reference_name, version_specific, name, category,
        new Integer(version).toString(), });
    
    // done
    return reference_name;
  }
  
  /**
   * Null is detected through the NullPointerException from toCharArray and rethrown as
   * SprDetailsGivenException. Any other exception is treated the same way.
   */
  private char[] checkText(String text) throws SprDetailsGivenException {
    
    // Method Name
    String method_name = "checkText";
    
    // -- start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] { method_name });
    
    char[] checked_text = null;
    
    try {
      checked_text = text.toCharArray();
    } catch (Exception e) {
      // text was null
      CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.STRING_NULL, new String[] {
          method_name, "text char[]" });
      String string = ": text char[] defined as null string";
      // write error message
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {
          method_name, string });
      // Throw exception
      throw new SprDetailsGivenException(method_name + string);
    }
    
    return checked_text;
  }
  
  /**
   * Validates a name or category and returns it lower-cased. Null, empty, or any string with a
   * character outside letters, digits and underscore raises SprDetailsGivenException. stringDesc
   * only labels the messages.
   */
  private String checkNameCat(String stringDesc, String theString)
  throws SprDetailsGivenException {
    
    String method_name = "checkNameCat";
    // -- start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] { method_name });
    // Check that the reference_name does not contain
    // illegal characters.
    
    // create a matcher
    PatternMatcher matcher = new Perl5Matcher();
    PatternCompiler compiler = new Perl5Compiler();
    PatternMatcherInput input = null;
    boolean match = false;
    String pat = "\\w+"; 
    if (theString == null) {
      // text was null
      CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.STRING_NULL, new String[] {
          method_name, stringDesc });
      String string = ": " + stringDesc + " defined as null string";
      // write error message
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {
          method_name, string });
      // Throw exception
      throw new SprDetailsGivenException(method_name + string);
    } else {
      // Matches is the class method which matches the pattern against the
      // input and evaluates to true if they match. 
      input = new PatternMatcherInput(theString);
      Pattern pattern = null;
      try{
        // The pattern is a constant, yet a compile failure is still wrapped as
        // SprDetailsGivenException. The case-insensitive flag has no effect on \w.
        pattern = compiler.compile(pat,Perl5Compiler.CASE_INSENSITIVE_MASK);
      }catch(MalformedPatternException me){
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COMPILE_PATTERN_ERROR, new String[] {
            method_name, pat});
        CommonServicesWrapper.getLogger().log(Log.ERROR, me, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprDetailsGivenException(me.getMessage(),me);
      }
      // matches() requires the whole input to match, not just a substring. So "ab_c" passes while
      // "ab-c" fails, and the empty string fails because + needs at least one character.
      match = matcher.matches(input,pattern);
    }
    if (match) {
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.STRING_CHECKED, new String[] {
          method_name, stringDesc, theString });
      // Lower-casing means names differing only in case yield the same checked value.
      String checkedString =  theString.toLowerCase();
      
      CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal String : " + theString );
      CommonServicesWrapper.getLogger().log(Log.DEBUG,  "Converted String : "+ checkedString);
            
      return (checkedString);
    }else {
      // name not match with match pattern
      // illegal characters in name
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.STRING_ERROR, new String[] {
          method_name, stringDesc, theString, pat });
      
      String string = ": Illegal characters in string " + stringDesc;
      // write error message
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {
          method_name, string });
      // throw exception
      throw new SprDetailsGivenException(method_name + string);
    }
  }
  
  /**
   * Shortens a value for log output. Null becomes "", and anything over 100 characters keeps the
   * first 100 followed by " ...", so a 150-character string becomes 104 characters.
   */
  private static String log(String imValue) {
    String value = null;
    if (null == imValue)
      return "";
    
    if (imValue.length() > 100) {
      value = imValue.substring(0, 100) + " ...";
    } else
      value = imValue;
    return value;
  }
  
  /**
   * Deserialises a profile with Java object serialisation. It returns null both when tByte is null
   * and when reading fails. Failures are logged, not rethrown, so callers must accept a null
   * profile. whichOne is used only in log messages.
   */
  private SPProfile bytesToSPProfile(byte[] tByte, String whichOne) {
    // method name
    String method_name = "bytesToSPProfile";
    
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    
    // store object
    SPProfile profile = null;
    
    if (tByte != null) {
      String whichOnePresent = "true";
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.PROFILE_INFO, new String[] {
          method_name, whichOnePresent, whichOne });
      try {
        // create byte array object
        ByteArrayInputStream tByteStream = new ByteArrayInputStream(tByte);
        
        // create
        ObjectInputStream pByteStream = new ObjectInputStream(tByteStream);
        // read out the profile from the byte array
        profile = (SPProfile) pByteStream.readObject();
        
      } catch (Exception e) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.PROFILE_CONVERT, new String[] {
            method_name, "byte[]", "SPProfile" });
        // do not rethrow exception. allow to continue with no profile info
        CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_EXCEPTION);
      }
      
    } else {
      String whichOnePresent = "false";
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.PROFILE_INFO, new String[] {
          method_name, whichOnePresent, whichOne });
    }
    
    return profile;
  }
  
  /**
   * Serialises the profile with Java object serialisation. Any failure, such as a non-serialisable
   * member, is rethrown as MetricaBusinessException.
   */
  private byte[] profileToBytes(SPProfile profile)
  throws MetricaBusinessException {
    
    // method name
    String method_name = "profileToBytes";
    
    // start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    
    // result
    byte[] result = null;
    // convert to byte[] and return
    try {
      // create stream
      ByteArrayOutputStream tByteStream = new ByteArrayOutputStream();
      // create
      ObjectOutputStream pByteStream = null;
      pByteStream = new ObjectOutputStream(tByteStream);
      // write
      pByteStream.writeObject(profile);
      // convert
      result = tByteStream.toByteArray();
    } catch (Exception e) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.PROFILE_CONVERT, new String[] {
          method_name, "SPProfile", "byte[]" });
      // throw exception
      CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new MetricaBusinessException(e.getMessage(), e);
    }
    return result;
  }
  
  /**
   * Maps a template type to its non-template counterpart and throws SprDetailsGivenException for
   * any other type.
   */
  private short convertTemplateType(short type)
  throws SprDetailsGivenException {
    String method_name = "convertTemplateType";
    
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    
    // if template type, return associated
    // non-template type value
    if (isTemplate(type)) {
      
      short result = type;
      // have template type
      // get corresponding non-template value
      result = (short) (result - (short) 1);
      
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.CONVERT_TEMPLATE_TYPE, new String[] {
          method_name, "true", new Short(result).toString(),
          new Short(result).toString(), "true" });
      // done
      return result;
      
    } else {
      
      // not template type, therefore throw exception
      // because cannot convert given type
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.CONVERT_TEMPLATE_TYPE, new String[] {
          method_name, "false", new Short(type).toString(), "", "false" });
      
      String string = ": type given does not correspond to a template";
      CommonServicesWrapper.getLogger().log(Log.FATAL, MessageCodes.THROW_EXCEPTION, new String[] {
          method_name, string });
      throw new SprDetailsGivenException(method_name + string);
    }
    
  }
  
  /**
   * True when type appears in Type.TEMPLATE_VALUES. The loop scans the whole array without
   * stopping early, so duplicates in the array are harmless.
   */
  private boolean isTemplate(short type) {
    
    String method_name = "isTemplate";
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    // is type a template type?
    // if yes, then method returns true
    
    boolean isTemplate = false;
    for (int i = 0; i < Type.TEMPLATE_VALUES.length; ++i)
      if (type == Type.TEMPLATE_VALUES[i])
        isTemplate = true;
    
    // done
    
    CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.IS_TEMPLATE, new String[] { method_name,
        new Short(type).toString(), new Boolean(isTemplate).toString() });
    return (isTemplate);
  }
  
  /**
   * Inverse of findType: returns the Type name for a known ordinal. Unknown ordinals raise
   * MetricaSystemException, whereas findType raises SprDetailsGivenException for an unknown name.
   */
  private String getClassification(short type) throws MetricaSystemException {
    String classification = null;
    String method_name = "getClassification";
    
    // start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    
    // determine classification name
    // convert
    if (Type.PROCEDURE_TEMPLATE.toOrdinal() == type) {
      classification = Type.PROCEDURE_TEMPLATE.toString();
    } else if (Type.FUNCTION_TEMPLATE.toOrdinal() == type) {
      classification = Type.FUNCTION_TEMPLATE.toString();
    } else if (Type.TRIGGER_TEMPLATE.toOrdinal() == type) {
      classification = Type.TRIGGER_TEMPLATE.toString();
    } else if (Type.PROCEDURE.toOrdinal() == type) {
      classification = Type.PROCEDURE.toString();
    } else if (Type.FUNCTION.toOrdinal() == type) {
      classification = Type.FUNCTION.toString();
    } else if (Type.TRIGGER.toOrdinal() == type) {
      classification = Type.TRIGGER.toString();
    } else {
      // UnRecognised type
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.UNRECOGNISED_TYPE, new String[] {
          method_name, new Short(type).toString() });
      String string = ": Unrecognised type";
      CommonServicesWrapper.getLogger().log(
          Log.ERROR,
          MessageCodes.THROW_EXCEPTION,
          new String[] { method_name + string });
      throw new MetricaSystemException(method_name + string);
    }
    return classification;
  }
  
  /**
   * Looks up the ordinal for a classification name, but only within the group selected by
   * template. A template name with template false, or the reverse, is reported as not found. Names
   * are compared with equals, so case and spacing must match Type.toString exactly. tName only
   * feeds the log.
   */
  private short findType(String classification, boolean template)
  throws MetricaBusinessException {
    
    // method name
    String method_name = "findType";
    
    // result
    short type = 0;
    // string name of type
    String tName = "";
    
    // found starts true and is cleared only by the fall-through branches. In that case type keeps
    // 0 and is never returned.
    boolean found = true;
    if (classification == null) {
      // text was null
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.STRING_NULL, new String[] {
          method_name, "classification" });
      String string = ": classification defined as null string";
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {
          method_name + string });
      throw new SprDetailsGivenException(method_name + string);
    }
    
 // classification given
      if (template) {
        if (classification.equals(Type.PROCEDURE_TEMPLATE.toString())) {
          // classification is procedure template
          tName = "Type.PROCEDURE_TEMPLATE";
          type = Type.PROCEDURE_TEMPLATE.toOrdinal();
          
        } else if (classification
            .equals(Type.FUNCTION_TEMPLATE.toString())) {
          // classification is function template
          tName = "Type.FUNCTION_TEMPLATE";
          type = Type.FUNCTION_TEMPLATE.toOrdinal();
          
        } else if (classification
            .equals(Type.TRIGGER_TEMPLATE.toString())) {
          // classification is trigger template
          tName = "Type.TRIGGER_TEMPLATE";
          type = Type.TRIGGER_TEMPLATE.toOrdinal();
          
        } else {
          found = false;
        }
        
      } else {
        // non template applied
        if (classification.equals(Type.PROCEDURE.toString())) {
          // classification is procedure
          tName = "Type.PROCEDURE";
          type = Type.PROCEDURE.toOrdinal();
          
        } else if (classification.equals((Type.FUNCTION.toString()))) {
          // classification is function
          tName = "Type.FUNCTION";
          type = Type.FUNCTION.toOrdinal();
          
          
        } else if (classification.equals((Type.TRIGGER.toString()))) {
          // classification is trigger
          tName = "Type.TRIGGER";
          type = Type.TRIGGER.toOrdinal();
          
        } else {
          found = false;
        }
      }
    
    if (found) {
      // type set, return
      
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.FIND_TYPE, new String[] {
          method_name, classification, new Boolean(template).toString(),
          tName, new Short(type).toString() });
      return type;
      
    } else {
      // type not set, throw exception
      // because name does not correspond to existing type
      
      // error
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FIND_TYPE_ERROR, new String[] {
          method_name, classification, new Boolean(template).toString() });
      
      String string = ": Find type error";
      // write error message
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {
          method_name + string });
      
      // throw exception
      throw new SprDetailsGivenException(method_name + string);
      
    }
    
  }
  
  /**
   * Collects connection details for dsName into a map keyed hostname, port, database, server, user
   * and password, so the map carries the password. It returns null when the properties object
   * cannot be built. If a getter fails afterwards, the map is returned holding only the entries
   * put before it. Failures are logged as warnings, never thrown.
   */
  private HashMap getURLInfo(String dsName) throws MetricaBusinessException {
    String method_name = "getURLInfo";
    
    // start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    
    HashMap result = null;
    JDBCDataSourceProperties ds = null;
    try {
      ds = new InformixDataSourceProperties(dsName);
      result = new HashMap();
      result.put("hostname", ds.getHostName());
      result.put("port", ds.getPortNumber());
      result.put("database", ds.getDatabaseName());
      result.put("server", ds.getServerName());
      result.put("user", ds.getUser());
      result.put("password", ds.getPassword());
      
    } catch (Exception e) {
      // Warning; data source info missing, continue without it
      
      CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.FAIL_TO_GET_DSINFO, new String[] {
          dsName, method_name });
    }
    
    return result;
  }
  
  /**
   * Reads the parameter metadata of sp_name from data source ds into profile. A failure to get the
   * connection, to read the metadata or to store it in the profile is rethrown as
   * MetricaBusinessException.
   */
  private void profileInfo(String ds, String sp_name, SPProfile profile)
  throws MetricaBusinessException {
    
    String method_name = "profileInfo";
    
    // start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
        new String[] { method_name });
    
    
    ResultSet procedureColumns = null;
    DatabaseMetaData metaData = null;
    Connection con = null;
    try {
      con = ((QSConnectionManager) new QSConnectionManagerStore()
      .getDataSourceConnectionManager(ds)).getManagedConnection();
    } catch (Exception e) {
      // cannot get
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.GET_QSCONNECTION, new String[] {
          method_name, ds, "false" });
      CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new MetricaBusinessException(e.getMessage(), e);
    }
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.GET_QSCONNECTION, new String[] {
        method_name, ds, "true" });
    try {
      metaData = con.getMetaData();
      // A null catalog does not narrow the search, and an empty schema pattern matches procedures
      // without a schema, as JDBC defines.
      procedureColumns = metaData.getProcedureColumns(
          null, "", sp_name, "*");
    } catch (Exception e) {
      // cannot get metatdata
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.GET_METADATA, new String[] {
          method_name, sp_name, "false" });
      // throw exception
      CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new MetricaBusinessException(e.getMessage(), e);
    }
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.GET_METADATA, new String[] {
        method_name, sp_name, "true" });
    
    if (null != procedureColumns) {
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.GET_PROCEDURE_COLS, new String[] {
          method_name, "true" });
      try {
        // setDBMetaDataResultSet must read everything it needs during this call, because the
        // result set and the connection are closed right after it returns.
        profile.setDBMetaDataResultSet(procedureColumns);
      } catch (Exception e) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new MetricaBusinessException(e.getMessage(), e);
      }
    } else {
      // No result set returned: do not throw, continue as if it were empty.
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.GET_PROCEDURE_COLS, new String[] {
          method_name, "false" });
    }
    // Close failures are only logged. The profile already holds the metadata, so the call still
    // succeeds.
    try {
      if (procedureColumns != null)
        procedureColumns.close();
      if (con != null && !con.isClosed()) {
        con.close();
        con = null;
      }
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.CLOSE_QSCONNECTION, new String[] {
          method_name, ds, "true" });
      
      CommonServicesWrapper.getLogger().log(Log.DEBUG,"Succesfully Closed Connections");
      
    } catch (Exception q) {
      // get profile but cannot close
      CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.CLOSE_QSCONNECTION, new String[] {
          method_name, ds, "false" });
    }
  }
  
  /**
   * Looks up the query-service request handler home under a fixed JNDI name, replacing the
   * ejbHomeFactory field on every call. Lookup failures become MetricaBusinessException.
   */
  private QSRequestHandlerHome getQSHandlerHome(String dsName)
  throws MetricaBusinessException {
    
    String method_name = "getQSHandlerHome";
    QSRequestHandlerHome home = null;
    try {
      
      ejbHomeFactory = EJBHomeFactory.getFactory();
      home = (QSRequestHandlerHome) ejbHomeFactory.lookup(
          "metrica/dbserv/queryservice/requestmanager/qsrequesthandler",
          QSRequestHandlerHome.class);
      CommonServicesWrapper.getLogger().log(Log.DEBUG, "got qsrequesthandler bean home ");
    } catch (Exception e) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new MetricaBusinessException(e.getMessage(), e);
    }
    
    return home;
  }
  
  /**
   * Reports whether the data source supports transactions, according to its JDBC metadata.
   */
  private boolean isDataSourceTranscational(String ds)
  throws MetricaBusinessException {
    String method_name = "isDataSourceTranscational(String ds)";
    
    DatabaseMetaData metaData = null;
    Connection con = null;
    // The connection is acquired outside the try, so a failure here propagates as thrown and the
    // finally block does not run. In that case there is no connection to close.
    con = ((QSConnectionManager) new QSConnectionManagerStore()
    .getDataSourceConnectionManager(ds)).getManagedConnection();
    try {
      metaData = con.getMetaData();
      boolean isSupportedTransaction = metaData
      .supportsTransactions();
      // The finally block still closes the connection after this value is computed. A close
      // failure is only logged, so it never replaces the returned value.
      return isSupportedTransaction;
    } catch (SQLException e) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_GET_DSINFO, new String[] {
          ds, method_name });
      throw new MetricaBusinessException(e.getMessage(), e);
    } finally {
      try {
        if (con != null && !con.isClosed()) {
          con.close();
          con = null;
        }
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.CLOSE_QSCONNECTION, new String[] {
            method_name, ds, "true" });
        
        CommonServicesWrapper.getLogger().log(Log.DEBUG,"Succesfully Closed Connections");
        
      } catch (Exception q) {
        // cannot close connection
        CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.CLOSE_QSCONNECTION, new String[] {
            method_name, ds, "false" });
      }
    }
  }
}
