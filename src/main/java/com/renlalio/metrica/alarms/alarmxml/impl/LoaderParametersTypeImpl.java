/*
 * Holds the loader parameters of an alarm XML document (a context name, an integer ruleset, and an
 * optional data source name and version) and converts them to and from XML. Writing goes through
 * serializeElementBody, which emits ContextName and Ruleset and then hands off to
 * serializeDatasource for the two optional elements. Reading goes through the inner Unmarshaller,
 * a state machine driven by enter, text and leave events, which fills the same fields in the same
 * order. Both directions share these fields, so the element order written has to match the order
 * the state machine accepts.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.LoaderParametersType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

/**
 * Implementation LoaderParametersType
 */
public class LoaderParametersTypeImpl
        implements LoaderParametersType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected java.lang.String _ContextName;
    /**
     * Set to true by setRuleset and by a successful parse of Ruleset text. Serialization does not
     * consult it, so a ruleset that was never set is written as 0.
     */
    protected boolean has_Ruleset;
    protected int _Ruleset;
    protected java.lang.String _DatasourceName;
    protected java.lang.String _DatasourceVersion;
    public static final java.lang.Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;
    /**
     * Built lazily by createRawValidator on first use and then shared by every instance of the
     * class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return com.renlalio.metrica.alarms.alarmxml.LoaderParametersType.class;}

    /** Get the 'ContextName' element value.
     * 
     */
    public java.lang.String getContextName() {
        return _ContextName;
    }

    /** Set the 'ContextName' element value.
     * 
     */
    public void setContextName(java.lang.String value) {
        _ContextName = value;
    }

    /** Get the 'Ruleset' element value.
     * 
     */
    public int getRuleset() {
        return _Ruleset;
    }

    /** Set the 'Ruleset' element value.
     * 
     */
    public void setRuleset(int value) {
        _Ruleset = value;
        has_Ruleset = true;
    }

    public java.lang.String getDatasourceName() {
        return _DatasourceName;
    }

    public void setDatasourceName(java.lang.String value) {
        _DatasourceName = value;
    }

    public java.lang.String getDatasourceVersion() {
        return _DatasourceVersion;
    }

    public void setDatasourceVersion(java.lang.String value) {
        _DatasourceVersion = value;
    }

    /** The optional DatasourceName and DatasourceVersion elements, after Ruleset. */
    private void serializeDatasource(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The parallel arrays keep element names and values aligned by index. Their order fixes
        // the output as DatasourceName before DatasourceVersion, which is the order the
        // unmarshaller accepts from state 6 onward.
        java.lang.String[] names = {"DatasourceName", "DatasourceVersion"};
        java.lang.String[] values = {_DatasourceName, _DatasourceVersion};
        for (int i = 0; i < names.length; i++) {
            // A null value omits that element entirely. For example, name "db" with a null version
            // produces only a DatasourceName element containing db.
            if (values[i] != null) {
                context.startElement("", names[i]);
                context.endNamespaceDecls();
                context.endAttributes();
                context.text(values[i]);
                context.endElement();
            }
        }
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this instance and starting in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes ContextName and Ruleset unconditionally, then the optional elements. Conversion
     * failures while writing text go to Util.handlePrintConversionException instead of propagating
     * from here.
     */
    public void serializeElementBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "ContextName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ContextName);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
        context.startElement("", "Ruleset");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt produces the lexical form of the int, so 7 becomes "7". If no ruleset was
            // ever set, the field's default 0 is written.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Ruleset));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
        serializeDatasource(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Emits the same element sequence as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "ContextName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ContextName);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
        context.startElement("", "Ruleset");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Ruleset));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
        serializeDatasource(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The schema fragment is deserialized only on the first call and cached in the static field.
     * Each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States advance from 0 to 1 on the ContextName start tag, to 2 on its text and to 3 on its
     * end tag. Ruleset then moves 3 to 4 to 5 to 6, DatasourceName moves 6 to 7 to 8 to 9, and
     * DatasourceVersion moves 9 to 10 to 11 to 12. States 6, 9 and 12 are where the parameters can
     * be complete, so non-matching events there are handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, whose fields this handler fills as text arrives.
         */
        public java.lang.Object owner() {
            return LoaderParametersTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            switch (state) {
                case  0 :
                    if ((("ContextName" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("Ruleset" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                // There is no break here, so a non-matching start tag in state 6 falls through to
                // the DatasourceVersion check and then to the revert case. This lets
                // DatasourceName be skipped and both optional elements be absent.
                case  6 :
                    if ((("DatasourceName" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                case  9 :
                    if ((("DatasourceVersion" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 10;
                        return ;
                    }
                // Any other start tag in state 6, 9 or 12 belongs to the parent element, so it is
                // replayed to the parent handler.
                case  12 :
                    action0 = 6;
                    break;
                default:
                    break;
            }
            if (action0 == 6) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Start tags that match no transition from the current state are passed to the base
            // class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action1 = 0;
            switch (state) {
                case  2 :
                    if ((("ContextName" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if ((("Ruleset" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if ((("DatasourceName" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if ((("DatasourceVersion" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                // An end tag in these states closes the enclosing element, so the parent handler
                // is asked to process it.
                case  6 :
                case  9 :
                case  12 :
                    action1 = 6;
                    break;
                default:
                    break;
            }
            if (action1 == 6) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            switch (state) {
                // Attribute events go to the parent only from the states where the parameters may
                // be complete. In every other state the base class handles them.
                case  6 :
                case  9 :
                case  12 :
                    action0 = 6;
                    break;
                default:
                    action0 = 7;
                    break;
            }
            if (action0 == 6) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                if (action0 == 7) {
                    super.enterAttribute(___uri, ___local, ___qname);
                }
            }
        }

        /**
         * Mirrors enterAttribute for the end of an attribute, using the same three hand-back
         * states.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            switch (state) {
                case  6 :
                case  9 :
                case  12 :
                    action0 = 6;
                    break;
                default:
                    action0 = 7;
                    break;
            }
            if (action0 == 6) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                if (action0 == 7) {
                    super.leaveAttribute(___uri, ___local, ___qname);
                }
            }
        }

        public void handleText(java.lang.String value) throws org.xml.sax.SAXException {
            int action0 = 0;
            try {
                switch (state) {
                    case  1 :
                        action0 = 1;
                        break;
                    case  4 :
                        action0 = 2;
                        break;
                    case  6 :
                    case  9 :
                    case  12 :
                        action0 = 3;
                        break;
                    case  7 :
                        // DatasourceName and DatasourceVersion text is stored as received, without
                        // the whitespace collapsing applied to Ruleset.
                        _DatasourceName = value;
                        state = 8;
                        return ;
                    case  10 :
                        _DatasourceVersion = value;
                        state = 11;
                        return ;
                    // Text in any other state is dropped. This covers whitespace between tags in
                    // state 0 and any further text after a value has been taken, as in state 2 or
                    // 8.
                    default:
                        action0 = 4;
                        break;
                }
                if (action0 == 1) {
                    eatText0(value);
                    // After the ContextName text is stored, state 2 waits for its end tag.
                    state = 2;
                    return ;
                } else {
                    if (action0 == 2) {
                        eatText1(value);
                        state = 5;
                        return ;
                    } else {
                        if (action0 == 3) {
                            revertToParentFromText(value);
                            return ;
                        }
                        if (action0 == 4) {
                            return ;
                        }
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while converting or storing text are routed to
                // handleUnexpectedTextException rather than escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ContextName = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 42 " yields 42. has_Ruleset is set
                // only after parseInt succeeds, and on failure both Ruleset fields keep their
                // previous values.
                _Ruleset = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Ruleset = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
