/*
 * Holds an included component's reference text and two optional integer attributes,
 * percentage-width and percentage-aspect-ratio, and moves them to and from XML. While an
 * attribute's flag is unset, its getter falls back to 100 or 250. A setter stores the value and
 * raises the flag, and an unset call only lowers the flag. The inner Unmarshaller is a state
 * machine driven by element, attribute and text callbacks: it reads the width, then the aspect
 * ratio, then the reference text, writing each straight into the enclosing object before handing
 * control back to its parent. The serialize methods write the flagged attributes and the reference
 * text back out, and createRawValidator wraps a lazily loaded, shared schema grammar.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IncludedComponentImpl
    implements IncludedComponent, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raised by setPercentageWidth and by the unmarshaller, lowered by unsetPercentageWidth. While
     * false, the getter ignores _PercentageWidth and returns 100, and serializeAttributes omits
     * the attribute.
     */
    protected boolean has_PercentageWidth;
    protected int _PercentageWidth;
    /**
     * There is no flag for this field: null marks the reference as unset, which is exactly what
     * isSetComponentRef tests.
     */
    protected String _ComponentRef;
    /**
     * Does for _PercentageAspectRatio what has_PercentageWidth does for the width, with 250 as the
     * fallback.
     */
    protected boolean has_PercentageAspectRatio;
    protected int _PercentageAspectRatio;
    /**
     * Filled once by the static initializer with the JAXBVersion class, going through
     * jaxbVersionClassCache.
     */
    public static final Class version;
    /**
     * Shared by all instances and deserialized only when createRawValidator finds it still null.
     */
    private static Grammar schemaFragment;
    private static final long serialVersionUID = 1L;
    /**
     * Lazy caches that stay null until loadClass first resolves the matching class name.
     */
    static Class jaxbVersionClassCache;
    static Class includedComponentClassCache;

    static  {
        // Runs at class initialization, so if JAXBVersion cannot be found, loading this class
        // fails with the NoClassDefFoundError thrown by loadClass.
        version = (IncludedComponentImpl.jaxbVersionClassCache == null)?(IncludedComponentImpl.jaxbVersionClassCache = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):IncludedComponentImpl.jaxbVersionClassCache;
    }

    /**
     * Resolves the IncludedComponent interface through the same cache that getPrimaryInterface
     * uses, loading it only while that cache is still null.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return IncludedComponentImpl.includedComponentClassCache == null ? (IncludedComponentImpl.includedComponentClassCache = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent")): IncludedComponentImpl.includedComponentClassCache;
    }

    public int getPercentageWidth() {
        if (!has_PercentageWidth) {
            // When unset, the literal 100 is passed through the converter hook and parsed to an
            // int. Because the flag decides and not the value, an explicit setPercentageWidth(0)
            // still returns 0.
            return Integer.parseInt(DatatypeConverterImpl.installHook("100"));
        } else {
            return _PercentageWidth;
        }
    }

    /**
     * Any int is accepted, including negatives or values above 100; no range check is made.
     */
    public void setPercentageWidth(int value) {
        _PercentageWidth = value;
        has_PercentageWidth = true;
    }

    public boolean isSetPercentageWidth() {
        return has_PercentageWidth;
    }

    /**
     * Only the flag drops: the old number stays in _PercentageWidth but is hidden from the getter
     * and from serialization until a new set.
     */
    public void unsetPercentageWidth() {
        has_PercentageWidth = false;
    }

    public String getComponentRef() {
        return _ComponentRef;
    }

    /**
     * Passing null here has the same effect as unsetComponentRef.
     */
    public void setComponentRef(String value) {
        _ComponentRef = value;
    }

    public boolean isSetComponentRef() {
        return _ComponentRef!= null;
    }

    public void unsetComponentRef() {
        _ComponentRef = null;
    }

    public int getPercentageAspectRatio() {
        if (!has_PercentageAspectRatio) {
            // Follows the same pattern as the width getter, with 250 as the unset value.
            return Integer.parseInt(DatatypeConverterImpl.installHook("250"));
        } else {
            return _PercentageAspectRatio;
        }
    }

    public void setPercentageAspectRatio(int value) {
        _PercentageAspectRatio = value;
        has_PercentageAspectRatio = true;
    }

    public boolean isSetPercentageAspectRatio() {
        return has_PercentageAspectRatio;
    }

    /**
     * Leaves the stored number in place; afterwards the getter returns 250 again and serialization
     * skips the attribute.
     */
    public void unsetPercentageAspectRatio() {
        has_PercentageAspectRatio = false;
    }

    /**
     * Each call returns a new Unmarshaller that writes into this instance rather than creating
     * another one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IncludedComponentImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        try {
            // String.valueOf turns a null reference into the text null, so an unset reference is
            // written as those four characters instead of being skipped.
            context.text(String.valueOf(_ComponentRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only flagged attributes are written, so a getter's fallback of 100 or 250 never appears
        // in the output.
        if (has_PercentageWidth) {
            context.startAttribute("", "percentage-width");
            try {
                context.text(Integer.toString(_PercentageWidth));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_PercentageAspectRatio) {
            context.startAttribute("", "percentage-aspect-ratio");
            try {
                context.text(Integer.toString(_PercentageAspectRatio));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes the same text as serializeElementBody, for when this object is emitted as an
     * attribute value.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(String.valueOf(_ComponentRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Adds nothing; the only attributes written above use the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        // Shares its cache with PRIMARY_INTERFACE_CLASS, so a call to either one fills it for the
        // other.
        return (IncludedComponentImpl.includedComponentClassCache == null ? (IncludedComponentImpl.includedComponentClassCache = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent")): IncludedComponentImpl.includedComponentClassCache);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on first use and kept in the static field, but each call still
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
     * such as the static initializer and the getters need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0-2 percentage-width attribute, 3-5 percentage-aspect-ratio attribute,
    // 6 component reference text, 7 done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Used by createUnmarshaller; the state field that the handlers advance lives in the
         * superclass.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start part way through, for example at 6 to read only the reference text.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object every eatText method writes into.
         */
        public Object owner() {
            return IncludedComponentImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // In states 0 and 3, any matching attribute still held by the context is taken by
            // index and parsed before moving on. For example, with only percentage-aspect-ratio
            // present, the loop goes from 0 to 3, eats the ratio and reaches 6. State 6 has no
            // case, so the event falls to the superclass. In state 7 the element belongs to the
            // parent, so control reverts to it.
            loop: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "percentage-width");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "percentage-aspect-ratio");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }

                // Reached for every state without a case, such as 6, where an element arrives
                // before the reference text.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break loop;
            }
        }

        /**
         * Collapses whitespace first, so " 250 " parses to 250. If parseInt throws, the field and
         * flag keep their old values and the error goes to handleParseConversionException.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                IncludedComponentImpl.this._PercentageAspectRatio = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                IncludedComponentImpl.this.has_PercentageAspectRatio = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The width counterpart of eatText0: the flag is raised only after parseInt succeeds.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                IncludedComponentImpl.this._PercentageWidth = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                IncludedComponentImpl.this.has_PercentageWidth = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // Walks the same attribute states as enterElement, so attributes are consumed even if
            // the element closes before state 6. A close in state 7 is passed to the parent.
            loop: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "percentage-width");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "percentage-aspect-ratio");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }

                super.leaveElement(___uri, ___local, ___qname);
                break loop;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals. A match moves to state 1 or 4 to await the
                        // value; a miss skips ahead to the next group.
                        if (("percentage-width" == ___local)&&("" == ___uri)) {
                            state = 1;
                            break loop;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("percentage-aspect-ratio" == ___local)&&("" == ___uri)) {
                            state = 4;
                            break loop;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }

                super.enterAttribute(___uri, ___local, ___qname);
                break loop;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // States 2 and 5 close the attribute whose value was just read and advance to 3 or 6.
            // Any other name in those states, or any state without a case, goes to
            // super.leaveAttribute.
            loop: while (true) {
                switch (state) {
                    case  5 :
                        if (("percentage-aspect-ratio" == ___local)&&("" == ___uri)) {
                            state = 6;
                            break loop;
                        }
                        // Breaks only out of the switch, so a mismatched name falls through to
                        // super.leaveAttribute below.
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "percentage-width");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("percentage-width" == ___local)&&("" == ___uri)) {
                            state = 3;
                            break loop;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "percentage-aspect-ratio");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                // Text is routed by state: 1 holds the width value, 4 the aspect-ratio value and 6
                // the reference, after which state 7 sends further text to the parent. In states 0
                // and 3, pending attributes are consumed first, so body text arriving in state 0
                // with no attributes ends up in case 6 as the reference.
                loop: while (true) {
                    switch (state) {
                        case  0 :
                            int attIdx = context.getAttribute("", "percentage-width");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            break loop;
                        case  3 :
                            attIdx = context.getAttribute("", "percentage-aspect-ratio");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText0($value);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText0(value);
                            state = 5;
                            break loop;
                        case  6 :
                            eatText2(value);
                            state = 7;
                            break loop;
                        case  7 :
                            revertToParentFromText(value);
                            break loop;
                        // States 2 and 5 sit between an attribute value and its end tag; any text
                        // arriving there is dropped.
                        default:
                            break loop;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while routing text are reported together with the offending
                // text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the whitespace-collapsed text, so "  a   b " becomes "a b". Unlike the integer
         * readers, no number-format error can occur here.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                IncludedComponentImpl.this._ComponentRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
