/*
 * Hands out EJB service objects for the access layer and parses XML strings into DOM documents.
 * Each service getter takes the same path: look up a home interface under a JNDI name from
 * AccessProperties through the shared EJBHomeFactory, cast it, call create(), and return the
 * result. Only the home Class objects are cached. Each is resolved by name on a getter's first
 * call, kept in a package-visible static field, and create() runs again on every call. Failures
 * are logged under MessageIds.EXCEPTION and rethrown as MetricaSystemException, which the getters
 * throw without declaring it.
 */
package com.renlalio.metrica.reportdesigner.access.util;

import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.translationservice.TranslatorMgmt;
import com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.io.CharArrayReader;
import java.io.StringReader;

import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Provides lookups for the EJB services used by the access layer.
 */
public abstract class AccessUtils {

    // cached home interface classes, resolved on first use
    static Class reportLibraryRequestHandlerHomeClass;
    /**
     * Each field stays null until its getter first runs. These fields are not synchronised, so
     * concurrent first calls may each resolve the class, and both get the same Class.
     */
    static Class reportTreeServiceRequestHandlerHomeClass;
    static Class spRegistryServiceHomeClass;
    static Class serviceManagerHomeClass;
    static Class translatorMgmtHomeClass;
    static Class translatorHomeClass;

    /**
     * All members are static, so callers use the class without creating an instance.
     */
    public AccessUtils() {
    }

