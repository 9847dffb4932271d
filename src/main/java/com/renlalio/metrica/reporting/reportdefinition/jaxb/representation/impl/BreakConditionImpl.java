/*
 * Binds a break-condition element to a Java object: an ordered list of string references, written
 * as one select child per entry, and an optional integer rows attribute guarded by a has-flag.
 * Serialization runs through XMLSerializer callbacks. The inner Unmarshaller rebuilds the same
 * fields from SAX events through a numbered state machine, writing straight into the enclosing
 * instance. The interface's Class object is loaded on first use through loadClass and cached in a
 * static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BreakConditionImpl implements BreakCondition, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the select texts in document order; isSetMetaParameterRefs reports this list's
	 * modified flag, not its size.
	 */
	protected ListImpl _MetaParameterRefs = new ListImpl(new ArrayList());
	/**
	 * Separates an absent rows attribute from an explicit 0, since _Rows alone defaults to 0
	 * either way.
	 */
	protected boolean has_Rows;
	protected int _Rows;
	public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
	private static Grammar schemaFragment;
	static Class jaxbVersionClass;
	static Class breakConditionClass;

	/**
	 * Loads the interface on the first call and caches it in breakConditionClass;
	 * getPrimaryInterface repeats the same lookup.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return breakConditionClass == null ? (breakConditionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition")) : breakConditionClass;
	}

	public List getMetaParameterRefs() {
		return _MetaParameterRefs;
	}

	public boolean isSetMetaParameterRefs() {
		return _MetaParameterRefs.isModified();
	}

	/**
	 * Resetting the flag after clear makes isSetMetaParameterRefs report false afterwards.
	 */
	public void unsetMetaParameterRefs() {
		_MetaParameterRefs.clear();
		_MetaParameterRefs.setModified(false);
	}

	public int getRows() {
		return _Rows;
	}

	public void setRows(int value) {
		_Rows = value;
		has_Rows = true;
	}

	public boolean isSetRows() {
		return has_Rows;
	}

	/**
	 * Only drops the flag: _Rows keeps its old value, but serializeAttributes skips the attribute
	 * because it checks has_Rows.
	 */
	public void unsetRows() {
		has_Rows = false;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	/**
	 * Writes each entry as an unqualified select element whose text is the entry. With two entries
	 * the loop emits two select elements and stops when i reaches 2. Each entry must be a String;
	 * a failing cast goes to Util.handlePrintConversionException instead of aborting the loop.
	 */
	public void serializeElementBody(XMLSerializer context)
			throws SAXException {
		int count = _MetaParameterRefs.size();
		int i = 0;
		// one <select> element per meta parameter reference
		while (i != count) {
			// The serializer takes events in this order: start element, end of namespace
			// declarations, end of attributes, then text and end element.
			context.startElement("", "select");
			int namespaceIdx = i;
			try {
				namespaceIdx += 1;
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endNamespaceDecls();
			int attributeIdx = i;
			try {
				attributeIdx += 1;
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttributes();
			try {
				// i advances only here, so this increment is what ends the loop, even when the
				// cast fails after get.
				context.text(((String)_MetaParameterRefs.get(i++)));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endElement();
		}
	}

	/**
	 * Emits rows only when has_Rows is set, for example setRows(5) gives rows="5"; an unset
	 * condition writes no attribute.
	 */
	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
		int count = _MetaParameterRefs.size();
		int i = 0;
		if ((has_Rows)) {
			context.startAttribute("", "rows");
			try {
				context.text(Integer.toString(_Rows));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}

	/**
	 * Produces the same select sequence as serializeElementBody.
	 */
	public void serializeAttributeBody(XMLSerializer context) throws SAXException {
		int count = _MetaParameterRefs.size();
		int i = 0;
		while (i != count) {
			context.startElement("", "select");
			int namespaceIdx = i;
			try {
				namespaceIdx += 1;
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endNamespaceDecls();
			int attributeIdx = i;
			try {
				attributeIdx += 1;
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttributes();
			try {
				context.text(((String)_MetaParameterRefs.get(i++)));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endElement();
		}
	}

	/**
	 * Declares no namespace URIs; every name this class writes is in the empty namespace.
	 */
	public void serializeURIs(XMLSerializer context)
			throws SAXException {
		int count = _MetaParameterRefs.size();
		int i = 0;
	}

	public Class getPrimaryInterface() {
		return breakConditionClass == null ? (breakConditionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition")) : breakConditionClass;
	}

	/**
	 * Builds the grammar once into the static schemaFragment, then wraps it in a new
	 * REDocumentDeclaration on each call.
	 */
	public DocumentDeclaration createRawValidator() {
		if(schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * States: 0 start, 1 inside rows, 2 rows text read, 3 attributes done, 4 inside select, 5
	 * select text read, 6 ready for another select or for handing control back to the parent.
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context,"-------");
		}

		/**
		 * Lets a caller resume parsing at a given state instead of state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			this.state = startState;
		}

		public Object owner() {
			return BreakConditionImpl.this;
		}

		/**
		 * At state 0 a pending rows attribute is read from the context first, then continue
		 * re-dispatches the same event in the new state. A select at state 3 or 6 pushes its
		 * attributes and moves to 4; any other element at 6 goes back to the parent handler.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException {
			int attIdx;
			do {
				switch (this.state) {
					case 0:
						attIdx = this.context.getAttribute("", "rows");
						if (attIdx >= 0) {
							this.eatText0(this.context.eatAttribute(attIdx));
							this.state = 3;
							continue;
						}
						this.state = 3;
						continue;
				case 3:
					if (("select" == ___local) && ("" == ___uri)) {
						this.context.pushAttributes(__atts, true);
						this.state = 4;
						return;
					}
					this.state = 6;
					continue;
					case 6:
						if (("select" == ___local) && ("" == ___uri)) {
							this.context.pushAttributes(__atts, true);
							this.state = 4;
							return;
						}
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
			while (true);
		}

		/**
		 * Collapses whitespace before parsing, so " 12 " yields 12; a non-numeric value goes to
		 * handleParseConversionException and leaves has_Rows as it was.
		 */
		private void eatText0(String value)
				throws SAXException {
			try {
				_Rows = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
				has_Rows = true;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * State 5 closes a select, pops the attributes pushed on entry and returns to 6. State 3
		 * passes through 6, so the parent receives the break condition's own end tag.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int attIdx;
			do {
				switch (this.state) {
					case 0:
						attIdx = this.context.getAttribute("", "rows");
						if (attIdx >= 0) {
							this.eatText0(this.context.eatAttribute(attIdx));
							this.state = 3;
							continue;
						}
						this.state = 3;
						continue;
				case 3:
					this.state = 6;
					continue;
				case 5:
					if (("select" == ___local) && ("" == ___uri)) {
						this.context.popAttributes();
						this.state = 6;
						return;
					}
					break;
					case 6:
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
			while (true);
		}

		/**
		 * A rows attribute at state 0 moves to 1 to wait for its text; any other attribute falls
		 * through states 3 and 6 to the parent.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			do {
				switch (this.state) {
					case 0:
						if (("rows" == ___local) && ("" == ___uri)) {
							this.state = 1;
							return;
						}
						this.state = 3;
						continue;
					case 3:
						this.state = 6;
						continue;
					case 6:
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
			while (true);
		}

		/**
		 * State 2 is reached only after the rows text, so ending rows there moves to 3.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int attIdx;
			do {
				switch (this.state) {
					case 0:
						attIdx = this.context.getAttribute("", "rows");
						if (attIdx >= 0) {
							this.eatText0(this.context.eatAttribute(attIdx));
							this.state = 3;
							continue;
						}
						this.state = 3;
						continue;
				case 2:
					if (("rows" == ___local) && ("" == ___uri)) {
						this.state = 3;
						return;
					}
					break;
				case 3:
					this.state = 6;
					continue;
					case 6:
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
			while (true);
		}

		/**
		 * Text at state 1 is the rows value; text at state 4 is a select's content. Text in
		 * unlisted states such as 2 or 5 is dropped by the return after the switch. A
		 * RuntimeException raised at any step goes to handleUnexpectedTextException.
		 */
		public void handleText(String value)
				throws SAXException {
			try {
				int attIdx;
				do {
					switch (this.state) {
						case 0:
							attIdx = this.context.getAttribute("", "rows");
							if (attIdx >= 0) {
								this.eatText0(this.context.eatAttribute(attIdx));
								this.state = 3;
								continue;
							}
							this.state = 3;
							continue;
						case 1:
							this.eatText0(value);
							this.state = 2;
							return;
					case 3:
						this.state = 6;
						continue;
					case 4:
						eatText1(value);
						this.state = 5;
						return;
					case 6:
						revertToParentFromText(value);
						return;
					}
					return;
				}
				while (true);
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Appends the text with no whitespace processing, so each select adds exactly one entry,
		 * duplicates included.
		 */
		private void eatText1(String value)
				throws SAXException {
			try {
				_MetaParameterRefs.add(value);
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
	 * throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
