package com.renlalio.metrica.reporting.uiweb.util.parameter;

/*-------------------------------------------------------------------------
 *
 * <p>This class demonstrates Time Definition Retrieval.
 * </p>
 */
public class ReportTimeDefinition {
    /**
     * Static, so all instances and threads share one counter; getFirstDefinition resets it to 0.
     */
    private static int TEST_DEFN_FIELD_NO = 0;

    private static int TEST_MAX_DEFNS = 5;

    /**
     * Constructor for ReportTimeDefinition.
     */
    public ReportTimeDefinition() {
        //Nothing to do;
    }

    /**
     * Gets the first definition.
     */
    public String getFirstDefinition(String pfdlString) {
        //this is a test. Coding on real service has to be done once it's available
        TEST_DEFN_FIELD_NO = 0;

        StringBuffer mybuffer = new StringBuffer();
        // A null argument throws NullPointerException from toString.
        mybuffer.append("Identifier ").append(TEST_DEFN_FIELD_NO).append(" : ");
        mybuffer.append(pfdlString.toString());

        return new String(mybuffer.toString());
    }

    /**
     * Gets the next definition.
     */
    public String getNextDefinition(String pfdlString) {
        // this is a test. Coding on real service has to be done once it's available
        TEST_DEFN_FIELD_NO++;
        // After the first call, identifiers 1..4 come back, then an empty string, which marks the
        // end; the counter keeps growing past the limit.
        if (TEST_DEFN_FIELD_NO < TEST_MAX_DEFNS) {
            StringBuffer mybuffer = new StringBuffer();
            mybuffer.append("Identifier ").append(TEST_DEFN_FIELD_NO).append(" : ");
            mybuffer.append(pfdlString.toString());

            return new String(mybuffer.toString());
        }

        return new String("");
    }

    /**
     * Returns Display Name.
     */
    public String getDisplayName(String pfdlString) {
        //this is  test. Coding on service has to be done once it's available
        StringBuffer mybuffer = new StringBuffer();
        mybuffer.append("Display name for : ").append(pfdlString.toString()).append(" .");

        return new String(mybuffer.toString());
    }

    /**
     * Returns the description.
     */
    public String getDescription(String pfdlString) {
        //this is a test. Coding on a service has to be done once it's available
        StringBuffer mybuffer = new StringBuffer();
        mybuffer.append("This is a Verbose description for : ");
        mybuffer.append(pfdlString.toString());
        mybuffer.append(". This is a Verbose description. This is a Verbose description.");
        mybuffer.append("This is a Verbose description. This is a Verbose description.");
        mybuffer.append("This is a Verbose description. This is a Verbose description");

        return new String(mybuffer.toString());
    }

    /**
     * Test method
     * @param test
     */
    protected void setTestData(String test) {
        // The argument is ignored; the call only prints to standard output.
        System.out.println("this Test method is to be removed once the time service is available");
    }
}
