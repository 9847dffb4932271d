/*
 * Server-side CORBA skeleton for the tree label object: an incoming operation name is looked up in
 * a static table and routed either to the label dispatcher here or to the EJBObject dispatcher,
 * which handles handle, home, primary key, remove and identity calls. The label dispatcher decodes
 * arguments from the request stream, calls the matching abstract method on the servant, and
 * encodes any result into a reply obtained from the response handler. Table entries, switch cases
 * and opids must stay in step, because the second number of each entry is the case that runs.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public abstract class RepRtTreeLabelPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelOperations
{
	// operation name -> { 0 = this interface / 1 = EJBObject, operation index }
	static private final java.util.Dictionary _methods = new java.util.Hashtable();
	/**
	 * Filled once when the class loads; for example "_get_guId" maps to {0, 2}, so _invoke sends
	 * it to case 2 of the label dispatcher, while "remove" maps to {1, 3} and reaches the
	 * EJBObject dispatcher with index 3.
	 */
	static
	{
		_methods.put("_get_repRtTreeLabelTreeTypeId",new int[]{0, 0});
		_methods.put("_set_repRtTreeLabelTreeTypeId",new int[]{0, 1});
		_methods.put("_get_guId",new int[]{0, 2});
		_methods.put("_get_displayLabel",new int[]{0, 3});
		_methods.put("_set_displayLabel",new int[]{0, 4});
		_methods.put("_get_handle",new int[]{1, 0});
		_methods.put("_get_EJBHome",new int[]{1, 1});
		_methods.put("_get_primaryKey",new int[]{1, 2});
		_methods.put("remove",new int[]{1, 3});
		_methods.put("isIdentical",new int[]{1, 4});
	}
	/**
	 * Repository ids returned by _all_interfaces, with the most derived interface first and
	 * EJBObject second.
	 */
	private static String[] ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _this()
	{
		// Narrows the servant's own object reference to the typed label interface.
		return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHelper.narrow(_this_object());
	}
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel _this(org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		// An unknown name, or a table entry whose first number is neither 0 nor 1, ends in
		// BAD_OPERATION.
		int[] i=(int[])_methods.get(method);
		if(i==null) throw new org.omg.CORBA.BAD_OPERATION();

		switch(i[0])
		{
			case 0:
				return _invoke(this,i[1],in,handler);
			case 1:
				return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this,i[1],in,handler);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelOperations _self, int _opid, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _rh) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
			switch(_opid)
			{
				case 0:
				{
					long result = _self.getRepRtTreeLabelTreeTypeId();
					// The reply is created only after the call returns, so a getter or setter that
					// throws never leaves a half-built reply.
					_out = _rh.createReply();
					_out.write_longlong(result);
					break;
				}
				case 1:
				{
					// Arguments are read from the request before the setter runs; a Java long
					// travels as a CORBA longlong.
					long value=_in.read_longlong();
					_self.setRepRtTreeLabelTreeTypeId(value);
					_out = _rh.createReply();
					break;
				}
				case 2:
				{
					long result = _self.getGuId();
					_out = _rh.createReply();
					_out.write_longlong(result);
					break;
				}
				case 3:
				{
					String result = _self.getDisplayLabel();
					_out = _rh.createReply();
					// Strings go through WStringValueHelper, so the label is written as a boxed
					// wide-string value.
					org.omg.CORBA.WStringValueHelper.write(_out, result);
					break;
				}
				case 4:
				{
					String value=org.omg.CORBA.WStringValueHelper.read(_in);
					_self.setDisplayLabel(value);
					_out = _rh.createReply();
					break;
				}
				default:
					throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
		catch(org.omg.CORBA.SystemException ex)
		{
			// CORBA system exceptions pass to the ORB unchanged.
			throw ex;
		}
		catch(Throwable ex)
		{
			// Any other throwable, including a RemoteException from the label methods, is wrapped
			// in UnknownException for the ORB to report.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
		return _out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
	{
		return ids;
	}
	public abstract long getRepRtTreeLabelTreeTypeId() throws java.rmi.RemoteException;
	public abstract void setRepRtTreeLabelTreeTypeId(long value) throws java.rmi.RemoteException;
	public abstract long getGuId() throws java.rmi.RemoteException;
	public abstract String getDisplayLabel() throws java.rmi.RemoteException;
	public abstract void setDisplayLabel(String value) throws java.rmi.RemoteException;
	public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
	public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
	public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
	public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
	public abstract boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;
}
