/*
 * Entity bean state for one entry that links a RepRtTreeNode to a RepRtTreeNodeList under an int
 * id. The three create paths differ only in which fields come from the caller: all three, the id
 * alone with both links null, or both links with the id set to 0. The post-create and lifecycle
 * callbacks do nothing, and the accessors read and write the public fields directly.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class RepRtTreeNodeListEntryBean implements EntityBean
{
	private EntityContext entityContext;

	// CMP Fields
	public int repRtTreeNodeListEntryId;

	// CMR Fields
	public RepRtTreeNode repRtTreeNode;
	public RepRtTreeNodeList repRtTreeNodeList;


	/**
	 * Stores all three arguments unchanged, and null links are accepted and kept.
	 */
	public int ejbCreate(int repRtTreeNodeListEntryId, RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList)
		throws CreateException
	{
		this.repRtTreeNodeListEntryId = repRtTreeNodeListEntryId;
		this.repRtTreeNode = repRtTreeNode;
		this.repRtTreeNodeList = repRtTreeNodeList;

		return 0;
	}


	public int ejbCreate(int repRtTreeNodeListEntryId) throws CreateException
	{
		// Delegates with both links null, so an entry made this way links to no node and no list
		// until the setters are called.
		return this.ejbCreate(repRtTreeNodeListEntryId, null, null);
	}


	/**
	 * Fixes the id at 0 and keeps the given links, so create(node, list) yields id 0 with that
	 * node and that list.
	 */
	public int ejbCreate(RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList) throws CreateException
	{
		this.repRtTreeNodeListEntryId = 0;
		this.repRtTreeNode = repRtTreeNode;
		this.repRtTreeNodeList = repRtTreeNodeList;

		return 0;
	}


	public void ejbPostCreate(int repRtTreeNodeListEntryId, RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList)
		throws CreateException
	{
	}


	public void ejbPostCreate(int repRtTreeNodeListEntryId) throws CreateException
	{
		// Forwards to the three-argument ejbPostCreate with null links, matching the one-argument
		// ejbCreate.
		this.ejbPostCreate(repRtTreeNodeListEntryId, null, null);
	}


	public void ejbPostCreate(RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList) throws CreateException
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

	public int getRepRtTreeNodeListEntryId()
	{
		return this.repRtTreeNodeListEntryId;
	}

	public RepRtTreeNode getRepRtTreeNode()
	{
		return this.repRtTreeNode;
	}

	public void setRepRtTreeNode(RepRtTreeNode repRtTreeNode)
	{
		this.repRtTreeNode = repRtTreeNode;
	}

	public RepRtTreeNodeList getRepRtTreeNodeList()
	{
		return this.repRtTreeNodeList;
	}

	public void setRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList)
	{
		this.repRtTreeNodeList = repRtTreeNodeList;
	}

}
