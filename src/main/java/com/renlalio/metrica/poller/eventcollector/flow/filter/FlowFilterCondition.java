package com.renlalio.metrica.poller.eventcollector.flow.filter;

import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Address;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Vector;

/**
 * A filter expression component consisting of a condition, and the
 * comparator operand with the test value.
 *
 */
public class FlowFilterCondition implements FlowFilterConstants, Serializable {
    private Vector permit=null;
    private Vector deny=null;
    
    private byte attrib=0;
    private byte op=0;
    private byte testType=0;
    private Long numTest=null;
    private Address adrTest=null;
    
    /**
     * Create a filter condition.
     * @param a The filter attribute.
     * @param b The operand code.
     * @param s The test value for the condition.
     */
    public FlowFilterCondition(byte a,byte b,String s) throws FilterException {
        // attrib is not range-checked here. An out-of-range code fails in determineTestType as
        // "Unknown attribute."
        this.attrib=a;
        this.op=b;
        // Determine which type of value we require
        try { determineTestType(s); } catch (FilterException e) { throw e; }
    }
    
    /**
     * Determine the correct attribute, operand and test value matching the strings.
     * @param a The filter attribute.
     * @param b The operand string.
     * @param s The test value string.
     */
    public FlowFilterCondition(String a,String b,String s) throws FilterException {
        // Both lookups ignore case. op must be set before determineTestType, which checks it for
        // address attributes.
        this.attrib=this.evaluateAttribute(a);
        this.op=this.evaluateOperator(b);
        // Determine which type of value we require
        try { determineTestType(s); } catch (FilterException e) { throw e; }
    }
    
    /**
     * Determine the attribute code for the supplied string.
     */
    private final byte evaluateAttribute(String s) throws FilterException {
        // The array index is the attribute code, so FILTER_AT_TAG_MAP must stay in the same order
        // as the FILTER_AT_* constants.
        for (int i=0;i<FILTER_AT_TAG_MAP.length;i++)
            if (FILTER_AT_TAG_MAP[i].equalsIgnoreCase(s)) return (byte)i;
        throw new FilterException("Unknown filter condition field (field=??): "+s);
    }
    
    /**
     * Determine the operand code for the supplied string.
     */
    private final byte evaluateOperator(String s) throws FilterException {
        for (int i=0;i<FILTER_OP_TAG_MAP.length;i++)
            if (FILTER_OP_TAG_MAP[i].equalsIgnoreCase(s)) return (byte)i;
        throw new FilterException("Unknown filter condition operator (op=??): "+s);
    }
    
    /**
     * Determine what type of test value is required and check that the supplied value is
     * compatible with the result, by examining the contents.
     */
    public final void determineTestType(String s) throws FilterException {
        byte t=0;
        
        if (s==null) throw new FilterException("Null values for Filters are not permitted.");
        // Values without a dot are numeric, otherwise addresses
        t=FILTER_AT_TYPE_ADDRESS;
        if (s.indexOf('.')<0) t=FILTER_AT_TYPE_NUMBER;
        // Check filter types
        try { if (FILTER_AT_TYPE_MAP[this.attrib]!=t) throw new FilterException("Test value '"+s+"' is of the incorrect type."); }
        catch (FilterException e) { throw e; }
        catch (Exception e) { throw new FilterException("Unknown attribute."); }
        // At this point this always equals t, because a mismatch was rejected above.
        this.testType=FILTER_AT_TYPE_MAP[this.attrib];
        // Numeric tests
        if (this.testType==FILTER_AT_TYPE_NUMBER) {
            // Long.decode also accepts hex ("0x10" or "#10" gives 16) and octal with a leading
            // zero ("010" gives 8).
            try { this.numTest=Long.decode(s); }
            catch (Exception e) { throw new FilterException("Test value '"+s+"' is incorrectly formatted."); }
        }
        // Address tests
        else {
            // gt and lt are rejected for addresses, so the address test only handles eq and ne.
            if (this.op!=FILTER_OP_EQUAL&&this.op!=FILTER_OP_NOT_EQUAL)
                throw new FilterException("Only equal and not equals operators permitted for address filters");
            try {
                // A dotted host name is resolved by lookup here. A failed lookup is reported as a
                // format error.
                InetAddress inet=InetAddress.getByName(s);
                this.adrTest=new Address(Util.longAddr(InetAddress.getByName(s).getAddress()));
                // The trace bit is checked first, so the message is only built when tracing is on.
                if (Trace.isBitSet(3,25))
                    Debug.trace(25,"Address: "+this.adrTest+" hashcode: "+inet.hashCode());
            }
            catch (Exception e) { throw new FilterException("Test value '"+s+"' is incorrectly formatted."); }
        }
    }
    
