/*
 * Maps a line-chart element of the report definition between XML and a Java object, adding one
 * optional boolean overlay attribute to the chart content that ChartImpl handles. The overlay
 * value lives in two fields, the value and a flag saying whether it was set. Serialization writes
 * the attribute only when the flag is set, and the getter falls back to false otherwise. Reading
 * goes through the inner Unmarshaller, a state machine driven by events from an
 * UnmarshallingContext: it first takes the overlay attribute, then hands every other attribute,
 * element or text to a ChartImpl unmarshaller filling the same object, and finally returns control
 * to its parent.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import java.io.Serializable;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extends ChartImpl, so the shared chart attributes and child elements are stored, read and
 * written by the superclass; this class adds only the overlay state.
 */
public class LineChartImpl
        extends ChartImpl
        implements LineChart, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Changing the serialized fields without changing this value can break deserialization of
     * instances serialized earlier, because Java compares this number when reading them back.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Becomes true once overlay gets a value from setOverlay or from unmarshalling, and false
     * again after unsetOverlay; it decides whether _Overlay is meaningful at all.
     */
    protected boolean has_Overlay;
    /**
     * Read by isOverlay and serializeAttributes only while has_Overlay is true, so a value left
     * behind after unsetOverlay has no effect.
     */
    protected boolean _Overlay;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    /**
     * Static, so one grammar is shared by every instance; it is built on the first
     * createRawValidator call and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, but statically, without needing an
     * instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return LineChart.class;
    }

    /**
     * An absent attribute reads as false here, so callers that must tell an explicit false from no
     * value need isSetOverlay.
     */
    public boolean isOverlay() {
        if (!has_Overlay) {
            // The default literal goes through DatatypeConverterImpl.installHook, which installs
            // the converter and returns its argument, so DatatypeConverter.parseBoolean has a
            // converter to use; the result is false.
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Overlay;
        }
    }

    /**
     * Any value, false included, marks the attribute as present, so after setOverlay(false)
     * serialization writes overlay="false" instead of leaving the attribute out.
     */
    public void setOverlay(boolean value) {
        this._Overlay = value;
        // The flag is set after the value so that isOverlay, once it sees the flag, reads the new
        // value.
        this.has_Overlay = true;
    }

    /**
     * The only way to tell an explicit false apart from an attribute that was never given.
     */
    public boolean isSetOverlay() {
        return has_Overlay;
    }

    /**
     * Only the flag is cleared; _Overlay keeps its old value, but it is ignored until the next set
     * or unmarshal.
     */
    public void unsetOverlay() {
        has_Overlay = false;
    }

    /**
     * Called by the unmarshalling runtime to get the event handler that fills this instance; the
     * handler is an inner object, so it writes straight into these fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LineChartImpl.Unmarshaller(context);
    }

    /**
     * A line chart adds no child content of its own, so its body is exactly what ChartImpl writes.
     */
    public void serializeElementBody(XMLSerializer target)
            throws org.xml.sax.SAXException {
        super.serializeElementBody(target);
    }

    /**
     * Writes overlay ahead of the superclass attributes, and only when has_Overlay is set.
     * Example: after setOverlay(true) the text is printBoolean(true), "true"; after unsetOverlay
     * the attribute is left out.
     */
    public void serializeAttributes(XMLSerializer target)
            throws org.xml.sax.SAXException {
        if (has_Overlay) {
            target.startAttribute("", "overlay");
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // escaping, and endAttribute still runs, so the open attribute is always closed.
            try {
                target.text(DatatypeConverter.printBoolean(_Overlay));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // Chart attributes follow overlay, so the superclass output comes after this class's
        // attribute.
        super.serializeAttributes(target);
    }

    /**
     * Overlay is written whole in serializeAttributes, so nothing is added to the attribute body
     * here.
     */
    public void serializeAttributeBody(XMLSerializer target)
            throws org.xml.sax.SAXException {
        super.serializeAttributeBody(target);
    }

    /**
     * Overlay is written with an empty namespace URI, so this class declares no URIs of its own.
     */
    public void serializeURIs(XMLSerializer target)
            throws org.xml.sax.SAXException {
        super.serializeURIs(target);
    }

    /**
     * Reports the public LineChart interface rather than this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return LineChart.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field; each call then
     * wraps it in a new REDocumentDeclaration, so every caller gets its own validator object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 = start, 1 = inside the overlay attribute, 2 = overlay value read,
     * 3 = remaining chart content, 4 = done.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The second argument is passed to the superclass unchanged; the state this constructor
         * leaves is what the superclass sets.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a handler begin at a given state, for example 3 to skip the overlay check; the
         * state is assigned after this(context) returns, so the delegating constructor cannot
         * overwrite it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The object being filled is the enclosing LineChartImpl, the same object the spawned
         * ChartImpl handlers fill.
         */
        public Object owner() {
            return LineChartImpl.this;
        }

        /**
         * Handles the start of a child element. In state 0 a pending overlay attribute is parsed
         * and the switch runs again in state 3. In state 3 a pending chart attribute is consumed
         * and the event replayed; if none is pending, a ChartImpl handler is spawned with 4 as the
         * state to resume in. State 4 gives the event to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // Cases that change state and continue make one event pass through several states;
            // every other path returns.
            do {
                int idx_0;
                int idx_1;
                int idx_2;
                int idx_3;
                int idx_4;
                int idx_5;
                switch (state) {
                    default:
                        // States with no case here, 1 and 2 among them, leave the event to the
                        // superclass.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 3:
                        // consumeAttribute hands a still-pending chart attribute to the context,
                        // and the same element event is then replayed to whatever handler the
                        // context reports as current, not to this one. The names are checked in a
                        // fixed order and only the first one found is handled.
                        idx_0 = context.getAttribute("", "y2-shared");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx_1 = context.getAttribute("", "dateformat");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx_2 = context.getAttribute("", "y-shared");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx_3 = context.getAttribute("", "tool-tip-label-ref");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx_4 = context.getAttribute("", "link");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx_5 = context.getAttribute("", "group");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        int idx_7 = context.getAttribute("", "x-shared");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Each known chart element and any other name reach the same spawn call
                        // with the same resume state, so the name checks do not change the
                        // outcome.
                        if (("break" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("footer" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("header" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("legend" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("x-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("x-axis" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("y-axis" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("y2-axis" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("plot" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // An element of any other name is also handed to a ChartImpl handler,
                        // which gets the first chance to accept or reject it.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return;
                    case 0:
                        // Example: if the element carries overlay="true", the attribute is still
                        // pending in the context here, so it is eaten, parsed to true and stored
                        // before any chart content is handled.
                        int idx_6 = context.getAttribute("", "overlay");
                        if (idx_6 >= 0) {
                            eatText0(context.eatAttribute(idx_6));
                            state = 3;
                            continue;
                        }
                        // With no overlay attribute the value stays unset and isOverlay reports
                        // false.
                        state = 3;
                        continue;
                    case 4:
                        // In state 4 the chart content is done, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            } while (true);
        }

        /**
         * Whitespace is collapsed before parsing, so " true " is read as "true". has_Overlay is
         * set only after parseBoolean returns; if it throws, handleParseConversionException gets
         * the error and the flag stays as it was.
         */
        private void eatText0(String value)
                throws SAXException {
            try {
                LineChartImpl.this._Overlay = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                LineChartImpl.this.has_Overlay = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an element end the same way enterElement handles a start: the overlay check in
         * state 0 and the pending-attribute replay in state 3. There are no name tests, so a
         * ChartImpl handler is spawned directly.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                int idx_0;
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case 3:
                        int idx_1 = context.getAttribute("", "y2-shared");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_2 = context.getAttribute("", "dateformat");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_3 = context.getAttribute("", "y-shared");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_4 = context.getAttribute("", "tool-tip-label-ref");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_5 = context.getAttribute("", "link");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_6 = context.getAttribute("", "group");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        idx_0 = context.getAttribute("", "x-shared");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // If no chart attribute is pending, the end event goes to a new ChartImpl
                        // handler, and this handler resumes in state 4 afterward.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return;
                    // Covers an element that ends with no content, where no earlier event has yet
                    // moved this handler out of state 0.
                    case 0:
                        idx_0 = context.getAttribute("", "overlay");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // The chart content is already handled, so the end goes to the parent.
                    case 4:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        /**
         * Here state 0 sees the overlay attribute as an event of its own and moves to 1, where
         * handleText reads the value. Any other attribute sends state 0 on to 3, where each
         * attribute, known or not, spawns a ChartImpl handler with 4 as the resume state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case 3:
                        if (("y2-shared" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("dateformat" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("y-shared" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("link" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("group" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("x-shared" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return;
                    case 0:
                        // The value is not read here; state 1 makes the following text event be
                        // taken as the overlay value.
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        // A first attribute other than overlay means overlay is absent, so the
                        // switch runs again in state 3 for this same attribute.
                        state = 3;
                        continue;
                    case 4:
                        // An attribute after the chart content goes back to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        /**
         * State 2 is reached only after handleText has parsed the overlay value, and the matching
         * attribute end moves to state 3. States 0, 3 and 4 act as in leaveElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                int idx_0;
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 2:
                        // Returns without continuing, so the next event, not this one, is the
                        // first handled in state 3.
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        // An attribute end with another name in state 2 leaves the switch and
                        // reaches the superclass call below.
                        break;
                    case 3:
                        int idx_1 = context.getAttribute("", "y2-shared");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_2 = context.getAttribute("", "dateformat");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_3 = context.getAttribute("", "y-shared");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_4 = context.getAttribute("", "tool-tip-label-ref");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_5 = context.getAttribute("", "link");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        int idx_6 = context.getAttribute("", "group");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        idx_0 = context.getAttribute("", "x-shared");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        // With no chart attribute pending, the end goes to a new ChartImpl
                        // handler, resuming in state 4.
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return;
                    case 0:
                        // Covers an attribute end reaching a handler still in state 0, with the
                        // overlay attribute possibly pending in the context.
                        idx_0 = context.getAttribute("", "overlay");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 4:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                // Reached only by the break in state 2, for an attribute end that is not overlay.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Text in state 1 is the overlay value. It is parsed by eatText0, and the handler waits in
         * state 2 for the attribute end. In states 0, 3 and 4 text is routed as elements are in
         * enterElement, and any other state drops it.
         */
        public void handleText(String value)
                throws SAXException {
            do {
                try {
                    int idx_0;
                    int idx_1;
                    int idx_2;
                    int idx_3;
                    int idx_4;
                    int idx_5;
                    switch (state) {
                        default:
                            // Text in state 2 or any state with no case here is ignored without
                            // error.
                            return;
                        case 3:
                            idx_0 = context.getAttribute("", "y2-shared");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                // The text is replayed through text(value) on the current handler
                                // after the chart attribute is consumed, so it reaches the handler
                                // the context now reports.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx_1 = context.getAttribute("", "dateformat");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx_2 = context.getAttribute("", "y-shared");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx_3 = context.getAttribute("", "tool-tip-label-ref");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx_4 = context.getAttribute("", "link");
                            if (idx_4 >= 0) {
                                context.consumeAttribute(idx_4);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx_5 = context.getAttribute("", "group");
                            if (idx_5 >= 0) {
                                context.consumeAttribute(idx_5);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            int idx_6 = context.getAttribute("", "x-shared");
                            if (idx_6 >= 0) {
                                context.consumeAttribute(idx_6);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // If no chart attribute is pending, the text is handed to a new
                            // ChartImpl handler, and this handler resumes in state 4.
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) LineChartImpl.this).new Unmarshaller(context)), 4, value);
                            return;
                        case 0:
                            // As in the element events, a still-pending overlay attribute is
                            // parsed before the text is handled in state 3.
                            int items = context.getAttribute("", "overlay");
                            if (items >= 0) {
                                eatText0(context.eatAttribute(items));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case 1:
                            // An unparsable value is reported by eatText0 and the state still
                            // moves to 2, so the following attribute end is matched as usual.
                            eatText0(value);
                            state = 2;
                            return;
                        case 4:
                            // Text after the chart content belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from any step is reported with the text that caused it,
                    // and the event ends here instead of the exception escaping the handler.
                    handleUnexpectedTextException(value, e);
                    return;
                }
            } while (true);
        }

    }

}
