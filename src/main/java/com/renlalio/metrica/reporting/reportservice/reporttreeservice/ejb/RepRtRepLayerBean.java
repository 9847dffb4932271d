/*
 * Entity bean class behind RepRtRepLayer, keeping the layer's state in public fields that the
 * getters and setters read and write directly. ejbCreate copies its arguments into those fields,
 * and the one-argument form fills everything but guId with null. The callbacks ejbLoad, ejbStore,
 * ejbActivate, ejbPassivate and ejbRemove are empty, so this class reads and writes no storage
 * itself; the container-supplied context is only kept in entityContext.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class RepRtRepLayerBean
 implements EntityBean
{
    public static final String SOURCE_VERSION_INFO =
         "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
         "reportservice/reporttreeservice/ejb/RepRtRepLayerBean.java " +
         "reporting_r4.79.0.4:cset.000823:2:2 09/10/04 @(#)";

    /**
     * Set by setEntityContext and cleared by unsetEntityContext; no other method here reads it.
     */
    EntityContext entityContext;

    /**
     * guId has no setter, so after creation it changes only by direct field access.
     */
    public long guId;
    public String repRtRepLayerLayerId;
    public String userId;
    public String layerName;
    public Integer displayOrder;

    public RepRtTechPackLabel reprttechpacklabel;
    public RepRtTreeLabel reprttreelabel;


      /*****************************************************************************
        EJB Create Method
        *****************************************************************************/
      public long ejbCreate(
                            long guId
                            ,String repRtRepLayerLayerId
                            ,String userId
                            ,String layerName
                            ,Integer displayOrder
                            ,RepRtTechPackLabel reprttechpacklabel
                            ,RepRtTreeLabel reprttreelabel
                           ) throws CreateException
{
    this.guId = guId;

    this.repRtRepLayerLayerId = repRtRepLayerLayerId;
    this.userId = userId;
    this.layerName = layerName;
    this.displayOrder = displayOrder;

    this.reprttechpacklabel = reprttechpacklabel;
    this.reprttreelabel = reprttreelabel;

    return 0; //This is non-standard!
}

    /**
     * Creates a layer with only its guId; the other six fields become null, so getDisplayOrder and
     * both label getters return null until they are set.
     */
    public long ejbCreate(long guId)
                   throws CreateException
{
    return ejbCreate(
                     guId,
                     null, //repRtRepLayerLayerId,
                     null, //userId,
                     null, //layerName,
                     null, //displayOrder
                     null,
                     null
                    );
}

    /**
     * Each ejbCreate needs an ejbPostCreate with the same parameters under the EJB contract, even
     * when it has nothing to do.
     */
    public void ejbPostCreate(
                               long guId
                               ,String repRtRepLayerLayerId
                               ,String userId
                               ,String layerName
                               ,Integer displayOrder
                               ,RepRtTechPackLabel reprttechpacklabel
                               ,RepRtTreeLabel reprttreelabel
                             ) throws CreateException
{
    // no operations required
}

public void ejbPostCreate(long guId)
     throws CreateException
{
    // Passes nulls to mirror the one-argument ejbCreate, keeping the two create paths parallel.
    ejbPostCreate(
                  guId,
                  null, //repRtRepLayerLayerId,
                  null, //userId,
                  null, //layerName,
                  null, //displayOrder
                  null,
                  null
                 );
}

  public void ejbRemove() throws RemoveException
    { }
  public void ejbActivate()  {}
  public void ejbPassivate() {}
  public void ejbLoad()      {}
  public void ejbStore()     {}

  /************************************************************
    Implement EntityBean Interface
    ***********************************************************/
   public void setEntityContext(EntityContext ctx) {
     // Called by the container before the instance is used; the context is held until
     // unsetEntityContext.
     entityContext = ctx;
   }
   public void unsetEntityContext() {
     entityContext = null;
   }

   public long getGuId() { return guId; }

   public String getRepRtRepLayerLayerId() { return repRtRepLayerLayerId; }
   public void setRepRtRepLayerLayerId(String value) { repRtRepLayerLayerId = value; }

   public String getUserId() { return userId; }
   public void setUserId(String value) { userId = value; }

   public String getLayerName() { return layerName; }
   public void setLayerName(String value) { layerName = value; }

   public Integer getDisplayOrder() { return displayOrder; }
   public void setDisplayOrder(Integer value) { displayOrder = value; }

   public RepRtTechPackLabel getReprttechpacklabel() { return reprttechpacklabel; }
   public void setReprttechpacklabel(RepRtTechPackLabel value) { reprttechpacklabel = value; }

   public RepRtTreeLabel getReprttreelabel() { return reprttreelabel; }
   public void setReprttreelabel(RepRtTreeLabel value) { reprttreelabel = value; }

    public void setFullyQualifiedName(
                                      RepRtTreeLabel treeLabel,
                                      RepRtTechPackLabel techPackLabel,
                                      String reportingLayer
                                     )
{
	// The three setters run in the order tree label, techpack label, layer name, so the whole
	// fully qualified name is replaced in one call.
	setReprttreelabel(treeLabel);
	setReprttechpacklabel(techPackLabel);
	setLayerName(reportingLayer);
}
}
