/*
 * Tests a page cell's Status against one of nine fixed threshold conditions, each built once as a
 * static instance of a nested subclass. test(Page, row, col) reads the status from the Page and
 * hands it to the subclass's test(Status). The private constructor allows only the nested classes
 * to extend Threshold. Every comparison uses object identity on Status values.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public abstract class Threshold extends AbstractPageCondition {

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static final String CONDITION = "threshold";

    public static final String CONDITION_NONE      = "none";
    public static final String CONDITION_ALL       = "all";
    public static final String CONDITION_ANY       = "any";

    public static final String CONDITION_LOW       = "low";
    public static final String CONDITION_MEDIUM    = "medium";
    public static final String CONDITION_HIGH      = "high";

    public static final String CONDITION_NOTLOW    = "notlow";
    public static final String CONDITION_NOTMEDIUM = "notmedium";
    public static final String CONDITION_NOTHIGH   = "nothigh";

    public static final Threshold NONE      = new IsFalse(CONDITION_NONE);
    public static final Threshold ALL       = new IsTrue(CONDITION_ALL);
    /**
     * ANY holds for every status other than IN, including null, so it is not the same as ALL.
     */
    public static final Threshold ANY       = new IsNot(CONDITION_ANY, Status.IN);

    public static final Threshold LOW       = new Is(CONDITION_LOW, Status.LOW);
    public static final Threshold MEDIUM    = new Is(CONDITION_MEDIUM, Status.MEDIUM);
    public static final Threshold HIGH      = new Is(CONDITION_HIGH, Status.HIGH);

    /**
     * Each NOT... threshold accepts exactly the two other levels, so a status of IN or null fails
     * all three.
     */
    public static final Threshold NOTLOW    = new IsEither(CONDITION_NOTLOW, Status.MEDIUM, Status.HIGH);
    public static final Threshold NOTMEDIUM = new IsEither(CONDITION_NOTMEDIUM, Status.LOW, Status.HIGH);
    public static final Threshold NOTHIGH   = new IsEither(CONDITION_NOTHIGH, Status.LOW, Status.MEDIUM);

    /**
     * Casts whatever AbstractPageCondition.getInstance returns for the "threshold" condition and
     * the given type; a result that is not a Threshold throws ClassCastException.
     */
    public static Threshold getInstance(String type) {
        return (Threshold)AbstractPageCondition.getInstance(CONDITION, type);
    }

    /**
     * Passes "threshold" as the condition and the given name as the type to AbstractPageCondition.
     */
    private Threshold(String type) {
        super(CONDITION, type);
    }

    public boolean test(Page p, int row, int col) {
        return test(p.getStatus(row, col));
    }

    public abstract boolean test(Status status);

    // Helpers

    private static class IsFalse extends Threshold {
        private IsFalse(String type) {
            super(type);
        }

        public boolean test(Status status) {
            return false;
        }
    }

    private static class IsTrue extends Threshold {
        private IsTrue(String type) {
            super(type);
        }

        public boolean test(Status status) {
            return true;
        }
    }

    private static class IsEither extends Threshold {

        private Status status1;
        private Status status2;

        private IsEither(String type, Status status1, Status status2) {
            super(type);
            // Rejecting a null status here keeps a null status from matching in test.
            if (status1 == null) {
                throw new NullPointerException("Threshold$IsEither: status1 is null");
            } else if (status2 == null) {
                throw new NullPointerException("Threshold$IsEither: status2 is null");
            }
            this.status1 = status1;
            this.status2 = status2;
        }

        public boolean test(Status status) {
            return (status == status1 || status == status2);
        }
    }

    private static class IsNot extends Threshold {

        private Status status;

        private IsNot(String type, Status status) {
            super(type);
            if (status == null) {
                throw new NullPointerException("Threshold$IsNot: status is null");
            }
            this.status = status;
        }

        public boolean test(Status status) {
            // True when the given status differs from the stored one, so a null argument gives
            // true.
            return (this.status != status);
        }
    }

    private static class Is extends Threshold {

        private Status status;

        private Is(String type, Status status) {
            super(type);
            if (status == null) {
                throw new NullPointerException("Threshold$Is: status is null");
            }
            this.status = status;
        }

        public boolean test(Status status) {
            // Identity check, so a null argument never matches the non-null stored status.
            return (this.status == status);
        }
    }
}
