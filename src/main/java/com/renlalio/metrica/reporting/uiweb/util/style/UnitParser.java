package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses a string into a length with units.
 *
 */
public abstract class UnitParser extends EnumeratedType {
    /**
     * Identifier constant repeated across the style types of this package.
     */
    public static final String SOURCE_VERSION_INFO =
       "uiweb_r4.79.0.8";

    public static final String TYPE = "UnitParser";


    /**
     * Abstract method to parse a value of this type.
     *
     * @return the parsed length, or null if <tt>lengthScalar</tt> is null
     *         or its units are not accepted by this parser.
     */
    public abstract Length parse(LengthScalar lengthScalar);


    /**
     * Convenience method to parse a length directly from a String, rather
     * than from a LengthScalar.
     *
     * @see #parse(LengthScalar)
     */
    public Length parse(String length) {
        // LengthScalar.getInstance splits the number from its units; the subclass parse then
        // decides whether those units are accepted.
        return parse(LengthScalar.getInstance(length));
    }


    /**
     * Abstract method to check if a particular Length is valid for
     * this parser.
     *
     * @param  length  the length to check.
     *
     * @return true  if the length is valid, false  if it isn't.
     */
    public abstract boolean isValid(Length length);




       // ---- UNITS ----



    public static final String UNIT_LENGTH = "length";

    /**
     * These strings are enumeration values for the composite parsers, not unit names a scalar can
     * carry.
     */
    public static final String UNIT_ANGLE = "angle";

    public static final String UNIT_LENGTH_OR_PERCENT = "length_or_percent";



    /**
     * The single-unit parsers must stay above LENGTH, LENGTH_OR_PERCENT and ANGLE, since static
     * fields initialise in textual order; moved below them, the composites would receive nulls and
     * their constructors would throw.
     */
    public static final UnitParser PX =
        new SingleUnitParser(LengthUnits.PX);

    public static final UnitParser EX =
        new SingleUnitParser(LengthUnits.EX);

    public static final UnitParser EM =
        new SingleUnitParser(LengthUnits.EM);

    public static final UnitParser IN =
        new SingleUnitParser(LengthUnits.IN);

    public static final UnitParser CM =
        new SingleUnitParser(LengthUnits.CM);

    public static final UnitParser MM =
        new SingleUnitParser(LengthUnits.MM);

    public static final UnitParser PT =
        new SingleUnitParser(LengthUnits.PT);

    public static final UnitParser PC =
        new SingleUnitParser(LengthUnits.PC);

    public static final UnitParser DEG =
        new SingleUnitParser(LengthUnits.DEG);

    public static final UnitParser RAD =
        new SingleUnitParser(LengthUnits.RAD);

    public static final UnitParser GRAD =
        new SingleUnitParser(LengthUnits.GRAD);

    public static final UnitParser PERCENT =
        new SingleUnitParser(LengthUnits.PERCENT);

    /**
     * A parser for the CSS length units, defaulting to pixels.
     */
    public static final UnitParser LENGTH =
        new MultipleWithDefaultUnitParser(UNIT_LENGTH,
                                          new SingleUnitParser[]
                                              { (SingleUnitParser) EX,
                                                (SingleUnitParser) EM,
                                                (SingleUnitParser) IN,
                                                (SingleUnitParser) CM,
                                                (SingleUnitParser) MM,
                                                (SingleUnitParser) PT,
                                                (SingleUnitParser) PC,
                                                (SingleUnitParser) PX },
                                          (SingleUnitParser) PX);

    /**
     * Built from LENGTH and PERCENT, so it must follow both; components are tried in array order.
     */
    public static final UnitParser LENGTH_OR_PERCENT =
        new CompositeUnitParser(UNIT_LENGTH_OR_PERCENT,
                                new UnitParser[] { LENGTH, PERCENT });

    /**
     * A scalar in DEG, RAD or GRAD keeps its unit; one without units is read as DEG.
     */
    public static final UnitParser ANGLE =
        new MultipleWithDefaultUnitParser(UNIT_ANGLE,
                                new SingleUnitParser[] { (SingleUnitParser) DEG,
                                                         (SingleUnitParser) RAD,
                                                         (SingleUnitParser) GRAD },
                                (SingleUnitParser) DEG);





       // ---- PRIVATE ----

