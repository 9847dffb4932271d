/*
 * Holds one gauge's settings and converts them to and from XML attributes. The int settings min,
 * max, low and high each pair with a has_ flag, while the string references, counter behaviour and
 * id count as unset when null. serializeAttributes writes the gauge's set attributes and then the
 * inherited LabelComponentImpl ones. The inner Unmarshaller reads the same attributes in a fixed
 * order (high, max, id, data-tool-tip-label-ref, low, link, ref, counter, object, min,
 * heading-tip) and writes them straight into the enclosing instance's fields. It then hands the
 * rest of the element to the parent class's handler and finally returns control to whoever started
 * it.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CounterDataGaugeBehaviour;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extends LabelComponentImpl, and both serializeAttributes and the Unmarshaller finish the gauge's
 * own attributes before handing over to that parent's code, so inherited fields travel after the
 * gauge fields.
 */
public class GaugeImpl extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl implements Gauge, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Written as heading-tip and read in the last attribute state, 30; null means unset.
     */
    protected String _HeadingToolTipLabelRef;
    /**
     * Written and read as data-tool-tip-label-ref; null means unset.
     */
    protected String _DataToolTipLabelRef;
    /**
     * Presence flag for _Max: max is serialized only while this is true, and unsetMax clears it
     * without touching _Max.
     */
    protected boolean has_Max;
    /**
     * Meaningful only while has_Max is true; a stored 0 and an absent max both print nothing
     * unless the flag says otherwise.
     */
    protected int _Max;
    /**
     * Null means no counter attribute; the getter then reports USE_HIGHEST_VALUE while
     * isSetCounterDataGaugeBehaviour stays false.
     */
    protected CounterDataGaugeBehaviour _CounterDataGaugeBehaviour;
    /**
     * Mapped to the link attribute, whose text is whitespace-collapsed when read.
     */
    protected String _DrillDownRef;
    /**
     * Mapped to the ref attribute; read text is stored without collapsing whitespace.
     */
    protected String _ColumnNameLabelRef;
    /**
     * Presence flag for _LowThreshold, set by setLowThreshold and by a successful parse in
     * eatText10.
     */
    protected boolean has_LowThreshold;
    protected int _LowThreshold;
    /**
     * Presence flag for _Min, set by setMin and by a successful parse in eatText7.
     */
    protected boolean has_Min;
    protected int _Min;
    /**
     * Mapped to the object attribute, which serializeAttributes writes with no null check.
     */
    protected String _MetaParameterRef;
    /**
     * Presence flag for _HighThreshold, set by setHighThreshold and by a successful parse in
     * eatText2.
     */
    protected boolean has_HighThreshold;
    protected int _HighThreshold;
    /**
     * Passed through context.onID when written and registered with context.addToIdTable when read;
     * ____jaxb____getId returns it as well.
     */
    protected String _ID;
    /**
     * Assigned once, in the static initializer, to the loaded JAXBVersion class.
     */
    public static final Class version;
    /**
     * Parsed grammar shared by all instances; createRawValidator fills it on first use and reuses
     * it afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the JAXBVersion class, checked for null by the static initializer before loading.
     */
    static Class jaxbVersionClass;
    /**
     * Cache for the Gauge interface class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class gaugeClass;
    private static final long serialVersionUID = 1L;

    /**
     * 
     * @return
     *     returns a java.lang.Class
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        // Loads the interface on the first call and keeps it in gaugeClass, so later calls return
        // the cached Class without a lookup.
        if (gaugeClass == null) {
            gaugeClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge");
        }
        return gaugeClass;
    }

    /**
     * Gets the value of the headingToolTipLabelRef property.
     * 
     */
    public String getHeadingToolTipLabelRef() {
        return _HeadingToolTipLabelRef;
    }

    /**
     * Sets the value of the headingToolTipLabelRef property.
     * 
     */
    public void setHeadingToolTipLabelRef(String value) {
        // Storing null here has the same effect as unsetHeadingToolTipLabelRef.
        _HeadingToolTipLabelRef = value;
    }

    public boolean isSetHeadingToolTipLabelRef() {
        // Presence is tested by null, so there is no separate flag to keep in step.
        return(_HeadingToolTipLabelRef!= null);
    }

    public void unsetHeadingToolTipLabelRef() {
        _HeadingToolTipLabelRef = null;
    }

    /**
     * Gets the value of the dataToolTipLabelRef property.
     * 
     */
    public String getDataToolTipLabelRef() {
        return _DataToolTipLabelRef;
    }

    /**
     * Sets the value of the dataToolTipLabelRef property.
     * 
     */
    public void setDataToolTipLabelRef(String value) {
        // Storing null here has the same effect as unsetDataToolTipLabelRef.
        _DataToolTipLabelRef = value;
    }

    public boolean isSetDataToolTipLabelRef() {
        return(_DataToolTipLabelRef!= null);
    }

    public void unsetDataToolTipLabelRef() {
        _DataToolTipLabelRef = null;
    }

    /**
     * Gets the value of the max property.
     * 
     */
    public int getMax() {
        // Returns the last stored number even after unsetMax, because unsetting clears only
        // has_Max; check isSetMax first.
        return _Max;
    }

    /**
     * Sets the value of the max property.
     * 
     */
    public void setMax(int value) {
        _Max = value;
        // The flag must be set together with the value, or serializeAttributes would skip max.
        has_Max = true;
    }

    public boolean isSetMax() {
        return has_Max;
    }

    public void unsetMax() {
        // _Max keeps its old value; only the flag marks it absent.
        has_Max = false;
    }

    /**
     * Gets the value of the counterDataGaugeBehaviour property.
     * 
     */
    public CounterDataGaugeBehaviour getCounterDataGaugeBehaviour() {
        // Example: a gauge read without a counter attribute returns USE_HIGHEST_VALUE here, yet
        // isSetCounterDataGaugeBehaviour is false and no counter attribute is written back.
        if (_CounterDataGaugeBehaviour == null) {
            return CounterDataGaugeBehaviour.USE_HIGHEST_VALUE;
        }
        return _CounterDataGaugeBehaviour;
    }

    /**
     * Sets the value of the counterDataGaugeBehaviour property.
     * 
     */
    public void setCounterDataGaugeBehaviour(CounterDataGaugeBehaviour value) {
        // Storing null brings back the USE_HIGHEST_VALUE default seen through the getter.
        _CounterDataGaugeBehaviour = value;
    }

    public boolean isSetCounterDataGaugeBehaviour() {
        // Tests the raw field, not the getter, so the default reported by the getter does not
        // count as set.
        return(_CounterDataGaugeBehaviour!= null);
    }

    public void unsetCounterDataGaugeBehaviour() {
        _CounterDataGaugeBehaviour = null;
    }

    /**
     * Gets the value of the drillDownRef property.
     * 
     */
    public String getDrillDownRef() {
        return _DrillDownRef;
    }

    /**
     * Sets the value of the drillDownRef property.
     * 
     */
    public void setDrillDownRef(String value) {
        // Storing null here has the same effect as unsetDrillDownRef, and the link attribute is
        // then omitted.
        _DrillDownRef = value;
    }

    public boolean isSetDrillDownRef() {
        return(_DrillDownRef!= null);
    }

    public void unsetDrillDownRef() {
        _DrillDownRef = null;
    }

    /**
     * Gets the value of the columnNameLabelRef property.
     * 
     * 
     * 
     * 
     */
    public String getColumnNameLabelRef() {
        return _ColumnNameLabelRef;
    }

    /**
     * Sets the value of the columnNameLabelRef property.
     * 
     * 
     * 
     * 
     */
    public void setColumnNameLabelRef(String value) {
        // Storing null here has the same effect as unsetColumnNameLabelRef, and the ref attribute
        // is then omitted.
        _ColumnNameLabelRef = value;
    }

    public boolean isSetColumnNameLabelRef() {
        return(_ColumnNameLabelRef!= null);
    }

    public void unsetColumnNameLabelRef() {
        _ColumnNameLabelRef = null;
    }

    /**
     * Gets the value of the lowThreshold property.
     * 
     */
    public int getLowThreshold() {
        // Returns the last stored number even after unsetLowThreshold; only has_LowThreshold tells
        // whether it is present.
        return _LowThreshold;
    }

    /**
     * Sets the value of the lowThreshold property.
     * 
     */
    public void setLowThreshold(int value) {
        _LowThreshold = value;
        // Setting the flag is what makes serializeAttributes emit the low attribute.
        has_LowThreshold = true;
    }

    public boolean isSetLowThreshold() {
        return has_LowThreshold;
    }

    public void unsetLowThreshold() {
        // _LowThreshold keeps its old value; only the flag changes.
        has_LowThreshold = false;
    }

    /**
     * Gets the value of the min property.
     * 
     */
    public int getMin() {
        // Returns the last stored number even after unsetMin; only has_Min tells whether it is
        // present.
        return _Min;
    }

    /**
     * Sets the value of the min property.
     * 
     */
    public void setMin(int value) {
        _Min = value;
        // Setting the flag is what makes serializeAttributes emit the min attribute.
        has_Min = true;
    }

    public boolean isSetMin() {
        return has_Min;
    }

    public void unsetMin() {
        // _Min keeps its old value; only the flag changes.
        has_Min = false;
    }

    /**
     * Gets the value of the metaParameterRef property.
     * 
     * 
     * 
     * 
     */
    public String getMetaParameterRef() {
        return _MetaParameterRef;
    }

    /**
     * Sets the value of the metaParameterRef property.
     * 
     * 
     * 
     * 
     */
    public void setMetaParameterRef(String value) {
        // This property has no isSet or unset pair; it is written to the object attribute whatever
        // its value.
        _MetaParameterRef = value;
    }

    /**
     * Gets the value of the highThreshold property.
     * 
     */
    public int getHighThreshold() {
        // Returns the last stored number even after unsetHighThreshold; only has_HighThreshold
        // tells whether it is present.
        return _HighThreshold;
    }

    /**
     * Sets the value of the highThreshold property.
     * 
     */
    public void setHighThreshold(int value) {
        _HighThreshold = value;
        // Setting the flag is what makes serializeAttributes emit the high attribute.
        has_HighThreshold = true;
    }

    public boolean isSetHighThreshold() {
        return has_HighThreshold;
    }

    public void unsetHighThreshold() {
        // _HighThreshold keeps its old value; only the flag changes.
        has_HighThreshold = false;
    }

    /**
     * Gets the value of the id property.
     * 
     * 
     * 
     * 
     */
    public String getID() {
        return _ID;
    }

    /**
     * Sets the value of the id property.
     * 
     * 
     * 
     * 
     */
    public void setID(String value) {
        // Has no isSet or unset pair; the id attribute is written for every gauge.
        _ID = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call makes a fresh state machine starting at state 0 and bound to this instance, so
        // handlers never share progress.
        return new GaugeImpl.Unmarshaller(context);
    }

    /**
     * The gauge adds no element content of its own, only attributes, so the body comes entirely
     * from the parent class.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Writes each gauge attribute in the same order the Unmarshaller reads them, so the output can
     * be consumed state by state. Int values are printed with DatatypeConverter.printInt, for
     * example a _HighThreshold of 75 becomes the text 75; any conversion failure goes to
     * Util.handlePrintConversionException.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Optional ints are written only when their has_ flag is set, never based on the value, so
        // a stored 0 with the flag false produces no attribute.
        if (has_HighThreshold) {
            context.startAttribute("", "high");
            try {
                context.text(DatatypeConverter.printInt(_HighThreshold));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // endAttribute runs after the try block, so a failed conversion still closes the
            // attribute that startAttribute opened.
            context.endAttribute();
        }
        if (has_Max) {
            context.startAttribute("", "max");
            try {
                context.text(DatatypeConverter.printInt(_Max));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The id attribute is written for every gauge, with its value passed through context.onID
        // before being printed.
        context.startAttribute("", "id");
        try {
            context.text(((String) context.onID(this, _ID)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional string references are skipped entirely when null, so no empty attribute is
        // produced.
        if (_DataToolTipLabelRef!= null) {
            context.startAttribute("", "data-tool-tip-label-ref");
            try {
                context.text(((String) _DataToolTipLabelRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LowThreshold) {
            context.startAttribute("", "low");
            try {
                context.text(DatatypeConverter.printInt(_LowThreshold));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // _DrillDownRef is written under the name link.
        if (_DrillDownRef!= null) {
            context.startAttribute("", "link");
            try {
                context.text(((String) _DrillDownRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // _ColumnNameLabelRef is written under the name ref.
        if (_ColumnNameLabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(((String) _ColumnNameLabelRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only an explicitly stored behaviour is written; the getter's default is not.
        if (_CounterDataGaugeBehaviour!= null) {
            context.startAttribute("", "counter");
            try {
                // The enum is written as its toString text; reading passes the attribute text to
                // CounterDataGaugeBehaviour.fromString.
                context.text(((String) _CounterDataGaugeBehaviour.toString()));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            // Written without a presence check, unlike the optional attributes around it.
            context.startAttribute("", "object");
            try {
                context.text(((String) _MetaParameterRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Min) {
            context.startAttribute("", "min");
            try {
                context.text(DatatypeConverter.printInt(_Min));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_HeadingToolTipLabelRef!= null) {
            // _HeadingToolTipLabelRef is written under the name heading-tip, the last gauge
            // attribute before the inherited ones.
            context.startAttribute("", "heading-tip");
            try {
                context.text(((String) _HeadingToolTipLabelRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Parent LabelComponentImpl attributes come after every gauge attribute, matching the
        // reader, which hands over to the parent handler last.
        super.serializeAttributes(context);
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // No attribute-body text of its own; everything comes from the parent class.
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // The gauge attributes all use the empty namespace, so no namespace URIs of its own are
        // declared here.
        super.serializeURIs(context);
    }

    public String ____jaxb____getId() {
        // Returns the same _ID as getID.
        return _ID;
    }

    public Class getPrimaryInterface() {
        // Same lazy load-and-cache as PRIMARY_INTERFACE_CLASS, sharing the gaugeClass field.
        if (gaugeClass == null) {
            gaugeClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge");
        }
        return gaugeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and kept in the static schemaFragment; each call still
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs at class initialization; if JAXBVersion cannot be loaded, the NoClassDefFoundError
        // from loadClass makes initialization of GaugeImpl fail.
        version = (jaxbVersionClass == null?(jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
     * so callers such as the static initializer need no try block; the original message is kept.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine that reads the attributes of a gauge in a fixed order;
     * after each state change the event is dispatched again.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Starts at state 0, the high attribute; state is the field inherited from
            // AbstractUnmarshallingEventHandlerImpl.
            super(context, "-----------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // The chained constructor sets the default state first, then startState overrides it,
            // so a handler can resume at any state.
            state = startState;
        }

        public Object owner() {
            // The enclosing gauge is the object every eatText method writes into.
            return GaugeImpl.this;
        }

        /**
         * Handles a child element start. The loop first moves through any attribute states still
         * pending, pulling each attribute from context and advancing by three, then at 33 passes
         * control to the parent's handler. Example: with only id and object present, states 0 and
         * 3 advance without reading, 6 eats id, 9 to 21 advance, 24 eats object, 27 and 30
         * advance, and 33 spawns.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // continue re-runs the switch in the new state within this same event; break leaves
            // the switch and sends the event on to super.enterElement.
            while (true) {
                switch (state) {
                    case  0 :
                        // A non-negative index means the context still holds the attribute;
                        // eatAttribute consumes it and returns its text.
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        // Absent optional attribute: move to the next attribute state without
                        // reading anything.
                        state = 3;
                        continue;
                    case  33 :
                        if (("string" == ___local)&&("" == ___uri)) {
                            // Each branch here, and the fallback after them, spawns the same
                            // LabelComponentImpl handler bound to this gauge with return state 34,
                            // so the element name does not change the outcome. The qualified new
                            // creates the parent class's inner Unmarshaller on this same object,
                            // so inherited fields are filled on this gauge.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  34 :
                        // State 34 is reached after the spawned parent handler finishes; from here
                        // every event goes back to the handler that created this one.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Unlike the optional states, id has no skip: if it is missing, state stays 6
                    // and the event falls to super.enterElement.
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "heading-tip");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  24 :
                        // The object state, like id, has no skip branch, so a missing object
                        // leaves state at 24 and the event goes to super.enterElement.
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "counter");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "low");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                }
                // Reached only by break, that is in state 6 or 24 with its attribute missing, or
                // in a state with no case here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the ref text as given, without collapsing whitespace; any exception goes to
         * handleParseConversionException.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _ColumnNameLabelRef = String.valueOf(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace, then registers the value in the context's id table and stores
         * whatever that call returns as _ID.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ID = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: the text " 80 " collapses to "80" and parses to 80, then has_HighThreshold
         * becomes true. If parsing throws, the flag line is skipped, so the flag keeps its earlier
         * value and the exception goes to handleParseConversionException.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _HighThreshold = DatatypeConverter.parseInt(((String) WhiteSpaceProcessor.collapse(value)));
                has_HighThreshold = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Passes the raw, uncollapsed text to CounterDataGaugeBehaviour.fromString; anything that
         * throws is routed to handleParseConversionException and the field keeps its previous
         * value.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _CounterDataGaugeBehaviour = CounterDataGaugeBehaviour.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the data-tool-tip-label-ref text unchanged, without collapsing whitespace.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _DataToolTipLabelRef = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse as eatText2: has_Max is set only after parseInt succeeds, so a bad max such
         * as "ten" leaves both field and flag as they were.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Max = DatatypeConverter.parseInt(((String) WhiteSpaceProcessor.collapse(value)));
                has_Max = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The link text is whitespace-collapsed before storing, unlike ref,
         * data-tool-tip-label-ref, heading-tip and object.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _DrillDownRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse as eatText2 for min: has_Min is set only after parseInt succeeds.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Min = DatatypeConverter.parseInt(((String) WhiteSpaceProcessor.collapse(value)));
                has_Min = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the heading-tip text unchanged, without collapsing whitespace.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _HeadingToolTipLabelRef = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the object text unchanged, without collapsing whitespace.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _MetaParameterRef = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse as eatText2 for low: has_LowThreshold is set only after parseInt succeeds.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _LowThreshold = DatatypeConverter.parseInt(((String) WhiteSpaceProcessor.collapse(value)));
                has_LowThreshold = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an element end the same way as enterElement: pending attribute states are read
         * from context or skipped, and at 33 the parent's handler is spawned so it can see the end
         * event. Example: a gauge element with no children and only id and object ends up at 33 in
         * this one call and spawns the parent handler there.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  33 :
                        // No attributes remain for this class at 33; the end event is replayed
                        // into the parent's handler, which returns control at state 34.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        // A missing id leaves state at 6 and the end event goes to
                        // super.leaveElement.
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  34 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "low");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "counter");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "heading-tip");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                }
                // Reached only by break, in state 6 or 24 with its attribute missing, or in a
                // state with no case here.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles an attribute delivered as an event rather than pulled from context. In a base
         * state 3k, a matching name moves to 3k+1 to wait for its text; any other name skips
         * forward three states and retries. Example: at state 0 an attribute named low does not
         * match high, so 0 becomes 3, 3 becomes 6, and at 6 the name is not id, so the loop breaks
         * to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  33 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        // These comparisons use ==, so they match only when the incoming strings
                        // are the very same instances as the literals, as with interned names.
                        if (("id" == ___local)&&("" == ___uri)) {
                            // State 7 waits for the id text, which handleText feeds to eatText1.
                            state = 7;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("low" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  21 :
                        if (("counter" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  27 :
                        if (("min" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  9 :
                        if (("data-tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  18 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  24 :
                        if (("object" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        // A name other than object at 24 is not skipped; it goes to
                        // super.enterAttribute.
                        break;
                    case  34 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("max" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  30 :
                        if (("heading-tip" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  0 :
                        if (("high" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  15 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                }
                // Reached only by break, in state 6 or 24 with a non-matching name, or in a state
                // with no case here.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes an attribute whose text was consumed: each state 3k+2 accepts only the end of its
         * own attribute and moves to 3k+3. Example: high goes from 0 to 1 in enterAttribute, to 2
         * after its text, and to 3 here. Base states 3k still pull pending attributes from
         * context, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        // A name that does not match the attribute being closed breaks out to
                        // super.leaveAttribute.
                        if (("high" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  14 :
                        if (("low" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("max" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  33 :
                        // The attribute event is replayed into the parent's handler, which returns
                        // control at state 34.
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                        return ;
                    case  17 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  23 :
                        if (("counter" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("data-tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  26 :
                        if (("object" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  32 :
                        if (("heading-tip" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  34 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  20 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "heading-tip");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "low");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "counter");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  29 :
                        if (("min" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                }
                // Reached by break: a mismatched attribute end, a missing id or object, or a state
                // with no case here.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text either fills the attribute whose start was seen, in states 3k+1, each eating the
         * value and moving to 3k+2, or, in base states, first pulls pending attributes from
         * context. Example: at state 4 the text "100" goes to eatText5, which sets _Max to 100,
         * and state becomes 5.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  33 :
                            // At 33 the text belongs to the parent's part and is replayed into its
                            // handler.
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) GaugeImpl.this).new Unmarshaller(context)), 34, value);
                            return ;
                        case  0 :
                            {
                                int attIdx = context.getAttribute("", "high");
                                if (attIdx >= 0) {
                                    eatText2(context.eatAttribute(attIdx));
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                            }
                            continue;
                        case  34 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            {
                                int attIdx = context.getAttribute("", "max");
                                if (attIdx >= 0) {
                                    eatText5(context.eatAttribute(attIdx));
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                            }
                            continue;
                        case  7 :
                            // Text of the id attribute opened in enterAttribute; state 8 then
                            // waits for its end.
                            eatText1(value);
                            state = 8;
                            return ;
                        case  12 :
                            {
                                int attIdx = context.getAttribute("", "low");
                                if (attIdx >= 0) {
                                    eatText10(context.eatAttribute(attIdx));
                                    state = 15;
                                    continue;
                                }
                                state = 15;
                            }
                            continue;
                        case  19 :
                            eatText0(value);
                            state = 20;
                            return ;
                        case  16 :
                            eatText6(value);
                            state = 17;
                            return ;
                        case  25 :
                            eatText9(value);
                            state = 26;
                            return ;
                        case  28 :
                            eatText7(value);
                            state = 29;
                            return ;
                        case  6 :
                            {
                                int attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    eatText1(context.eatAttribute(attIdx));
                                    state = 9;
                                    continue;
                                }
                            }
                            // If id is missing, the text is dropped here and state stays 6; unlike
                            // the other events, it is not passed to super.
                            return ;
                        case  22 :
                            eatText3(value);
                            state = 23;
                            return ;
                        case  31 :
                            eatText8(value);
                            state = 32;
                            return ;
                        case  4 :
                            eatText5(value);
                            state = 5;
                            return ;
                        case  18 :
                            {
                                int attIdx = context.getAttribute("", "ref");
                                if (attIdx >= 0) {
                                    eatText0(context.eatAttribute(attIdx));
                                    state = 21;
                                    continue;
                                }
                                state = 21;
                            }
                            continue;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  15 :
                            {
                                int attIdx = context.getAttribute("", "link");
                                if (attIdx >= 0) {
                                    eatText6(context.eatAttribute(attIdx));
                                    state = 18;
                                    continue;
                                }
                                state = 18;
                            }
                            continue;
                        case  24 :
                            {
                                int attIdx = context.getAttribute("", "object");
                                if (attIdx >= 0) {
                                    eatText9(context.eatAttribute(attIdx));
                                    state = 27;
                                    continue;
                                }
                            }
                            // If object is missing, the text is dropped and state stays 24, as
                            // with id at state 6.
                            return ;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  27 :
                            {
                                int attIdx = context.getAttribute("", "min");
                                if (attIdx >= 0) {
                                    eatText7(context.eatAttribute(attIdx));
                                    state = 30;
                                    continue;
                                }
                                state = 30;
                            }
                            continue;
                        case  30 :
                            {
                                int attIdx = context.getAttribute("", "heading-tip");
                                if (attIdx >= 0) {
                                    eatText8(context.eatAttribute(attIdx));
                                    state = 33;
                                    continue;
                                }
                                state = 33;
                            }
                            continue;
                        case  9 :
                            {
                                int attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                                if (attIdx >= 0) {
                                    eatText4(context.eatAttribute(attIdx));
                                    state = 12;
                                    continue;
                                }
                                state = 12;
                            }
                            continue;
                        case  13 :
                            eatText10(value);
                            state = 14;
                            return ;
                        case  21 :
                            {
                                int attIdx = context.getAttribute("", "counter");
                                if (attIdx >= 0) {
                                    eatText3(context.eatAttribute(attIdx));
                                    state = 24;
                                    continue;
                                }
                                state = 24;
                            }
                            continue;
                        // Any state not listed, such as 2 or 5 waiting for an attribute end,
                        // ignores the text.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions reach here; a SAXException from an eatText call passes
                // through to the caller unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
