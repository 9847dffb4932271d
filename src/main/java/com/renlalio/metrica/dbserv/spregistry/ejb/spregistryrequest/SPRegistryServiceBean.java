/*
 * Keeps a versioned registry of database stored procedures, functions, triggers and their
 * templates, where each registry row is an entity bean and every non-template entry also has
 * objects created or dropped in its data source through Query Service sessions. Registration and
 * update get the next version from latestVersion and the previous live objects' statements from
 * dropRecreateStatements, then hand both to registerNewEntry. registerNewEntry rewrites the body
 * text with regex patterns, runs the resulting create statements, stores a serialized profile and
 * undoes database work when a later step fails. deleteEntry reverses this and restores the prior
 * version when the newest one is removed. Template conversion fills SPR_subst and
 * SPR_substinternal references before registering the result, and almost every public method logs,
 * then rethrows failures as one of the Spr exception types.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprDetailStoredInRegistryException;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.SprStoreInDBException;
import com.renlalio.metrica.dbserv.spregistry.SprSubstitutionException;
import com.renlalio.metrica.dbserv.spregistry.SprUnexpectedExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.TextInfo;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;
import com.renlalio.metrica.dbserv.spregistry.Type;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import javax.rmi.PortableRemoteObject;
import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW;
import com.renlalio.metrica.dbserv.spregistry.SPProfile;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome;
import javax.ejb.ObjectNotFoundException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.spregistry.SPPatternMatcher;
import com.renlalio.metrica.dbserv.spregistry.TriggerPatternMatcher;
import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Perl5Substitution;
import org.apache.oro.text.regex.Util;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.QSConnectionManagerStore;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandlerHome;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandler;
import com.renlalio.metrica.dbserv.queryservice.util.EntireQuerySequenceSessionImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestDataSourceImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;
import com.renlalio.metrica.dbserv.queryservice.util.QuerySessionRequest;
import com.renlalio.metrica.dbserv.queryservice.util.QueryType;
import com.renlalio.metrica.dbserv.spregistry.PropertyContentHandler;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Set;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import java.util.HashMap;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean implementation of the stored procedure registry.
 */
public class SPRegistryServiceBean implements SessionBean {
    public static final String SOURCE_VERSION_INFO = "@(#) spr/proj/java/SPRegistry/src/com/renlalio/metrica/dbserv/spregistry/ejb/spregistryrequest/"
                        + "SPRegistryServiceBean.java spr_r4.79.0.2:cset.041130:44:44 12/14/05 @(#)";
    public static final String VERSION_INFO = "spr_r4.79.0.2";
    
    /**
     * First version number of a key. latestVersion returns it when nothing is registered yet, and
     * callers use it as the threshold between "new key" and "key already has versions".
     */
    private static final int INITIAL_VERSION_NO = 1;
    /**
     * Sentinel of -999 with two uses: the starting type value before findType assigns a real
     * ordinal, and the version argument that makes constructReferenceName leave off the version
     * suffix and build the non-version name.
     */
    private static final int NON_VER_SPECIFIC = -999;
    /**
     * Longest prefix of a string that log() keeps before appending an ellipsis.
     */
    private static final int MAX_STRING_LOG = 100;
    private static final int MAX_DATASOURCES = 5;
    /**
     * Transient, so it is not carried across passivation; every home lookup fetches the factory
     * again and stores it here before use, so nothing depends on an earlier value.
     */
    private transient EJBHomeFactory ejbHomeFactory;
    
