package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <code>ReportTreeNodeListType</code> specifies the types of
 * lists in which report tree nodes may be found.
 */
public class ReportTreeNodeListType implements Serializable
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";

  /**
   * The registry must be declared above the constants, because static initializers run in text
   * order and the constructor stores each instance in this map.
   */
  private static final Map REPORTTREENODELISTTYPE_VALS=
    new HashMap();
  public final static ReportTreeNodeListType REPORT_DEF_REF_LINK=
    new ReportTreeNodeListType("REPORT_DEF_REF_LINK");
  private static boolean _debug=false;
  private static int _idCounter;
  private final String _id;

  static
  {
    Collection values=REPORTTREENODELISTTYPE_VALS.values();
    if (true==_debug)
    {
      Iterator val=values.iterator();
      while (val.hasNext())
      {
        System.out.println(val.next());
      }
    } // end if
  } // end static
  
  static
  {
    _idCounter=0;
  }


  /**
    * Obtain the <code>ReportTreeNodeListType</code> corresponding to the given
    * string.  If no <code>ReportTreeNodeListType</code> corresponds to the given
    * string, null is returned.
    * @return the <code>ReportTreeNodeListType</code> corresponding to the given
    * string, or null if none can be found.
    */
  public final static ReportTreeNodeListType fromString(String id)
  {
    // Both a null id and an unregistered id yield null.
    if (null==id)
    {
      return null;
    } // end if
    return (ReportTreeNodeListType)REPORTTREENODELISTTYPE_VALS.get(id);
  } // end method fromString


  /**
   *
   * Create an instance of this class.
   */

  private ReportTreeNodeListType(String id)
  {
    // Ids must be non-null, non-empty and unique, and each instance registers itself under its id.
    if(null == id)
    {
      throw new NullPointerException(
        "ReportTreeNodeListType null string identifier.");
    } // end if
    if(0 == id.compareTo(""))
    {
      throw new IllegalArgumentException(
        "ReportTreeNodeListType empty string identifier: " + id);
    } // end if
    if(true == REPORTTREENODELISTTYPE_VALS.containsKey(id))
    {
      throw new IllegalArgumentException(
        "ReportTreeNodeListType duplicate string identifier: " + id);
    } // end if
    if (null != REPORTTREENODELISTTYPE_VALS.put(id, this))
    {
      throw new RuntimeException(
        "Failed to store new ReportTreeNodeListType.");
    } // end if
    _id = id;
    _idCounter++;
  } // end method ReportTreeNodeListType


  /**
   * Deserialization returns the registered instance, so identity comparisons such as
   * isReportDefinitionReferenceLink still hold across remote calls.
   */
  private Object readResolve()
  {
    return REPORTTREENODELISTTYPE_VALS.get(_id);
  } // end method readResolve


  /**
   * Returning this keeps each id to a single instance.
   */
  public Object clone()
  {
    return this;
  } // end method clone


  /**
   * Return the id of this REPORTTREENODELISTTYPE.
   * @return the id.
   */
  public String getId()
  {
    return _id;
  } // end method getId


  /**
   * Compares two REPORTTREENODELISTTYPE objects.
   * @param object is the <code>Object</code> to compare with
   * this REPORTTREENODELISTTYPE.
   * @return true if the given Object matches this REPORTTREENODELISTTYPE,
   * and false otherwise.
   */
  public boolean equals(Object object)
  {
    boolean result=false;

    if (false==object instanceof ReportTreeNodeListType)
    {
      return false;
    } // end if
    if (_id==((ReportTreeNodeListType)object).getId())
    {
      return true;
    } // end if

    return result;
  } // end method equals


  /**
   * Obtain whether or not this <code>ReportTreeNodeListType</code>
   * is the type associated with Report <code>ReportDefRefLinkElements</code>.
   * @return true if this <code>ReportTreeNodeListType</code> is of the
   * specified type, and false otherwise.
   */
  public boolean isReportDefinitionReferenceLink()
  {
    // The identity comparison holds for deserialized values because of readResolve.
    return this==REPORT_DEF_REF_LINK;
  } // end method isReportDefinitionReferenceLink

} // end class ReportTreeNodeListType
