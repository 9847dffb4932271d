/*
 * Binds a drill-down XML element to a Java object. The fields hold its attributes and a list of
 * link-parameter children; serializeAttributes and serializeElementBody write them out through an
 * XMLSerializer, and the inner Unmarshaller rebuilds them from SAX-style events. The Unmarshaller
 * runs a numbered state machine whose order matches the order written on output: report, name, id,
 * version, reportname, action, then zero or more link-parameter elements. Each attribute can
 * arrive in one of two ways: already pushed into the UnmarshallingContext, where getAttribute and
 * eatAttribute pull it out, or as an enterAttribute, text, leaveAttribute sequence. Parameters are
 * built by child handlers whose objects go into _Parameters, and control returns to the parent
 * handler once no further link-parameter element follows.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements DrillDown together with the runtime interfaces for unmarshalling, serialization, ID
 * lookup and validation. All instance state is in the protected fields below, which the inner
 * Unmarshaller writes directly.
 */
public class DrillDownImpl
        implements DrillDown, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Null means unset. getAction then supplies a default, but serializeAttributes omits the
     * attribute.
     */
    protected String _Action;
    /**
     * Holds one entry per link-parameter element, in document order. Only the constructor assigns
     * it, so getParameters always hands out this same live list.
     */
    protected ListImpl _Parameters;
    /**
     * Filled from the report attribute. The unmarshaller requires that attribute, and
     * serializeAttributes writes it unconditionally.
     */
    protected String _TargetReportRef;
    /**
     * Parsed from the version attribute as an integer; stays null when the attribute is absent.
     */
    protected BigInteger _TargetReportVersion;
    protected String _Name;
    protected String _TargetReportName;
    /**
     * Set from the id attribute after whitespace collapsing and registration in the context's ID
     * table.
     */
    protected String _ID;
    /**
     * Holds the JAXBVersion class, resolved once by the static initializer.
     */
    public static final Class version;
    /**
     * Grammar built by the first createRawValidator call and reused by every later call.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled caches of Class objects, each looked up by name through class$ the first time
     * it is needed.
     */
    static Class jaxbVersionClass;
    static Class drillDownClass;
    static Class drillDownParameterDefinitionImplClass;

    /**
     * Returns the DrillDown interface class. It loads the class by name on first use and caches it
     * in drillDownClass, the same cache getPrimaryInterface reads.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if (drillDownClass == null)
        {
            return drillDownClass = class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown");
        } else
        {
            return drillDownClass;
        }
    }

    /**
     * Starts with an empty ArrayList-backed parameter list. Every other field starts null, so
     * every optional attribute begins unset.
     */
    public DrillDownImpl()
    {
        _Parameters = new ListImpl(new ArrayList());
    }

    /**
     * The "reportRequest" fallback applies only on read; the field stays null. Example: after
     * unsetAction, getAction returns "reportRequest", isSetAction returns false, and no action
     * attribute is serialized.
     */
    public String getAction()
    {
        if (_Action == null)
        {
            return "reportRequest";
        } else
        {
            return _Action;
        }
    }

    public void setAction(String value)
    {
        _Action = value;
    }

    /**
     * Tests the raw field, so the default returned by getAction never counts as set.
     */
    public boolean isSetAction()
    {
        return _Action != null;
    }

    public void unsetAction()
    {
        _Action = null;
    }

    /**
     * Returns the live list, so adding or removing entries changes what serializeElementBody
     * writes next.
     */
    public List getParameters()
    {
        return _Parameters;
    }

    /**
     * Answers from the list's modified flag rather than from whether the list has entries.
     */
    public boolean isSetParameters()
    {
        return _Parameters.isModified();
    }

    /**
     * Clearing alone does not reset the modified flag that isSetParameters reads, so both steps
     * are needed to make the list read as unset.
     */
    public void unsetParameters()
    {
        _Parameters.clear();
        _Parameters.setModified(false);
    }

    public String getTargetReportRef()
    {
        return _TargetReportRef;
    }

    public void setTargetReportRef(String value)
    {
        _TargetReportRef = value;
    }

    public BigInteger getTargetReportVersion()
    {
        return _TargetReportVersion;
    }

    public void setTargetReportVersion(BigInteger value)
    {
        _TargetReportVersion = value;
    }

    public boolean isSetTargetReportVersion()
    {
        return _TargetReportVersion != null;
    }

    public void unsetTargetReportVersion()
    {
        _TargetReportVersion = null;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    public boolean isSetName()
    {
        return _Name != null;
    }

    public void unsetName()
    {
        _Name = null;
    }

    public String getTargetReportName()
    {
        return _TargetReportName;
    }

    public void setTargetReportName(String value)
    {
        _TargetReportName = value;
    }

    public boolean isSetTargetReportName()
    {
        return _TargetReportName != null;
    }

    public void unsetTargetReportName()
    {
        _TargetReportName = null;
    }

    /**
     * ID has no isSet or unset pair, and serializeAttributes writes the id attribute
     * unconditionally.
     */
    public String getID()
    {
        return _ID;
    }

    public void setID(String value)
    {
        _ID = value;
    }

    /**
     * Returns a fresh handler bound to this object. Its state walk starts at 0, which expects the
     * report attribute first.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes one link-parameter element per list entry, in list order. For each entry the child
     * supplies namespace declarations, then attributes, then body. endNamespaceDecls and
     * endAttributes must sit between those phases so the serializer knows each phase is over.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Parameters.size();
        // idx advances once per element, in the last get() below
        for (; idx != len;)
        {
            context.startElement("", "link-parameter");
            // idx_0 and idx_1 are throwaway copies, so the first two get calls read the same entry
            // as the third without moving idx.
            int idx_0 = idx;
            context.childAsURIs((JAXBObject)_Parameters.get(idx_0++));
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes((JAXBObject)_Parameters.get(idx_1++));
            context.endAttributes();
            context.childAsElementBody((JAXBObject)_Parameters.get(idx++));
            context.endElement();
        }

    }

    /**
     * Writes attributes in the order the Unmarshaller consumes them: report, name, id, version,
     * reportname, action. report and id are always written; the rest only when their field is
     * non-null.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Parameters.size();
        {
            context.startAttribute("", "report");
            try
            {
                context.text(_TargetReportRef);
            } catch (Exception e)
            {
                // A conversion failure goes to Util along with this object and the serializer
                // instead of escaping from here.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // An unset name produces no attribute at all, rather than an empty one.
        if (_Name != null)
        {
            context.startAttribute("", "name");
            try
            {
                context.text(_Name);
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "id");
        try
        {
            // The text written is the serializer's onID result for this object and _ID, not _ID
            // read directly.
            context.text(context.onID(this, _ID));
        } catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_TargetReportVersion != null)
        {
            context.startAttribute("", "version");
            try
            {
                // printInteger gives the lexical integer form, for example a BigInteger of 12 is
                // written as "12".
                context.text(DatatypeConverter.printInteger(_TargetReportVersion));
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TargetReportName != null)
        {
            context.startAttribute("", "reportname");
            try
            {
                context.text(_TargetReportName);
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Checks the field, not getAction, so the default "reportRequest" is never written.
        if (_Action != null)
        {
            context.startAttribute("", "action");
            try
            {
                context.text(_Action);
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

    }

    /**
     * Emits the same link-parameter element sequence as serializeElementBody, one element per
     * entry in list order.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Parameters.size();
        // idx advances once per element, in the last get() below
        for (; idx != len;)
        {
            context.startElement("", "link-parameter");
            int idx_0 = idx;
            context.childAsURIs((JAXBObject)_Parameters.get(idx_0++));
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes((JAXBObject)_Parameters.get(idx_1++));
            context.endAttributes();
            context.childAsElementBody((JAXBObject)_Parameters.get(idx++));
            context.endElement();
        }

    }

    /**
     * Sends nothing to the context, so no namespace URI is declared for this object.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Parameters.size();
    }

    /**
     * Gives the ID-aware runtime the raw _ID value, without the onID step used when writing
     * attributes.
     */
    public String ____jaxb____getId()
    {
        return _ID;
    }

    /**
     * Uses the same lazily filled drillDownClass cache as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface()
    {
        return drillDownClass == null ? drillDownClass = class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown") : drillDownClass;
    }

    /**
     * Deserializes the grammar into the static schemaFragment only on the first call. Every call
     * then wraps the shared grammar in a new REDocumentDeclaration, so each validator gets its own
     * declaration.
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
     * Resolves a class by name. A missing class becomes NoClassDefFoundError, an unchecked Error,
     * so none of the lazy caches needs a throws clause.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Runs when the class is initialized. If JAXBVersion cannot be found, the NoClassDefFoundError
     * from class$ propagates and DrillDownImpl fails to initialize.
     */
    static 
    {
        version = jaxbVersionClass == null ? jaxbVersionClass = class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion") : jaxbVersionClass;
    }

    /**
     * Event-driven handler that fills the enclosing DrillDownImpl. States 0, 3, 6, 9, 12 and 15
     * wait for report, name, id, version, reportname and action; an attribute arriving as events
     * passes through X+1 (inside it) and X+2 (value read). States 18 and 21 wait for a
     * link-parameter element, 19 is inside one, and 20 is the state handed to the spawned
     * parameter child.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Tells the runtime which object this handler is building: the enclosing instance.
         */
        public Object owner()
        {
            return DrillDownImpl.this;
        }

        /**
         * Drains pushed attributes in the fixed order, looping with continue until a state needs
         * the element itself. A missing report (0) or id (6) sends the event to
         * super.enterElement; a missing optional attribute just advances the state. Example: with
         * report, id and version pushed, the walk is 0→3→6→9→12→15→18, then the link-parameter
         * test.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            do
                switch (state)
                {
                case 0:
                    // A negative index means the attribute was not pushed into the context.
                    int idx = context.getAttribute("", "report");
                    if (idx >= 0)
                    {
                        eatTargetReportRef(context.eatAttribute(idx));
                        state = 3;
                    } else
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    continue;

                // name is optional, so both branches land in state 6.
                case 3:
                    int idx_0 = context.getAttribute("", "name");
                    if (idx_0 >= 0)
                    {
                        eatName(context.eatAttribute(idx_0));
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                // id is required like report, so its absence ends the walk at the superclass
                // instead of skipping ahead.
                case 6:
                    int idx_1 = context.getAttribute("", "id");
                    if (idx_1 >= 0)
                    {
                        eatId(context.eatAttribute(idx_1));
                        state = 9;
                    } else
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    continue;

                case 9:
                    int idx_2 = context.getAttribute("", "version");
                    if (idx_2 >= 0)
                    {
                        eatTargetReportVersion(context.eatAttribute(idx_2));
                        state = 12;
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 12:
                    int idx_3 = context.getAttribute("", "reportname");
                    if (idx_3 >= 0)
                    {
                        eatTargetReportName(context.eatAttribute(idx_3));
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    int idx_4 = context.getAttribute("", "action");
                    if (idx_4 >= 0)
                    {
                        eatAction(context.eatAttribute(idx_4));
                        state = 18;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    // Names are compared by reference with ==, so only a String instance identical
                    // to the literal matches.
                    if ("link-parameter" == ___local && "" == ___uri)
                    {
                        // Pushing the element's attributes lets state 19 look up valuestatus,
                        // drilldown-date-offset, timeAggregationFunction or select.
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return;
                    } else
                    {
                        // With no link-parameter here, state 21 on the next pass gives the event
                        // back to the parent handler.
                        state = 21;
                    }
                    continue;

                // Reached after a parameter closes or when none came first. Another link-parameter
                // starts the next entry; anything else ends this drill-down and passes the event
                // to the parent.
                case 21:
                    do
                    {
                        if ("link-parameter" != ___local || "" != ___uri)
                        {
                            break;
                        }
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return;
                    } while (false);
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                case 19:
                    // Checks four attribute names in a fixed order and consumes only the first one
                    // found. The same element event is then forwarded to whatever handler the
                    // context reports as current.
                    int idx_5 = context.getAttribute("", "valuestatus");
                    if (idx_5 >= 0)
                    {
                        context.consumeAttribute(idx_5);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    } else
                    {
                        int idx_6 = context.getAttribute("", "drilldown-date-offset");
                        if (idx_6 >= 0)
                        {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        } else
                        {
                            int idx_7 = context.getAttribute("", "timeAggregationFunction");
                            if (idx_7 >= 0)
                            {
                                context.consumeAttribute(idx_7);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            } else
                            {
                                int idx_8 = context.getAttribute("", "select");
                                if (idx_8 >= 0)
                                {
                                    context.consumeAttribute(idx_8);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                } else
                                {
                                    // None of the four attributes is pushed, so the event goes to
                                    // the superclass.
                                    super.enterElement(___uri, ___local, ___qname, __atts);
                                }
                            }
                        }
                    }
                    return;

                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            while (true);
        }

        /**
         * Each eat method stores one attribute value into the enclosing object's field. Any
         * conversion exception is routed to handleParseConversionException rather than propagating
         * as is.
         */
        private void eatTargetReportRef(String value)
                throws SAXException
        {
            try
            {
                _TargetReportRef = value;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatTargetReportVersion(String value)
                throws SAXException
        {
            try
            {
                // Whitespace is collapsed before parsing, so " 12 " stores 12. A value such as
                // "v2" makes parseInteger throw, which lands in the catch.
                _TargetReportVersion = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatTargetReportName(String value)
                throws SAXException
        {
            try
            {
                _TargetReportName = value;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatAction(String value)
                throws SAXException
        {
            try
            {
                _Action = value;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatName(String value)
                throws SAXException
        {
            try
            {
                _Name = value;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatId(String value)
                throws SAXException
        {
            try
            {
                // The collapsed value is registered in the context's ID table, and the string that
                // call returns is what gets stored.
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement for an end tag: pushed attributes are drained in the same order,
         * states 18 and 21 return control to the parent, and state 20 closes a link-parameter.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            do
                switch (state)
                {
                case 0:
                    int idx = context.getAttribute("", "report");
                    if (idx >= 0)
                    {
                        eatTargetReportRef(context.eatAttribute(idx));
                        state = 3;
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 3:
                    int idx_0 = context.getAttribute("", "name");
                    if (idx_0 >= 0)
                    {
                        eatName(context.eatAttribute(idx_0));
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    int idx_1 = context.getAttribute("", "id");
                    if (idx_1 >= 0)
                    {
                        eatId(context.eatAttribute(idx_1));
                        state = 9;
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 9:
                    int idx_2 = context.getAttribute("", "version");
                    if (idx_2 >= 0)
                    {
                        eatTargetReportVersion(context.eatAttribute(idx_2));
                        state = 12;
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 12:
                    int idx_3 = context.getAttribute("", "reportname");
                    if (idx_3 >= 0)
                    {
                        eatTargetReportName(context.eatAttribute(idx_3));
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    int idx_4 = context.getAttribute("", "action");
                    if (idx_4 >= 0)
                    {
                        eatAction(context.eatAttribute(idx_4));
                        state = 18;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    // No child element can follow an end tag here, so 18 goes straight to 21.
                    state = 21;
                    continue;

                case 21:
                    // Ends this handler and passes the leave event on to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;


                // Same first-match order over the four parameter attributes as in enterElement,
                // forwarding the end event to the current handler.
                case 19:
                    int idx_5 = context.getAttribute("", "valuestatus");
                    if (idx_5 >= 0)
                    {
                        context.consumeAttribute(idx_5);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    } else
                    {
                        int idx_6 = context.getAttribute("", "drilldown-date-offset");
                        if (idx_6 >= 0)
                        {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        } else
                        {
                            int idx_7 = context.getAttribute("", "timeAggregationFunction");
                            if (idx_7 >= 0)
                            {
                                context.consumeAttribute(idx_7);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            } else
                            {
                                int idx_8 = context.getAttribute("", "select");
                                if (idx_8 >= 0)
                                {
                                    context.consumeAttribute(idx_8);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                } else
                                {
                                    super.leaveElement(___uri, ___local, ___qname);
                                }
                            }
                        }
                    }
                    return;

                // Back from a parameter child: the matching link-parameter end tag is expected.
                // Any other end tag goes to the superclass.
                case 20:
                    do
                    {
                        if ("link-parameter" != ___local || "" != ___uri)
                        {
                            break;
                        }
                        // Balances the pushAttributes call made when this link-parameter opened,
                        // then waits in 21 for another parameter or the end of the drill-down.
                        context.popAttributes();
                        state = 21;
                        return;
                    } while (false);
                    super.leaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                }
            while (true);
        }

        /**
         * Handles attributes delivered as events. A matching name moves to the in-attribute state
         * and returns to wait for its text. An optional name that does not match skips ahead and
         * retries; a mismatch at report or id goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            do
                switch (state)
                {
                case 0:
                    if ("report" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;

                case 3:
                    if ("name" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                // Unlike name, id cannot be skipped, so no fallthrough to state 9 exists here.
                case 6:
                    if ("id" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;

                case 9:
                    if ("version" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 12:
                    if ("reportname" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    if ("action" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    // After action no drill-down attribute is left to match, so state 21 on the
                    // next pass hands the event to the parent.
                    state = 21;
                    continue;

                case 21:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                // Inside a link-parameter, any of the four names spawns a
                // DrillDownParameterDefinitionImpl handler, resuming at 20, and adds the resulting
                // object to _Parameters. The Class is resolved and cached on first use.
                case 19:
                    if ("valuestatus" == ___local && "" == ___uri)
                    {
                        _Parameters.add((DrillDownParameterDefinitionImpl)spawnChildFromEnterAttribute((drillDownParameterDefinitionImplClass != null ? drillDownParameterDefinitionImplClass : (drillDownParameterDefinitionImplClass = DrillDownImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownParameterDefinitionImpl"))), 20, ___uri, ___local, ___qname));
                        return;
                    }
                    if ("drilldown-date-offset" == ___local && "" == ___uri)
                    {
                        _Parameters.add((DrillDownParameterDefinitionImpl)spawnChildFromEnterAttribute((drillDownParameterDefinitionImplClass != null ? drillDownParameterDefinitionImplClass : (drillDownParameterDefinitionImplClass = DrillDownImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownParameterDefinitionImpl"))), 20, ___uri, ___local, ___qname));
                        return;
                    }
                    if ("timeAggregationFunction" == ___local && "" == ___uri)
                    {
                        _Parameters.add((DrillDownParameterDefinitionImpl)spawnChildFromEnterAttribute((drillDownParameterDefinitionImplClass != null ? drillDownParameterDefinitionImplClass : (drillDownParameterDefinitionImplClass = DrillDownImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownParameterDefinitionImpl"))), 20, ___uri, ___local, ___qname));
                        return;
                    }
                    if ("select" == ___local && "" == ___uri)
                    {
                        _Parameters.add((DrillDownParameterDefinitionImpl)spawnChildFromEnterAttribute((drillDownParameterDefinitionImplClass != null ? drillDownParameterDefinitionImplClass : (drillDownParameterDefinitionImplClass = DrillDownImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownParameterDefinitionImpl"))), 20, ___uri, ___local, ___qname));
                        return;
                    } else
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            while (true);
        }

        /**
         * States 2, 5, 8, 11, 14 and 17 close an attribute whose text has been read and move to
         * the next waiting state. The waiting states also drain pushed attributes, as in
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            do
                switch (state)
                {
                case 0:
                    int idx = context.getAttribute("", "report");
                    if (idx >= 0)
                    {
                        eatTargetReportRef(context.eatAttribute(idx));
                        state = 3;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 3:
                    int idx_0 = context.getAttribute("", "name");
                    if (idx_0 >= 0)
                    {
                        eatName(context.eatAttribute(idx_0));
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    int idx_1 = context.getAttribute("", "id");
                    if (idx_1 >= 0)
                    {
                        eatId(context.eatAttribute(idx_1));
                        state = 9;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 9:
                    int idx_2 = context.getAttribute("", "version");
                    if (idx_2 >= 0)
                    {
                        eatTargetReportVersion(context.eatAttribute(idx_2));
                        state = 12;
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 12:
                    int idx_3 = context.getAttribute("", "reportname");
                    if (idx_3 >= 0)
                    {
                        eatTargetReportName(context.eatAttribute(idx_3));
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    int idx_4 = context.getAttribute("", "action");
                    if (idx_4 >= 0)
                    {
                        eatAction(context.eatAttribute(idx_4));
                        state = 18;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    state = 21;
                    continue;

                case 21:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                // Example: report arriving as events runs 0→1 on enterAttribute, 1→2 on its text,
                // and 2→3 here.
                case 2:
                    if ("report" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 5:
                    if ("name" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 8:
                    if ("id" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 11:
                    if ("version" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 14:
                    if ("reportname" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 17:
                    if ("action" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                // Same first-match lookup as the other events, forwarding the attribute's end to
                // the current handler.
                case 19:
                    int idx_5 = context.getAttribute("", "valuestatus");
                    if (idx_5 >= 0)
                    {
                        context.consumeAttribute(idx_5);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    } else
                    {
                        int idx_6 = context.getAttribute("", "drilldown-date-offset");
                        if (idx_6 >= 0)
                        {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        } else
                        {
                            int idx_7 = context.getAttribute("", "timeAggregationFunction");
                            if (idx_7 >= 0)
                            {
                                context.consumeAttribute(idx_7);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            } else
                            {
                                int idx_8 = context.getAttribute("", "select");
                                if (idx_8 >= 0)
                                {
                                    context.consumeAttribute(idx_8);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                } else
                                {
                                    super.leaveAttribute(___uri, ___local, ___qname);
                                }
                            }
                        }
                    }
                    return;

                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            while (true);
        }

        /**
         * Text is stored only in the in-attribute states 1, 4, 7, 10, 13 and 16, each of which
         * then moves to its close state. Waiting states drain pushed attributes first. A
         * RuntimeException goes to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
                throws SAXException
        {
textHandling :
            try
            {
                do
                    switch (state)
                    {
                    case 0:
                        int idx = context.getAttribute("", "report");
                        if (idx >= 0)
                        {
                            eatTargetReportRef(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        // break textHandling leaves the labeled try block, so the method returns
                        // without using the text when report was not pushed.
                        break textHandling;

                    case 1:
                        eatTargetReportRef(value);
                        state = 2;
                        return;

                    case 3:
                        int idx_0 = context.getAttribute("", "name");
                        if (idx_0 >= 0)
                        {
                            eatName(context.eatAttribute(idx_0));
                            state = 6;
                            continue;
                        }
                        // A plain break leaves only the switch; the surrounding loop runs again in
                        // the new state.
                        state = 6;
                        break;




                    case 4:
                        eatName(value);
                        state = 5;
                        return;

                    case 6:
                        int idx_1 = context.getAttribute("", "id");
                        if (idx_1 >= 0)
                        {
                            eatId(context.eatAttribute(idx_1));
                            state = 9;
                            continue;
                        }
                        break textHandling;

                    // Text inside the id attribute goes through eatId, so it is collapsed and
                    // registered in the ID table like a pushed id.
                    case 7:
                        eatId(value);
                        state = 8;
                        return;

                    case 9:
                        int idx_2 = context.getAttribute("", "version");
                        if (idx_2 >= 0)
                        {
                            eatTargetReportVersion(context.eatAttribute(idx_2));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        break;




                    // Parsed as an integer; a malformed value is reported through
                    // handleParseConversionException and the state still advances to 11.
                    case 10:
                        eatTargetReportVersion(value);
                        state = 11;
                        return;

                    case 12:
                        int idx_3 = context.getAttribute("", "reportname");
                        if (idx_3 >= 0)
                        {
                            eatTargetReportName(context.eatAttribute(idx_3));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        break;




                    case 13:
                        eatTargetReportName(value);
                        state = 14;
                        return;

                    case 15:
                        int idx_4 = context.getAttribute("", "action");
                        if (idx_4 >= 0)
                        {
                            eatAction(context.eatAttribute(idx_4));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        break;




                    case 16:
                        eatAction(value);
                        state = 17;
                        return;

                    case 18:
                        // Sets 21 and loops, so the next pass hands the text to the parent
                        // handler.
                        state = 21;
                        break;



                    case 21:
                        revertToParentFromText(value);
                        return;

                    // Same first-match order as the other events; once one attribute is consumed,
                    // the text goes to the context's current handler.
                    case 19:
                        int idx_5 = context.getAttribute("", "valuestatus");
                        if (idx_5 >= 0)
                        {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        int idx_6 = context.getAttribute("", "drilldown-date-offset");
                        if (idx_6 >= 0)
                        {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        int idx_7 = context.getAttribute("", "timeAggregationFunction");
                        if (idx_7 >= 0)
                        {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        int idx_8 = context.getAttribute("", "select");
                        if (idx_8 >= 0)
                        {
                            context.consumeAttribute(idx_8);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // With none of the four attributes pushed, the text is dropped without an
                        // error.
                        break textHandling;

                    default:
                        // Every state not listed, including the close states 2, 5, 8, 11, 14, 17
                        // and 20, ignores text.
                        return;
                    }
                while (true);
            } catch (RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------------");
        }

        /**
         * Lets a handler resume mid-element: the state is overwritten after the normal constructor
         * has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
    }

}
