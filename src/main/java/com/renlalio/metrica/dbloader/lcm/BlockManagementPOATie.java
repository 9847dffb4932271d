/*
 * Lets an object that only implements BlockManagementOperations serve requests. The tie inherits
 * request dispatch from BlockManagementPOA and forwards each operation unchanged to its delegate,
 * including any exception it throws. The delegate can be replaced later through _delegate(ops). A
 * POA passed at construction takes the place of the default POA.
 */
package com.renlalio.metrica.dbloader.lcm;

public class BlockManagementPOATie extends BlockManagementPOA
{
	public BlockManagementPOATie(final BlockManagementOperations delegate)
	{
		this._delegate = delegate;
	}
	public BlockManagementPOATie(final BlockManagementOperations delegate, final org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate ;
		this._poa = poa ;
	}
	public com.renlalio.metrica.dbloader.lcm.BlockManagement _this()
	{
		return com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.narrow(_this_object());
	}


	public com.renlalio.metrica.dbloader.lcm.BlockManagement _this(final org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.dbloader.lcm.BlockManagementHelper.narrow(_this_object(orb));
	}

	/**
	 * Every forwarded operation uses this without a null check, so it must be set before requests
	 * arrive.
	 */
	private BlockManagementOperations _delegate;

	private org.omg.PortableServer.POA _poa;
	public BlockManagementOperations _delegate()
	{
		return this._delegate;
	}
	public void _delegate(final BlockManagementOperations delegate)
	{
		this._delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// Falls back to the Servant's default POA when none was given at construction.
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA() ;
		}
	}

	public com.renlalio.metrica.dbloader.lcm.BlockInfo[] getBlockEntries (TechpackID techpackId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		return _delegate.getBlockEntries(techpackId);
	}

	public void mergeDABlockEntries (TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.mergeDABlockEntries(techpackId,newBlocks);
	}

	public void loadDABlockEntries (TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
	{
		_delegate.loadDABlockEntries(techpackId,newBlocks);
	}

}
