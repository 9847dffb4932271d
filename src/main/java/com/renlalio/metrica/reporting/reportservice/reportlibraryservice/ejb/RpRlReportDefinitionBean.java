package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity Bean implementation class for Entity Bean: RpRlReportDefinition
 */
public class RpRlReportDefinitionBean implements EntityBean {
  /** Source Code Version Information */
  public final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDefinitionBean.java reporting_r4.79.0.4:aset.002009:1:1 03/15/04 @(#)";
  /**
   * Set by setEntityContext and cleared by unsetEntityContext, so it is null outside that span.
   */
  EntityContext entityContext;

  /**
   * Entity fields
   */
  public Long          id;
  public Integer       versionId;
  public Timestamp     versionTimestamp;
  public boolean       isDefinitionDeleted;
  /**
   * Both XML texts are held as char arrays. Conversion to and from String happens in ejbCreate,
   * the getters and the setters.
   */
  public char[]        parameterXml;
  public char[]        representationXml;
  public RpRlReportDescription rpRlReportDescription;

  /**
   * implementation of <code>ejbCreate</code> method.
   * Creates a new report definition in the RL.
   *
   * @param id
   * @param versionId
   * @param versionTimestamp
   * @param isDefinitionDeleted
   * @param parameterXml
   * @param representationXml
   * @param rpRlReportDescription
   *
   * @throws CreateException
   */
  public Long ejbCreate(
    Long id,
    Integer versionId,
    Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    String parameterXml,
    String representationXml,
    RpRlReportDescription rpRlReportDescription
  ) throws CreateException {

    // Copies every argument into the entity fields. The XML strings become new char arrays, and a
    // null string stays null.
    this.id                     = id;
    this.versionId              = versionId;
    this.versionTimestamp       = versionTimestamp;
    this.isDefinitionDeleted    = isDefinitionDeleted;
    this.parameterXml    = parameterXml == null ? null : parameterXml.toCharArray();
    this.representationXml    = representationXml == null ? null : representationXml.toCharArray();
    this.rpRlReportDescription  = rpRlReportDescription;

    // Returns null because the key is carried by the id field, not by the return value.
    return null;
  } // ejbCreate(Long,Integer,Timestamp,boolean,String,String,RpRlReportDescription)

  /**
   * This overload has no id argument and delegates with an id of 0.
   */
  public Long ejbCreate(
    Integer versionId,
    Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    String parameterXml,
    String representationXml,
    RpRlReportDescription rpRlReportDescription
  ) throws CreateException {

    return ejbCreate(
      new Long(0),
      versionId,
      versionTimestamp,
      isDefinitionDeleted,
      parameterXml,
      representationXml,
      rpRlReportDescription
    );
  }

  /**
   * Leaves version, timestamp, both XML fields and the description null, with the deleted flag
   * false.
   */
  public Long ejbCreate(Long id) throws CreateException {
    return ejbCreate(id, null, null, false, null, null, null);
  }

  /**
   * This method is called after <code>ejbCreate</code>. It does nothing. 
   */
  public void ejbPostCreate(
    Long id,
    Integer versionId,
    Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    String parameterXml,
    String representationXml,
    RpRlReportDescription rpRlReportDescription
  ) throws CreateException {

  } // ejbPostCreate(Long,Integer,Timestamp,boolean,String,String,RpRlReportDescription)

  public void ejbPostCreate(
    Integer versionId,
    Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    String parameterXml,
    String representationXml,
    RpRlReportDescription rpRlReportDescription
  ) throws CreateException {

  } // ejbPostCreate(Integer,Timestamp,boolean,String,String,RpRlReportDescription)

  /**
   * Delegates to the seven-argument form, which does nothing, as do the other post-create methods.
   */
  public void ejbPostCreate(Long id) throws CreateException {

    ejbPostCreate(id, null, null, false, null, null, null);

  } // ejbPostCreate(Long)


  //  Implementation of the standard interface methods ...

  public void ejbRemove() throws RemoveException {

  } // ejbRemove()


  /**
   * The lifecycle callbacks do nothing. All state lives in the public fields.
   */
  public void ejbActivate() {

  } // ejbActivate()


  public void ejbPassivate() {

  } // ejbPassivate()


  public void ejbLoad() {

  } // ejbLoad()


  public void ejbStore() {

  } // ejbStore()


  public void setEntityContext(final EntityContext ctx) {

    this.entityContext = ctx;

  } // setEntityContext(EntityContext)


  public void unsetEntityContext() {

    this.entityContext = null;

  } // unsetEntityContext()


  /**
   * Returns the primary key of the entity.
   *
   * @return the primary key of the entity
   */
  public Long getId() {
    return this.id;
  }

  /**
   * @see RpRlReportDefinitionBean#versionId
   */
  public Integer getVersionId() {
    return this.versionId;
  }

  /**
   * @see RpRlReportDefinitionBean#versionId
   */
  public void setVersionId(Integer versionId) {
    this.versionId = versionId;
  }

  /**
   * @see RpRlReportDefinitionBean#versionTimestamp
   */
  public Timestamp getVersionTimestamp() {
    return this.versionTimestamp;
  }

  /**
   * @see RpRlReportDefinitionBean#versionTimestamp
   */
  public void setVersionTimestamp(Timestamp versionTimestamp) {
    this.versionTimestamp = versionTimestamp;
  }

  /**
   * @see RpRlReportDefinitionBean#isDefinitionDeleted
   */
  public boolean isDefinitionDeleted() {
    return this.isDefinitionDeleted;
  }

  /**
   * @see RpRlReportDefinitionBean#isDefinitionDeleted
   */
  public void setDefinitionDeleted(boolean isDefinitionDeleted) {
    this.isDefinitionDeleted = isDefinitionDeleted;
  }

  /*
   * @see RpRlReportDefinitionBean#parameterXml
   */
  public String getParameterXml() {
    // Each call builds a new String, so changing the result never touches the stored array.
    return this.parameterXml == null ? null : new String(this.parameterXml);
  }

  /**
   * @see RpRlReportDefinitionBean#parameterXml
   */
  public void setParameterXml(String parameterXml) {
    // A null argument throws NullPointerException here. Only ejbCreate turns a null string into a
    // null field.
    this.parameterXml = parameterXml.toCharArray();
  }

  /**
   * @see RpRlReportDefinitionBean#representationXml
   */
  public String getRepresentationXml() {
    return this.representationXml == null ? null : new String(this.representationXml);
  }

  /**
   * @see RpRlReportDefinitionBean#representationXml
   */
  public void setRepresentationXml(String representationXml) {
    // Same rule as setParameterXml: the argument must be non-null.
    this.representationXml = representationXml.toCharArray();
  }

  /**
    * Returns the report description that this definition belongs to.
    *
    * @return RpRlReportDescription report description object
    */
  public RpRlReportDescription getRpRlReportDescription() {

    return this.rpRlReportDescription;

  } // getRpRlreportDescription()

  public void setRpRlReportDescription(RpRlReportDescription rpRlReportDescription) {

    this.rpRlReportDescription = rpRlReportDescription;

  } // setRpRlreportDescription(RpRlReportDescription)


  /**
   * Returns the state of this EJBObject.
   *
   * @return the RpRlReportDefinitionValue that is the state of this EJBObject
   */
  public RpRlReportDefinitionValue getState() {

    try {
      // Requires rpRlReportDescription to be set, because getReportId is called on it as a remote
      // call.
      return new RpRlReportDefinitionValueBase(
        id,
        rpRlReportDescription.getReportId(),
        versionId,
        versionTimestamp,
        isDefinitionDeleted,
        getParameterXml(),
        getRepresentationXml()
      );
    }
    catch(RemoteException re) {
      // getState declares no checked exceptions, so a RemoteException from the description is
      // rethrown as the unchecked EJBException.
      throw new EJBException(re);
    }

  } // getState()

} // RpRlReportDefinitionBean
