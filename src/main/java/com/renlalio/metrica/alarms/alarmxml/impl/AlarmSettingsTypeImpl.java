/*
 * Holds one alarm-settings record made of three child objects and moves it to and from XML, in the
 * order UseTrendNotification, ReportPredicates, ReportExpression. Serialization writes each child
 * through an XMLSerializer, and wraps any child that is not a javax.xml.bind.Element in an element
 * with an empty namespace. Unmarshalling runs through the inner Unmarshaller, a numbered state
 * machine that fills the outer object's fields directly as each child is parsed, expecting the
 * children in that same order. The static Class fields are resolved by name on first use and then
 * reused by the static initializer and the unmarshaller.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType;
import com.renlalio.metrica.alarms.alarmxml.ReportExpressionType;
import com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType;
import com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AlarmSettingsTypeImpl implements AlarmSettingsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	/**
	 * Child values read and written by the getters, setters, serializer and unmarshaller; the
	 * unmarshaller assigns them as each child element or attribute is parsed.
	 */
	protected ReportExpressionType _ReportExpression;
	protected UseTrendNotificationType _UseTrendNotification;
	protected ReportPredicatesType _ReportPredicates;
	/**
	 * Resolved once in the static initializer to the package's JAXBVersion class.
	 */
	public final static Class version;
	private final static Class PRIMARY_INTERFACE_CLASS;
	/**
	 * Parsed grammar shared by every instance; it stays null until createRawValidator first runs.
	 */
	private static Grammar schemaFragment;

	public ReportExpressionType getReportExpression()
	{
		return _ReportExpression;
	}

	public void setReportExpression(ReportExpressionType value)
	{
		_ReportExpression = value;
	}

	public UseTrendNotificationType getUseTrendNotification()
	{
		return _UseTrendNotification;
	}

	public void setUseTrendNotification(UseTrendNotificationType value)
	{
		_UseTrendNotification = value;
	}

	public ReportPredicatesType getReportPredicates()
	{
		return _ReportPredicates;
	}

	public void setReportPredicates(ReportPredicatesType value)
	{
		_ReportPredicates = value;
	}

	/**
	 * Each call returns a fresh handler bound to this instance, so the parsed children land in
	 * this object's fields.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	{
		return new AlarmSettingsTypeImpl.Unmarshaller(context);
	}

	/**
	 * Writes all three children, always in this order, which matches the order the unmarshaller
	 * expects.
	 */
	public void serializeBody(XMLSerializer context)
			throws SAXException
	{
		// An Element child writes its own start and end tags, so only its body is requested here.
		if ((_UseTrendNotification instanceof Element))
		{
			context.childAsBody((((JAXBObject) _UseTrendNotification)), "UseTrendNotification");
		} else
		{
			// The serializer needs the calls in this order: open the element, declare namespaces,
			// close declarations, write attributes, close attributes, then the body and the end
			// tag.
			context.startElement("", "UseTrendNotification");
			context.childAsURIs((((JAXBObject) _UseTrendNotification)), "UseTrendNotification");
			context.endNamespaceDecls();
			context.childAsAttributes((((JAXBObject) _UseTrendNotification)), "UseTrendNotification");
			context.endAttributes();
			context.childAsBody((((JAXBObject) _UseTrendNotification)), "UseTrendNotification");
			context.endElement();
		}
		if ((_ReportPredicates instanceof Element))
		{
			context.childAsBody((((JAXBObject) _ReportPredicates)), "ReportPredicates");
		} else
		{
			context.startElement("", "ReportPredicates");
			context.childAsURIs((((JAXBObject) _ReportPredicates)), "ReportPredicates");
			context.endNamespaceDecls();
			context.childAsAttributes((((JAXBObject) _ReportPredicates)), "ReportPredicates");
			context.endAttributes();
			context.childAsBody((((JAXBObject) _ReportPredicates)), "ReportPredicates");
			context.endElement();
		}
		if ((_ReportExpression instanceof Element))
		{
			context.childAsBody((((JAXBObject) _ReportExpression)), "ReportExpression");
		} else
		{
			context.startElement("", "ReportExpression");
			context.childAsURIs((((JAXBObject) _ReportExpression)), "ReportExpression");
			context.endNamespaceDecls();
			context.childAsAttributes((((JAXBObject) _ReportExpression)), "ReportExpression");
			context.endAttributes();
			context.childAsBody((((JAXBObject) _ReportExpression)), "ReportExpression");
			context.endElement();
		}
	}

	/**
	 * Only Element children add anything to this pass; non-Element children write their attributes
	 * inside their own wrapper element in serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context)
			throws SAXException
	{
		if ((_UseTrendNotification instanceof Element))
		{
			context.childAsAttributes((((JAXBObject) _UseTrendNotification)), "UseTrendNotification");
		}
		if ((_ReportPredicates instanceof Element))
		{
			context.childAsAttributes((((JAXBObject) _ReportPredicates)), "ReportPredicates");
		}
		if ((_ReportExpression instanceof Element))
		{
			context.childAsAttributes((((JAXBObject) _ReportExpression)), "ReportExpression");
		}
	}

	/**
	 * Like serializeAttributes, this collects namespace URIs only from children that are Element
	 * instances; wrapped children declare theirs in serializeBody.
	 */
	public void serializeURIs(XMLSerializer context)
			throws SAXException
	{
		if ((_UseTrendNotification instanceof Element))
		{
			context.childAsURIs((((JAXBObject) _UseTrendNotification)), "UseTrendNotification");
		}
		if ((_ReportPredicates instanceof Element))
		{
			context.childAsURIs((((JAXBObject) _ReportPredicates)), "ReportPredicates");
		}
		if ((_ReportExpression instanceof Element))
		{
			context.childAsURIs((((JAXBObject) _ReportExpression)), "ReportExpression");
		}
	}

	public Class getPrimaryInterface()
	{
		return AlarmSettingsType.class;
	}

	/**
	 * The grammar is deserialized once and cached in schemaFragment; each call then wraps it in a
	 * new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator()
	{
		if (schemaFragment == null)
		{
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Both lookups go through the cached Class fields and classForName, so a missing class stops
	 * class initialization with NoClassDefFoundError.
	 */
	static
	{
		version = ((AlarmSettingsTypeImpl.jaxbVersionClass == null) ? (AlarmSettingsTypeImpl.jaxbVersionClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : AlarmSettingsTypeImpl.jaxbVersionClass);
		PRIMARY_INTERFACE_CLASS = ((AlarmSettingsTypeImpl.alarmSettingsTypeClass == null) ? (AlarmSettingsTypeImpl.alarmSettingsTypeClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType")) : AlarmSettingsTypeImpl.alarmSettingsTypeClass);

	}

	/**
	 * These cache fields are declared after the static block but have no initializers, so a value
	 * stored by that block is not reset when their declarations are reached.
	 */
	static Class jaxbVersionClass;
	static Class alarmSettingsTypeClass;
	/**
	 * Each cache starts null and is filled the first time the unmarshaller spawns the matching
	 * child type.
	 */
	static Class reportExpressionImplClass;
	static Class reportPredicatesImplClass;
	static Class useTrendNotificationImplClass;
	static Class reportPredicatesTypeImplClass;
	static Class reportExpressionTypeImplClass;
	static Class useTrendNotificationTypeImplClass;

	// Loads a class by name; a missing class is reported as NoClassDefFoundError
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		} catch (ClassNotFoundException e)
		{
			// initCause keeps the ClassNotFoundException as the cause, so the missing class name
			// is still visible in the stack trace.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * The state value encodes progress through the three children: 0 expects UseTrendNotification,
	 * 3 expects ReportPredicates, 6 expects ReportExpression, and 7 means all are done. States 1,
	 * 4 and 8 wait for a child's attribute, and 2, 5 and 9 wait for that child's end tag.
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context)
		{
			// Starts in state 0, the point before UseTrendNotification.
			super(context, "----------");
		}

		/**
		 * Lets a caller resume parsing mid-sequence; for example, a start state of 3 skips
		 * straight to expecting ReportPredicates.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState)
		{
			this(context);
			this.state = startState;
		}

		/**
		 * Returns the enclosing instance, since this handler is an inner class writing that
		 * object's fields.
		 */
		public Object owner()
		{
			return AlarmSettingsTypeImpl.this;
		}

		/**
		 * Each matched element either spawns a child handler and gives the state to resume in when
		 * it returns, or pushes the element's attributes and moves to an attribute-waiting state;
		 * anything unmatched goes to the base class.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException
		{
			int attIdx;
			switch (this.state)
			{
				case (6):
					if (("ReportExpression" == ___local) && ("" == ___uri))
					{
						// The child handler takes over until its element ends; control then comes
						// back here in state 7.
						_ReportExpression = ((ReportExpressionImpl) spawnChildFromEnterElement((((AlarmSettingsTypeImpl.reportExpressionImplClass == null) ? (AlarmSettingsTypeImpl.reportExpressionImplClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl")) : AlarmSettingsTypeImpl.reportExpressionImplClass)), 7, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("ReportExpression" == ___local) && ("" == ___uri))
					{
						context.pushAttributes(__atts, false);
						this.state = 8;
						return;
					}
					break;
				case (8):
					// If a MapName attribute is still pending, it is consumed and the event is
					// passed on to whatever handler the context now reports as current.
					attIdx = context.getAttribute("", "MapName");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					break;
				// In state 7 all children have been read, so any further start tag belongs to the
				// parent and is handed back.
				case (7):
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
				case (0):
					if (("UseTrendNotification" == ___local) && ("" == ___uri))
					{
						// The UseTrendNotification child parses its own element, and this handler
						// resumes in state 3, ready for ReportPredicates.
						_UseTrendNotification = ((UseTrendNotificationImpl) spawnChildFromEnterElement((((AlarmSettingsTypeImpl.useTrendNotificationImplClass == null) ? (AlarmSettingsTypeImpl.useTrendNotificationImplClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl")) : AlarmSettingsTypeImpl.useTrendNotificationImplClass)), 3, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("UseTrendNotification" == ___local) && ("" == ___uri))
					{
						context.pushAttributes(__atts, false);
						this.state = 1;
						return;
					}
					break;
				// States 1 and 4 both wait for an Active attribute; 1 belongs to
				// UseTrendNotification and 4 to ReportPredicates.
				case (1):
					attIdx = context.getAttribute("", "Active");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					break;
				case (3):
					if (("ReportPredicates" == ___local) && ("" == ___uri))
					{
						// After ReportPredicates is parsed, the state becomes 6, ready for
						// ReportExpression.
						_ReportPredicates = ((ReportPredicatesImpl) spawnChildFromEnterElement((((AlarmSettingsTypeImpl.reportPredicatesImplClass == null) ? (AlarmSettingsTypeImpl.reportPredicatesImplClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl")) : AlarmSettingsTypeImpl.reportPredicatesImplClass)), 6, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("ReportPredicates" == ___local) && ("" == ___uri))
					{
						context.pushAttributes(__atts, false);
						this.state = 4;
						return;
					}
					break;
				case (4):
					attIdx = context.getAttribute("", "Active");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					break;
			}
			// Events that match no case here, such as an unexpected element name, are handled by
			// the base class.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		/**
		 * End tags in states 2, 5 and 9 pop the attributes pushed when that child's element began
		 * and advance to the next child's state: 2 goes to 3, 5 to 6, and 9 to 7.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException
		{
			int attIdx;
			switch (this.state)
			{
				case (7):
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				case (2):
					if (("UseTrendNotification" == ___local) && ("" == ___uri))
					{
						context.popAttributes();
						this.state = 3;
						return;
					}
					break;
				case (5):
					if (("ReportPredicates" == ___local) && ("" == ___uri))
					{
						context.popAttributes();
						this.state = 6;
						return;
					}
					break;
				// An end tag in state 0 means no UseTrendNotification was read yet; it breaks out
				// and goes to the base class.
				case (0):
					break;
				case (9):
					if (("ReportExpression" == ___local) && ("" == ___uri))
					{
						context.popAttributes();
						this.state = 7;
						return;
					}
					break;
				case (1):
					attIdx = context.getAttribute("", "Active");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					break;
				case (8):
					attIdx = context.getAttribute("", "MapName");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					break;
				case (4):
					attIdx = context.getAttribute("", "Active");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		/**
		 * Each matched attribute spawns the attribute-typed child and gives the end-tag state to
		 * wait in: Active in state 1 leads to 2, MapName in 8 leads to 9, and Active in 4 leads to
		 * 5.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException
		{
			switch (this.state)
			{
				case (7):
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				case (1):
					if (("Active" == ___local) && ("" == ___uri))
					{
						// This replaces any value the field already holds with the child built
						// from the Active attribute.
						_UseTrendNotification = ((UseTrendNotificationTypeImpl) spawnChildFromEnterAttribute((((AlarmSettingsTypeImpl.useTrendNotificationTypeImplClass == null) ? (AlarmSettingsTypeImpl.useTrendNotificationTypeImplClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl")) : AlarmSettingsTypeImpl.useTrendNotificationTypeImplClass)), 2, ___uri, ___local, ___qname));
						return;
					}
					break;
				case (8):
					if (("MapName" == ___local) && ("" == ___uri))
					{
						_ReportExpression = ((ReportExpressionTypeImpl) spawnChildFromEnterAttribute((((AlarmSettingsTypeImpl.reportExpressionTypeImplClass == null) ? (AlarmSettingsTypeImpl.reportExpressionTypeImplClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl")) : AlarmSettingsTypeImpl.reportExpressionTypeImplClass)), 9, ___uri, ___local, ___qname));
						return;
					}
					break;
				case (4):
					if (("Active" == ___local) && ("" == ___uri))
					{
						_ReportPredicates = ((ReportPredicatesTypeImpl) spawnChildFromEnterAttribute((((AlarmSettingsTypeImpl.reportPredicatesTypeImplClass == null) ? (AlarmSettingsTypeImpl.reportPredicatesTypeImplClass = AlarmSettingsTypeImpl.classForName("com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl")) : AlarmSettingsTypeImpl.reportPredicatesTypeImplClass)), 5, ___uri, ___local, ___qname));
						return;
					}
					break;
			}
			// Attributes not expected in the current state are passed to the base class.
			super.enterAttribute(___uri, ___local, ___qname);
		}

		/**
		 * As in the other handlers, a pending expected attribute is consumed and the event is
		 * forwarded; in state 7 control returns to the parent.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException
		{
			int attIdx;
			switch (this.state)
			{
				case (7):
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				case (8):
					attIdx = context.getAttribute("", "MapName");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					break;
				case (1):
					attIdx = context.getAttribute("", "Active");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					break;
				case (4):
					attIdx = context.getAttribute("", "Active");
					if (attIdx >= 0)
					{
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					break;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		/**
		 * Text in states with no case here, and text in 1, 4 or 8 when the expected attribute is
		 * absent, leaves the switch and is dropped with no error.
		 */
		public void handleText(String value)
				throws SAXException
		{
			int attIdx;
			try
			{
				switch (this.state)
				{
					case (7):
						revertToParentFromText(value);
						break;
					case (8):
						attIdx = context.getAttribute("", "MapName");
						if (attIdx >= 0)
						{
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							break;
						}
						break;
					case (1):
						attIdx = context.getAttribute("", "Active");
						if (attIdx >= 0)
						{
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							break;
						}
						break;
					case (4):
						attIdx = context.getAttribute("", "Active");
						if (attIdx >= 0)
						{
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							break;
						}
						break;
				}
			} catch (RuntimeException e)
			{
				// A RuntimeException raised while handling text is passed, together with the text,
				// to handleUnexpectedTextException instead of propagating.
				handleUnexpectedTextException(value, e);
			}

		}

	}

}
