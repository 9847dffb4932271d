/*
 * Receives CORBA requests for a home of user favourite links and routes each one by operation
 * name. The static methods table maps a name to a pair of numbers. The first number picks the
 * dispatcher: 0 for the finders and create handled by the static _invoke here, 1 for the standard
 * home operations passed to EJBHomePOA._invoke. The second number picks the case inside that
 * dispatcher. Each case reads its arguments from the request stream and calls the
 * RepRtUserFavouriteLinkHomeOperations target, then writes either a normal reply or an exception
 * reply for a checked EJB exception. The class is abstract, so a subclass supplies the operations
 * themselves.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RepRtUserFavouriteLinkHomePOA extends Servant  implements InvokeHandler, RepRtUserFavouriteLinkHomeOperations {
  /**
   * Repository ids returned by _all_interfaces, with the specific home first and then the base
   * EJBHome.
   */
  private static String[] ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Filled once during class initialization and only read afterwards; a name missing here makes
   * the string _invoke throw BAD_OPERATION. The second number of each pair must match a case label
   * of its dispatcher, e.g. "create" maps to {0, 2} and so reaches case 2 below.
   */
  private static Dictionary methods = new Hashtable();
  static {
    methods.put( "findByRepRtUserFavourite" , new int[] { 0 , 0 } );
    methods.put( "findByPrimaryKey" , new int[] { 0 , 1 } );
    methods.put( "create" , new int[] { 0 , 2 } );
    methods.put( "findByRepRtTreeNodeList" , new int[] { 0 , 3 } );
    methods.put( "findAll" , new int[] { 0 , 4 } );
    methods.put( "_get_EJBMetaData" , new int[] { 1 , 0 } );
    methods.put( "_get_homeHandle" , new int[] { 1 , 1 } );
    methods.put( "remove__java_lang_Object" , new int[] { 1 , 2 } );
    methods.put( "remove__javax_ejb_Handle" , new int[] { 1 , 3 } );
  }

  public RepRtUserFavouriteLinkHomePOA() {  }

  /**
   * Returns the same shared array for every POA and object id, so any change a caller makes to it
   * would affect every later answer.
   */
  public String[] _all_interfaces( POA poa , byte[] objectId ) {
    return ids;
  }

  /**
   * Static so that the same dispatch can run against any Operations target, with the case number
   * taken from the methods table. CORBA SystemExceptions pass through unchanged. Any other
   * throwable reaches the outer handler and leaves as UnknownException, and that includes a
   * RemoteException rethrown by an inner catch.
   */
  public static OutputStream _invoke( RepRtUserFavouriteLinkHomeOperations target , int methodIndex , InputStream _in , ResponseHandler handler ) {
    try {
      switch ( methodIndex ) {
      case 0:
        OutputStream _out0 = null;
        try {
          // Object arguments arrive as remote references and are narrowed to the expected
          // interface before the target is called.
          RepRtUserFavourite aRepRtUserFavourite = (RepRtUserFavourite)PortableRemoteObject.narrow( _in.read_Object( RepRtUserFavourite.class ) , RepRtUserFavourite.class );
          Collection result0 = target.findByRepRtUserFavourite( aRepRtUserFavourite );
          // The reply stream is created only after the target returns, so a failed call never
          // leaves a half-written normal reply. The collection is sent as a value, so it must be
          // Serializable or the cast fails.
          _out0 = handler.createReply();
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out0 ).write_value( (Serializable)result0 );
        } 
        catch( RemoteException _ex ) {throw _ex;}
        catch( FinderException ex0 ) {
          // A FinderException becomes an exception reply that holds the repository id string first
          // and then the exception as a value.
          _out0 = handler.createExceptionReply();
          _out0.write_string( "IDL:javax/ejb/FinderEx:1.0" );
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out0 ).write_value( ex0 );
        }
        return _out0;
      case 1:
        OutputStream _out1 = null;
        try {
          // The primary key is a plain int, read as a 32-bit CORBA long.
          int ijavax_ejb_primakeyparam0 = _in.read_long();
          RepRtUserFavouriteLink result1 = target.findByPrimaryKey( ijavax_ejb_primakeyparam0 );
          _out1 = handler.createReply();
          // The link goes back as an object reference, so the target must return a CORBA object or
          // the cast fails.
          _out1.write_Object( (org.omg.CORBA.Object)result1 );
        } 
        catch( RemoteException _ex ) {throw _ex;}
        catch( FinderException ex1 ) {
          _out1 = handler.createExceptionReply();
          _out1.write_string( "IDL:javax/ejb/FinderEx:1.0" );
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out1 ).write_value( ex1 );
        }
        return _out1;
      case 2:
        OutputStream _out2 = null;
        try {
          RepRtUserFavourite aRepRtUserFavourite0 = (RepRtUserFavourite)PortableRemoteObject.narrow( _in.read_Object( RepRtUserFavourite.class ) , RepRtUserFavourite.class );
          RepRtTreeNodeList aRepRtTreeNodeList = (RepRtTreeNodeList)PortableRemoteObject.narrow( _in.read_Object( RepRtTreeNodeList.class ) , RepRtTreeNodeList.class );
          RepRtUserFavouriteLink result2 = target.create( aRepRtUserFavourite0 , aRepRtTreeNodeList );
          _out2 = handler.createReply();
          _out2.write_Object( (org.omg.CORBA.Object)result2 );
        } 
        catch( RemoteException _ex ) {throw _ex;}
        catch( CreateException ex2 ) {
          // CreateException is reported the same way as the finder exceptions, under its own id
          // string.
          _out2 = handler.createExceptionReply();
          _out2.write_string( "IDL:javax/ejb/CreateEx:1.0" );
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out2 ).write_value( ex2 );
        }
        return _out2;
      case 3:
        OutputStream _out3 = null;
        try {
          RepRtTreeNodeList aRepRtTreeNodeList0 = (RepRtTreeNodeList)PortableRemoteObject.narrow( _in.read_Object( RepRtTreeNodeList.class ) , RepRtTreeNodeList.class );
          Collection result3 = target.findByRepRtTreeNodeList( aRepRtTreeNodeList0 );
          _out3 = handler.createReply();
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out3 ).write_value( (Serializable)result3 );
        } 
        catch( RemoteException _ex ) {throw _ex;}
        catch( FinderException ex3 ) {
          _out3 = handler.createExceptionReply();
          _out3.write_string( "IDL:javax/ejb/FinderEx:1.0" );
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out3 ).write_value( ex3 );
        }
        return _out3;
      case 4:
        OutputStream _out4 = null;
        try {
          // findAll takes no arguments, so nothing is read from the input stream.
          Collection result4 = target.findAll();
          _out4 = handler.createReply();
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out4 ).write_value( (Serializable)result4 );
        } 
        catch( RemoteException _ex ) {throw _ex;}
        catch( FinderException ex4 ) {
          _out4 = handler.createExceptionReply();
          _out4.write_string( "IDL:javax/ejb/FinderEx:1.0" );
          ( (org.omg.CORBA_2_3.portable.OutputStream) _out4 ).write_value( ex4 );
        }
        return _out4;
      default:
        // Reached for a case number that no operation in the table uses.
        throw new BAD_OPERATION();
      }
    }
    catch( SystemException ex5 ) { throw ex5; }
    catch( Throwable ex6 ) { throw new UnknownException( ex6 ); }
  }

  public OutputStream _invoke( String method , InputStream _in , ResponseHandler handler ) {
    // Example: "_get_homeHandle" gives {1, 1}, so the call goes to EJBHomePOA._invoke with case 1.
    int[] meth = (int[])methods.get( method );
    if ( meth == null)
      throw new BAD_OPERATION();
    switch ( meth[0] ) {
    case 0:
      return _invoke( this , meth[1] , _in , handler );
    case 1:
      return EJBHomePOA._invoke( this , meth[1] , _in , handler );
    default:
      throw new BAD_OPERATION();
    }
  }

  /**
   * Returns this servant's object reference narrowed to the home interface through
   * RepRtUserFavouriteLinkHomeHelper.
   */
  public RepRtUserFavouriteLinkHome _this() {
    return RepRtUserFavouriteLinkHomeHelper.narrow( super._this_object() );
  }

  /**
   * Same as _this(), but the reference is obtained through the given ORB.
   */
  public RepRtUserFavouriteLinkHome _this(ORB orb) {
    return RepRtUserFavouriteLinkHomeHelper.narrow( super._this_object( orb ) );
  }
}
