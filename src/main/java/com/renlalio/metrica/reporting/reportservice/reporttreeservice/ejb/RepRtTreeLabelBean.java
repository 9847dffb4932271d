/*
 * Entity bean that holds a tree label's state in public fields: guId, tree type id, display label
 * and a collection. The create methods copy their arguments into these fields. The context methods
 * store and clear the container's EntityContext. The load, store, activate, passivate and remove
 * callbacks are empty, so none of these methods moves the state to or from any store.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Collection;

public class RepRtTreeLabelBean implements javax.ejb.EntityBean
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeLabelBean.java reporting_r4.79.0.4:aset.002252:1:1 03/15/04 @(#)";
  /**
   * Set by the container through setEntityContext and cleared to null by unsetEntityContext.
   */
  javax.ejb.EntityContext entityContext;

  public long guId;
  public long repRtTreeLabelTreeTypeId;
  public String displayLabel;
  public Collection reprtreplayers;

  public long ejbCreate(long guId,
                        long repRtTreeLabelTreeTypeId,
                        String displayLabel,
                        Collection reprtreplayers )
    throws javax.ejb.CreateException
  {
    this.guId = guId;

    this.repRtTreeLabelTreeTypeId = repRtTreeLabelTreeTypeId;

    this.displayLabel = displayLabel;

    this.reprtreplayers = reprtreplayers;

    return 0;
  }

  public long ejbCreate(long guId)
    throws javax.ejb.CreateException
  {
    // Fills the remaining fields with defaults: tree type id 0, and null for both the display
    // label and the collection.
    return ejbCreate(guId, 0, null, null);
  }

  public void ejbPostCreate(long guId,
                            long repRtTreeLabelTreeTypeId,
                            String displayLabel,
                            Collection reprtreplayers )
    throws javax.ejb.CreateException
  {
  }

  public void ejbPostCreate(long guId)
    throws javax.ejb.CreateException
  {
  // Mirrors the short ejbCreate with the same defaults; the four-argument version it calls has an
  // empty body.
  ejbPostCreate(guId, 0, null, null);
  }

  public void ejbRemove()
    throws javax.ejb.RemoveException
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  public void ejbLoad()
  {
  }

  public void ejbStore()
  {
  }

  public void setEntityContext(javax.ejb.EntityContext entityContext)
  {
    this.entityContext = entityContext;
  }

  public void unsetEntityContext() {
    this.entityContext = null;
  }

  public long getGuId() {
    
    return this.guId;
  }

  public long getRepRtTreeLabelTreeTypeId() {
    
    return this.repRtTreeLabelTreeTypeId;
  }

  public void setRepRtTreeLabelTreeTypeId(long newRepRtTreeLabelTreeTypeId) {
    
    this.repRtTreeLabelTreeTypeId = newRepRtTreeLabelTreeTypeId;
  }

  public String getDisplayLabel() {
    
    return this.displayLabel;
  }

  public void setDisplayLabel(String newDisplayLabel) {
    
    this.displayLabel = newDisplayLabel;
  }

  /**
   * Returns the stored reference itself, so changes the caller makes to the collection change the
   * bean's state.
   */
  public Collection getReprtreplayers() {
    
    return this.reprtreplayers;
  }

  public void setReprtreplayers(Collection reprtreplayers) {
    
    this.reprtreplayers = reprtreplayers;
  }

}
