/*
 * Serves remote calls for the template persistence facade. _invoke maps an operation name through
 * a static table to a group and an index. Group 0 runs one of nine template operations through the
 * static _invoke, and group 1 hands EJBObject operations to EJBObjectPOA. Each template case reads
 * its argument from the request, calls the operations object and writes the result into a normal
 * reply. A PersistenceSessionException becomes a user-exception reply, system exceptions pass
 * through, and any other throwable is wrapped in UnknownException. The AlarmEmailTemplate class
 * used to read arguments is loaded on first use and cached in a static field.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class DAOSessionFacadePOA extends Servant implements InvokeHandler, DAOSessionFacadeOperations {
	/**
	 * Returned as the supported interfaces for any object id, in the order DAOSessionFacade,
	 * EJBObject, SessionFacade.
	 */
	private static String[] ids = { 
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade:0000000000000000"
	};
		
	/**
	 * The key is the operation name as sent on the wire, and the value is {group, index}, where
	 * index selects a case of the matching _invoke; for example, getTemplateByDisplayName maps to
	 * {0, 4}, so it runs case 4 below.
	 */
	private static Dictionary methods = new Hashtable();
	
	static{
		// com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade
		methods.put("updateTemplate",             new int[] {0, 0});
		methods.put("persistTemplate",            new int[] {0, 1});
		methods.put("createTemplate",             new int[] {0, 2});
		methods.put("getAllTemplates",            new int[] {0, 3});
		methods.put("getTemplateByDisplayName",   new int[] {0, 4});
		methods.put("templateAlreadyExists",      new int[] {0, 5});
		methods.put("getTemplateByPrimaryKey",    new int[] {0, 6});
		methods.put("removeTemplate",             new int[] {0, 7});
		methods.put("getAllTemplateSummaries",    new int[] {0, 8});
		
		// javax.ejb.EJBObject
		methods.put("_get_handle", new int[] {1, 0});
		methods.put("_get_EJBHome", new int[] {1, 1});
		methods.put("_get_primaryKey", new int[] {1, 2});
		methods.put("remove", new int[] {1, 3});
		methods.put("isIdentical", new int[] {1, 4});
	}

	/**
	 * Narrows this servant's object reference to the facade interface through the helper.
	 */
	public DAOSessionFacade _this() {
		return DAOSessionFacadeHelper.narrow(super._this_object());
	}

	/**
	 * Same narrowing, but obtains the reference through the given ORB.
	 */
	public DAOSessionFacade _this(ORB orb) {
		return DAOSessionFacadeHelper.narrow(super._this_object(orb));
	}

	/**
	 * Both arguments are ignored, and the shared static array itself is returned.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return ids;
	}

	/**
	 * Entry point called by the ORB for each request on this servant.
	 */
	public OutputStream _invoke(String command, InputStream in, ResponseHandler handler){
		
		int[] entry = (int[])methods.get(command);
		
		// Unknown names are rejected with BAD_OPERATION before the request stream is read.
		if (entry == null) {
			throw new BAD_OPERATION();
		}

		switch (entry[0]) {
			case 0: // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade 
				return _invoke(this, entry[1], in, handler);
			
			case 1: // javax.ejb.EJBObject
				return EJBObjectPOA._invoke(this, entry[1], in, handler);
				
			default: throw new BAD_OPERATION();
		}
	}
	
 /**
  * Static so that any DAOSessionFacadeOperations implementation can be served; method_code must be
  * 0 to 8 as listed in the table, and in holds that operation's arguments in order.
  */
 public static OutputStream _invoke(DAOSessionFacadeOperations obj, int method_code, InputStream in, ResponseHandler handler) {
		OutputStream out      = null;
		Object _result        = null;
		
		try {    		
			switch(method_code) {
				case 0:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.updateTemplate
						try {
							// The argument arrives as a value type; its class is loaded by name on
							// first use and reused from alarmEmailTemplateClass afterwards.
							AlarmEmailTemplate _arg0 = (AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(alarmEmailTemplateClass!=null?alarmEmailTemplateClass : (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")));
							AlarmEmailTemplate _result1 = obj.updateTemplate(_arg0);
							// The reply is created only after the call returns, so an exception
							// thrown by the operation leaves out unset for the exception branch to
							// fill.
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							// A RemoteException is not a CORBA SystemException, so the outer
							// Throwable handler wraps it and the client sees UnknownException.
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							// The checked persistence exception becomes a user exception: its
							// repository id string is written first, then the exception itself as
							// a value.
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.updateTemplate
				
				case 1:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.persistTemplate
						try {
							// Same shape as updateTemplate: read one template value, make the
							// call, and write the returned template back as a value.
							AlarmEmailTemplate _arg0 = (AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(alarmEmailTemplateClass!=null?alarmEmailTemplateClass : (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")));
							AlarmEmailTemplate _result1 = obj.persistTemplate(_arg0);
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.persistTemplate
				
				case 2:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.createTemplate
						try {
							// The same sequence again for createTemplate; only the called
							// operation differs.
							AlarmEmailTemplate _arg0 = (AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(alarmEmailTemplateClass!=null?alarmEmailTemplateClass : (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")));
							AlarmEmailTemplate _result1 = obj.createTemplate(_arg0);
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.createTemplate
				
				case 3:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getAllTemplates
						try {
							// No arguments are read, and the whole collection is written back as
							// one value.
							AlarmEmailTemplateCollection _result1 = obj.getAllTemplates();
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getAllTemplates
				
				case 4:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getTemplateByDisplayName
						try {
							// The display name is read as a boxed wide-string value, not as a
							// plain wstring.
							String _arg0 = WStringValueHelper.read(in);
							AlarmEmailTemplate _result1 = obj.getTemplateByDisplayName(_arg0);
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getTemplateByDisplayName
				
				case 5:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.templateAlreadyExists
						try {
							AlarmEmailTemplate _arg0 = (AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(alarmEmailTemplateClass!=null?alarmEmailTemplateClass : (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")));
							boolean _result1 = obj.templateAlreadyExists(_arg0);
							out = handler.createReply();
							// A primitive boolean is written directly, unlike the other results,
							// which are sent as values.
							out.write_boolean(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.templateAlreadyExists
				
				case 6:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getTemplateByPrimaryKey
						try {
							// The primary key is read the same way as a display name, as a boxed
							// wide-string value.
							String _arg0 = WStringValueHelper.read(in);
							AlarmEmailTemplate _result1 = obj.getTemplateByPrimaryKey(_arg0);
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getTemplateByPrimaryKey
				
				case 7:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.removeTemplate
						try {
							AlarmEmailTemplate _arg0 = (AlarmEmailTemplate) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(alarmEmailTemplateClass!=null?alarmEmailTemplateClass : (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")));
							obj.removeTemplate(_arg0);
							// removeTemplate returns nothing, so the normal reply carries no body.
							out = handler.createReply();
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}// End of com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.removeTemplate
				
				case 8:{ // com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade.getAllTemplateSummaries
						try {
							// Like getAllTemplates, this takes no arguments and returns one value.
							SummaryCollection _result1 = obj.getAllTemplateSummaries();
							out = handler.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result1);
						} catch(RemoteException _x0) {
							throw _x0;
						} catch(PersistenceSessionException _x1) {
							out = handler.createExceptionReply();
							out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_x1);
						}
						break;
				}	
				
				// Reached only by codes outside 0 to 8, which the table never produces but a
				// direct caller of this static method can pass.
				default:
					throw new BAD_OPERATION();
			}// End of switch
		} catch (SystemException ex) {
        // CORBA system exceptions, such as the BAD_OPERATION above, propagate unchanged.
        throw ex;
    } catch (Throwable ex) {
        // Everything else becomes UnknownException, including rethrown RemoteExceptions, runtime
        // errors from the implementation and NoClassDefFoundError from loadClass.
        throw new UnknownException(ex);
    }    
    
    // Each case either assigns out before its break or throws, so a normal return always carries a
    // reply stream.
    return out;
	}

/**
 * Turns a missing class into NoClassDefFoundError, keeping only the message; inside _invoke that
 * error is then wrapped as UnknownException.
 */
static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}		
	}
	/**
	 * Null until the first request that carries a template argument, then reused by every later
	 * read.
	 */
	private static Class alarmEmailTemplateClass;
}
