/*
 * Serializable holder for a reporting layer's public id and its display order. The id string is
 * parsed into a PublicLayerID by initLayer, and the two-argument constructor and setPublicLayerId
 * both go through it. The name getters read from that parsed id. After the no-argument constructor
 * the parsed id is null, so isValid returns false and the name getters throw NullPointerException
 * until an id is set.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;

/**
 * Simple data class to hold reporting layer details: a public layer id and
 * a display order.
 */
public class ReportingLayerDetails implements Serializable {
    /** The source version string. */
	public static final String
        SOURCE_VERSION_INFO = 
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
		"reportservice/reporttreeservice/ejb/" + 
		"ReportingLayerDetails.java " +
		"reporting_r4.79.0.4:aset.002299:1:1 03/15/04 @(#)";

	private PublicLayerID
		_layerId;
	private int
		_displayOrder;
	
	public ReportingLayerDetails() {
		super();
	}
	
	public ReportingLayerDetails(String publicLayerId, int displayOrder) {
		initLayer(publicLayerId, displayOrder);
	}
	
	public void initLayer(String publicLayerId, int displayOrder) {
		// Parsing is left to PublicLayerID.getUsingPublicId; isValid later catches both a null
		// result and an instance that reports itself invalid.
		_layerId = PublicLayerID.getUsingPublicId(publicLayerId);
		_displayOrder = displayOrder;
	}

	/// Data Access Methods
	public String getPublicLayerId() { return _layerId.getPublicLayerId();}
	public PublicLayerID getPublicLayerIDInstance() { return _layerId; }
	
	public String getTreeLayerName() { return _layerId.getTreeLayerName(); }
	public String getTechPackLayerName() { return _layerId.getTechPackLayerName(); }
	public String getReportingLayerName() { return _layerId.getReportingLayerName(); }
	
	public int getDisplayOrder() { return _displayOrder; }
	
	/**
	 * Parses the new id again while keeping the current display order.
	 */
	public void setPublicLayerId(String publicLayerId) {
		initLayer(publicLayerId, _displayOrder);
	}
	
	public void setDisplayOrder(int displayOrder) { _displayOrder = displayOrder; }
	
	// Internal business logic
	
	public boolean isValid() {
		// Valid only once an id has been set and the parsed id reports itself valid.
		if (null == _layerId) return false;
		if (!_layerId.isValid()) return false;
		return true;
	}
}
