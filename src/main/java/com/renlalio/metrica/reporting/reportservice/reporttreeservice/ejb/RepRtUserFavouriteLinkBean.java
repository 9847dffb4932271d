/*
 * Entity bean holding one link between a user favourite and a tree node list in three public
 * fields. The container calls an ejbCreate overload, then the ejbPostCreate overload with the same
 * parameters. After that, the accessors read or replace the stored references. None of the
 * lifecycle callbacks touch the fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class RepRtUserFavouriteLinkBean
    implements EntityBean
{
    private EntityContext entityContext;

    public RepRtUserFavouriteLinkBean() {
    }

    /**
     * Sets the link id and both references from the arguments.
     */
    public int ejbCreate(int repRtUserFavouriteLinkId, RepRtUserFavourite repRtUserFavourite, RepRtTreeNodeList repRtTreeNodeList)
        throws javax.ejb.CreateException 
    {
        this.repRtUserFavouriteLinkId = repRtUserFavouriteLinkId;
        this.repRtUserFavourite = repRtUserFavourite;
        this.repRtTreeNodeList = repRtTreeNodeList;
        return 0;
    }

    public int ejbCreate(int repRtUserFavouriteLinkId)
        throws javax.ejb.CreateException 
    {
		// Delegates with both references null, so the link starts unconnected.
		return ejbCreate(repRtUserFavouriteLinkId,null,null);
    }

    public int ejbCreate(RepRtUserFavourite repRtUserFavourite, RepRtTreeNodeList repRtTreeNodeList)
        throws javax.ejb.CreateException 
    {
        // Without an id argument, the link id field is set to 0.
        this.repRtUserFavouriteLinkId = 0;
        this.repRtUserFavourite = repRtUserFavourite;
        this.repRtTreeNodeList = repRtTreeNodeList;
        return 0;
    }

    public void ejbPostCreate(int repRtUserFavouriteLinkId, RepRtUserFavourite repRtUserFavourite, RepRtTreeNodeList repRtTreeNodeList)
        throws javax.ejb.CreateException 
    {
    }

    /**
     * Post-create hooks do nothing; the single-id form still forwards to the three-argument one,
     * passing null references.
     */
    public void ejbPostCreate(int repRtUserFavouriteLinkId)
        throws javax.ejb.CreateException 
    {
		ejbPostCreate(repRtUserFavouriteLinkId,null,null);
    }

    public void ejbPostCreate(RepRtUserFavourite repRtUserFavourite, RepRtTreeNodeList repRtTreeNodeList)
        throws javax.ejb.CreateException 
    {

    }

    /**
     * Read and written directly by the getters and setters below; no accessor checks for null.
     */
    public int repRtUserFavouriteLinkId;

    public RepRtUserFavourite repRtUserFavourite;

    public RepRtTreeNodeList repRtTreeNodeList;

    public void ejbLoad() {}

    public void ejbStore() {}

    public void ejbRemove()
        throws javax.ejb.RemoveException {}

    public void ejbActivate() {}

    public void ejbPassivate() {}

    public void setEntityContext(EntityContext context) { entityContext = context; }

    public void unsetEntityContext() { entityContext = null; }

    public int getRepRtUserFavouriteLinkId() {
        return repRtUserFavouriteLinkId;
    }

    public RepRtUserFavourite getRepRtUserFavourite() {
        return repRtUserFavourite;
    }

    public void setRepRtUserFavourite(RepRtUserFavourite repRtUserFavourite) {
        this.repRtUserFavourite = repRtUserFavourite;
    }

    public RepRtTreeNodeList getRepRtTreeNodeList() {
        return repRtTreeNodeList;
    }

    public void setRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList) {
        this.repRtTreeNodeList = repRtTreeNodeList;
    }

}
