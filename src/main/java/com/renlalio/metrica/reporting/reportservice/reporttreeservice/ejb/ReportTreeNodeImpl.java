package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

/**
 * ReportTreeNodeImpl.
 */
class ReportTreeNodeImpl implements ReportTreeNode {

    public static final String SOURCE_VERSION_INFO="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeNodeImpl.java reporting_r4.79.0.4:aset.002287:1:1 03/15/04 @(#)";
    /**
     * The signature is built lazily and cached. The fields it uses are set only in the
     * constructor, so the cache never goes stale.
     */
    private String _signature=null;
    private String _element=null;
    private String _label=null;
    private String _type=null;
    private int    _tier=-1;

    /**
     * The type is never read from the stored node; it is always "(unknown)". The remote getters
     * may throw RemoteException.
     */
    protected ReportTreeNodeImpl(RepRtTreeNode repRtTreeNode)
      throws RemoteException {
      this(
        repRtTreeNode.getRepRtTreeNodeType(),
        repRtTreeNode.getRepRtTreeNodeName(),
        "(unknown)",
        repRtTreeNode.getRepRtTreeTier());
    }


    protected ReportTreeNodeImpl(String element,
                                 String label,
                                 String type,
                                 int tier)
    {
      _element=element;
      _label=label;
      _type=type;
      _tier=tier;
    }


    /**
     * Make a String that contains the signature (i.e., partial state)
     * of the given node.
     * @return the signature <code>String</code> of the given node.
     */
    private String makeSignature(ReportTreeNode reportTreeNode)
    {
      StringBuffer result=new StringBuffer();
      // Example: element "folder", label "Sales", tier 2 gives "element folder, label Sales, tier
      // 2". The type is left out, matching equals.
      result.append("element "+reportTreeNode.getElementString());
      result.append(", label "+reportTreeNode.getLabelString());
      result.append(", tier "+reportTreeNode.getTier());
      return result.toString();
    }


    /**
     * Make a String that contains the signature (i.e., partial state)
     * of this node.
     * @return the signature <code>String</code> of this node.
     */
    private String getSignature()
    {
      if (null==_signature) {
        _signature=makeSignature(this);
      }
      return _signature;
    }


    /**
     * Obtains <code>String</code> representing the element of this node.
     * @return the element <code>String</code>.
     */
    public String getElementString()
    {
      return _element;
    }


    /**
     * Obtains <code>String</code> representing the label of this node.
     * @return the label <code>String</code>.
     */
    public String getLabelString()
    {
      return _label;
    }


    /**
     * Obtains <code>String</code> representing the type of this node.
     * @return the type <code>String</code>.
     */
    public String getTypeString()
    {
      return _type;
    }


    /**
     * Obtains the tier of this node.
     * @return the tier.
     */
    public int getTier()
    {
      return _tier;
    }


    /**
     * Indicates whether some other node is equal to this one.
     * We compare element, label, and tier, but not type.
     * @param obj is the object to compare this one against.
     * @return true if the given <code>ReportTreeNode</code> is
     * equal to this one and false if not.
     */
    public boolean equals(Object obj)
    {
      if (obj instanceof ReportTreeNode) {
        ReportTreeNode repRtTreeNode=(ReportTreeNode)obj;
        // A null element or label on the argument throws NullPointerException. Nodes that differ
        // only in type are equal.
        if (0==repRtTreeNode.getElementString().compareTo(getElementString())
          &&
          0==repRtTreeNode.getLabelString().compareTo(getLabelString())
          &&
          repRtTreeNode.getTier()==getTier()) {
          return true;
        }
      }
      return false;
    }


    /**
     * Returns a hash code built from element, label, and tier, matching equals.
     * @return the hash code of this node.
     */
    public int hashCode()
    {
      return getSignature().hashCode();
    }


    /**
     * Return a String representation of this ReportTreeNode.
     * @return the ReportTreeNode <code>String</code>.
     */
    public String toString()
    {
      String localHeader="";
      StringBuffer buf= new StringBuffer(super.toString());
      buf.append(localHeader);
      buf.append("ReportTreeNode: ");
      buf.append(getSignature());
      buf.append(", type ");
      buf.append(getTypeString());
      return (buf.toString());
    } // end method toString


	/**
	 * Compares this object with the specified object for order.  
	 * Equal nodes compare as zero; otherwise the signatures (element,
	 * label and tier) of both nodes are compared as strings.
	 *
	 * @param obj the Object to check for ordering in relation to this one.
	 * @return a negative integer, zero, or a positive integer as this object 
	 * is less than, equal to, or greater than the passed in object.
     * @throws ClassCastException if the specified object's type 
	 * prevents it from being compared to this Object.
     */
	public int compareTo(Object obj)
	{
	    // A non-node argument throws ClassCastException, and null throws NullPointerException.
	    ReportTreeNode target = (ReportTreeNode)obj;
	    if (target.equals(this))
		{
	    	return 0;
		}

	    String treeNodeSignature = this.getSignature();

		// The target's signature is built fresh, because the target may be any ReportTreeNode
		// implementation.
		String targetSignature = makeSignature(target);

	    // The ordering is plain string order, so with equal element and label, tier 10 sorts
	    // before tier 9, because "1" is less than "9".
	    return treeNodeSignature.compareTo(targetSignature);
	} // end method compareTo

} // end class ReportTreeNodeImpl
