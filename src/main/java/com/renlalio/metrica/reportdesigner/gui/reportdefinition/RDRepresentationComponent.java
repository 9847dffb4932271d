/*
 * Wraps one JAXB report component: an id, a style, an optional header and footer, and one
 * contained chart, table or prose block. Identity is the component id, which equals and hashCode
 * both use. The header and footer each carry a text reference id into the owning
 * RDReportRepresentation's text store, plus a drill-down reference, and both are created by their
 * getOrCreate helpers the first time any of their values is set. getContainedElement turns the
 * stored JAXB element into the matching designer wrapper by runtime type, and getAllTextIds
 * gathers every text id used by the component and its element.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.AreaChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarAndLineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.PieChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class RDRepresentationComponent implements Serializable {




	/**
	 * Stays null if the factory throws in the constructor; every accessor reads through it.
	 */
	protected Component _component;
	protected RDReportRepresentation _representation;

	
	/**
	 * For debugging purposes. Prints out information about this object directly to a string.  
	 * @see java.lang.Object#toString()
	 * @return a string detailing the classname and id of the component
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(this.getClass().getName());
		sb.append(": " + getId());
		return sb.toString();
	}	
	
	/**
	 * Two components equal each other if they have the same non-null id. 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if(o instanceof RDRepresentationComponent) {
			String id1 = this.getId();
			String id2 = ((RDRepresentationComponent)o).getId();
			// Because this null check runs before any comparison, a component whose id is null is
			// not equal even to itself.
			if(id1 == null || id2 == null) {
				return false;
			}
			return id1.equals(id2);
		}
		return false;
	}
	
	/**
	 * Returns a hash code for the component. This is created of the id String.
	 * Two components with the same id return the same hash code. 
	 * @see java.lang.Object#hashCode()
	 */

	public int hashCode() {
		// A null id hashes to 0, and equal ids give equal hashes, as equals requires.
		String id = this.getId();
		if(null != id )
			return id.hashCode();
		return 0;
	}

	/**
	 * Builds an empty component through the other constructor, then assigns the id.
	 */
	protected RDRepresentationComponent(RDReportRepresentation rep, String id) {
		this(rep, (Component)null);
		setId(id);
	}



	protected RDRepresentationComponent(RDReportRepresentation rep, Component jb) {
		if (jb == null) {
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try {
				jb = factory.createComponent();
			} catch (Exception e) {
				Log.logException(e);
			}

		}
		_component = jb;
		_representation = rep;
	}




	/*
	 * COMMON
	 */



	public String getId() {
		return _component.getID();
	}


	public void setId(String id) {
		_component.setID(id);
	}


	public RDLabelComponent getHeaderText() {
		String id = getHeaderRef();
		if (id == null) {
			return null;
		} else {
			return _representation.getText(id);
		}
	}


	/**
	 * A null label is ignored. When no header ref exists, a fresh id with the "header" prefix is
	 * reserved and stored, creating the header if needed, before the label is written under it.
	 */
	public void setHeaderText(RDLabelComponent t) {
		if (null != t) {
			String id = getHeaderRef();
			if (id == null) {
				id = _representation.getUniqueTextId("header");
				setHeaderRef(id);
			}
			_representation.setText(id, t);
		}
	}


	protected String getHeaderRef() {
		HeaderWithTip header = _component.getHeader();
		if (header == null) {
			return null;
		} else {
			return header.getLabelRef();	
		}
	}


	protected void setHeaderRef(String ref) {
		HeaderWithTip header = getOrCreateHeader();
		header.setLabelRef(ref);
	}


	/**
	 * Returns null when there is no header; reading never creates one.
	 */
	public String getHeaderDrillDownRef() {
		HeaderWithTip header = _component.getHeader();
		if (header == null) {
			return null;
		} else {
			return header.getDrillDownRef();
		}
	}


	/**
	 * Creates the header if needed, so setting only a drill-down ref gives a header with no label
	 * ref; a later setHeaderText then reserves an id for it.
	 */
	public void setHeaderDrillDownRef(String ref) {
		HeaderWithTip header = getOrCreateHeader();
		header.setDrillDownRef(ref);
	}

		
	/**
	 * Returns the existing header or attaches a new one; returns null after logging if the factory
	 * throws.
	 */
	protected HeaderWithTip getOrCreateHeader() {
		HeaderWithTip header = _component.getHeader();
		if (header == null) {
			try {
				ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
				header = factory.createHeaderWithTip();
				_component.setHeader(header);
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		return header;
	}


	public RDLabelComponent getFooterText() {
		String id = getFooterRef();
		if (id == null) {
			return null;
		} else {
			return _representation.getText(id);
		}
	}


	/**
	 * Same flow as setHeaderText, using the "footer" prefix and the footer's label ref.
	 */
	public void setFooterText(RDLabelComponent t) {
		if (null != t) {
			String id = getFooterRef();
			if (id == null) {
				id = _representation.getUniqueTextId("footer");
				setFooterRef(id);
			}
			_representation.setText(id, t);
		}
	}


	protected String getFooterRef() {
		Footer footer = _component.getFooter();
		if (footer == null) {
			return null;
		} else {
			return footer.getFooterTextLabelRef();
		}
	}


	protected void setFooterRef(String ref) {
		Footer footer = getOrCreateFooter();
		footer.setFooterTextLabelRef(ref);
	}


	public String getFooterDrillDownRef() {
		Footer footer = _component.getFooter();
		if (footer == null) {
			return null;
		} else {
			return footer.getDrillDownRef();
		}
	}


	/**
	 * Like setHeaderDrillDownRef, this can create a footer that has no label ref yet.
	 */
	public void setFooterDrillDownRef(String ref) {
		Footer footer = getOrCreateFooter();
		footer.setDrillDownRef(ref);
	}


	protected Footer getOrCreateFooter() {
		Footer footer = _component.getFooter();
		if (footer == null) {
			try {
				ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
				footer = factory.createFooter();
				_component.setFooter(footer);
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		return footer;
	}


	public void setStyle(String style){
		_component.setStyle(style);
	}

	public String getStyle(){
		return _component.getStyle();
	}
	

	/**
	 * Builds a new wrapper on every call, chosen by the runtime class of the stored element in the
	 * order tested below; no element, or an element of none of these types, yields null.
	 */
	public RDChartOrTable getContainedElement() {

		ChartOrTable coct = _component.getChartOrTable();
		if (coct instanceof BarChart) {
			return new RDBarChart(_representation, (BarChart) coct);
		} else if (coct instanceof AreaChart) {
			return new RDAreaChart(_representation, (AreaChart) coct); 
		} else if (coct instanceof LineChart ) {
			return new RDLineChart(_representation, (LineChart) coct);
		} else if (coct instanceof BarAndLineChart) {
			return new RDBarLineChart(_representation, (BarAndLineChart) coct);
		} else if (coct instanceof Table) {
			return new RDTable(_representation, (Table) coct);
		} else if (coct instanceof Component.Proseblock) {
			return new RDProseblock(_representation, (Component.Proseblock) coct);
		} else if (coct instanceof PieChart) {
			return new RDPieChart(_representation, (PieChart) coct);
		}
		else {
			return null;
		}		
	}


	/**
	 * Stores c's JAXB element in place of any previous one; c must not be null, since it is
	 * dereferenced directly.
	 */
	public void setContainedElement(RDChartOrTable c) {
		_component.setChartOrTable(c.getElementJB());
	}


	/**
	 * Collects the header and footer refs and the contained element's text ids, then removes null
	 * so that missing refs do not appear. Example: a component with only a header, holding a prose
	 * block with a title but no body, yields the header id and the title id.
	 */
	public Set getAllTextIds() {
		Set set = new HashSet();
		set.add(getFooterRef());
		set.add(getHeaderRef());
		RDChartOrTable elem = getContainedElement();
		if ( null != elem && null != elem.getAllTextIds()) 
			set.addAll(elem.getAllTextIds());	
		set.remove(null);
		return set;
	}


	/*
	 * INTERNAL
	 */


	Component getJB() {
		return _component;
	}


}
