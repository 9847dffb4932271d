/*
 * Loads alias entries from a remote translation service into a static map once, when the class
 * initializes, and hands them out inside a DTO. The static block looks up the service home through
 * JNDI, creates the service, closes the naming context, then copies every message with the alias
 * prefix into the map. Any failure is printed and not rethrown, so the map may stay empty and
 * lookups then return tags unchanged.
 */
package com.renlalio.metrica.cs.aliasmanager;

import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class is responsible for providing renaming capabilities. It loads the alias values from the translation service.
 */
public class AliasManager
{
    public static final String TRANSLATION_SERVICE_JNDI_NAME = "metrica/cs/translationservice/Translator";
    /**
     * Keys are prefix, DATA_INTERVAL, an underscore, then the tag, so the tag "none" is looked up
     * as "alias_data_interval_none".
     */
    public static final String ALIAS_PREFIX = "alias_";
    private static final Map ALIAS_MAP = new HashMap();
    public static final String DATA_INTERVAL = "data_interval";

    /*
     * Loads all messages starting with the alias prefix from the translation service once per class load.
     */
    static {
        try {
            Context jndiContext = new InitialContext();
            Translator tservice;
            try {
                TranslatorHome thome = (TranslatorHome) PortableRemoteObject.narrow(jndiContext.lookup(TRANSLATION_SERVICE_JNDI_NAME),TranslatorHome.class);            
                tservice = thome.create();
            } finally {
                // The context is closed even if lookup or create throws; the created service is
                // used after it is closed.
                jndiContext.close();
            }
            
            Map newMap = tservice.getMessagesWithPrefix(ALIAS_PREFIX);
            ALIAS_MAP.putAll(newMap);
            
        } catch (NamingException ex) {
            ex.printStackTrace();
        } catch (TranslationException ex) {
            ex.printStackTrace();
        } catch (RemoteException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    
    }
    
    public AliasManagerDTO  getAliasManagerDTO(){
        // The DTO copies these entries into its own map, so DTOs handed out earlier do not see
        // later changes.
        final Map returnMap = Collections.unmodifiableMap(ALIAS_MAP);
        return new AliasManagerDTO(returnMap);
    }
    
    
    public static void main ( String[] args) 
    {
        // Tags without an entry are printed unchanged.
        AliasManagerDTO dto = new AliasManager().getAliasManagerDTO();
        System.out.println(dto.getAlias("none"));
        System.out.println(dto.getAlias("daily(raw)"));
        System.out.println(dto.getAlias("bringbacksame"));
        
        org.apache.xalan.xslt.Process.main(new String[]{"-in","sampleRep.xml","-xsl","sampleParameter.xsl"});
    }
}
