/*
 * Client-side proxy for the getProperty operation. When the target object is remote, the call is
 * marshalled into a CORBA request and the string reply is read back. When the servant is
 * colocated, the call is dispatched to it directly through the ORB's preinvoke/postinvoke pair.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _PropertiesManagementStub extends ObjectImpl implements PropertiesManagement {

    private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/PropertiesManagement:1.0"};
    public String[] _ids() {
        return ids;
    }

    public String getProperty(String strContextName, String strPropertyName, boolean isRequired) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                // Arguments go out in the order the server reads them: context name, property
                // name, then the required flag. Reordering them breaks the wire format.
                OutputStream _out = this._request("getProperty",true);
                _out.write_string(strContextName);
                _out.write_string(strPropertyName);
                _out.write_boolean(isRequired);
                _in = this._invoke(_out);
                java.lang.String _result = _in.read_string();
                return _result;
            } catch(RemarshalException _exception) {
                // The ORB asked for the request to be rebuilt, so the whole call is reissued with
                // the same arguments.
                return this.getProperty( strContextName, strPropertyName, isRequired);
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                // Only these two repository ids are decoded from the exception's stream. Any other
                // id surfaces as an unchecked RuntimeException naming it.
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                // Runs on every exit path, including retries and exceptions. _in is still null if
                // _invoke never returned a reply.
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getProperty",_opsClass);
            // A null ServantObject means the ORB cannot serve the call locally, so it fails with
            // UNKNOWN instead of trying the remote path.
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            PropertiesManagementOperations _self = (PropertiesManagementOperations)_so.servant;
            try {
                return _self.getProperty(strContextName, strPropertyName, isRequired);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looked up once at class initialization and cached in the static field below. The local path
     * passes it to _servant_preinvoke.
     */
    public static final Class _opsClass = (_PropertiesManagementStub.propertiesManagementOperationsClass == null ? (_PropertiesManagementStub.propertiesManagementOperationsClass = _PropertiesManagementStub.class$("com.renlalio.metrica.dbloader.lcm.PropertiesManagementOperations")) : _PropertiesManagementStub.propertiesManagementOperationsClass);
    static Class propertiesManagementOperationsClass;

    static Class class$(java.lang.String _s)
    {
        try
        {
            return java.lang.Class.forName(_s);
        }
        catch(java.lang.ClassNotFoundException _e)
        {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(_e);
        }
    }


}
