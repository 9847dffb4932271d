/*
 * Binds a meta-property XML element to Java: a required "type" attribute parsed into a
 * MetaPropertyType, an optional "parameterid" attribute, and the element's text as the value.
 * Output goes through serializeAttributes and then serializeElementBody. The inner Unmarshaller is
 * a state machine, driven by SAX-style callbacks, that fills the enclosing object's fields. The
 * parameterid attribute is handled before type both when reading and when writing. The schema
 * grammar used for validation is loaded lazily and shared across instances through a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>MetaProperty</CODE> that is responsible for marshalling and unmarshalling using the JAXB architecture.
 */
public class MetaPropertyImpl implements MetaProperty, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Set from the "type" attribute when unmarshalling; serializeAttributes writes it
	 * unconditionally, unlike parameterid.
	 */
	protected MetaPropertyType _Type;
	/**
	 * Element text content; null means unset, as isSetValue and unsetValue reflect.
	 */
	protected String _Value;
	/**
	 * Optional "parameterid" attribute, stored with whitespace collapsed; when null the attribute
	 * is left out on output.
	 */
	protected String _ParameterRef;
	public final static java.lang.Class version = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class;
	/**
	 * Shared by all instances and filled on the first createRawValidator call.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;
	
	static java.lang.Class metaPropertyClass;
	/**
	 * Resolves the MetaProperty interface by name once and caches it in metaPropertyClass; a
	 * missing class surfaces as NoClassDefFoundError from loadClass.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() { if (metaPropertyClass == null) { metaPropertyClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty"); } return metaPropertyClass; } 
	
	public MetaPropertyType getType() {
		return _Type;
	}
	
	public void setType(MetaPropertyType value) {
		_Type = value;
	}
	
	public String getValue() {
		return _Value;
	}
	
	public void setValue(String value) {
		_Value = value;
	}
	
	public boolean isSetValue() {
		return (this._Value!= null);
	}
	
	public void unsetValue() {
		this._Value = null;
	}
	
	public String getParameterRef() {
		return _ParameterRef;
	}
	
	public void setParameterRef(String value) {
		_ParameterRef = value;
	}
	
	public boolean isSetParameterRef() {
		return (this._ParameterRef!= null);
	}
	
	public void unsetParameterRef() {
		this._ParameterRef = null;
	}
	
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new MetaPropertyImpl.Unmarshaller(context);
	}
	
	/**
	 * Element content is only the value text; conversion failures go to
	 * Util.handlePrintConversionException instead of propagating directly.
	 */
	public void serializeElementBody(XMLSerializer context)
		throws SAXException
	{
		try {
			context.text(_Value);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
	}
	
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		// The optional attribute is written only when set and before type, matching the order the
		// unmarshaller's states expect.
		if (_ParameterRef != null) {
			context.startAttribute("", "parameterid");
			try {
				context.text(String.valueOf(_ParameterRef));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		context.startAttribute("", "type");
		try {
			context.text(_Type.toString());
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
	}
	
	public void serializeAttributeBody(XMLSerializer context)
		throws SAXException
	{
		try {
			context.text(_Value);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
	}
	
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
	}
	
	public Class getPrimaryInterface() {
		return (MetaProperty.class);
	}
	
	/**
	 * Deserializes the grammar on first use only; every call still returns a new
	 * REDocumentDeclaration over the shared grammar.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an error so the static PRIMARY_INTERFACE_CLASS
	 * accessor needs no throws clause.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * States: 0 start, 1 inside parameterid awaiting its text, 2 parameterid read awaiting its
	 * end, 3 expecting type, 4 inside type, 5 type read, 6 awaiting body text, 7 done. For
	 * parameterid=" p ", type="t" and body "v", the attribute and text callbacks run
	 * 0→1→2→3→4→5→6→7, leaving _ParameterRef "p", _Type from "t" and _Value "v".
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{
		
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "--------");
		}
		
		/**
		 * Lets a caller resume parsing mid-element; state is overwritten after the base
		 * constructor has run.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		/**
		 * Returns the enclosing instance, so the eatText helpers write straight into its fields.
		 */
		public Object owner() {
			return (MetaPropertyImpl.this);
		}
		
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					case 0:
						// Attributes still pending in the context are consumed here directly, so a
						// missing parameterid just moves on to state 3.
						attIdx = context.getAttribute("", "parameterid");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case 3:
						attIdx = context.getAttribute("", "type");
						if (attIdx >= 0) {
							eatText0(context.eatAttribute(attIdx));
							state = 6;
							continue;
						}
						// Without a type attribute the event falls through to the superclass
						// handler.
						break;
					case 7:
						// Once the body text is read, any further element event is handed back to
						// the parent handler.
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return;
					default:
						break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}
		
		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					case 0:
						attIdx = context.getAttribute("", "parameterid");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case 3:
						attIdx = context.getAttribute("", "type");
						if (attIdx >= 0) {
							eatText0(context.eatAttribute(attIdx));
							state = 6;
							continue;
						}
						break;
					case 7:
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return;
					default:
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}
		
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			while (true) {
				switch (state) {
					case 0:
						// An attribute other than parameterid moves to state 3 and is examined
						// there again as a possible type.
						if (("parameterid" == ___local) && ("" == ___uri)) {
							state = 1;
							return;
						}
						state = 3;
						continue;
					case 3:
						if (("type" == ___local) && ("" == ___uri)) {
							state = 4;
							return;
						}
						break;
					case 7:
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return;
					default:
						break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}
		
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					case 0:
						attIdx = context.getAttribute("", "parameterid");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
							continue;
						}
						state = 3;
						continue;
					// States 2 and 5 accept only the end of the attribute just read; other names
					// drop to the superclass.
					case 2:
						if (("parameterid" == ___local) && ("" == ___uri)) {
							state = 3;
							return;
						}
						break;
					case 3:
						attIdx = context.getAttribute("", "type");
						if (attIdx >= 0) {
							eatText0(context.eatAttribute(attIdx));
							state = 6;
							continue;
						}
						break;
					case 5:
						if (("type" == ___local) && ("" == ___uri)) {
							state = 6;
							return;
						}
						break;
					case 7:
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return;
					default:
						break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}
		
		public void handleText(String value) throws SAXException {
			try {
				while (true) {
					switch (state) {
					// The break exits only the switch, so the loop runs again with the new state
					// and the same text reaches the type check and then state 6.
					case 0:
						int attIdx = context.getAttribute("", "parameterid");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
						} else {
							state = 3;
						}
						break;
					case 1:
						eatText1(value);
						state = 2;
						return;
					case 3:
						int attIdx0 = context.getAttribute("", "type");
						if (attIdx0 >= 0) {
							eatText0(context.eatAttribute(attIdx0));
							state = 6;
						} else {
							// Text arriving before a type attribute is found is dropped without
							// changing state.
							return;
						}
						break;
					case 4:
						eatText0(value);
						state = 5;
						return;
					case 6:
						eatText2(value);
						state = 7;
						return;
					case 7:
						revertToParentFromText(value);
						return;
					// Text in states 2 and 5 is ignored.
					default:
						return;
					}
				}
			} catch (RuntimeException e) {
				// Runtime failures while handling text are reported through
				// handleUnexpectedTextException rather than thrown.
				handleUnexpectedTextException(value, e);
			}
		}
		
		private void eatText2(String value)
			throws SAXException
		{
			try {
				_Value = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
		private void eatText0(String value)
			throws SAXException
		{
			try {
				// Any exception from fromString is routed to handleParseConversionException
				// instead of escaping the handler.
				_Type = MetaPropertyType.fromString(value);
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
		private void eatText1(String value)
			throws SAXException
		{
			try {
				// Collapsing trims the ends and merges inner whitespace runs into one space, so "
				// a   b " becomes "a b".
				_ParameterRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
	}
	
}
