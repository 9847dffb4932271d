package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Skeleton part of the canceller base: the servants of the cancellers hand the base operations
 * (group 1 of their method tables: 0 reset, 1 cancel, 2 hasBeenCancelled) to _invoke.
 */
public abstract class KPIEditorCancellerBasePOA extends org.omg.PortableServer.Servant
		implements org.omg.CORBA.portable.InvokeHandler, KPIEditorCancellerBaseOperations {

	public static OutputStream _invoke(KPIEditorCancellerBaseOperations obj, int method,
		InputStream _input, ResponseHandler handler) {
		Object self = null;
		OutputStream _output;

		try {
			switch (method)
			{
				case 0: // reset
				{
					obj.reset();
					_output = handler.createReply();
				}
				break;

				case 1: // cancel
				{
					obj.cancel();
					_output = handler.createReply();
				}
				break;

				case 2: // hasBeenCancelled
				{
					boolean _result = obj.hasBeenCancelled();
					_output = handler.createReply();
					_output.write_boolean(_result);
				}
				break;


				default:
					throw new BAD_OPERATION();

			} // switch

		} // try
			catch (SystemException ex) {
				// A SystemException passes through unchanged. A RemoteException from any operation
				// becomes UnknownException.
				throw ex;
			}
			catch (Throwable t) {
				throw new UnknownException(t);
			}
			return _output;
		} // _invoke
}