    private SessionContext sessionContext;

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext aSessionContext) {
        this.sessionContext = aSessionContext;
    }

    /**
     * Registers the first version of a key; hsl is the template flag and function the
     * classification text that findType maps to a type ordinal. registerNewEntry receives
     * properties in its text position, so it becomes the stored body, and comment in its
     * properties position, so it becomes the stored properties XML. Any existing version of the
     * same name, category, data source and type makes the call fail with
     * SprUnexpectedExistingEntryException.
     */
    public void registerStoredProcedure ( String name, String category,
        String dataSource, boolean hsl, String function, 
        String properties, String comment)
                throws MetricaBusinessException {

        String method = "registerStoredProcedure (..., String) ";

        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] { method });

        SpregistryCfgStoredprocedure cfgSt = null;

        // Carries no previous-version statements into registerNewEntry, since a first registration
        // has no live object to drop or restore.
        TextInfo text = new TextInfo();

        // Starts at the -999 sentinel; findType either replaces it with a real ordinal or throws.
        short type = NON_VER_SPECIFIC;
       
        try {
            // Classification text is compared exactly with the Type names, so an unknown or null
            // text fails here as SprDetailsGivenException before any registry lookup.
            type = findType(function, hsl);
        } catch (Exception e) {
                CommonServicesWrapper.getLogger ().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        }
        
        int lastestVersion;
        try {
                // Returns 1 when no row exists for the key, otherwise the stored maximum plus one;
                // e.g. a key whose highest stored version is 1 yields 2, which the check below
                // rejects.
                lastestVersion = latestVersion(name, category, dataSource, type);
        } catch(Exception e){
            CommonServicesWrapper.getLogger ().log (   Log.ERROR,  MessageCodes.CATCH_THROW_EXCEPTION, 
                                                                new String[]{method, e.getMessage() });
                throw new MetricaBusinessException(e.getMessage(),e);
        }	
        
        // A registered version above the initial one means the entry already exists
        if(lastestVersion > INITIAL_VERSION_NO){         
            CommonServicesWrapper.getLogger ().log (   Log.ERROR, MessageCodes.FAIL_TO_REGISTER, 
                                                                new String[]{method, function, name, category, dataSource});
            String messagePart = ": Existing entry";
            CommonServicesWrapper.getLogger ().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[]{method + messagePart});
              
			// Thrown outside the try blocks, so it reaches the caller with this message and is not
			// rewrapped.
			throw new SprUnexpectedExistingEntryException(method + messagePart);
        }          
        
        try {
            CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCEED_TO_REGISTER, new String[] { method });
            // lastestVersion is 1 on this path, so the new row and its database objects are
            // created as version 1.
            registerNewEntry(name, category, dataSource, lastestVersion, type, properties, comment, text);
        } catch (SprDetailsGivenException e) {
        
            // Each catch logs and rethrows a new exception of the same Spr type with the original
            // as cause, so callers can still branch on the specific failure.
            CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new MetricaBusinessException(e.getMessage(), e);

        } catch (SprUnexpectedExistingEntryException e) {
        
            CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprUnexpectedExistingEntryException(e.getMessage(), e);

        } catch (SprSubstitutionException e) {
        
            // Substitution failures come from text the pattern matchers could not rewrite and are
            // reported to the caller as SprDetailsGivenException.
            CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprDetailsGivenException(e.getMessage(), e);
 
        } catch(SprStoreInDBException e) {
        
            CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprStoreInDBException(e.getMessage(), e);

        }catch(SprDetailStoredInRegistryException e){

            CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprDetailStoredInRegistryException(e.getMessage(), e);

        }catch(Exception e){
        
            CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            // Anything not matched above, including MetricaSystemException for an unrecognised
            // type, becomes a plain MetricaBusinessException.
            throw new MetricaBusinessException(e.getMessage(), e);

        }

    }
    
    /**
     * Map variant of registration: the map becomes properties XML through hashMapToXML and is
     * passed in the comment position of the String overload, which is the position
     * registerNewEntry stores as properties. A null map, or one that cannot be converted, leaves
     * the properties null and registration still goes ahead.
     */
    public void registerStoredProcedure ( String name, String category,
                String dataSource, boolean hsl, String function, 
                String properties, HashMap hm) throws MetricaBusinessException {

        String method = "registerStoredProcedure (..., HashMap)";

        CommonServicesWrapper.getLogger().log ( Log.DEBUG,
                                                            MessageCodes.EXECUTING,
                                                            new String[] { method } );
		
        String userProp = null;
        
        if (hm != null) {
                try {
                 // Non-String keys or values make the conversion throw; that is only logged, so
                 // the entry is registered without properties.
                 userProp = hashMapToXML(hm);
                } catch (Exception e) {
                    CommonServicesWrapper.getLogger().log ( Log.WARNING, MessageCodes.PROPERTIES_NONE, new String[] { method } );
                    CommonServicesWrapper.getLogger().log ( Log.ERROR, 
                                                                        MessageCodes.CATCH_EXCEPTION,
                                                                        new String[] { method, e.getMessage() });
                }
        }
        
        try{
                // The String overload already rewraps its failures by type, so these catches
                // re-log and rethrow with the same types.
                registerStoredProcedure (name, category, dataSource, hsl, function, properties, userProp);
        } catch (SprDetailsGivenException e) {
                CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        } catch (SprUnexpectedExistingEntryException e) {
                CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
        } catch (SprSubstitutionException e) {
                CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        } catch(SprStoreInDBException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprStoreInDBException(e.getMessage(), e);
        } catch(SprDetailStoredInRegistryException e){
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailStoredInRegistryException(e.getMessage(), e);
        } catch(Exception e){
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new MetricaBusinessException(e.getMessage(), e);
        }
    }

	/**
	 * Registers a new version of an existing stored procedure.
	 *
	 * @param spId stored procedure ID
	 * @param properties
	 * @param comment
	 * @throws MetricaBusinessException
	 */
    public void updateStoredProcedure ( int spId, String properties ,
                    String comment ) throws MetricaBusinessException {

            // Adds a version after the highest one for the key of the spId entry. The
            // previous-version statements come from the spId entry itself, and registerNewEntry
            // gets properties as the new body and comment as the new properties XML.
            String method = "updateStoredProcedure (..., String)";
        
            CommonServicesWrapper.getLogger().log ( Log.DEBUG,
                                                             MessageCodes.EXECUTING,
                                                             new String[] { method });
    
        TextInfo text;
        SPInfo spInfo = null;

        try {
           // A missing or unreadable spId surfaces as SprExistingEntryException before anything is
           // computed.
           spInfo = getStoredProcedureInfo( spId);
        } catch (Exception e) {
            CommonServicesWrapper.getLogger().log  (   Log.ERROR, MessageCodes.FAIL_TO_UPDATE, 
                                                                new String[]{method, new Integer(spId).toString()});
            CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, 
                                                                new String[] {method ,e.getMessage()});
            throw new SprExistingEntryException(e.getMessage(), e);
        }
		
        int lastestVersion;
    
        try {
                // The next version is computed for the whole key, not from the spId row's own
                // version; e.g. updating a row at version 2 when versions up to 5 exist creates
                // version 6.
                lastestVersion = latestVersion(spInfo.getName(), 
                                        spInfo.getCategory(), spInfo.getDataSource(), 
                                        spInfo.getType());
        } catch (Exception e) {
            CommonServicesWrapper.getLogger().log(Log.FATAL, 
            MessageCodes.CATCH_THROW_EXCEPTION,
                                new String []{method, e.getMessage()});    
            throw new MetricaBusinessException(e.getMessage(), e);
        }
        
        // spId was found, so the key has at least one version and the result should be 2 or more;
        // 1 or less means the key lookup did not see the row the spId lookup found.
        if (lastestVersion <= INITIAL_VERSION_NO){
            String messagePart = ": Error determining latest version";
            CommonServicesWrapper.getLogger().log(Log.ERROR, 
                                      MessageCodes.THROW_EXCEPTION, 
            new String[]{method+messagePart});
            throw new SprExistingEntryException(method + messagePart);
        }
        
        try {
                // For functions and procedures these are the drop and recreate statements of the
                // non-version object, for triggers those of the row's trigger; registerNewEntry
                // uses them to replace the live object and to restore it if a later step fails.
                text = dropRecreateStatements( spInfo);
        } catch (Exception e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprExistingEntryException(e.getMessage(), e);
        }
        
        try {
                CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.PROCEED_TO_REGISTER, new String[] { method });
                registerNewEntry ( spInfo.getName(), 
                                   spInfo.getCategory(), 
                                   spInfo.getDataSource(), 
                                   lastestVersion, spInfo.getType(), 
                                   properties, comment, text);
        } catch (SprDetailsGivenException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        } catch (SprUnexpectedExistingEntryException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
        } catch (SprSubstitutionException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        } catch (SprStoreInDBException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprStoreInDBException(e.getMessage(), e);
        } catch (SprDetailStoredInRegistryException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailStoredInRegistryException(e.getMessage(), e);
        } catch (Exception e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new MetricaBusinessException(e.getMessage(), e);
        }
    }

    /**
     * Map variant of update: the map is converted to properties XML and passed as comment, which
     * the String overload stores as properties. A failed conversion is only logged and the update
     * continues with null properties.
     */
    public void updateStoredProcedure ( int spId, String properties,
                    HashMap hm ) throws MetricaBusinessException {

        String method = "updateStoredProcedure (..., HashMap)";

        CommonServicesWrapper.getLogger().log ( Log.DEBUG,
                                                            MessageCodes.EXECUTING,
                                                            new String[] { method } );

        String comment = null;

        if (hm != null) {
                try {
                 comment = hashMapToXML(hm);
                } catch (Exception e) {
                    CommonServicesWrapper.getLogger().log ( Log.WARNING, MessageCodes.PROPERTIES_NONE, new String[] { method } );
                    CommonServicesWrapper.getLogger().log ( Log.ERROR, e, MessageCodes.CATCH_EXCEPTION);
                }
        }

        try{
                updateStoredProcedure (spId, properties, comment);
        } catch (SprDetailsGivenException e) {
                CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        } catch (SprUnexpectedExistingEntryException e) {
                CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
        } catch (SprSubstitutionException e) {
                CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        } catch(SprStoreInDBException e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprStoreInDBException(e.getMessage(), e);
        } catch(SprDetailStoredInRegistryException e){
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailStoredInRegistryException(e.getMessage(), e);
        } catch(SprExistingEntryException e){
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprExistingEntryException(e.getMessage(), e);
        } catch(Exception e){
                CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new MetricaBusinessException(e.getMessage(), e);
        }
    }
    
    /**
     * Reads one registry row by primary key; the int id is widened to the Long key type. Both a
     * failed lookup and a failed conversion become SprExistingEntryException.
     */
    public SPInfo getStoredProcedureInfo(int spId) throws MetricaBusinessException {

        String method = "getStoredProcedureInfo(spId) ";
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
    
        Long entryId = new Long((long) spId);
        SpregistryCfgStoredprocedure entry = null;
        try {
                entry = getEntryHome().findByPrimaryKey(entryId);
        } catch(Exception e){	
            CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_SPID, 
                                                            new String[] { method, entryId.toString() });
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);                                          
            throw new SprExistingEntryException(e);
        }
        
        try {
                // entryToSPInfo deserializes the stored profile and parses the properties XML;
                // either may come back null without failing this call.
                return entryToSPInfo(entry);
        } catch (Exception e) {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprExistingEntryException(e.getMessage(), e);
        }
    }

    /**
     * Takes no type but only looks up function-type rows, through getSPInfoFunctionType, and
     * returns the highest version of the key.
     */
    public SPInfo getStoredProcedureInfo(String name, String category, String dataSource) throws MetricaBusinessException {

        String method = "getStoredProcedureInfo(name, category, dataSource)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
            
              SPInfo spInfo = null;
            
              try {
                spInfo = getSPInfoFunctionType( name, category, dataSource);
              } catch (Exception e) {
            
                 CommonServicesWrapper.getLogger().log  (   Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, 
                                                                    new String[]{method});
                 
                throw new SprExistingEntryException(e.getMessage(), e);
              }

          return spInfo;
    }
    
    /**
     * Highest-version lookup fixed to Type.FUNCTION. getSPInfo lowercases name and category to
     * match how they are stored, while dataSource is compared as given.
     */
    public SPInfo getSPInfoFunctionType ( String name, String category, String dataSource ) 
                                        throws MetricaBusinessException {
		
        String method = "getSPInfoFunctionType (name, category, dataSource)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
    
        SPInfo spInfo = null;
        // The type ordinal is fixed here, so callers cannot reach procedures or triggers through
        // this method.
        short type = Type.FUNCTION.toOrdinal();
          
        try {
          spInfo = getSPInfo(name, category, dataSource, type);
        } catch (Exception e) {
          CommonServicesWrapper.getLogger().log(   Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, 
                                                        new String[]{method});
          throw new SprExistingEntryException(e.getMessage(), e);		
        }  
        
        return spInfo;  }

    /**
     * Same as the function lookup but with the type fixed to Type.PROCEDURE.
     */
    public SPInfo getSPInfoProcedureType(String name, String category, String dataSource) 
                                        throws MetricaBusinessException {
        String method = "getSPInfoProcedureType (name, category, dataSource)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG, 
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
    
        SPInfo spInfo = null;
        short type = Type.PROCEDURE.toOrdinal();

        try {
          spInfo = getSPInfo(name, category, dataSource, type);
        } catch (Exception e) {
     
          CommonServicesWrapper.getLogger().log(   Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, 
                                                            new String[]{method});
          throw new SprExistingEntryException(e.getMessage(), e);
        }
        
        return spInfo;
    }

    /**
     * Highest-version trigger lookup. The SPInfo found is repacked into a TriggerInfo that keeps
     * the caller's name, category and dataSource strings rather than the lowercased stored values.
     */
    public TriggerInfo getTriggerInfo ( String name, String category, String dataSource ) 
                            throws MetricaBusinessException {
        
        String method = "getTriggerInfo(name, category, dataSource)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,    
                                                        MessageCodes.EXECUTING,
                                                        new String[] { method });
    
        SPInfo spInfo = null;
        short type = Type.TRIGGER.toOrdinal();
              
        try {
          spInfo = getSPInfo(name, category, dataSource, type);
        } catch (Exception e) {
           CommonServicesWrapper.getLogger().log(  Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, 
                                                            new String[]{method});
          throw new SprExistingEntryException(e.getMessage(), e);
        }
        
        TriggerInfo trgInfo = new TriggerInfo ( spInfo.getSpId(), name, 
                                                spInfo.getVersion(), category, 
                                                spInfo.getDbReference(), dataSource, 
                                                type, spInfo.getProperties() ); 		
        
        return trgInfo;
    }
   
    /**
     * Highest-version lookup with the type derived from classification text and the template flag;
     * e.g. template true only accepts the three template names.
     */
    public SPInfo getSPInfo ( String name, String category, String dataSource, boolean template,
                                    String classification) throws MetricaBusinessException {

        String method = "getSPInfo(...  template, classification) - max version ";     
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });  
        
        SPInfo spInfoMax = null;
        // -999 placeholder until findType sets the real ordinal or throws.
        short type = NON_VER_SPECIFIC;
        
        //Determine the type of object being examined
        try {
            type = findType(classification, template);
        } catch (Exception e) {
                CommonServicesWrapper.getLogger().log(    Log.ERROR,    
                                                                e,
                                                                MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        }      
        		
        try{
                 spInfoMax = getSPInfo(name, category, dataSource,  type);
        }catch (Exception e) {
           CommonServicesWrapper.getLogger().log (  Log.ERROR, 
                                                                MessageCodes.CATCH_THROW_EXCEPTION, 
                                                                new String[]{method});
           throw new SprExistingEntryException(e.getMessage(), e);
        }
        return  spInfoMax;
    }
    
    /**
     * Exact-version counterpart of the three-argument lookup, likewise restricted to function-type
     * rows.
     */
    public SPInfo getStoredProcedureInfo(String name, String category,
                    String dataSource, int version) throws MetricaBusinessException {
        String method = "getStoredProcedureInfo(name, category, dataSource, version)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,    
                                                        MessageCodes.EXECUTING,
                                                        new String[] { method });
    
        SPInfo spInfo = null;
            
        try {
                spInfo = getSPInfoFunctionType( name, category, dataSource, version);
        } catch (Exception e) {
         
            CommonServicesWrapper.getLogger().log(   Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, new String[]{method});
            throw new SprExistingEntryException(e.getMessage(), e);
        }
        
        return spInfo;
    }

    /**
     * Exact-version lookup fixed to Type.FUNCTION; a missing version makes the finder fail,
     * reported as SprExistingEntryException.
     */
    public SPInfo getSPInfoFunctionType (   String name, String category, String dataSource, int version ) 
                            throws MetricaBusinessException {
        
        String method = "getSPInfoFunctionType (name, category, dataSource, version)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG, 
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });

        SPInfo spInfo = null;
        short type = Type.FUNCTION.toOrdinal();
              
        try {
                spInfo = getSPInfo(name, category, dataSource, version, type);
        } catch (Exception e) {        
          CommonServicesWrapper.getLogger().log   (    Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
                                                                new String[]{method});
          throw new SprExistingEntryException(e.getMessage(), e);		
        }
        
        return spInfo;     
    }

    /**
     * Exact-version lookup fixed to Type.PROCEDURE.
     */
    public SPInfo getSPInfoProcedureType(   String name, String category, 
                                            String dataSource, int version) 
                            throws MetricaBusinessException {
        String method = "getSPInfoProcedureType (name, category, dataSource, version)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG, 
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
      
		SPInfo spInfo = null;
        short type = Type.PROCEDURE.toOrdinal();
              
        try {
            spInfo = getSPInfo(name, category, dataSource, version, type);
        } catch (Exception e) {
     
          CommonServicesWrapper.getLogger().log(  Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION, 
                                                                    new String[]{method});
          throw new SprExistingEntryException(e.getMessage(), e);
        }
        
        return spInfo;
    }

	/**
	 * Lazily filled Class of the remote entity interface, used as the narrow target when iterating
	 * finder results; classForName sets it on first use.
	 */
	static Class spregistryCfgStoredprocedureClass;

	/**
	 * Exact-version trigger lookup. Unlike the highest-version variant, the returned TriggerInfo
	 * carries the requested version number directly.
	 */
	public TriggerInfo getTriggerInfo( String name, String category,
									String dataSource, int version )
									throws MetricaBusinessException {
	
		String methodName = "getTriggerInfo(name, category, dataSource, version)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		
		short typeOrdinal = Type.TRIGGER.toOrdinal();
		
		SPInfo trigInfo = null;
		try {
			
			trigInfo = this.getSPInfo(name, category, dataSource, version, typeOrdinal);
								
		} catch (Exception ex) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
				new String[]{ methodName } );
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		return new TriggerInfo(trigInfo.getSpId(),
			name,
			version,
			category,
			trigInfo. getDbReference(),
			dataSource, typeOrdinal,
			trigInfo.getProperties());
		

	}

	/**
	 * Exact-version lookup where the type comes from the classification and template flag, then
	 * the private five-argument getSPInfo does the fetch.
	 */
	public SPInfo getSPInfo( String storedProcedureName, String category,
						String dataSource, int version,
						boolean isTemplate, String classification )
						throws MetricaBusinessException {
	
		String methodName = "getSPInfo(... version, template, classification)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		
		short type = 0;
		SPInfo spInfo = null;
		try {
			type = findType( classification, isTemplate );
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ex.getMessage(),ex);
		}
		
		try {
			spInfo = getSPInfo( storedProcedureName, category, dataSource, version, type );	
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
				new String[]{ methodName } );
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		return spInfo;
	}

	/**
	 * Retrieves information for a stored procedure. The information to be retrieved here does not have a version number
	 * associated with it.
	 * @param name Name of the stored procedure. This name is to be not case sensitive.
	 * @return Collection
	 * @throws MetricaBusinessException
	 */
	public Collection getStoredProcedureInfo( String name ) throws MetricaBusinessException {
		// Only the name is given to the finder, so it cannot restrict by category, data source,
		// type or version; every row with that name comes back.
		String methodName = "getStoredProcedureInfo(name)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		// Names are stored lowercased by checkNameCat, so the query value is lowercased to match
		// whatever case the caller used.
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		
		SpregistryCfgStoredprocedureHome entryHome = null;
		Collection entries = null;
		try {
			entryHome = getEntryHome();
			entries = entryHome.findByName( name );
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NAME,
				new String[]{ methodName } );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		return processSPRConfigStoredProcedure(entries);
	}

	/**
	 * 
	 * @param name - Name of the stored procedure
	 * @return The stored procedure whose version is the highest of all the versions of that particular stored procedure
	 * @throws MetricaBusinessException
	 */
	public SPInfo getStoredProcedureInfoForLatestVersion( String name ) throws MetricaBusinessException{
		
		// The MaxVer finder yields one row, which is wrapped in a Vector so the shared collection
		// converter can be reused; the single SPInfo it produces is returned.
		String methodName = "getStoredProcedureInfoForLatestVersion(name)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		
		Vector vec = new Vector();
		
		try {
			
			vec.add(getEntryHome().findByNameMaxVer(name));
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NAME,
				new String[]{ methodName } );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}	
		
		Collection  c = processSPRConfigStoredProcedure( vec );
		Iterator itr = c.iterator();
		
		// processSPRConfigStoredProcedure either converts every element or throws, so the
		// one-element vector always yields one SPInfo here.
		return (SPInfo) itr.next();
	}

	/**
	 * 
	 * @param configStoredProcedures
	 * @return Collection of SPInfo Objects
	 * @throws MetricaBusinessException
	 */
	private Collection processSPRConfigStoredProcedure(Collection configStoredProcedures)
								throws MetricaBusinessException {
		// Converts each entity to SPInfo in iteration order into a LinkedList. A single conversion
		// failure aborts the whole call with SprExistingEntryException rather than skipping that
		// row, and an empty input returns an empty list.
		String methodName = "processSPRConfigStoredProcedure(configStoredProcedures)";
		Collection spInfoColl = new LinkedList();
		SpregistryCfgStoredprocedure cfgStoredProcedure = null;
		/**
		 * Iterate through the cfgStored Procedures, record one by one. Convert them to be stored procedure infos
		 * and append to collection.
		 */
		if(configStoredProcedures.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = configStoredProcedures.iterator(); iter.hasNext(); ) {
					// Elements are cast directly to the remote interface without a narrow call.
					cfgStoredProcedure = (SpregistryCfgStoredprocedure) iter.next();
					spInfoColl.add( entryToSPInfo( cfgStoredProcedure ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}

	/**
	 * Rows for a name, category and type derived from classification and template flag. Name and
	 * category are lowercased; no data source is passed to the finder, so rows from any data
	 * source and every version come back.
	 */
	public Collection getSPInfoCollection( String name, String category, boolean template, String type ) throws MetricaBusinessException {
			
		String methodName = "getSPInfoCollection(name, category, template, classification)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Category String : ").append( category ).toString() );
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Category String : ").append( category ).toString() );
		

		short typeNo = 0;
		
		try {
			typeNo = findType( type , template );
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ex.getMessage(),ex);
		}

		SpregistryCfgStoredprocedureHome entryHome = null;
		SpregistryCfgStoredprocedure entry = null;
		Collection entries = null;
		Collection informations = new LinkedList();
		try {
			// Finder failures, including a failing home lookup, are logged with the lowercased
			// name, category and type ordinal and rethrown as SprExistingEntryException.
			entries = getEntryHome().findByNameCatType(name, category, typeNo);
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NCT,
				new String[]{methodName, name, category, new Short(typeNo).toString()} );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					entry = (SpregistryCfgStoredprocedure) iter.next();
					informations.add( entryToSPInfo( entry ) );
				}
				if(informations.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(informations.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return informations;
	}

	/**
	 * Like the previous collection lookup but also restricted to one version; with no data source
	 * given it can still return one row per data source.
	 */
	public Collection getSPInfoCollection( String name, String category, int version,
		boolean template, String type)
		throws MetricaBusinessException {
		String methodName = "getStoredProcedureInfo(name, category, version, template, classification)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Category String : ").append( category ).toString() );
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Category String : ").append( category ).toString() );

		short typeNo = 0;
		
		try {
			typeNo = this.findType( type, template );	
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ex.getMessage(),ex);
		}

		SpregistryCfgStoredprocedureHome entryHome = null;
		SpregistryCfgStoredprocedure entry = null;
		Collection entries = null;
		Collection informations = new LinkedList();
		try {
			entries = getEntryHome().findByNameCatTypeVer(name, category, typeNo, version);
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NCTV,
				new String[]{methodName, name, category, new Short(typeNo).toString(), new Integer(version).toString()} );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					entry = (SpregistryCfgStoredprocedure) iter.next();
					informations.add( entryToSPInfo( entry ) );
				}
				if(informations.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(informations.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return informations;
	}

	/**
	 * Retrieves Information for a set of collection elements denoting the different versions of a stored procedure.
	 * @param versions A collection denoting versions of a stored procedure we want to retrieve.
	 * @return Collection
	 * @throws MetricaBusinessException
	 */
	public Collection getStoredProcedureInfo( Collection versions ) throws MetricaBusinessException{
		// Each element must be an Integer and is used as a registry primary key, passed to
		// getStoredProcedureInfo(int), not as a version number. One missing id aborts the whole
		// call with SprExistingEntryException.
		String methodName = "getStoredProcedureInfo(Collection)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		Collection spInfoColl = new LinkedList();
		int version = 0;
		/**
		 * Iterate through the versions, each time invoking the method with a version, putting the info in the returned
		 * SPInfo collection.
		 */
		if(versions.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = versions.iterator(); iter.hasNext(); ) {
					// A non-Integer element throws ClassCastException, which the catch below
					// rewraps.
					version = ( (Integer) iter.next() ).intValue();
					spInfoColl.add( getStoredProcedureInfo( version ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}

	/**
	 * Retrieves all information from the registry.
	 * @return All Information from the Registry.
	 * @throws MetricaBusinessException
	 */
	public Collection getAllStoredProcedureInfo() throws MetricaBusinessException{
		// Returns every registry row converted to SPInfo, including all versions and templates.
		String methodName = "getAllStoredProcedureInfo()";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		
		SpregistryCfgStoredprocedureHome entryHome = null;
		Collection entries = null;
		Collection spInfoColl = new LinkedList();		
		
		try {
			entries = getEntryHome().findAll();
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL,
				new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(methodName + ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					Object obj = iter.next();
					// Each element is narrowed because finder results may be remote stubs that a
					// plain Java cast cannot convert to the remote interface.
					SpregistryCfgStoredprocedure entry = (SpregistryCfgStoredprocedure)
								PortableRemoteObject.narrow( obj,
									(spregistryCfgStoredprocedureClass == null ? 
										(spregistryCfgStoredprocedureClass = classForName(
											"com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"
									)) : spregistryCfgStoredprocedureClass));
					spInfoColl.add( entryToSPInfo( entry ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}

	/**
	 * This method returns only the latest version of each SP in the given category.
	 * @param category
	 * @return
	 * @throws RemoteException
	 * @throws MetricaBusinessException
	 */
	public Collection getAllStoredProcedureInfoLastVersion ( String category) throws RemoteException, MetricaBusinessException{
		// Groups the category's rows by name, data source and type and keeps only the highest
		// version of each group. The category is passed to the finder as given, unlike the name
		// and category lookups that lowercase, and result order follows the Hashtable, not
		// versions or names.
		String methodName = "getAllStoredProcedureInfoLastVersion(String)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		Collection entries = null;
		Collection spInfoColl = new LinkedList();
		Hashtable sp = new Hashtable();
		//get collection of all the SPs of the category from the DB.
		try {
			entries = getEntryHome().findByCat(category);
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL,
				new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(methodName + ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				//keep, per name, category, data source and type, only the entry with the highest version.
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					Object obj = iter.next();
					SpregistryCfgStoredprocedure entry = (SpregistryCfgStoredprocedure)
								PortableRemoteObject.narrow( obj,
									(spregistryCfgStoredprocedureClass == null ? 
										(spregistryCfgStoredprocedureClass = classForName(
											"com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"
									)) : spregistryCfgStoredprocedureClass));
					// Grouping key, e.g. calc-sales-ds1 followed by the type ordinal; if versions
					// 1, 3 and 2 of that key arrive in that order, version 3 is the one kept.
					String spKey = entry.getName() + "-" + entry.getCategory() + "-" + entry.getDataSource() + "-" + entry.getType();
					SpregistryCfgStoredprocedure spinHt =  (SpregistryCfgStoredprocedure) sp.get(spKey);
					if(spinHt ==null){
						sp.put(spKey,entry);
					}else{
						int existingVersion = spinHt.getVersion().intValue();
						int newVersion = entry.getVersion().intValue();
						if(existingVersion < newVersion){
							//replace the old entry with the newest one.
							sp.put(spKey,entry);
						}
					}
				}
				
				//get the stored procedure info from the hashtable.
				Collection c = sp.values();
				// The values were narrowed on insertion; they are narrowed again before
				// conversion.
				for (Iterator iter = c.iterator() ; iter.hasNext();){
					Object obj = iter.next();
					SpregistryCfgStoredprocedure entry = (SpregistryCfgStoredprocedure)
								PortableRemoteObject.narrow( obj,
									(spregistryCfgStoredprocedureClass == null ? 
										(spregistryCfgStoredprocedureClass = classForName(
											"com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"
									)) : spregistryCfgStoredprocedureClass));
					spInfoColl.add( entryToSPInfo( entry ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}

	/**
	 * Same latest-per-key reduction over all categories, using the lightweight entity, whose
	 * getSPInfoLW already supplies the summary, so no profile deserialization or properties
	 * parsing runs.
	 */
	public Collection getAllStoredProcedureInfoLastVersionLW() 
	throws RemoteException, MetricaBusinessException
	{
		String methodName = "getAllStoredProcedureInfoLastVersionLW()";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		Collection spColl = null;
		Collection returnColl = new LinkedList();
		Hashtable h = new Hashtable();
		String tempKey = null;
		try
		{
			spColl = getEntryHomeLW().findAll();
		} 
		catch (Exception e) 
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException
			(methodName + e.getMessage(), e);
		}
		if (spColl.isEmpty())
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
		} 
		else
		{	
			try
			{
				SPInfoLW spInfoLastVersionLW;
				Iterator iterator = spColl.iterator();
				// keep only the highest version per name/category/data source/type
				while (iterator.hasNext())
				{
					Object obj = iterator.next();
					SpregistryCfgStoredProcedureLW spLW = (SpregistryCfgStoredProcedureLW) PortableRemoteObject.narrow(obj,
							 SpregistryCfgStoredProcedureLW.class);
					// The summary object is taken from the entity as is and stored in the result
					// without further conversion.
					SPInfoLW spInfoLW = spLW.getSPInfoLW();
					SPInfoLW spInfoLastVersion;
					tempKey = spInfoLW.getName() + "-" + spInfoLW.getCategory() + "-" +
							  spInfoLW.getDataSource() + "-" + spInfoLW.getType();					
					
					// A stored summary is replaced only by a strictly greater version, so with
					// equal versions the first one seen stays.
					if ((spInfoLastVersion = (SPInfoLW) h.get(tempKey)) == null)
						h.put(tempKey, spInfoLW);
					else
					if (spInfoLastVersion.getVersion() < spInfoLW.getVersion())
						h.put(tempKey, spInfoLW);
				}
				//end while

				for (Iterator ihash = h.values().iterator(); ihash.hasNext();)
				{
					spInfoLastVersionLW = (SPInfoLW) ihash.next();
					returnColl.add(spInfoLastVersionLW);
				}
				if (returnColl.isEmpty())
				{	
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
				} 
				else
				{		
					String size = (new Integer(returnColl.size())).toString();
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
				}
			} 
			catch (Exception e) 
			{ 
				CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new SprExistingEntryException(e.getMessage(), e);
			}
		}//end else
		return returnColl;			
	}

	/**
	 * Lightweight latest-per-key listing restricted to one category; the category value is passed
	 * to the finder unchanged.
	 */
	public Collection getAllStoredProcedureInfoLastVersionLW(String category) 
	throws RemoteException, MetricaBusinessException 
	{
		String methodName = "getAllStoredProcedureInfoLastVersionLW(String category)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		Collection spColl = null;
		Collection returnColl = new LinkedList();
		Hashtable h = new Hashtable();
		String tempKey = null;
		try
		{
			spColl = getEntryHomeLW().findByCat(category);
		} 
		catch (Exception e) 
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException
			(methodName + e.getMessage(), e);
		}
		if (spColl.isEmpty())
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
		} 
		else
		{
			try
			{
				SPInfoLW spInfoLastVersionLW;
				Iterator iterator = spColl.iterator();
				// keep only the highest version per name/category/data source/type
				while (iterator.hasNext())
				{
					Object obj = iterator.next();
					SpregistryCfgStoredProcedureLW spLW = (SpregistryCfgStoredProcedureLW) PortableRemoteObject.narrow(obj,
							 SpregistryCfgStoredProcedureLW.class);
					SPInfoLW spInfoLW = spLW.getSPInfoLW();
					SPInfoLW spInfoLastVersion;
					tempKey = spInfoLW.getName() + "-" + spInfoLW.getCategory() + "-" +
							  spInfoLW.getDataSource() + "-" + spInfoLW.getType();					
					
					if ((spInfoLastVersion = (SPInfoLW) h.get(tempKey)) == null)
						h.put(tempKey, spInfoLW);
					else
					if (spInfoLastVersion.getVersion() < spInfoLW.getVersion())
						h.put(tempKey, spInfoLW);
				}
				//end while
				for (Iterator ihash = h.values().iterator(); ihash.hasNext();)
				{
					spInfoLastVersionLW = (SPInfoLW) ihash.next();
					returnColl.add(spInfoLastVersionLW);
				}
				if (returnColl.isEmpty())
				{	
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
				} 
				else
				{		
					String size = (new Integer(returnColl.size())).toString();
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
				}
			} 
			catch (Exception e) 
			{ 
				CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new SprExistingEntryException(e.getMessage(), e);
			}
		}//end else
		return returnColl;			
	}

	/**
	 * Returns the stored body text of one row and logs its identifying fields. Info level only
	 * shows the first 100 characters of the text, the full text goes to debug.
	 */
	public String getStoredProcedure(int spId) 
	throws MetricaBusinessException 
	{
		String methodName = "getStoredProcedure";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		SpregistryCfgStoredprocedure e;
		// The int id is widened to the entity's Long key.
		Long spIdL = new Long(new Integer(spId).longValue());
		try
		{
			
			e = getEntryHome().findByPrimaryKey(spIdL);
			
			
		} 
		catch (Exception e1) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR,  MessageCodes.FAIL_TO_RETRIEVE_WITH_SPID, new String[]{methodName, spIdL.toString()});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e1, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e1.getMessage(), e1);
		}
		String spName;
		Integer spVersion;
		String spCategory;
		String spDataSource;
		Short spType;
		char[] spTextChars;
		try
		{
			spName = e.getName();
			spVersion = new Integer(e.getVersion());
			spCategory = e.getCategory();
			spDataSource = e.getDataSource();
			spTextChars = e.getText();
			spType = new Short(e.getType());
		} 
		catch (Exception e2) 
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR,  MessageCodes.FAIL_TO_RETRIEVE_DETAILS, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e2, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e2.getMessage(), e2);
		}
		// The entity keeps the body as a char array; it becomes a String here.
		String spText = new String(spTextChars);
		CommonServicesWrapper.getLogger().log(Log.INFO  , MessageCodes.TEXT_INFO, new String[]
				       {methodName, (new Integer(spId)).toString(), spName, spVersion.toString(), spCategory,
						spDataSource, spType.toString(), log(spText) });

		
		
		
		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTE_STATEMENT, new String[]{methodName, "text", spText});
		return spText;
	}

	/**
	 * Deletes one row and its database objects through deleteEntry; every failure reaches the
	 * caller as MetricaBusinessException, whatever its Spr type was.
	 */
	public void deleteStoredProcedure(int spId) 
	throws MetricaBusinessException 
	{ 
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{"deleteStoredProcedure(spId)"});		
		try
		{
			Long spIdL = new Long(new Integer(spId).longValue());
			deleteEntry(spIdL);
			
		} 
		catch (Exception e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(e.getMessage(), e);
		}		
	}

	/**
	 * Deletes ids one at a time in iteration order. The first failure ends the loop, so ids
	 * processed before it stay deleted while later ones are untouched.
	 */
	public void deleteStoredProcedure(Collection spIds) 
	throws MetricaBusinessException
	{ 
		
		String methodName = "deleteStoredProcedure(Collection)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		Collection returnColl = new LinkedList();
		Long spIdL = null;
		if (spIds.isEmpty())
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
		} 
		else
		{
			try
			{
				for (Iterator i = spIds.iterator(); i.hasNext();)
				{
					// Elements must be Integer; anything else throws ClassCastException, caught by
					// the outer catch.
					Integer spId = (Integer) i.next();
					spIdL = new Long(spId.longValue());
					
					try
					{
						
						deleteEntry(spIdL);
						
						
					} 
					catch (Exception e) 
					{ 
						CommonServicesWrapper.getLogger().log(Log.FATAL, MessageCodes.CATCH_THROW_EXCEPTION, new String[]{methodName, e.getMessage()});
						throw new MetricaBusinessException(e.getMessage(), e);
					}
				}
				
				// Logs the number of ids given, which equals the number deleted because any
				// failure leaves the loop before this point.
				String size = (new Integer(spIds.size())).toString();
				CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
			} 
			catch (Exception e3) 
			{
				CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e3, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new MetricaBusinessException(e3.getMessage(), e3);
			}
		}//end else
	}

	/**
	 * Deletes every version of one key. The boolean named type is the template flag and custType
	 * the classification text for findType; name and category are lowercased, dataSource is used
	 * as given.
	 */
	public void deleteAllStoredProcedureVersions(String name, String category, String dataSource, boolean type,
													String custType) 
	throws MetricaBusinessException
	{
		String methodName = "deleteAllStoredProcedureVersions";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});
		
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : " + name);
		String name_LCase = name.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : " + name_LCase);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : " + category);
		
		String category_LCase = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : " + category_LCase);
		short spType;
		try
		{
		 	spType = findType(custType, type);
		} 
		catch (Exception e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		Collection ecoll	= null;
		Collection returnColl = new LinkedList();
		try
		{			
			// No rows for the key is not an error: the empty branch below only logs a zero count.
			ecoll = getEntryHome().findByNameCatDatasourceType(name_LCase, category_LCase, dataSource, spType);
			
			
		} 
		catch (Exception e1) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDT, new String[]{methodName, name_LCase, category_LCase, dataSource, (new Short(spType)).toString()});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e1, MessageCodes.CATCH_THROW_EXCEPTION);  
			throw new MetricaBusinessException(e1.getMessage(), e1);
		}
		try
		{
			if (ecoll.isEmpty())
			{
				CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
			} 
			else
			{
					for (Iterator i = ecoll.iterator(); i.hasNext();)
					{
						Object obj = i.next();
						// Narrowed with the class literal rather than the cached class used
						// elsewhere.
						SpregistryCfgStoredprocedure e = (SpregistryCfgStoredprocedure) PortableRemoteObject.narrow(obj,
								SpregistryCfgStoredprocedure.class);

						// Each row goes through deleteEntry, so removing whichever row is then the
						// highest version recreates its predecessor in the database when that
						// predecessor is still registered.
						deleteEntry(e.getSpId());
					}
					String size = (new Integer(ecoll.size())).toString();
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
			}//end else
		} 
		catch (Exception e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(methodName + e.getMessage(), e);
		}	
	}

	/**
	 * Converts a template from substitutions given as XML. validateXML parses the document into a
	 * key to value map and the overload taking a map and a String does the work; dbasvc,
	 * inputSchema and outputSchema land positionally in the private converter as the new entry's
	 * name, category and data source.
	 */
	public void convertTemplate(int spId, String dbasvc, String inputSchema, String outputSchema, 
								String substitutions, String propertiesXML) 
	throws MetricaBusinessException
	{
		String methodName = "convertTemplate(...String, String)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});
		

		HashMap hm_subst = null;
		// A null substitutions string leaves the map null; any SPR_subst reference left in the
		// template then makes templateSubstitution fail.
		if (substitutions != null)
		{
			try
			{
				// The parse is validating, so the document must satisfy its declared DTD; any
				// error raised through SprErrorHandler becomes SprDetailsGivenException here.
				hm_subst = validateXML(substitutions);
				
			} 
			catch(Exception vxe)
			{
				CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.VALIDATE_XML, new String[]{methodName,"false"});
				CommonServicesWrapper.getLogger().log(Log.ERROR, vxe, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new SprDetailsGivenException(vxe.getMessage(), vxe);	
			}
			CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.SUBSTITUTIONS, new String[]{methodName});
		} 
		else
		{
			CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.SUBSTITUTIONS_NONE, new String[]{methodName});
		}	
		try 
		{ 
			// With a HashMap and a String the call resolves to the private converter, where spId
			// is read as the template's primary key.
			convertTemplate(spId, dbasvc, inputSchema, outputSchema, hm_subst, propertiesXML);
		} 
        catch (SprDetailsGivenException e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		catch (SprUnexpectedExistingEntryException e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
		}
		catch (SprSubstitutionException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		catch (SprStoreInDBException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprStoreInDBException(e.getMessage(), e);
		}
		catch (SprDetailStoredInRegistryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailStoredInRegistryException(e.getMessage(), e);
		}
		catch (SprExistingEntryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e.getMessage(), e);
		}
		catch (Exception e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(e.getMessage(), e);
		}		
	}

	/**
	 * Map-based entry point: properties are serialized with hashMapToXML and the substitutions map
	 * is passed on unchanged. A properties conversion failure only logs and the conversion
	 * proceeds with null properties.
	 */
	public void convertTemplate(int spId, String dbasvc, String inputSchema, String outputSchema, 
								HashMap substitutions, HashMap properties) 
	throws MetricaBusinessException
	{
		String methodName = "convertTemplate(...HashMap, HashMap)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});
		
		String properties_xml = null;
		if (properties != null)
		{
			try
			{
				properties_xml = hashMapToXML(properties);
				
			} 
			catch (Exception e)
			{
				CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.PROPERTIES_NONE, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_EXCEPTION);
			} 
		}
		try 
		{ 
			// Overload resolution again picks the private converter taking a map and a String.
			convertTemplate(spId, dbasvc, inputSchema, outputSchema, substitutions, properties_xml); 
		} 
		catch (SprDetailsGivenException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);		
		}
		catch (SprUnexpectedExistingEntryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
		}
		catch (SprSubstitutionException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		catch (SprStoreInDBException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprStoreInDBException(e.getMessage(), e);
		}
		catch (SprDetailStoredInRegistryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailStoredInRegistryException(e.getMessage(), e);
		}
		catch (SprExistingEntryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e.getMessage(), e);
		}
		catch (Exception e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(e.getMessage(), e);
		}
	}

	/**
	 * Substitutes into a registered template and runs the result as a CREATE in the data source
	 * without adding any registry row; spName only appears in a log line. When dataSource is null
	 * the template's own data source is used to execute the statement.
	 */
	public void convertTemplatetoDatabaseProcedure(int spID, String spName,
			String dataSource, HashMap subsValues)
			throws MetricaBusinessException {

		// Calling function name and method name
		String methodName = "convertTemplatetoDatabaseProcedure(..., HashMap)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		// Create a new SPInfo object representing the identified store
		// procedure template in the parsed arguments

		SPInfo spinfo = null;
		String template = "";

		// Get store procedure from database and return the substituted
		// template.

		try {
			// Both calls look up the same primary key: the SPInfo supplies the default data
			// source, the second call the template body.
			spinfo = getStoredProcedureInfo(spID);
			template = getStoredProcedure(spID);

		} catch (Exception ex) {
			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(), ex);
		}

		if (dataSource == null) {
			dataSource = spinfo.getDataSource();

		}

		String tmpl_procedure = null;
		// callTemplateSubstitution
		try {

			// Runs both substitution stages, plain SPR_subst references from subsValues and
			// SPR_substinternal references from data source details.
			tmpl_procedure = templateSubstitution(subsValues, template,
					dataSource);
			CommonServicesWrapper.getLogger().log(Log.INFO,
					MessageCodes.SUBSTITUTIONS_DONE,
					new String[] { methodName });

		} catch (Exception ex) {

			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.SUBSTITUTION_ERROR,
					new String[] { methodName });
			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprSubstitutionException(ex.getMessage(), ex);

		}

		try
		{     // Insert store procedure into database
			CommonServicesWrapper.getLogger().log(
					Log.INFO,
					"Creating SPR " + "procedure " + spName);

			try
			{
				// Only a create is sent, with no drop before it, so nothing already in the
				// database under that name is removed first.
				qsExecute(dataSource,tmpl_procedure,
						null);
			} catch (Exception ex) {
				// Issue creating SPR procedure
				String newMessage = (new StringBuffer().append(methodName)
						.append(
								": Query Service failed create SPR procedure in DB"))
								.toString();
				CommonServicesWrapper.getLogger().log(Log.ERROR,
						MessageCodes.THROW_EXCEPTION,
						new String[] { newMessage });
				// The Query Service failure is replaced by a new message without its cause; the
				// outer catch rethrows it with the same type.
				throw new SprStoreInDBException(newMessage);

			}

		} catch (SprStoreInDBException ex) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprStoreInDBException(ex.getMessage(), ex);

		} catch (Exception ex) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(ex.getMessage(), ex);

		}

	}

	// private method

	private SpregistryCfgStoredprocedureHome getEntryHome()
			throws MetricaBusinessException {

		// Looks the entity home up by JNDI name through the shared factory on every call; no home
		// is cached in the bean.
		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { "getEntryHome" });

		SpregistryCfgStoredprocedureHome entryHome = null;

		try {
			// Get the bean home from the ejb home factory.

			ejbHomeFactory = EJBHomeFactory.getFactory();

			entryHome = (SpregistryCfgStoredprocedureHome) ejbHomeFactory
					.lookup(
							"metrica/dbserv/spregistry/SpregistryCfgStoredprocedure",
							SpregistryCfgStoredprocedureHome.class);

			CommonServicesWrapper.getLogger().log(Log.DEBUG,
					"got SpregistryCfgStroedProcedure bean home ");

			return entryHome;
		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);
		}

	}

	/**
	 * Same lookup for the lightweight entity home used by the LW listings.
	 */
	private SpregistryCfgStoredProcedureLWHome getEntryHomeLW()
			throws MetricaBusinessException {

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { "getEntryHomeLW" });

		SpregistryCfgStoredProcedureLWHome entryHomeLW = null;

		try {
			// Get the bean home from the ejb home factory.

			ejbHomeFactory = EJBHomeFactory.getFactory();

			entryHomeLW = (SpregistryCfgStoredProcedureLWHome) ejbHomeFactory
					.lookup(
							"metrica/dbserv/spregistry/SpregistryCfgStoredProcedureLW",
							SpregistryCfgStoredProcedureLWHome.class);

			CommonServicesWrapper.getLogger().log(Log.DEBUG,
					"got SpregistryCfgStroedProcedureLW bean home ");

			return entryHomeLW;
		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);
		}
	}

	/**
	 * Checks that no registry row already uses this database reference for the same data source
	 * and type. ObjectNotFoundException from the finder is the success path, any other finder
	 * failure becomes MetricaBusinessException, and a found row becomes
	 * SprUnexpectedExistingEntryException.
	 */
	private void checkDbReference(String dbReference, short type,
			String dataSource) throws MetricaBusinessException,
			SprUnexpectedExistingEntryException {

		String methodName = "checkDbReference";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		SpregistryCfgStoredprocedure spEntry = null;

		try {
			// The reference need only be unique per data source and type; the same name under
			// another data source passes.
			spEntry = this.getEntryHome().findByDBRefDatasourceType(
					dbReference, dataSource, type);
		} catch (ObjectNotFoundException eObjNoFound) {

			CommonServicesWrapper.getLogger().log(Log.DEBUG,
					MessageCodes.UNIQUE_DBREFERENCE,
					new String[] { methodName, dbReference });

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_WITH_DBTD,
					new String[] { methodName, dbReference,
							new Short(type).toString(), dataSource });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new MetricaBusinessException(e.getMessage(), e);
		}

		// spEntry stays null after ObjectNotFoundException, so only a real hit reaches this
		// branch.
		if (spEntry != null) {
			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.NONUNIQUE_DBREFERENCE,
					new String[] { methodName, dbReference,
							new Short(type).toString(), dataSource });

			String detail = ": Non-unique dbReference";

			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.THROW_EXCEPTION,
					new String[] { methodName, detail });

			throw new SprUnexpectedExistingEntryException(
					(new StringBuffer().append(methodName).append(detail))
							.toString());
		}
	}

	/**
	 * Gives the version a new registration would receive: 1 when the MaxVer finder finds nothing,
	 * otherwise the stored maximum plus one. Name and category are lowercased to match the stored
	 * form, while the data source is compared as given.
	 */
	private int latestVersion(String spName, String category, String dataSource,
			short type) throws MetricaBusinessException {

		String methodName = "latestVersion";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		// Assume a new stored procedure
		boolean oldProcedure = false;
		
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : "+spName);
		spName = spName.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : "+spName);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : "+category);
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : "+category);
		// Initially latest version if none is found is zero.
		int latestVersion = 0;
		// Get the maxVersion from the data store using
		// the name, category and type,datasource
		SpregistryCfgStoredprocedure spEntry = null;

		try {
			// Not finding a row is the normal case for a first registration and is handled by the
			// dedicated catch below.
			spEntry = this.getEntryHome().findByNameCatDatasourceTypeMaxver(
					spName, category, dataSource, type);

		} catch (ObjectNotFoundException eObjNoFound) {

			// First time a store procedure (with this name, category
			// and type) has been registered.

			latestVersion = INITIAL_VERSION_NO;
			// spEntry remains null, so the next block is skipped and 1 is returned.
			oldProcedure = false;

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);

		}

		try {
			// If not a new stored procedure get the entry from the data store
			// and return latest version number.
			if ((!(oldProcedure)) && (spEntry != null)) {

				// e.g. a stored maximum of 4 yields 5.
				latestVersion = spEntry.getVersion();
				latestVersion++;
				oldProcedure = true;
			}
		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);
		}

		CommonServicesWrapper.getLogger().log(
				Log.DEBUG,
				MessageCodes.LATEST_VERSION,
				new String[] { methodName, spName, category, dataSource,
						new Short(type).toString(),
						new Boolean(oldProcedure).toString(),
						new Integer(latestVersion).toString() });

		return latestVersion;

	}

	// Private method to create a SPInfo object from a
	// SpregistryCfgStoredprocedure (entity bean)
	private SPInfo entryToSPInfo(SpregistryCfgStoredprocedure sprEntry)
			throws SprExistingEntryException {

		// Copies the fields from the entity, then rebuilds the profile from its serialized bytes
		// and the properties map from its XML. Both conversions log and return null on failure, so
		// an entry with unreadable extras is still returned.
		String methodName = "entryToSPInfo";
		SPInfo spInfo = null;
		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		int spID = 0;
		String profileFromDB = "";
		String propsDatabaseFormat = "";
		String name = null;
		int version = 0;
		String category = null;
		String dataSource = null;
		byte[] profile = null;
		String dbReference = null;
		short type = 0;
		char[] props = null;

		try {

			spID = sprEntry.getSpId().intValue();
			name = sprEntry.getName();
			version = sprEntry.getVersion();
			category = sprEntry.getCategory();
			dataSource = sprEntry.getDataSource();
			profile = sprEntry.getProfile();
			dbReference = sprEntry.getDbReference();
			type = sprEntry.getType();
			props = sprEntry.getProperties();

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_DETAILS,
					new String[] { methodName });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);

		}

		String speciID = new Integer(spID).toString();
		// The spId string only labels the log lines of the two conversions.
		SPProfile sp = bytesToSPProfile(profile, speciID);
		HashMap hprops = propertiesToHashMap(props, speciID);
		try {
			spInfo = new SPInfo(spID, name, version, category, sp, dbReference,
					dataSource, type, hprops);
		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.SPINFO_ERROR, new String[] { methodName });
			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(e.getMessage(), e);
		}

		CommonServicesWrapper.getLogger().log(
				Log.INFO,
				MessageCodes.SPINFO,
				new String[] { methodName,
						new Integer(spID).toString(), name,
						new Integer(version).toString(), category, dataSource,
						dbReference, new Short(type).toString() });

		// The summary is produced by SPInfo from the deserialized profile.
		CommonServicesWrapper.getLogger().log(
				Log.DEBUG,
				MessageCodes.PROFILE_SUMMARY,
				new String[] { methodName, spInfo.getProfileSummary() });

		return spInfo;

	}

	/**
	 * Fetches the highest version of the key through the MaxVer finder after lowercasing name and
	 * category; any finder failure, including no row at all, becomes SprExistingEntryException.
	 */
	private SPInfo getSPInfo(String spName, String category, String dataSource,
			short type) throws SprExistingEntryException {

		String methodName = "getSPInfo(name, category, dataSource, type) [max version]";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : "+spName);
		spName = spName.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : "+spName);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : "+category);
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : "+category);
		

		SpregistryCfgStoredprocedure entry = null;

		try {
			entry = this.getEntryHome().findByNameCatDatasourceTypeMaxver(
					spName, category, dataSource, type);

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDT_MAXV,
					new String[] { methodName, spName, category, dataSource,
							new Short(type).toString() });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);

		}

		// Create SPInfo object

		SPInfo retSPInfo = null;

		try {

			retSPInfo = entryToSPInfo(entry);

		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);
		}

		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.SUCCESS,
				new String[] { methodName });

		return retSPInfo;

	}

	/**
	 * Exact-version fetch of one key. deleteEntry also calls it with version minus one to find the
	 * predecessor it restores.
	 */
	private SPInfo getSPInfo(String spName, String category, String dataSource,
			int version, short type) throws SprExistingEntryException {

		// Calling function name
		String methodName = "getSPInfo(name, category, dataSource, version, type)";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : "+spName);
		spName = spName.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : "+spName);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : "+category);
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : "+category);

		// Find the store procedure entry from the database
		SpregistryCfgStoredprocedure entry = null;

		try {
			entry = this.getEntryHome().findByNameCatDatasourceTypeVer(spName,
					category, dataSource, type, version);

		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDTV,
					new String[] { methodName, spName, category, dataSource,
							new Short(type).toString(),
							new Integer(version).toString() });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);

		}

		// Create a SPInfo object from the
		// SpregistryCfgStoredprocedure entry
		SPInfo retSPInfo = null;

		try {

			retSPInfo = entryToSPInfo(entry);

		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);
		}

		// Return the encapsulated SPInfo object to caller
		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.SUCCESS,
				new String[] { methodName });

		return retSPInfo;

	}

  /**
   * Database work runs in a fixed order: validate arguments, prepare properties, then for
   * functions and procedures create the non-version object before the version-specific one, and
   * only then write the registry row. Each later failure undoes the earlier database steps using
   * the previous version's statements carried in texti.
   */
  private void registerNewEntry (
      String name,
      String category,
      String dataSource,
      int    version,
      short  type,
      String text,
      String properties,
      TextInfo texti
      )
      throws MetricaSystemException, MetricaBusinessException {

    /**
    This method:
    <ol type = "1">
    <li> unless the type is a template, creates in database the stored
     procedure (together with its non-version counterpart) or the trigger
     for the given version
    <li> creates an SPRegistry entry for that version
    </ol>
    @param name = name to be given to entry in SPRegistry
    @param category = category to be given to entry in SPRegistry
    @param dataSource = logical dataSource supplied by user
    @param version = version to be given to entry in SPRegistry
    @param type = type
    @param text = text to be stored in the spregistry entry
    @param properties = properties to be given to entry in SPRegistry
    @param texti = TextInfo object with create and drop statements of the
    previous version
    @exception MetricaSystemException - on unrecognised type
    @exception SprDetailsGivenException - incorrect name/category/text is
    supplied or dataSource is null
    @exception SprUnexpectedExistingEntryException - the database reference
    check failed
    @exception SprSubstitutionException - building the create statement failed
    @exception SprStoreInDBException - registering in the database failed
    @exception SprDetailStoredInRegistryException - creating the SPRegistry
    entry failed
    */

    String methodName = "registerNewEntry";
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});

    // create and drop statements of the previous version, used on rollback
    String createStatement = null;
    String dropStatement = null;
    // create and drop statements of the version being registered
    String versionCreate = null;
    String versionDrop = null;
    byte[] compressedProfile = null;
    SpregistryCfgStoredprocedure ejbObject = null;
    SPProfile profile = null;
    Long spId = null;
    String statement = null;
    String dbReference = null;
    String nonverDatabaseName = null;
    String nonverDrop = null;
    String nonverCreate = null;
    char[] textChars = null;
    int np = 0;
    // Taken from the previous version, or absent on a first registration: createStatement restores
    // the old live object, dropStatement removes it before the new one is created.
    createStatement = texti.getCreateStatement();
    dropStatement = texti.getDropStatement();

    // Check name, category and text
    try {
      // Check name against correct format:
      name = checkNameCat("name", name);
      // Check category against correct format:
      category = checkNameCat("category", category);
      // Check text:
      textChars = checkText(text);
    }
    catch (SprDetailsGivenException ex0) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex0, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailsGivenException(ex0.getMessage(), ex0);
    }

    // The properties XML is validated only for logging; any non-null string is stored as chars
    // even if it fails validation. The label has the form name:category:version:type:dataSource
    // and only appears in those log lines.
    char [] prop = propertiesToChars(
      properties,
        name + ":" +
        category + ":" +
        (new Integer(version)).toString() + ":" +
        (new Short(type)).toString() + ":" +
        dataSource);

    // Templates skip every database step and are only written to the registry, so they get no
    // dbReference and no profile bytes.
    if ( !isTemplate(type) ) {
      if (dataSource == null) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.STRING_NULL,
                                   new String[] {methodName, "dataSource"});
          statement = ": dataSource defined as null string";
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                   new String[] {methodName, statement});
          // Non-template entries need a data source because their objects are created in it.
          throw new SprDetailsGivenException(methodName + statement);
        }

      // Find version name to be assigned as name in DB:
      dbReference = constructReferenceName(name, category, version);
      // Perform DB check for such a reference:
      try {
        // The version-specific name, e.g. SPR_calc_sales_2 for name calc, category sales and
        // version 2, must be unused for this data source and type before anything is created.
        checkDbReference(dbReference, type, dataSource);
      }
      catch (Exception ex01) {
        // Any failure of the check, including the finder itself failing, reaches the caller as
        // SprUnexpectedExistingEntryException.
        CommonServicesWrapper.getLogger().log(Log.ERROR, ex01, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprUnexpectedExistingEntryException(ex01.getMessage(), ex01);
      }

      // Holds the original body text. gatherMatchInfo always reads the given text and only
      // overwrites the create statement, so this one TextInfo can be rewritten for several target
      // names in turn.
      TextInfo versionInfo = new TextInfo(name, version, category, dbReference, dataSource, type,
                                          null, text, null, null);

      if ( type == Type.FUNCTION.toOrdinal() ||
          type == Type.PROCEDURE.toOrdinal()) {
        //Use Query Service to create the SP
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCESS_NEW_ENTRY,
           new String[] {methodName, "SP", (new Short(type)).toString(),
            name, category, (new Integer(version)).toString()});
        // The profile starts with the version-specific name; the non-version name, its drop
        // statement and the column metadata are added further down.
        profile = new SPProfile(dbReference, name);
        try {
          SPPatternMatcher pm = new SPPatternMatcher(name, dbReference);
          // The match groups found while building the version-specific statement are recorded in
          // the profile by the matcher.
          pm.recordTaggedCases(
             profile,
             gatherMatchInfo(pm.getPatternString(), pm.getSubPattern(), pm.getNumMatches(), versionInfo));
          // Saved now because the non-version rewrite below reuses versionInfo and replaces its
          // create statement.
          versionCreate = versionInfo.getCreateStatement();
        }
        catch( Exception ex03) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex03, MessageCodes.CATCH_THROW_EXCEPTION);
          // Rewrite failures happen before any statement is executed, so nothing needs undoing.
          throw new SprSubstitutionException(ex03.getMessage(), ex03);
        }

        // Name of the non-version object as carried over from the previous version's profile, when
        // one was supplied.
        nonverDatabaseName = texti.getDbReference();

        // Register non-version SP; without a previous name, a second
        // attempt uses a generated name
        if ( nonverDatabaseName == null ) {
          nonverDatabaseName = name;
          // Two attempts: first the plain name, then SPR_name_category if creating the plain name
          // fails; e.g. calc first, then SPR_calc_sales.
          np = 2;
        }
        else {
          // With a previous name only one attempt is made, keeping the name the previous version
          // used.
          np = 1;
        }

        for (int p = 1; p <= np; p++) {
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTER_NONVER,
            new String[] {methodName, (new Integer(p)).toString(),
            (new Integer(np)).toString(), nonverDatabaseName});
          try {
              // Compile create statement for the non-version name
          SPPatternMatcher pn = new SPPatternMatcher(name, nonverDatabaseName);
              // Only the create statement is needed for the non-version name; this match result is
              // not recorded in the profile.
              gatherMatchInfo(pn.getPatternString(), pn.getSubPattern(), pn.getNumMatches(), versionInfo);
              nonverCreate = versionInfo.getCreateStatement();
          }
          catch( Exception ex05) {
              CommonServicesWrapper.getLogger().log(Log.ERROR, ex05, MessageCodes.CATCH_THROW_EXCEPTION);
              throw new SprSubstitutionException(ex05.getMessage(), ex05);
          }
          try {
            CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTERED_NAME,
               new String[] {methodName, "SP", nonverDatabaseName});
            // The previous non-version object is dropped before the new one is created under the
            // chosen name; setting p past np ends the loop after the first success.
            qsExecute(dataSource, nonverCreate, dropStatement);
            p = np + 1;
          }
          catch (Exception ex06) {
            // Only the last attempt's failure is fatal; an earlier one switches to the generated
            // name and tries again.
            if (p == np) {
              statement = ": Query Service failed to register entry in DB";
              CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                       new String[] {methodName + statement});
              // The Query Service cause is not attached to this exception; the log lines written
              // inside qsExecute carry it.
              throw new SprStoreInDBException(methodName + statement);
            }
            else {
              CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.FAIL_TO_REGISTER_IN_DB,
                new String[] {methodName, "non version SP", nonverDatabaseName});
              // NON_VER_SPECIFIC makes constructReferenceName omit the version suffix.
              nonverDatabaseName = constructReferenceName(
                name,
                category,
                NON_VER_SPECIFIC);
            }
          }
        } //for (int p = 1; p <= np; p++)

        // Prepare SPProfile for the non-version SP
        try {
          profile.setNonverName(nonverDatabaseName);
          // The non-version drop statement is stored in the profile so a later update or deletion
          // can remove this object through dropRecreateStatements.
          nonverDrop = spDropStatement(profile.getFuncORproc(), profile.getNonverName());
          profile.setDropNonverSP(nonverDrop);
        }
        catch (Exception ex08) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.PROFILE_ERROR,
            new String[] {methodName, dbReference, dataSource, (new Short(type)).toString()});
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "non version SP",
                                                 nonverDatabaseName});
          // Undo: drops the non-version object just created and, when a previous create statement
          // was supplied, recreates the previous version's object in the same call.
          qsExecute(dataSource, createStatement, nonverDrop);
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex08, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new MetricaBusinessException(ex08.getMessage(), ex08);
        }
        // Register the version defining SP
        try {
          // Call private method to write SP into database
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTERED_NAME,
                                   new String[] {methodName, "SP", dbReference});
          // No drop precedes the version-specific create: earlier versions keep their own objects
          // under their own versioned names.
          qsExecute(
              dataSource,
              versionCreate,
              null); // the version defining SP doesn't require a DROP statement
          // Computed only after the create succeeds, so a failure in this block leaves versionDrop
          // null.
          versionDrop = spDropStatement(profile.getFuncORproc(), dbReference);
        }
        catch (Exception ex07) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_REGISTER_IN_DB,
                                   new String[] {methodName, "SP", dbReference});
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "non version SP",
                                                 nonverDatabaseName});
          qsExecute(dataSource, createStatement, nonverDrop);
          statement = ": Query Service failed to register entry in DB";
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                   new String[] {methodName + statement});
          throw new SprStoreInDBException(methodName + statement);
        }
        // Complete the profile and compress it for the registry entry
        try {
          // Reads the new procedure's column metadata from the database into the profile, which is
          // why it has to run after the version-specific create.
          profileInfo(dataSource, dbReference, profile);
          compressedProfile = profileToBytes(profile);
        }
        catch (Exception ex09) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.PROFILE_ERROR,
            new String[] {methodName, dbReference, dataSource, (new Short(type)).toString()});
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "non version SP",
                                                 nonverDatabaseName});
          qsExecute(dataSource, createStatement, nonverDrop);
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                   new String[] {methodName, "SP", dbReference});
          // Both new objects are undone here: the non-version one is reverted to the previous
          // version and the version-specific one is dropped.
          qsExecute(dataSource, null, versionDrop);
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex09, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprStoreInDBException(ex09.getMessage(), ex09);
        }
      } // if ( type == Type.FUNCTION    ||
        //    type == Type.PROCEDURE )
      // else if the type is a trigger
      else if ( type == Type.TRIGGER.toOrdinal() ) {
        //Use Query Service to create the trigger
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCESS_NEW_ENTRY,
                                 new String[] {methodName, Type.TRIGGER.toString(),
                                               (new Short(type)).toString(), name,
                                               category,
                                               (new Integer(version)).toString()});
        // Compile trigger creation statement:
        try {
          // Triggers have no separate non-version object: the new trigger is created under its
          // versioned name right after the previous version's trigger is dropped, so older trigger
          // versions are not kept as separate objects.
          TriggerPatternMatcher tm = new TriggerPatternMatcher(name, dbReference);
          gatherMatchInfo(tm.getPatternString(), tm.getSubPattern(), tm.getNumMatches(), versionInfo);
        }
        catch( Exception ex02) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, ex02, MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprSubstitutionException(ex02.getMessage(), ex02);
        }
       // Register the version defining trigger
       try {
         versionCreate = versionInfo.getCreateStatement();
          // Call private method to write trigger into database
          CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.REGISTERED_NAME,
                                   new String[] {methodName, "trigger", dbReference});
          qsExecute(dataSource, versionCreate, dropStatement);
          // Kept for undo should the registry write below fail.
          versionDrop = "DROP TRIGGER " + dbReference + ";";
        }
        catch (Exception ex03) {
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_REGISTER_IN_DB,
                                   new String[] {methodName, "Trigger", dbReference});
          statement = ": Query Service failed to register entry in DB";
          CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                   new String[] {methodName + statement});
          throw new SprStoreInDBException(methodName + statement);
        }
      } // else if ( type == Type.TRIGGER )
      else {
        // Reached for a non-template ordinal other than function, procedure or trigger; nothing
        // has been executed in the database at this point.
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.UNRECOGNISED_TYPE,
                                 new String[] {methodName, (new Short(type)).toString()});
        statement = ": Unrecognised type";
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION,
                                 new String[] {methodName, statement});
        // Raised as a system exception rather than a business one.
        throw new MetricaSystemException(methodName + statement);
      }
    } // if (!isTemplate (type))
    else {

      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCESS_NEW_ENTRY,
                               new String[] {methodName, "TEMPLATE",
                                             (new Short(type)).toString(), name,
                                             category,
                                             (new Integer(version)).toString()});
    }

    // Create the SPRegistry row of type SpregistryCfgStoredprocedure;
    // on failure, roll back what was created in the database above.
    try {
      // Profile bytes are null for templates and triggers, dbReference null for templates;
      // textChars is the checked body and prop the properties chars or null.
      ejbObject =
        getEntryHome().create(
          name,
          new Integer(version),
          category,
          dataSource,
          compressedProfile,
          dbReference,
          textChars,
          new Short(type),
          prop);
      CommonServicesWrapper.getLogger().log(Log.INFO, "No probs in creation entry with byte[], char[], char[] in method :"+methodName);
      CommonServicesWrapper.getLogger().log(Log.INFO, "SpregistryCfgStoredProcedure created name: "+ejbObject.getName()+", spId: "+ejbObject.getSpId()+", version: "+ejbObject.getVersion()+", dbReference: "+ejbObject.getDbReference());
      spId = ejbObject.getSpId();
    }
    catch (Exception ex1) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_CREATE_IN_SPR,
                               new String[] {methodName, name, category,
                                             (new Integer(version)).toString(), dataSource,
                                             (new Short(type)).toString()});

      // The else-if below belongs to the inner if, so both undo branches run only for non-template
      // types; templates have nothing in the database to undo.
      if ( !isTemplate(type) )
       if ( type == Type.FUNCTION.toOrdinal() ||
           type == Type.PROCEDURE.toOrdinal()){
        CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                 new String[] {methodName, "non version SP",
                                               nonverDatabaseName});
        // Reverts the non-version object to the previous version, then drops the version-specific
        // object.
        qsExecute(dataSource, createStatement, nonverDrop);
        CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                 new String[] {methodName, "SP",dbReference});
        qsExecute(dataSource, null, versionDrop);
      } // if ( type == Type.FUNCTION    ||
          //    type == Type.PROCEDURE )
      else if ( type == Type.TRIGGER.toOrdinal() ) {
        CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.ROLLBACK,
                                 new String[] { methodName, "trigger",
                                                dbReference });
        // Drops the new trigger and, when a previous create statement was supplied, recreates the
        // previous version's trigger.
        qsExecute(dataSource, createStatement, versionDrop);
      } //end of rollback
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex1, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailStoredInRegistryException(ex1.getMessage(), ex1);
    }


    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.CREATE_IN_SPR,
                             new String[] {methodName, spId.toString()});
    CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.SUCCESS,
                             new String[] {methodName});
    return;
  } // registerNewEntry

  /**
   * Turns a registered template, found by the primary key passed as version, into a new
   * non-template entry under name, category and dataSource. Steps: read the template row and body,
   * map its type to the non-template type, substitute references, compute the next version of the
   * target key, fetch the live objects' statements when that key already has versions, then
   * register.
   */
  private void convertTemplate (
      int version,
      String name,
      String category,
      String dataSource,
      HashMap substitutionMap,
      String properties )
      throws MetricaBusinessException {
    String methodName = 
           "convertTemplate(..., HashMap, String)";

    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});

    SPInfo spInfo= null;
    String sp= null;
    String newSP= null;
    short toDBType= 0;
    TextInfo texti= new TextInfo();
    try {
      // The version parameter serves as a primary key for both lookups.
      spInfo = this.getStoredProcedureInfo(version);
      sp = this.getStoredProcedure(version);
    }
    catch (Exception e1) {
       CommonServicesWrapper.getLogger().log(Log.ERROR, e1, MessageCodes.CATCH_THROW_EXCEPTION);
       throw new SprExistingEntryException(e1.getMessage(), e1);
    }

    try {
      // convertTemplateType subtracts one from a template ordinal; a row that is not a template
      // fails here as SprDetailsGivenException.
      toDBType= convertTemplateType(spInfo.getType());
    }
    catch (Exception e2) {
       CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.UNRECOGNISED_TYPE,
                                new String[] {methodName, (new Short(toDBType)).toString()});
      CommonServicesWrapper.getLogger().log(Log.ERROR, e2, MessageCodes.CATCH_THROW_EXCEPTION);
       throw new SprDetailsGivenException(e2.getMessage(), e2);
    }

    // A null target data source falls back to the template's own.
    if ( dataSource == null )
      dataSource = spInfo.getDataSource();
    try {
	newSP = templateSubstitution(substitutionMap, sp, dataSource);
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.SUBSTITUTIONS_DONE, new String[]{methodName});
    }
    catch (Exception e2) {

      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.SUBSTITUTION_ERROR,
                               new String[]{methodName});
      CommonServicesWrapper.getLogger().log(Log.ERROR, e2, MessageCodes.CATCH_THROW_EXCEPTION);
       throw new SprSubstitutionException(e2.getMessage(), e2);
    }

    // Scan SPregistry to compute the version for the new SP entry
    int nextVersion = 0;
    try {
      // Computed for the target key, so converting the same template twice into the same name,
      // category and data source gives versions 1 and then 2.
      nextVersion = this.latestVersion(name, category, dataSource, toDBType);
    }
    catch (Exception e3) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
                               new String[]{methodName, e3.getMessage()});      
      throw new MetricaBusinessException(e3.getMessage(), e3);
    }
    // Find create/drop commands of the previous version
    // of that SP/trigger name:

    try {
      if (nextVersion > INITIAL_VERSION_NO) {
        // Only a key that already has versions has live objects to replace; their statements are
        // taken from its current highest version.
        texti = dropRecreateStatements(getSPInfo(name, category, dataSource, toDBType));
      }
    }
    catch (Exception e3b) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, e3b, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprExistingEntryException(e3b.getMessage(), e3b);
    }
    try {
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.PROCEED_TO_REGISTER,
        new String[]{methodName});
      // The substituted text becomes the registered body and properties are stored as received.
      registerNewEntry(
          name,
          category,
          dataSource,
          nextVersion,
          toDBType,
          newSP,
          properties, // properties received from the caller
	  texti );
    }
    catch (SprDetailsGivenException ex1) {      
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex1, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailsGivenException(ex1.getMessage(), ex1);
    }
    catch (SprUnexpectedExistingEntryException ex1b) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex1b, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprUnexpectedExistingEntryException(ex1b.getMessage(), ex1b);
    }
    catch (SprSubstitutionException ex2) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex2, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailsGivenException(ex2.getMessage(), ex2);
    }
    catch (SprStoreInDBException ex3) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex3, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprStoreInDBException(ex3.getMessage(), ex3);
    }
    catch (SprDetailStoredInRegistryException ex4) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex4, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprDetailStoredInRegistryException(ex4.getMessage(), ex4);
    }
    catch (Exception ex5) {
      CommonServicesWrapper.getLogger().log(Log.ERROR, ex5, MessageCodes.CATCH_THROW_EXCEPTION);
      throw new MetricaBusinessException(ex5.getMessage(), ex5);
    }
  } // convertTemplate

  /**
   * Places the kind string right after DROP and the name right after the kind with no separator
   * added, so any spacing must already be part of funcOrProc.
   */
  private String spDropStatement (
      String funcOrProc,
      String name) {
      /**
        Precondition: name is of allowable content
        and that it has already been tested in other methods.
        @param funcOrProc - kind of SP, as kept in the profile
        @param name - name of SP to drop
        @return String drop statement
      */
      String drop = null;
      String methodName = "spDropStatement";
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});
      drop = "DROP " + funcOrProc + name + ";";
      CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.EXECUTE_STATEMENT,
                               new String[] {methodName, "drop statement",
                                             drop });

      return drop;
    } // spDropStatement

  /**
   * For a registered row, returns a TextInfo whose create statement recreates, and whose drop
   * statement removes, the object that is live for its key: the non-version object for functions
   * and procedures, the row's own trigger for triggers.
   */
  private TextInfo dropRecreateStatements(SPInfo wraparound)
      throws MetricaBusinessException {
    /**
      Precondition: name and category are of allowable
      content and that they have already been tested in other methods.
      @param wraparound - SPInfo of the existing entry
      @return TextInfo containing the details of the entry with its drop
      statement and create statement; an empty TextInfo for templates.
      @exception MetricaBusinessException - the stored procedure text cannot be
      read, the create statement cannot be built or the drop statement
      cannot be set.
    */
    String createStatement = null;
    String dropStatement = null;
    String dbReference = null;
    short type = 0;
    String methodName = "dropRecreateStatements";
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,
                             new String[] {methodName});

    String name = wraparound.getName();
    type = wraparound.getType();
    TextInfo texti;

      if ( !isTemplate(type) ) {
      //get the stored procedure body here and through that the create statement
      try {
        // The body is read by primary key, so the statements reflect exactly the version passed
        // in, which is not necessarily the highest.
        String sproc = this.getStoredProcedure(wraparound.getSpId());
	    texti = new TextInfo(name,
			    wraparound.getVersion(),
			    wraparound.getCategory(),
			    wraparound.getDbReference(),
			    wraparound.getDataSource(),
			    type,
			    null,
			    sproc,
			    null, null
	    );
      }
      catch (Exception ex0) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, ex0, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprDetailStoredInRegistryException(ex0.getMessage(), ex0);
      }

      if ( type == Type.FUNCTION.toOrdinal() ||
          type == Type.PROCEDURE.toOrdinal() ) {
	// The non-version name and its drop statement come from the stored profile, where
	// registerNewEntry put them.
	SPProfile profile = wraparound.getProfile();
	// drop statement and name of the non-version SP come from the profile
	dropStatement = profile.getDropNonverSP();
	dbReference = profile.getNonverName();
	try {
	  SPPatternMatcher pm = new SPPatternMatcher(name, dbReference);
	  gatherMatchInfo(pm.getPatternString(),
					   pm.getSubPattern(), pm.getNumMatches(), texti);
	  createStatement = texti.getCreateStatement();
		// texti's dbReference becomes the non-version name, which registerNewEntry reads back as
		// the name to reuse.
		texti.setDbReference(dbReference);
	}
	catch( Exception ex03) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex03, MessageCodes.CATCH_THROW_EXCEPTION);
	  throw new SprSubstitutionException(ex03.getMessage(), ex03);
	}
      } // if ( type == Type.FUNCTION    ||
      //    type == Type.PROCEDURE )
      else if ( type == Type.TRIGGER.toOrdinal() ) {
	dbReference = wraparound.getDbReference();
	// Trigger drops are built directly from the stored reference rather than from a profile.
	dropStatement = "DROP TRIGGER " + dbReference + ";";
	// Compile trigger creation statement
	try {
	  TriggerPatternMatcher tm = new TriggerPatternMatcher(name, dbReference);
	  gatherMatchInfo(tm.getPatternString(), tm.getSubPattern(), tm.getNumMatches(), texti);
	  createStatement = texti.getCreateStatement();
	}
	catch( Exception ex02) {
	  CommonServicesWrapper.getLogger().log(Log.ERROR, ex02, MessageCodes.CATCH_THROW_EXCEPTION);
	  throw new SprSubstitutionException(ex02.getMessage(), ex02);
	}
      } // else if ( type == Type.TRIGGER )
      try {
          // A non-template type other than the three known ones arrives here with a null drop
          // statement and no create statement.
          texti.setDropStatement(dropStatement);
      }
      catch (Exception ex04) {
	CommonServicesWrapper.getLogger().log(Log.ERROR, ex04, MessageCodes.CATCH_THROW_EXCEPTION);
	throw new MetricaBusinessException(ex04.getMessage(), ex04);
      }
    } // if (!isTemplate (type ))
	else{
	// Templates have no database objects, so an empty TextInfo is returned.
	texti= new TextInfo();
	}
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTE_STATEMENT,
                             new String[] {methodName, "drop statement",
									log(dropStatement)});
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTE_STATEMENT,
                             new String[] {methodName, "recreate statement",
                                            log(createStatement)});
    return texti;
  } // dropRecreateStatements

  /**
   * Deletes the procedure entry from the database and the spr, using the
   * primary key of the entry.
   * @param SPRid - Long - primary key of entry to delete
   * @throws SprExistingEntryException
   *         MetricaBusinessException
   */
  private void deleteEntry(Long SPRid) throws SprExistingEntryException, 
  SprDetailsGivenException, SprStoreInDBException, 
  SprDetailStoredInRegistryException, SprSubstitutionException,
  com.renlalio.metrica.cs.util.MetricaBusinessException {
  	
  	// Removes one registry row and its database objects. It first checks whether the row is its
  	// key's highest version and, if so, replaces the live object with the previous version's; for
  	// functions and procedures it then drops the version-specific object, and only at the end
  	// removes the row, undoing the database steps if that removal fails.
  	final String method = "deleteEntry";
  	String[] logParams;
  	
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});

  	SPPatternMatcher sqlPattern;
  	SpregistryCfgStoredprocedure spREntry = null;
    try{
      spREntry = getEntryHome().findByPrimaryKey(SPRid);
    }
    catch (Exception e){
    	logParams = new String[]{ method, SPRid.toString()};    	
      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_RETRIEVE_WITH_SPID,logParams);
      String msg = e.getMessage();
      CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprExistingEntryException(msg, e);
    }		
    SPInfo speInfo = null;
    try{
      speInfo = entryToSPInfo(spREntry);
    }
    catch (Exception e){

      CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      String msg = e.getMessage();
      throw new SprExistingEntryException(msg, e);
    } 
    
  	String expName = speInfo.getName();
  	String category = speInfo.getCategory();
  	String datasource = speInfo.getDataSource();
  	short type = speInfo.getType();
  	int version = speInfo.getVersion();
  	
  	String oldDeletion = null;
  	String latestCreate = null;
  	String spCreate = null;
  	
  	boolean deleteLatest = false;
  	int max = 0;
	  String classification = "unknown"; 	

  	try{
  		// The classification only labels log lines.
  		classification = getClassification(type);
  	}
  	catch (Exception e){
    	CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      String msg = e.getMessage();
      throw new SprDetailsGivenException(msg, e);
  	}
  		
  	// Highest version of the same key, compared below with this row's version.
  	try{
  		max = getEntryHome().findByNameCatDatasourceTypeMaxver
  		(expName, category, datasource, type).getVersion();
  	}
  	catch (Exception e){
  		logParams = new String[]{ method, expName, category, datasource, new Short(type).toString()};	
      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDT_MAXV,logParams);
      CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      String msg = e.getMessage();
      throw new SprExistingEntryException(msg, e);
    }
  	
  	// Deleting an older version leaves the live objects alone and only drops the version-specific
  	// object; e.g. deleting version 2 when 4 exists sets deleteLatest false.
  	if ( max > version ){
  		deleteLatest = false;
  		logParams = new String[]{ method, classification, new Boolean(deleteLatest).toString(),
  		new Integer(version).toString(), new Integer(max).toString()};	
      CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_LATEST,logParams);
  	}
  	else if ( max == version ){
  		deleteLatest = true;
  		logParams = new String[]{ method, classification, new Boolean(deleteLatest).toString(),
  		new Integer(version).toString(), new Integer(max).toString()};	
      CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_LATEST,logParams);
  	}
  	
  	if ( !isTemplate(type) ){
    	TextInfo copyText = null;
    	String deletionStatement;
    		
    	try{
    	  // Statements for the live object as rebuilt from this row: deletionStatement removes it,
    	  // latestCreate recreates it if a later step fails.
    	  copyText = dropRecreateStatements(speInfo);
    	  deletionStatement = copyText.getDropStatement();
     	  latestCreate = copyText.getCreateStatement();
    	}
    	catch (Exception e){
    	  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
        String msg = e.getMessage();
        throw new MetricaBusinessException(msg, e);
    	}		
    	int restoreVersion = 0;
    	String oldCreateStatement = null;
    	// e.g. deleting version 4 when 4 is highest tries to restore version 3; deleting version 1
    	// restores nothing.
    	if ( deleteLatest && INITIAL_VERSION_NO < version ){
    			
    		// Fetch the previous version's statements so it can be restored in the database
    		restoreVersion = version -1;
      	try{
      	  // If version minus one was deleted earlier the lookup fails and nothing is restored;
      	  // versions below that are not tried.
      	  TextInfo oldText = dropRecreateStatements(getSPInfo(speInfo.getName(), 
      	  	speInfo.getCategory(), speInfo.getDataSource(), restoreVersion, type));
      	  oldDeletion = oldText.getDropStatement();
      	  oldCreateStatement = oldText.getCreateStatement();
      	  CommonServicesWrapper.getLogger().log(Log.INFO,
      	  MessageCodes.DELETE_AND_RESTORE, new String[]{method,SPRid.toString(),
      		new Integer(restoreVersion).toString(),"true"});
      	}
      	catch (Exception e){
      		CommonServicesWrapper.getLogger().log(Log.INFO,
      		MessageCodes.DELETE_AND_RESTORE, new String[]{method,
      		SPRid.toString(), new Integer(restoreVersion).toString(),"false - does not exist"});
      		oldDeletion = null;
      		oldCreateStatement = null;
      	}
    	}
    	else{
    		if ( !deleteLatest ){
    			logParams = new String[]{ method, SPRid.toString(),
    			new Integer(restoreVersion).toString(), "false - not latest version"};	
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_AND_RESTORE,logParams);
    		}
    		else {
    			logParams = new String[]{ method, SPRid.toString(),
    			new Integer(restoreVersion).toString(), "false - initial version"};	
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_AND_RESTORE,logParams);
    		}
    		oldDeletion = null;
   			oldCreateStatement = null;  	
    	}
    	
    	if ( deleteLatest ){
    		// Drop the latest version in the database and recreate the previous one, if any
    		try{
    		  // Drops the live object and, when a predecessor was found, creates it in the same
    		  // call; without one the object is only dropped.
    		  qsExecute(speInfo.getDataSource(),oldCreateStatement,deletionStatement);	
    		}
    		catch (Exception e){
  				CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_DROP_IN_DB, new String[]{method, classification});
  				String throwExc = ": Query Service failed to register entry in DB";
  				logParams = new String[]{ method + throwExc };
 				  CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
  				throw new SprStoreInDBException(method + throwExc);
    		}  		
    	}
    
    	if ( type == Type.FUNCTION.toOrdinal() || type == Type.PROCEDURE.toOrdinal() ){
      	String spDeletion = "";
    		try{
   		  	// The version-specific drop uses the row's own dbReference, while the create rebuilt
   		  	// below is kept to restore it if the registry removal fails.
   		  	spDeletion = spDropStatement(speInfo.getProfile().getFuncORproc(), speInfo.getDbReference());
          sqlPattern = new SPPatternMatcher(expName, speInfo.getDbReference());
          // Substitutes into copyText; its create statement is kept for rollback
          gatherMatchInfo(sqlPattern.getPatternString(),sqlPattern.getSubPattern()
    		  ,sqlPattern.getNumMatches(),copyText);
    		  // Overwrites copyText's create statement, which is why latestCreate was read
    		  // beforehand.
    		  spCreate = copyText.getCreateStatement();	
    		}
    		catch(Exception e){
      	  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprSubstitutionException(e.getMessage(), e);
    		}
    		try{
    		  // The version-specific object is dropped whether or not the row was the latest
    		  // version.
    		  qsExecute(speInfo.getDataSource(),null, spDeletion);
    		}
    		catch (Exception e){
    			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_DROP_IN_DB, new String[]{method, classification});	
    			CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.ROLLBACK, new String[]{method, "SP", speInfo.getDbReference()});	
    			// Re-execute latest
    			qsExecute(speInfo.getDataSource(),latestCreate,oldDeletion);
    			String throwExc = ": Query Service failed to register entry in DB";
    			logParams = new String[]{ method + throwExc };
   				CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
    			throw new SprStoreInDBException(method + throwExc);  			
    		}
    	}
  	}
  	try{
  		// Removing the row comes last so a database failure above leaves the registry untouched.
  		spREntry.remove();
  	}	
    catch (Exception e){
    	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_DELETE_IN_SPR, new String[]{method, SPRid.toString()});	    	  
    	// Try to restore what was dropped in the database
    	if ( !isTemplate(type) ){
    	  // Undo runs in reverse order: the deleted live object is brought back first, then the
    	  // version-specific object.
    	  if ( deleteLatest ){
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.ROLLBACK, new String[]{method, "latest version","latestname"});	
      		qsExecute(speInfo.getDataSource(),latestCreate,oldDeletion);
    	  }
    	  if ( type == Type.FUNCTION.toOrdinal() || type == Type.PROCEDURE.toOrdinal() ){
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.ROLLBACK, new String[]{method, "SP", speInfo.getDbReference()});	
      		qsExecute(speInfo.getDataSource(),spCreate,null);
    	  }
    	}
    	String throwExc = ": Query Service failed to register entry in DB";
  	  logParams = new String[]{ method + throwExc };
 			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
  		throw new SprStoreInDBException(method + throwExc);  	  		
    }   
    	  
  	CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_IN_SPR, new String[]{method, SPRid.toString()});	    	  
  }

  /**
   * gatherMatchInfo - matches the pattern against the given text of tInfo and,
   * if the number of groups is as expected, substitutes into that text and
   * stores the result as the create statement
   * @param  String pattern - the pattern to be matched
 	 * @param  String substitution - what to use to form a statement for substitution
 	 * @param  int numGroups - the number of groups that must be matched
 	 * @param  TextInfo tInfo - the text where the pattern should match and the statement be built
   * @return MatchResult - groups of matches
   */
  private MatchResult gatherMatchInfo(String pattern, String substitution,
  int numGroups, TextInfo tInfo) throws MetricaBusinessException{
  	
  	// Rewrites tInfo's given text with an ORO Perl5 pattern and substitution and stores the result
  	// as its create statement. The pattern must match the whole text case-insensitively and
  	// produce exactly numGroups groups, a count that in ORO includes group 0; no match, a
  	// different count or zero substitutions all throw. The match result is returned so callers can
  	// record the groups.
  	final String method = "gatherMatchInfo";
  	String[] logParams;
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});	    	
  	// Always the original text, never an earlier create statement, so repeated calls on one
  	// TextInfo each start from the same body.
  	String text = tInfo.getTextGiven();
  	MatchResult result = null;
  			
	  PatternMatcher matcher = new Perl5Matcher(); 
	  Pattern patternComp = null;	
	  PatternCompiler compiler = new Perl5Compiler();
	  PatternMatcherInput input = new PatternMatcherInput(text);
		Perl5Substitution subst = new  Perl5Substitution();
		subst.setSubstitution(substitution);
		
   	try {
    	patternComp =
    	  compiler.compile(pattern, Perl5Compiler.CASE_INSENSITIVE_MASK);
    }
    catch (org.apache.oro.text.regex.MalformedPatternException e) {
  		logParams = new String[]{ method, pattern}; 	
    	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.COMPILE_PATTERN_ERROR,logParams);
    	CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
   	  String msg = e.getMessage();
      throw new MetricaBusinessException(msg, e);
    }
  
    // matches requires the entire text to fit the pattern; a match inside a longer text is not
    // enough.
    if ( matcher.matches (input, patternComp) ) {
      result = matcher.getMatch ();
      logParams = new String[]{ method, 
      	new Integer(result.length()).toString(),
      	new Integer(result.groups()).toString(),
      	new Integer(result.beginOffset(0)).toString(),
      	new Integer(result.endOffset(0)).toString(),log(text)};
   		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.MATCHES,logParams);
  	  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.MATCH_DEBUG, new String[]{ method,pattern,"\n" + text});	
      if ( result.groups() == numGroups ){
  		  StringBuffer substitute = new StringBuffer();
  		  // -1 asks ORO to substitute every match in the input.
  		  int substitutions = Util.substitute(substitute, matcher, patternComp, subst, input, -1); 
  		  // Zero substitutions fails the call and leaves the create statement as it was.
  		  if ( !(substitutions>0)){	
  		    CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),tInfo.getDbReference(),
  			  tInfo.getName(),log(tInfo.getCreateStatement())});
          CommonServicesWrapper.getLogger().log(Log.FATAL,MessageCodes.THROW_EXCEPTION, new String[]{ method, ": No substitutions"});
          throw new MetricaBusinessException(method + ": No substitutions");
  		  }
  		
  		  // Update statement to include substitution
  		  tInfo.setCreateStatement(substitute.toString());
  		
  		  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),tInfo.getDbReference(),
  			  tInfo.getName(),log(tInfo.getCreateStatement())});
  		  return result;
  	  }
  	  else {
 	    	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.MATCH_ERROR, new String[]{ method,
 	    		new Integer(numGroups).toString(), new Integer(result.groups()).toString()});
 		  	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, new String[]{ method, ": Unable to substitute"});
 		  	throw new MetricaBusinessException(method + ": Unable to substitute");
  	  } 	
  	}
  	else{
  		CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.MATCH_NONE, new String[]{ method, pattern,
  	    "\n" + text}); 
  	  CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, new String[]{ method, ": No Matches"});
  	  throw new MetricaBusinessException(method + ": No Matches");	
  	}  
  }

  /**
   * subIntoTemplate - given a map and text, substitute for every reference
   * in the template, a reference being the key name between the given
   * prefix and suffix. Case insensitive.
   * @param  HashMap subMap - map of the literal substitutions keyed on the
   *                          name found in the reference
   * @param  String text - the main statement with the substitution key names
   * 													embedded
   * @param  String prefix - pattern in front of the key name
   * @param  String suffix - pattern after the key name
   * @return String - the full text with substitions made
   */
  private String subIntoTemplate(HashMap subMap, String text, String prefix,
  String suffix) throws MetricaBusinessException{
  	
  	// Replaces references of the form prefix, key, suffix with map values. For the plain SPR_subst
  	// prefix all the work is done by SimpleSubstituter, which needs exact keys; for any other
  	// prefix each key gets its own regex pass. A null map returns the text unchanged.
  	final String method = "subIntoTemplate";
  	String[] logParams;
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});	    	
  		
  	Perl5Matcher matcher = new Perl5Matcher(); 
	  PatternCompiler compiler = new Perl5Compiler();
		Perl5Substitution subst = new  Perl5Substitution();
		Iterator keyItr = null;
		Pattern mainPattern = null;
		PatternMatcherInput input = null;
		String keyName = null;
		String value = null;
		StringBuffer substitution = null;
		int substitutions = 0;
		if ( subMap == null ){
  		// Keep track of some cases that might be an error
      CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.SUBSTITUTIONS_NONE, new String[]{method});	    	
      return text;
  	}
  	keyItr = subMap.keySet().iterator();
  	// Lazy group placed before and after the reference; at the end of the pattern the second one
  	// matches empty text.
  	String anyText = "([\\s\\S]*?)";
  	SimpleSubstituter simpleSub = new SimpleSubstituter();
  	// The regex pass handles the internal references; plain references use the simple substituter.
  	int regexPasses = prefix.equals("SPR_subst\\s*\\(\\s*") ? 0 : 1;
  	String result;
  	try{
  	  result = (regexPasses == 0) ? simpleSub.substitute(text, subMap) : text;
  	}
  	catch (Exception e){
    	  // SimpleSubstituter failures, such as nesting, a missing key or an unclosed reference,
    	  // surface as MetricaSystemException.
    	  throw new MetricaSystemException("Simple Substitution could not be completed",e);
  	}
  	
  	// Regex substitution pass, used for the internal references
  	if ( regexPasses != 0 ){  		
  		while (keyItr.hasNext()){ 
	  		keyName = (String) keyItr.next();
	  		// The key is placed into the regex as is; the keys getURLInfo supplies are plain
	  		// words.
	  		String reference = prefix + keyName + suffix;
	 		  String mainPatternComp = anyText + reference + anyText;
	  		value = ((String) subMap.get(keyName));
		 	  // The substitution is $1, then the value, then $2; a value starting with 1 would
		 	  // follow $1 directly and could be read as a longer group number, so a space is put
		 	  // in front.
		 	  if ( value.startsWith("1") ){
		 		  CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.TEMPLATE_SUBST, new String[]{method, value});
  			  substitution = new StringBuffer(" ");
  			  substitution.append(value);
  			  value = substitution.toString(); 	
		 	  }
		  	
  		  // Group 1 is the text before the reference and group 2 the empty tail, so each match is
  		  // replaced by its leading text plus the value; e.g. host= followed by a reference, with
  		  // value db01, becomes host=db01.
  		  substitution = new StringBuffer("$1");
  		  substitution.append(value);
  		  substitution.append("$2");
    		logParams = new String[]{method,keyName,value,mainPatternComp,substitution.toString()};
	  	  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.TEMPLATE_SUBST, logParams);
	  	  try {
		  	  mainPattern = compiler.compile(mainPatternComp,
	  			  Perl5Compiler.CASE_INSENSITIVE_MASK);
	  	  }
	  	  catch (MalformedPatternException e) {
          CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.COMPILE_PATTERN_ERROR, new String[]{method, mainPatternComp});
  			  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
          String msg = e.getMessage();
      	  throw new MetricaBusinessException(msg,e);
	  	  }
    		// 0 asks ORO to interpolate every group reference in the substitution string.
    		subst.setSubstitution(substitution.toString(),0);
    		// Each key's pass runs over the result of the previous key, so a value inserted
    		// earlier can itself be matched by a later key's reference.
    		input = new PatternMatcherInput(result);
  		  substitution = new StringBuffer();
  		  substitutions = 
  		  Util.substitute(substitution, matcher, mainPattern, subst, input, -1);
  		  // A key with no reference in the text is skipped, not treated as an error.
  		  if ( !(substitutions>0)){
  		    CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),value,reference,result});
  		    continue;
  		  }
  		  result = substitution.toString();
  		  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),value,reference,result});
  	  }
  	}
  	return result; 	
  }

  /**
   * Two stages: plain SPR_subst(key) references are filled from subMap, then every
   * SPR_substinternal(key, name) reference is filled from the connection details of data source
   * name. After that, any SPR_subst text still present, found case-insensitively, fails the call.
   */
  private String templateSubstitution(HashMap subMap, String text, String ticket)
  throws com.renlalio.metrica.cs.util.MetricaBusinessException{
  	
  	final String method = "templateSubstitution";
  	String[] logParams;
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});	  
  	String result;  	  
  	String prefix = "SPR_substinternal\\s*\\(\\s*";
  	String prefixComp = "SPR_subst\\s*\\(\\s*";
  	String substRef = "SPR_subst";
  	String suffix = "\\)";
  	// Group 1 is the key, group 2 the data source name, which runs up to optional spaces before
  	// the closing bracket.
  	String insidePattern = "(\\w+)\\s*,\\s*([\\S]+)\\s*";
  	String anyText = "[\\s\\S]*?";
  	// The regex stages are case-insensitive, so leftover text such as spr_subst( is caught by the
  	// final check even though SimpleSubstituter only recognises the exact-case SPR_subst(.
  	String mainPatternComp = anyText + substRef + anyText;

		PatternMatcher matcher = new Perl5Matcher(); 
	  PatternCompiler compiler = new Perl5Compiler();
	  Pattern mainPattern = null;
		
		try{
  		// The literal SPR_subst( never occurs inside SPR_substinternal(, so internal references
  		// survive this first stage unchanged.
  		result = subIntoTemplate(subMap, text, prefixComp, suffix);
		}
		catch(Exception e){
  		CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.SUBSTITUTION_ERROR, new String[]{method, "given"});
  		CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
		  String msg = e.getMessage();
		  throw new MetricaBusinessException(msg,e);
		}  
		
		int numSubsts = 0;
		boolean firstPass = true;
		boolean oneMore = true;   
	  // Caps how many internal-reference passes, one per data source name, a single template may
	  // need.
	  int mostLoops = 5; 
		mainPatternComp = anyText + prefix + insidePattern + suffix + anyText;
	  HashMap templateMap = null;
	  // The loop first repeats the internal-reference search until nothing matches, then runs once
	  // more with a bare SPR_subst check.
	  while ( firstPass || oneMore ){
	  	
      CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.SUB_SEARCHING,
      	new String[]{new Integer(numSubsts).toString(), mainPatternComp, 
      	new Boolean(firstPass).toString(), new Boolean(oneMore).toString()});
	   	try {
        mainPattern =
          compiler.compile(mainPatternComp, Perl5Compiler.CASE_INSENSITIVE_MASK);
      }
      
      catch (MalformedPatternException e) {
        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.COMPILE_PATTERN_ERROR, new String[]{method, mainPatternComp});
  			CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
        String msg = e.getMessage();
      	throw new MetricaBusinessException(msg,e);
      }
      	// Search for internal
      if ( matcher.contains(new PatternMatcherInput(result), mainPattern) ) {
        CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.SUBS_NEEDED, new String[]{method, mainPatternComp,"true"});
        if ( firstPass ){
          MatchResult mr = matcher.getMatch();
          // Each pass resolves one data source name: getURLInfo builds its map and every internal
          // reference naming that source is replaced.
          if ( mr.group(2) != null ) {
        	  String reference = mr.group(2);
        	  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[]{reference});
        	  try{
         	    // getURLInfo returns null when the source cannot be read; subIntoTemplate then
         	    // leaves the text unchanged, the same reference matches again and the pass limit
         	    // ends the loop with an error.
         	    templateMap = getURLInfo(reference);
            }
            catch(Exception e){
          	  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
              throw new SprSubstitutionException(e.getMessage(), e);
            }
            try{
         	  	// The suffix pins the replacement to this data source name, so references naming
         	  	// other sources are left for later passes.
         	  	result = subIntoTemplate(templateMap,result,prefix,"\\s*,\\s*" + reference + suffix);
            }
          	catch (Exception e){
  		 	      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.SUBSTITUTION_ERROR, new String[]{method, "internal"});	 
         	  	CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);    
              throw new SprSubstitutionException(e.getMessage(), e);
          	}
            // e.g. a template naming six different data sources fails on the sixth pass, where the
            // counter reaches 6 and exceeds 5.
            if ( ++numSubsts > mostLoops ){
              String excessive = ": Excessive searching for " + prefix + "(maxmimum of ";
              excessive += mostLoops + " configured)"; 
      	      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, new String[]{ method + excessive });
    	        throw new SprSubstitutionException(method + excessive);
            }
            // firstPass stays true, so the same search runs again for the next data source.
            continue;
          }
          else {
            String noDatasource = ": No datasource extracted";
       	    logParams = new String[]{method, noDatasource};
     	      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
     	      throw new SprSubstitutionException(method + noDatasource);
          }
        }
        else{
          // Reached when the text still contains SPR_subst but no well-formed internal reference,
          // e.g. one with its comma missing.
          String stillExists = ": Substitutions with pattern " + mainPatternComp + " still exist in text";
       	  logParams = new String[]{method + stillExists};
     	    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
 	    	  throw new SprSubstitutionException(method + stillExists);
        }        
      }
      // Switches from the internal pattern to the final leftover check; the second time through,
      // the loop ends.
      numSubsts++;
      if ( firstPass ){
      	firstPass = false;
  	    mainPatternComp = anyText + substRef + anyText;
      }
      else{
      	oneMore = false;
        CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.SUBS_NEEDED, new String[]{method, mainPatternComp,"false"});	    	
      }
  	}
		
  	return result; 	
  }

  /**
   * Database names are SPR_name_category_version, with name cut to 80 and category to 28
   * characters; the version part is left off for NON_VER_SPECIFIC. e.g. calc, sales and 2 give
   * SPR_calc_sales_2, and calc, sales with NON_VER_SPECIFIC give SPR_calc_sales.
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
    
    // Only chooses the wording of the log line.
    if (version > NON_VER_SPECIFIC)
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
    
    StringBuffer buffer = new StringBuffer();
    
    // Create the string buffer containing the construted name
    // contains the prefix, name and category name
    buffer.append(pbr);
    buffer.append(sep);
    buffer.append(name);
    buffer.append(sep);
    buffer.append(category);
    String reference_name = (buffer.toString());
    if (version > NON_VER_SPECIFIC) {
      reference_name = reference_name + sep + version;
    }
    
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.CONSTRUCT_NAME, new String[] { method_name,
        reference_name, version_specific, name, category,
        new Integer(version).toString(), });
    
    // done
    return reference_name;
  }

  /**
   * Rejects null body text with SprDetailsGivenException; an empty string is accepted.
   */
  private char[] checkText(String text) throws SprDetailsGivenException {
    
    // Method Name
    String method_name = "checkText";
    
    // -- start method
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] { method_name });
    
    char[] checked_text = null;
    
    try {
      // A null text makes toCharArray throw, which is how null is detected.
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
   * Name and category must consist only of word characters, at least one, letters, digits and
   * underscore; the accepted value is returned lowercased, e.g. Calc_2 becomes calc_2 while calc-2
   * and the empty string are rejected.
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
        pattern = compiler.compile(pat,Perl5Compiler.CASE_INSENSITIVE_MASK);
      }catch(MalformedPatternException me){
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COMPILE_PATTERN_ERROR, new String[] {
            method_name, pat});
        CommonServicesWrapper.getLogger().log(Log.ERROR, me, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new SprDetailsGivenException(me.getMessage(),me);
      }
      // matches requires the whole string to fit the pattern, not just part of it.
      match = matcher.matches(input,pattern);
    }
    if (match) {
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.STRING_CHECKED, new String[] {
          method_name, stringDesc, theString });
      // Lowercasing here is what makes stored names and categories lowercase, which every lookup
      // relies on.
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
   * Shortens strings for logs: null gives an empty string, and more than 100 characters keeps the
   * first 100 plus a space and three dots, e.g. a 150-character statement logs as 104 characters.
   */
  private static String log(String imValue) {
    String value = null;
    if (null == imValue)
      return "";
    
    if (imValue.length() > MAX_STRING_LOG) {
      value = imValue.substring(0, MAX_STRING_LOG) + " ...";
    } else
      value = imValue;
    return value;
  }

  /**
   * Reads a profile with Java object deserialization. A failure is logged and null returned so the
   * row can still be read without profile data; whichOne only labels the log lines.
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
   * Serializes the profile with Java serialization for storage in the registry row; failure here
   * is fatal for the registration.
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
   * Maps a template type to its non-template counterpart by subtracting one, which relies on each
   * template ordinal being exactly one above its target type. Non-template types throw
   * SprDetailsGivenException.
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
   * Linear scan of Type.TEMPLATE_VALUES; every answer is logged at info level.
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
   * Inverse of findType for all six known types, used here to label log lines; any other ordinal
   * throws MetricaSystemException.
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
   * Compares classification exactly and case-sensitively with the Type names; the template flag
   * selects which three names are eligible, so a template name with the flag false fails. null or
   * no match throws SprDetailsGivenException.
   */
  private short findType(String classification, boolean template)
  throws MetricaBusinessException {
    
    // method name
    String method_name = "findType";
    
    // result
    short type = 0;
    // string name of type
    String tName = "";
    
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
   * Builds substitution values for internal references from a data source's connection properties,
   * under the keys hostname, port, database, server, user and password. Any failure is logged as a
   * warning and null is returned.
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
   * Stores the database's description of the procedure's columns in the profile. The connection
   * and result set are closed after the profile has consumed the rows, and on each failure path
   * before throwing.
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
      // The connection comes from the Query Service connection manager for the named data source.
      con = new QSConnectionManagerStore()
      .getDataSourceConnectionManager(ds).getManagedConnection();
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
      // A null catalog is not used for filtering, an empty schema pattern in JDBC terms selects
      // procedures without a schema, and % takes every column.
      procedureColumns = metaData.getProcedureColumns(
          null, "", sp_name, "%");
    } catch (Exception e) {
      // cannot get metatdata
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.GET_METADATA, new String[] {
          method_name, sp_name, "false" });
      // throw exception
      CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
      closeProfileResources(procedureColumns, con);
      throw new MetricaBusinessException(e.getMessage(), e);
    }
    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.GET_METADATA, new String[] {
        method_name, sp_name, "true" });
    
    if (null != procedureColumns) {
      CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.GET_PROCEDURE_COLS, new String[] {
          method_name, "true" });
      try {
        // Must run before the result set is closed below.
        profile.setDBMetaDataResultSet(procedureColumns);
      } catch (Exception e) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
        closeProfileResources(procedureColumns, con);
        throw new MetricaBusinessException(e.getMessage(), e);
      }
    } else {
      // No result set returned: do not throw, continue as if it were empty.
      CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.GET_PROCEDURE_COLS, new String[] {
          method_name, "false" });
    }
    // Close failures after success are only warnings; the profile is already filled.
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
   * Best-effort cleanup for error paths: each close failure is logged and ignored so the original
   * error can still be thrown.
   */
  private void closeProfileResources(ResultSet rs, Connection con) {
    try {
      if (rs != null)
        rs.close();
    } catch (Exception e) {
      CommonServicesWrapper.getLogger().log(Log.WARNING, e, MessageCodes.CATCH_EXCEPTION);
    }
    try {
      if (con != null && !con.isClosed())
        con.close();
    } catch (Exception e) {
      CommonServicesWrapper.getLogger().log(Log.WARNING, e, MessageCodes.CATCH_EXCEPTION);
    }
  }

  /**
   * Looks up the Query Service handler home by a fixed JNDI name; dsName does not affect the
   * lookup.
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
   * Opens a managed connection only to ask whether the data source supports transactions and
   * closes it in finally whatever the outcome; a failure to get the connection propagates
   * directly.
   */
  private boolean isDataSourceTranscational(String ds)
  throws MetricaBusinessException {
    String method_name = "isDataSourceTranscational(String ds)";
    
    DatabaseMetaData metaData = null;
    Connection con = null;
    con = new QSConnectionManagerStore()
    .getDataSourceConnectionManager(ds).getManagedConnection();
    try {
      metaData = con.getMetaData();
      boolean isSupportedTransaction = metaData
      .supportsTransactions();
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

    /**
     * Runs an optional drop and then an optional create against the data source, each as its own
     * one-statement session that must report success. A null statement skips its step, and a
     * failed drop means the create is never attempted; undo code relies on this to revert in one
     * call, e.g. drop the new object then recreate the old one.
     */
    private void qsExecute(String dataSourceName, String createStatement, String dropStatement)    
        throws MetricaBusinessException 
    {
        String methodName = "qsExecute";
        CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName}); 
        
        String dummy = "DUMMY_VALUE";
        
        QSRequestHandler qsRequestHandler = null;
        QuerySessionRequest querySessionRequest = null; 
        QueryRequestDataSourceImpl queryRequestDataSource = null;
        QueryRequestStatement queryRequestStatement = null;
        QueryResult queryResult = null;
        
        // now get the QSRequestHandler
            try {
                // A new handler is created on every call.
                qsRequestHandler = getQSHandlerHome(dataSourceName).create();
            }
            catch (Exception e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.GET_QSREQUESTHANDLER,new String[] { methodName,"false"});
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new MetricaBusinessException(e.getMessage(),e);
            }
            
            CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.GET_QSREQUESTHANDLER,new String[] { methodName,"true"});
        
        if( dropStatement != null ) {
                //Call QS to DROP
                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_EXECUTE,new String[] { methodName,dataSourceName,dropStatement});
        
                // Each statement gets its own fresh session object.
                querySessionRequest =
                        new EntireQuerySequenceSessionImpl();
        
                //Set the data source
                queryRequestDataSource =
                        new QueryRequestDataSourceImpl(dataSourceName);
                
                queryRequestStatement =
                            new QueryRequestStatementImpl(
                                QueryType.DROP,
                                dropStatement);
                queryRequestStatement.setParameterSequence( null );
                
                querySessionRequest.setDataSource(queryRequestDataSource);
        
                querySessionRequest.addStatement(
                                                queryRequestStatement,
                                                QueryResultType.SUCCESSFAILURE);
        
                //execute the query
                try {
                    // The drop result is checked before any create is attempted.
                    queryResult = executeQSHandler(dataSourceName,qsRequestHandler,querySessionRequest,null);
                }
                catch (Exception e) {
                    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"DROP","false"});
                    CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                    throw new MetricaBusinessException(e.getMessage(),e);
                } 
                
                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"DROP","true"});
        
                try {
                    //validate the result type
                    if( !queryResult.getQueryResultType().isSuccessFailure() ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_TYPE_ERROR,new String[] { methodName,"DROP",queryResult.getQueryResultType().getId()});
                        String reason = ": Result false";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }
                    
                    boolean bResult = queryResult.getBooleanResult();
                    CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_RESULT,new String[] { methodName,"DROP", Boolean.valueOf(bResult).toString()});
                    
                    if( bResult == false ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_ERROR,new String[] { methodName,"DROP"});
                        String reason = ": Result false";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }        
                }
                catch ( Exception e ) {
                    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_VALIDATION_ERROR,new String[] { methodName,"DROP"});
                    CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                    throw new MetricaBusinessException(e.getMessage(),e);
                }
        }
        
        // Runs whether or not a drop was requested, reusing the same handler.
        if( createStatement != null ) {
                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_EXECUTE,new String[] { methodName,dataSourceName,log(createStatement)});
        		
        		CommonServicesWrapper.getLogger().log(Log.DEBUG,"new Query Service to be used : if ( createStatement != null )");
             
                querySessionRequest =
                   new EntireQuerySequenceSessionImpl();
        
                //Set the data source
                queryRequestDataSource =
                   new QueryRequestDataSourceImpl(dataSourceName);
                
                queryRequestStatement =
                            new QueryRequestStatementImpl(
                                QueryType.CREATE,
                               createStatement);
                queryRequestStatement.setParameterSequence( null );
                querySessionRequest.setDataSource(queryRequestDataSource);
        
                querySessionRequest.addStatement(
                            queryRequestStatement,
                            QueryResultType.SUCCESSFAILURE);
        
                //execute the query
                try {
                   queryResult = executeQSHandler(dataSourceName,qsRequestHandler,querySessionRequest,null);
                }
                catch (Exception e) {
                   CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"CREATE","false"});
                   CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                   throw new MetricaBusinessException(e.getMessage(),e);
                } 

                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"CREATE","true"});
        
                try {
                    //validate the result type
                    if( !queryResult.getQueryResultType().isSuccessFailure() ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_TYPE_ERROR,new String[] { methodName,"CREATE",queryResult.getQueryResultType().getId()});
                        String reason = ": Wrong type";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }
                    
                    boolean bResult = queryResult.getBooleanResult();
                    CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_RESULT,new String[] { methodName,"CREATE", Boolean.valueOf(bResult).toString()});
                    
                    if( bResult == false ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_ERROR,new String[] { methodName,"CREATE"});
                        String reason = ": Result false";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }
                }
                catch ( Exception e ) {
                    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_VALIDATION_ERROR,new String[] { methodName,"CREATE"});
                    CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                    throw new MetricaBusinessException(e.getMessage(),e);
                }
        }
    }

    /**
     * Chooses between the two handler methods according to whether the data source supports
     * transactions; configFileName is the data source name and is checked again on every call.
     */
    private QueryResult executeQSHandler(
                                String configFileName,
                                QSRequestHandler requestHandler,
                                QuerySessionRequest querySessionRequest,
                                QueryParameterSet parameterSet)
         throws MetricaBusinessException, RemoteException {
 
        CommonServicesWrapper.getLogger().log(Log.DEBUG,"method : executeQSHandler, dataSource : "+configFileName);
        
        if( isDataSourceTranscational(configFileName)) {
            return
                requestHandler.txrnGenerateSessionResult(
                    querySessionRequest,
                    parameterSet);
        }
        else {
            return
                requestHandler.txnsGenerateSessionResult(
                querySessionRequest,
            parameterSet);
        }
    }

    /**
     * Serializes a String-to-String map into the properties XML read by validateXML: an XML
     * declaration, a DOCTYPE pointing at properties.dtd, and one property element per entry with
     * escaped name and value attributes in HashMap iteration order. e.g. key owner with value a&b
     * gives a property element whose value attribute is a&amp;b.
     */
    public String hashMapToXML(HashMap hashMap)
    throws MetricaBusinessException {   
        
        String methodName = "hashMapToXML";
    	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName});
        
        String xml_decl = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        String dtd_decl = "<!DOCTYPE properties SYSTEM \"";
        String dtd_end  = "\">";
        String dtd     = "properties.dtd"; 
        String properties_start_tag = "<properties>";
        String properties_end_tag   = "</properties>"; 
        String property_start_tag   = "<property ";
        String property_end_tag     = "/>";
        // now another tag for each property being passed in
        String name_attr_str = " name=";
        String value_attr_str  = " value=";
        String tag_attr_end  = "\"";
        String name_str = null;
        String value_str = null;
        
        String xml_text = xml_decl+"\n"+dtd_decl+dtd+dtd_end + "\n" +
                properties_start_tag + "\n";
        
        try {
            Set keyValues = hashMap.keySet();
            Iterator iter = keyValues.iterator();
            while( iter.hasNext() )
    	   {           
              name_str  = (String)iter.next();
              value_str = (String)hashMap.get(name_str);
              // A non-String key or value throws ClassCastException, rewrapped below; a null value
              // is written as the text null.
              xml_text = xml_text+ property_start_tag+name_attr_str+tag_attr_end+escapeXml(name_str)+tag_attr_end+
    	                   value_attr_str+tag_attr_end+escapeXml(value_str)+tag_attr_end+property_end_tag + "\n";
            } 
        } 
        catch( Exception e )
        { // convert exception to MetricaBusinessException
            CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.XML_CONSTRUCTION_ERROR,new String[] { methodName,xml_text});
            CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new MetricaBusinessException(e.getMessage(),e);
        }
        
        String temp_xml_text = xml_text + properties_end_tag + "\n";
        xml_text = temp_xml_text;
    	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.CONSTRUCTED_XML,new String[] {methodName,xml_text});
        return xml_text;  
    }

    /**
     * Escapes the five XML special characters so any text can sit inside a double-quoted
     * attribute; null passes through unchanged.
     */
    private static String escapeXml(String s) {
        if (s == null)
            return s;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') sb.append("&amp;");
            else if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else if (c == '"') sb.append("&quot;");
            else if (c == '\'') sb.append("&apos;");
            else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Parses properties XML with a validating SAX parser and returns the map collected by
     * PropertyContentHandler. SprErrorHandler turns validation errors and fatal errors into
     * exceptions, so only a document valid against its declared DTD gets through; parse problems
     * surface as SprDetailsGivenException.
     */
    private HashMap validateXML(String propertyXML)
		throws MetricaSystemException, MetricaBusinessException { 
		
		String methodName = "validateXML";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName});
                
		HashMap exportedHashMap = null;
		
		
		StringReader stringReader = new StringReader(propertyXML);
		InputSource  inputSource = new InputSource(stringReader);
		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setValidating(true);
		// keep the DTD for validation, but do not resolve external general or parameter entities
		try {
			// Each feature is optional for a parser; one that does not support it throws, and
			// parsing continues without it.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		}
		catch (Exception e) {
			// feature not supported by this parser
		}
		try {
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (Exception e) {
			// feature not supported by this parser
		}
			    
		
		SAXParser parser = null;
		XMLReader xmlReader = null;
		
		try {	
			parser = spf.newSAXParser();
			xmlReader = parser.getXMLReader();
		}
		catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.XML_READER_ERROR,new String[] { methodName});
            CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(e.getMessage(),e);
		}
		
		// the parsed properties are collected in the handler's propertyMap
		PropertyContentHandler propertyContentHandler = new PropertyContentHandler();
		// The handler fills its propertyMap while the parse runs.
		xmlReader.setContentHandler(propertyContentHandler);		    
      	// Warnings go to standard error and do not stop parsing.
      	xmlReader.setErrorHandler(new SprErrorHandler(System.err));
      	
			
		
		try {
            xmlReader.parse(inputSource);

		}
		catch (SAXException se) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.INVALID_XML,new String[] { methodName});
            CommonServicesWrapper.getLogger().log(Log.ERROR,se,MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(se.getMessage(),se);
		}
		catch (IOException ioe) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.INVALID_IO_FOR_XML,new String[] { methodName});
            CommonServicesWrapper.getLogger().log(Log.ERROR,ioe,MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ioe.getMessage(),ioe);
		}
		catch (Exception e) 
		{
		    CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
		    throw new MetricaBusinessException(e.getMessage(),e);
		}
		
		// The result is read from the handler set above, right after the parse that filled it.
		exportedHashMap = propertyContentHandler.propertyMap;
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.VALIDATE_XML_DEBUG,new String[] {methodName,propertyXML});

		return exportedHashMap;
	}

	/**
	 * Converts stored properties chars back into a map; null chars and invalid XML both give null.
	 */
	private HashMap propertiesToHashMap(char[] properties, String logString)
	{
        CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {"propertiesToHashMap"});
	
		HashMap hashMap = null;
		String xmlDocument = null;
		
		if( properties != null )
		{
			xmlDocument = new String(properties);
		}
		
		hashMap = validateProperties(xmlDocument, logString);
		return hashMap;
	}

	/**
	 * Returns the XML as chars for storage. Validation runs only for its log output and never
	 * prevents storage; null gives null.
	 */
	private char[] propertiesToChars(String xmlDocument, String logString)
	{	
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {"propertiesToChars"});
		char[] properties = null;
		
		try
		{
			//If not null, then validate the properties
			
			if( xmlDocument != null )
			{
				validateProperties(xmlDocument,logString);
				
				//Convert the xmlDocument to a char[]
				properties = xmlDocument.toCharArray();
			}
		}
		catch( Exception e )
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_EXCEPTION);
		}

		return properties;
	}

	/**
	 * Validation that never throws: failures are logged as warnings with logString and give null.
	 */
	private HashMap validateProperties(String xmlDocument, String logString)
	{
        String methodName = "validateProperties";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName});
		
		HashMap hashMap = null;
		
		if( xmlDocument != null )
		{
		try
		{
			//Not null, validate the xml
			hashMap = validateXML(xmlDocument);
		}
		catch( Exception e )
		{
			CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.PROPERTIES_NONE,new String[] {methodName, logString});
			CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_EXCEPTION);
		}
			
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.PROPERTIES,new String[] {methodName, logString});
		}
		else
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.PROPERTIES_NONE,new String[] {methodName, logString});
		}
		
		
		return hashMap;
	}

	/**
	 * Used by the lazy class cache; a missing class becomes NoClassDefFoundError, an unchecked
	 * error, so the callers need no checked-exception handling.
	 */
	static Class classForName(String className) 
	{
		try 
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) 
		{
		    throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Replaces each SPR_subst(key) with the map value for exactly that key, without regex: the
	 * template is split into alternating literal and parameter segments, then rebuilt.
	 */
	private class SimpleSubstituter 
	{
		public SimpleSubstituter ()
		{
		};
		/**
		* The Template parameter is a String which may contain places from
		* which substitutions will need to take place e.g.
		* tableName=SPR_subst(TABLE_NAME) columnName=SPR_subst(COLUMN_NAME) etc. etc.
		* These placeholders will be replaced with the values in the HashMap
		*/
		public String substitute (String theTemplate, HashMap theValues) throws Exception
		{
		  // e.g. t=SPR_subst(TABLE) c=SPR_subst(COL); with TABLE to orders and COL to id splits
		  // into t=, TABLE, space c=, COL and the closing semicolon, giving t=orders c=id;. Keys
		  // are taken verbatim, spaces included, and looked up case-sensitively.
		  final String substitution_pattern = "SPR_subst(";
		  final String terminater = ")";
		  int substitution_location = 0;
		  int current_location = 0;
		  int terminator_pos = 0;
		  int next_substitution_location = 0;
		  Vector features = new Vector();
		  
		  substitution_location = theTemplate.indexOf(substitution_pattern,current_location);
		  
		  // A template without references is returned as is.
		  if( substitution_location == -1 )
		  {
		    //Nothing to do, so return
		    return theTemplate;
		  }
		  
		  boolean finished = false;
		  
		  //now process the whole string
		  do
		  {
		    // take what is from the theTemplate upto the substitution position
		    // and build a stringbuffer from it.
		    StringBuffer sb_head = null;

		    // Literal text before the current reference, possibly empty.
		    sb_head = new StringBuffer(theTemplate.substring(current_location,substitution_location));
	        features.add(new SubstitutionElement(sb_head,false));
		      		    
		    //account for the nested entries by finding the terminating
		    //bracket AFTER the current substitution position
		    //then find the next substitution location
		    //after this current location; if it lies before the terminator
		    //and is > 0 then there is a nested pattern and processing stops
		    terminator_pos = theTemplate.indexOf(terminater, substitution_location );
		    // Looks for another reference start from one past the current one, to detect nesting.
		    next_substitution_location = theTemplate.indexOf(substitution_pattern, substitution_location + 1 );
		      
		    // A new reference starting before the current one's closing bracket means nesting,
		    // e.g. SPR_subst(A SPR_subst(B)), which this splitter cannot handle.
		    if( ( next_substitution_location < terminator_pos ) &
		         ( next_substitution_location > 0 ) )
		    {
		      throw new MetricaBusinessException("A nested Pattern has been found - simple matching cannot continue");    
		    }
		      
		      
		    // store the substitution element now
		    StringBuffer sb_substelement = null;
		    // If no closing bracket follows, terminator_pos is -1 and substring throws, ending the
		    // substitution.
		    sb_substelement = new StringBuffer(theTemplate.substring( 
		        substitution_location + substitution_pattern.length(), terminator_pos ));

		    features.add(new SubstitutionElement(sb_substelement,true));

		    // Scanning resumes after the bracket; when no reference remains, the rest of the
		    // template becomes the final literal.
		    current_location = terminator_pos + 1; // move to position just after the terminator
		    substitution_location = theTemplate.indexOf(substitution_pattern,current_location);    
		   
		    if( substitution_location == -1 )
		    {
		      //completed the processing of the string, so now must deal with the tail
		      sb_head = new StringBuffer(theTemplate.substring(current_location));
		      features.add(new SubstitutionElement(sb_head,false));
                          
		      finished = true;
		    }
		  }while( finished == false );
                  
		  //now construct the final string value
		  StringBuffer sb_final = new StringBuffer();
		  
		  // Segments are joined in order, with each parameter segment replaced by its value.
		  for( Iterator i = features.iterator(); i.hasNext(); )
		  {
		    SubstitutionElement element = (SubstitutionElement)i.next();
		    
		    if( element.isParameter() == true )
		    {
		      //see if the value exists in the map of values
		      if( theValues.containsKey(element.getStringBufferAsString()) == true )
		      {
		        //substitute the value in theValues now
		        sb_final.append((String)theValues.get(element.getStringBufferAsString())); 
		      }
		      else
		      {
		        //can't finish if there is no value for the parameter
		        throw new MetricaBusinessException("No matching substitution value exists for the String in the Template - key is "+element.getStringBufferAsString());      
		      }
		    }
		    else
		    {
		      sb_final.append(element.getStringBufferAsString());
		    }
		  }
		  
		  return sb_final.toString();
		}// end substitute
		/**
		 * One segment of the split template, flagged as either a key to look up or literal text.
		 */
		private class SubstitutionElement
		{
		  private StringBuffer stringBuffer = null;
		  private boolean isParameter = false;
		  
		  public SubstitutionElement (StringBuffer theSB, boolean isParam)
		  {
		    this.stringBuffer = theSB;
		    this.isParameter = isParam;
		  }
		  
		  public boolean isParameter ()
		  {
		    return this.isParameter;
		  }
		  
		  public StringBuffer getStringBuffer ()
		  {
		    return this.stringBuffer;
		  }
		  
		  public String getStringBufferAsString ()
		  {
		    return this.stringBuffer.toString();
		  }
		} // end SubstitutionElement
	} // end SimpleSubstituter

	/**
	 * SAX error handler for validateXML: warnings are printed to the given stream, while
	 * recoverable and fatal errors both throw SAXException, so a validating parse stops at the
	 * first violation.
	 */
	private class SprErrorHandler implements ErrorHandler {
		private PrintStream out;
		
		SprErrorHandler (PrintStream out) {
			this.out = out;
		}
		/**
		 * Message text: URI= with the system id or null, then the line number and the parser
		 * message.
		 */
		private String getParseExceptionInfo (SAXParseException spe) {
			String systemId = spe.getSystemId();
			if (systemId == null) {
				systemId = "null";
			}		
			String info = "URI="+systemId+ " Line="+spe.getLineNumber()+ ": "+spe.getMessage();
			return info;
		}
		
		public void warning(SAXParseException spe) throws SAXException {
			out.println("Warning: "+ getParseExceptionInfo(spe));
		}
		/**
		 * Throwing here turns validity errors, which SAX would otherwise only report, into parse
		 * failures.
		 */
		public void error(SAXParseException spe) throws SAXException {
			String message = "Error: "+getParseExceptionInfo(spe);
			throw new SAXException(message);
		}
		public void fatalError(SAXParseException spe) throws SAXException {
			// Rethrows fatal errors with location details so validateXML can log and map them.
			String message = "Fatal Error: "+getParseExceptionInfo(spe);
			throw new SAXException(message);
		}	
	}

}
