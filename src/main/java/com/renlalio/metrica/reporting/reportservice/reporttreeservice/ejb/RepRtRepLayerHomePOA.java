/*
 * Receives remote calls for a report-layer home over CORBA and passes them to a
 * RepRtRepLayerHomeOperations implementation. The instance _invoke looks up the operation name in
 * the static _methods table, which gives an interface number and a method number. Interface 0 goes
 * to the static _invoke switch here, and interface 1 goes to the EJBHomePOA dispatcher. Each case
 * reads its arguments from the request stream in parameter order, calls the implementation, and
 * writes either a normal reply or an exception reply. _all_interfaces and the _this methods give
 * the repository IDs and typed references for the servant.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;

public abstract class RepRtRepLayerHomePOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations
{
	/**
	 * Repository IDs for this servant, with the most derived interface first and then EJBHome.
	 * _all_interfaces returns this same array for any POA and object id.
	 */
	static private String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"};

	/**
	 * Maps each operation name the ORB delivers to a pair: the interface number (0 for this home,
	 * 1 for EJBHome) and the method number within it. For example, "remove__javax_ejb_Handle"
	 * gives {1, 3}, which sends the call to the EJBHome dispatcher as method 3. The two remove
	 * overloads appear under separate mangled names because CORBA operation names cannot be
	 * overloaded.
	 */
	static private java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		// 0 - com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome
		_methods.put("findByLayerName", new int[]{0, 0});
		_methods.put("findByPrimaryKey", new int[]{0, 1});
		_methods.put("findByRepRtTechPackLabel", new int[]{0, 2});
		_methods.put("create", new int[]{0, 3});
		_methods.put("findUserFavourites", new int[]{0, 4});
		_methods.put("findByRepRtTreeLabel", new int[]{0, 5});
		_methods.put("findAll", new int[]{0, 6});
		_methods.put("findByLayerId", new int[]{0, 7});
		// 1 - javax.ejb.EJBHome
		_methods.put("_get_EJBMetaData", new int[]{1, 0});
		_methods.put("_get_homeHandle", new int[]{1, 1});
		_methods.put("remove__java_lang_Object", new int[]{1, 2});
		_methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] obj_id)
	{
		return __ids;
	}

	/**
	 * Static, so the target implementation is passed in as obj. The method number must come from a
	 * {0, n} entry in _methods, since each case number matches the second element of those
	 * entries.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations obj, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
        // Every case sets this before its break, either to a normal reply or to an exception
        // reply, so a null value is never returned.
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
        switch(method)
        {
			case 0: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findByLayerName
			{
				try
				{
					// Reads a boxed wide string, so a null name sent by the client arrives here as
					// null.
					String layerName = org.omg.CORBA.WStringValueHelper.read(in);
					java.util.Collection _result = obj.findByLayerName(layerName);
					// The reply stream is created only after the call succeeds; if it fails, the
					// catch below creates an exception reply instead. A result that is not
					// Serializable fails this cast, and the outer Throwable handler then reports
					// it as unknown.
					out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
				}
				catch (javax.ejb.FinderException errexid30)
				{
					out = handler.createExceptionReply();
					// The repository ID is written before the exception value so the client can
					// tell which exception type follows before it reads the value. Swapping these
					// two writes would break the client's decoding.
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid30);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 1: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findByPrimaryKey
			{
				try
				{
					// A CORBA longlong is 64 bits, which matches the Java long primary key.
					long primaryKey = in.read_longlong();
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = obj.findByPrimaryKey(primaryKey);
					out = handler.createReply();
					// A single bean is sent as an object reference, not as a value.
					out.write_Object((org.omg.CORBA.Object)_result);
				}
				catch (javax.ejb.FinderException errexid32)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid32);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 2: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findByRepRtTechPackLabel
			{
				try
				{
					// read_Object reads a reference for the stub class, and narrow then checks it
					// and casts it to the label interface.
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel repRtTechPackLabel = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel)PortableRemoteObject.narrow(in.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel.class), com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel.class);
					java.util.Collection _result = obj.findByRepRtTechPackLabel(repRtTechPackLabel);
					out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
				}
				catch (javax.ejb.FinderException errexid29)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid29);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 3: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.create
			{
				try
				{
					// These reads must follow the client's write order exactly: a long, three wide
					// strings, an Integer value (which may be null), the tech-pack label
					// reference, and the tree-label reference. Any change to the create signature
					// has to change this order to match.
					long treeLayerId = in.read_longlong();
					String layerId = org.omg.CORBA.WStringValueHelper.read(in);
					String layerName = org.omg.CORBA.WStringValueHelper.read(in);
					String layerDescription = org.omg.CORBA.WStringValueHelper.read(in);
					Integer layerOrder = (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Integer.class);
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel repRtTechPackLabel = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel)PortableRemoteObject.narrow(in.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel.class), com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel.class);
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel repRtTreeLabel = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel)PortableRemoteObject.narrow(in.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class), com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = obj.create(treeLayerId,layerId,layerName,layerDescription,layerOrder,repRtTechPackLabel,repRtTreeLabel);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object)_result);
				}
				catch (javax.ejb.CreateException errexid31)
				{
					out = handler.createExceptionReply();
					// A CreateException is reported under its own repository ID, separate from the
					// one the finders use.
					out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid31);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 4: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findUserFavourites
			{
				try
				{
					// The user name comes first, followed by the tree id and the layer id, in the
					// same order as the findUserFavourites parameters.
					String userName = org.omg.CORBA.WStringValueHelper.read(in);
					long treeId = in.read_longlong();
					long layerId = in.read_longlong();
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = obj.findUserFavourites(userName,treeId,layerId);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object)_result);
				}
				catch (javax.ejb.FinderException errexid33)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid33);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 5: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findByRepRtTreeLabel
			{
				try
				{
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel repRtTreeLabel = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel)PortableRemoteObject.narrow(in.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class), com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
					java.util.Collection _result = obj.findByRepRtTreeLabel(repRtTreeLabel);
					out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
				}
				catch (javax.ejb.FinderException errexid34)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid34);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 6: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findAll
			{
				try
				{
					// findAll takes no arguments, so nothing is read from the input stream.
					java.util.Collection _result = obj.findAll();
					out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
				}
				catch (javax.ejb.FinderException errexid28)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid28);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
			case 7: // com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome.findByLayerId
			{
				try
				{
					// Unlike findByPrimaryKey, which reads a long, this layer id arrives as a wide
					// string.
					String layerId = org.omg.CORBA.WStringValueHelper.read(in);
					com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = obj.findByLayerId(layerId);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object)_result);
				}
				catch (javax.ejb.FinderException errexid35)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(errexid35);
				}
				catch(java.rmi.RemoteException errexid)
				{
				    throw errexid;
				}
				break;
			}
        default:
            // BAD_OPERATION is a SystemException, so the catch below passes it on unchanged and
            // does not wrap it.
            throw new BAD_OPERATION();
        }
        return out;
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions are rethrown as they are, so the ORB sends them to the
            // client with their own type.
            throw ex;
        }
        catch (Throwable ex)
        {
            // anything else, including RemoteException, goes back as a CORBA unknown exception
            throw new UnknownException(ex);
        }
	}

	/**
	 * The ORB calls this entry point with the operation name. A name missing from _methods is
	 * rejected before any argument is read.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		final int[] _method = (int[])_methods.get(method);
		if (_method == null) throw new BAD_OPERATION();
		switch(_method[0])
		{
			case 0:
				return _invoke(this, _method[1], in, handler);
			case 1:
				// EJBHome operations such as remove and the metadata getters are handled by the
				// shared EJBHome dispatcher, which receives this servant as the target.
				return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, _method[1], in, handler);
		}
        // Reached only if a table entry has an interface number other than 0 or 1.
        throw new BAD_OPERATION();
	}

	/**
	 * Narrows the reference returned by the Servant base to the home interface type through the
	 * helper.
	 */
	public RepRtRepLayerHome _this()
	{
		return RepRtRepLayerHomeHelper.narrow(super._this_object());
	}

	public RepRtRepLayerHome _this(org.omg.CORBA.ORB orb)
	{
		// Does the same as the method above, but passes the ORB to the base so it can produce the
		// reference with that ORB.
		return RepRtRepLayerHomeHelper.narrow(super._this_object(orb));
	}
}
