/*
 * Entity bean state for a tree node list: an int id, a type string, and two relation collections.
 * Each of the three create paths sets the fields and starts both collections as fresh empty
 * Vectors. The matching ejbPostCreate overloads do nothing, and neither do the lifecycle
 * callbacks. The state therefore lives in the public fields, which the getters and setters read
 * and replace directly.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class RepRtTreeNodeListBean implements EntityBean
{
	/**
	 * Holds the context from setEntityContext until unsetEntityContext sets it back to null.
	 */
	private EntityContext entityContext;

	// CMP Fields
	public int repRtTreeNodeListId;
	public String treeNodeListType;


	// CMR Fields
	public java.util.Collection repRtTreeNodeListEntrys;

	public java.util.Collection repRtUserFavouriteLinks;



	/**
	 * Copies both arguments into the fields as given, so a null type is stored as null. Each
	 * relation gets its own new empty Vector, so neither getter returns null right after creation.
	 */
	public int ejbCreate(int repRtTreeNodeListId, String treeNodeListType) throws CreateException
	{
		this.repRtTreeNodeListId = repRtTreeNodeListId;
		this.treeNodeListType = treeNodeListType;
		this.repRtTreeNodeListEntrys = new Vector();
		this.repRtUserFavouriteLinks = new Vector();

		return 0;
	}


	/**
	 * Delegates with a null type, so a list made through this path starts with treeNodeListType
	 * null and both collections empty.
	 */
	public int ejbCreate(int repRtTreeNodeListId) throws CreateException
	{
		return this.ejbCreate(repRtTreeNodeListId, null);
	}


	/**
	 * Takes the type from reportTreeNodeListType.getId() and fixes the id at 0 instead of taking
	 * one from the caller. The argument must be non-null, because getId is called on it.
	 */
	public int ejbCreate(ReportTreeNodeListType reportTreeNodeListType) throws CreateException
	{
		this.repRtTreeNodeListId = 0;
		this.treeNodeListType = reportTreeNodeListType.getId();
		this.repRtTreeNodeListEntrys = new Vector();
		this.repRtUserFavouriteLinks = new Vector();

		return 0;
	}


	public void ejbPostCreate(int repRtTreeNodeListId, String treeNodeListType) throws CreateException
	{
	}


	/**
	 * Forwards to the two-argument ejbPostCreate with a null type, mirroring the one-argument
	 * ejbCreate.
	 */
	public void ejbPostCreate(int repRtTreeNodeListId) throws CreateException
	{
		this.ejbPostCreate(repRtTreeNodeListId, null);
	}


	public void ejbPostCreate(ReportTreeNodeListType reportTreeNodeListType) throws CreateException
	{
	}

	public void ejbLoad()
	{
	}

	public void ejbStore()
	{
	}

	public void ejbRemove() throws RemoveException
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void setEntityContext(EntityContext aEntityContext)
	{
		entityContext = aEntityContext;
	}

	public void unsetEntityContext()
	{
		entityContext = null;
	}

	public int getRepRtTreeNodeListId()
	{
		return this.repRtTreeNodeListId;
	}

	public String getTreeNodeListType()
	{
		return this.treeNodeListType;
	}

	public void setTreeNodeListType(String treeNodeListType)
	{
		this.treeNodeListType = treeNodeListType;
	}

	public java.util.Collection getRepRtTreeNodeListEntrys()
	{
		return this.repRtTreeNodeListEntrys;
	}

	public void setRepRtTreeNodeListEntrys(java.util.Collection repRtTreeNodeListEntrys)
	{
		this.repRtTreeNodeListEntrys = repRtTreeNodeListEntrys;
	}

	public java.util.Collection getRepRtUserFavouriteLinks()
	{
		return this.repRtUserFavouriteLinks;
	}

	public void setRepRtUserFavouriteLinks(java.util.Collection repRtUserFavouriteLinks)
	{
		this.repRtUserFavouriteLinks = repRtUserFavouriteLinks;
	}

}
