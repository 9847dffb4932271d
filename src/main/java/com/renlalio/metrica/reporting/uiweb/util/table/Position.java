/*
 * A fixed set of ten position rules, each a subclass created once, that decide whether an index
 * sits at a given place in an inclusive range from start to stop. Lookup by name or by index goes
 * through the inherited enumerated type methods under TYPE. A caller of getPositionCount or
 * getPosition first triggers class initialization, so the ten constants exist before any lookup
 * runs.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

public abstract class Position 
    extends EnumeratedType
{
    public static Position getInstance(String position)
    { return (Position)getInstance(TYPE, position); }

    public static int getPositionCount() { return getNumber(TYPE); }

    public static Position getPosition(int index)
    { return (Position)getInstance(TYPE, index); }

    public abstract boolean test(int start, int stop, int position);

    /**
     * Private, so the nested subclasses below are the only positions; each passes its own name
     * under TYPE.
     */
    private Position(String position)
    {
        super(TYPE, position);
    }

    private static class AllPosition extends Position
    {
        public boolean test(int start, int stop, int position) { return true; }

        private AllPosition() { super(POSITION_ALL); }
    }

    private static class NonePosition extends Position
    {
        public boolean test(int start, int stop, int position)
        { return false; }

        private NonePosition() { super(POSITION_NONE); }
    }

    private static class FirstPosition extends Position
    {
        public boolean test(int start, int stop, int position)
        { return position == start; }

        private FirstPosition() { super(POSITION_FIRST); }
    }

    private static class MiddlePosition extends Position
    {
        /**
         * Strictly inside the range: with start 1 and stop 5, indices 2 to 4 match, and when start
         * equals stop nothing does.
         */
        public boolean test(int start, int stop, int position)
        { return position > start && position < stop; }

        private MiddlePosition() { super(POSITION_MIDDLE); }
    }

    private static class LastPosition extends Position
    {
        public boolean test(int start, int stop, int position)
        { return position == stop; }

        private LastPosition() { super(POSITION_LAST); }
    }

    private static class OddPosition extends Position
    {
        /**
         * Counts from start as 1, so start itself is odd: with start 0, pages 0 and 2 are odd and
         * page 1 is even.
         */
        public boolean test(int start, int stop, int position)
        { return ((position - start + 1) & 1) == 1; }

        private OddPosition() { super(POSITION_ODD); }
    }

    private static class EvenPosition extends Position
    {
        public boolean test(int start, int stop, int position)
        { return ((position - start + 1) & 1) == 0; }

        private EvenPosition() { super(POSITION_EVEN); }
    }

    private static class NotFirstPosition extends Position
    {
        /**
         * Every index after start, for example 2 to 5 when start is 1 and stop is 5.
         */
        public boolean test(int start, int stop, int position)
        { return position > start; }

        private NotFirstPosition() { super(POSITION_NOT_FIRST); }
    }

    private static class NotLastPosition extends Position
    {
        public boolean test(int start, int stop, int position)
        { return position < stop; }

        private NotLastPosition() { super(POSITION_NOT_LAST); }
    }

    private static class NotMiddlePosition extends Position
    {
        /**
         * The exact complement of MIDDLE: with start 1 and stop 5, only 1 and 5 match.
         */
        public boolean test(int start, int stop, int position)
        { return position <= start || position >= stop; }

        private NotMiddlePosition() { super(POSITION_NOT_MIDDLE); }
    }

    /**
     * These are declared before TYPE and the name strings, but those are compile-time constants,
     * so each constructor already sees their values.
     */
    public static final Position ALL = new AllPosition();

    public static final Position NONE = new NonePosition();

    public static final Position FIRST = new FirstPosition();

    public static final Position MIDDLE = new MiddlePosition();

    public static final Position LAST = new LastPosition();

    public static final Position ODD = new OddPosition();

    public static final Position EVEN = new EvenPosition();

    public static final Position NOT_FIRST = new NotFirstPosition();

    public static final Position NOT_LAST = new NotLastPosition();

    public static final Position NOT_MIDDLE = new NotMiddlePosition();

    /**
     * Type passed to every Position constructor and used by each static lookup.
     */
    public static final String TYPE = "position";

    public static final String 
        POSITION_ALL = "all",
        POSITION_NONE = "none",
        POSITION_FIRST = "first",
        POSITION_MIDDLE = "middle",
        POSITION_LAST = "last",
        POSITION_ODD = "odd",
        POSITION_EVEN = "even",
        POSITION_NOT_FIRST = "notfirst",
        POSITION_NOT_LAST = "notlast",
        POSITION_NOT_MIDDLE = "notmiddle";

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
