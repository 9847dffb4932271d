/*
 * Server-side skeleton that turns incoming CORBA requests into calls on the abstract operations,
 * which a subclass or the tie class implements. _invoke maps the operation name to an index, reads
 * the arguments in IDL order and calls the method. It then writes either the result or a declared
 * exception into the reply. _this obtains the servant's object reference and narrows it through
 * BlockManagementHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public abstract class BlockManagementPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.dbloader.lcm.BlockManagementOperations
{
	/**
	 * Static map from each IDL operation name to its case in _invoke; a new operation needs both
	 * an entry here and a matching case.
	 */
	static private final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "getBlockEntries", new java.lang.Integer(0));
		m_opsHash.put ( "mergeDABlockEntries", new java.lang.Integer(1));
		m_opsHash.put ( "loadDABlockEntries", new java.lang.Integer(2));
	}
	/**
	 * Repository ID reported by _all_interfaces; it must equal the ID used in
	 * BlockManagementHelper.
	 */
	private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockManagement:1.0"};
	public com.renlalio.metrica.dbloader.lcm.BlockManagement _this()
	{
		return com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.narrow(_this_object());
	}

	public com.renlalio.metrica.dbloader.lcm.BlockManagement _this(org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.narrow(_this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An unknown operation name is rejected with BAD_OPERATION before any argument is read.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // getBlockEntries
			{
				try {
					TechpackID techpackId = TechpackIDHelper.read(_input);
					// The normal reply is created after the argument is read but before the call,
					// so a declared exception from the method replaces it with an exception reply.
					_out = handler.createReply();
					com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.write(_out,this.getBlockEntries(techpackId));
				} catch (final com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				} catch (final com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}
			case 1: // mergeDABlockEntries
			{
				try {
					TechpackID techpackId = TechpackIDHelper.read(_input);
					// Arguments must be read in the order the client wrote them: the techpack ID
					// first, then the block sequence.
					com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks = com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.read(_input);
					_out = handler.createReply();
					// The method returns nothing, so the normal reply carries no body.
					this.mergeDABlockEntries(techpackId,newBlocks);
				} catch (final com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				} catch (final com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}
			case 2: // loadDABlockEntries
			{
				try {
					TechpackID techpackId = TechpackIDHelper.read(_input);
					com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks = com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.read(_input);
					_out = handler.createReply();
					this.loadDABlockEntries(techpackId,newBlocks);
				} catch (final com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				} catch (final com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}
		}

		// Any exception other than the two declared ones is not caught here and leaves _invoke.
		return _out;

	}

	public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] obj_id) {
		return ids;
	}

}
