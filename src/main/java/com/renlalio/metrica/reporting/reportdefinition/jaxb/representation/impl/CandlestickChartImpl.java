/*
 * Lets a candlestick chart element of a report definition be read from and written to XML, and
 * checked against a schema, by reusing the general chart behaviour of ChartImpl. Serialization and
 * the primary interface are settled directly here, while reading goes through the inner
 * Unmarshaller, a two-state SAX event handler. In state 0 it first hands over any still-pending
 * chart attributes, then hands every element, attribute or text event to a ChartImpl unmarshaller
 * bound to this same object. In state 1 it returns control to its parent handler. Validation
 * builds a REDocumentDeclaration over a schema grammar cached in a static field that all instances
 * share.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CandlestickChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds no fields of its own; every value it holds and writes comes from ChartImpl, so a
 * candlestick chart has the same XML content as a plain chart and differs only in the interface it
 * reports and the schema it validates against.
 */
public class CandlestickChartImpl
    extends ChartImpl
    implements CandlestickChart, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Returns the same class object as getPrimaryInterface, but is static and private, so it can
     * be called without an instance from inside this class only.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (CandlestickChart.class);
    }

    /**
     * Writes nothing extra for attribute bodies; the whole output comes from ChartImpl, so any
     * attribute added to a candlestick chart must be written here after the super call.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBody(context);
    }

    /**
     * Delegates all attribute output to ChartImpl, so the set and order of attributes written for
     * a candlestick chart is exactly that of a plain chart.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    /**
     * Child element output is entirely ChartImpl's; nothing candlestick-specific is emitted
     * between or after the inherited children.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Namespace URIs declared for output are only those ChartImpl declares, which is consistent
     * with this class writing nothing of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Reports CandlestickChart rather than the chart interface, so code that looks up the type of
     * this object through the JAXB runtime sees the candlestick type.
     */
    public Class getPrimaryInterface() {
        return (CandlestickChart.class);
    }

    /**
     * Builds the validator document declaration used to check this object against its schema
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and then kept in the static field, so
        // every instance and every later call reuses the same Grammar object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // A new REDocumentDeclaration is created on each call around the shared grammar, so each
        // validation run gets its own declaration object.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Gives the JAXB runtime a handler that reads XML events into this same object; the handler
     * starts in state 0, as set by the public constructor.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CandlestickChartImpl.Unmarshaller(context);
    }

    /**
     * Non-static inner class, so each handler is tied to the CandlestickChartImpl that created it
     * and writes parsed values into that instance through the ChartImpl handler it spawns.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed marker string to the base handler; the string is handed
         * on unchanged and not used anywhere else in this class.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super((context), "--");
        }

        /**
         * Allows a handler to start in a given state instead of the initial one, for example 1 to
         * go straight to handing control back to the parent.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after this(context) so it replaces whatever starting state the base
            // constructor left in place.
            state = startState;
        }

        /**
         * Handles the start of a child element, either by first releasing a pending chart
         * attribute or by passing the element to the inherited chart handler.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            // Only states 0 and 1 are handled here; any other state value falls through to the
            // base class handler after the switch.
            switch (state) {
                case  0 :
                    // just find the element
                    block0:
                    {
                        // Pending attributes are checked in a fixed order, y2-shared first and
                        // x-shared last, and at most one is consumed per event, so one
                        // start-element event releases only the first attribute found.
                        int idx = context.getAttribute("", "y2-shared");
                        if (idx>= 0) {
                            {// found something
                                // Consuming the attribute before re-sending the event matters: the
                                // attribute is no longer pending, so when the event comes back to
                                // a handler in this state the search moves on to the next
                                // attribute and does not loop on the same one.
                                context.consumeAttribute(idx);
                                // The event goes to whichever handler is current on the context
                                // after the consume, not necessarily this one, and this call
                                // returns without further handling.
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    block1:
                    {
                        // Second in the fixed order; reached only when no y2-shared attribute is
                        // pending.
                        int idx = context.getAttribute("", "dateformat");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    block2:
                    {
                        // Third in the order; each block is a labelled scope so that the local idx
                        // can be declared again in the next block.
                        int idx = context.getAttribute("", "y-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    block3:
                    {
                        // Fourth in the order of pending-attribute checks.
                        int idx = context.getAttribute("", "tool-tip-label-ref");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    block4:
                    {
                        // Fifth in the order of pending-attribute checks.
                        int idx = context.getAttribute("", "link");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    block5:
                    {
                        // Sixth in the order of pending-attribute checks.
                        int idx = context.getAttribute("", "group");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    block6:
                    {
                        // Last attribute checked; if none of the seven is pending, the element
                        // names below are tested.
                        int idx = context.getAttribute("", "x-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    }
                    // Names are compared with ==, which matches only when the runtime passes the
                    // same String instance as the literal. Any element reaches the same spawn
                    // call, listed or not, so a failed match does not change the outcome.
                    if (("break" == ___local)&&("" == ___uri)) {
                        {
                            // Casting this object to ChartImpl and creating that class's inner
                            // Unmarshaller binds the new handler to this object, so break, footer
                            // and the other chart children fill the inherited fields here. The 1
                            // is the state this handler is in when control comes back.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("footer" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("header" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("legend" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("x-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("x-axis" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("y-axis" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("y2-axis" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("plot" == ___local)&&("" == ___uri)) {
                        {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    // Any other element, in any namespace, is also handed to the chart handler, so
                    // checking whether the element is valid is left entirely to ChartImpl's
                    // unmarshaller.
                    spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // In state 1 the chart content is finished, so the element belongs to the
                    // parent and is passed back to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached only for a state other than 0 or 1, which can come only from the protected
            // constructor.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Handles the end of an element with the same steps as enterElement: release one pending
         * attribute if any, or else hand the event to the chart handler.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    block0:
                    {
                        // Same fixed order of seven attribute names as in enterElement, so pending
                        // attributes are released in the same order whichever kind of event comes
                        // first.
                        int idx = context.getAttribute("", "y2-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block1:
                    {
                        int idx = context.getAttribute("", "dateformat");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block2:
                    {
                        int idx = context.getAttribute("", "y-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block3:
                    {
                        int idx = context.getAttribute("", "tool-tip-label-ref");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block4:
                    {
                        int idx = context.getAttribute("", "link");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block5:
                    {
                        int idx = context.getAttribute("", "group");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block6:
                    {
                        int idx = context.getAttribute("", "x-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    // With no attribute pending, the end tag still goes to a new chart handler,
                    // which can finish an element that has no child content, resuming here in
                    // state 1.
                    spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // After the chart handler has finished, the end tag belongs to the enclosing
                    // element and is passed back to the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // Only for states other than 0 and 1.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles the start of an attribute; there is no pending-attribute check here because the
         * event is itself an attribute to be read.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch(state) {
                case  0 :
                    // The seven chart attribute names are tested in the same order as the pending
                    // checks in the other methods.
                    if (("y2-shared" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("dateformat" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("y-shared" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("link" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("group" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("x-shared" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    // An attribute with any other name goes to the same chart handler, so every
                    // branch here ends in the same call.
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // State 1 means the chart handler has finished, so the attribute belongs to
                    // the parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Only for states other than 0 and 1.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles the end of an attribute: release the first pending chart attribute, or else hand
         * the event to a new chart handler.
         */
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch(state) {
                case  0 :
                    block0:
                    {
                        int idx = context.getAttribute("", "y2-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block1:
                    {
                        int idx = context.getAttribute("", "dateformat");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block2:
                    {
                        int idx = context.getAttribute("", "y-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block3:
                    {
                        int idx = context.getAttribute("", "tool-tip-label-ref");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block4:
                    {
                        int idx = context.getAttribute("", "link");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block5:
                    {
                        int idx = context.getAttribute("", "group");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    block6:
                    {
                        int idx = context.getAttribute("", "x-shared");
                        if (idx>= 0) {
                            {// found something
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                    }
                    // With nothing pending, the end of the attribute is handed to a new chart
                    // handler that resumes this one in state 1.
                    spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Passes the end of the attribute back to the parent once the chart content is
                    // done.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Only for states other than 0 and 1.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. Unlike the other three methods there is no call to the base
         * class after the switch, so text arriving in a state other than 0 or 1 is dropped without
         * notice.
         */
        public void handleText(final String value)
            throws SAXException
        {
            // A RuntimeException thrown while handling the text, for example while converting a
            // value inside a handler reached from here, is caught and reported through
            // handleUnexpectedTextException instead of leaving this method.
            try {
                switch (state) {
                    // State 1 is listed before state 0 here; the order of case labels has no
                    // effect on which branch runs.
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        // look at this text and see if there's any other event handlers that we can spawn
                        block0:
                        {
                            // The same seven pending attributes are checked in the same order, and
                            // a found one is consumed before the text is re-sent with text() to
                            // the handler that is current afterwards.
                            int idx = context.getAttribute("", "y2-shared");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        block1:
                        {
                            int idx = context.getAttribute("", "dateformat");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        block2:
                        {
                            int idx = context.getAttribute("", "y-shared");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        block3:
                        {
                            int idx = context.getAttribute("", "tool-tip-label-ref");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        block4:
                        {
                            int idx = context.getAttribute("", "link");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        block5:
                        {
                            int idx = context.getAttribute("", "group");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        block6:
                        {
                            int idx = context.getAttribute("", "x-shared");
                            if (idx>= 0) {
                                {// found something
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                        }
                        // Text that does not release a pending attribute is handed to a new chart
                        // handler, which resumes this one in state 1 when it finishes.
                        spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartImpl) CandlestickChartImpl.this).new Unmarshaller(context)), 1, value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Covers only unchecked exceptions; a SAXException from the handlers still leaves
                // this method unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Reports the enclosing CandlestickChartImpl as the object being filled, not the ChartImpl
         * handlers spawned above, even though those write into the same instance.
         */
        public Object owner() {
            return (CandlestickChartImpl.this);
        }

    }

    /**
     * Shared by all instances and set lazily by createRawValidator; it stays null until the first
     * validation request.
     */
    private static Grammar schemaFragment;
    /**
     * A fixed serialization id, so serialized instances stay readable across builds as long as the
     * serialized fields do not change.
     */
    private static final long serialVersionUID = 1;
    /**
     * A public static reference to the JAXBVersion class; nothing in this class reads it.
     */
    public static final Class version = com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class;

}
