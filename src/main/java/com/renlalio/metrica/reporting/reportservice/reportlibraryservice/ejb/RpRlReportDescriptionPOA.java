/*
 * Server-side CORBA skeleton that turns incoming requests on a report description bean into calls
 * on its abstract accessor methods. The request's operation name is looked up in a static table
 * that gives a dispatch index and an operation number. Index 0 goes to this class's static _invoke
 * switch, and index 1 goes to EJBObjectPOA for the inherited EJB object operations. Each case
 * reads arguments from the request stream, calls the servant, and writes any result into a reply
 * created from the response handler. A concrete subclass must implement every abstract method. The
 * only mutable shared state is the lazily cached Timestamp class.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Being a Servant that implements InvokeHandler, it has the ORB call _invoke(String, ...) for
 * every request on an object activated with it.
 */
public abstract class RpRlReportDescriptionPOA
   extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
      RpRlReportDescriptionOperations
{

   /**
    * These repository ids are reported for every object served by this class: the bean's own
    * interface first, then javax.ejb.EJBObject.
    */
   private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
   };



   public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
   {
      // Both poa and objectId are ignored, so every object served by this class reports the same
      // two ids.
      return __ids;
   }



    // Operation name -> {dispatch table, operation number}
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {

        // Operations of this bean
        _methods.put("_get_description", new int[] {0, 0 });
        // Keys follow the IDL attribute naming, _get_<name> for readers and _set_<name> for
        // writers. The second number must match the case label in the static _invoke switch.
        _methods.put("_set_description", new int[] {0, 1 });
        _methods.put("_get_deleted", new int[] {0, 2 });
        _methods.put("_set_deleted", new int[] {0, 3 });
        _methods.put("_get_rpRlReportDefinitions", new int[] {0, 4 });
        _methods.put("_get_state", new int[] {0, 5 });
        _methods.put("_get_reportLabel", new int[] {0, 6 });
        _methods.put("_set_reportLabel", new int[] {0, 7 });
        _methods.put("_get_reportId", new int[] {0, 8 });
        _methods.put("_set_reportId", new int[] {0, 9 });
        _methods.put("_get_rpRlReportStyleMaps", new int[] {0, 10 });
        _methods.put("_get_lastmodifiedDatetime", new int[] {0, 11 });
        _methods.put("_set_lastmodifiedDatetime", new int[] {0, 12 });
        // getId is reached here even though it is grouped as a field rather than an attribute.
        // There is no _set_id entry, so a set request fails with BAD_OPERATION.
        _methods.put("_get_id", new int[] {0, 13 });

        // Operations inherited from EJBObject
        _methods.put("_get_handle", new int[] { 1, 0 });
        // Dispatch index 1 sends these to EJBObjectPOA._invoke, so their numbers index that
        // class's switch, not the one below.
        _methods.put("_get_EJBHome", new int[] { 1, 1 });
        _methods.put("_get_primaryKey", new int[] { 1, 2 });
        // remove and isIdentical are plain operations rather than attributes, so their keys carry
        // no _get_ prefix.
        _methods.put("remove", new int[] { 1, 3 });
        _methods.put("isIdentical", new int[] { 1, 4 });

}

    //
    // Dispatches an operation number of this bean to the given servant.
    //
    public static org.omg.CORBA.portable.OutputStream
        _invoke(RpRlReportDescriptionOperations _servant, int _opnum,
                org.omg.CORBA.portable.InputStream _input,
                org.omg.CORBA.portable.ResponseHandler _handler)
    {
        // Every case that completes assigns a reply here, and the default case throws, so this is
        // not returned as null after a successful dispatch.
        org.omg.CORBA.portable.OutputStream _output = null;
        Throwable _throwThis = null;
        try {
            // For example, opnum 6 calls getReportLabel and writes its result as a wide-string
            // value into a fresh reply.
            switch(_opnum) {



                case 0: // getDescription
                {
                    String result = _servant.getDescription();

                    _output = _handler.createReply();
                    // WStringValueHelper writes a boxed wide-string value type, which can carry a
                    // null String, unlike a plain wstring.
                    org.omg.CORBA.WStringValueHelper.write(_output,result);

                    break;
                }



                case 1: // setDescription
                {
                    String description = org.omg.CORBA.WStringValueHelper.read(_input);

                    _servant.setDescription(description);

                    // The reply is created only after the setter returns, so an exception from
                    // setDescription yields no normal reply and goes to the catch blocks below.
                    _output = _handler.createReply();


                    break;
                }



                case 2: // isDeleted
                {
                    boolean result = _servant.isDeleted();

                    _output = _handler.createReply();
                    _output.write_boolean(result);

                    break;
                }



                case 3: // setDeleted
                {
                    boolean deleted = _input.read_boolean();

                    _servant.setDeleted(deleted);

                    _output = _handler.createReply();


                    break;
                }



                case 4: // getRpRlReportDefinitions
                {
                    // The collection is cast to Serializable for write_value. A collection that is
                    // not Serializable raises ClassCastException, which the catch below turns into
                    // an UnknownException.
                    java.util.Collection result = _servant.getRpRlReportDefinitions();

                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable) result);

                    break;
                }



                case 5: // getState
                {
                    // write_value takes a Serializable, so RpRlReportDescriptionValue must be
                    // serializable for this case to compile. The whole state goes to the client as
                    // one value.
                    RpRlReportDescriptionValue result = _servant.getState();

                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(result);

                    break;
                }



                case 6: // getReportLabel
                {
                    String result = _servant.getReportLabel();

                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output,result);

                    break;
                }



                case 7: // setReportLabel
                {
                    String reportLabel = org.omg.CORBA.WStringValueHelper.read(_input);

                    _servant.setReportLabel(reportLabel);

                    _output = _handler.createReply();


                    break;
                }



                case 8: // getReportId
                {
                    String result = _servant.getReportId();

                    _output = _handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output,result);

                    break;
                }



                case 9: // setReportId
                {
                    String reportId = org.omg.CORBA.WStringValueHelper.read(_input);

                    _servant.setReportId(reportId);

                    _output = _handler.createReply();


                    break;
                }



                case 10: // getRpRlReportStyleMaps
                {
                    java.util.Collection result = _servant.getRpRlReportStyleMaps();

                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable) result);

                    break;
                }



                case 11: // getLastmodifiedDatetime
                {
                    java.sql.Timestamp result = _servant.getLastmodifiedDatetime();

                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(result);

                    break;
                }



                case 12: // setLastmodifiedDatetime
                {
                    // timestampClass is resolved on the first request and reused afterwards.
                    // Concurrent first requests may each run the lookup, which only repeats the
                    // same resolution.
                    java.sql.Timestamp lastmodifiedDatetime = (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));

                    _servant.setLastmodifiedDatetime(lastmodifiedDatetime);

                    _output = _handler.createReply();


                    break;
                }



                case 13: // getId
                {
                    // The Long is written as a value type, so a null id reaches the client as null
                    // rather than failing.
                    Long result = _servant.getId();

                    _output = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(result);

                    break;
                }




                default:
                    // This is reached only by an index-0 table entry with a number outside 0 to
                    // 13. BAD_OPERATION is a SystemException, so the first catch rethrows it
                    // unchanged.
                    throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (org.omg.CORBA.SystemException sex) {
               // CORBA system exceptions pass through untouched, so the ORB reports them with
               // their own minor code and completion status.
               throw sex;
        } catch (Throwable ex) {
              // Any other Throwable is wrapped for the ORB, including a RemoteException from the
              // servant, a ClassCastException from the casts above, or the Error from
              // classForName.
              throw new org.omg.CORBA.portable.UnknownException(ex);
        }
        return _output;
    }

    //
    // Looks up the operation name in the table above and dispatches it
    // to this bean's operations or to the inherited EJBObject ones.
    //
    public org.omg.CORBA.portable.OutputStream
        _invoke(String op,
                org.omg.CORBA.portable.InputStream _input,
                org.omg.CORBA.portable.ResponseHandler _handler)
    {
        // For example, "_get_deleted" yields {0, 2}, so the call below reaches case 2, which calls
        // isDeleted and writes the boolean.
        int[] opName = (int[]) _methods.get(op);

 		if (opName == null) {
   		    // Names missing from the table, such as _set_id, fail here before any argument is
   		    // read.
   		    throw new org.omg.CORBA.BAD_OPERATION();
 		}

 		switch (opName[0]) {
 		    case 0: return RpRlReportDescriptionPOA._invoke(this, opName[1], _input,_handler);
		    // Passing this is valid here because RpRlReportDescriptionOperations extends
		    // EJBObjectOperations.
		    case 1: return EJBObjectPOA._invoke(this, opName[1], _input,_handler);

            // The table holds only indexes 0 and 1, so this case is reached only if the table
            // gains another index.
            default: throw new org.omg.CORBA.BAD_OPERATION();
 		}
    }

    public RpRlReportDescription _this() {
		// Gets the object reference for this servant and narrows it to the typed
		// RpRlReportDescription interface through its helper.
		return RpRlReportDescriptionHelper.narrow(super._this_object());
	}

	public RpRlReportDescription _this(org.omg.CORBA.ORB orb) {
		// Same as _this(), but the servant is first associated with the given ORB.
		return RpRlReportDescriptionHelper.narrow(super._this_object(orb));
	}
    // Helper methods
    static java.lang.Class classForName(String className) {
        try {
            // The one-argument Class.forName loads through the defining class loader of this
            // class.
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException error) {
            // Turns the checked lookup failure into an Error. Inside _invoke it is caught as a
            // Throwable and reaches the client as an UnknownException.
            throw new java.lang.NoClassDefFoundError(error.getMessage());
        }
    }

    /**
     * Used only by case 12, this stays null until the first setLastmodifiedDatetime request.
     */
    static java.lang.Class timestampClass;


    ////////////////////////////////////
    //                                //
    //     EJB Attribute 'description'. //
    //  Operations:  getDescription(),setDescription(String description)
    //     EJB Attribute Type 'String'. //
    //                                //
    ////////////////////////////////////

    public abstract String getDescription() throws java.rmi.RemoteException;

    /**
     * Subclasses supply the bean behaviour. The skeleton only passes through the argument it
     * decoded in case 1.
     */
    public abstract void setDescription(String description) throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB Attribute 'deleted'.   //
    //  Operations:  isDeleted(),setDeleted(boolean deleted)
    //     EJB Attribute Type 'boolean'. //
    //                                //
    ////////////////////////////////////

    public abstract boolean isDeleted() throws java.rmi.RemoteException;

    /**
     * Reached through _set_deleted, which is table entry {0, 3}.
     */
    public abstract void setDeleted(boolean deleted) throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB CMR 'rpRlReportDefinitions'. //
    //  Operations:  getRpRlReportDefinitions()
    //                                //
    ////////////////////////////////////

    public abstract java.util.Collection getRpRlReportDefinitions() throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB Attribute 'state'.     //
    //  Operations:  getState()
    //     EJB Attribute Type 'RpRlReportDescriptionValue'. //
    //                                //
    ////////////////////////////////////

    public abstract RpRlReportDescriptionValue getState() throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB Attribute 'reportLabel'. //
    //  Operations:  getReportLabel(),setReportLabel(String reportLabel)
    //     EJB Attribute Type 'String'. //
    //                                //
    ////////////////////////////////////

    public abstract String getReportLabel() throws java.rmi.RemoteException;

    /**
     * Reached through _set_reportLabel, which is table entry {0, 7}.
     */
    public abstract void setReportLabel(String reportLabel) throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB Attribute 'reportId'.  //
    //  Operations:  getReportId(),setReportId(String reportId)
    //     EJB Attribute Type 'String'. //
    //                                //
    ////////////////////////////////////

    public abstract String getReportId() throws java.rmi.RemoteException;

    /**
     * Reached through _set_reportId, which is table entry {0, 9}.
     */
    public abstract void setReportId(String reportId) throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB CMR 'rpRlReportStyleMaps'. //
    //  Operations:  getRpRlReportStyleMaps()
    //                                //
    ////////////////////////////////////

    public abstract java.util.Collection getRpRlReportStyleMaps() throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB Attribute 'lastmodifiedDatetime'. //
    //  Operations:  getLastmodifiedDatetime(),setLastmodifiedDatetime(java.sql.Timestamp lastmodifiedDatetime)
    //     EJB Attribute Type 'java.sql.Timestamp'. //
    //                                //
    ////////////////////////////////////

    public abstract java.sql.Timestamp getLastmodifiedDatetime() throws java.rmi.RemoteException;

    /**
     * Receives the Timestamp decoded in case 12, so a null value on the wire arrives here as null.
     */
    public abstract void setLastmodifiedDatetime(java.sql.Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJB Field 'id'.            //
    //  Operations:  getId()
    //     EJB Field Type 'Long'.     //
    //                                //
    ////////////////////////////////////

    public abstract Long getId() throws java.rmi.RemoteException;



    ////////////////////////////////////
    //                                //
    //     EJBObject operations.      //
    //                                //
    ////////////////////////////////////

    public abstract EJBHome getEJBHome() throws java.rmi.RemoteException;

    /**
     * The EJBObject operations are redeclared abstract so that this can be handed to
     * EJBObjectPOA._invoke. A subclass must implement them.
     */
    public abstract Handle getHandle() throws java.rmi.RemoteException;

    /**
     * Reached through _get_primaryKey, which is table entry {1, 2}.
     */
    public abstract Object getPrimaryKey() throws java.rmi.RemoteException;

    /**
     * Reached through isIdentical, which is table entry {1, 4}.
     */
    public abstract boolean isIdentical(EJBObject ejbObject) throws java.rmi.RemoteException;

    /**
     * Reached through remove, which is table entry {1, 3}, dispatched by EJBObjectPOA.
     */
    public abstract void remove() throws java.rmi.RemoteException, RemoveException;

}
