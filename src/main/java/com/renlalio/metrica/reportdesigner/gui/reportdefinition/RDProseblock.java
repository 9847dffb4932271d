/*
 * Adapts a JAXB prose block, made of a title and a body, to the designer's chart-or-table
 * interface. Neither part stores text directly: each holds a reference id, and the
 * RDLabelComponent itself is read from and written to the shared RDReportRepresentation under that
 * id. The text setters create a missing title or body on first use and reserve a fresh id from the
 * report, so later sets reuse the same id. Only one entry per part is used: the title's single
 * entry and the first entry of the body list.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockBody;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockTitle;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RDProseblock implements RDChartOrTable {



	/**
	 * The wrapped JAXB block; it stays null if the factory throws in the constructor, and every
	 * ref accessor reads through it.
	 */
	protected Component.Proseblock _proseblock = null;
	protected RDReportRepresentation _representation;



	/*
	 * INITIALIZATION
	 */



	protected RDProseblock(RDReportRepresentation rep) {
		this(rep, null);
	}



	/**
	 * A null jb is replaced by an empty block built by the central factory; a factory exception is
	 * only logged.
	 */
	protected RDProseblock(RDReportRepresentation rep, Component.Proseblock jb) {

		if (jb == null) {
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try {
				jb = factory.createComponentProseblock();
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		_proseblock = jb;
		_representation = rep;
	}



	/*
	 * INTERFACE
	 */


	public Component.Proseblock getJB() {
		return _proseblock;
	}



	public ChartOrTable getElementJB() {
		return getJB();
	}



	/**
	 * Neither ref is filtered, so the set holds null when the title or body has no reference;
	 * RDRepresentationComponent.getAllTextIds removes that null after merging.
	 */
	public Set getAllTextIds() {
		Set set = new HashSet();
		set.add(getTitleRef());
		set.add(getBodyRef());
		return set;
	}



	public RDLabelComponent getTitleText() {
		String id = getTitleRef();
		if (id == null) {
			return null;
		} else {
			return _representation.getText(id);
		}
	}



	/**
	 * A null label is ignored. On first use the title has no ref, so an id with the "title" prefix
	 * is requested from the report and stored before the text is saved; later calls reuse that id.
	 */
	public void setTitleText(RDLabelComponent t) {
		if (null != t) {
			String id = getTitleRef();
			if (id == null) {
				id = _representation.getUniqueTextId("title");
				setTitleRef(id);
			}
			_representation.setText(id, t);
		}
	}



	public RDLabelComponent getBodyText() {
		String id = getBodyRef();
		if (id == null) {
			return null;
		} else {
			return _representation.getText(id);
		}
	}



	/**
	 * Same flow as setTitleText, using the "body" prefix and the first body entry.
	 */
	public void setBodyText(RDLabelComponent t) {
		if (null != t) {
			String id = getBodyRef();
			if (id == null) {
				id = _representation.getUniqueTextId("body");
				setBodyRef(id);
			}
			_representation.setText(id, t);
		}
	}



	public void addElement(String rid, RDMetaParameter.ElementType type, String label, boolean active) {
	}



	public void removeElement(String label, RDMetaParameter.ElementType type) {
	}



	public void removeDrillDownRef(String id) {
	}



	public List getElements() {
		return null;
	}



	/*
	 * COMMON
	 */


	protected String getTitleRef() {
		ProseblockTitle title = _proseblock.getProseblockTitle();
		if (null != title) {
			ProseblockEntry tlabel = title.getProseblockEntry();
			if (null != tlabel) return tlabel.getRef();
		}
		return null;
	}


	/**
	 * Reads only the first body entry and ignores any further ones; an empty list gives null, as a
	 * missing body does.
	 */
	protected String getBodyRef() {
		ProseblockBody body = _proseblock.getProseblockBody();
		if (null != body) {
			List entries = body.getProseblockEntry();
			ProseblockEntry blabel = entries.isEmpty() ? null : (ProseblockEntry) entries.get(0);
			if (null != blabel)  return blabel.getRef();
		}
		return null;
	}


	/**
	 * Builds the title with an empty entry already attached, so setTitleRef usually finds the
	 * entry in place; if the factory throws, the error is logged and null is returned.
	 */
	protected ProseblockTitle getOrCreateTitle() {
		ProseblockTitle title = _proseblock.getProseblockTitle();

		if (null == title) {
			try {
				ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
				title = factory.createProseblockTitle();
				ProseblockEntry tlabel = factory.createProseblockEntry();
				title.setProseblockEntry(tlabel);
				_proseblock.setProseblockTitle(title);
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		
		return title;
	}


	protected void setTitleRef(String ref) {
		ProseblockTitle title = getOrCreateTitle();	
		// A title read from existing data may lack its entry, so one is created here before the
		// ref is written.
		if (null == title.getProseblockEntry()) title.setProseblockEntry(createEntry());
		title.getProseblockEntry().setRef(ref);
	}


	protected void setBodyRef(String ref) {
		ProseblockBody body = getOrCreateBody();
		// A body loaded with an empty entry list first gets one entry, and the ref always goes to
		// index 0, the same entry getBodyRef reads.
		if (body.getProseblockEntry().isEmpty()) body.getProseblockEntry().add(createEntry());
		((ProseblockEntry) body.getProseblockEntry().get(0)).setRef(ref);
		
	}


	/**
	 * Returns null after logging if the factory throws.
	 */
	private ProseblockEntry createEntry() {
		try {
			return CentralObjectFactory.getInstance().getRepresentationObjectFactory().createProseblockEntry();
		} catch (Exception e) {
			Log.logException(e);
			return null;
		}
	}

	
	protected ProseblockBody getOrCreateBody() {
		ProseblockBody body = _proseblock.getProseblockBody();
		if (null == body) {
			try {
				ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
				body = factory.createProseblockBody();
				ProseblockEntry blabel = factory.createProseblockEntry();
				body.getProseblockEntry().add(blabel);
				_proseblock.setProseblockBody(body);
			} catch (Exception e) {
				Log.logException(e);
			}
		}
		return body;
	}


}
