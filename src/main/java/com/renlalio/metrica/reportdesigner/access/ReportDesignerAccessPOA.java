/*
 * Receives CORBA requests for the report designer service and routes each one to an abstract Java
 * method that a concrete subclass implements. The instance _invoke looks the incoming operation
 * name up in the static _methods table and gets a pair of group and index. Group 0 goes to the
 * static _invoke in this class, and group 1 goes to the EJB object skeleton's static _invoke. The
 * static _invoke reads the arguments from the request stream in a fixed order, calls the
 * implementation, and writes either a normal reply or a typed exception reply. Classes needed to
 * unmarshal valuetypes and object references are resolved on first use and cached in static fields
 * that every request shares.
 */
package com.renlalio.metrica.reportdesigner.access;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Server-side skeleton that dispatches CORBA requests to the Report Designer access operations.
 */
public abstract class ReportDesignerAccessPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations
{

    /**
     * Repository ids handed back by _all_interfaces: the report designer interface, the EJB object
     * interface and the access module interface. Login and logout are called through the access
     * module interface in cases 0 to 2. A servant listing these ids is expected to answer requests
     * for any of the three.
     */
    private static String [] __ids = {
        "RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000"        
    };

    /**
     * Maps each operation name as it arrives on the wire to a two-element array of {group, index}.
     * It is filled once in the static block and only read after that. The keys follow the
     * Java-to-IDL naming rules: no-argument getters arrive as attribute reads with a _get_ prefix,
     * and overloaded methods carry mangled parameter-type suffixes. The table keys must match the
     * client stubs exactly, or the lookup fails.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        // login is overloaded, so each form arrives under its own mangled name. The four-string
        // form gets one WStringValue suffix per parameter and maps to {0, 0}, which selects case 0
        // of the static _invoke. The two-string form on the next line maps to {0, 1}.
        _methods.put ("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] {0, 0});
        _methods.put ("login__CORBA_WStringValue__CORBA_WStringValue", new int[] {0, 1});
        _methods.put ("logout", new int[] {0, 2});
        // Attribute-style reads: a request named _get_aliasManagerDTO maps to {0, 3}, and case 3
        // calls getAliasManagerDTO. The same holds for locales, default styles, stored procedures
        // and properties through index 7.
        _methods.put ("_get_aliasManagerDTO", new int[] {0, 3});
        _methods.put ("_get_availableLocales", new int[] {0, 4});
        _methods.put ("_get_defaultStyles", new int[] {0, 5});
        // Stored procedures have two entries. The no-argument getter arrives as the attribute read
        // _get_storedProcedures and goes to case 6. The one-argument form keeps the plain name
        // getStoredProcedures and goes to case 20, so the two never share a key and need no
        // mangling.
        _methods.put ("_get_storedProcedures", new int[] {0, 6});
        _methods.put ("_get_properties", new int[] {0, 7});
        _methods.put ("deleteAndPurgeReport", new int[] {0, 8});
        _methods.put ("deleteReport", new int[] {0, 9});
        _methods.put ("deleteLayer", new int[] {0, 10});
        _methods.put ("copyLayer", new int[] {0, 11});
        _methods.put ("setReportAs", new int[] {0, 12});
        _methods.put ("copyReport", new int[] {0, 13});
        _methods.put ("getMessages", new int[] {0, 14});
        _methods.put ("upgradeReport", new int[] {0, 15});
        _methods.put ("moveLayer", new int[] {0, 16});
        _methods.put ("getReportTreeRoot", new int[] {0, 17});
        _methods.put ("setReport", new int[] {0, 18});
        _methods.put ("moveReport", new int[] {0, 19});
        _methods.put ("getStoredProcedures", new int[] {0, 20});
        _methods.put ("createLevel", new int[] {0, 21});
        _methods.put ("isDomainSecurityRequired", new int[] {0, 22});
        _methods.put ("deleteLevel", new int[] {0, 23});
        _methods.put ("createLayer", new int[] {0, 24});
        _methods.put ("areDomainsEmpty", new int[] {0, 25});
        _methods.put ("getReport", new int[] {0, 26});
        _methods.put ("setPreviewReport", new int[] {0, 27});
        // Entries with group 1 are the EJB object operations. Their index is read by the EJB
        // object skeleton's own switch, not by the switch in the static _invoke below. For
        // example, remove maps to {1, 3}, and the 3 is interpreted only by that skeleton.
        _methods.put ("_get_handle", new int[] {1, 0});
        _methods.put ("_get_EJBHome", new int[] {1, 1});
        _methods.put ("_get_primaryKey", new int[] {1, 2});
        _methods.put ("remove", new int[] {1, 3});
        _methods.put ("isIdentical", new int[] {1, 4});
    }

    /**
     * Ignores both the POA and the object id and returns the same list for every object this
     * servant incarnates.
     */
    public String [] _all_interfaces (org.omg.PortableServer.POA poa, byte [] objectId)
    {
        //
        // repository ids of the supported interfaces
        //

        return __ids;
    }

