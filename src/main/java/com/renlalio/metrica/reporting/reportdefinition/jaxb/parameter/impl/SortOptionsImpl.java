/*
 * Maps a sort-options report parameter control to and from XML, holding two string attributes, ref
 * and options, on top of whatever the ParameterControlImpl base carries. Serialization writes
 * these two attributes and then hands off to the base class for the rest. Unmarshalling runs
 * through the inner Unmarshaller, a state machine driven by SAX-style callbacks: it reads ref,
 * which may be absent, then options, then delegates the remaining content to a base-class
 * unmarshaller and finally returns control to its parent handler. Both paths share the _LabelRef
 * and _OptionListRef fields of the enclosing instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each SortOptionsImpl is also a ParameterControlImpl, so every serialize and unmarshal step here
 * handles only the two extra attributes and passes everything else to the superclass.
 */
public class SortOptionsImpl extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl implements SortOptions, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

        private final static long serialVersionUID = 1L;
        /**
         * Value of the optional ref attribute; null means the attribute is absent, and
         * isSetLabelRef and serializeAttributes rely on that.
         */
        protected String _LabelRef;
        /**
         * Value of the options attribute after whitespace collapsing; unlike ref, it is written
         * out whether or not it is set.
         */
        protected String _OptionListRef;
        public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
        /**
         * Built lazily and shared by all instances once createRawValidator first runs.
         */
        private static com.sun.msv.grammar.Grammar schemaFragment;
        /**
         * Caches the Class for the SortOptions interface, so the Class.forName lookup happens only
         * on the first call.
         */
        private static java.lang.Class sortOptionsClass = null;

        /**
         * Returns the cached interface class, loading it through class$ on first use.
         */
        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return sortOptionsClass == null ? (sortOptionsClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions")): sortOptionsClass;
        }

        public String getLabelRef() {
            return _LabelRef;
        }

        public void setLabelRef(String value) {
            _LabelRef = value;
        }

        /**
         * Reports presence by non-null value, so setLabelRef(null) and unsetLabelRef have the same
         * effect.
         */
        public boolean isSetLabelRef() {
            return (_LabelRef!= null);
        }

        public void unsetLabelRef() {
            _LabelRef = null;
        }

        public String getOptionListRef() {
            return _OptionListRef;
        }

        public void setOptionListRef(String value) {
            _OptionListRef = value;
        }

        /**
         * Each call builds a new state machine bound to this instance, and parsed values land
         * directly in this object's fields.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SortOptionsImpl.Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            super.serializeElementBody(target);
        }

        public void serializeAttributes(XMLSerializer target)
            throws SAXException
        {
            // ref is optional, so when the field is null no attribute is emitted at all.
            if (_LabelRef!= null) {
                target.startAttribute("", "ref");
                // A failure converting the value is passed to Util.handlePrintConversionException
                // instead of aborting, and the attribute is still closed below.
                try {
                    target.text(_LabelRef);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
                target.endAttribute();
            }
            // options is emitted unconditionally; String.valueOf turns the field into the
            // attribute text.
            target.startAttribute("", "options");
            try {
                target.text(String.valueOf(_OptionListRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
            // The subclass attributes go out first, then the base class adds its own.
            super.serializeAttributes(target);
        }

        public void serializeAttributeBody(XMLSerializer target)
            throws SAXException
        {
            super.serializeAttributeBody(target);
        }

        public void serializeURIs(XMLSerializer target)
            throws SAXException
        {
            super.serializeURIs(target);
        }

        /**
         * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the sortOptionsClass cache.
         */
        public Class getPrimaryInterface() {
            return (sortOptionsClass == null ? (sortOptionsClass = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions")): sortOptionsClass);
        }

        public DocumentDeclaration createRawValidator() {
            // The grammar is deserialized only once, and later calls wrap the cached grammar in a
            // new REDocumentDeclaration. The check-then-set is unsynchronized, so concurrent first
            // calls may each deserialize it.
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Loads a class by name and converts the checked ClassNotFoundException into a
         * NoClassDefFoundError, so callers need no try block.
         */
        static java.lang.Class class$(java.lang.String className) {
            java.lang.Class clazz;
            try {
                clazz = java.lang.Class.forName(className);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            return clazz;
        }

        /**
         * Parser states: 0 start, where ref is looked up; 1 inside the ref attribute; 2 after the
         * ref text; 3 where options is looked up; 4 inside options; 5 after the options text; 6
         * handing off to the base-class unmarshaller; 7 done, returning to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "--------");
            }

            /**
             * Lets a caller resume the machine at a given state instead of at 0.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * Parsed values belong to the enclosing SortOptionsImpl, not to this handler.
             */
            public Object owner() {
                return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl.this);
            }

            /**
             * Attributes arrive with the start tag, so from states 0 and 3 this reads them out of
             * the context and re-enters with the new state until the base handler is spawned.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                    switch (state) {
                        case  0 :
                            // Example: for ref="a" options="b", state 0 stores "a" and moves to 3,
                            // state 3 stores "b" and moves to 6, and state 6 spawns the
                            // ParameterControlImpl unmarshaller with return state 7.
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // With no ref attribute the machine still moves on to options, since
                            // ref is optional.
                            state = 3;
                            enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  6 :
                            // The base-class unmarshaller handles the rest of the element, and
                            // control comes back here in state 7 once it finishes.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) SortOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                            return ;
                        case  7 :
                            // Both parts are complete, so the event is passed back to the parent
                            // handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // options is required, so without it the event falls through to the
                            // superclass's default handling.
                            break;
                    }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Stores the options text with whitespace collapsed, so "  x   y " becomes "x y";
             * conversion errors go to handleParseConversionException.
             */
            private void eatText0(String value)
                throws SAXException
            {
                try {
                    // WhiteSpaceProcessor.collapse trims the ends and turns each run of whitespace
                    // into a single space.
                    _OptionListRef = String.valueOf(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores the ref text exactly as received, with no whitespace processing, unlike
             * options.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _LabelRef = value;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Mirrors enterElement: an element ending in states 0 or 3 still reads any pending ref
             * and options attributes before handing off.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 3;
                            leaveElement(___uri, ___local, ___qname);
                            return ;
                        case  6 :
                            spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) SortOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                            return ;
                        case  7 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                    }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Handles attributes delivered as separate events rather than through the context,
             * moving 0→1 for ref and 3→4 for options.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                    switch (state) {
                        case  0 :
                            // Names are compared with ==, so matches depend on the caller passing
                            // the same String instances as these literals.
                            if (("ref" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            // Any attribute other than ref means ref is absent, so the event is
                            // retried in state 3.
                            state = 3;
                            enterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  6 :
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) SortOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                            return ;
                        case  7 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  3 :
                            if (("options" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            break;
                    }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * Closes an attribute opened in enterAttribute: state 2 ends ref and moves to 3, and
             * state 5 ends options and moves to 6.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 3;
                            leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        // Reached after handleText stored the ref value in state 1.
                        case  2 :
                            if (("ref" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  6 :
                            spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) SortOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                            return ;
                        case  7 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        // Reached after handleText stored the options value in state 4.
                        case  5 :
                            if (("options" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                    }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text either fills the attribute currently open (states 1 and 4) or, in states 0 and
             * 3, first triggers pending attribute reads from the context.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                handleText(value);
                                return ;
                            }
                            state = 3;
                            handleText(value);
                            return ;
                        // Inside the ref attribute, the text becomes its value and the machine
                        // waits in state 2 for leaveAttribute.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  6 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) SortOptionsImpl.this).new Unmarshaller(context)), 7, value);
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                handleText(value);
                                return ;
                            }
                            // Without an options attribute, text in state 3 is dropped instead of
                            // being passed to the superclass.
                            return ;
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }
