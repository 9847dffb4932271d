package com.renlalio.metrica.dbloader.lcm;

public abstract class AlarmConfigurationManagementPOA extends org.omg.PortableServer.Servant
																 implements org.omg.CORBA.portable.InvokeHandler, AlarmConfigurationManagementOperations
{
	/**
	 * Maps incoming operation names to the case labels in _invoke. The names must match the IDL
	 * operation names exactly, and each number must match its case.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "updateAlarmConfiguration", new java.lang.Integer(0));
		m_opsHash.put ( "removeAlarmConfiguration", new java.lang.Integer(1));
		m_opsHash.put ( "addAlarmConfiguration", new java.lang.Integer(2));
		m_opsHash.put ( "getAlarmConfiguration", new java.lang.Integer(3));
	}
	/**
	 * Repository id reported by _all_interfaces; it must equal the id used by the helper.
	 */
	private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfigurationManagement:1.0"};
	public com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement _this() 
	{
		return com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.narrow(_this_object());
	} // _this
	
	public com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement _this(org.omg.CORBA.ORB orb) 
	{
		return com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.narrow(_this_object(orb));
	} // _this
	
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
													   org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// An operation name not in the table is rejected with BAD_OPERATION before any argument is
		// read.
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( method );
		
		if ( null == __method )
		{
			throw new org.omg.CORBA.BAD_OPERATION(method+" not found");
		}
		
		switch ( __method.intValue () )
		{
			/**
			 * This operation updates the Alarm Configuration of the loader 
			 * associated with id.
			 * @param id loader configuration id of the loader whose alarm 
			 * configuration is to be updated
			 * @param aAlarmConfiguration Alarm Configuration of the loader 
			 * to be updated 
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) 
			 * when can not find Loadder Configuration associated with the id 
			 * or the previous state of the Loader Configuration does not allow
			 * the update of Alarm Configuration 
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when 
			 * some underlying system can not communicate 
			 * */
			case 0:	// updateAlarmConfiguration
			{
				try
				{
					// Arguments must be read in the order the client wrote them: the id first,
					// then the configuration.
					com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read (_input);
					com.renlalio.metrica.dbloader.lcm.AlarmConfiguration aAlarmConfiguration = com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.read (_input);
					// The normal reply is created before the servant call. If the call throws, out
					// is replaced by an exception reply, so the normal reply is never returned.
					out = handler.createReply();
					this.updateAlarmConfiguration ( id, aAlarmConfiguration );
					// Every path in each case ends with break, so no case falls through into the
					// next operation.
					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _businessException)
				{
					// Business and system exceptions are marshalled through their helpers into an
					// exception reply. Any other exception escapes _invoke.
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _businessException);
					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaSystemException _systemException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _systemException);
					break;
				}
				
				
			} // updateAlarmConfiguration 

			/**
			 * This operation removes the Alarm Configuration of the loader 
			 * associated with id.
			 * @param id loader configuration id of the loader whose alarm 
			 * configuration is required 
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) 
			 * when can not find Loadder Configuration associated with the id 
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when 
			 * some underlying system can not communicate 
			 * */
			case 1:	// removeAlarmConfiguration
			{
				try
				{
					// Only the id is read for remove; reading more here would consume bytes the
					// client did not send.
					com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read (_input);
					out = handler.createReply();
					this.removeAlarmConfiguration ( id );
					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _businessException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _businessException);
					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaSystemException _systemException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _systemException);
					break;
				}
				
			} // removeAlarmConfiguration 

			/**
			 * This operation adds the Alarm Configuration about a loader 
			 * configuration.
			 * @param id loader configuration id of the loader for which the alarm
			 * configuration is to be added
			 * @param aAlarmConfiguration Alarm Configuration of the loader 
			 * to be added.
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) 
			 * when can not find Loadder Configuration associated with the id or 
			 * there already exists a Loader Configuration in the system with the
			 * same id as that of the new loader  Configuration.
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when 
			 * some underlying system can not communicate 
			 * 
			 * */
			 
			case 2:	// addAlarmConfiguration
			{
				try
				{
					// Same argument order as update: the id, then the configuration.
					com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read ( _input);
					com.renlalio.metrica.dbloader.lcm.AlarmConfiguration aAlarmConfiguration = com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.read (_input);
					out = handler.createReply();
					this.addAlarmConfiguration ( id , aAlarmConfiguration );

					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _businessException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _businessException);
					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaSystemException _systemException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _systemException);
					break;
				}
				
			} // addAlarmConfiguration 


			/**
			 * This operation retrieves the Alarm Configuration of the loader
			 * associated with id.
			 * @param id loader configuration id of the loader whose alarm 
			 * configuration is required 
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) 
			 * when can not find Loadder Configuration associated with the id 
			 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when 
			 * some underlying system can not communicate 
			 * @return the Alarm Configuration for the configuration associated 
			 * with the input id 
			 * 
			 * */
			case 3:	// getAlarmConfiguration
			{
				try
				{
					com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read (_input );
					out = handler.createReply();
					// The result is written into the reply only after getAlarmConfiguration
					// returns, so a thrown exception leaves nothing partly written in the returned
					// stream.
					com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.write ( out, this.getAlarmConfiguration (id ));

					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _businessException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _businessException);
					break;
				}
				
				catch( com.renlalio.metrica.cs.util.MetricaCorbaSystemException _systemException)
				{
					out = handler.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _systemException);
					break;
				}
				
			} // getAlarmConfiguration 
		} // switch
		
		// Every index in the table reaches a case that assigns out, so a non-null stream is
		// returned.
		return out;
	} // _invoke
	
	// Type-specific CORBA::Object operations
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{ return ids;
	}

} // class AlarmConfigurationManagementPOA