    /**
     * The ORB calls this once per incoming request with the operation name, the argument stream
     * and a handler for building the reply. Any reply stream it returns comes from the chosen
     * static _invoke.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
        org.omg.CORBA.portable.InputStream in, 
        org.omg.CORBA.portable.ResponseHandler $rh)
    {
        //
        // invoke a remote method implemented on the server
        // -- looks up the method in the dispatch table
        //
        int $result[] = (int[])_methods.get($method);
        // An operation name missing from the table is rejected with the BAD_OPERATION system
        // exception before any argument is read from the stream. Hashtable.get returns null for an
        // absent key, which is what this test catches.
        if ($result == null)
            throw new org.omg.CORBA.BAD_OPERATION ();
    
        // The first number of the pair picks which skeleton handles the call. For example, logout
        // gives {0, 2} and stays in this class, while isIdentical gives {1, 4} and goes to the EJB
        // object skeleton.
        switch ($result[0])
        {
            case 0: // receiver implements the Report Designer access operations
                // Passes this servant as the receiver, so the static dispatcher calls back into
                // the abstract methods that the concrete subclass implements.
                return _invoke (this, $result[1], in, $rh);
            case 1: // receiver is type: javax.ejb.EJBObject
                // This servant is passed as the receiver here too. The abstract getHandle,
                // getEJBHome, getPrimaryKey, remove and isIdentical declared near the end are the
                // EJB object operations that the table routes this way.
                return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke (this, $result[1], in, $rh);
            default:
                // Reached only if a table entry carries a group other than 0 or 1. Every entry in
                // the static block uses 0 or 1.
                throw new org.omg.CORBA.BAD_OPERATION ();
        }
    }

    /**
     * Returns a typed reference to this servant. The generic reference from _this_object is
     * converted to the report designer interface through the helper's narrow.
     */
    public com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess _this()
    {
        return ReportDesignerAccessHelper.narrow (super._this_object());
    }

    /**
     * Works like the no-argument form but hands an explicit ORB to _this_object.
     */
    public com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess _this(org.omg.CORBA.ORB orb)
    {
        return ReportDesignerAccessHelper.narrow (super._this_object(orb));
    }

