/*
 * Holds one report representation's settings and converts them to and from XML through the JAXB
 * binding runtime. The settings are a window title, header, label, a list of included components,
 * a footer, a style string, a hidden flag, a page pixel width and an id. The accessors read and
 * write the fields directly. The two primitive properties carry has_ flags, so an unset value
 * falls back to a default and is left out of the output. Serialization writes the id, style,
 * hidden and page-pixel-width attributes, then the title, header, label, each include-component
 * and the footer, in that order. The inner Unmarshaller is a state machine bound to one instance:
 * it reads the attributes when the first parse event arrives, expects the child elements in that
 * same order, hands each child's content to a spawned child object, and returns control to the
 * parent once the footer slot has passed.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Title;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the runtime interfaces that let the unmarshaller create it, the XMLSerializer write
 * it, the validator check it and the id machinery look it up. getPrimaryInterface reports the
 * public Representation interface.
 */
public class RepresentationImpl implements Representation, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private final static long serialVersionUID = 1L;
    /**
     * Window title child. A null value means absent: serialization and isSetWindowTitle both test
     * for null, so setting it to null has the same effect as unsetting it.
     */
    protected Title _WindowTitle;
    /**
     * @see Representation#getStyle Representation.getStyle
     */
    protected String _Style;
    /**
     * Footer child, written last in the element body and parsed last by the Unmarshaller. When it
     * is null, no footer element is written.
     */
    protected Footer _Footer;
    /**
     * @see Representation#isHidden Representation.isHidden
     */
    protected boolean has_Hidden;
    /**
     * @see Representation#isHidden Representation.isHidden
     */
    protected boolean _Hidden;
    /**
     * @see Representation#getPagePixelWidth Representation.getPagePixelWidth
     */
    protected boolean has_PagePixelWidth;
    /**
     * @see Representation#getPagePixelWidth Representation.getPagePixelWidth
     */
    protected int _PagePixelWidth;
    /**
     * Label child. It is written after the header and before the included components; when it is
     * null, the label element is omitted.
     */
    protected Label _Label;
    /**
     * Header child of type HeaderWithTip. It is written second, after the title, and null omits
     * it.
     */
    protected HeaderWithTip _Header;
    /**
     * Live list returned by getIncludedComponents. It is created with the instance, so it is never
     * null and both serialization loops can call size() without a check. Every element must be a
     * JAXBObject, because serialization casts each one. The unmarshaller appends
     * IncludedComponentImpl instances in document order.
     */
    protected ListImpl _IncludedComponents = new ListImpl(new ArrayList());
    /**
     * This field assigned and referenced internally by the framework.
     * 
     */
    protected String _ID;
    /**
     * Resolved while the class initializes. If jaxbVersionClass is still null, the JAXBVersion
     * class is loaded by name through loadClass and cached. If that class cannot be found, the
     * NoClassDefFoundError from loadClass makes class initialization fail.
     */
    public final static Class version = RepresentationImpl.jaxbVersionClass == null ? (RepresentationImpl.jaxbVersionClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")) : RepresentationImpl.jaxbVersionClass;
    /**
     * Grammar that createRawValidator deserializes on its first call and then shares across all
     * instances and later calls.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the JAXBVersion class, filled by the version initializer and reused afterwards.
     */
    static Class jaxbVersionClass;
    /**
     * Cache for the Representation interface class, filled on first use by PRIMARY_INTERFACE_CLASS
     * or getPrimaryInterface.
     */
    static Class representationClass;
    /**
     * This field and the four below cache the child implementation classes that the Unmarshaller
     * spawns. Each one is loaded by name the first time its child appears in parsed input, then
     * reused by every later spawn.
     */
    static Class labelImplClass;
    static Class titleImplClass;
    static Class headerWithTipImplClass;
    static Class footerImplClass;
    static Class includedComponentImplClass;

    /**
     * Performs the same lookup as getPrimaryInterface: it returns the cached Representation class,
     * loading it through loadClass on the first call.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return RepresentationImpl.representationClass == null ? (RepresentationImpl.representationClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation")) : RepresentationImpl.representationClass;
    }

    /**
     * Title of the UI window.
     * 
     */
    public Title getWindowTitle() {
        return _WindowTitle;
    }

    /**
     * Title of the UI window.
     * 
     * @param value
     *     allowed object is
     *     {@link Title}
     */
    public void setWindowTitle(Title value) {
        _WindowTitle = value;
    }

    /**
     * Presence is a plain null check, so after setWindowTitle(null) this returns false just as it
     * does after unsetWindowTitle.
     */
    public boolean isSetWindowTitle() {
        return (_WindowTitle!= null);
    }

    public void unsetWindowTitle() {
        _WindowTitle = null;
    }

    /**
     * Style string, serialized as the style attribute.
     * 
     */
    public String getStyle() {
        return _Style;
    }

    /**
     * Style string, serialized as the style attribute.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setStyle(String value) {
        // The value is stored exactly as given. Neither this setter nor eatStyle collapses
        // whitespace, unlike the id, hidden and width values.
        _Style = value;
    }

    public boolean isSetStyle() {
        // An empty string still counts as set here, and serializeAttributes writes it as an empty
        // style attribute, because both tests are only for null.
        return (_Style!= null);
    }

    public void unsetStyle() {
        _Style = null;
    }

    /**
     * Defining the display of footer information.
     * 
     */
    public Footer getFooter() {
        return _Footer;
    }

    /**
     * Defining the display of footer information.
     * 
     * @param value
     *     allowed object is
     *     {@link Footer}
     */
    public void setFooter(Footer value) {
        _Footer = value;
    }

    public boolean isSetFooter() {
        // As with the other object children, presence means non-null, and serializeElementBody
        // uses the same test to decide whether to emit the footer.
        return (_Footer!= null);
    }

    public void unsetFooter() {
        _Footer = null;
    }

    /**
     * The flag for hidden report; defaults to false.
     * 
     */
    public boolean isHidden() {
        if (!has_Hidden) {
            // When has_Hidden is false, the result comes from parsing the literal "false" through
            // the converter on every call. An unset flag therefore reads as false even if _Hidden
            // still holds an older true.
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Hidden;
        }
    }

    /**
     * The flag for hidden report.
     * 
     */
    public void setHidden(boolean value) {
        // The value is assigned before the flag is raised. The getter and serializeAttributes both
        // consult has_Hidden, so the flag is what makes the stored value visible.
        _Hidden = value;
        has_Hidden = true;
    }

    public boolean isSetHidden() {
        // Reports only the flag. isHidden() can return false both when the property is unset and
        // when it was set to false, and only this method tells the two apart.
        return has_Hidden;
    }

    public void unsetHidden() {
        // Only the flag is cleared; _Hidden keeps its last value but is ignored until setHidden or
        // a parsed hidden attribute overwrites it. Example: setHidden(true) followed by
        // unsetHidden() makes isHidden() return false and drops the hidden attribute from the
        // output.
        has_Hidden = false;
    }

    /**
     * Page width in pixels; defaults to 600.
     * 
     */
    public int getPagePixelWidth() {
        if (!has_PagePixelWidth) {
            // An unset width is parsed from the literal "600" on each call. getPagePixelWidth()
            // therefore returns 600 until setPagePixelWidth or a parsed page-pixel-width attribute
            // raises has_PagePixelWidth.
            return Integer.parseInt(DatatypeConverterImpl.installHook("600"));
        } else {
            return _PagePixelWidth;
        }
    }

    /**
     * Page width in pixels.
     * 
     */
    public void setPagePixelWidth(int value) {
        // Any int is accepted, including zero and negatives. Setting 600 explicitly reads the same
        // as the default; the difference is that the page-pixel-width attribute is then written
        // out.
        _PagePixelWidth = value;
        has_PagePixelWidth = true;
    }

    public boolean isSetPagePixelWidth() {
        return has_PagePixelWidth;
    }

    public void unsetPagePixelWidth() {
        // Clearing the flag makes the getter return 600 again and removes page-pixel-width from
        // serialized output. _PagePixelWidth itself is not reset.
        has_PagePixelWidth = false;
    }

    /**
     * optional label for this representation.
     * 
     */
    public Label getLabel() {
        return _Label;
    }

    /**
     * optional label for this representation.
     * 
     * @param value
     *     allowed object is
     *     {@link Label}
     */
    public void setLabel(Label value) {
        _Label = value;
    }

    public boolean isSetLabel() {
        return (_Label!= null);
    }

    public void unsetLabel() {
        _Label = null;
    }

    /**
     * Header of this representation.
     * 
     */
    public HeaderWithTip getHeader() {
        return _Header;
    }

    /**
     * Header of this representation.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderWithTip}
     */
    public void setHeader(HeaderWithTip value) {
        _Header = value;
    }

    public boolean isSetHeader() {
        return (_Header!= null);
    }

    public void unsetHeader() {
        _Header = null;
    }

    /**
     * The components included in this representation.
     * 
     */
    public List getIncludedComponents() {
        // Returns the field itself, not a copy. Additions made by a caller change what
        // serializeElementBody writes, and each added element must be a JAXBObject or
        // serialization fails with ClassCastException.
        return _IncludedComponents;
    }

    public boolean isSetIncludedComponents() {
        // Reports the ListImpl's modified flag rather than whether the list is empty.
        // unsetIncludedComponents is the path shown here that resets that flag.
        return _IncludedComponents.isModified();
    }

    public void unsetIncludedComponents() {
        // The elements are removed first and the modified flag is reset afterwards, so the
        // property ends up both empty and reported as not set.
        _IncludedComponents.clear();
        _IncludedComponents.setModified(false);
    }

    /**
     * This field assigned and referenced internally by the framework.
     * 
     */
    public String getID() {
        // The same field is returned by ____jaxb____getId and passed to context.onID when the id
        // attribute is serialized.
        return _ID;
    }

    /**
     * This field assigned and referenced internally by the framework.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setID(String value) {
        _ID = value;
    }

    /**
     * Creates an JAXB content handler, which will unmarshal this object
     * 
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner class of this instance, so every value it parses is written
        // straight into this object's fields rather than into a new object.
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: title, header, label, every included component,
     * then footer. Null children and an empty list produce nothing. This is the order in which the
     * Unmarshaller accepts them, so output read back through it fills the same fields.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // len0 is read once before anything is written, so the number of components written is
        // fixed when the call starts.
        int idx0 = 0;
        int len0 = _IncludedComponents.size();
        if (_WindowTitle!= null) {
            // Every child goes through the same phases. Open the element, let the child add
            // namespace URIs, end the declarations, let it add attributes, end the attributes, let
            // it write its body, then close the element.
            context.startElement("", "title");
            context.childAsURIs(((JAXBObject) _WindowTitle));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _WindowTitle));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _WindowTitle));
            context.endElement();
        }
        if (_Header!= null) {
            // The header follows the title and uses the same call sequence, with the HeaderWithTip
            // child supplying its own URIs, attributes and body.
            context.startElement("", "header");
            context.childAsURIs(((JAXBObject) _Header));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Header));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Header));
            context.endElement();
        }
        if (_Label!= null) {
            // The label is written third, just before the repeated include-component elements.
            context.startElement("", "label");
            context.childAsURIs(((JAXBObject) _Label));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Label));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Label));
            context.endElement();
        }
        // The loop runs once per list element. Example: with two components, idx0 goes from 0 to 1
        // and the loop stops when idx0 equals len0, which is 2.
        while (idx0 != len0) {
            context.startElement("", "include-component");
            // idx_0 and idx_1 are copies of idx0, so the three get calls in one pass all read the
            // same element. Only the last get advances idx0.
            int idx_0 = idx0;
            context.childAsURIs(((JAXBObject) _IncludedComponents.get(idx_0++)));
            context.endNamespaceDecls();
            int idx_1 = idx0;
            context.childAsAttributes(((JAXBObject) _IncludedComponents.get(idx_1++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _IncludedComponents.get(idx0++)));
            context.endElement();
        }
        // The footer comes after all included components, matching state 24 of the Unmarshaller,
        // which looks for a footer only once include-components stop.
        if (_Footer!= null) {
            context.startElement("", "footer");
            context.childAsURIs(((JAXBObject) _Footer));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Footer));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Footer));
            context.endElement();
        }
    }

    /**
     * Writes id unconditionally, style only when it is non-null, and hidden and page-pixel-width
     * only when their has_ flags are set. Default values are therefore never written.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _IncludedComponents.size();
        // The id attribute is opened even when _ID is null. Its text comes from context.onID for
        // this object rather than from _ID directly.
        context.startAttribute("", "id");
        try {
            context.text(context.onID(this, _ID));
        } catch (Exception e) {
            // Conversion exceptions are passed to Util.handlePrintConversionException, together
            // with this object and the serializer, instead of leaving the try block. The attribute
            // is still closed afterwards.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Style!= null) {
            context.startAttribute("", "style");
            try {
                // The raw style string is written without conversion, mirroring eatStyle, which
                // stores it raw on input.
                context.text(_Style);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Hidden) {
            context.startAttribute("", "hidden");
            try {
                // printBoolean produces the xsd:boolean lexical form, so a true value is written
                // as hidden="true".
                context.text(DatatypeConverter.printBoolean(_Hidden));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_PagePixelWidth) {
            context.startAttribute("", "page-pixel-width");
            try {
                // Example: a width of 800 is written as page-pixel-width="800".
                context.text(Integer.toString(_PagePixelWidth));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Emits the same title, header, label, include-component and footer elements, in the same
     * order and with the same call sequence, as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _IncludedComponents.size();
        if (_WindowTitle!= null) {
            context.startElement("", "title");
            context.childAsURIs(((JAXBObject) _WindowTitle));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _WindowTitle));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _WindowTitle));
            context.endElement();
        }
        if (_Header!= null) {
            context.startElement("", "header");
            context.childAsURIs(((JAXBObject) _Header));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Header));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Header));
            context.endElement();
        }
        if (_Label!= null) {
            context.startElement("", "label");
            context.childAsURIs(((JAXBObject) _Label));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Label));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Label));
            context.endElement();
        }
        // As in serializeElementBody, each pass reads one list element three times at the same
        // index and then advances idx0 by one.
        while (idx0 != len0) {
            context.startElement("", "include-component");
            int idx_0 = idx0;
            context.childAsURIs(((JAXBObject) _IncludedComponents.get(idx_0++)));
            context.endNamespaceDecls();
            int idx_1 = idx0;
            context.childAsAttributes(((JAXBObject) _IncludedComponents.get(idx_1++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _IncludedComponents.get(idx0++)));
            context.endElement();
        }
        if (_Footer!= null) {
            context.startElement("", "footer");
            context.childAsURIs(((JAXBObject) _Footer));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Footer));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Footer));
            context.endElement();
        }
    }

    /**
     * Adds no namespace URIs of its own: every attribute and child element of this object is
     * written with an empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _IncludedComponents.size();
    }

    /**
     * Implements the IdentifiableObject accessor by returning the same _ID field as getID.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        // Returns the Representation interface, loading it by name on the first call and returning
        // the cached Class after that.
        return RepresentationImpl.representationClass == null ? (RepresentationImpl.representationClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation")) : RepresentationImpl.representationClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only when the static cache is empty. Later calls, from any
        // instance, reuse the same Grammar.
        if (RepresentationImpl.schemaFragment == null) {
            RepresentationImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        // A new REDocumentDeclaration is created on every call, so callers do not share
        // declaration objects, only the underlying grammar.
        return new REDocumentDeclaration(RepresentationImpl.schemaFragment);
    }

    /**
     * Looks up a class by name for the static caches. A checked ClassNotFoundException becomes a
     * NoClassDefFoundError with the same message, so callers in initializers and handler code need
     * no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * SAX-style event handler whose int state records how far parsing has got. States 0, 3, 6 and
     * 9 look for the id, style, hidden and page-pixel-width attributes. Pairs 1–2, 4–5, 7–8 and
     * 10–11 cover the text and end of each attribute event. States 12 to 26 cover the title,
     * header, label, include-component and footer elements, and state 27 hands every later event
     * back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed string to the base handler. The protected constructor
            // below also sets a starting state.
            super(context, "----------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // The assignment runs after this(context), so it overrides whatever state the base
            // constructor left, letting a caller resume the machine partway.
            state = startState;
        }

        public Object owner() {
            // The object being filled is the enclosing RepresentationImpl instance, not a separate
            // result.
            return RepresentationImpl.this;
        }

        /**
         * Handles a start tag by looping over states. Attribute states consume their attribute if
         * present and fall through to the next state. Optional element states skip forward when
         * the tag does not match. States that cannot take a start tag break out to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingContext context = this.context;
            // continue outer dispatches the same event again under the new state, so one start tag
            // can walk several states. Example: a start tag for title arriving first moves 0, 3,
            // 6, 9, 12, then matches in state 12.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        // The id attribute is required in this state. When it is missing, the
                        // switch breaks and the start tag goes to super.enterElement instead of
                        // advancing.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            // The attributes are read from the context on the first event, not at
                            // construction. eatAttribute supplies the id's value, and eatId stores
                            // it before the style check begins.
                            eatId(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hidden");
                        if (attIdx >= 0) {
                            eatHidden(context.eatAttribute(attIdx));
                            // hidden is optional: whether or not it is present, the handler moves
                            // on to state 9.
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  12 :
                        // Names are compared with ==, so a match requires the incoming strings to
                        // be the same instances as these literals, not just equal text.
                        if (("title" == ___local)&&("" == ___uri)) {
                            // The title element's attributes are pushed so that state 13 can query
                            // them with getAttribute. The matching popAttributes happens when
                            // leaveElement sees the closing title tag in state 14.
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        // No title: move to the header check without consuming the event, so the
                        // same tag is tested against header next.
                        state = 15;
                        continue outer;
                    case  24 :
                        // include-component may repeat: state 21 accepts the first and state 24
                        // accepts each later one after the previous one closes. Its attributes are
                        // pushed with true, while the single-valued children push theirs with
                        // false.
                        if (("include-component" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        if (("footer" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        // Neither include-component nor footer matched, so this element's content
                        // is over and state 27 passes the tag back to the parent.
                        state = 27;
                        continue outer;
                    case  22 :
                        // An included component is started only when percentage-width or
                        // percentage-aspect-ratio is among its pushed attributes. The attribute is
                        // consumed and the start tag is then re-sent to whatever handler the
                        // context now reports as current. The enterAttribute case for state 22 is
                        // where these two names spawn IncludedComponentImpl.
                        attIdx = context.getAttribute("", "percentage-width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "percentage-aspect-ratio");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // An include-component with neither attribute cannot be started by a start
                        // tag and falls through to super.enterElement.
                        break;
                    case  15 :
                        if (("header" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  25 :
                        // Footer content is checked for link, tool-tip-label-ref and ref, in that
                        // order. Whichever is found first is consumed, and the tag is re-sent to
                        // the current handler.
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // The string, data, parameter and inherited branches and the final
                        // fallback all spawn FooterImpl with return state 26. Whatever tag
                        // arrives, the footer child is the one that judges it.
                        if (("string" == ___local)&&("" == ___uri)) {
                            // The FooterImpl class is loaded through footerImplClass on first use.
                            // The spawned child receives this start tag and is stored as _Footer,
                            // and return state 26 is where this handler expects the closing footer
                            // tag.
                            _Footer = ((FooterImpl) spawnChildFromEnterElement((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _Footer = ((FooterImpl) spawnChildFromEnterElement((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Footer = ((FooterImpl) spawnChildFromEnterElement((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _Footer = ((FooterImpl) spawnChildFromEnterElement((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Footer = ((FooterImpl) spawnChildFromEnterElement((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  9 :
                        // page-pixel-width is optional; either way parsing reaches state 12, the
                        // first of the element states.
                        attIdx = context.getAttribute("", "page-pixel-width");
                        if (attIdx >= 0) {
                            eatPagePixelWidth(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  13 :
                        // Title content may carry a ref attribute. If present, it is consumed and
                        // the tag is re-sent to the current handler; otherwise any start tag
                        // spawns a TitleImpl child.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("string" == ___local)&&("" == ___uri)) {
                            // As with the footer, every tag name in this state produces a
                            // TitleImpl child. The child is stored in _WindowTitle and leaves this
                            // handler waiting in state 14 for the closing title tag.
                            _WindowTitle = ((TitleImpl) spawnChildFromEnterElement((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _WindowTitle = ((TitleImpl) spawnChildFromEnterElement((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _WindowTitle = ((TitleImpl) spawnChildFromEnterElement((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _WindowTitle = ((TitleImpl) spawnChildFromEnterElement((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _WindowTitle = ((TitleImpl) spawnChildFromEnterElement((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  3 :
                        // style is optional. When present, its raw value is stored by eatStyle and
                        // parsing moves on to the hidden check.
                        attIdx = context.getAttribute("", "style");
                        if (attIdx >= 0) {
                            eatStyle(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  18 :
                        // label is optional; when it is absent, parsing skips to the
                        // include-component check in state 21.
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue outer;
                    case  19 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("string" == ___local)&&("" == ___uri)) {
                            // Any start tag inside label spawns LabelImpl into _Label, with return
                            // state 20, where the closing label tag is expected.
                            _Label = ((LabelImpl) spawnChildFromEnterElement((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Label = ((LabelImpl) spawnChildFromEnterElement((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  21 :
                        // Handles the first include-component. After it closes, state 24 handles
                        // any further ones and the footer.
                        if (("include-component" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue outer;
                    case  16 :
                        // Header content checks tool-tip-label-ref, link and ref, in that order,
                        // before falling back to spawning HeaderWithTipImpl.
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("string" == ___local)&&("" == ___uri)) {
                            // Each of these tag names, and the fallback below, spawns
                            // HeaderWithTipImpl into _Header with return state 17.
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterElement((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterElement((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterElement((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterElement((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Header = ((HeaderWithTipImpl) spawnChildFromEnterElement((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  27 :
                        // Once the footer slot has passed, every start tag belongs to the parent,
                        // so the event is handed back through revertToParentFromEnterElement.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // These states take no start tag. They are waiting for attribute text, for the
                    // end of an attribute, or for a child's closing tag, so they fall through to
                    // super.enterElement.
                    case  2 :
                    case  5 :
                    case  8 :
                    case  11 :
                    case  1 :
                    case  17 :
                    case  20 :
                    case  23 :
                    case  26 :
                    case  4 :
                    case  10 :
                    case  7 :
                    case  14 :
                }
                break;
            }
            // Reached only through break. The base class decides how to treat a start tag that the
            // current state cannot accept.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the style text exactly as received, with no whitespace collapsing. Any exception
         * is reported through handleParseConversionException rather than thrown.
         */
        private void eatStyle(String value)
            throws SAXException
        {
            try {
                _Style = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " true " reads as true. has_Hidden is set
         * only after parseBoolean returns, so if parseBoolean throws, the flag is not raised and
         * the exception goes to handleParseConversionException.
         */
        private void eatHidden(String value)
            throws SAXException
        {
            try {
                _Hidden = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Hidden = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatPagePixelWidth(String value)
            throws SAXException
        {
            try {
                // Example: " 800 " collapses to "800", setting the width to 800 and raising the
                // flag. "abc" makes Integer.parseInt throw NumberFormatException before either
                // assignment, so the previous width and flag stay unchanged. Values outside the
                // int range fail the same way.
                _PagePixelWidth = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                has_PagePixelWidth = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatId(String value)
            throws SAXException
        {
            try {
                // The whitespace-collapsed id is given to context.addToIdTable, and _ID takes
                // whatever that call returns.
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The attribute states run as in enterElement, and the optional
         * element states skip straight ahead, since an end tag can start no element. The states
         * after each child match that child's closing tag and pop its attributes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingContext context = this.context;
            // Example: an element with only id="r1" and no content receives its end tag in state
            // 0. The loop eats the id, steps through 3, 6, 9, 12, 15, 18, 21 and 24 to 27, and
            // there the end tag goes back to the parent.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // Without an id, the end tag is passed to super.leaveElement, just as a
                        // start tag is in enterElement.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hidden");
                        if (attIdx >= 0) {
                            eatHidden(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  12 :
                        // No element can begin at an end tag, so each optional element state
                        // simply advances to the next.
                        state = 15;
                        continue outer;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  22 :
                        // Inside an include-component with no content, the end tag can still start
                        // the child when one of the two attributes is present, by consuming it and
                        // re-sending the end tag.
                        attIdx = context.getAttribute("", "percentage-width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "percentage-aspect-ratio");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  25 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // With none of the three attributes, an empty footer element still gets a
                        // FooterImpl child through spawnChildFromLeaveElement, with return state
                        // 26.
                        _Footer = ((FooterImpl) spawnChildFromLeaveElement((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("", "page-pixel-width");
                        if (attIdx >= 0) {
                            eatPagePixelWidth(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  13 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An empty title with no ref attribute still produces a TitleImpl child,
                        // with return state 14.
                        _WindowTitle = ((TitleImpl) spawnChildFromLeaveElement((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "style");
                        if (attIdx >= 0) {
                            eatStyle(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  19 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An empty label with no ref attribute still produces a LabelImpl child,
                        // with return state 20.
                        _Label = ((LabelImpl) spawnChildFromLeaveElement((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname));
                        return ;
                    case  21 :
                        state = 24;
                        continue outer;
                    case  16 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An empty header with none of its three attributes still produces a
                        // HeaderWithTipImpl child, with return state 17.
                        _Header = ((HeaderWithTipImpl) spawnChildFromLeaveElement((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname));
                        return ;
                    case  27 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  23 :
                        // The closing include-component tag pops the attributes pushed in state 21
                        // or 24 and returns to 24, which looks for another component or the
                        // footer.
                        if (("include-component" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  17 :
                        // The closing header tag pops the header's attributes and moves on to the
                        // label check.
                        if (("header" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  20 :
                        // The closing label tag pops its attributes and moves on to the
                        // include-component check.
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  26 :
                        // After the closing footer tag, state 27 is reached, and from then on only
                        // the parent handles events.
                        if (("footer" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  14 :
                        // The closing title tag pops its attributes and moves on to the header
                        // check.
                        if (("title" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    // These states are waiting for attribute text or the end of an attribute, so
                    // an end tag here goes to super.leaveElement.
                    case  2 :
                    case  5 :
                    case  8 :
                    case  11 :
                    case  1 :
                    case  4 :
                    case  10 :
                    case  7 :
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles the start of an attribute event. In the four attribute states, a matching name
         * moves to the state that waits for its text. Inside child elements, an attribute start
         * spawns the matching child through spawnChildFromEnterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            UnmarshallingContext context = this.context;
            outer : while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        continue outer;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  22 :
                        // Each percentage-width or percentage-aspect-ratio attribute spawns a new
                        // IncludedComponentImpl and appends it to the list, so components are
                        // stored in document order. The spawned child leaves this handler in
                        // return state 23.
                        if (("percentage-width" == ___local)&&("" == ___uri)) {
                            _IncludedComponents.add(((IncludedComponentImpl) spawnChildFromEnterAttribute((RepresentationImpl.includedComponentImplClass == null ? (RepresentationImpl.includedComponentImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.IncludedComponentImpl")) : RepresentationImpl.includedComponentImplClass), 23, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("percentage-aspect-ratio" == ___local)&&("" == ___uri)) {
                            _IncludedComponents.add(((IncludedComponentImpl) spawnChildFromEnterAttribute((RepresentationImpl.includedComponentImplClass == null ? (RepresentationImpl.includedComponentImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.IncludedComponentImpl")) : RepresentationImpl.includedComponentImplClass), 23, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        // Only id is accepted here; any other attribute name breaks out to
                        // super.enterAttribute.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  25 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            // link, tool-tip-label-ref, ref and any other name all spawn
                            // FooterImpl into _Footer with return state 26.
                            _Footer = ((FooterImpl) spawnChildFromEnterAttribute((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            _Footer = ((FooterImpl) spawnChildFromEnterAttribute((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _Footer = ((FooterImpl) spawnChildFromEnterAttribute((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Footer = ((FooterImpl) spawnChildFromEnterAttribute((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        // A page-pixel-width attribute moves to state 10 to await its value. Any
                        // other name means the width is absent, and parsing continues at the
                        // element states.
                        if (("page-pixel-width" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  13 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            // Both ref and any other attribute name spawn TitleImpl into
                            // _WindowTitle with return state 14.
                            _WindowTitle = ((TitleImpl) spawnChildFromEnterAttribute((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        _WindowTitle = ((TitleImpl) spawnChildFromEnterAttribute((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        // style moves to state 4 for its text; any other name means style is
                        // absent and the hidden check runs next.
                        if (("style" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  16 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            // tool-tip-label-ref, link, ref and any other name all spawn
                            // HeaderWithTipImpl into _Header with return state 17.
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterAttribute((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("link" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterAttribute((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderWithTipImpl) spawnChildFromEnterAttribute((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Header = ((HeaderWithTipImpl) spawnChildFromEnterAttribute((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        // hidden moves to state 7 for its text; any other name skips to the width
                        // check.
                        if (("hidden" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  21 :
                        state = 24;
                        continue outer;
                    case  19 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            // Both ref and any other name spawn LabelImpl into _Label with return
                            // state 20.
                            _Label = ((LabelImpl) spawnChildFromEnterAttribute((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Label = ((LabelImpl) spawnChildFromEnterAttribute((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname));
                        return ;
                    case  27 :
                        // After the footer slot, attribute events belong to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // These states are waiting for attribute text or a child's closing tag, so an
                    // attribute start goes to super.enterAttribute.
                    case  2 :
                    case  5 :
                    case  8 :
                    case  11 :
                    case  1 :
                    case  17 :
                    case  20 :
                    case  23 :
                    case  26 :
                    case  4 :
                    case  10 :
                    case  7 :
                    case  14 :
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles the end of an attribute event. States 2, 5, 8 and 11 close the id, style, hidden
         * and page-pixel-width attributes and advance to the next check. The other states follow
         * the same attribute lookups and child spawns as leaveElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingContext context = this.context;
            outer : while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        continue outer;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  22 :
                        // As in leaveElement, one of the two component attributes must be present
                        // to start a child; otherwise the event breaks to super.leaveAttribute.
                        attIdx = context.getAttribute("", "percentage-width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "percentage-aspect-ratio");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  25 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // Without link, tool-tip-label-ref or ref, the attribute end still spawns
                        // FooterImpl with return state 26.
                        _Footer = ((FooterImpl) spawnChildFromLeaveAttribute((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _WindowTitle = ((TitleImpl) spawnChildFromLeaveAttribute((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  16 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Header = ((HeaderWithTipImpl) spawnChildFromLeaveAttribute((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "style");
                        if (attIdx >= 0) {
                            eatStyle(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "hidden");
                        if (attIdx >= 0) {
                            eatHidden(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  2 :
                        // End of the id attribute, reached after handleText stored the id in state
                        // 1; parsing moves on to the style check.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  27 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // End of the style attribute, after its text was stored in state 4.
                        if (("style" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        // End of the hidden attribute, after its text was parsed in state 7.
                        if (("hidden" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  19 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Label = ((LabelImpl) spawnChildFromLeaveAttribute((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, ___uri, ___local, ___qname));
                        return ;
                    case  11 :
                        // End of the page-pixel-width attribute; the element states start next.
                        if (("page-pixel-width" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "page-pixel-width");
                        if (attIdx >= 0) {
                            eatPagePixelWidth(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    // These states are waiting for attribute text or a child's closing tag, so an
                    // attribute end goes to super.leaveAttribute.
                    case  1 :
                    case  4 :
                    case  10 :
                    case  7 :
                    case  14 :
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. States 1, 4, 7 and 10 treat the text as the value of the id,
         * style, hidden or page-pixel-width attribute being read. Inside child elements, text
         * spawns the child. Any RuntimeException raised in the loop goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            UnmarshallingContext context = this.context;
            try {
                outer : while (true) {
                    switch (state) {
                        case  13 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text directly inside title, with no ref attribute, starts a
                            // TitleImpl child that receives the text.
                            _WindowTitle = ((TitleImpl) spawnChildFromText((RepresentationImpl.titleImplClass == null ? (RepresentationImpl.titleImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TitleImpl")) : RepresentationImpl.titleImplClass), 14, value));
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "style");
                            if (attIdx >= 0) {
                                // Text arriving before the elements still triggers the pending
                                // attribute lookups, so the style, hidden and width attributes are
                                // read before the text is placed.
                                eatStyle(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  24 :
                            state = 27;
                            continue outer;
                        case  15 :
                            state = 18;
                            continue outer;
                        case  12 :
                            state = 15;
                            continue outer;
                        case  9 :
                            attIdx = context.getAttribute("", "page-pixel-width");
                            if (attIdx >= 0) {
                                eatPagePixelWidth(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  7 :
                            // Text of the hidden attribute is parsed, and state 8 then waits for
                            // the attribute to end.
                            eatHidden(value);
                            state = 8;
                            return ;
                        case  18 :
                            state = 21;
                            continue outer;
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatId(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // Without an id attribute, the text is dropped here, while
                            // enterElement and leaveElement in the same state pass their events to
                            // the super methods.
                            return ;
                        case  21 :
                            state = 24;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "hidden");
                            if (attIdx >= 0) {
                                eatHidden(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  4 :
                            // Style text is stored unchanged, and state 5 then waits for the end
                            // of the attribute.
                            eatStyle(value);
                            state = 5;
                            return ;
                        case  25 :
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Footer text with none of the three attributes spawns FooterImpl from
                            // the text itself, with return state 26.
                            _Footer = ((FooterImpl) spawnChildFromText((RepresentationImpl.footerImplClass == null ? (RepresentationImpl.footerImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.FooterImpl")) : RepresentationImpl.footerImplClass), 26, value));
                            return ;
                        case  19 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Label text with no ref attribute spawns LabelImpl from the text,
                            // with return state 20.
                            _Label = ((LabelImpl) spawnChildFromText((RepresentationImpl.labelImplClass == null ? (RepresentationImpl.labelImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")) : RepresentationImpl.labelImplClass), 20, value));
                            return ;
                        case  10 :
                            // Width text is parsed, and state 11 then waits for the end of the
                            // attribute.
                            eatPagePixelWidth(value);
                            state = 11;
                            return ;
                        case  16 :
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Header text with none of its three attributes spawns
                            // HeaderWithTipImpl from the text, with return state 17.
                            _Header = ((HeaderWithTipImpl) spawnChildFromText((RepresentationImpl.headerWithTipImplClass == null ? (RepresentationImpl.headerWithTipImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl")) : RepresentationImpl.headerWithTipImplClass), 17, value));
                            return ;
                        case  22 :
                            attIdx = context.getAttribute("", "percentage-width");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "percentage-aspect-ratio");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside an include-component with neither attribute still spawns
                            // IncludedComponentImpl and appends it, unlike a start or end tag in
                            // the same state.
                            _IncludedComponents.add(((IncludedComponentImpl) spawnChildFromText((RepresentationImpl.includedComponentImplClass == null ? (RepresentationImpl.includedComponentImplClass = RepresentationImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.IncludedComponentImpl")) : RepresentationImpl.includedComponentImplClass), 23, value)));
                            return ;
                        case  27 :
                            // Text after the footer slot belongs to the parent.
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            // The id text is recorded through eatId, and state 2 then waits for
                            // the end of the id attribute.
                            eatId(value);
                            state = 2;
                            return ;
                        // Text in any other state, such as while a child's closing tag is awaited,
                        // is ignored.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; a SAXException from the eat methods or the
                // spawn calls propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
