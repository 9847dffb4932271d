/*
 * Wraps one JAXB report representation: its id, style, page width, header and footer texts, and an
 * ordered list of included-component entries, each referring to a component by id. Wrappers for
 * included components are built anew on every read, so callers get new RDIncludedComponent objects
 * each time, and matching relies on equals or on the component ref. Adding, removing and moving
 * entries edit the JAXB list in place and then notify the owning RDReportRepresentation through
 * fireIncludedComponentEvent. Header and footer text lives in the report's shared text store, and
 * only its reference id is kept here.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation;

import java.util.List;
import java.util.Vector;

public class RDRepresentation {



	/**
	 * Pixel width given to new representations and to loaded ones that carry no width.
	 */
	public static final int DEFAULT_PAGE_WIDTH = 600;
	protected Representation _representation;
	protected RDReportRepresentation _reportRepresentation;



	/**
	 * Creates an empty representation, then assigns the id and the default page width.
	 */
	protected RDRepresentation(RDReportRepresentation rep, String id) {
		this(rep, (Representation) null);
		setId(id);
		setPagePixelWidth(DEFAULT_PAGE_WIDTH);
	}



	/**
	 * A null jb is replaced by a new factory-made representation; if the factory throws, the error
	 * is logged and _representation stays null.
	 */
	protected RDRepresentation(RDReportRepresentation rep, Representation jb) {
		if (jb == null) {
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try {
				jb = factory.createRepresentation();
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		_reportRepresentation = rep;
		_representation = jb;

		// Use the default width when the representation has none set
		if (! _representation.isSetPagePixelWidth()) {
			setPagePixelWidth(DEFAULT_PAGE_WIDTH);
		}
	}



	/**
	 * Returns a new Vector of freshly built wrappers in list order, one per stored JAXB entry;
	 * adding to or removing from the returned list does not change the representation.
	 */
	public List getIncludedComponents() {
		List compsJB = _representation.getIncludedComponents();
		List comps = new Vector(compsJB.size());
		for (int i = 0; i < compsJB.size(); ++i) {
			IncludedComponent icJB = (IncludedComponent) compsJB.get(i);
			RDIncludedComponent ic = new RDIncludedComponent(_reportRepresentation, icJB);
			comps.add(ic);
		}
		return comps;
	}



	/**
	 * Clamps the target index to 0..size-1 using the size before removal, then removes entries
	 * whose wrapper equals ic and inserts ic's JAXB entry at that index. Example: with three
	 * entries and newIndex 5, the index becomes 2; after ic is removed two entries remain, so the
	 * insert at 2 puts it at the end. An empty list gives -1, which the second check raises to 0.
	 */
	public void moveComponent(RDIncludedComponent ic, int newIndex) {
		if(ic==null){
			return;
		}
		List icsJB = _representation.getIncludedComponents();
		
		if(newIndex>=icsJB.size()){
			newIndex=icsJB.size()-1;
		}
		if(newIndex<0){
			newIndex=0;
		}
		for (int i = 0; i < icsJB.size(); i++){
			IncludedComponent icJB=(IncludedComponent)icsJB.get(i);
			RDIncludedComponent rdic = new RDIncludedComponent(_reportRepresentation, icJB);
			if(ic.equals(rdic)){
				icsJB.remove(i);
			}
		}
		
		// Inserts the entry held by ic rather than the one removed, then reports the move as a
		// CHANGED event.
		icsJB.add(newIndex,ic.getJB());
		_reportRepresentation.fireIncludedComponentEvent(ic,ReportObjectEvent.Type.CHANGED);
	
	}


	public RDIncludedComponent includeComponent(RDRepresentationComponent component, boolean addOrRemove) {
		if (component == null) return null;
		return includeComponent(component.getId(), addOrRemove);
	}


	/**
	 * True appends a new entry referring to id and fires ADDED, so two calls with the same id give
	 * two entries. False removes only the first entry whose component ref equals id, fires REMOVED
	 * with its wrapper and returns it, or returns null when nothing matches.
	 */
	public RDIncludedComponent includeComponent(String id, boolean addOrRemove) {
		if (id == null) return null;

		if (addOrRemove) {
			// add a new included component
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try {
				IncludedComponent icJB = factory.createIncludedComponent();
				icJB.setComponentRef(id);
				_representation.getIncludedComponents().add(icJB);
				RDIncludedComponent ic = new RDIncludedComponent(_reportRepresentation, icJB);
				_reportRepresentation.fireIncludedComponentEvent(ic, ReportObjectEvent.Type.ADDED);
				return ic;
			} catch (Exception e) {
				Log.logException(e);
				return null;
			}
		} else {
			// remove an included component
			List icsJB = _representation.getIncludedComponents();
			for (int i = 0; i < icsJB.size(); ++i) {
				IncludedComponent icJB = (IncludedComponent) icsJB.get(i);
				RDIncludedComponent ic = new RDIncludedComponent(_reportRepresentation, icJB);
				if (id.equals(ic.getComponentRef())) {
					icsJB.remove(i);
					_reportRepresentation.fireIncludedComponentEvent(ic, ReportObjectEvent.Type.REMOVED);
					return ic;
				}
			}
			return null;
		}
	}


	public RDIncludedComponent getIncludedComponent(RDRepresentationComponent component) {
		if (component == null) return null;
		return getIncludedComponent(component.getId());
	}


	/**
	 * Linear search that wraps and returns the first entry whose component ref equals id, or null.
	 */
	public RDIncludedComponent getIncludedComponent(String id) {
		if (id == null) return null;

		List icsJB = _representation.getIncludedComponents();
		for (int i = 0; i < icsJB.size(); ++i) {
			IncludedComponent icJB = (IncludedComponent) icsJB.get(i);
			RDIncludedComponent ic = new RDIncludedComponent(_reportRepresentation, icJB);
			if (id.equals(ic.getComponentRef())) {
				return ic;
			}
		}
		return null;
	}



	/*
	 * HEADER TEXT
	 */


	public RDLabelComponent getHeaderText() {
		String id = getHeaderRef();
		if (id == null) {
			return null;
		} else {
			return _reportRepresentation.getText(id);
		}
	}


	/**
	 * Unlike the component-level setter, a null label is not skipped and is passed on to the
	 * report's setText. A missing header ref first gets a fresh id with the "header" prefix.
	 */
	public void setHeaderText(RDLabelComponent t) {
		String id = getHeaderRef();
		if (id == null) {
			id = _reportRepresentation.getUniqueTextId("header");
			setHeaderRef(id);
		}
		_reportRepresentation.setText(id, t);
	}


	protected String getHeaderRef() {
		HeaderWithTip header = _representation.getHeader();
		if (header == null) {
			return null;
		} else {
			return header.getLabelRef();	
		}
	}


	/**
	 * Creates and attaches the header on demand before storing the label ref.
	 */
	protected void setHeaderRef(String id) {
		HeaderWithTip header = _representation.getHeader();
		if (header == null) {
			try {
				ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
				header = factory.createHeaderWithTip();
				_representation.setHeader(header);
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		header.setLabelRef(id);
	}



	/*
	 * FOOTER TEXT
	 */


	public RDLabelComponent getFooterText() {
		String id = getFooterRef();
		if (id == null) {
			return null;
		} else {
			return _reportRepresentation.getText(id);
		}
	}


	/**
	 * Same flow as setHeaderText, using the "footer" prefix and the footer's label ref.
	 */
	public void setFooterText(RDLabelComponent t) {
		String id = getFooterRef();
		if (id == null) {
			id = _reportRepresentation.getUniqueTextId("footer");
			setFooterRef(id);
		}
		_reportRepresentation.setText(id, t);
	}


	protected String getFooterRef() {
		Footer footer = _representation.getFooter();
		if (footer == null) {
			return null;
		} else {
			return footer.getFooterTextLabelRef();
		}
	}


	protected void setFooterRef(String id) {
		Footer footer = _representation.getFooter();
		if (footer == null) {
			try {
				ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
				footer = factory.createFooter();
				_representation.setFooter(footer);
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		footer.setFooterTextLabelRef(id);
	}

	


	/*
	 * COMMON
	 */


	public String getId() {
		return _representation.getID();
	}


	public void setId(String id) {
		_representation.setID(id);
	}
	
	public String getStyle(){
		return _representation.getStyle();
	}
	
	public void setStyle(String style){
		_representation.setStyle(style);
	}
	
	public int getPagePixelWidth() {
		return _representation.getPagePixelWidth();
	}


	public void setPagePixelWidth(int width) {
		_representation.setPagePixelWidth(width);
	}
	
	


	/*
	 * INTERFACE
	 */


	Representation getJB() {
		return _representation;
	}



}
