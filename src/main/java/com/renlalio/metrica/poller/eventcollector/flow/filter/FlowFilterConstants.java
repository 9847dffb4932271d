/*
 * Shared codes for filter operators, value types and flow attributes, plus lookup tables indexed
 * by those codes. FlowFilterCondition turns tag strings into codes by their position in
 * FILTER_AT_TAG_MAP and FILTER_OP_TAG_MAP. It then checks each test value's type against
 * FILTER_AT_TYPE_MAP. The attribute tables must therefore keep attribute code order with one entry
 * per code. The three operator tables must likewise keep the order of codes 0 to 3.
 */
package com.renlalio.metrica.poller.eventcollector.flow.filter;

/**
 * Filter constants.
 */
public interface FlowFilterConstants {
    /** The operand codes. */
    public static final byte FILTER_OP_EQUAL=0,FILTER_OP_NOT_EQUAL=1,FILTER_OP_GREATER_THAN=2,FILTER_OP_LESS_THAN=3;
    
    /** Filter value types. */
    public static final byte FILTER_AT_TYPE_ADDRESS=0,FILTER_AT_TYPE_NUMBER=1;
    
    /** Filter attributes. */
    public static final byte FILTER_AT_SRC_ASN=0,FILTER_AT_DST_ASN=1,FILTER_AT_SRC_PREFIX=2,FILTER_AT_DST_PREFIX=3;
    /**
     * Source and destination address, together with nextHop, are the only attributes typed as
     * addresses; a test value containing a dot is rejected for every other attribute.
     */
    public static final byte FILTER_AT_SRC_ADDR=4,FILTER_AT_DST_ADDR=5,FILTER_AT_SRC_PORT=6,FILTER_AT_DST_PORT=7;
    public static final byte FILTER_AT_IN_IF=8,FILTER_AT_OUT_IF=9,FILTER_AT_TOS=10,FILTER_AT_PROTOCOL=11,FILTER_AT_TCP_FLAGS=12,FILTER_AT_NEXT_HOP=13;
    /**
     * One more than the highest attribute code, matching the length of the attribute tables.
     */
    public static final int MAX_FILTER_AT=14;
    
    /** Table of which types the attributes are, numeric or address */
    public static final byte FILTER_AT_TYPE_MAP[]={FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,
        FILTER_AT_TYPE_ADDRESS,FILTER_AT_TYPE_ADDRESS,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,
        FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_NUMBER,FILTER_AT_TYPE_ADDRESS};
    /** Tags for attributes. */
    public static final String FILTER_AT_TAG_MAP[] = {"srcASN","dstASN","srcPrefix","dstPrefix","srcAddress","dstAddress",
        "srcPort","dstPort","inputIfIndex","outputIfIndex","tos","protocol","tcpFlags","nextHop"};
    /** Tags for operands. */
    public static final String FILTER_OP_TAG_MAP[]={"eq","ne","gt","lt"};
    /** Long format for UI. */
    public static final String FILTER_OP_GUI_LONG_MAP[]={"equals","not equal","greater than","less than"};
    /** Short format for UI. */
    public static final String FILTER_OP_GUI_MAP[]={"==","!=",">","<"};
}