    /**
     * Returns a ReportLibraryRequestHandler created from its Home Interface
     *
     * @return ReportLibraryRequestHandler
     */
    public static ReportLibraryRequestHandler getReportLibraryService() {

         Log.log(Log.DEBUG,"getReportLibraryService <"+AccessProperties.REPORT_LIBRARY_SERVICE_JNDI_NAME+">");
        ReportLibraryRequestHandlerHome home = null;
        ReportLibraryRequestHandler handler;
        try {
            // The conditional either reuses the cached home class or resolves it and stores it in
            // the same expression, before the lookup runs.
            Object hto = EJBHomeFactory.getFactory().lookup(AccessProperties.REPORT_LIBRARY_SERVICE_JNDI_NAME,(reportLibraryRequestHandlerHomeClass!=null)?reportLibraryRequestHandlerHomeClass:(reportLibraryRequestHandlerHomeClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome")));
            home = (ReportLibraryRequestHandlerHome) hto;
            // create() runs inside the same try, so creation failures such as CreateException or
            // RemoteException reach the general catch, not the naming one.
            handler = home.create();

        } catch (NamingException ne) {
            // This catch must stay ahead of catch (Exception): Java rejects a subclass catch
            // placed after its superclass.
            Log.log(Log.ERROR, ne, MessageIds.EXCEPTION);
            throw new MetricaSystemException("Could not find Report Library Service.", ne);
        } catch (Exception e) {
            Log.log(Log.ERROR, e, MessageIds.EXCEPTION);
            throw new MetricaSystemException("Problem Creating Report Library " +
                                             "Service connection.", e);
        }
         // This point is reached only when create() returned, so handler is assigned here.
         Log.log(Log.DEBUG,"end getReportLibraryService");
         return handler;
    }

    /**
     * Returns a ReportTreeServiceRequestHandler created from its Home Interface
     *
     * @return ReportTreeServiceRequestHandler
     */
    public static ReportTreeServiceRequestHandler getReportTreeService() {
        Log.log(Log.DEBUG,"getReportTreeService <"+AccessProperties.REPORT_TREE_SERVICE_JNDI_NAME+">");
        ReportTreeServiceRequestHandlerHome home = null;
        ReportTreeServiceRequestHandler handler;
        try {
            // Same lookup, cast and create sequence as getReportLibraryService, with its own
            // cached home class and error texts.
            Object hto = EJBHomeFactory.getFactory().lookup(AccessProperties.REPORT_TREE_SERVICE_JNDI_NAME,reportTreeServiceRequestHandlerHomeClass!=null?reportTreeServiceRequestHandlerHomeClass:(reportTreeServiceRequestHandlerHomeClass=classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome")));
            home = (ReportTreeServiceRequestHandlerHome) hto;
            handler = home.create();

        } catch (NamingException ne) {

            Log.log(Log.ERROR, ne, MessageIds.EXCEPTION);
            throw new MetricaSystemException("Could not find Report Tree Service.", ne);
        } catch (Exception e) {
            Log.log(Log.ERROR, e, MessageIds.EXCEPTION);
            throw new MetricaSystemException("Problem Creating Report Tree " +
                                             "Service connection.", e);
        }
        Log.log(Log.DEBUG,"end getReportTreeService");
        return handler;
    }

    /**
     * Returns an SPRegistryService created from its Home Interface
     *
     * @return SPRegistryService
     */
    public static SPRegistryService getSPRegistryService() {
        Log.log(Log.DEBUG,"getSPRegistryService <"+AccessProperties.SPREGISTRY_SERVICE_JNDI_NAME+">");
        SPRegistryServiceHome home = null;
        SPRegistryService service;
        Object hto;

        try {
            // Same pattern again, for the SPRegistry home interface.
            hto = EJBHomeFactory.getFactory().lookup(AccessProperties.SPREGISTRY_SERVICE_JNDI_NAME,spRegistryServiceHomeClass!=null?spRegistryServiceHomeClass:(spRegistryServiceHomeClass=classForName("com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome")));
            home = (SPRegistryServiceHome) hto;
            service = home.create();
        } catch (NamingException ne) {
            Log.log(Log.ERROR, ne, MessageIds.EXCEPTION);
            throw new MetricaSystemException("Could not find SPRegistry " +
                                             "service.", ne);
        } catch (Exception e) {
            Log.log(Log.ERROR, e, MessageIds.EXCEPTION);
            throw new MetricaSystemException("Problem Creating SPRegistry " +
                                             "Service connection.", e);
        }
        Log.log(Log.DEBUG,"end getSPRegistryService");
        return service;
    }

    /**
     * getSecurityService
     *
     * @return ServiceManager
     */
    public static ServiceManager getSecurityService() {
        final String op = "getSecurityService";
        // The start message carries the operation name and JNDI name as arguments. The end message
        // carries the operation name only.
        Log.log(Log.DEBUG, MessageIds.OPERATION_START, new String[]{op, AccessProperties.SECURITY_SERVICE_JNDI_NAME});
        ServiceManagerHome smh = null;
        ServiceManager sm = null;

        // try to connect to the Security Service
        try {
            Object hto = EJBHomeFactory.getFactory().lookup(AccessProperties.SECURITY_SERVICE_JNDI_NAME,serviceManagerHomeClass!=null?serviceManagerHomeClass:(serviceManagerHomeClass=classForName("com.renlalio.metrica.security.service.ServiceManagerHome")));
            smh = (ServiceManagerHome) hto;
            sm = smh.create();
        } catch (Exception e) {
            Log.log(Log.ERROR, e, MessageIds.EXCEPTION);
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, MessageIds.OPERATION_END, new String[]{op});
        return (sm);
    }

    /**
     * Get a lookup for the TranslatorMgmt class
     *
     * @return TranslatorMgmt instance
     */
    public static TranslatorMgmt getTranslationManager() {

        final String op = "getTranslationManager";
        Log.log(Log.DEBUG, MessageIds.OPERATION_START, new String[]{op, AccessProperties.TRANSLATION_MANAGER_JNDI_NAME});
        TranslatorMgmtHome tmh = null;
        TranslatorMgmt tm = null;

        // try to connect to the Translation Manager
        try {
            // Same single-catch pattern as getSecurityService, for the translation manager home.
            Object hto = EJBHomeFactory.getFactory().lookup(AccessProperties.TRANSLATION_MANAGER_JNDI_NAME,translatorMgmtHomeClass!=null?translatorMgmtHomeClass:(translatorMgmtHomeClass=classForName("com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome")));
            tmh = (TranslatorMgmtHome) hto;
            tm = tmh.create();
        } catch (Exception e) {
            Log.log(Log.ERROR, e, MessageIds.EXCEPTION);
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, MessageIds.OPERATION_END, new String[]{op});
        return (tm);
    }

    /**
     * Get a lookup for the Translator class
     *
     * @return Translator instance
     */
    public static Translator getTranslationService() {

        final String op = "getTranslationService";
        Log.log(Log.DEBUG, MessageIds.OPERATION_START, new String[]{op, AccessProperties.TRANSLATION_SERVICE_JNDI_NAME});
        TranslatorHome th = null;
        Translator t = null;

        // try to connect to the Translation Service
        try {
            // Same single-catch pattern as getSecurityService, for the translator home.
            Object hto = EJBHomeFactory.getFactory().lookup(AccessProperties.TRANSLATION_SERVICE_JNDI_NAME,translatorHomeClass!=null?translatorHomeClass:(translatorHomeClass=classForName("com.renlalio.metrica.cs.translationservice.TranslatorHome")));
            th = (TranslatorHome) hto;
            t = th.create();
        } catch (Exception e) {
            Log.log(Log.ERROR, e, MessageIds.EXCEPTION);
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, MessageIds.OPERATION_END, new String[]{op});
        return (t);
    }

    /**
     * Returns an DOM Document from an XML string passed in
     *
     * @param s string containing XML
     * @return Document DOM document which was created
     */
    public static Document getDocument(String s) {

        // Returns null rather than throwing when parsing fails for any reason. That includes a
        // null s, because its toCharArray() throws inside the try. Callers must check for null.
        Document dom = null;
        // get a factory
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // These calls turn off external general entities, external parameter entities and
            // external DTD loading. setFeature throws ParserConfigurationException when a feature
            // is unsupported. A failure skips the remaining calls in this try and leaves those
            // features at the parser's defaults.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException pce) {
            // parser does not support these features; keep its defaults
        }

        try {
            // get a new instance of the parser
            DocumentBuilder db = dbf.newDocumentBuilder();

            InputSource is = new InputSource(new CharArrayReader(
                    s.toCharArray()));

            // The parse reads from this StringReader-backed source.
            StringReader r = new StringReader(s);
            InputSource myInputSource = new InputSource(r);

            // parse using the builder to get the DOM mapping of the 
            // XML file
            dom = db.parse(myInputSource);



        } catch (Exception x) {
            // Failures go only to standard error, not through Log, and dom stays null.
            x.printStackTrace();
        }
        return (dom);
    }
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, keeping only the message. Being
     * an Error, it passes through the getters' catch (Exception) blocks unlogged and unwrapped.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
