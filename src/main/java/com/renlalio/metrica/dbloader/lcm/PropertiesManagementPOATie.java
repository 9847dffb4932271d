/*
 * Forwards getProperty unchanged to a PropertiesManagementOperations delegate so the
 * implementation need not extend the skeleton; the delegate can be replaced through the setter,
 * and a POA given to the constructor overrides the default POA.
 */
package com.renlalio.metrica.dbloader.lcm;

public class PropertiesManagementPOATie extends PropertiesManagementPOA
{

  /**
   * Serves each getProperty request; exceptions it throws propagate to the skeleton, which encodes
   * the declared ones.
   */
  private PropertiesManagementOperations _delegate;

  /**
   * Null with the one-argument constructor, so _default_POA uses the inherited default.
   */
  private org.omg.PortableServer.POA _poa;
  public PropertiesManagementPOATie (final PropertiesManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public PropertiesManagementPOATie (final PropertiesManagementOperations delegate, final org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public PropertiesManagement _this()
  {
    return PropertiesManagementHelper.narrow(_this_object());
  }
  public PropertiesManagement _this(final org.omg.CORBA.ORB orb)
  {
    return PropertiesManagementHelper.narrow(_this_object(orb));
  }
  public PropertiesManagementOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate (final PropertiesManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA();
  }

  public String getProperty (final String contextName, final String propertyName, final boolean required) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
{
    return this._delegate.getProperty (contextName, propertyName, required);
} 

}
