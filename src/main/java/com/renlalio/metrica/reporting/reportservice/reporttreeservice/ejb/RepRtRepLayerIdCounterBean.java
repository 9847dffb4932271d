package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * CMP entity bean of the reporting-layer id counter: each counter created with id 0 is numbered by
 * the database (an Informix SERIAL), and that number is a new layer's id (ReportingLayerEditor).
 */
public class RepRtRepLayerIdCounterBean implements javax.ejb.EntityBean {

    javax.ejb.EntityContext entityContext;

    public long gu_id;

    public long ejbCreate(long gu_id) throws javax.ejb.CreateException {
        this.gu_id = gu_id;
        return 0;
    }

    public void ejbPostCreate(long gu_id) throws javax.ejb.CreateException {
    }

    public void ejbRemove() throws javax.ejb.RemoveException {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void setEntityContext(javax.ejb.EntityContext entityContext) {
        this.entityContext = entityContext;
    }

    public void unsetEntityContext() {
        this.entityContext = null;
    }

    public long getGu_id() {
        return this.gu_id;
    }
}
