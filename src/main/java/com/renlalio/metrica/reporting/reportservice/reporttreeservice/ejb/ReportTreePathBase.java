package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Base implementation of <code>ReportTreePath</code> for managing report
 * path locations within the report tree.
 */
public abstract class ReportTreePathBase implements ReportTreePath
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathBase.java reporting_r4.79.0.4:aset.002290:1:1 03/15/04 @(#)";

  /**
   * This is a LinkedList, so get(index) walks the list. The indexed loops in equals and toString
   * therefore take time quadratic in path length.
   */
  private List _reportTreeNodes=new LinkedList();

  /**
   * Obtains the number of <code>ReportTreeNode</code>s
   * associated with this absolute path within the report tree.
   * @return the number or associated <code>ReportTreeNode</code>s.
   */
  public final int getReportTreeNodeCount()
  {
    return _reportTreeNodes.size();
  } // end method getReportTreeNodeCount


  /**
   * Obtains the <code>ReportTreeNode</code> associated with the
   * specified <code>index</code>.  Note that the first node
   * index is zero.
   * @param index is the node index.
   * @return the <code>ReportTreeNode</code> with the specified <code>index</code>.
   */
  public final ReportTreeNode getReportTreeNode(int index)
  {
    return (ReportTreeNode)_reportTreeNodes.get(index);
  } // end method getReportTreeNode


  /**
   * Append a node within the report tree to the end of this ReportTreePath.
   * @param element is the type of node element.
   * @param label is the label of the node element.
   * @param type is the type of node element.
   */
  public final void appendReportTreeNode(String element,
                                         String label,
                                         String type)
  {
    // The tier is the current size, so successive appends get tiers 0, 1, 2, and the third append
    // gets tier 2. This holds regardless of the tiers of nodes added by reference.
    _reportTreeNodes.add(
      new ReportTreeNodeImpl(element,
                             label,
                             type,
                             _reportTreeNodes.size()));
  } // end method appendReportTreeNode


  /**
   * Append a node within the report tree to the end of this ReportTreePath.
   * @param repRtTreeNode is the node to append.  The input is not copied,
   * so care should be taken to ensure the copy remains unmodified during
   * the lifetime of this instance if needed.
   */
  public final void appendReportTreeNode(ReportTreeNode repRtTreeNode)
  {
    // The node is stored as given, with no null check and no tier adjustment.
    _reportTreeNodes.add(repRtTreeNode);
  } // end method appendReportTreeNode


  /**
   * Obtains the constituent nodes of this <code>ReportTreePath</code> as
   * an unmodifiable list of <code>ReportTreeNode</code> instances.
   * @return the list of nodes of this <code>ReportTreePath</code>.
   */
  public final List getReportTreeNodeList()
  {
    // The view reflects later appends, but it rejects changes made through it.
    return Collections.unmodifiableList(_reportTreeNodes);
  } // end method getReportTreeNodeList


  /**
   * Indicates whether some other ReportTreePath is equal to this one.
   * We compare each of the ReportTreeNode relative path elements
   * for equality.
   * @param obj is the object to compare this one against.
   * @return true if the given <code>ReportTreePath</code> is
   * equal to this one and false if not.
   */
  public boolean equals(Object obj)
  {
    // Any ReportTreePath implementation can be equal to this one. Each pair is compared with the
    // other path's node equals, so for ReportTreeNodeImpl the node types are ignored.
    if (obj instanceof ReportTreePath)
    {
      ReportTreePath repRtTreePath=(ReportTreePath)obj;
      if (repRtTreePath.getReportTreeNodeCount()==getReportTreeNodeCount())
      {
        for (int i=0; i<getReportTreeNodeCount(); i++)
        {
          if (false==repRtTreePath.getReportTreeNode(i).equals(getReportTreeNode(i)))
          {
            return false;
          } // end if
        } // end for
        return true;
      } // end if
    } // end if
    return false;
  } // end method equals


  /**
   * Returns a hash code consistent with <code>equals</code>.  Only the
   * node count is used, since node equality may ignore some node fields.
   * @return the hash code of this <code>ReportTreePath</code>.
   */
  public int hashCode()
  {
    return getReportTreeNodeCount();
  } // end method hashCode


  /**
   * Return a String representation of this ReportTreePathBase.
   */
  public String toString()
  {
    String localHeader="";
    StringBuffer buf= new StringBuffer(super.toString());
    buf.append(localHeader);
    buf.append("ReportTreePath: Node Count ");
    buf.append(getReportTreeNodeCount());

    // Each node is written on its own line after the count.
    for (int i=0; i<getReportTreeNodeCount(); i++)
    {
      buf.append("\n");
      buf.append(getReportTreeNode(i).toString());
    } // end for

    return (buf.toString());
  } // end toString()

} // end class ReportTreePathBase
