/*
 * Serves remote calls on the report-definition home interface by turning CORBA requests into calls
 * on abstract operations that a subclass implements. The ORB calls the name-based _invoke, which
 * looks the operation name up in the static _ob_m table to get a dispatcher and an operation
 * number. Operations specific to this home go to the static _invoke here; the generic home
 * operations go to EJBHomePOA's dispatcher. The static _invoke reads arguments from the request
 * stream in a fixed order, calls the operation and writes the result into a reply. CreateException
 * and FinderException become exception replies, and any other failure reaches the ORB as a CORBA
 * system exception.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses implement the abstract operations declared below, and this class maps each incoming
 * request onto one of them.
 */
public abstract class RpRlReportDefinitionHomePOA
	extends Servant
	implements InvokeHandler, RpRlReportDefinitionHomeOperations
{

	/**
	 * Repository ids with the most specific interface first; _all_interfaces returns them for
	 * every POA and object id.
	 */
	private static String _ob_ids_[] = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};
	/**
	 * Filled once by the static initializer and only read afterwards; each value is a two-element
	 * int array that _invoke(String, ...) reads.
	 */
	private static Dictionary _ob_m = new Hashtable();

    /**
     * Both arguments are ignored, and the shared array itself is returned, so changing its
     * contents would change the answer for every later call.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return _ob_ids_;
    }

    /**
     * The argument reads in each case must match the exact order and types the client stub wrote;
     * any mismatch misreads the rest of the stream.
     */
    public static OutputStream _invoke(RpRlReportDefinitionHomeOperations obj, int opnum, InputStream _in, ResponseHandler handler)
    {
        // Every case either assigns this or throws, and the default case throws, so the method
        // never returns null.
        OutputStream out = null;
        try
        {
        	switch (opnum)
        	{
    
        		case 0:
        		{
        			try
        			{
	                    // The expected Class is loaded through class$ on first use and cached in
	                    // ___arg0, so later requests skip the lookup.
	                    Long arg0 = (Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg0 != null) ? ___arg0 : (___arg0 = RpRlReportDefinitionHomePOA.class$("java.lang.Long")));
	                    RpRlReportDefinition _result = obj.create(arg0);
	                    out = handler.createReply();
	                    // The cast sends the result as an object reference; a result that is not a
	                    // CORBA object fails here and reaches the client as UnknownException
	                    // through the outer catch.
	                    out.write_Object((org.omg.CORBA.Object)_result);
        			}
        			catch(RemoteException ex)
        			{
        				// RemoteException is not a CORBA SystemException, so the outer Throwable
        				// catch wraps it in UnknownException.
        				throw ex;	
        			}
        			catch(CreateException ex)
        			{
	                    // The client reads an exception reply in this order: first the repository
	                    // id string, then the exception written as a value.
	                    out = handler.createExceptionReply();
	                    out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    		((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
        			break;
        		}
        		case 1:
        		{
        			try
        			{
	                    // Seven arguments in order: Long, Integer, Timestamp, a primitive boolean,
	                    // two wide-string values and a description reference.
	                    Long arg0 = (Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg0 != null) ? ___arg0 : (___arg0 = RpRlReportDefinitionHomePOA.class$("java.lang.Long")));
	                    Integer arg1 = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg1 != null) ? ___arg1 : (___arg1 = RpRlReportDefinitionHomePOA.class$("java.lang.Integer")));
	                    Timestamp arg2 = (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg2 != null) ? ___arg2 : (___arg2 = RpRlReportDefinitionHomePOA.class$("java.sql.Timestamp")));
	                    boolean arg3 = _in.read_boolean();
	                    // WStringValueHelper reads a boxed wide string, so null strings can arrive
	                    // here and are passed on as null.
	                    String arg4 = org.omg.CORBA.WStringValueHelper.read(_in);
	                    String arg5 = org.omg.CORBA.WStringValueHelper.read(_in);
	                    // The reference is read as the description stub class and then narrowed to
	                    // that interface; both steps share the ___arg6 cache.
	                    RpRlReportDescription arg6 = (RpRlReportDescription)javax.rmi.PortableRemoteObject.narrow(_in.read_Object((___arg6 != null) ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),  (___arg6 != null ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
	                    RpRlReportDefinition _result = obj.create(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
	                    out = handler.createReply();
					    out.write_Object((org.omg.CORBA.Object)_result);
        			}
        			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(CreateException ex)
        			{
	                    out = handler.createExceptionReply();
	                    out.write_string("IDL:javax/ejb/CreateEx:1.0");
                		((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
        			break;        			
        		}
        		case 2:
        		{
        			try
        			{
	                    Long arg0 = (Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg0 != null) ? ___arg0 : (___arg0 = RpRlReportDefinitionHomePOA.class$("java.lang.Long")));
	                    // A FinderException thrown here, for example when no row matches the key,
	                    // becomes the FinderEx exception reply below.
	                    RpRlReportDefinition _result = obj.findByPrimaryKey(arg0);
	                    out = handler.createReply();
                        	out.write_Object((org.omg.CORBA.Object)_result);
        			}
        			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(FinderException ex)
        			{
        				out = handler.createExceptionReply();
        				out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    		((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}

            			break;
        		}
        		case 3:
        		{
        			try
        			{
				    // The description reference is read the same way as in case 1 and shares the
				    // ___arg6 cache with it.
				    RpRlReportDescription arg0 = (RpRlReportDescription)javax.rmi.PortableRemoteObject.narrow(_in.read_Object((___arg6 != null) ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),  (___arg6 != null ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
					Collection _result = obj.findByRpRlReportDescription(arg0);
                    			// A collection result goes back as a value type, not a reference,
                    			// so it must be Serializable; the cast fails otherwise and the
                    			// client sees UnknownException.
                    			out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)_result);
	                }
        			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(FinderException ex)
        			{
        				out = handler.createExceptionReply();
        				out.write_string("IDL:javax/ejb/FinderEx:1.0");
                   			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
            			break;
        		}
        		case 4:
        		{
        			try
        			{
	        			// The description comes before the Integer version, matching the parameter
	        			// order of findByVersionIdAndDescription.
	        			RpRlReportDescription arg0 = (RpRlReportDescription)javax.rmi.PortableRemoteObject.narrow(_in.read_Object((___arg6 != null) ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),  (___arg6 != null ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
    					Integer arg1 = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg1 != null) ? ___arg1 : (___arg1 = RpRlReportDefinitionHomePOA.class$("java.lang.Integer")));
    					RpRlReportDefinition _result = obj.findByVersionIdAndDescription(arg0,arg1);
                    			out = handler.createReply();
					    out.write_Object((org.omg.CORBA.Object)_result);
 	                }
         			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(FinderException ex)
        			{
        				out = handler.createExceptionReply();
        				out.write_string("IDL:javax/ejb/FinderEx:1.0");
                			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
				break;
        		}
        		case 5:
        		{
        			try
        			{
	        			RpRlReportDescription arg0 = (RpRlReportDescription)javax.rmi.PortableRemoteObject.narrow(_in.read_Object((___arg6 != null) ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),  (___arg6 != null ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
					// Same single-reference argument as case 3, but a single definition is sent
					// back as an object reference rather than a serialized collection.
					RpRlReportDefinition _result = obj.findMaxVersionByDescription(arg0);
                    out = handler.createReply();
						out.write_Object((org.omg.CORBA.Object)_result);
				}
        			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(FinderException ex)
        			{
	            			out = handler.createExceptionReply();
        				out.write_string("IDL:javax/ejb/FinderEx:1.0");
                			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
				break;
        		}
        		case 6:
        		{
        			try
        			{
					// No arguments are read, so the reply is built right after the call.
					Collection _result = obj.findAll();
                    			out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)_result);
	                }
        			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(FinderException ex)
        			{
        				out = handler.createExceptionReply();
        				out.write_string("IDL:javax/ejb/FinderEx:1.0");
                			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
            			break;
        		}
        		case 7:
        		{
        			try
        			{
	                    // This create omits the Long id and takes six arguments; it reuses the
	                    // caches from case 1 for the shared types.
	                    Integer arg0 = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg1 != null) ? ___arg1 : (___arg1 = RpRlReportDefinitionHomePOA.class$("java.lang.Integer")));
	                    Timestamp arg1 = (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((___arg2 != null) ? ___arg2 : (___arg2 = RpRlReportDefinitionHomePOA.class$("java.sql.Timestamp")));
	                    boolean arg2 = _in.read_boolean();
	                    String arg3 = org.omg.CORBA.WStringValueHelper.read(_in);
	                    String arg4 = org.omg.CORBA.WStringValueHelper.read(_in);
	                    RpRlReportDescription arg5 = (RpRlReportDescription)javax.rmi.PortableRemoteObject.narrow(_in.read_Object((___arg6 != null) ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),  (___arg6 != null ? ___arg6 : (___arg6 = RpRlReportDefinitionHomePOA.class$("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
	                    RpRlReportDefinition _result = obj.create(arg0,arg1,arg2,arg3,arg4,arg5);
                    			out = handler.createReply();
					    out.write_Object((org.omg.CORBA.Object)_result);
        			}
        			catch(RemoteException ex)
        			{
        				throw ex;	
        			}
        			catch(CreateException ex)
        			{
        				out = handler.createExceptionReply();
        				out.write_string("IDL:javax/ejb/CreateEx:1.0");
                   			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        			}
            			break;
        		}
    
        		default:
        			// Operation numbers outside 0 to 7 end here; BAD_OPERATION is a
        			// SystemException, so the outer catch rethrows it unchanged.
        			throw new BAD_OPERATION();
    
        	}
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            // System exceptions pass to the ORB as they are, keeping their CORBA completion status
            // and minor code.
            throw ex;
        }
        catch(java.lang.Throwable ex)
        {
            // Everything else, such as RemoteException from an operation or a failed cast, reaches
            // the client as UnknownException wrapping the cause.
            throw new UnknownException(ex);
        }

        return out;
    }

    public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
    {
   
        // Example: "findAll" maps to {0, 6}, so case 0 below calls the static _invoke with
        // operation number 6.
        int _ob_left[] = (int[])_ob_m.get(opName);

        // A name with no entry in the table, including a misspelled or unregistered overload, is
        // rejected before any argument is read.
        if(_ob_left == null)
        	throw new BAD_OPERATION();

        switch(_ob_left[0])
        {
    
        	case 0:
        	{
        		return RpRlReportDefinitionHomePOA._invoke(this, _ob_left[1], _in, handler);
        	}
        
        	case 1:
        	{
        		// Generic home operations are handled by EJBHomePOA's dispatcher, still with this
        		// servant as the target; "_get_homeHandle" maps to {1, 1}.
        		return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, _ob_left[1], _in, handler);
        	}
    
        	default:
        	{
        		// Every entry in the table starts with 0 or 1, so only a new entry with another
        		// first value would reach this case.
        		throw new BAD_OPERATION();	
        	}
        }
    }

    /**
     * Reached as operation 7; the version, date, flag, title and comment arrive in that order,
     * followed by the description.
     */
    public abstract com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition create(Integer version, Timestamp effectiveDate, boolean active, String title, String comment, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription description) throws RemoteException, CreateException;

    public abstract com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition findByVersionIdAndDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription description, Integer versionId) throws RemoteException, FinderException;

    public abstract java.util.Collection findAll() throws RemoteException, FinderException;

    /**
     * Reached as operation 2 with a Long key.
     */
    public abstract com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition findByPrimaryKey(Long pk) throws RemoteException, FinderException;

    /**
     * Requested under "_get_EJBMetaData" and served through EJBHomePOA's dispatcher, not through
     * the static _invoke here.
     */
    public abstract javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException;

    public abstract com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition findMaxVersionByDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription description) throws RemoteException, FinderException;

    public abstract java.util.Collection findByRpRlReportDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription description) throws RemoteException, FinderException;

    public abstract javax.ejb.HomeHandle getHomeHandle() throws RemoteException;

    /**
     * The two remove overloads are told apart only by the suffixes in their request names,
     * "__java_lang_Object" and "__javax_ejb_Handle".
     */
    public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

    public abstract void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException;

    /**
     * Reached as operation 1; the Long id is read before the other six arguments.
     */
    public abstract com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition create(Long iD, Integer version, Timestamp effectiveDate, boolean active, String title, String comment, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription description) throws RemoteException, CreateException;

    /**
     * Reached as operation 0 with only the Long id.
     */
    public abstract com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition create(Long iD) throws RemoteException, CreateException;
    
    /**
     * super._this_object() returns the reference for this servant, and the helper narrows it to
     * the home interface type.
     */
    public RpRlReportDefinitionHome _this()
    {
        return RpRlReportDefinitionHomeHelper.narrow(super._this_object());
    }

    public RpRlReportDefinitionHome _this(ORB orb)
    {
        // The ORB-taking form of _this_object is the one used when the servant's ORB is not given
        // by a current request.
        return RpRlReportDefinitionHomeHelper.narrow(super._this_object(orb));
	}
    // Operation name -> {dispatcher, operation number}; dispatcher 0 is this class, 1 is EJBHomePOA
    static
    {
        // Overloaded operations are named with their parameter types appended; the second number
        // in each entry must match a case label in the static _invoke.
        _ob_m.put("create__java_lang_Long", (new int[] {
            0, 0
        }));
        _ob_m.put("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", (new int[] {
            0, 1
        }));
        _ob_m.put("findByPrimaryKey", (new int[] {
            0, 2
        }));
        _ob_m.put("findByRpRlReportDescription", (new int[] {
            0, 3
        }));
        _ob_m.put("findByVersionIdAndDescription", (new int[] {
            0, 4
        }));
        _ob_m.put("findMaxVersionByDescription", (new int[] {
            0, 5
        }));
        _ob_m.put("findAll", (new int[] {
            0, 6
        }));
        _ob_m.put("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription", (new int[] {
            0, 7
        }));
        // Entries starting with 1 route to EJBHomePOA; their second numbers are that dispatcher's
        // operation numbers.
        _ob_m.put("_get_EJBMetaData", (new int[] {
            1, 0
        }));
        _ob_m.put("_get_homeHandle", (new int[] {
            1, 1
        }));
        _ob_m.put("remove__java_lang_Object", (new int[] {
            1, 2
        }));
        _ob_m.put("remove__javax_ejb_Handle", (new int[] {
            1, 3
        }));
    }
	/**
	 * Class caches filled on first use through class$; if two requests race, both load the same
	 * class and store the same Class object.
	 */
	private static Class ___arg0;
	private static Class ___arg1;
	private static Class ___arg2;
	/**
	 * Holds the description class for cases 1, 3, 4, 5 and 7.
	 */
	private static Class ___arg6;

	/**
	 * Loads the named class, reporting a missing class as NoClassDefFoundError.
	 */
	static Class class$(String param)
	{
		try
		{
			// Class.forName resolves the name with the class loader of this class.
			return Class.forName(param);
		}
		catch(ClassNotFoundException e)
		{
			// Turning the checked exception into an Error lets callers skip a throws clause;
			// inside _invoke it still ends up as UnknownException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