    private UnitParser(String value) {
        // Private, so only the nested parsers can extend this class; each passes TYPE and its
        // value up, the pair getInstance(String) looks up.
        super(TYPE, value);
    }




    // ---- FACTORY METHODS ----


    public static UnitParser getInstance(String value) {
        // Lookup is keyed on TYPE, the same string every constructor here passes up.
        return (UnitParser) getInstance(TYPE, value);
    }


       
  // --------------------  begin private classes  -------------------


    /**
     * A parser for a single unit.
     */
    private static class SingleUnitParser
        extends UnitParser {

        private SingleUnitParser(LengthUnits units) {
            // The unit name doubles as this parser's enumeration value, so getInstance finds a
            // single-unit parser under its unit name.
            super(units.getName());
            this.units = units;
        }



  // ---- PUBLIC / PROTECTED ----



        public Length parse(LengthScalar value) {

            // Null in gives null out, as in every parser here.
            if (value == null) {
                return null;
            }

            // else, if there are no units, they are not valid units.
            if (units.getName().equals(value.getUnits())) {
                // Exact, case-sensitive match on the unit name; the number passes through
                // unchanged.
                return Length.getInstance(value.getValue(), units);
            } else {
                return null;
            }
        }


        public boolean isValid(Length length) {
            // Identity comparison: a Length counts only if it holds this very LengthUnits object.
            return (length != null && length.getUnits() == units);
        }


  // ---- PRIVATE ----

        private LengthUnits units;

        /**
         * Used by the multi-unit parsers to key their map and to build their results.
         */
        private LengthUnits getUnits() {
            return units;
        }

    } // private static class SingleUnitParser


    /**
     * A parser for multiple units.
     *
     * <P>Differs from MultipleWithDefaultUnitParser, which both allows a
     * default unit type, and supports unitless values (which MultipleUnitParser
     * does not allow).
     */
    private static class MultipleUnitParser
        extends UnitParser {

        /**
         * @param parsers  component parsers, one for each type of unit to
         * support.  Must have length > 1.  Must not include null values.
         */
        private MultipleUnitParser(String value, SingleUnitParser[] parsers) {
            super(value);

            // Fewer than two parsers is rejected; a single unit is what SingleUnitParser covers.
            if (parsers == null) {
                throw new NullPointerException(
                    "MultipleUnitParser: null parsers");
            } else if (parsers.length < 2) {
                throw new IllegalArgumentException(
                    "MultipleUnitParser: " + parsers.length +
                    " parsers (must be >= 2)");
            }

            // Keyed by unit name; if two parsers share a name, the later replaces the earlier. A
            // null element throws part-way through filling the map.
            this.parsers = new HashMap();
            for (int i = 0; i < parsers.length; i++) {
                if (parsers[i] == null) {
                    throw new NullPointerException(
                        "MultipleUnitParser: parsers[" + i + "] is null");
                }
                this.parsers.put(parsers[i].getUnits().getName(), parsers[i]);
            }
        }



       // ---- PUBLIC / PROTECTED ----


        public Length parse(LengthScalar value) {
            if (value == null) {
                return null;
            }

            // A scalar with no units, or units outside the map, finds no parser and yields null.
            SingleUnitParser p =
                (SingleUnitParser) parsers.get(value.getUnits());

            return (p == null) ?
                   null :
                   Length.getInstance(value.getValue(), p.getUnits());
        }


        public boolean isValid(Length length) {
            if (length == null) {
                return false;
            }

            // The raw map only ever receives SingleUnitParser values, which the constructor puts
            // there.
            for (UnitParser p : (Collection<UnitParser>) parsers.values()) {
                if (p.isValid(length)) {
                    return true;
                }
            }
            return false;
        }


       // ---- PRIVATE ----

        /** Map of units (as Strings to the appropriate SingleUnitParser). */
        private Map parsers;

    } // private static class MultipleUnitParser


