/*
 * Serves the alarm configuration operations by forwarding them to a separate object that
 * implements AlarmConfigurationManagementOperations, so that object need not extend the servant
 * base class. The inherited _invoke decodes each request and calls the four operation methods
 * here. Each of them passes its arguments, result and exceptions straight through to the delegate.
 */
package com.renlalio.metrica.dbloader.lcm;

public class AlarmConfigurationManagementPOATie extends AlarmConfigurationManagementPOA
{
	/**
	 * Target of every forwarded call; the setter can replace it, and any operation fails with
	 * NullPointerException while it is null.
	 */
	private AlarmConfigurationManagementOperations _delegate;
	/**
	 * Optional; when it is null, the servant falls back to the base class's default POA.
	 */
	private org.omg.PortableServer.POA _poa;

	public AlarmConfigurationManagementPOATie (AlarmConfigurationManagementOperations delegate)
	{
		_delegate = delegate;
	}

	public AlarmConfigurationManagementPOATie ( AlarmConfigurationManagementOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement _this()
	{
		return com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.narrow(_this_object());
	} // _this

	public com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement _this( org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementHelper.narrow(_this_object(orb));
	} // _this

	public AlarmConfigurationManagementOperations _delegate()
	{
		return _delegate;
	} // _delegate

	/**
	 * The new delegate is used by calls made after this one returns.
	 */
	public void _delegate(AlarmConfigurationManagementOperations delegate)
	{
		_delegate = delegate;
	} // _delegate

	public org.omg.PortableServer.POA _default_POA()
	{
		if ( _poa != null )
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	} // _default_POA

	public void updateAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration aAlarmConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.updateAlarmConfiguration (id, aAlarmConfiguration);
	} // updateAlarmConfiguration

	public void removeAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.removeAlarmConfiguration (id);
	} // removeAlarmConfiguration

	public void addAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration aAlarmConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.addAlarmConfiguration (id, aAlarmConfiguration);
	} // addAlarmConfiguration

	/**
	 * The inherited _invoke writes the returned struct back to the caller through
	 * AlarmConfigurationHelper.write.
	 */
	public com.renlalio.metrica.dbloader.lcm.AlarmConfiguration getAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		return _delegate.getAlarmConfiguration (id);
	} // getAlarmConfiguration

} // class AlarmConfigurationManagementPOATie
