package com.renlalio.metrica.security.service;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * CMP entity bean of one capability of the security service (home CapabilityHome), kept in the
 * table of ejb-cmp.properties beside it. A basic capability is flagged 't' and outlives the report
 * tree's destroyTree, which deletes the others.
 */
public class CapabilityBean implements EntityBean {
    EntityContext entityContext;

    public String capabilityId;

    public String securityArea;

    public String description;

    public String basicCapability;

    public String ejbCreate(String capabilityId, String securityArea, String description, boolean basic)
        throws CreateException {
        this.capabilityId = capabilityId;
        this.securityArea = securityArea;
        this.description = description;
        this.basicCapability = basic ? "t" : "f";
        return null;
    }

    public void ejbPostCreate(String capabilityId, String securityArea, String description, boolean basic) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void setEntityContext(EntityContext entityContext) {
        this.entityContext = entityContext;
    }

    public void unsetEntityContext() {
        entityContext = null;
    }
}
