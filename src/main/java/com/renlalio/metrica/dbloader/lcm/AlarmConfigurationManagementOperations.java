package com.renlalio.metrica.dbloader.lcm;

/**
 * Operations shared by the servant base class, the tie and the remote reference. Each is keyed by
 * a LoaderConfigurationID, and failures are reported only through the two declared exception
 * types, which the skeleton sends back as exception replies. A signature change alters the request
 * and reply layout for both client and server.
 */
public interface AlarmConfigurationManagementOperations
{
	/** 
	 * This operation retrieves the Alarm Configuration of the loader
	 * associated with id.
	 * @param id loader configuration id of the loader whose alarm 
	 * configuration is required 
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException when can not
	 * find Loadder Configuration associated with the id 
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException when some 
	 * underlying system can not communicate 
	 * @return the Alarm Configuration for the configuration associated with the 
	 * input id 
	 * 
	 * */
	AlarmConfiguration getAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
	
	/** 
	 * This operation adds the Alarm Configuration about a loader configuration.
	 * @param id loader configuration id of the loader for which the alarm 
	 * configuration is to be added
	 * @param aAlarmConfiguration Alarm Configuration of the loader to be added.
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) when can
	 * not find Loadder Configuration associated with the id or there already exists
	 * a Loader Configuration in the system with the same id as that of the new loader
	 * Configuration.
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when some
	 * underlying system can not communicate 
	 * 
	 * */
	void 	addAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration aAlarmConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
	
	/** 
	 * This operation removes the Alarm Configuration of the loader associated 
	 * with id.
	 * @param id loader configuration id of the loader whose alarm configuration 
	 * is required 
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) when 
	 * can not find Loadder Configuration associated with the id 
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when some
	 * underlying system can not communicate 
	 * */
	void 	removeAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
	
	/** 
	 * This operation updates the Alarm Configuration of the loader associated
	 * with id.
	 * @param id loader configuration id of the loader whose alarm configuration 
	 * is to be updated
	 * @param aAlarmConfiguration Alarm Configuration of the loader to be updated 
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaBusinessException(1) when 
	 * can not find Loadder Configuration associated with the id or the previous 
	 * state of the Loader Configuration does not allow the update of Alarm 
	 * Configuration 
	 * @exception com.renlalio.metrica.cs.util.MetricaCorbaSystemException(2) when some
	 * underlying system can not communicate 
	 * */
	void 	updateAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration aAlarmConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
	
} // interface AlarmConfigurationManagementOperations
