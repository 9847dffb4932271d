package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * A view of reporting layer details (with resolved tree labels and/or tech
 * pack labels, and with resolved reference IDs).
 * <p>
 * To obtain an instance of this view, the class {@link LayerIDTranslator } is
 * delegated the task of translating tree labels and/or tech pack labels into 
 * their associated IDs/refs and providing access to reported layer refs. We 
 * assume here that translation of a {@link PublicLayerID layer id} is
 * called only after the layer id has been verified to be valid. i.e., it is 
 * allowed to throw {@link IllegalArgumentException }'s.
 */
class ReportingLayerDetailsView {
	/** SVI */
	public static final String 
		SOURCE_VERSION_INFO =
			"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
			"reportservice/reporttreeservice/ejb/" + 
			"ReportingLayerDetailsView.java " + 
			"reporting_r4.79.0.4:aset.002300:1:1 03/15/04 @(#)";
	
	// Simple attributes extracted at view creation time
	private PublicLayerID
		_layerId;
	private int
		_displayOrder;
	
	// Layer ID translator
	private LayerIDTranslator
		_layerIdTranslator;
	
	/**
	 * Invalid details are rejected with IllegalArgumentException, so the translator only ever sees
	 * a valid layer id. Null details throw NullPointerException.
	 */
	public ReportingLayerDetailsView(ReportingLayerDetails details,
			LayerIDTranslator.TranslatorFinders finders) {
		super();
		if (!details.isValid()) {
			throw new IllegalArgumentException("Invalid ReportingLayerDetails instance");
		}
		
		// The view keeps the reference taken here. A later setPublicLayerId on the details
		// replaces the details' reference, not this one.
		_layerId = details.getPublicLayerIDInstance();
		_layerIdTranslator = new LayerIDTranslator(_layerId, finders);
		// Copied by value, so a later setDisplayOrder on the details does not change this view.
		_displayOrder = details.getDisplayOrder();
	}
	
	/// Data Access Methods
	
	public String getTreeLayerName() { return _layerId.getTreeLayerName(); }
	public String getTechPackLayerName() { return _layerId.getTechPackLayerName(); }
	public String getReportingLayerName() { return _layerId.getReportingLayerName(); }
    public String getPublicLayerId() { return _layerId.getPublicLayerId(); }

	/**
	 * The lookups below are delegated to the translator and may throw ReportTreeServiceException.
	 * Only the name and display order getters never do.
	 */
	public RepRtRepLayer getLayer() throws ReportTreeServiceException { return _layerIdTranslator.getLayer(); }
	public String   getSemiPrivateLayerId() throws ReportTreeServiceException { 
		return _layerIdTranslator.getSemiPrivateLayerId(); 
	}
	public long getTreeTypeId() throws ReportTreeServiceException { 
		return _layerIdTranslator.getTreeTypeId(); 
	}
	public RepRtTreeLabel  getTreeTypeRef() throws ReportTreeServiceException { 
		return _layerIdTranslator.getTreeTypeRef();
	}
	public int 	 getTechPackId() throws ReportTreeServiceException { 
		return _layerIdTranslator.getTechPackId();
	}
	public RepRtTechPackLabel getTechPackRef() throws ReportTreeServiceException { 
		return _layerIdTranslator.getTechPackRef();
	}

	public int 	 getDisplayOrder() { return _displayOrder; }
}
