/*
 * Entity bean behind the remote interface, holding each property in a public field that the plain
 * getters and setters read and write directly. The seven-argument ejbCreate copies all values into
 * the fields. The one-argument form passes zero and nulls for the rest, so a record made by key
 * alone starts at version 0 with no XML, flags or layer. Container callbacks other than the
 * context pair do nothing here.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RepRtXmlBean implements javax.ejb.EntityBean {

    static public final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtXmlBean.java reporting_r4.79.0.4:aset.002276:1:1 03/15/04 @(#)";

    /**
     * The container sets this through setEntityContext and clears it through unsetEntityContext,
     * and no other method here reads it.
     */
    javax.ejb.EntityContext entityContext;

    public long guId;
    public int versionNumber;
    public java.sql.Timestamp timestampDate;
    public char[] layerXml;
    public java.lang.Boolean edited;
    public java.lang.Boolean deleted;
    public RepRtRepLayer reprtreplayer;


    /**
     * Assigns every field from its arguments with no checks, so a null timestamp, XML array, flag
     * or layer is stored as given.
     */
    public long ejbCreate(long guId, int versionNumber, java.sql.Timestamp timestampDate, char[] layerXml, java.lang.Boolean edited, java.lang.Boolean deleted, RepRtRepLayer reprtreplayer) throws javax.ejb.CreateException {
        this.guId = guId;
        this.versionNumber = versionNumber;
        this.timestampDate = timestampDate;
        this.layerXml = layerXml;
        this.edited = edited;
        this.deleted = deleted;
        this.reprtreplayer = reprtreplayer;

        return 0;
    }
    /**
     * Delegates with version 0 and null for every other property, so only the key ends up set.
     */
    public long ejbCreate(long guId) throws javax.ejb.CreateException {
        return ejbCreate(guId, 0, null, null, null, null, null);
    }


    public void ejbPostCreate(long guId, int versionNumber, java.sql.Timestamp timestampDate, char[] layerXml, java.lang.Boolean edited, java.lang.Boolean deleted, RepRtRepLayer reprtreplayer) throws javax.ejb.CreateException {
    }
    /**
     * Mirrors the one-argument ejbCreate, forwarding the same defaults to the empty seven-argument
     * post-create.
     */
    public void ejbPostCreate(long guId) throws javax.ejb.CreateException {
        ejbPostCreate(guId, 0, null, null, null, null, null);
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





   public long getGuId() {
      return this.guId;
   }


   public int getVersionNumber() {
      return this.versionNumber;
   }
   public void setVersionNumber(int versionNumber) {
      this.versionNumber = versionNumber;
   }


   public java.sql.Timestamp getTimestampDate() {
      return this.timestampDate;
   }
   public void setTimestampDate(java.sql.Timestamp timestampDate) {
      this.timestampDate = timestampDate;
   }


   /**
    * Inside the bean this hands back the field's own array, not a copy, so a local caller that
    * edits it changes the bean's state.
    */
   public char[] getLayerXml() {
      return this.layerXml;
   }
   public void setLayerXml(char[] layerXml) {
      this.layerXml = layerXml;
   }


   public java.lang.Boolean getEdited() {
      return this.edited;
   }
   public void setEdited(java.lang.Boolean edited) {
      this.edited = edited;
   }


   public java.lang.Boolean getDeleted() {
      return this.deleted;
   }
   public void setDeleted(java.lang.Boolean deleted) {
      this.deleted = deleted;
   }


   public RepRtRepLayer getReprtreplayer() {
      return this.reprtreplayer;
   }
   public void setReprtreplayer(RepRtRepLayer reprtreplayer) {
      this.reprtreplayer = reprtreplayer;
   }


}
