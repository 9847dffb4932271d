/*
 * Represents one table in a report definition and moves it between XML and objects. It carries the
 * table's object-style, layout, tool-tip-label-ref, normalise and link attributes, a list of
 * column, column-group and gauge children, and an optional break child. The inner Unmarshaller
 * reads parser events in a fixed order: first it takes this table's own attributes, then it hands
 * over to ChartOrTableImpl's handler for the inherited content, then it collects children, then
 * the break. The serialize methods write the same pieces back in that order. The nested GaugeImpl
 * and ColumnGroupImpl write and read their own gauge or column-group tag around their base class's
 * content.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

public class TableImpl
    extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl
    implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table, com.sun.xml.bind.JAXBObject, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
{

    /**
     * The serialized form keeps version 1 as long as the field set stays compatible with Java
     * serialization of earlier instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds the tool-tip-label-ref attribute text. Null means unset, and serializeAttributes then
     * leaves the attribute out.
     */
    protected java.lang.String _ToolTipLabelRef;
    /**
     * Live list of child content in document order, holding ColumnImpl, TableImpl.ColumnGroupImpl
     * and TableImpl.GaugeImpl objects. Each instance wraps its own new ArrayList, so tables never
     * share children. ListImpl also keeps a modified flag that isSetElements reports.
     */
    protected com.sun.xml.bind.util.ListImpl _Elements = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * Holds the object-style attribute exactly as read, with no whitespace processing. Null means
     * unset.
     */
    protected java.lang.String _Style;
    /**
     * Optional break child. It is written inside a break element that this class opens and closes
     * itself.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition _BreakCondition;
    /**
     * Holds the link attribute. The value is whitespace-collapsed when read and written back under
     * the attribute name link.
     */
    protected java.lang.String _DrillDownRef;
    /**
     * A primitive boolean cannot be null, so this flag records whether _Normalised holds a real
     * value. Every reader of the property checks the flag first.
     */
    protected boolean has_Normalised;
    /**
     * Value of the normalise attribute. It only counts while has_Normalised is true.
     */
    protected boolean _Normalised;
    /**
     * Holds the layout attribute. Null means unset, and getLayout then reports VERTICAL.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout _Layout;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {

        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.class;
    }

    /**
     * Gets the value of the toolTipLabelRef property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getToolTipLabelRef() {
        // Returns null when the attribute was never read or set. No default is applied.
        return _ToolTipLabelRef;
    }

    /**
     * Sets the value of the toolTipLabelRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setToolTipLabelRef(java.lang.String value) {
        // Passing null here has the same effect as unsetToolTipLabelRef.
        _ToolTipLabelRef = value;
    }

    /**
     * 
     * @return
     *     returns true if the property toolTipLabelRef has been set
     */
    public boolean isSetToolTipLabelRef() {
        // Set means non-null, so an empty string still counts as set and is written as an empty
        // attribute.
        return (_ToolTipLabelRef!= null);
    }

    /**
     * Unset the property toolTipLabelRef.
     * 
     */
    public void unsetToolTipLabelRef() {
        // Clearing the field also drops the attribute from later serialization.
        _ToolTipLabelRef = null;
    }

    /**
     * Gets the value of the elements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the elements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getElements().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup }
     * {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl }
     * {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.Gauge }
     * 
     * 
     */
    public java.util.List getElements() {
        // Returns the same list object on every call. Changes made through it feed
        // serializeElementBody directly, which casts each item to JAXBObject, so only JAXB objects
        // of the listed types can be written.
        return _Elements;
    }

    /**
     * 
     * @return
     *     returns true if the property elements has been set
     */
    public boolean isSetElements() {
        // Reads the list's modified flag instead of testing its size. Only unsetElements resets
        // that flag.
        return _Elements.isModified();
    }

    /**
     * Unset the property elements.
     * 
     */
    public void unsetElements() {
        // Removes every child before the flag is reset.
        _Elements.clear();
        // The flag is reset after the clear, so it ends false whatever the clear did to it, and
        // isSetElements then reports unset.
        _Elements.setModified(false);
    }

    /**
     * Gets the value of the style property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getStyle() {
        // Returns null when the object-style attribute is absent.
        return _Style;
    }

    /**
     * Sets the value of the style property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setStyle(java.lang.String value) {
        // Passing null has the same effect as unsetStyle.
        _Style = value;
    }

    /**
     * 
     * @return
     *     returns true if the property style has been set
     */
    public boolean isSetStyle() {
        // A non-null style, even an empty one, makes serializeAttributes write object-style.
        return (_Style!= null);
    }

    /**
     * Unset the property style.
     * 
     */
    public void unsetStyle() {
        // Drops the stored style so that no object-style attribute is written.
        _Style = null;
    }

    /**
     * Gets the value of the breakCondition property.
     * 
     * @return
     *     possible object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition }
     *     
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition getBreakCondition() {
        // Returns null when the document had no break child.
        return _BreakCondition;
    }

    /**
     * Sets the value of the breakCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition }
     *     
     */
    public void setBreakCondition(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition value) {
        // Passing null removes the break child from later output.
        _BreakCondition = value;
    }

    /**
     * 
     * @return
     *     returns true if the property breakCondition has been set
     */
    public boolean isSetBreakCondition() {
        // serializeElementBody writes the break wrapper only when this returns true.
        return (_BreakCondition!= null);
    }

    /**
     * Unset the property breakCondition.
     * 
     */
    public void unsetBreakCondition() {
        // After this call no break element is written.
        _BreakCondition = null;
    }

    /**
     * Gets the value of the drillDownRef property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getDrillDownRef() {
        // Returns the whitespace-collapsed link value, or null if absent.
        return _DrillDownRef;
    }

    /**
     * Sets the value of the drillDownRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setDrillDownRef(java.lang.String value) {
        // The value is stored as given. Whitespace collapsing happens only in the unmarshaller.
        _DrillDownRef = value;
    }

    /**
     * 
     * @return
     *     returns true if the property drillDownRef has been set
     */
    public boolean isSetDrillDownRef() {
        // A non-null value makes serializeAttributes write a link attribute.
        return (_DrillDownRef!= null);
    }

    /**
     * Unset the property drillDownRef.
     * 
     */
    public void unsetDrillDownRef() {
        // Drops the link so that no link attribute is written.
        _DrillDownRef = null;
    }

    /**
     * Gets the value of the normalised property.
     * 
     */
    public boolean isNormalised() {
        // When the flag is clear, _Normalised is not consulted at all. A value left behind by
        // unsetNormalised is therefore hidden, and the default is returned.
        if (!has_Normalised) {
            // The default is the literal "false" parsed through DatatypeConverter. installHook is
            // called first so that a converter is installed before parseBoolean runs, and the
            // result is false.
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Normalised;
        }
    }

    /**
     * Sets the value of the normalised property.
     * 
     */
    public void setNormalised(boolean value) {
        // The value is stored before the flag is raised, so the flag never marks a stale value as
        // present.
        _Normalised = value;
        has_Normalised = true;
    }

    /**
     * 
     * @return
     *     returns true if the property normalised has been set
     */
    public boolean isSetNormalised() {
        // Reports only the flag, so a stored false counts as set and is written as
        // normalise="false".
        return has_Normalised;
    }

    /**
     * Unset the property normalised.
     * 
     */
    public void unsetNormalised() {
        // Only the flag is cleared and _Normalised keeps its old value. isNormalised then returns
        // false and serialization omits the attribute.
        has_Normalised = false;
    }

    /**
     * Gets the value of the layout property.
     * 
     * @return
     *     possible object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout }
     *     
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout getLayout() {
        // A null layout falls back to VERTICAL for readers. isSetLayout stays false, so the
        // default is never written out.
        if (_Layout == null) {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout.VERTICAL;
        } else {
            return _Layout;
        }
    }

    /**
     * Sets the value of the layout property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout }
     *     
     */
    public void setLayout(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout value) {
        // Passing null restores the VERTICAL default for getLayout.
        _Layout = value;
    }

    /**
     * 
     * @return
     *     returns true if the property layout has been set
     */
    public boolean isSetLayout() {
        // Tests the field, not getLayout, so the VERTICAL default does not count as set.
        return (_Layout!= null);
    }

    /**
     * Unset the property layout.
     * 
     */
    public void unsetLayout() {
        // After this call getLayout reports VERTICAL again.
        _Layout = null;
    }

    /**
     * Each call returns a fresh handler bound to this table. Every parse pass therefore has its
     * own state counter and writes into this object's fields.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.Unmarshaller(context);
    }

    /**
     * Writes the table's child content: the inherited content first, then each list item as a
     * whole element, then the break wrapper. This is the same order the Unmarshaller accepts.
     */
    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        // The size is read once. For an empty list, len is 0 and the loop body never runs.
        len = _Elements.size();
        super.serializeElementBody(context);
        idx = 0;
        while (idx!= len) {
            // Each list item writes its full element through childAsElementBody. GaugeImpl and
            // ColumnGroupImpl emit their own start and end tags there.
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Elements.get(idx++)));
        }
        // The break element is built in the order XMLSerializer needs: open tag, namespace
        // declarations, attributes, body, then close. Attributes cannot be added once
        // endAttributes has been called.
        if (_BreakCondition!= null) {
            context.startElement("", "break");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            context.endElement();
        }
    }

    /**
     * Adds this table's attributes to the start tag already opened by the caller. It writes its
     * own attributes in a fixed order, then the superclass's attributes, then whatever each list
     * item contributes through childAsAttributes. Each attribute is written only when its property
     * is set.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        // The child count is taken up front for the final loop.
        len = _Elements.size();
        if (_Style!= null) {
            // The style property is written under the XML name object-style.
            context.startAttribute("", "object-style");
            try {
                context.text(((java.lang.String) _Style));
            } catch (java.lang.Exception e) {
                // A failure while producing the text is passed to
                // Util.handlePrintConversionException, together with this object as its source,
                // instead of being thrown from here.
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Layout!= null) {
            context.startAttribute("", "layout");
            try {
                // The enum value is written as its toString text, the counterpart of
                // TableLayout.fromString in eatLayout.
                context.text(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout) _Layout).toString());
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ToolTipLabelRef!= null) {
            context.startAttribute("", "tool-tip-label-ref");
            try {
                context.text(((java.lang.String) _ToolTipLabelRef));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The flag, not a null test, decides whether normalise is written, because the field is a
        // primitive.
        if (has_Normalised) {
            context.startAttribute("", "normalise");
            try {
                // printBoolean produces the lexical form, for example "true" for true.
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(((boolean) _Normalised)));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DrillDownRef!= null) {
            // The drillDownRef property uses the XML name link. String.valueOf returns the same
            // text here because the value is already known to be non-null.
            context.startAttribute("", "link");
            try {
                context.text(((java.lang.String) java.lang.String.valueOf(_DrillDownRef)));
            } catch (java.lang.Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Inherited attributes follow the table's own attributes on the same tag.
        super.serializeAttributes(context);
        idx = 0;
        // Children get a chance to add attributes to the table's tag. The nested GaugeImpl and
        // ColumnGroupImpl add none because their serializeAttributes bodies are empty.
        while (idx!= len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Elements.get(idx++)));
        }
    }

    /**
     * Runs the same sequence as serializeElementBody, except that the list items are written
     * through childAsAttributeBody.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Elements.size();
        super.serializeAttributeBody(context);
        idx = 0;
        while (idx!= len) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _Elements.get(idx++)));
        }
        if (_BreakCondition!= null) {
            context.startElement("", "break");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BreakCondition));
            context.endElement();
        }
    }

    /**
     * Declares namespace URIs needed by the inherited content and by the children. The table's own
     * attribute names all use the empty namespace, so it adds none of its own.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Elements.size();
        super.serializeURIs(context);
        idx = 0;
        while (idx!= len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Elements.get(idx++)));
        }
    }

    /**
     * Returns the Table interface, which the runtime uses as this object's public type.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.class;
    }

    /**
     * Initializing this field loads JAXBVersion by name and caches it in jaxbVersionClass, which
     * the nested classes reuse. The cache field is declared further down without an initializer,
     * so the value stored here is not reset. If the class is missing, initialization fails with
     * NoClassDefFoundError.
     */
    public static final java.lang.Class version = ((TableImpl.jaxbVersionClass == null)?(TableImpl.jaxbVersionClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):TableImpl.jaxbVersionClass);

    /**
     * One grammar is shared by all tables. createRawValidator builds it on its first call and then
     * reuses it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Builds the grammar once, then wraps it in a new REDocumentDeclaration on every call, so each
     * validation gets its own declaration over the shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = ((com.sun.msv.grammar.Grammar) com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""). intern()));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Classes resolved by name on first use and cached.
    static Class jaxbVersionClass;
    /**
     * Filled the first time a break child is parsed, then reused by every state that spawns a
     * BreakConditionImpl.
     */
    static Class breakConditionImplClass;
    /**
     * Refers to the top-level ColumnImpl, whereas column-group and gauge children resolve the
     * nested TableImpl$ classes by their binary names.
     */
    static Class columnImplClass;
    static Class columnGroupImplClass;
    static Class gaugeImplClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message.
     * Field initializers and inline ?: expressions can then call it without a try block.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine that fills the enclosing table from parser events.
     */
    public class Unmarshaller
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Binds the handler to the shared context, which supplies attributes and the
         * current-handler stack for every state below.
         */
        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            super(context, "---------------------");
        }

        /**
         * Used to resume parsing at a given state. The state is set after this(context) so that it
         * is not overwritten by the other constructor.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Lets the runtime find the table that this handler fills.
         */
        public java.lang.Object owner() {
            return TableImpl.this;
        }

        /**
         * The while(true) loop lets one event pass through several states. A case that only moves
         * the state uses continue, and a case that consumes the event returns. In states 0, 3, 6,
         * 9 and 12 each attribute is taken from the context if present, and the state advances
         * either way. For example, a table with only a layout attribute runs 0 to 3, eats layout,
         * then runs 6, 9, 12 and stops at 15.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int i;
            while (true) {
                switch (state) {
                    case  0:
                        // getAttribute gives the attribute's index, or a negative number when it
                        // is absent. eatAttribute hands back its text.
                        i = context.getAttribute("", "object-style");
                        if (i >= 0) {
                            eatStyle(context.eatAttribute(i));
                            state = 3;
                            continue;
                        }
                         else {
                            // A missing object-style is allowed, so the state advances without
                            // storing anything.
                            state = 3;
                            continue;
                        }
                    case  3:
                        i = context.getAttribute("", "layout");
                        if (i >= 0) {
                            eatLayout(context.eatAttribute(i));
                            state = 6;
                            continue;
                        }
                         else {
                            state = 6;
                            continue;
                        }
                    case  6:
                        i = context.getAttribute("", "tool-tip-label-ref");
                        if (i >= 0) {
                            eatToolTipLabelRef(context.eatAttribute(i));
                            state = 9;
                            continue;
                        }
                         else {
                            state = 9;
                            continue;
                        }
                    case  9:
                        i = context.getAttribute("", "normalise");
                        if (i >= 0) {
                            eatNormalised(context.eatAttribute(i));
                            state = 12;
                            continue;
                        }
                         else {
                            state = 12;
                            continue;
                        }
                    case  12:
                        i = context.getAttribute("", "link");
                        if (i >= 0) {
                            eatDrillDownRef(context.eatAttribute(i));
                            state = 15;
                            continue;
                        }
                         else {
                            state = 15;
                            continue;
                        }
                    case  15:
                        // The cast selects ChartOrTableImpl's own inner Unmarshaller on this same
                        // object. That handler reads the inherited content and returns control
                        // here in state 16.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) TableImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname, __atts);
                        return ;
                    // State 16 handles the first child after the inherited content. Each column,
                    // column-group or gauge creates a child object that comes back in state 17.
                    // Any other name moves on to 17 without consuming the event.
                    case  16:
                        // Names are compared with ==, so a match depends on the context passing
                        // the same String instances as these literals.
                        if (("column" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement creates the ColumnImpl and returns it.
                            // The child is added to _Elements at once, before its content is read.
                            _Elements.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.columnImplClass == null)?(TableImpl.columnImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl")):TableImpl.columnImplClass))), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                         else {
                            if (("column-group" == ___local)&&("" == ___uri)) {
                                // Column groups use the nested ColumnGroupImpl, which reads its
                                // own column-group tag.
                                _Elements.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.ColumnGroupImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.columnGroupImplClass == null)?(TableImpl.columnGroupImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl$ColumnGroupImpl")):TableImpl.columnGroupImplClass))), 17, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                             else {
                                if (("gauge" == ___local)&&("" == ___uri)) {
                                    // Gauges use the nested GaugeImpl, which reads its own gauge
                                    // tag.
                                    _Elements.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.GaugeImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.gaugeImplClass == null)?(TableImpl.gaugeImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl$GaugeImpl")):TableImpl.gaugeImplClass))), 17, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                }
                                 else {
                                    state = 17;
                                    continue;
                                }
                            }
                        }
                    // State 17 repeats for each further child. A break element moves to 18, and
                    // any other name moves to 20, which ends the table's content.
                    case  17:
                        if (("column" == ___local)&&("" == ___uri)) {
                            _Elements.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.columnImplClass == null)?(TableImpl.columnImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl")):TableImpl.columnImplClass))), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                         else {
                            if (("column-group" == ___local)&&("" == ___uri)) {
                                _Elements.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.ColumnGroupImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.columnGroupImplClass == null)?(TableImpl.columnGroupImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl$ColumnGroupImpl")):TableImpl.columnGroupImplClass))), 17, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                             else {
                                if (("gauge" == ___local)&&("" == ___uri)) {
                                    _Elements.add(((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.GaugeImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.gaugeImplClass == null)?(TableImpl.gaugeImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl$GaugeImpl")):TableImpl.gaugeImplClass))), 17, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                }
                                 else {
                                    if (("break" == ___local)&&("" == ___uri)) {
                                        // The break's attributes are pushed so that getAttribute
                                        // in state 18 can see them. They are popped in
                                        // leaveElement state 19.
                                        context.pushAttributes(__atts, false);
                                        state = 18;
                                        return ;
                                    }
                                     else {
                                        state = 20;
                                        continue;
                                    }
                                }
                            }
                        }
                    // Inside break, a pending rows attribute is consumed first, and the same event
                    // is then replayed on whichever handler is now current. Otherwise both
                    // branches create a BreakConditionImpl that returns in state 19, so a select
                    // child and any other content are handed to it alike.
                    case  18:
                        i = context.getAttribute("", "rows");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            // Replaying the event lets the handler spawned for rows see the
                            // element that arrived while the attribute was pending.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                         else {
                            if (("select" == ___local)&&("" == ___uri)) {
                                _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                             else {
                                _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterElement((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                    // The table is complete, so the event belongs to the enclosing element and is
                    // handed back to the parent handler.
                    case  20:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        // States that have no element handling, such as the attribute value
                        // states, defer to the base handler.
                        super.enterElement((___uri), (___local), (___qname), (__atts));
                        return ;
                }
            }
        }

        /**
         * Collapses whitespace and then parses, so " true " becomes "true" and then true. The flag
         * is raised only after the parse returns, so an exception leaves the property unset and is
         * passed to handleParseConversionException.
         */
        private void eatNormalised(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Normalised = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse((((java.lang.String) value))));
                has_Normalised = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text unchanged, so surrounding spaces are kept.
         */
        private void eatToolTipLabelRef(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ToolTipLabelRef = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Converts the text with TableLayout.fromString. If that throws, the exception goes to
         * handleParseConversionException and _Layout keeps its previous value.
         */
        private void eatLayout(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Layout = com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TableLayout.fromString((((java.lang.String) value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses runs of whitespace and trims the ends before storing, for example "a  b "
         * becomes "a b".
         */
        private void eatDrillDownRef(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DrillDownRef = ((java.lang.String) java.lang.String.valueOf(com.sun.xml.bind.WhiteSpaceProcessor.collapse((((java.lang.String) value)))));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the object-style text as is, with no whitespace collapsing, unlike link.
         */
        private void eatStyle(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Style = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute prelude because a table with no children can end before any other
         * event arrives. For example, a table element with only a layout attribute and no content
         * runs 0 to 3, eats layout, runs 6, 9 and 12, then at 15 passes the end tag to the
         * inherited handler. That handler returns in 16, then 17 and 20 give the end tag to the
         * parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int i;
            while (true) {
                switch (state) {
                    case  0:
                        i = context.getAttribute("", "object-style");
                        if (i >= 0) {
                            eatStyle(context.eatAttribute(i));
                            state = 3;
                            continue;
                        }
                         else {
                            state = 3;
                            continue;
                        }
                    case  3:
                        i = context.getAttribute("", "layout");
                        if (i >= 0) {
                            eatLayout(context.eatAttribute(i));
                            state = 6;
                            continue;
                        }
                         else {
                            state = 6;
                            continue;
                        }
                    case  6:
                        i = context.getAttribute("", "tool-tip-label-ref");
                        if (i >= 0) {
                            eatToolTipLabelRef(context.eatAttribute(i));
                            state = 9;
                            continue;
                        }
                         else {
                            state = 9;
                            continue;
                        }
                    case  9:
                        i = context.getAttribute("", "normalise");
                        if (i >= 0) {
                            eatNormalised(context.eatAttribute(i));
                            state = 12;
                            continue;
                        }
                         else {
                            state = 12;
                            continue;
                        }
                    case  12:
                        i = context.getAttribute("", "link");
                        if (i >= 0) {
                            eatDrillDownRef(context.eatAttribute(i));
                            state = 15;
                            continue;
                        }
                         else {
                            state = 15;
                            continue;
                        }
                    case 15:
                        // The end tag goes first to the inherited handler, so ChartOrTableImpl can
                        // finish its part before this table moves on.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) TableImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname);
                        return ;
                    // With an end tag in 16 or 17 no more children can follow, so the state moves
                    // straight on to 20.
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 20;
                        continue;
                    // An end tag inside break still takes a pending rows attribute first, then
                    // either replays the event or creates the BreakConditionImpl.
                    case  18:
                        i = context.getAttribute("", "rows");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                         else {
                            _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromLeaveElement((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___uri, ___local, ___qname));
                            return ;
                        }
                    // After the break condition returns, the break end tag pops the attributes
                    // pushed in state 17, and the table moves to 20. Any other name falls through
                    // to the base handler.
                    case  19:
                        if (("break" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 20;
                            return ;
                        }
                        break;
                    case 20:
                        // State 20 returns the end tag to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement((___uri), (___local), (___qname));
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events. States 0 to 12 test for their own
         * attribute name. A match moves to the value state (1, 4, 7, 10 or 13) to wait for text,
         * and a mismatch skips ahead. For example, normalise at state 0 runs 3, 6 and 9, matches
         * there, and moves to 10.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        if (("object-style" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                         else {
                            state = 3;
                            continue;
                        }
                    case  3:
                        if (("layout" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                         else {
                            state = 6;
                            continue;
                        }
                    case  6:
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                         else {
                            state = 9;
                            continue;
                        }
                    case  9:
                        if (("normalise" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                         else {
                            state = 12;
                            continue;
                        }
                    case  12:
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                         else {
                            state = 15;
                            continue;
                        }
                    case  15:
                        // An attribute none of the table's own states match goes to the inherited
                        // handler, which returns in 16.
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) TableImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname);
                        return ;
                    case  16:
                        state = 17;
                        continue;
                    case  17:
                        state = 20;
                        continue;
                    // In break, both branches spawn a BreakConditionImpl that returns in 19, so a
                    // rows attribute and any other attribute are handed to it alike.
                    case  18:
                        if (("rows" == ___local)&&("" == ___uri)) {
                            _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterAttribute((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___uri, ___local, ___qname));
                            return ;
                        }
                         else {
                            _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromEnterAttribute((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  20:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute((___uri), (___local), (___qname));
                        return ;
                }
            }
        }

        /**
         * The closing states 2, 5, 8, 11 and 14 accept the end of their own attribute and move to
         * the next check state. For example, normalise at 11 moves to 12. A mismatched name breaks
         * out to the base handler.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int i;
            while (true) {
                switch (state) {
                    case  0:
                        i = context.getAttribute("", "object-style");
                        if (i >= 0) {
                            eatStyle(context.eatAttribute(i));
                            state = 3;
                            continue;
                        }
                         else {
                            state = 3;
                            continue;
                        }
                    case  2:
                        if (("object-style" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        i = context.getAttribute("", "layout");
                        if (i >= 0) {
                            eatLayout(context.eatAttribute(i));
                            state = 6;
                            continue;
                        }
                         else {
                            state = 6;
                            continue;
                        }
                    case  5:
                        if (("layout" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        i = context.getAttribute("", "tool-tip-label-ref");
                        if (i >= 0) {
                            eatToolTipLabelRef(context.eatAttribute(i));
                            state = 9;
                            continue;
                        }
                         else {
                            state = 9;
                            continue;
                        }
                    case  8:
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        i = context.getAttribute("", "normalise");
                        if (i >= 0) {
                            eatNormalised(context.eatAttribute(i));
                            state = 12;
                            continue;
                        }
                         else {
                            state = 12;
                            continue;
                        }
                    case  11:
                        if (("normalise" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case 12:
                        i = context.getAttribute("", "link");
                        if (i >= 0) {
                            eatDrillDownRef(context.eatAttribute(i));
                            state = 15;
                            continue;
                        }
                         else {
                            state = 15;
                            continue;
                        }
                    case 14:
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case 15:
                        // Attribute ends not claimed by the table go to the inherited handler,
                        // which returns in 16.
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) TableImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname);
                        return ;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 20;
                        continue;
                    case  18:
                        i = context.getAttribute("", "rows");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                         else {
                            _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromLeaveAttribute((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___uri, ___local, ___qname));
                            return ;
                        }
                    case 20:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute((___uri), (___local), (___qname));
                return ;
            }
        }

        /**
         * Text in a value state is passed to the matching eat method, and the state moves on to
         * the closing state. A RuntimeException raised on the way is reported through
         * handleUnexpectedTextException, together with the original text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                java.lang.String ___value = ((java.lang.String) value);
                int i;
                while (true) {
                    switch (state) {
                        case  0:
                            i = context.getAttribute("", "object-style");
                            if (i >= 0) {
                                eatStyle(context.eatAttribute(i));
                                state = 3;
                                continue;
                            }
                             else {
                                state = 3;
                                continue;
                            }
                        case  1:
                            // Text at state 1 is the object-style value opened in enterAttribute.
                            // The move to 2 then waits for that attribute's end.
                            eatStyle(((java.lang.String) ___value));
                            state = 2;
                            return ;
                        case  3:
                            i = context.getAttribute("", "layout");
                            if (i >= 0) {
                                eatLayout(context.eatAttribute(i));
                                state = 6;
                                continue;
                            }
                             else {
                                state = 6;
                                continue;
                            }
                        case  4:
                            eatLayout(((java.lang.String) ___value));
                            state = 5;
                            return ;
                        case  6:
                            i = context.getAttribute("", "tool-tip-label-ref");
                            if (i >= 0) {
                                eatToolTipLabelRef(context.eatAttribute(i));
                                state = 9;
                                continue;
                            }
                             else {
                                state = 9;
                                continue;
                            }
                        case  7:
                            eatToolTipLabelRef(((java.lang.String) ___value));
                            state = 8;
                            return ;
                        case  9:
                            i = context.getAttribute("", "normalise");
                            if (i >= 0) {
                                eatNormalised(context.eatAttribute(i));
                                state = 12;
                                continue;
                            }
                             else {
                                state = 12;
                                continue;
                            }
                        case  10:
                            // The normalise value goes through eatNormalised, which collapses
                            // whitespace, parses the boolean and raises the flag.
                            eatNormalised(((java.lang.String) ___value));
                            state = 11;
                            return ;
                        case 12:
                            i = context.getAttribute("", "link");
                            if (i >= 0) {
                                eatDrillDownRef(context.eatAttribute(i));
                                state = 15;
                                continue;
                            }
                             else {
                                state = 15;
                                continue;
                            }
                        case  13:
                            eatDrillDownRef(((java.lang.String) ___value));
                            state = 14;
                            return ;
                        case 15:
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ChartOrTableImpl) TableImpl.this).new Unmarshaller(context)), 16, ___value);
                            return ;
                        case 16:
                            state = 17;
                            continue;
                        case 17:
                            state = 20;
                            continue;
                        case  18:
                            i = context.getAttribute("", "rows");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                // A rows attribute pending inside break is consumed first, and the
                                // text is then replayed on the new current handler.
                                context.getCurrentHandler().text(___value);
                                return ;
                            }
                             else {
                                _BreakCondition = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl) spawnChildFromText((((java.lang.Class)((TableImpl.breakConditionImplClass == null)?(TableImpl.breakConditionImplClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):TableImpl.breakConditionImplClass))), 19, ___value));
                                return ;
                            }
                        case 20:
                            revertToParentFromText(___value);
                            return ;
                        default:
                            // Text arriving in any other state, such as 19, is dropped without
                            // error.
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Wraps the base GaugeImpl as a gauge element directly inside a table. It adds the element
     * name for RIElement, writes the gauge tag around the base content, and reads that tag before
     * handing its attributes and content to the base handler.
     */
    public static class GaugeImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl
        implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.Gauge, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
    {

        private static final long serialVersionUID = 1L;

        /**
         * Gauge elements live in the empty namespace, matching the "" URI tests in the table's
         * handler.
         */
        public java.lang.String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        /**
         * Local element name reported through RIElement. It is the name TableImpl's handler
         * matches before creating this class.
         */
        public java.lang.String ____jaxb_ri____getLocalName() {
            return "gauge";
        }

        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {

            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.Gauge.class;
        }

        /**
         * Returns this wrapper's handler, which handles the gauge tag itself. The base class's
         * handler is only spawned for the attributes.
         */
        public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.GaugeImpl.Unmarshaller(context);
        }

        /**
         * Writes a complete gauge element: start tag, the base class's namespace declarations,
         * attributes and body, then the end tag. This is why TableImpl can write each list item
         * through childAsElementBody alone.
         */
        public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("", "gauge");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElementBody(context);
            context.endElement();
        }

        /**
         * Left empty because the gauge's attributes belong on its own tag, written above, and must
         * not be added to the table's start tag when TableImpl calls childAsAttributes.
         */
        public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Writes the same full gauge element as serializeElementBody.
         */
        public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("", "gauge");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElementBody(context);
            context.endElement();
        }

        /**
         * Left empty because the base class's namespace declarations are written inside the gauge
         * tag, not on the table's tag.
         */
        public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Reports Table.Gauge, not the base gauge interface, as the public type of this wrapper.
         */
        public java.lang.Class getPrimaryInterface() {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.Gauge.class;
        }

        /**
         * Reuses TableImpl's cached JAXBVersion class, resolving it only if TableImpl has not done
         * so already.
         */
        public static final java.lang.Class version = ((TableImpl.jaxbVersionClass == null)?(TableImpl.jaxbVersionClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):TableImpl.jaxbVersionClass);

        /**
         * This grammar cache is separate from TableImpl's and is built on the first
         * createRawValidator call.
         */
        private static com.sun.msv.grammar.Grammar schemaFragment;

        /**
         * Builds the grammar once and returns a new declaration over it on every call.
         */
        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = ((com.sun.msv.grammar.Grammar) com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""). intern()));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {

            /**
             * Binds the handler to the shared unmarshalling context.
             */
            public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
                super(context, "----");
            }

            /**
             * Starts the handler at the given state rather than at the beginning.
             */
            protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            /**
             * Reports the gauge being filled, not the enclosing table.
             */
            public java.lang.Object owner() {
                return GaugeImpl.this;
            }

            /**
             * State 0 accepts only the gauge start tag and pushes its attributes. In state 1, the
             * first pending attribute out of high, max and id, in that order, is consumed and the
             * event replayed. That consumption reaches enterAttribute, where the base handler is
             * spawned. Other events fall through to the base handler.
             */
            public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException
            {
                int i;
                switch (state) {
                    case  0:
                        if (("gauge" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        i = context.getAttribute("", "high");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            // After the attribute is consumed the current handler may have
                            // changed, so the element event is replayed on it instead of being
                            // handled here.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        i = context.getAttribute("", "max");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        i = context.getAttribute("", "id");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case 3:
                        // State 3 means the gauge is finished, so the event goes back to the
                        // table's handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement((___uri), (___local), (___qname), (__atts));
            }

            /**
             * In state 1 any pending attribute is consumed first. State 2 takes the gauge end tag,
             * pops the attributes pushed at the start and moves to 3. State 3 returns the event to
             * the parent.
             */
            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int i;
                switch (state) {
                    case  1:
                        i = context.getAttribute("", "high");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "max");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "id");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  2:
                        if (("gauge" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement((___uri), (___local), (___qname));
            }

            /**
             * In state 1, high, max and id each spawn the base GaugeImpl handler on this object,
             * which returns in state 2. Other names fall through to the base handler.
             */
            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                switch (state) {
                    case  1:
                        if (("high" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl) TableImpl.GaugeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                         else {
                            if (("max" == ___local)&&("" == ___uri)) {
                                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl) TableImpl.GaugeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            }
                             else {
                                if (("id" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl) TableImpl.GaugeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                        break;
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute((___uri), (___local), (___qname));
            }

            /**
             * Consumes a pending high, max or id before replaying the attribute end. Otherwise the
             * event falls through to the base handler.
             */
            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int i;
                switch (state) {
                    case  1:
                        i = context.getAttribute("", "high");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "max");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "id");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute((___uri), (___local), (___qname));
            }

            /**
             * Text in state 1 first forces a pending attribute to be consumed and then replays the
             * text. In state 3 the text returns to the parent, and text in any other state is
             * dropped.
             */
            public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    java.lang.String ___value = value;
                    int i;
                    switch (state) {
                        case  1:
                            i = context.getAttribute("", "high");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                context.getCurrentHandler().text(___value);
                                return ;
                            }
                            i = context.getAttribute("", "max");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                context.getCurrentHandler().text(___value);
                                return ;
                            }
                            i = context.getAttribute("", "id");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                // This last branch has no return of its own, but the return that
                                // follows ends the method either way.
                                context.getCurrentHandler().text(___value);
                            }
                            return ;
                        case  3:
                            revertToParentFromText(___value);
                            return ;
                        default:
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Wraps the base ColumnGroupImpl as a column-group element inside a table. It writes the
     * column-group tag around the base content and reads that tag itself. Its ref,
     * tool-tip-label-ref and link attributes and all of its child content are handed to the base
     * class's handler.
     */
    public static class ColumnGroupImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl
        implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, java.io.Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
    {

        private static final long serialVersionUID = 1L;

        /**
         * Column groups use the empty namespace, matching TableImpl's "" URI tests.
         */
        public java.lang.String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        /**
         * The local name reported through RIElement, which is the name TableImpl matches before
         * creating this class.
         */
        public java.lang.String ____jaxb_ri____getLocalName() {
            return "column-group";
        }

        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {

            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup.class;
        }

        /**
         * Returns this wrapper's handler, which deals with the column-group tag itself.
         */
        public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.TableImpl.ColumnGroupImpl.Unmarshaller(context);
        }

        /**
         * Writes a complete column-group element around the base class's URIs, attributes and
         * body, so the table can write it through childAsElementBody alone.
         */
        public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("", "column-group");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElementBody(context);
            context.endElement();
        }

        /**
         * Left empty so that the group's attributes stay on its own tag and are not added to the
         * table's tag.
         */
        public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Writes the same full element as serializeElementBody.
         */
        public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("", "column-group");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElementBody(context);
            context.endElement();
        }

        /**
         * Left empty because namespace declarations are written inside the column-group tag.
         */
        public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Reports Table.ColumnGroup as the public type of this wrapper.
         */
        public java.lang.Class getPrimaryInterface() {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup.class;
        }

        /**
         * Shares TableImpl's cached JAXBVersion class.
         */
        public static final java.lang.Class version = ((TableImpl.jaxbVersionClass == null)?(TableImpl.jaxbVersionClass = TableImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):TableImpl.jaxbVersionClass);

        /**
         * A grammar cache kept separately for column groups, built on the first createRawValidator
         * call.
         */
        private static com.sun.msv.grammar.Grammar schemaFragment;

        /**
         * Builds the grammar once and wraps it in a new declaration on every call.
         */
        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = ((com.sun.msv.grammar.Grammar) com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""). intern()));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {

            /**
             * Binds the handler to the shared unmarshalling context.
             */
            public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
                super(context, "----");
            }

            /**
             * Starts the handler at the given state rather than at the beginning.
             */
            protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            /**
             * Reports the column group being filled.
             */
            public java.lang.Object owner() {
                return ColumnGroupImpl.this;
            }

            /**
             * State 0 accepts only the column-group start tag and pushes its attributes. In state
             * 1 a pending ref, tool-tip-label-ref or link attribute, in that order, is consumed
             * and the event replayed. Otherwise every child element spawns the base handler, which
             * returns in 2. The heading, column and gauge tests all lead to that same spawn, as
             * does any other name.
             */
            public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException
            {
                int i;
                switch (state) {
                    case  0:
                        if (("column-group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        i = context.getAttribute("", "ref");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        i = context.getAttribute("", "tool-tip-label-ref");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        i = context.getAttribute("", "link");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("heading" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                         else {
                            if (("column" == ___local)&&("" == ___uri)) {
                                spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                             else {
                                if (("gauge" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                 else {
                                    spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                            }
                        }
                    // The group is finished, so the event goes back to the table's handler.
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement((___uri), (___local), (___qname), (__atts));
            }

            /**
             * In state 1, pending attributes are consumed first. An end tag with no content left
             * still spawns the base handler, so an empty column group passes through it too. State
             * 2 takes the column-group end tag, pops its attributes and moves to 3.
             */
            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int i;
                switch (state) {
                    case  1:
                        i = context.getAttribute("", "ref");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "tool-tip-label-ref");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "link");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2:
                        // Only the matching column-group end tag closes the group. Other names in
                        // state 2 fall through to the base handler.
                        if (("column-group" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement((___uri), (___local), (___qname));
            }

            /**
             * In state 1 every attribute name, listed or not, spawns the base ColumnGroupImpl
             * handler, which returns in 2. Other states go to the parent or to the base handler.
             */
            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                switch (state) {
                    case  1:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                         else {
                            if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            }
                             else {
                                if (("link" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                    return ;
                                }
                                 else {
                                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute((___uri), (___local), (___qname));
                        return ;
                }
            }

            /**
             * Consumes a pending attribute before replaying the event. Otherwise it spawns the
             * base handler so that the attribute end reaches the base class.
             */
            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int i;
                switch (state) {
                    case  1:
                        i = context.getAttribute("", "ref");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "tool-tip-label-ref");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        i = context.getAttribute("", "link");
                        if (i >= 0) {
                            context.consumeAttribute(i);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute((___uri), (___local), (___qname));
                        return ;
                }
            }

            /**
             * Text in state 1 first forces a pending attribute to be consumed, and otherwise
             * spawns the base handler with the text. In state 3 the text goes back to the parent.
             */
            public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    java.lang.String ___value = value;
                    int i;
                    switch (state) {
                        case  1:
                            i = context.getAttribute("", "ref");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                context.getCurrentHandler().text(___value);
                                return ;
                            }
                            i = context.getAttribute("", "tool-tip-label-ref");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                context.getCurrentHandler().text(___value);
                                return ;
                            }
                            i = context.getAttribute("", "link");
                            if (i >= 0) {
                                context.consumeAttribute(i);
                                context.getCurrentHandler().text(___value);
                                return ;
                            }
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl) TableImpl.ColumnGroupImpl.this).new Unmarshaller(context)), 2, ___value);
                            return ;
                        case  3:
                            revertToParentFromText(___value);
                            // break leaves the switch, after which the method ends, so it has the
                            // same effect as a return here.
                            break;
                        default:
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