    /**
     * Test if the attribute of the flow matches this filter condition.
     * @param f The flow to test.
     * @return true if match.
     */
    public final boolean test(Flow f) {
        // Any exception, including a type mismatch or a missing prefix, is logged and counted as
        // no match. A broken condition therefore rejects the flow.
        try {
            switch (this.attrib) {
                case FILTER_AT_SRC_ASN: return this.test(f.getSrcAS());
                case FILTER_AT_DST_ASN: return this.test(f.getDstAS());
                // Prefixes are compared by their mask as a number, not as an address.
                case FILTER_AT_SRC_PREFIX: return this.test(new Long(f.getSrcPrefix().mask));
                case FILTER_AT_DST_PREFIX: return this.test(new Long(f.getDstPrefix().mask));
                case FILTER_AT_SRC_ADDR: return this.test(f.getSrcAddr());
                case FILTER_AT_DST_ADDR: return this.test(f.getDstAddr());
                case FILTER_AT_SRC_PORT: return this.test(f.getSrcPort());
                case FILTER_AT_DST_PORT: return this.test(f.getDstPort());
                case FILTER_AT_IN_IF: return this.test(f.getInIf());
                case FILTER_AT_OUT_IF: return this.test(f.getOutIf());
                case FILTER_AT_TOS: return this.test(f.getTOS());
                case FILTER_AT_PROTOCOL: return this.test(f.getProto());
                case FILTER_AT_TCP_FLAGS: return this.test(new Long(f.getTCPFlags().longValue()));
                case FILTER_AT_NEXT_HOP: return this.test(f.getNextHop());
                default: throw new FilterException("Unknown attribute for test "+this.attrib);
            }
        }
        catch (Exception e) { Debug.print("FlowFilterCondition test()",e); return false; }
    }
    
    /**
     * Test the flow against the filter, with an integer value.
     * @param l The value from the flow.
     * @return true if match.
     */
    private final boolean test(Long l) throws FilterException {
        // No value, no match
        if (l==null) return false;
        // Error if not numeric test
        if (this.testType==FILTER_AT_TYPE_ADDRESS) throw new FilterException("Cannot test numeric values with address conditions.");
        // Test
        switch (this.op) {
            case FILTER_OP_EQUAL: return l.equals(this.numTest);
            // A missing value fails even a not-equal test, because null was rejected above.
            case FILTER_OP_NOT_EQUAL: return !l.equals(this.numTest);
            // gt and lt are strict: a value equal to numTest matches neither.
            case FILTER_OP_GREATER_THAN: return l.compareTo(this.numTest)>0;
            case FILTER_OP_LESS_THAN: return l.compareTo(this.numTest)<0;
            default: throw new FilterException("Invalid test operand for numeric condition.");
        }
    }
    
    /**
     * Test the flow against the filter, with an address value.
     * @param a The address from the flow.
     * @return true if match.
     */
    private final boolean test(Address a) throws FilterException {
        // No value, no match
        if (a==null) return false;
        // Error if not address test
        if (this.testType==FILTER_AT_TYPE_NUMBER) throw new FilterException("Cannot test address values with numeric conditions.");
        // Test
        switch (this.op) {
            case FILTER_OP_EQUAL: return this.adrTest.equals(a);
            case FILTER_OP_NOT_EQUAL: return !this.adrTest.equals(a);
            default: throw new FilterException("Invalid test operand for address condition.");
        }
    }
    
    /**
     * Get the attribute tested for this condition.
     * @return The attribute tag.
     */
    public final String getAttribute() {return FILTER_AT_TAG_MAP[this.attrib];}
    
    /**
     * Get the operation used for this test.
     * @return The tag representing the operation.
     */
    public final String getOperation() {return FILTER_OP_TAG_MAP[this.op];}
    
    /**
     * Get the string value of the test value for this condition.
     * @return The string representation of the required value.
     */
    public final String getValue() {return (this.testType==FILTER_AT_TYPE_NUMBER)?this.numTest.toString():this.adrTest.toString();}
    
    /**
     * Get a string representation of this condition.
     * @return String representation of the condition.
     */
    public final String toString() {
        // The result looks like "(srcPort > 1024)". It uses FILTER_OP_GUI_MAP symbols, which
        // evaluateOperator does not accept as input.
        StringBuffer s=new StringBuffer();
        
        s.append("(");
        s.append(FILTER_AT_TAG_MAP[this.attrib]).append(" ");
        s.append(FILTER_OP_GUI_MAP[this.op]).append(" ");
        if (this.testType==FILTER_AT_TYPE_NUMBER) s.append(this.numTest);
        else s.append(this.adrTest.toString());
        s.append(")");
        return s.toString();
    }
    
    public static final String version() {return "%A%";}
}
