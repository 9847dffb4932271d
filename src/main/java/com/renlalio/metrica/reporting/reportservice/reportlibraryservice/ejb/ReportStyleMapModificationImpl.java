package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * The class that implements the {@link ReportStyleMapModification} interface
 */
public class ReportStyleMapModificationImpl implements ReportStyleMapModification {

  /**
   * SOURCE_VERSION_INFO is a fixed string; nothing in this class reads it.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportStyleMapModificationImpl.java reporting_r4.79.0.4:aset.002004:1:1 03/15/04 @(#)";

  /**
   * All four fields start null and stay null until a constructor argument or setter gives them a
   * value. Nothing here checks or validates them.
   */
  private String reportId = null;
  private String componentId = null;
  private String styleReference = null;
  private String styleTemplateId = null;


  /**
    * Construct a <code>ReportStyleMapModificationImpl</code> object given all of the attributes that
    * pertain to a report style map modification.
    */
  public ReportStyleMapModificationImpl(String reportId, String componentId, String styleReference, String styleTemplateId) {

    // Any argument may be null and is stored as given. toString is the only method that reads all
    // four fields together.
    this.reportId = reportId;
    this.componentId = componentId;
    this.styleReference = styleReference;
    this.styleTemplateId = styleTemplateId;

  } // ReportStyleMapModificationImpl(String,String,String,String)


  /**
    * Construct a <code>ReportStyleMapModificationImpl</code> object given all of the attributes that 
    * pertain to a report style map modification that does not have a report id.
    */
  public ReportStyleMapModificationImpl(String componentId, String styleReference, String styleTemplateId) {

    // Delegates to the four-argument constructor with a null report id. getReportId then returns
    // null until setReportId is called.
    this((String)null, componentId, styleReference, styleTemplateId);

  } // ReportStyleMapModificationImpl(String,String,String)


  /**
    * Construct an empty <code>ReportStyleMapModificationImpl</code> object.
    */
  public ReportStyleMapModificationImpl() {

  } // ReportStyleMapModificationImpl()
  
  
  // --- accessor methods ---

  /**
    * Returns the componentId attribute
    *
    * @return the component id
    */
  public String getComponentId() {

    return this.componentId;

  } // getComponentId()


  /**
    * Set the componentId attribute
    *
    * @param componentId 
    */
  public void setComponentId(String componentId) {

    this.componentId = componentId;

  } // setComponentId(String)


  /**
    * Returns the styleReference attribute
    *
    * @return the style reference 
    */
  public String getStyleReference() {

    return this.styleReference;

  } // getStyleReference()


  /**
    * Set the styleReference attribute
    *
    * @param styleReference 
    */
  public void setStyleReference(String styleReference) {

    this.styleReference = styleReference;

  } // setStyleReference(String)


  /**
    * Returns the id of the report 
    * that this report style map modification is directed at.
    * @return the report id 
    */
  public String getReportId() {

    return this.reportId;

  } // getReportId()


  /**
    * Set the id of the report 
    * that this report style map modification is directed at.
    * @param reportId 
    */
  public void setReportId(String reportId) {

    this.reportId = reportId;

  } // setReportId(String)


  /**
    * Returns the style template id for the report style map modification 
    * @return the style template id
    */
  public String getStyleTemplateId() {

    return this.styleTemplateId;

  } // getStyleTemplateId()


  /**
    * Sets the style template id for the report style map modification 
    * @param styleTemplateId 
    */
  public void setStyleTemplateId(String styleTemplateId) {

    this.styleTemplateId = styleTemplateId;

  } // setStyleTemplateId(String)


  /**
    * The <code>toString</code> method returns the object state as a concatenated 
    * String of its attributes
    * @return Object string data type
    */
  public String toString() {

    // Fields are joined with '/' in the order report, component, style reference, style template.
    // A null field prints as "null", so a three-argument instance gives
    // "ReportStyleMapModification [null/c1/s1/t1]".
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("ReportStyleMapModification [").append(this.reportId).append('/');
    stringBuffer.append(this.componentId).append('/');
    stringBuffer.append(this.styleReference).append('/');
    stringBuffer.append(this.styleTemplateId).append(']');
    
    return stringBuffer.toString();

  } // toString()

} // class ReportStyleMapModificationImpl
