/*
 * Dispatches incoming CORBA requests for a stored registration set to an implementation of the
 * operations interface. A static table maps each operation name to a pair: which dispatcher
 * handles it, and the operation number within that dispatcher. Names in group 0 are unmarshalled
 * and run by the static _invoke here, which reads arguments from the request stream, calls the
 * instance and writes any result into a reply. Names in group 1 are the generic EJB object
 * operations and go to the EJB object servant's own dispatcher. Subclasses supply the actual
 * accessor methods.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class StoredRegistrationSetPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               StoredRegistrationSetOperations
{
    //--------------------------------------------------------------------------


    // 
    // Type strings for this class and its superclases
    // 

    private static final String _type_ids[] =
    {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // 
    // methods hash table
    // 

    private static Dictionary _methods = new Hashtable();

    //--------------------------------------------------------------------------


    // 
    // Class initialisation
    // 

    static
    {
        // The first number picks the dispatcher, 0 for this class and 1 for the generic EJB object
        // one; the second is the case number inside that dispatcher, so these must stay in step
        // with the switch in _invoke.
        _methods.put( "_get_dateEntered", new int[]{ 0, 0 } );
        _methods.put( "_set_dateEntered", new int[]{ 0, 1 } );
        _methods.put( "_get_taskClassName", new int[]{ 0, 2 } );
        _methods.put( "_set_taskClassName", new int[]{ 0, 3 } );
        _methods.put( "_get_userId", new int[]{ 0, 4 } );
        _methods.put( "_set_userId", new int[]{ 0, 5 } );
        _methods.put( "_get_parameterStoreId", new int[]{ 0, 6 } );
        _methods.put( "_set_parameterStoreId", new int[]{ 0, 7 } );
        _methods.put( "_get_id", new int[]{ 0, 8 } );
        // These numbers index the generic EJB object dispatcher's cases, not the switch below.
        _methods.put( "_get_handle", new int[]{ 1, 0 } );
        _methods.put( "_get_EJBHome", new int[]{ 1, 1 } );
        _methods.put( "_get_primaryKey", new int[]{ 1, 2 } );
        _methods.put( "remove", new int[]{ 1, 3 } );
        _methods.put( "isIdentical", new int[]{ 1, 4 } );
    }

    //--------------------------------------------------------------------------


    // 
    //      return array of type id strings
    // 

    public String[] _all_interfaces(
        org.omg.PortableServer.POA poa,
        byte objectId[] )
    {
        // Returns the shared static array whatever POA or object id is passed, so every servant of
        // this class reports the same two type ids.
        return _type_ids;
    }

    //--------------------------------------------------------------------------


    // 
    //      _invoke implementation for class StoredRegistrationSet
    // 

    public static OutputStream _invoke(
        StoredRegistrationSetOperations _instance,
        int opid,
        org.omg.CORBA.portable.InputStream in,
        ResponseHandler rh )
    {
        int _opid = opid;
        InputStream _in = in;
        org.omg.CORBA.portable.OutputStream _out = null;
        Object _result = null;

        try
        {
            // Each case calls the instance first and creates the reply only afterwards, so an
            // exception from the call leaves no reply and reaches the catch blocks below.
            switch( _opid )
            {
                //  getDateEntered
                case 0:
                {
                    long result = _instance.getDateEntered();

                    _out = rh.createReply();
                    // A Java long is 64 bits, which the CORBA long long type matches.
                    _out.write_longlong( result );
                    break;
                }

                //  setDateEntered
                case 1:
                {
                    // Setters read their argument before calling the instance and reply with an
                    // empty body.
                    long pDateEntered = _in.read_longlong();
                    _instance.setDateEntered( pDateEntered );
                    _out = rh.createReply();
                    break;
                }

                //  getTaskClassName
                case 2:
                {
                    java.lang.String result = _instance.getTaskClassName();

                    _out = rh.createReply();
                    // The string is written as a boxed wide-string value rather than a plain
                    // string, and the client must read it the same way.
                    org.omg.CORBA.WStringValueHelper.write( _out, result );
                    break;
                }

                //  setTaskClassName
                case 3:
                {
                    java.lang.String pTaskClassName = org.omg.CORBA.WStringValueHelper.read( _in );
                    _instance.setTaskClassName( pTaskClassName );
                    _out = rh.createReply();
                    break;
                }

                //  getUserId
                case 4:
                {
                    java.lang.String result = _instance.getUserId();

                    _out = rh.createReply();
                    org.omg.CORBA.WStringValueHelper.write( _out, result );
                    break;
                }

                //  setUserId
                case 5:
                {
                    java.lang.String pUserId = org.omg.CORBA.WStringValueHelper.read( _in );
                    _instance.setUserId( pUserId );
                    _out = rh.createReply();
                    break;
                }

                //  getParameterStoreId
                case 6:
                {
                    int result = _instance.getParameterStoreId();

                    _out = rh.createReply();
                    // The CORBA long is 32 bits, which matches a Java int.
                    _out.write_long( result );
                    break;
                }

                //  setParameterStoreId
                case 7:
                {
                    int pStoreId = _in.read_long();
                    _instance.setParameterStoreId( pStoreId );
                    _out = rh.createReply();
                    break;
                }

                //  getId
                case 8:
                {
                    int result = _instance.getId();

                    _out = rh.createReply();
                    _out.write_long( result );
                    break;
                }

                default:
                {
                    // An operation number with no case, such as 9, is refused as a bad operation.
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
            }
        }

        catch( org.omg.CORBA.SystemException ex )
        {
            // System exceptions, including the BAD_OPERATION above, are passed on unchanged so the
            // client sees their original type.
            throw ex;
        }

        catch( java.lang.Throwable ex )
        {
            // Anything else, including the RemoteException the operations may throw, is wrapped in
            // UnknownException with the original as its cause.
            throw new org.omg.CORBA.portable.UnknownException( ex );
        }

        return _out;
    }

    //--------------------------------------------------------------------------


    // 
    //      _invoke method
    // 

    public org.omg.CORBA.portable.OutputStream _invoke(
        String method,
        org.omg.CORBA.portable.InputStream _input,
        ResponseHandler handler )
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        // The name is looked up as received; names not in the table, such as a misspelled
        // accessor, give null.
        int[] _method_info = (int[])_methods.get( method );

        if( _method_info == null )
            throw new org.omg.CORBA.BAD_OPERATION();

        switch( _method_info[0] )
        {
            case 0:
                // The servant itself is the instance, so the subclass's accessor implementations
                // run.
                _output = _invoke( this, _method_info[1], _input, handler );
                break;

            case 1:
                // Group 1 operations such as remove or isIdentical are handled by the generic EJB
                // object dispatcher, again on this servant.
                _output = com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke( this,
                                                                          _method_info[1],
                                                                          _input,
                                                                          handler );
                break;

            default:
                // Unreachable with the current table, which holds only groups 0 and 1, but it
                // guards any entry added with another group number.
                throw new org.omg.CORBA.BAD_OPERATION();
        }

        return _output;
    }

    //--------------------------------------------------------------------------


    // 
    //      _this() method
    // 

    public StoredRegistrationSet _this()
    {
        // Narrowing turns the servant's object reference into the typed remote interface, so a
        // wrong type fails here rather than at a later call.
        return StoredRegistrationSetHelper.narrow( super._this_object() );
    }

    public StoredRegistrationSet _this( org.omg.CORBA.ORB orb )
    {
        return StoredRegistrationSetHelper.narrow( super._this_object( orb ) );
    }

    //--------------------------------------------------------------------------


}
