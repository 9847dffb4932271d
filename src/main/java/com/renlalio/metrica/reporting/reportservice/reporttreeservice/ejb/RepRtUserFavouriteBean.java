package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Bean implementation class for Enterprise Bean: RepRtUserFavourite
 */
public class RepRtUserFavouriteBean implements javax.ejb.EntityBean
{

	/**
	 * Set by setEntityContext and cleared by unsetEntityContext. Nothing else in this bean reads
	 * it.
	 */
	private javax.ejb.EntityContext entityContext;

	/** The unique ID for the user favourite report */
	public int repRtUserFavouriteId;
	/** The name of the user favourite report */
	public String repRtUserFavouriteName;
	/** The userid */
	public String userId;
	/** The Report Id */
	public String reportId;
	/** The following variables are used to determine the latest version of the user favourite report */
	public int versionId;
	/** The following variables are used to determine the latest version of the user favourite report */
	public boolean latestVersion;
	/** The links of the user favourite report */
	public java.util.Collection repRtUserFavouriteLinks;

/**
 * This method corresponds to the create method in the home interface
 * @exception javax.ejb.CreateException
 */
public int ejbCreate(int repRtUserFavouriteId,
  String repRtUserFavouriteName,
  String userId,
  String reportId,
  int versionId,
  boolean latestVersion)
	throws javax.ejb.CreateException
{
	// Copies every argument as given, with nulls accepted. The links collection always starts as a
	// new empty Vector.
	this.repRtUserFavouriteId = repRtUserFavouriteId;
	this.repRtUserFavouriteName = repRtUserFavouriteName;
	this.userId = userId;
	this.reportId = reportId;
	this.versionId = versionId;
	this.latestVersion = latestVersion;
	this.repRtUserFavouriteLinks = new java.util.Vector();
	return 0;
}
public int ejbCreate(int repRtUserFavouriteId)
	throws javax.ejb.CreateException
{
	// Name, user and report start null, version 0, and latestVersion false.
	return ejbCreate(repRtUserFavouriteId,null, null, null,0,false);
}
 /**
 * This method corresponds to the create method in the home interface
 * @exception javax.ejb.CreateException
 */
public int ejbCreate(
  String repRtUserFavouriteName,
  String userId,
  String reportId,
  int versionId)
	throws javax.ejb.CreateException
{
	// This form takes no id, so the id starts at 0. Unlike the single-id form, it marks the
	// favourite as the latest version.
	this.repRtUserFavouriteId = 0;
	this.repRtUserFavouriteName = repRtUserFavouriteName;
	this.userId = userId;
	this.reportId = reportId;
	this.versionId = versionId;
	this.latestVersion = true;
	this.repRtUserFavouriteLinks = new java.util.Vector();
	return 0;
}
/**
 * This method corresponds to the ejbPostCreate method having same signature as ejbCreate
 */
public void ejbPostCreate(int repRtUserFavouriteId,
  String repRtUserFavouriteName,
  String userId,
  String reportId,
  int versionId,
  boolean latestVersion)
	throws javax.ejb.CreateException
{
}
 /**
 * This method corresponds to the ejbPostCreate method having same signature as ejbCreate
 */
 public void ejbPostCreate(int repRtUserFavouriteId)
throws javax.ejb.CreateException
{
		// Delegates to the six-argument ejbPostCreate, which does nothing.
		ejbPostCreate(repRtUserFavouriteId,null, null, null,0,false);
}
 /**
 * This method corresponds to the ejbPostCreate method having same signature as ejbCreate
 */
public void ejbPostCreate(
  String repRtUserFavouriteName,
  String userId,
  String reportId,
  int versionId)
	throws javax.ejb.CreateException
{
}
/**
 * Empty. The bean itself reads and writes no persistent state in these callbacks.
 */
public void ejbLoad()
{
}
public void ejbStore()
{
}
public void ejbRemove()
	throws javax.ejb.RemoveException
{
}
/**
 * This method activates the instance. It is called immediately before
 * the instance is moved into the "Ready" state from the "Pooled" state.
 */
public void ejbActivate()
{
}
/**
 * This method passivates the instance. It is called immediately before
 * the instance is moved from the "Ready" state to the "Pooled" state.
 */
public void ejbPassivate()
{
}
public void setEntityContext(javax.ejb.EntityContext entityContext)
{
	this.entityContext = entityContext;
}
public void unsetEntityContext()
{
	this.entityContext = null;
}
public int getRepRtUserFavouriteId()
{
	return repRtUserFavouriteId;
}
public String getRepRtUserFavouriteName()
{
	return repRtUserFavouriteName;
}
public void setRepRtUserFavouriteName(String s)
{
	repRtUserFavouriteName = s;
}
public String getUserId()
{
	return userId;
}
public void setUserId(String s)
{
	userId = s;
}
public String getReportId()
{
	return reportId;
}
public void setReportId(String s)
{
	reportId = s;
}
public int getVersionId()
{
	return versionId;
}
public void setVersionId(int i)
{
	versionId = i;
}
public boolean getLatestVersion()
{
	return latestVersion;
}
public void setLatestVersion(boolean b)
{
	latestVersion = b;
}

/**
 * returns the RepRtUserFavouriteLinks collection
 */
public java.util.Collection getRepRtUserFavouriteLinks()
{
	// Returns the field itself rather than a copy.
	return(repRtUserFavouriteLinks);
}
/**
 * sets the RepRtUserFavouriteLinks collection 
 */
public void setRepRtUserFavouriteLinks(java.util.Collection s)
{
	// Keeps the given reference. Null is accepted and replaces the Vector set at creation.
	repRtUserFavouriteLinks = s;
}
}
