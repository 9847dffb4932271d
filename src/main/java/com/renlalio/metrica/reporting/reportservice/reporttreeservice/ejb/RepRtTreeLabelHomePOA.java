/*
 * Receives requests for the tree-label home, decodes their arguments from the CORBA stream and
 * passes each call to the abstract methods that a subclass supplies. The instance _invoke looks
 * the operation name up in _methods. Interface index 0 goes to the static _invoke here, and index
 * 1 goes to the EJBHomePOA dispatcher for the inherited EJBHome calls. The static _invoke reads
 * arguments in wire order, calls the servant, then writes either a normal reply or an exception
 * reply for a finder or create failure. _methods and __ids are filled at class load and only read
 * afterwards.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class RepRtTreeLabelHomePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations
{
    // Operation name -> {interface index (0 = this home, 1 = EJBHome), method index}
    private static Dictionary _methods = new Hashtable();

    static
    {
        // The second number is the case label in the static _invoke below, so renumbering here
        // without changing the switch would call the wrong method.
        _methods.put("findByPrimaryKey", new int[] {0,0});

        _methods.put("findByTreeLabelId", new int[] {0,1});

        _methods.put("create", new int[] {0,2});

        _methods.put("findAll", new int[] {0,3});

        _methods.put("findByTreeLabelLabel", new int[] {0,4});

        // For entries with first index 1, the second number must match the method index that
        // EJBHomePOA._invoke expects.
        _methods.put("_get_EJBMetaData", new int[] {1,0});
        _methods.put("_get_homeHandle", new int[] {1,1});
        // The two remove overloads share one Java name, so each operation name carries its
        // parameter type to tell them apart.
        _methods.put("remove__java_lang_Object", new int[] {1,2});
        _methods.put("remove__javax_ejb_Handle", new int[] {1,3});
    }

    /**
     * The repository ids this servant claims: the home interface first, then EJBHome.
     */
    private static String[] __ids =
    {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        // Returns the same shared array for every POA and object id.
        return __ids;
    }

    /**
     * Takes the servant as a parameter, so any RepRtTreeLabelHomeOperations object can be
     * dispatched, not only a subclass of this class. method is the second number from _methods,
     * for example 1 for findByTreeLabelId.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations servant, int method, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler rhandler)
    {
        org.omg.CORBA.portable.OutputStream ostream = null;
        try
        {
            switch(method)
            {
                case 0:
                {
                    try
                    {
                        // Declare output parameters and return value
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _result = null;

                        // Get input parameters
                        long primaryKey_x = istream.read_longlong();

                        // Invoke method
                        _result = servant.findByPrimaryKey(primaryKey_x);
                        // The reply stream is created only after the servant returns, so a finder
                        // failure gets an exception reply and no normal reply is started.
                        ostream = rhandler.createReply();
                        // Write the returned value
                        ostream.write_Object((org.omg.CORBA.Object) _result);
                    }
                    catch (java.rmi.RemoteException ex) {
                        // RemoteException is not a CORBA SystemException, so the outer Throwable
                        // handler wraps it in UnknownException.
                        throw ex;
                    }
                    catch (javax.ejb.FinderException ex) {
                        org.omg.CORBA.portable.OutputStream os = rhandler.createExceptionReply();
                        // The exception reply starts with this id string, and the exception object
                        // follows it as a value type.
                        os.write_string("IDL:javax/ejb/FinderEx:1.0");
                        // write exception
                        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(ex);
                        return os;
                    }
                    break;
                }
                case 1:
                {
                    try
                    {
                        // Declare output parameters and return value
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _result = null;

                        // Get input parameters
                        long treeLabelId = istream.read_longlong();

                        // Invoke method
                        _result = servant.findByTreeLabelId(treeLabelId);
                        ostream = rhandler.createReply();
                        // Write the returned value
                        ostream.write_Object((org.omg.CORBA.Object) _result);
                    }
                    catch (java.rmi.RemoteException ex) {
                        throw ex;
                    }
                    catch (javax.ejb.FinderException ex) {
                        org.omg.CORBA.portable.OutputStream os = rhandler.createExceptionReply();
                        os.write_string("IDL:javax/ejb/FinderEx:1.0");
                        // write exception
                        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(ex);
                        return os;
                    }
                    break;
                }
                case 2:
                {
                    try
                    {
                        // Declare output parameters and return value
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _result = null;

                        // Get input parameters
                        long treeLabelId_x = istream.read_longlong();
                        // Arguments must be read in the order the client wrote them; reading
                        // parentId first would swap the two ids.
                        long parentId_x = istream.read_longlong();
                        String label_x = null;
                        // The label travels as a boxed wide-string value, which can carry null as
                        // well as text.
                        label_x = org.omg.CORBA.WStringValueHelper.read(istream);
                        java.util.Collection children_x = null;
                        // The children arrive as a serialized value read against the Collection
                        // class, which is cached in _collectionClass after the first call.
                        children_x = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(_collectionClass != null ? _collectionClass : (_collectionClass = loadClass("java.util.Collection")));

                        // Invoke method
                        _result = servant.create(treeLabelId_x,parentId_x,label_x,children_x);
                        ostream = rhandler.createReply();
                        // Write the returned value
                        ostream.write_Object((org.omg.CORBA.Object) _result);
                    }
                    catch (java.rmi.RemoteException ex) {
                        throw ex;
                    }
                    catch (javax.ejb.CreateException ex) {
                        org.omg.CORBA.portable.OutputStream os = rhandler.createExceptionReply();
                        // Create failures carry their own id string, distinct from the finder one.
                        os.write_string("IDL:javax/ejb/CreateEx:1.0");
                        // write exception
                        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(ex);
                        return os;
                    }
                    break;
                }
                case 3:
                {
                    try
                    {
                        // Declare output parameters and return value
                        java.util.Collection _result = null;

                        // Invoke method
                        _result = servant.findAll();
                        ostream = rhandler.createReply();
                        // Write the returned value
                        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value((java.io.Serializable)_result);
                    }
                    catch (java.rmi.RemoteException ex) {
                        throw ex;
                    }
                    catch (javax.ejb.FinderException ex) {
                        org.omg.CORBA.portable.OutputStream os = rhandler.createExceptionReply();
                        os.write_string("IDL:javax/ejb/FinderEx:1.0");
                        // write exception
                        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(ex);
                        return os;
                    }
                    break;
                }
                case 4:
                {
                    try
                    {
                        // Declare output parameters and return value
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _result = null;

                        // Get input parameters
                        String label_x = null;
                        label_x = org.omg.CORBA.WStringValueHelper.read(istream);

                        // Invoke method
                        _result = servant.findByTreeLabelLabel(label_x);
                        ostream = rhandler.createReply();
                        // Write the returned value
                        ostream.write_Object((org.omg.CORBA.Object) _result);
                    }
                    catch (java.rmi.RemoteException ex) {
                        throw ex;
                    }
                    catch (javax.ejb.FinderException ex) {
                        org.omg.CORBA.portable.OutputStream os = rhandler.createExceptionReply();
                        os.write_string("IDL:javax/ejb/FinderEx:1.0");
                        // write exception
                        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(ex);
                        return os;
                    }
                    break;
                }
                default:
                    // An index with no case, which the _methods table never supplies for interface
                    // 0, raises BAD_OPERATION.
                    throw new org.omg.CORBA.BAD_OPERATION();
            }

        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // CORBA system exceptions, BAD_OPERATION from the default case included, pass through
            // unchanged.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Anything else, such as a RemoteException from the servant or a runtime error,
            // reaches the client as UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }

        return ostream;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler rhandler)
    {
        org.omg.CORBA.portable.OutputStream ostream = null;

        int[] info = (int[]) _methods.get(method);
        // An operation name missing from the table, for example a misspelled one, is rejected
        // before any argument is read.
        if (info == null)
            throw new org.omg.CORBA.BAD_OPERATION();

        switch(info[0])
        {
            case 0:
            {
                // Example: "findAll" maps to {0,3}, so case 3 of the static _invoke calls
                // servant.findAll().
                ostream = _invoke(this, info[1], istream, rhandler);
                break;
            }
            case 1:
            {
                // Passes this servant to the EJBHome dispatcher, which calls the four EJBHome
                // methods declared abstract below.
                ostream = com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, info[1], istream, rhandler);
                break;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }

        return ostream;
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome _this()
    {
        // Narrows the reference returned by _this_object to the home type with the checked narrow.
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeHelper.narrow(super._this_object());
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome _this(org.omg.CORBA.ORB orb)
    {
        // Does the same, but obtains the reference through the given ORB.
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeHelper.narrow(super._this_object(orb));
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Converts the checked lookup failure into an unchecked error, so the inline class
            // caches need no throws clause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // Methods

    abstract public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByPrimaryKey(final long primaryKey_x)
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    abstract public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelId(final long treeLabelId)
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    abstract public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel create(final long treeLabelId_x,final long parentId_x,final String label_x,final java.util.Collection children_x)
        throws java.rmi.RemoteException , javax.ejb.CreateException;

    abstract public java.util.Collection findAll()
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    abstract public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelLabel(final String label_x)
        throws java.rmi.RemoteException , javax.ejb.FinderException;

    /**
     * The four EJBHome operations below are dispatched through EJBHomePOA._invoke, via the entries
     * with first index 1.
     */
    abstract public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException;

    abstract public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException;

    abstract public void remove(final java.lang.Object primaryKey_x)
        throws java.rmi.RemoteException , javax.ejb.RemoveException;

    abstract public void remove(final javax.ejb.Handle handle_x)
        throws java.rmi.RemoteException , javax.ejb.RemoveException;

    /**
     * The Collection Class used to read create's children, loaded on first use.
     */
    static Class _collectionClass;
}
