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
    
    private static final int INITIAL_VERSION_NO = 1;
    private static final int NON_VER_SPECIFIC = -999;
    private static final int MAX_STRING_LOG = 100;
    private static final int MAX_DATASOURCES = 5;
    private transient EJBHomeFactory ejbHomeFactory;
    
    private SessionContext sessionContext;

    /**
     * The lifecycle callbacks do nothing. Each call works through method-local values.
     */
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
     * Registers the first version of an entry whose type is derived from function and hsl. It
     * fails with SprUnexpectedExistingEntryException when a later version is already on record.
     */
    public void registerStoredProcedure ( String name, String category,
        String dataSource, boolean hsl, String function, 
        String properties, String comment)
                throws MetricaBusinessException {

        // This prefix starts log entries and exception messages. With its trailing space, the
        // existing-entry message reads "registerStoredProcedure (..., String) : Existing entry".
        String method = "registerStoredProcedure (..., String) ";

        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] { method });

        SpregistryCfgStoredprocedure cfgSt = null;

        // Registration starts from an empty TextInfo. Only update fills it, from
        // dropRecreateStatements on the stored entry.
        TextInfo text = new TextInfo();

        // This is only a placeholder. If findType fails the method throws, so -999 never reaches
        // latestVersion. The int constant fits in a short, so it can be assigned without a cast.
        short type = NON_VER_SPECIFIC;
       
        try {
            // A type that cannot be resolved counts as bad caller details and is reported as
            // SprDetailsGivenException before any lookup.
            type = findType(function, hsl);
        } catch (Exception e) {
                CommonServicesWrapper.getLogger ().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprDetailsGivenException(e.getMessage(), e);
        }
        
        int lastestVersion;
        try {
                // A failure while finding the version is reported as a plain
                // MetricaBusinessException, not as an existing-entry error.
                lastestVersion = latestVersion(name, category, dataSource, type);
        } catch(Exception e){
            CommonServicesWrapper.getLogger ().log (   Log.ERROR,  MessageCodes.CATCH_THROW_EXCEPTION, 
                                                                new String[]{method, e.getMessage() });
                throw new MetricaBusinessException(e.getMessage(),e);
        }	
        
        // A registered version above the initial one means the entry already exists
        if(lastestVersion > 1){         
            // Nothing has been written yet. Adding a version to an existing entry is left to
            // updateStoredProcedure.
            CommonServicesWrapper.getLogger ().log (   Log.ERROR, MessageCodes.FAIL_TO_REGISTER, 
                                                                new String[]{method, function, name, category, dataSource});
            String messagePart = ": Existing entry";
            CommonServicesWrapper.getLogger ().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[]{method + messagePart});
              
			throw new SprUnexpectedExistingEntryException(method + messagePart);
        }          
        
        // Each specific catch must stay above catch(Exception), or it becomes unreachable and the
        // class does not compile. SprSubstitutionException leaves as SprDetailsGivenException, and
        // SprDetailsGivenException leaves as a plain MetricaBusinessException. Callers therefore
        // see SprDetailsGivenException only from the type lookup above.
        try {
            CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PROCEED_TO_REGISTER, new String[] { method });
            // latestVersion's value is passed on unchanged as the version of the new entry.
            // Registration only gets here when it is 1 or less, and update only when it is above
            // 1, so registration writes version 1 or lower and update writes version 2 or higher.
            registerNewEntry(name, category, dataSource, lastestVersion, type, properties, comment, text);
        } catch (SprDetailsGivenException e) {
        
            CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new MetricaBusinessException(e.getMessage(), e);

        } catch (SprUnexpectedExistingEntryException e) {
        
            CommonServicesWrapper.getLogger().log (Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprUnexpectedExistingEntryException(e.getMessage(), e);

        } catch (SprSubstitutionException e) {
        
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
            throw new MetricaBusinessException(e.getMessage(), e);

        }

    }
    
    /**
     * Works like the String overload, but the map is turned into XML and passed in the comment
     * position, while properties passes through as given. A null map, or one that fails to
     * convert, still registers, with a null comment.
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
                 // A conversion failure is logged and not rethrown, so userProp stays null and
                 // registration still goes ahead.
                 userProp = hashMapToXML(hm);
                } catch (Exception e) {
                    CommonServicesWrapper.getLogger().log ( Log.WARNING, MessageCodes.PROPERTIES_NONE, new String[] { method } );
                    CommonServicesWrapper.getLogger().log ( Log.ERROR, 
                                                                        MessageCodes.CATCH_EXCEPTION,
                                                                        new String[] { method, e.getMessage() });
                }
        }
        
        try{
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

            String method = "updateStoredProcedure (..., String)";
        
            CommonServicesWrapper.getLogger().log ( Log.DEBUG,
                                                             MessageCodes.EXECUTING,
                                                             new String[] { method });
    
        TextInfo text;
        SPInfo spInfo = null;

        // An unknown or unreadable spId ends the update here as SprExistingEntryException.
        try {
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
                lastestVersion = latestVersion(spInfo.getName(), 
                                        spInfo.getCategory(), spInfo.getDataSource(), 
                                        spInfo.getType());
        } catch (Exception e) {
            CommonServicesWrapper.getLogger().log(Log.FATAL, 
            MessageCodes.CATCH_THROW_EXCEPTION,
                                new String []{method, e.getMessage()});    
            throw new MetricaBusinessException(e.getMessage(), e);
        }
        
        // An update needs an entry already on record, the mirror of the register check. The
        // message reads "updateStoredProcedure (..., String): Error determining latest version",
        // with no space before the colon.
        if (lastestVersion <= 1){
            String messagePart = ": Error determining latest version";
            CommonServicesWrapper.getLogger().log(Log.ERROR, 
                                      MessageCodes.THROW_EXCEPTION, 
            new String[]{method+messagePart});
            throw new SprExistingEntryException(method + messagePart);
        }
        
        try {
                // The drop and re-create text is built from the stored entry, so the new version
                // carries it instead of the empty TextInfo used by registration.
                text = dropRecreateStatements( spInfo);
        } catch (Exception e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new SprExistingEntryException(e.getMessage(), e);
        }
        
        try {
                CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.PROCEED_TO_REGISTER, new String[] { method });
                // Name, category, data source and type come from the stored entry; only properties
                // and comment come from the caller.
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
     * Works like the String overload, with the map converted to XML and used as the comment. A
     * null or unconvertible map still updates, with a null comment. SprExistingEntryException has
     * its own catch here because the String overload raises it for an unreadable spId, a latest
     * version of 1 or less, or failing drop/recreate text.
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
                 // A conversion failure is logged and not rethrown, so the update goes ahead with
                 // a null comment.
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
     * Looks up by primary key only, whatever the type. The int id widens to the Long key, so 42
     * looks up key 42L.
     */
    public SPInfo getStoredProcedureInfo(int spId) throws MetricaBusinessException {

        String method = "getStoredProcedureInfo(spId) ";
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
    
        Long entryId = new Long((long) spId);
        SpregistryCfgStoredprocedure entry = null;
        try {
                // Any finder failure, including a missing row, becomes SprExistingEntryException.
                entry = getEntryHome().findByPrimaryKey(entryId);
        } catch(Exception e){	
            CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_SPID, 
                                                            new String[] { method, entryId.toString() });
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);                                          
            // This one is wrapped without its own message, unlike the other rethrows in this
            // class.
            throw new SprExistingEntryException(e);
        }
        
        try {
                return entryToSPInfo(entry);
        } catch (Exception e) {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new SprExistingEntryException(e.getMessage(), e);
        }
    }

    /**
     * Only FUNCTION entries are searched. Procedures and triggers need getSPInfoProcedureType or
     * getTriggerInfo.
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
     * Searches FUNCTION entries with no version number given.
     */
    public SPInfo getSPInfoFunctionType ( String name, String category, String dataSource ) 
                                        throws MetricaBusinessException {
		
        String method = "getSPInfoFunctionType (name, category, dataSource)";
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });
    
        SPInfo spInfo = null;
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
     * Searches PROCEDURE entries with no version number given.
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
     * Name, category and data source come from the arguments; id, version, reference and
     * properties come from the stored entry. The type is always TRIGGER.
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
     * The type is resolved with the same findType call used at registration. The classification
     * and template flag given here must match the ones given then, or a different type is
     * searched.
     */
    public SPInfo getSPInfo ( String name, String category, String dataSource, boolean template,
                                    String classification) throws MetricaBusinessException {

        String method = "getSPInfo(...  template, classification) - max version ";     
        
        CommonServicesWrapper.getLogger().log( Log.DEBUG,
                                                        MessageCodes.EXECUTING, 
                                                        new String[] { method });  
        
        SPInfo spInfoMax = null;
        // This is only a placeholder. If findType fails the method throws before getSPInfo is
        // called.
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
     * Only FUNCTION entries are searched, at the given version.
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
     * Searches FUNCTION entries at the given version.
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
     * Searches PROCEDURE entries at the given version.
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

}
