/*
 * Client-side CORBA stub for one parameterless operation that returns AlarmDocumentValues.
 * getAlarmDocumentValues loops until it either finishes a remote call over the ORB or gets a
 * colocated servant from _servant_preinvoke. A RemarshalException restarts the loop. With a local
 * servant, the method calls the operations interface directly. If the servant does not implement
 * that interface, it goes through the servant's InvokeHandler instead. Every local path reports
 * normal or exceptional completion when the servant object is a ServantObjectExt, and always ends
 * with _servant_postinvoke. The operations class used for the local lookup is resolved once, when
 * the class loads.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _AlarmDocumentValuesInterfaceStub extends ObjectImpl implements AlarmDocumentValuesInterface {
    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return __ids;
    }

    public AlarmDocumentValues getAlarmDocumentValues() {
        ServantObject object = null;
        // The loop repeats after a remarshal request. It also repeats when _servant_preinvoke
        // yields null, going back to the local-or-remote check.
        while (true) {
            InputStream inputstream = null;
            if (!_is_local()) {
                try {
                    // The true flag asks for a response. The reply is decoded by the helper for
                    // the returned type.
                    inputstream = _invoke(_request("getAlarmDocumentValues", true));
                    AlarmDocumentValues remoteValues = AlarmDocumentValuesHelper.read(inputstream);
                    return remoteValues;
                } catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    // The operation declares no user exceptions, so any application exception
                    // becomes CORBA UNKNOWN carrying only its repository id.
                    String id = applicationException.getId();
                    throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException remarshalException) {
                    // The ORB wants the request sent again. The finally block still releases the
                    // reply before the next pass.
                    continue;
                } finally {
                    // Runs on every exit from the try, including return, throw and continue;
                    // inputstream is still null if _invoke failed before returning.
                    _releaseReply(inputstream);
                }
            }
            // Reached only for a local object. A null result means the servant cannot be used
            // in-process, so the loop tries again.
            object = _servant_preinvoke("getAlarmDocumentValues", _opsClass);
            if (object != null)
                break;
        }
        com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValuesInterfaceOperations operations;
        try {
            // Succeeds when the servant implements the operations interface. Otherwise the
            // ClassCastException switches to the invoke-handler path below.
            operations = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValuesInterfaceOperations) object.servant;
        } catch (ClassCastException ex) {
            Object obj = null;
            InputStream inputstream = null;
            try {
                // The servant is not an operations object; dispatch through its invoke handler instead
                OutputStream outputstream = _orb().create_output_stream();
                // The response handler gets two fresh output streams. The reply is then read from
                // the stream that the handler's _invoke returns.
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The arguments are an empty input stream, since the operation takes no
                // parameters.
                inputstream = ((InvokeHandler) object.servant)._invoke("getAlarmDocumentValues", outputstream.create_input_stream(), responseHandler).create_input_stream();
                AlarmDocumentValues readValues = AlarmDocumentValuesHelper.read(inputstream);
                if (object instanceof ServantObjectExt)
                    ((ServantObjectExt) object).normalCompletion();
                AlarmDocumentValues handlerValues = readValues;
                return handlerValues;
            } catch (RuntimeException runtimeException) {
                if (object instanceof ServantObjectExt)
                    ((ServantObjectExt) object).exceptionalCompletion(runtimeException);
                throw runtimeException;
            } catch (Error error) {
                if (object instanceof ServantObjectExt)
                    ((ServantObjectExt) object).exceptionalCompletion(error);
                throw error;
            } finally {
                // Runs on success and failure alike, so the servant object is released and the
                // reply stream freed in every case.
                _servant_postinvoke(object);
                _releaseReply(inputstream);
            }

        }
        try {
            // Plain in-process call with no marshalling. The returned object is the servant's own
            // value.
            AlarmDocumentValues localValues = operations.getAlarmDocumentValues();
            if (object instanceof ServantObjectExt)
                ((ServantObjectExt) object).normalCompletion();
            AlarmDocumentValues result = localValues;
            return result;
        } catch (RuntimeException runtimeException) {
            if (object instanceof ServantObjectExt)
                ((ServantObjectExt) object).exceptionalCompletion(runtimeException);
            throw runtimeException;
        } catch (Error error) {
            if (object instanceof ServantObjectExt)
                ((ServantObjectExt) object).exceptionalCompletion(error);
            throw error;
        } finally {
            _servant_postinvoke(object);
        }
    }

    /**
     * Operations interface class passed to _servant_preinvoke so the ORB can check whether the
     * local servant can be used.
     */
    public static final Class _opsClass;
    private static String __ids[] = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0"};
    static Class operationsClassCache;

    static {
        // Uses operationsClassCache if it is already set. Otherwise it loads the class by name and
        // stores it there, so the lookup happens once per class load.
        _opsClass = operationsClassCache != null ? operationsClassCache : (operationsClassCache = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValuesInterfaceOperations"));
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the static initializer
     * can call this method. A missing class then makes initialization of the stub class fail.
     */
    static Class classForName(String className) {
        Class loadedClass;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
        return loadedClass;
    }
}
