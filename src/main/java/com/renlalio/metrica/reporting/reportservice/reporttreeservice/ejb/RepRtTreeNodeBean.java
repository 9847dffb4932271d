/*
 * Entity bean holding one report tree node: an int key, a name, a type, a tier and a collection of
 * list entries, all kept in public fields and reached through plain accessors. The create methods
 * set the fields and start the entry collection as an empty Vector, while their matching
 * post-create methods do nothing. The other lifecycle callbacks are empty, and the entity context
 * is only stored and cleared.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RepRtTreeNodeBean implements javax.ejb.EntityBean
{
	private javax.ejb.EntityContext entityContext;

	public int ejbCreate(
		int repRtTreeNodeId,
		String repRtTreeNodeName,
		String repRtTreeNodeType,
		int repRtTreeTier
		)
		throws javax.ejb.CreateException
	{
		this.repRtTreeNodeId = repRtTreeNodeId;
		this.repRtTreeNodeName = repRtTreeNodeName;
		this.repRtTreeNodeType = repRtTreeNodeType;
		this.repRtTreeTier = repRtTreeTier;


		this.repRtTreeNodeListEntrys = new java.util.Vector();

		// Returns 0 whatever key was given; ejbCreate(7, ...) sets repRtTreeNodeId to 7 but still
		// returns 0.
		return 0;
	}

	public int ejbCreate(
		int repRtTreeNodeId
		)
		throws javax.ejb.CreateException
	{
		// Delegates with a null name and type and a tier of 0, so this node also starts with an
		// empty entry Vector.
		return ejbCreate(repRtTreeNodeId, null, null, 0);
	}

	public int ejbCreate(
		String repRtTreeNodeName,
		String repRtTreeNodeType,
		int repRtTreeTier
		)
		throws javax.ejb.CreateException
	{
		// This variant takes no id and sets the key field to 0.
		this.repRtTreeNodeId = 0;
		this.repRtTreeNodeName = repRtTreeNodeName;
		this.repRtTreeNodeType = repRtTreeNodeType;
		this.repRtTreeTier = repRtTreeTier;


		this.repRtTreeNodeListEntrys = new java.util.Vector();

		return 0;
	}

	public void ejbPostCreate(
		int repRtTreeNodeId,
		String repRtTreeNodeName,
		String repRtTreeNodeType,
		int repRtTreeTier
		)
		throws javax.ejb.CreateException
	{
	}

	public void ejbPostCreate(
		int repRtTreeNodeId
		)
		throws javax.ejb.CreateException
	{
		// Mirrors the one-argument ejbCreate so that each create signature has a post-create
		// counterpart.
		ejbPostCreate(repRtTreeNodeId, null, null, 0);
	}

	public void ejbPostCreate(
		String repRtTreeNodeName,
		String repRtTreeNodeType,
		int repRtTreeTier
		)
		throws javax.ejb.CreateException
	{
	}
	public void ejbLoad()
	{
	}

    public void ejbStore()
	{
	}

	public void ejbRemove() throws javax.ejb.RemoveException
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void setEntityContext( javax.ejb.EntityContext entityContext )
	{
		this.entityContext = entityContext;
	}

	public void unsetEntityContext()
	{
		this.entityContext = null;
	}

	/**
	 * Primary key column
	 */
	public int repRtTreeNodeId;

	/**
	 *  Other 'simple' columns.
	 */
	public String repRtTreeNodeName;
	public String repRtTreeNodeType;
	public int repRtTreeTier;
	/**
	 * Accessors
	 */
	public int getRepRtTreeNodeId()
	{
		return this.repRtTreeNodeId;
	}

	public String getRepRtTreeNodeName()
	{
		return this.repRtTreeNodeName;
	}
	public void setRepRtTreeNodeName( String repRtTreeNodeName )
	{
		this.repRtTreeNodeName = repRtTreeNodeName;
	}

	public String getRepRtTreeNodeType()
	{
		return this.repRtTreeNodeType;
	}
	public void setRepRtTreeNodeType( String repRtTreeNodeType )
	{
		this.repRtTreeNodeType = repRtTreeNodeType;
	}

	public int getRepRtTreeTier()
	{
		return this.repRtTreeTier;
	}
	public void setRepRtTreeTier( int repRtTreeTier )
	{
		this.repRtTreeTier = repRtTreeTier;
	}

	/**
	 * Relationships
	 */
	public java.util.Collection repRtTreeNodeListEntrys;
	/**
	 * Returns the field itself, not a copy.
	 */
	public java.util.Collection getRepRtTreeNodeListEntrys()
	{
		return this.repRtTreeNodeListEntrys;
	}
	public void setRepRtTreeNodeListEntrys( java.util.Collection repRtTreeNodeListEntrys )
	{
		// Replaces the reference; a null is accepted and is then what the getter returns.
		this.repRtTreeNodeListEntrys = repRtTreeNodeListEntrys;
	}
}
