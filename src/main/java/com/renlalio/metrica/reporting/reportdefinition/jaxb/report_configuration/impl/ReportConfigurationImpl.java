/*
 * Maps the report_configuration XML element onto the content model inherited from
 * ReportConfigurationTypeImpl. Serialization wraps the superclass's namespace URIs, attributes and
 * body in one start/end element pair. The inner Unmarshaller is a state machine fed by SAX events:
 * it pushes attributes when the root element opens and hands a parameter child to the superclass's
 * own handler. It then pops the attributes when the root closes and passes every later event back
 * to the parent handler. Validation uses a static Grammar that is built on first use and shared by
 * all instances.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfiguration;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReportConfigurationImpl 
	extends com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationTypeImpl
implements com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfiguration, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}
	
	public String ____jaxb_ri____getLocalName() {
		return "report_configuration";
	}
	
	/**
	 * Private and used only by getPrimaryInterface, so the interface class is named in one place.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return ReportConfiguration.class;
	}
	
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new ReportConfigurationImpl.Unmarshaller(context);
	}
	
	/**
	 * XMLSerializer needs this order: namespace declarations end before attributes are written,
	 * and attributes end before child content, which the superclass body supplies.
	 */
	public void serializeElementBody(XMLSerializer target)
	    throws SAXException
	{
		target.startElement("", "report_configuration");
		super.serializeURIs(target);
		target.endNamespaceDecls();
		super.serializeAttributes(target);
		target.endAttributes();
		super.serializeElementBody(target);
		target.endElement();
	}
	
	/**
	 * Left empty because serializeElementBody already writes the superclass attributes inside the
	 * element it opens.
	 */
	public void serializeAttributes(XMLSerializer target)
	    throws SAXException
	{
	}

	/**
	 * Runs the same sequence as serializeElementBody, so this path also writes the complete
	 * element.
	 */
	public void serializeAttributeBody(XMLSerializer target)
	    throws SAXException
	{
		target.startElement("", "report_configuration");
		super.serializeURIs(target);
		target.endNamespaceDecls();
		super.serializeAttributes(target);
		target.endAttributes();
		super.serializeElementBody(target);
		target.endElement();
	}

	/**
	 * Left empty for the same reason: super.serializeURIs is called inside serializeElementBody.
	 */
	public void serializeURIs(XMLSerializer target)
	    throws SAXException
	{
	}
	
	public Class getPrimaryInterface() {
		return PRIMARY_INTERFACE_CLASS();
	}
	
	/**
	 * The grammar is created on the first call and reused after that. Each call wraps it in a new
	 * REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if(schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize((
			""));
		}
		return new REDocumentDeclaration(schemaFragment);
	}
	
	private static Grammar schemaFragment;
	
	public static final Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.JAXBVersion.class);
	
	/**
	 * States: 0 before the root element, 1 inside it awaiting a parameter,
	 * 2 after the parameter, 3 after the root element has closed.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{
		
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}
		
		/**
		 * Lets a caller resume partway through the element by starting in a given state instead of
		 * 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		/**
		 * Returns the enclosing instance, so unmarshalled content lands in this object.
		 */
		public Object owner() {
			return ReportConfigurationImpl.this;
		}
		
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		    throws SAXException
		{
			// The first switch picks an action code and the second switch carries it out; 4 means
			// the root has already closed.
			int action0 = 0;
			int n1 = state;
			while (true) {
				switch (n1) {
					case  0 :
						// == compares references, so a match needs the same String instances as
						// these literals, which interned names are.
						if ((("report_configuration" == ___local)&&("" == ___uri))) {
							// These attributes stay pushed until state 2 pops them in
							// leaveElement. Trace for a root that contains one parameter: entering
							// the root moves 0→1, the parameter moves 1→2 through the child
							// handler, and closing the root moves 2→3.
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						break;
					case  1 :
						if ((("parameter" == ___local)&&("" == ___uri))) {
							// The child is the superclass's Unmarshaller bound to this same
							// object, and this handler resumes in state 2 when it finishes. State
							// 2 has no case here, so any further element start goes to
							// super.enterElement.
							spawnHandlerFromEnterElement(((ReportConfigurationTypeImpl) ReportConfigurationImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
							return ;
						}
						break;
					case  3 :
						action0 = 4;
						break;
					default:
						break;
				}
				switch (action0) {
					case  4 :
						// By state 3 the root has closed, so the event belongs to the enclosing
						// handler and is handed back to it.
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
					default:
						break;
				}
				// Any start event not matched above goes to the base implementation.
				super.enterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
		}
		
		public void leaveElement(String ___uri, String ___local, String ___qname)
		    throws SAXException
		{
			int action0 = 0;
			int n1 = state;
			while (true) {
				switch (n1) {
					case  2 :
						if ((("report_configuration" == ___local)&&("" == ___uri))) {
							// Matches the pushAttributes call made when the root opened.
							context.popAttributes();
							state = 3;
							return ;
						}
						break;
					case  3 :
						action0 = 6;
						break;
					default:
						break;
				}
				switch (action0) {
					case  6 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
					default:
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return ;
			}
		}
		
		public void enterAttribute(String ___uri, String ___local, String ___qname)
		    throws SAXException
		{
			int action0 = 0;
			int n1 = state;
			while (true) {
				switch (n1) {
					case  3 :
						action0 = 8;
						break;
					default:
						break;
				}
				switch (action0) {
					case  8 :
						// As in the element methods, only state 3 hands the event back, and every
						// other state falls through to the base class.
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
					default:
						break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return ;
			}
		}
		
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
		    throws SAXException
		{
			int action0 = 0;
			int n1 = state;
			while (true) {
				switch (n1) {
					case  3 :
						action0 = 10;
						break;
					default:
						break;
				}
				switch (action0) {
					case  10 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
					default:
						break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return ;
			}
		}
		
		public void handleText(String text)
		    throws SAXException
		{
			int action0 = 0;
			int n1 = state;
			try {
				while (true) {
					switch (n1) {
						case  3 :
							action0 = 12;
							break;
						default:
							// Text in states 0 to 2 is dropped here, for example whitespace
							// between the root and its parameter.
							return ;
					}
					switch (action0) {
						case  12 :
							revertToParentFromText(text);
							return ;
						default:
							break;
					}
					return ;
				}
			} catch (RuntimeException e) {
				// A RuntimeException raised while handing text back to the parent is reported
				// together with that text.
				handleUnexpectedTextException(text, e);
			}
		}
		
	}
	
}