    /**
     * A parser for multiple units, permitting a default unit type.  Also,
     * unlike MultipleUnitParser, this parser allows parsing an omitted unit,
     * (e.g. Length.parse("5.6")), although it always converts this to a
     * Length of the default type if this situation occurs.
     */
    private static class MultipleWithDefaultUnitParser
        extends MultipleUnitParser {

        /**
         * @param parsers  component parsers, one for each type of unit to
         * support.  Must have length > 1.  Must not include null values.
         * This should not include the default parser.
         *
         * @param defaultParser  the parser for the default unit type.
         * Does not need to be included in the parsers array.
         */
        private MultipleWithDefaultUnitParser(String value,
                                              SingleUnitParser[] parsers,
                                              SingleUnitParser defaultParser) {
            // The superclass still demands at least two parsers; the default is extra and may also
            // appear in the array, as PX does for LENGTH.
            super(value, parsers);

            if (defaultParser == null) {
                throw new NullPointerException(
                    "MultipleWithDefaultUnitParser: null default parser");
            }
            this.defaultParser = defaultParser;
        }



       // ---- PUBLIC / PROTECTED ----


        public Length parse(LengthScalar value) {
            // A scalar with no units, or in the default unit, is read as the default unit; units
            // outside the map and unlike the default yield null. For LENGTH, "5.6" gives 5.6 in PX.
            if (value == null) {
                return null;
            }

            // first, try parsing normally
            Length length = super.parse(value);
            if (length != null) {
                return length;
            }

            if (length == null &&
                value.getUnits() != null && !"".equals(value.getUnits()) &&
                !defaultParser.getUnits().getName().equals(value.getUnits())) {
                // it didn't match one of the units in the collection,
                // nor does it match the default unit
                return null;
            }

            // interpret the value as the default unit
            return Length.getInstance(value.getValue(), defaultParser.getUnits());
        }


        /**
         * Accepts a Length in the default unit even when the default is not in the array.
         */
        public boolean isValid(Length length) {
            return (super.isValid(length) || defaultParser.isValid(length));
        }


       // ---- PRIVATE ----

        private SingleUnitParser defaultParser;

    } // private static class MultipleWithDefaultUnitParser



    /**
     * A collection of parsers which parses with any of its component
     * parsers.
     *
     * <P>For example, for a pseudo-parser for STRING (i.e. a text String
     * within quotes), we could write
     * <BLOCKQUOTE><CODE>
     *   StringParser.STRING =
     *       new CompositeUnitParser(
     *               StringParser.TYPE, new StringParser[] { SINGLE, DOUBLE });
     * </CODE></BLOCKQUOTE>
     */
    private static class CompositeUnitParser
        extends UnitParser {

        /**
         * @param parsers  component parsers, one for each type of unit to
         * support.  Must have length > 1.  Must not include null values.
         */
        private CompositeUnitParser(String value, UnitParser[] parsers) {
            super(value);

            if (parsers == null) {
                throw new NullPointerException(
                    "CompositeUnitParser: null parsers");
            } else if (parsers.length < 2) {
                throw new IllegalArgumentException(
                    "CompositeUnitParser: parsers.length == " + parsers.length +
                    " (must be >= 2)");
            }

            // Copies the array, so later changes to the caller's array leave this parser
            // unchanged; nulls are rejected element by element.
            this.parsers = new UnitParser[parsers.length];
            for (int i = 0; i < parsers.length; i++) {
                if (parsers[i] == null) {
                    throw new NullPointerException(
                        "CompositeUnitParser: parsers[" + i + "] is null");
                }
                this.parsers[i] = parsers[i];
            }
        }



       // ---- PUBLIC / PROTECTED ----


        public Length parse(LengthScalar value) {
            if (value == null) {
                return null;
            }

            Length length;
            // The first component to return a Length decides the result.
            for (int i = 0; i < parsers.length; i++) {
                length = parsers[i].parse(value);
                if (length != null) {
                    return length;
                }
            }
            return null;
        }


        public boolean isValid(Length length) {
            if (length == null) {
                return false;
            }

            for (int i = 0; i < parsers.length; i++) {
                if (parsers[i].isValid(length)) {
                    return true;
                }
            }
            return false;
        }


       // ---- PRIVATE ----

        private UnitParser[] parsers;


    } // private static class CompositeUnitParser



  // --------------------  end private classes  -------------------

    // ---- ENUMERATION UTILITY FUNCTIONS ----


    public static int getUnitParserCount() {
        // Counts every instance created under TYPE, composites included, not only the single
        // units.
        return getNumber(TYPE);
    }


    public static UnitParser getUnitParser(int index) {
        return (UnitParser) getInstance(TYPE, index);
    }


} // class UnitParser
