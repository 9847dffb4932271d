/*
 * Server-side CORBA skeleton that lets a remote client reach a RepRtXml bean through a POA. The
 * ORB calls the instance _invoke with an operation name, which is looked up in the static _methods
 * table. EJBObject operations are routed to EJBObjectPOA._invoke, and bean operations go to this
 * class's static _invoke. That method reads arguments from the request stream, calls the matching
 * abstract accessor on the implementation, and writes any result into a reply from the
 * ResponseHandler. Subclasses supply the accessors and EJBObject methods, and the index numbers in
 * _methods must stay in step with the case labels of the static _invoke.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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

public abstract class RepRtXmlPOA extends Servant
    implements InvokeHandler, RepRtXmlOperations
{
    /**
     * Repository IDs returned by _all_interfaces, with the bean interface first and then
     * EJBObject, so the ORB reports this servant as supporting both.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    // Operation name -> { 0 = this interface / 1 = EJBObject, operation index }
    private static Dictionary _methods
        = new Hashtable();

    // Lazily resolved classes used when reading values from the stream
    static Class booleanClass;
    static Class repRtRepLayerClass;
    static Class charArrayClass;
    static Class timestampClass;

    /**
     * Fills the dispatch table once, at class load. Attribute accessors use the _get_X/_set_X
     * operation names, while remove and isIdentical keep their plain names. guId has only a _get_
     * entry, so remote clients can read it but not set it.
     */
    static
    {
        _methods.put("_get_deleted", new int[]
            {
                0, 0
            });
        _methods.put("_set_deleted", new int[]
            {
                0, 1
            });
        _methods.put("_get_versionNumber", new int[]
            {
                0, 2
            });
        _methods.put("_set_versionNumber", new int[]
            {
                0, 3
            });
        _methods.put("_get_guId", new int[]
            {
                0, 4
            });
        _methods.put("_get_edited", new int[]
            {
                0, 5
            });
        _methods.put("_set_edited", new int[]
            {
                0, 6
            });
        _methods.put("_get_reprtreplayer", new int[]
            {
                0, 7
            });
        _methods.put("_set_reprtreplayer", new int[]
            {
                0, 8
            });
        _methods.put("_get_layerXml", new int[]
            {
                0, 9
            });
        _methods.put("_set_layerXml", new int[]
            {
                0, 10
            });
        _methods.put("_get_timestampDate", new int[]
            {
                0, 11
            });
        _methods.put("_set_timestampDate", new int[]
            {
                0, 12
            });
        _methods.put("_get_handle", new int[]
            {
                1, 0
            });
        _methods.put("_get_EJBHome", new int[]
            {
                1, 1
            });
        _methods.put("_get_primaryKey", new int[]
            {
                1, 2
            });
        _methods.put("remove", new int[]
            {
                1, 3
            });
        _methods.put("isIdentical", new int[]
            {
                1, 4
            });
    }

    /**
     * Ignores both arguments, so every object served by this class reports the same two
     * interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Performs one bean operation given its index from _methods. Getter cases write the result and
     * return the reply at once; setter cases leave the empty reply in obj and fall out of the
     * switch. Failures from the implementation, including RemoteException, are wrapped as
     * UnknownException, while CORBA SystemExceptions such as BAD_OPERATION pass through unchanged.
     */
    public static OutputStream _invoke(RepRtXmlOperations self, int opIndex, InputStream in, ResponseHandler handler)
    {
        Object obj = null;

        try
        {
            switch (opIndex)
            {
                case 0:
                    // The Boolean wrapper is sent as a value type with write_value rather than as
                    // a primitive IDL boolean.
                    obj = self.getDeleted();

                    OutputStream out12 = handler.createReply();

                    ((org.omg.CORBA_2_3.portable.OutputStream)out12).write_value((Serializable)obj);

                    return out12;

                case 1:
                    Boolean in12 = null;

                    // The Boolean class is looked up on first use and cached in booleanClass,
                    // which cases 1 and 6 share.
                    in12 = (Boolean)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));

                    self.setDeleted(in12);

                    obj = handler.createReply();

                    break;

                case 2:
                    int index00 = self.getVersionNumber();

                    OutputStream out00 = handler.createReply();

                    // A Java int maps to the 32-bit IDL long, hence write_long; case 4 uses
                    // write_longlong for the 64-bit guId.
                    out00.write_long(index00);

                    return out00;

                case 3:
                    int in00 = 0;

                    in00 = in.read_long();

                    self.setVersionNumber(in00);

                    obj = handler.createReply();

                    break;

                case 4:
                    long index11 = self.getGuId();

                    OutputStream out11 = handler.createReply();

                    out11.write_longlong(index11);

                    return out11;

                case 5:
                    obj = self.getEdited();

                    OutputStream out10 = handler.createReply();

                    ((org.omg.CORBA_2_3.portable.OutputStream)out10).write_value((Serializable)obj);

                    return out10;

                case 6:
                    Boolean in10 = null;

                    in10 = (Boolean)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));

                    self.setEdited(in10);

                    obj = handler.createReply();

                    break;

                case 7:
                    obj = self.getReprtreplayer();

                    OutputStream out09 = handler.createReply();

                    // The layer is sent as an object reference, so the implementation must return
                    // an org.omg.CORBA.Object. Otherwise the cast fails, and the
                    // ClassCastException reaches the client as UnknownException.
                    out09.write_Object((org.omg.CORBA.Object)obj);

                    return out09;

                case 8:
                    RepRtRepLayer in09 = null;

                    // Reads a remote reference and narrows it to RepRtRepLayer. The same cached
                    // class is both the read_Object hint and the narrow target, so the first
                    // expression loads it and the second reuses it.
                    in09 = (RepRtRepLayer)PortableRemoteObject.narrow((org.omg.CORBA.Object)in.read_Object(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))), repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));

                    self.setReprtreplayer(in09);

                    obj = handler.createReply();

                    break;

                case 9:
                    obj = self.getLayerXml();

                    OutputStream out08 = handler.createReply();

                    ((org.omg.CORBA_2_3.portable.OutputStream)out08).write_value((Serializable)obj);

                    return out08;

                case 10:
                    char[] in08 = null;

                    // The descriptor "[C" names the char[] class, so the layer XML arrives as a
                    // character-array value, not a String.
                    in08 = (char[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = loadClass("[C")));

                    self.setLayerXml(in08);

                    obj = handler.createReply();

                    break;

                case 11:
                    obj = self.getTimestampDate();

                    OutputStream out07 = handler.createReply();

                    ((org.omg.CORBA_2_3.portable.OutputStream)out07).write_value((Serializable)obj);

                    return out07;

                case 12:
                    Timestamp in07 = null;

                    in07 = (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));

                    self.setTimestampDate(in07);

                    obj = handler.createReply();

                    break;

                // Indexes outside 0 to 12 are rejected, and because SystemException is rethrown as
                // is, the client sees BAD_OPERATION.
                default:
                    throw new BAD_OPERATION();
            }
        }
        catch (SystemException ex)
        {
            throw ex;
        }
        catch (Throwable ex)
        {
            throw new UnknownException(ex);
        }

        // Only setter cases reach this line, with obj holding the reply created after the setter
        // returned.
        return (OutputStream)obj;
    }

    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler)
    {
        // For example, "_set_layerXml" yields {0, 10}, so the call runs case 10 of the static
        // _invoke. "remove" yields {1, 3} and goes to EJBObjectPOA. An unknown name gives null
        // here and ends in BAD_OPERATION.
        int[] indx = (int[])_methods.get(opName);

        if (indx == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        switch (indx[0])
        {
            case 0:
                return _invoke(this, indx[1], in, handler);

            case 1:
                // Hands this servant to the EJBObject dispatcher for the handle, home, primary
                // key, remove and isIdentical operations.
                return EJBObjectPOA._invoke(this, indx[1], in, handler);

            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public RepRtXml _this()
    {
        // Narrows the reference for this servant to the typed RepRtXml interface; the overload
        // below takes the ORB explicitly.
        return RepRtXmlHelper.narrow(super._this_object());
    }

    public RepRtXml _this(ORB orb)
    {
        return RepRtXmlHelper.narrow(super._this_object(orb));
    }

    /**
     * Turns a missing class into NoClassDefFoundError. Inside _invoke that Error is caught by the
     * Throwable handler and reported as UnknownException.
     */
    static Class loadClass(String str)
    {
        try
        {
            return Class.forName(str);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public abstract Boolean getDeleted() throws RemoteException;

    public abstract void setDeleted(Boolean deleted) throws RemoteException;

    public abstract int getVersionNumber() throws RemoteException;

    public abstract void setVersionNumber(int versionNumber) throws RemoteException;

    /**
     * Read-only attribute: it has no setter here or in _methods.
     */
    public abstract long getGuId() throws RemoteException;

    public abstract Boolean getEdited() throws RemoteException;

    public abstract void setEdited(Boolean edited) throws RemoteException;

    public abstract RepRtRepLayer getReprtreplayer() throws RemoteException;

    public abstract void setReprtreplayer(RepRtRepLayer reprtreplayer) throws RemoteException;

    /**
     * Layer XML is exchanged as a char array in both directions, matching the "[C" value read in
     * case 10.
     */
    public abstract char[] getLayerXml() throws RemoteException;

    public abstract void setLayerXml(char[] layerXml) throws RemoteException;

    public abstract Timestamp getTimestampDate() throws RemoteException;

    public abstract void setTimestampDate(Timestamp timestampDate) throws RemoteException;

    //  ------ Javax.Ejb.EjbObject interface realisation -------------------------------
    public abstract EJBHome getEJBHome()
                                throws RemoteException;


    public abstract Object getPrimaryKey()
                                  throws RemoteException;


    public abstract Handle getHandle()
                              throws RemoteException;


    public abstract boolean isIdentical(EJBObject param)
                                 throws RemoteException;


    /**
     * Reached remotely through the "remove" entry, index 3 of the EJBObject table.
     */
    public abstract void remove()
                         throws RemoteException,
                                RemoveException;
}
