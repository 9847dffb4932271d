package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;

import java.io.Serializable;
import java.util.TreeSet;

/**
 * This class is used to store a set of results of a search operation and the path that leads to them
 */

public class SearchResult implements Serializable
{
	/** Constructor
	  *
	  * @param resultLayers The TreeSet for each layer of the search result tree
	  * @param pathToResult The path of {@link GenericNodeInfo} objects that leads to the search result
	  */
	public SearchResult (TreeSet[] resultLayers, GenericNodeInfo[] pathToResult)
	{
		// Both arrays are kept by reference and returned as is, so later changes by either side
		// are visible to the other.
		this.resultLayers = resultLayers;
		this.pathToResult = pathToResult;
	}

	public GenericNodeInfo[] getPathToResult()
	{
		return pathToResult;
	}

	public TreeSet[] getResultLayers()
	{
		return resultLayers;
	}

	private GenericNodeInfo[] pathToResult;

	private TreeSet[] resultLayers;

}
