package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import java.rmi.RemoteException;
import java.util.Collection;

/** This interface should be implemented by all search and filter functionality
  */

public abstract interface Filter
{
	/** Add a filter definition.
	  *
	  * @param filterDefinition The filter definition that should be added
	  */
	public void addFilterDefinition (FilterDefinition filterDefinition) throws RemoteException;

	/** Add a list of filter definitions.
	  *
	  * @param filterDefinitions The filter definitions that should be added
	  * @param isOverwriting Control whether the existing list of filter definition should be removed
	  */
	public void addFilterDefinitions (FilterDefinition[] filterDefinitions, boolean isOverwriting) throws RemoteException;

	/** Remove an individual filter definition from the list of definitions.
	  *
	  * @param filterDefinition The filter definition that should be removed
	  */
	public void removeFilterDefinition (FilterDefinition filterDefinition) throws RemoteException;

	/** Remove all filter definitions from the list of definitions.
	  */
	public void removeAllFilterDefinitions () throws RemoteException;


	/** Set the behaviour for returning elements when multiple filters are applied.
	  *
	  * @param behaviour The constant from this interface that specifies the type of behaviour that should be exhibited.
	  */
	public void setMultipleFilterBehaviour (int behaviour) throws RemoteException;


	/** Applies all of the filter definitions stored in this instance of the class to the passed Collection of objects.
	  *
	  * @param itemCollection The Collection of items that should be filtered
	  * @return The subset of items that are contained in the itemCollection Collection that fulfill the given filter definitions
	  * @throws RemoteException If a communications problem occurs
	  */
	public Collection apply (Collection itemCollection) throws RemoteException;


	/** Applies all of the filter definitions stored in this instance of the class to the passed Object.
	  *
	  * @param item The item that should be filtered
	  * @return The object if it fulfills the given filter definitions, null otherwise
	  * @throws RemoteException If a communications problem occurs
	  */
	public Object apply (Object item) throws RemoteException;


	/** Check whether a filter definition has been applied to this filter object.
	  */
	public boolean isFilterActive () throws RemoteException;


	/**
	 * Values for setMultipleFilterBehaviour. Interface fields are implicitly public static final,
	 * and callers pass these as plain ints, so the numbers themselves are part of the contract and
	 * must stay distinct.
	 */
	static public final int ANY_CRITERION = 0; 

	/**
	 * Must differ from ANY_CRITERION; implementations tell the two behaviours apart only by this
	 * int value.
	 */
	static public final int ALL_CRITERIA = 1; 

}
