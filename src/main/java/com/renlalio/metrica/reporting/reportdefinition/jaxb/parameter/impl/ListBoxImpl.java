/*
 * Holds a list-box parameter control's option-list reference and optional row count, and converts
 * it to and from XML on top of ParameterControlImpl. The row count carries a presence flag, so
 * getRows can fall back to a default of 5 and serialization can leave the size attribute out while
 * it is unset. Serialization writes options, then size if set, then the superclass's attributes.
 * The inner Unmarshaller reads them in the same order through SAX-style callbacks driving a small
 * state machine, then hands the rest of the element to the superclass's unmarshaller. Both paths
 * read and write the fields of one ListBoxImpl instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds two attributes to ParameterControlImpl; element content and any further attributes are left
 * to the superclass methods.
 */
public class ListBoxImpl extends ParameterControlImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ListBox, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{
	private static final long serialVersionUID = 1L;
	/**
	 * Set by setRows or by a successful parse of the size attribute, and cleared by unsetRows; it
	 * decides both what getRows returns and whether size is serialized.
	 */
	protected boolean has_Rows;
	/**
	 * Only meaningful while has_Rows is true; unsetRows does not reset it, so an old value can
	 * remain here unused.
	 */
	protected int _Rows;
	/**
	 * Written out as the options attribute on every serialization, whether or not it was ever set.
	 */
	protected String _OptionListRef;
	/**
	 * Resolved during class initialization through classForName, so a missing JAXBVersion class
	 * shows up as NoClassDefFoundError the first time ListBoxImpl is loaded.
	 */
	public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.jaxbVersionClass == null) ?
			(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.jaxbVersionClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion"))
			: com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.jaxbVersionClass;
	/**
	 * Filled on the first createRawValidator call and then shared by every instance.
	 */
	private static Grammar schemaFragment;
	static Class jaxbVersionClass;
	static Class listBoxClass;

	/**
	 * Resolves the ListBox interface once and caches it in listBoxClass, the same cache
	 * getPrimaryInterface uses.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.listBoxClass == null) ?
			(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.listBoxClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ListBox"))
			: com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.listBoxClass;
	}

    /**
     * For example, a new object returns 5; after setRows(10) it returns 10; after unsetRows it
     * returns 5 again even though _Rows still holds 10.
     */
    public int getRows() {
        if (!has_Rows) {
            return Integer.parseInt(DatatypeConverterImpl.installHook("5" /* default="5" */));
        } else {
            return _Rows;
        }
    }

    /**
     * Setting the flag here is what makes serializeAttributes emit size and getRows stop using the
     * default.
     */
    public void setRows(int value) {
        _Rows = value;
        has_Rows = true;
    }

    public boolean isSetRows() {
        return has_Rows;
    }

    /**
     * Only the flag is cleared, which is enough to restore the default and drop size from
     * serialization.
     */
    public void unsetRows() {
        has_Rows = false;
    }

    public String getOptionListRef() {
        return _OptionListRef;
    }

    public void setOptionListRef(String value) {
        _OptionListRef = value;
    }

    /**
     * The returned handler writes straight into this object's fields as it consumes attributes.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Own attributes are written before the superclass's, matching the order in which the
     * Unmarshaller consumes them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "options");
        try {
            // A conversion failure is handed to Util instead of propagating, and endAttribute
            // still runs afterwards so the attribute is closed.
            context.text(String.valueOf(_OptionListRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // An unset row count writes no size attribute, so reading the output back also leaves it
        // unset and getRows yields the default of 5.
        if (has_Rows) {
            context.startAttribute("", "size");
            try {
                context.text(Integer.toString(_Rows));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Lazily loads and caches the ListBox interface in a static field shared with
     * PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.listBoxClass == null) ?
            (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.listBoxClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ListBox"))
            : com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl.listBoxClass;
    }

    /**
     * The grammar is deserialized once and reused, but each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration (schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so that it can be used inside static
     * field initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * Non-static inner class, so it can assign the enclosing object's fields directly. States: 0
     * expects options, 1 and 2 are inside options, 3 expects size, 4 and 5 are inside size, 6
     * delegates to the superclass handler, and 7 follows that delegation.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the one set by the base
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ListBoxImpl.this;
        }

        /**
         * Each state either consumes an attribute already present in the context and loops on to
         * the next state, or forwards the event; unmatched cases fall through to the superclass
         * handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            loop: while (true) {
                switch (state) {
                    case  3 :
                        // size is optional, so both branches move on to state 6; only the presence
                        // check decides whether eatText1 runs.
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue loop;
                        }
                        state = 6;
                        continue loop;
                    case  0 :
                        // options is required here: without it the loop breaks and the event goes
                        // to super.enterElement instead of advancing.
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue loop;
                        }
                        break loop;
                    case  6 :
                        // The cast selects ParameterControlImpl's own Unmarshaller bound to this
                        // same object; 7 is the state resumed once that handler is done, and the
                        // current event is passed on to it.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ListBoxImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                        return;
                    case  7 :
                        // By state 7 the superclass part has been handled, so the event is passed
                        // on through revertToParentFromEnterElement.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break loop;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed first, so "  a   b " is stored as "a b".
                _OptionListRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing first lets " 10 " parse as 10; text such as "ten" throws, goes to
                // handleParseConversionException, and leaves has_Rows unchanged.
                _Rows = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                // The flag is set only after parseInt succeeds, so a failed parse never marks the
                // row count as present.
                has_Rows = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same transitions as enterElement, so attributes not yet consumed are still
         * picked up before the superclass handler takes over.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            loop: while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue loop;
                        }
                        state = 6;
                        continue loop;
                    case  0 :
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue loop;
                        }
                        break loop;
                    case  6 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ListBoxImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break loop;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than found in the context: a
         * matching name moves to the state that waits for its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop: while (true) {
                switch (state) {
                    case  3 :
                        // The names are compared with ==, so this matches only when the runtime
                        // passes the same String instances as these literals.
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        // Any other attribute in state 3 means size is absent, so the loop retries
                        // the event in state 6.
                        state = 6;
                        continue loop;
                    case  0 :
                        if (("options" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break loop;
                    case  6 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ListBoxImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break loop;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes the attribute opened in enterAttribute once its text has been consumed in
         * handleText.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            loop: while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue loop;
                        }
                        state = 6;
                        continue loop;
                    // State 5 is reached after size text was read; leaving size ends this class's
                    // attributes and moves on to delegation.
                    case  5 :
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break loop;
                    // State 2 follows the options text; leaving options moves on to look for size.
                    case  2 :
                        if (("options" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break loop;
                    case  6 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ListBoxImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue loop;
                        }
                        break loop;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break loop;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Attribute text arrives here in states 1 and 4; in states 0 and 3 the attributes are
         * first taken from the context before the text is forwarded.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                loop: while (true) {
                    switch (state) {
                        case  3 :
                            attIdx = context.getAttribute("", "size");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue loop;
                            }
                            state = 6;
                            continue loop;
                        // State 4 was set by enterAttribute for size, so this text is the row
                        // count.
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        // State 1 was set by enterAttribute for options, so this text is the
                        // option-list reference.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue loop;
                            }
                            break loop;
                        case  6 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ListBoxImpl.this).new Unmarshaller(context)), 7, value);
                            return;
                        case  7 :
                            revertToParentFromText(value);
                            return;
                    }
                    break loop;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any state, including one thrown by a spawned handler, is
                // reported through handleUnexpectedTextException rather than propagated as is.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
