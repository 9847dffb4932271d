/*
 * Server-side CORBA skeleton for the layer bean. The ORB passes each request's operation name to
 * the instance _invoke, which looks it up in the static _methods table. It then either handles the
 * request in the static _invoke switch or passes it to EJBObjectPOA for the inherited EJBObject
 * operations. Each case reads its arguments from the request stream, calls the matching abstract
 * method that a concrete subclass implements, and writes any result into a reply from the response
 * handler. Class objects needed for unmarshalling are resolved on first use and cached in static
 * fields that all servants share.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

public abstract class RepRtRepLayerPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, RepRtRepLayerOperations
{
    /**
     * Repository IDs this servant reports, the most-derived interface first and then EJBObject.
     */
    private static String [] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Maps an operation name to {group, index}. Group 0 selects a case in this class's static
     * _invoke, and group 1 selects one in EJBObjectPOA._invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {

        // methods list

        _methods.put("_get_displayOrder", new int [] {0,0});
        // Each index here must equal the case number that handles it in the static _invoke, or the
        // request runs the wrong accessor. Attribute accessors use the CORBA "_get_"/"_set_" name
        // prefixes.
        _methods.put("_set_displayOrder", new int [] {0,1});
        _methods.put("_get_layerName", new int [] {0,2});
        _methods.put("_set_layerName", new int [] {0,3});
        _methods.put("_get_userId", new int [] {0,4});
        _methods.put("_set_userId", new int [] {0,5});
        _methods.put("_get_reprttechpacklabel", new int [] {0,6});
        _methods.put("_set_reprttechpacklabel", new int [] {0,7});
        _methods.put("_get_guId", new int [] {0,8});
        _methods.put("_get_reprttreelabel", new int [] {0,9});
        _methods.put("_set_reprttreelabel", new int [] {0,10});
        _methods.put("_get_repRtRepLayerLayerId", new int [] {0,11});
        _methods.put("_set_repRtRepLayerLayerId", new int [] {0,12});
        _methods.put("setFullyQualifiedName", new int [] {0,13});
        // Group 1 entries are the EJBObject operations, so their indexes refer to EJBObjectPOA's
        // own switch and not to this class's cases.
        _methods.put("_get_handle", new int[] {1, 0});
        _methods.put("_get_EJBHome", new int [] {1,1});
        _methods.put("_get_primaryKey", new int [] {1,2});
        _methods.put("remove", new int [] {1,3});
        _methods.put("isIdentical", new int [] {1,4});
    }

    // Methods

    public java.lang.String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        // Returns the shared static array itself for every POA and object id.
        return __ids;
    }

    /**
     * Static so EJBObjectPOA-style delegation can run it against any RepRtRepLayerOperations
     * target. The caller must pass an opIndex taken from a group-0 entry of _methods.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke (final RepRtRepLayerOperations target, final int opIndex, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.ResponseHandler __handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {

            // Every case reads its arguments in the order the client wrote them, calls the target,
            // and only then creates the reply. A failure in the target therefore leaves no reply
            // started.
            switch(opIndex)
            {

                case 0:				// attribute get
                {
                    Integer ___result;
                    ___result = target.getDisplayOrder();
                // The Integer goes out as a CORBA value type, so the cast to Serializable keeps
                // the boxed object rather than an IDL primitive.
                out = __handler.createReply();
    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable)___result);
                    break;
                }

                case 1:				// attribute set
                {
                    Integer ___param;
                    // integerClass is resolved once and then reused. If two first calls race, each
                    // stores the same Class object.
                    ___param = (Integer)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
                    target.setDisplayOrder(___param);
                    out = __handler.createReply();
                    break;
                }

                case 2:				// attribute get
                {
                    String ___result;
                    ___result = target.getLayerName();
                    out = __handler.createReply();
                    // Strings travel as boxed wide-string values through WStringValueHelper, both
                    // here and on every other string attribute.
                    org.omg.CORBA.WStringValueHelper.write (out,___result);
                    break;
                }

                case 3:				// attribute set
                {
                    java.lang.String ___param;
                    ___param = org.omg.CORBA.WStringValueHelper.read (input);
                    target.setLayerName(___param);
                    out = __handler.createReply();
                    break;
                }

                case 4:				// attribute get
                {
                    String ___result;
                    ___result = target.getUserId();
                    out = __handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write (out,___result);
                    break;
                }

                case 5:				// attribute set
                {
                    java.lang.String ___param;
                    ___param = org.omg.CORBA.WStringValueHelper.read (input);
                    target.setUserId(___param);
                    out = __handler.createReply();
                    break;
                }

                case 6:				// attribute get
                {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel ___result;
                    ___result = target.getReprttechpacklabel();
                    out = __handler.createReply();
                    // The label must be a CORBA object reference, such as a stub or exported
                    // object. Otherwise this cast throws ClassCastException, which the catch below
                    // turns into UnknownException.
                    out.write_Object((org.omg.CORBA.Object)___result);
                    break;
                }

                case 7:				// attribute set
                {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel ___param;
                    // Reads an object reference and narrows it to RepRtTechPackLabel. The first
                    // classForName in this expression fills the cache, so the second operand
                    // reuses it.
                    ___param = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel)
                    javax.rmi.PortableRemoteObject.narrow(input.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))),repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
                    target.setReprttechpacklabel(___param);
                    out = __handler.createReply();
                    break;
                }

                case 8:				// attribute get
                {
                    long ___result;
                    ___result = target.getGuId();
                    out = __handler.createReply();
                    // A Java long maps to IDL long long, written as 64 bits.
                    out.write_longlong(___result);
                    break;
                }

                case 9:				// attribute get
                {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel ___result;
                    ___result = target.getReprttreelabel();
                    out = __handler.createReply();
                    out.write_Object((org.omg.CORBA.Object)___result);
                    break;
                }

                case 10:				// attribute set
                {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel ___param;
                    ___param = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel)
                    javax.rmi.PortableRemoteObject.narrow(input.read_Object(repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))),repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")));
                    target.setReprttreelabel(___param);
                    out = __handler.createReply();
                    break;
                }

                case 11:				// attribute get
                {
                    String ___result;
                    ___result = target.getRepRtRepLayerLayerId();
                    out = __handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write (out,___result);
                    break;
                }

                case 12:				// attribute set
                {
                    java.lang.String ___param;
                    ___param = org.omg.CORBA.WStringValueHelper.read (input);
                    target.setRepRtRepLayerLayerId(___param);
                    out = __handler.createReply();
                    break;
                }

                case 13:			// setFullyQualifiedName
                {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _reprttreelabel;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel _reprttechpacklabel;
                    java.lang.String _userId;
                    // The tree label must be read first, then the tech-pack label, then the user
                    // id, because the stream is sequential. Reordering these reads would misparse
                    // the request.
                    _reprttreelabel = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel)
                    javax.rmi.PortableRemoteObject.narrow(input.read_Object(repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))),repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")));
                    _reprttechpacklabel = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel)
                    javax.rmi.PortableRemoteObject.narrow(input.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))),repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
                    _userId = org.omg.CORBA.WStringValueHelper.read (input);
                    target.setFullyQualifiedName(_reprttreelabel, _reprttechpacklabel, _userId);
                    out = __handler.createReply();
                    break;
                }

                // Any index outside 0 to 13 is rejected as an unknown operation.
                default:
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // CORBA system exceptions such as BAD_OPERATION are rethrown unchanged so the ORB
            // reports them as they are.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Everything else is wrapped, including RemoteException from the target and
            // NoClassDefFoundError from classForName. The client then sees an UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
        // out is non-null here, because every case that breaks has already created a reply.
        return out;
    }

    /**
     * Entry point the ORB calls for each request on this servant. For example, "_get_layerName"
     * maps to {0,2}, runs case 2, and returns the reply holding getLayerName(). "remove" maps to
     * {1,3} and goes to EJBObjectPOA._invoke with index 3.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream o;

        int [] methodInfo = (int []) _methods.get(method);

        // A name missing from the table raises BAD_OPERATION before any input is read.
        if (methodInfo == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (methodInfo[0])
        {
            case 0:
                o = _invoke(this, methodInfo[1], input, handler);
                break;
            case 1:
                // Passing this works because RepRtRepLayerOperations extends EJBObjectOperations,
                // so the subclass's EJBObject methods serve these requests.
                o = EJBObjectPOA._invoke(this, methodInfo[1], input, handler);
                break;
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return o;
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _this() {
        // Gets the reference for this servant from the current POA context and narrows it to
        // RepRtRepLayer through the helper.
        return RepRtRepLayerHelper.narrow(super._this_object());
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _this(org.omg.CORBA.ORB orb) {
        // Same as _this(), but uses the given ORB to obtain the reference.
        return RepRtRepLayerHelper.narrow(super._this_object(orb));
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. The error is unchecked,
     * so it can be thrown from inside the ternary expressions that fill the cache fields.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Lazily resolved classes used when unmarshalling arguments
    static Class integerClass;
    /**
     * Like integerClass, these start null and are set the first time an argument of that type is
     * unmarshalled.
     */
    static Class repRtTechPackLabelClass;
    static Class repRtTreeLabelClass;

   /**
    * These redeclare every operation as abstract, including the EJBObject ones reached through
    * group 1. A concrete subclass must implement them all to serve requests.
    */
   public abstract java.lang.Integer getDisplayOrder() throws java.rmi.RemoteException;
   public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
   public abstract long getGuId() throws java.rmi.RemoteException;
   public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
   public abstract java.lang.String getLayerName() throws java.rmi.RemoteException;
   public abstract Object getPrimaryKey() throws java.rmi.RemoteException;
   public abstract java.lang.String getRepRtRepLayerLayerId() throws java.rmi.RemoteException;
   public abstract RepRtTechPackLabel getReprttechpacklabel() throws java.rmi.RemoteException;
   public abstract RepRtTreeLabel getReprttreelabel() throws java.rmi.RemoteException;
   public abstract java.lang.String getUserId() throws java.rmi.RemoteException;
   public abstract boolean isIdentical(javax.ejb.EJBObject _obj) throws java.rmi.RemoteException;
   public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
   public abstract void setDisplayOrder(java.lang.Integer newValue) throws java.rmi.RemoteException;
   public abstract void setFullyQualifiedName(RepRtTreeLabel _reprttreelabel, RepRtTechPackLabel _reprttechpacklabel, java.lang.String _userId) throws java.rmi.RemoteException;
   public abstract void setLayerName(java.lang.String newValue) throws java.rmi.RemoteException;
   public abstract void setRepRtRepLayerLayerId(java.lang.String newValue) throws java.rmi.RemoteException;
   public abstract void setReprttechpacklabel(RepRtTechPackLabel newValue) throws java.rmi.RemoteException;
   public abstract void setReprttreelabel(RepRtTreeLabel newValue) throws java.rmi.RemoteException;
   public abstract void setUserId(java.lang.String newValue) throws java.rmi.RemoteException;
}