    /**
     * Static, with the receiver passed in as $self, so any object implementing the operations
     * interface can be served through this switch. $method is the second number from the table
     * pair. The method returns the reply stream built by the response handler.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke (com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations $self, 
        int $method, org.omg.CORBA.portable.InputStream in, 
        org.omg.CORBA.portable.ResponseHandler $rh)
    {
        //
        // implementation of remote methods
        // -- rethrows CORBA SystemExceptions and wraps other exceptions in UnknownException
        //

        org.omg.CORBA.portable.OutputStream out = null;

        // Everything the switch can throw passes through the two catches at the end. Examples
        // include a MARSHAL system exception from a stream read, a ClassCastException from a
        // failed cast or narrow, a NoClassDefFoundError from classForName, or a runtime exception
        // from the implementation.
        try
        {
            // The case numbers must stay aligned with the table. For example, deleteLayer is
            // stored as {0, 10} and so lands on case 10. Renumbering one side without the other
            // would send requests to the wrong method.
            switch ($method)
            {
            // The four strings are read positionally as domain, user name, password and locale, so
            // the client stub must write them in that same order. Each one is a boxed wide string
            // valuetype.
            case 0: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.login
            {
                // Only the login exception is turned into an exception reply here. A
                // RemoteException goes on to the outer catch and reaches the client as
                // UnknownException.
                try
                {
                    //
                    // read request parameters
                    //
                    String _domainName = org.omg.CORBA.WStringValueHelper.read (in);
                    // Each read consumes the next value from the stream. Swapping two of these
                    // lines would silently pass the user name as the domain and so on, because all
                    // four have the same type.
                    String _userName = org.omg.CORBA.WStringValueHelper.read (in);
                    String _password = org.omg.CORBA.WStringValueHelper.read (in);
                    String _locale = org.omg.CORBA.WStringValueHelper.read (in);

                    //
                    // method invocation on implementation
                    //
                    com.renlalio.metrica.security.service.ApplicationSession ret = ((com.renlalio.metrica.security.access.AccessModuleInterface)$self).login (_domainName, _userName, _password, _locale);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    out.write_Object ((org.omg.CORBA.Object)ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.security.service.MetricaLoginException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // The shorter login reads only a user name and a password. The call goes through the
            // access module interface, so if the receiver does not implement it, the cast throws
            // ClassCastException and the client gets UnknownException.
            case 1: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.login
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _username = org.omg.CORBA.WStringValueHelper.read (in);
                    String _password = org.omg.CORBA.WStringValueHelper.read (in);

                    //
                    // method invocation on implementation
                    //
                    com.renlalio.metrica.security.service.ApplicationSession ret = ((com.renlalio.metrica.security.access.AccessModuleInterface)$self).login (_username, _password);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    out.write_Object ((org.omg.CORBA.Object)ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.security.service.MetricaLoginException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                // Leaves the switch with out holding the reply built in this case, which the
                // method returns at its end.
                break;
            }

            // logout takes the session as an object reference, not as a valuetype. read_Object
            // with a class reads the reference, and PortableRemoteObject.narrow checks it and
            // converts it to ApplicationSession. A reference of another type makes narrow throw
            // ClassCastException, which becomes UnknownException. There is no inner try because
            // logout declares only RemoteException, so no typed exception reply is possible.
            case 2: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.logout
            {
                //
                // read request parameters
                //
                com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                //
                // method invocation on implementation
                //
                ((com.renlalio.metrica.security.access.AccessModuleInterface)$self).logout (_aserver);

                //
                // initialize the reply
                //
                out = $rh.createReply();

                // logout returns nothing, so the reply carries no body, only the successful
                // status.
                break;
            }

            // Read with no arguments. The DTO is written as a valuetype, so the client receives a
            // serialized copy rather than a remote reference.
            case 3: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess._get_aliasManagerDTO
            {
                //
                // method invocation on implementation
                //
                com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO ret = $self.getAliasManagerDTO();

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (ret);

                break;
            }

            // The Map is cast to Serializable because write_value takes a Serializable. If the
            // implementation returned a map that is not serializable, the cast would throw
            // ClassCastException, and the client would see UnknownException.
            case 4: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess._get_availableLocales
            {
                //
                // method invocation on implementation
                //
                java.util.Map ret = $self.getAvailableLocales();

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable)ret);

                break;
            }

            // The returned collection goes through the same Serializable cast and valuetype write
            // as the locale map.
            case 5: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess._get_defaultStyles
            {
                //
                // method invocation on implementation
                //
                java.util.Collection ret = $self.getDefaultStyles();

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable)ret);

                break;
            }

            // The no-argument stored procedure read. It reaches this case only through the
            // _get_storedProcedures key, never through the one-argument name.
            case 6: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess._get_storedProcedures
            {
                //
                // method invocation on implementation
                //
                java.util.Collection ret = $self.getStoredProcedures();

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable)ret);

                break;
            }

            // Properties is already serializable, so it is written as a valuetype without an extra
            // cast.
            case 7: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess._get_properties
            {
                //
                // method invocation on implementation
                //
                java.util.Properties ret = $self.getProperties();

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (ret);

                break;
            }

            // Reads the report id, the folder id and then the session reference. The method
            // returns void, so a successful call sends an empty reply.
            case 8: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.deleteAndPurgeReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _reportId = org.omg.CORBA.WStringValueHelper.read (in);
                    String _folderId = org.omg.CORBA.WStringValueHelper.read (in);
                    // The class lookup appears twice in this expression. The first operand
                    // resolves and caches the class if the field is still null, and by the second
                    // evaluation the field is set, so both read_Object and narrow receive the same
                    // Class.
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.deleteAndPurgeReport (_reportId, _folderId, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                // On the business exception path, out holds the exception reply created in the
                // catch instead of a normal reply.
                break;
            }

            // Same wire shape as deleteAndPurgeReport: report id, folder id, session. Only the
            // implementation method called differs.
            case 9: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.deleteReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _reportId = org.omg.CORBA.WStringValueHelper.read (in);
                    String _folderId = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.deleteReport (_reportId, _folderId, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads a single layer id followed by the session.
            case 10: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.deleteLayer
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _layerId = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.deleteLayer (_layerId, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads the layer id, the target folder id and the session in that order, matching the
            // copyLayer parameters p1 to p3.
            case 11: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.copyLayer
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _layerId = org.omg.CORBA.WStringValueHelper.read (in);
                    String _foldeId = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.copyLayer (_layerId, _foldeId, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // The order here is folder id first, then the report definition, then the session.
            // setPreviewReport reads the definition before the folder id, so the two cannot share
            // client marshalling code.
            case 12: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.setReportAs
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _folderId = org.omg.CORBA.WStringValueHelper.read (in);
                    // Reading a valuetype by class requires the CORBA 2.3 stream type. The cast
                    // fails with ClassCastException on an older stream, and the definition's class
                    // is resolved and cached on first use.
                    com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml _xmlreport = (com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)in).read_value (reportDefinitionXmlClass != null ? reportDefinitionXmlClass : (reportDefinitionXmlClass = classForName ("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml")));
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    String ret = $self.setReportAs (_folderId, _xmlreport, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    org.omg.CORBA.WStringValueHelper.write (out, ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Copies a report into a folder and returns a String from the implementation. The
            // returned String is written the same way as in setReportAs.
            case 13: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.copyReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _reportId = org.omg.CORBA.WStringValueHelper.read (in);
                    String _folderId = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    String ret = $self.copyReport (_reportId, _folderId, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    org.omg.CORBA.WStringValueHelper.write (out, ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // The Locale arrives as a serialized valuetype, resolved through the cached
            // localeClass. There is no inner try because getMessages declares only
            // RemoteException.
            case 14: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.getMessages
            {
                //
                // read request parameters
                //
                java.util.Locale _locale = (java.util.Locale)((org.omg.CORBA_2_3.portable.InputStream)in).read_value (localeClass != null ? localeClass : (localeClass = classForName ("java.util.Locale")));

                //
                // method invocation on implementation
                //
                java.util.Map ret = $self.getMessages (_locale);

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable)ret);

                break;
            }

            // Reads the folder name and then the report name. These are names, not ids, and are
            // passed unchanged to upgradeReport as p1 and p2.
            case 15: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.upgradeReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _folderName = org.omg.CORBA.WStringValueHelper.read (in);
                    String _reportName = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    String ret = $self.upgradeReport (_folderName, _reportName, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    org.omg.CORBA.WStringValueHelper.write (out, ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads the layer name and then the name of the new parent before the session. The
            // call returns void, so only an empty reply or a business exception reply is sent.
            case 16: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.moveLayer
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _layerName = org.omg.CORBA.WStringValueHelper.read (in);
                    String _newParent = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.moveLayer (_layerName, _newParent, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads only the session. The returned tree node is written as a valuetype, so the
            // whole node graph reachable from the root is serialized into the reply.
            case 17: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.getReportTreeRoot
            {
                try
                {
                    //
                    // read request parameters
                    //
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    javax.swing.tree.DefaultMutableTreeNode ret = $self.getReportTreeRoot (_aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads the report name, the report definition valuetype and the session in that
            // order. The String result is written as a boxed wide string.
            case 18: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.setReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _reportName = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml _xmlreport = (com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)in).read_value (reportDefinitionXmlClass != null ? reportDefinitionXmlClass : (reportDefinitionXmlClass = classForName ("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml")));
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    String ret = $self.setReport (_reportName, _xmlreport, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    org.omg.CORBA.WStringValueHelper.write (out, ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // The three strings are read as target folder, new folder and new name before the
            // session. They map to moveReport p1 to p3 in that order.
            case 19: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.moveReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _targetFolder = org.omg.CORBA.WStringValueHelper.read (in);
                    String _newFolder = org.omg.CORBA.WStringValueHelper.read (in);
                    String _newName = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.moveReport (_targetFolder, _newFolder, _newName, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // The one-argument stored procedure lookup. The filter collection arrives as a
            // valuetype resolved through the cached collectionClass, and the result is cast to
            // Serializable before writing, as in case 6.
            case 20: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.getStoredProcedures
            {
                //
                // read request parameters
                //
                java.util.Collection _types = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));

                //
                // method invocation on implementation
                //
                java.util.Collection ret = $self.getStoredProcedures (_types);

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable)ret);

                break;
            }

            // Reads one domain name and the session, and creates a level for that name. A failure
            // with the business exception becomes a typed exception reply.
            case 21: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.createLevel
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _domainName = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.createLevel (_domainName, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Takes only a domain name, with no session. The result goes out as a primitive CORBA
            // boolean, not as a valuetype.
            case 22: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.isDomainSecurityRequired
            {
                //
                // read request parameters
                //
                String _domainName = org.omg.CORBA.WStringValueHelper.read (in);

                //
                // method invocation on implementation
                //
                boolean ret = $self.isDomainSecurityRequired (_domainName);

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                out.write_boolean (ret);

                break;
            }

            // Same wire shape as createLevel, a domain name followed by the session, but it calls
            // deleteLevel.
            case 23: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.deleteLevel
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _domainName = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.deleteLevel (_domainName, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads a layer name and the session and calls createLayer, which returns void.
            case 24: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.createLayer
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _layerName = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    $self.createLayer (_layerName, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // Reads one string and passes it as the only argument to areDomainsEmpty. No session
            // is read, and the answer is a primitive boolean.
            case 25: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.areDomainsEmpty
            {
                //
                // read request parameters
                //
                String _layerName = org.omg.CORBA.WStringValueHelper.read (in);

                //
                // method invocation on implementation
                //
                boolean ret = $self.areDomainsEmpty (_layerName);

                //
                // initialize the reply
                //
                out = $rh.createReply();

                //
                // write result onto the wire
                //
                out.write_boolean (ret);

                break;
            }

            // Reads only the report id, with no session. The report definition is written back as
            // a valuetype.
            case 26: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.getReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    String _reportId = org.omg.CORBA.WStringValueHelper.read (in);

                    //
                    // method invocation on implementation
                    //
                    com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml ret = $self.getReport (_reportId);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // The definition is read before the folder id here, which is the reverse of
            // setReportAs. The reading order must match setPreviewReport's parameter order:
            // definition, folder, session.
            case 27: // com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess.setPreviewReport
            {
                try
                {
                    //
                    // read request parameters
                    //
                    com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml _xmlreport = (com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)in).read_value (reportDefinitionXmlClass != null ? reportDefinitionXmlClass : (reportDefinitionXmlClass = classForName ("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml")));
                    String _folderId = org.omg.CORBA.WStringValueHelper.read (in);
                    com.renlalio.metrica.security.service.ApplicationSession _aserver = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow (in.read_Object (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName ("com.renlalio.metrica.security.service.ApplicationSession")));

                    //
                    // method invocation on implementation
                    //
                    String ret = $self.setPreviewReport (_xmlreport, _folderId, _aserver);

                    //
                    // initialize the reply
                    //
                    out = $rh.createReply();

                    //
                    // write result onto the wire
                    //
                    org.omg.CORBA.WStringValueHelper.write (out, ret);

                }
                catch (java.rmi.RemoteException ex)
                {
                    // rethrown here, wrapped as UnknownException below
                    throw ex;
                }
                catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex)
                {
                    //
                    // exception reply
                    //
                    out = $rh.createExceptionReply();

                    //
                    // write exception
                    //
                    out.write_string ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
                }

                break;
            }

            // An index with no case lands here. For example, a table entry {0, 28} would produce
            // BAD_OPERATION even though the name lookup succeeded.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            } // switch
        } // try 
        catch (org.omg.CORBA.SystemException sysEx)
        {
            // System exceptions such as BAD_OPERATION from the default case or MARSHAL from a
            // stream read reach the ORB unchanged, so the client sees the original CORBA
            // exception.
            throw sysEx;
        }
        catch (java.lang.Throwable ex)
        {
            // Any other failure is wrapped. For example, a RemoteException from deleteReport, a
            // ClassCastException from a narrow, or a NullPointerException from the implementation
            // each reach the client as UnknownException holding the original throwable.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }

        // Each case that completes without throwing assigns out, either through createReply or
        // through createExceptionReply, before breaking.
        return out;
    }

    // operations  ------------------------------------------------------------
    public abstract com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO getAliasManagerDTO() throws java.rmi.RemoteException;
    /**
     * A concrete subclass supplies these methods. Parameters p1 onward take the values in the
     * order the matching case reads them from the stream.
     */
    public abstract java.util.Collection getDefaultStyles() throws java.rmi.RemoteException;
    public abstract java.util.Collection getStoredProcedures() throws java.rmi.RemoteException;
    /**
     * Called only from case 20. The argument is the collection read from the request, and the
     * result must be serializable for the reply write to succeed.
     */
    public abstract java.util.Collection getStoredProcedures(java.util.Collection p1) throws java.rmi.RemoteException;
    public abstract java.util.Map getAvailableLocales() throws java.rmi.RemoteException;
    public abstract java.util.Map getMessages(java.util.Locale p1) throws java.rmi.RemoteException;
    public abstract java.util.Properties getProperties() throws java.rmi.RemoteException;
    /**
     * The void operations from here to deleteLevel complete with an empty reply, or with a typed
     * exception reply when they throw the business exception.
     */
    public abstract void createLayer(java.lang.String p1, com.renlalio.metrica.security.service.ApplicationSession p2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    /**
     * Throws only RemoteException, so case 2 has no typed exception reply and every failure
     * reaches the client as UnknownException.
     */
    public abstract void logout(com.renlalio.metrica.security.service.ApplicationSession p1) throws java.rmi.RemoteException;
    public abstract void deleteAndPurgeReport(java.lang.String p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void deleteReport(java.lang.String p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void deleteLayer(java.lang.String p1, com.renlalio.metrica.security.service.ApplicationSession p2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void copyLayer(java.lang.String p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void moveLayer(java.lang.String p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void moveReport(java.lang.String p1, java.lang.String p2, java.lang.String p3, com.renlalio.metrica.security.service.ApplicationSession p4) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void createLevel(java.lang.String p1, com.renlalio.metrica.security.service.ApplicationSession p2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract void deleteLevel(java.lang.String p1, com.renlalio.metrica.security.service.ApplicationSession p2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    /**
     * Called from case 22 with the domain name as p1. No session is passed.
     */
    public abstract boolean isDomainSecurityRequired(java.lang.String p1) throws java.rmi.RemoteException;
    /**
     * The two login overloads are reached through their mangled names in the table, cases 1 and 0.
     * Case 0 passes domain, user name, password and locale as p1 to p4.
     */
    public abstract com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String p1, java.lang.String p2) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException;
    public abstract com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException;
    /**
     * Receives the single string read in case 25.
     */
    public abstract boolean areDomainsEmpty(java.lang.String p1) throws java.rmi.RemoteException;
    /**
     * Called from case 26 with the report id as p1. Its result is written as a valuetype.
     */
    public abstract com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml getReport(java.lang.String p1) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract java.lang.String copyReport(java.lang.String p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract java.lang.String setReport(java.lang.String p1, com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    /**
     * The definition comes first here, then the folder id, then the session, matching the order
     * case 27 reads them.
     */
    public abstract java.lang.String setPreviewReport(com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    /**
     * Here the folder id comes first and the definition second, matching case 12.
     */
    public abstract java.lang.String setReportAs(java.lang.String p1, com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    /**
     * The returned node and everything reachable from it are serialized into the reply.
     */
    public abstract javax.swing.tree.DefaultMutableTreeNode getReportTreeRoot(com.renlalio.metrica.security.service.ApplicationSession p1) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    public abstract java.lang.String upgradeReport(java.lang.String p1, java.lang.String p2, com.renlalio.metrica.security.service.ApplicationSession p3) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;
    /**
     * These EJB object operations are never called from this class's switch. Requests for them
     * carry group 1 and are handled by the EJB object skeleton, which receives this servant.
     */
    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
    public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
    /**
     * Reached through the table entry {1, 3}.
     */
    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public abstract boolean isIdentical(javax.ejb.EJBObject p1) throws java.rmi.RemoteException;

    // lazily resolved class references ---------------------------------------
    static Class applicationSessionClass;
    /**
     * Each of these fields stays null until the first request that needs its class, and then holds
     * the resolved Class for the life of the class. Two concurrent first requests may both resolve
     * the class, and each stores the same Class.
     */
    static Class reportDefinitionXmlClass;
    static Class localeClass;
    static Class collectionClass;

    /**
     * Used by the lazy lookups in the dispatcher. A missing class becomes NoClassDefFoundError, an
     * unchecked Error, so the call sites need no checked-exception handling. Inside _invoke that
     * error is caught as a Throwable and returned to the client as UnknownException.
     */
    static Class classForName (String className)
    {
        try
        {
            // Class.forName with one argument loads through the class loader that defined this
            // class, so the named classes must be visible to it.
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message of the original exception is carried over into the Error.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }
}
