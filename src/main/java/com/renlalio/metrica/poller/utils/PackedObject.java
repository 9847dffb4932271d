package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * This class is used to package SNMP Var data, may contain more than one Var from an agent.
 */
public class PackedObject implements Serializable {

  // Status tags
  public static final byte SUCCESS = 0;           // Data added to package OK
  public static final byte FAIL = 1;              // Unspecific failure
  public static final byte TYPE_MISMATCH = 2;     // SNMP Var is not defined correctly
  public static final byte NULL_VAR = 3;          // Null SnmpVar passed

  /*
   * Data is packed into an int array. Elements 0 and 1 form the header:
   * element 0 holds flags and the number of vars, element 1 the agent's
   * IPv4 address. Each SnmpVar is then appended as:
   *
   *   int 0     : type info; SNMP type in the top byte plus two bits of the access type
   *   int 1     : access type (upper bits) and property ID (lower 17 bits)
   *   int 2     : number of index elements
   *   int 3..   : the index elements
   *
   * followed by the value. Strings and OIDs are preceded by their length;
   * string bytes are packed 4 per int.
   */

  private int indexLen = 1;         // default value
  /**
   * Capacity of data, set to data.length after growth and on reset; not the number of values.
   */
  private int size = DEFAULT_SIZE;
  private int[] data;
  /**
   * Next free element; values start at HEADER_SIZE.
   */
  private int length = 0;
  private final StringBuffer sb = new StringBuffer();
  private int reader = 0;
  private int vars = 0;   // number of values in data
  private boolean objectExternalisedOK = true;

  private int growFactor = 200;

  private int packedAbsStartTime = 0;
  private int packedDuration = 0;
  private Date packedDate;
  private int packedSTime = 0;
  private int packedETime = 0;
  private int remainder = 0;
  /**
   * -1 means values are not split; set by establishTimes and refreshTimes.
   */
  private int periodDuration = -1;
  private int passesRequired = 0;
  private int secsPastHour = 0;
  private int secsThisHour = 0;
  private boolean daily = false;
  private boolean ping = false;
  private boolean saa = false;
  private boolean event = false;

  private static final int DEFAULT_SIZE = 1204;
  private static final int DEFAULT_GROW_FACTOR = 200;
  private static final double GROW_RATE = 0.1;    // grow at 10%

  private static final int HEADER_SIZE = 2;       // Number of elements in header

  private static final int ASN1_NULL = 5;

  private static final int SECS_IN_DAY = 86400;
  private static final int SECS_IN_HOUR = 3600;

  // above this value BigInteger values are scaled without converting to double
  private static final BigInteger DOUBLE_LIMIT = new BigInteger("4503599627370495");

  public PackedObject() {
  }


  /**
   *  Constructor used when packing data collected by a Poller, with port 0 and no community string.
   *
   *  @param  inetAddress     host address to store in object
   */
  public PackedObject(InetAddress inetAddress)
  {
    this(inetAddress, 0, null);
  }


  /**
   *  Constructor used when packing data collected by a Poller.
   *
   *  @param  inetAddress     host address to store in object
   *  @param  port            UDP port number used in the poll
   *  @param  community       community String used in the poll
   */
  public PackedObject(InetAddress inetAddress, int port, String community)
  {
    data = new int[DEFAULT_SIZE];
    // Header tag; wrap later adds a flag bit and the var count in the low 24 bits.
    data[length++] = 0xe0000000;

    byte[] bytes = inetAddress.getAddress();

    // Shift the IP address values to their appropriate byte location
    // Note 'length' is only incremented *once* below as all IP bytes
    //  are written into the same int (element 1)
    for (int i = 0; i < 4; i++) {
      data[length] |= (bytes[i] & 0xff) << ((3 - i) * 8);
    }
    length++;

    // Record the port and community string in the Packed Object
    this.port = port;
    this.community = community;
  }


  /**
   *  Grows the data array by the given number of slots if that many items would not fit.
   *
   *  @param  itemsLen        the number of slots for items
   */
  public final void growSize(int itemsLen) {
    // have to grow the array to fit some more in...
    int newSize = size+itemsLen;
    // Grows only when the items would not fit; the new capacity is always size + itemsLen.
    if ((length + itemsLen + HEADER_SIZE + 1) > size) {
      int[] newData = new int[newSize];
      System.arraycopy(data,0,newData, 0, length);
      data = newData;
      // Later growth in checkSize adds a tenth of this request, e.g. growSize(500) makes the grow
      // factor 50.
      setGrowFactor((int) (itemsLen * GROW_RATE));    // grow again at 10%
      if (Trace.isBitSet(6, 28)) {
        Trace.send(6, 28, "growSize, size was "+size+" + "+itemsLen+" data="+data.length+" grow factor: "+growFactor);
      }
      size = data.length;
    }
  }


  /**
   * This private method is called once per value to guarantee that there is room in the data area
   * and appends the type info, property ID and indices. The data array is grown by
   * 5 times the item length + the current grow factor.
   *
   * @param  itemsLen         the number of slots for items
   * @param  snmpType         the SNMP type value
   * @param  accessType       the 'mode' in which we are accessing the data
   * @param  propID           the MIB tree property ID for this object
   * @param  indices          an array of the indices
   */
  private final void checkSize(int itemsLen, int snmpType, int accessType, int propID, int[] indices) {
    // Counts every value that is given space, before the growth check.
    vars++;
    // Check to see if the array is not large enough and is about to
    // overflow. Take into account the data in the current Var that needs
    // to be added in the end.
    if ((length + itemsLen + HEADER_SIZE + indices.length + 1) > size) {
      // have to grow the array to fit some more in...
      int[] newData = new int[size + (itemsLen * 5) + growFactor];
      System.arraycopy(data, 0, newData, 0, length);
      data = newData;
      if (Trace.isBitSet(6, 28)) {
        Trace.send(6, 28, "grow Array, size was " + size + ", data=" + data.length);
      }
      size = data.length;
    }
    // The SNMP type is expected in the top byte; bits 15 and 16 of accessType go into the two
    // lowest bits, e.g. accessType 0x18000 adds 3.
    data[length++] = snmpType+((accessType>>15) & 0x3);
    if ((snmpType == 0) && (Trace.isBitSet(6, 3))) {
      Trace.send(6, 3, "packed Info was 0 for index size "+indices.length);
      for (int i = 0; i < indices.length; i++ ) {
        Trace.send(6, 3, "index "+i+"+"+indices[i]);
      }
    }
    // The access type sits above the 17-bit property ID; only the low 15 bits of accessType
    // survive the shift, and property IDs above 0x1ffff (131071) lose their high bits.
    data[length++] = (accessType<<17)+(propID & 0x1ffff);
    data[length++] = indices.length;
    // Now append the index...
    for (int i = 0; i < indices.length; i++) {
      data[length++] = indices[i];
    }
  }


  // Add raw data...
  /**
   * This method adds data to the array. It is designed to use integers whenever possible to ensure the smallest length possible. This
   * could be further optimised if needs be.
   *
   * @param  snmpVar          snmp var to pack
   * @param  snmpType         the type of snmpvar
   * @param  accessType       permit to keep additional Coded info about Collected Value
   * @param  propID           the MIB tree property ID
   * @param  indices          an array of the indices
   * @return                  status of operation
   */
  public final byte addData(SnmpVar snmpVar, int snmpType, int accessType, int propID, int[] indices) {
    try
    {
      // Check to see if the mandatory Var is not NULL
      if ( snmpVar != null)
      {
        // Clear the flag bit that wrap sets, so adding data after wrap marks the package open
        // again.
        data[0] &= 0xf7ffffff;

        byte sType = snmpVar.getType();
        byte pType = (byte)((snmpType>>24) & 0xff);
        // A mismatch returns before checkSize, so nothing is written and vars is unchanged.
        if (sType != pType) {
          if (Trace.isBitSet(6, 16))
            Trace.send(6, 16, "var "+vars+" type was "+ sType+" expected "+pType);
          return TYPE_MISMATCH;
        }

        // Figure out the actual type here for recording...
        switch ((int)pType & 0xff) {
          case 0x02:       // single int...
            checkSize(1, snmpType, accessType, propID, indices);
            data[length++] = ((Integer)snmpVar.toValue()).intValue();
            break;
          case 0x03:       // bit string
          case 0x04:       // octet string
          case 0x44:       // opaque
          case 0x45:
            byte[] bytes = snmpVar.toBytes();
            // Reserves one element per byte plus the length word, more than the packed form needs.
            checkSize((bytes.length+1),snmpType, accessType, propID, indices);
            data[length++] = bytes.length;
            int count = 0;
            // Bytes are packed big-endian, 4 per int: "abcde" becomes 5, 0x61626364, 0x65000000.
            for (int i = 0; i < bytes.length; i++) {
              // Each int is zeroed on its first byte because reset keeps old contents beyond
              // length and the bytes are OR'ed in.
              if (count == 0)
                data[length] = 0;
              // Do the actual packing of the byte data...
              data[length] |= (bytes[i] & 0xff) << (8 * (3-count));
              // count was 3, so the fourth byte filled this int; move on to the next one.
              if (count++ > 2) {
                length++;
                count = 0;
              }
            }
            // A partly filled last int still takes a whole element.
            if (count != 0) length++;
            break;
          case 0x06: // object identifier...
            int[] intvals = ((SnmpOID)snmpVar).toIntArray();
            checkSize((intvals.length+1),snmpType, accessType, propID, indices);
            data[length++] = intvals.length;
            for (int i = 0; i < intvals.length; i++) {
              data[length++] = intvals[i];
            }
            break;
          case 0x40: // ip address...
            checkSize(1,snmpType, accessType, propID, indices);
            // manually take out the bytes and pack into an integer...
            String ip = snmpVar.toString();
            // Only the first four numeric parts are used; a part that is not a number throws and
            // the call returns FAIL.
            StringTokenizer st = new StringTokenizer(ip,".:");
            data[length] = 0;
            for (int i = 0; st.hasMoreTokens() && i < 4; i++) {
              ip = st.nextToken();
              data[length] |= Integer.parseInt(ip) << ((3 - i) * 8);
            }
            length++;
            break;
          case 0x41: // counter
          case 0x42: // gauge
          case 0x43: // ticks
            checkSize(1,snmpType, accessType, propID, indices);
            // Only the low 32 bits are kept, e.g. 4294967295 is stored as -1 and readNextValue
            // turns it back.
            data[length++] = ((Long)snmpVar.toValue()).intValue();
            break;
          case 0x05: // null
            checkSize(0, snmpType, accessType, propID, indices);
            break;
          case 0x46: // Counter64
            long[] longValues = (long[])snmpVar.toValue();
            checkSize(2,snmpType, accessType, propID, indices);
            // The element at index 1 is written first; readNextValue treats the first word as the
            // high 32 bits.
            data[length++] = (int)longValues[1];
            data[length++] = (int)longValues[0];
            break;
          // Unknown types write nothing and leave vars unchanged, yet the call still returns
          // SUCCESS.
          default:
            if (Trace.isBitSet(6, 1)) {
                Trace.send(6, 1, "SNMP Var Type 0x"+Integer.toHexString(pType)+" is not handled "+", var was "+snmpVar.toTagString());
            }
        }
      }
      else    // end if( snmpVar != null)
      {
        if (Trace.isBitSet(6, 3))
        {
          sb.setLength(0);
          sb.append("Received null snmpvar at var ").append(vars).append(" for agent ");
          sb.append((data[1] >> 24) & 0xff).append(".").append((data[1] >> 16) & 0xff).append(".");
          sb.append((data[1] >> 8) & 0xff).append(".").append(data[1] & 0xff);
          Trace.send(6, 3, sb.toString());
        }
        return NULL_VAR;
      }

    }
    catch (Exception e) {
      if (Trace.isBitSet(6, 1)) {
        sb.setLength(0);
        Trace.send(6, 1, "addData "+e.fillInStackTrace());
        Trace.send(6, 1, "data.length= "+data.length+", length="+length);
        sb.append((data[1] >> 24) & 0xff).append(".").append((data[1] >> 16) & 0xff).append(".");
        sb.append((data[1] >> 8) & 0xff).append(".").append(data[1] & 0xff);
        Trace.send(6, 1, "host="+sb.toString());
      }
      return FAIL;
    }
    return SUCCESS;
  }

  /**
   * Method to set the start time of the batch in this packedObject.  Note that we are using int as GMT seconds
   * for our start time
   *
   *  @param  newPackedAbsStartTime       absolute start time for collection as GMT seconds since 1970
   */
  public final void setPackedStartTime(int newPackedAbsStartTime)
  {
    packedAbsStartTime = newPackedAbsStartTime;
  }

  /**
   * Method to set the duration of the batch in this packedObject
   *
   *  @param  newPackedDuration       duration for collection in seconds
   */
  public final void setPackedDuration(int newPackedDuration)
  {
    packedDuration = newPackedDuration;
  }

  private final void setGrowFactor(int newGrowFactor)
  {
    growFactor = newGrowFactor;
  }

  /**
   * After setting the start time and duration, this method should be called to establish timestamps to associate
   * with any split data that overlaps a day or hour boundary.
   * @param tz time zone used to work out the time of day of the start time
   * @param splittingHourly collected for more than an hour and are being split into hourly
   * @return the number of records to generate
   */
  public final int establishTimes(TimeZone tz, boolean splittingHourly) {
    // prepare for transforming a single PackedObject into multiple if day/hour boundary is passed
    daily = false;
    Calendar cal = Calendar.getInstance(tz);
    // Widen to long before multiplying; int seconds times 1000 would overflow.
    long millis = packedAbsStartTime*1000L;
    packedDate = new Date(millis);
    cal.setTime(packedDate);

    // packedSTime is the time of day in seconds, in the given time zone
    packedSTime = cal.get(Calendar.HOUR_OF_DAY)*SECS_IN_HOUR + cal.get(Calendar.MINUTE)*60 + cal.get(Calendar.SECOND);
    packedETime = packedSTime + packedDuration;

    // pre-load for first pass
    passesRequired = 1;
    // periodDuration -1 tells readNextValue not to scale values. It changes only when a split is
    // set up below, and in both split cases packedDuration is positive.
    periodDuration = -1;
    remainder = 0;

    // check to see if we have passed a day boundary
    if (packedDuration >= SECS_IN_DAY)
    {
      // we've passed at least one midnight
      int moreDays = (packedSTime + packedDuration - 1)/SECS_IN_DAY;

      // how many days will we be splitting collected data into
      passesRequired += moreDays;

      // how much to write in last pass after rolling over passed last midnight
      remainder = (packedSTime + packedDuration) % SECS_IN_DAY;
      if (remainder == 0) remainder = SECS_IN_DAY;
      packedETime = SECS_IN_DAY;

      periodDuration = SECS_IN_DAY - packedSTime;

      // flag that we are doing daily splits
      daily = true;
      if (Trace.isBitSet(6, 13))
      {
        Trace.send(6, 13, "Day boundary " +
            "passed for packed object of period "+packedDuration+" first pass "+
            "("+packedSTime+","+packedETime+"), last pass "+
            "(0,"+remainder+"), "+passesRequired+" passes required");
      }
    }
    else
    {
      // Not daily - could we have passed an hour boundary?
      secsPastHour = packedSTime % SECS_IN_HOUR;
      secsThisHour = packedSTime + (SECS_IN_HOUR - secsPastHour);
      // Hourly split example: start 10:50 (39000) for 1800 s ends at 40800, past 11:00 (39600);
      // moreHours becomes 1, giving 2 passes, a first period of 600 s and a remainder of 40800 %
      // 3600 = 1200 s.
      if ((secsThisHour < packedETime) && splittingHourly)
      {
        // we want to make the data a profile boundary that is
        // an integral number of hours - do we crossing more than one boundary ?
        int moreHours = (secsPastHour + packedDuration - 1)/SECS_IN_HOUR;

        // or are we not even crossing the first hour boundary
        if (packedDuration < SECS_IN_HOUR) moreHours = 1;

        // how many hours will we be splitting collected data into
        passesRequired += moreHours;

        // how much to write in last pass after rolling over the last hour boundary
        remainder = packedETime % SECS_IN_HOUR;
        if (remainder == 0) remainder = SECS_IN_HOUR;
        packedETime = secsThisHour;
        periodDuration = (secsThisHour - packedSTime);
      }

      // if we are not splitting hourly data then remainder must stay 0
      if (Trace.isBitSet(6, 13))
      {
        Trace.send(6, 13, "Hour boundary " +
            "passed for packed object of period "+packedDuration+" first pass "+
            "("+packedSTime+","+packedETime+"), last pass"+
            (packedSTime+packedDuration-remainder)+","+remainder+"), "+
            passesRequired+" passes required");
      }
    }
    return passesRequired;
  }   // end establishTimes

  /**
   * Method to return the Date of this packedObject
   *
   * @return  the Date of the start time of the current pass in this packedObject
   */
  public final Date getPackedDate()
  {
    return packedDate;
  }


  /**
   * Returns the start time of day, in seconds, for the current pass.
   *
   * @return  the appropriate start time for a batch repository of a day or an hour
   */
  public final int getPackedSTime()
  {
    return packedSTime;
  }


  /**
   * Returns the end time of day, in seconds, for the current pass.
   *
   * @return  the appropriate end time for a batch repository of a day or an hour
   */
  public final int getPackedETime()
  {
    return packedETime;
  }


  /**
   * Advances the read position by one element.
   */
  public final void skipTimeValues() {
      reader++;
  }


  /**
   * This method can be called when a multi-hour poll results in several destination times after a poll.
   * For example, a single poll for 24 hours collects data for just one timestamp as that is all the agent
   * can give us. When we unpack data we have to divide it into hours or days.
   * The timestamps need to be refreshed before writing each hour or day portion. This method accomplishes
   * adding the appropriate values corresponding to where in the sequence it is being called from.
   * @param sequenceNumber what time into the collected data - from 1 to passesRequired
   */
  public final void refreshTimes(int sequenceNumber) {
    if (sequenceNumber > 1)
    {
      // if this is not the first pass, we need to reset the read position
      reader = HEADER_SIZE;

      if (daily)
      {
        // daily chunks after the first start at midnight
        long nextDay = packedDate.getTime() + 86400000L;
        packedDate.setTime(nextDay);
        // Later daily passes run from 0 up to SECS_IN_DAY, the last one up to remainder; in the
        // daily example pass 2 covers 0 to 84600.
        packedSTime = 0;
        if (sequenceNumber < passesRequired)
        {
          // still more than one day worht of data
          packedETime = SECS_IN_DAY;
        }
        else
        {
          // this is the last day of collected data
          packedETime = remainder;
        }
        periodDuration = packedETime;
      }
      else
      {
        int packedStartSecs = 0;
        // When the previous hourly pass ended at midnight, the time of day restarts at 0 and the
        // date is moved on by one extra hour.
        if (packedETime >= SECS_IN_DAY)
        {
          packedETime=0;
          packedStartSecs = SECS_IN_HOUR;
        }
        if (sequenceNumber < passesRequired)
        {
          // still more than one hour worht of data
          packedSTime = packedETime;
          packedETime += SECS_IN_HOUR;
          long nextHour = packedDate.getTime() + (long)(SECS_IN_HOUR+packedStartSecs)*1000;
          packedDate.setTime(nextHour);
          periodDuration = SECS_IN_HOUR;
        }
        else
        {
          // this is the last hour of collected data
          packedSTime = packedETime;
          packedETime += remainder;
          // In the hourly example pass 2 covers 39600 to 40800, moves the date on 1200 s and
          // scales values by 1200/1800.
          long nextHour = packedDate.getTime() + (long)(remainder+packedStartSecs)*1000;
          packedDate.setTime(nextHour);
          periodDuration = remainder;
        }
      }
    }
  }   // end refreshTimes


  /**
   * This method is used by readNextValue to scale our divided Value by the fraction of the entire
   * collected period that this portion represents
   *
   * @param  newValue     the value collected for the whole period
   * @return  a string for reporting
   */
  public final String getSplitValue(double newValue) {
    sb.setLength(0);
    // Example: 1000 over a 600 s pass of an 1800 s poll gives 333.333...; the long and BigInteger
    // forms round this to 333.
    sb.append(newValue*(double)periodDuration/packedDuration);
    return sb.toString();
  }


  /**
   * This method is used by readNextValue to scale our divided Value by the fraction of the entire
   * collected period that this portion represents
   *
   * @param  newValue     the value collected for the whole period
   * @return  a string for reporting
   */
  public final String getSplitValue(long newValue) {
    sb.setLength(0);
    sb.append(Math.round((double)newValue*(double)periodDuration/packedDuration));
    return sb.toString();
  }


  /**
   * This method is used by readNextValue to scale our divided Value by the fraction of the entire
   * collected period that this portion represents
   *
   * @param  newValue     the value collected for the whole period
   * @return  a string for reporting
   */
  public final String getSplitValue(BigInteger newValue) {
    // DOUBLE_LIMIT is 2^52 - 1. Up to it the value converts to a double exactly and the result is
    // rounded; above it exact integer arithmetic is used, which truncates instead.
    if (newValue.compareTo(DOUBLE_LIMIT) > 0 )
    {
      BigInteger result = newValue.multiply(new BigInteger(Integer.toString(periodDuration)));
      return result.divide(new BigInteger(Integer.toString(packedDuration))).toString();
    }
    else
    {
      sb.setLength(0);
      sb.append(Math.round(newValue.doubleValue()*(double)periodDuration/packedDuration));
      return sb.toString();
    }
  }


  /**
   *  Return the IP Address of the host whose data this packedObject contains
   *
   *  @return  a String representation of the IP address data that this packedObject contains
   */
  public final String getHostAddress() {
    sb.setLength(0);
    sb.append((data[1] >> 24) & 0xff).append(".").append((data[1] >> 16) & 0xff).append(".");
    sb.append((data[1] >> 8) & 0xff).append(".").append(data[1] & 0xff);
    // Also rewinds reading to the first value, so calling it part-way through reading starts the
    // values again.
    reader = HEADER_SIZE;
    return sb.toString();
  }


  /**
   * Method getSize() gets the SIZE out of the header and returns it as an int.
   *
   * @return  the SIZE out of the header of this PackedObject.
   */
  public final int size() {
    // The low 24 bits hold the var count added by wrap, e.g. 3 for 0xe8000003; before wrap this is
    // 0.
    return data[0] & 0xffffff;
  }


  /**
   *  Method returns the size of the data in this PackedObject, which is the number of integers in the data array.
   *
   *  @return  the number of integers in the internal data array, cast as a long.
   */
  public final long dataSize() {
    return (long)data.length;
  }


  /**
   * This method can be called as many times as there are 'fields' to process in the PackedObject.
   *
   * @return  an int for the next value in the reading sequence
   */
  public final int readNextTypeInfo() {
    return data[reader++];
  }


  /**
   * This method can be called as many times as there are indices for a particular field...
   *
   * @return  a String for the next index value
   */
  public final String readNextIndex() {
    int len;
    try {
      len = data[reader++];
      // Remember current index length
      indexLen = len+1;
      sb.setLength(0);
      if (ping) {
        if (len != 11) {
          reader += len;
          return "BAD_INDEX";
        }
        sb.append(data[reader++]).append(".");
        sb.append(data[reader++]).append(".");
        sb.append(data[reader++]).append(".");
        sb.append(data[reader++]);
        sb.append("#");
        sb.append(data[reader++]).append(".");
        sb.append(data[reader++]).append(".");
        sb.append(data[reader++]).append(".");
        sb.append(data[reader++]);
        sb.append("#");
        // -9999 marks a missing value
        int value = data[reader++];
        if (value != -9999){
          sb.append(value);
        }
        sb.append("#");
        value = data[reader++];
        if (value != -9999){
          sb.append(value);
        }
        sb.append("#");
        value = data[reader++];
        if (value != -9999){
          sb.append(value);
        }
      } else {
        // Index elements are printed unsigned, e.g. -1 as 4294967295.
        sb.append(intToLong(data[reader++]));
        for (int i = 1; i < len; i++) {
          sb.append(".").append(intToLong(data[reader++]));
        }
      }
      return(sb.toString());
    } catch (Exception e) {
      if (Trace.isBitSet(6, 1))
        Trace.send(6, 1, "Array out of bounds at data ["+reader+"]");
    }
    return "BAD_INDEX";
  }   // end readNextIndex()


  /**
   * Method intToLong converts an integer to a long.
   *
   * @param   i integer to convert to long.
   * @return  long from the integer passed to this method.
   */
  private long intToLong(int i) {
    return (i & 0xffffffffL);
  }


  /**
   * This method can be called as many times as there are values for a particular field/index.
   * @param splitValue whether or not to scale this value by the fraction of the period collected
   * @return  the next value in the sequence as a String.
   */

  public final String readNextValue(boolean splitValue) {
    long longVal;
    int intVal, len;
    // The type word of the current value sits len+3 elements back: the type word, the
    // access/property word and the index count, then len indices. HEADER_SIZE (2) plus indexLen
    // (len+1) gives exactly that distance, so this only holds when called straight after
    // readNextIndex and before any value element is read.
    int type = (data[(reader-(HEADER_SIZE+indexLen))]>>24) & 0xff;
    switch (type) {
      case 0x02: // single int...
        // An int argument picks the long overload of getSplitValue, so the result is rounded to a
        // whole number.
        if (splitValue && (periodDuration > -1))
          return getSplitValue(data[reader++]);
        sb.setLength(0);
        sb.append(data[reader++]);
        return(sb.toString());
      case 0x44: // opaque data???
      case 0x03: // bit string
      case 0x04: // octet string
      case 0x45:
        len = data[reader++];
        int count = 0;
        byte[] bytes = new byte[len];
        for (int i = 0 ; i < len; i++) {
          // Bytes come back in the same big-endian order addData packed them.
          bytes[i] = (byte)((data[reader] >> 8*(3-count)) & 0xff);
          if (count++ > 2) {
            reader++;
            count = 0;
          }
        }
        if (count != 0)
          reader++;
        try {
          // ISO8859_1 maps each byte to exactly one char, so any byte sequence comes back
          // unchanged.
          return(new String(bytes,"ISO8859_1"));
        } catch (UnsupportedEncodingException e) {
          return (new String(bytes));
        }
      case 0x40: // ip address - return as a.b.c.d string
        sb.setLength(0);
        sb.append((data[reader] >> 24) & 0xff).append(".").append((data[reader] >> 16) & 0xff).append(".");
        sb.append((data[reader] >> 8) & 0xff).append(".").append(data[reader] & 0xff);
        reader++;
        return(sb.toString());
      case 0x06: // object identifier - return as D.D.D.D... string
        sb.setLength(0);
        len = data[reader++];
        for (int i = 0; i < (len-1); i++) {
          sb.append(data[reader++]).append(".");
        }
        sb.append(data[reader++]);
        return (sb.toString());
      case 0x47: // Unsigned Integer32
      case 0x41: // IP Counter
      case 0x43: // Time Ticks
        intVal = data[reader++];
        long value;
        // Only the low 32 bits were stored, so a negative int is the unsigned value minus 2^32,
        // e.g. -1 reads back as 4294967295.
        if (intVal < 0) {    // sign extended value
          value = (4294967295L + (long)intVal+1);
        }
        else value = (long)intVal;
        if (Trace.isBitSet(6, 20)){
          Trace.send(6, 20,
              "Done unpacking: "+intVal+" ("+value+")");
        }
        if (splitValue && (periodDuration > -1))
          return getSplitValue(value);
        sb.setLength(0);
        sb.append(value);
        return(sb.toString());
      case 0x42: // gauge
        sb.setLength(0);
        longVal = data[reader++];
        if (longVal < 0)
          longVal += PollerConstants.GAUGE_MAX;
        if (splitValue && (periodDuration > -1))
          return getSplitValue(longVal);
        sb.append(longVal);
        return(sb.toString());
      case 0x05: // null
        return null;
      case 0x46: // Counter64
        // The first word is the high 32 bits; masking stops sign extension. For example high 1 and
        // low 5 give 4294967301.
        long longValue2 = data[reader++] & 0x00000000ffffffffL;
        long longValue3 = data[reader++] & 0x00000000ffffffffL;
        Long highvalue = new Long (longValue2);
        // Create a big integer
        BigInteger value1 = new BigInteger(highvalue.toString());
        BigInteger value2 = value1.shiftLeft(32);
        Long copyOfLongValue = new Long (longValue3);
        BigInteger value3 = new BigInteger(copyOfLongValue.toString());
        BigInteger value4 = value2.or(value3);
        if (splitValue && (periodDuration > -1))
          return getSplitValue(value4);
        return (value4.toString());
      default:
        if (Trace.isBitSet(6, 2))
          Trace.send(6, 2, "SNMP Var Type 0x"+Integer.toHexString(type)+" is not handled ");

        printObjects();

    }
    // Reached only for an unknown type; reader is not moved.
    return("END");
  }


  /**
   * Writes this PackedObject to the given output by calling writeExternal.
   * If that fails, an IOException is thrown.
   *
   *  @param  os          Object to write the externalised data to
   */
  public final void writeObject(ObjectOutput os) throws IOException {
    try {
      objectExternalisedOK = true;
      writeExternal(os);
      return;
    }
    catch (Exception ex)
    {
      throw new IOException("Error while trying to Externalise a PackedObject. " +
          ex.getMessage());
    }
  }


  /**
   * Writes the packed data and its settings to the given output.
   *
   * @param  s            ObjectOutput where data is written
   * @throws  Exception   occurs if externalizing did not go well
   */
  public final void writeExternal(ObjectOutput s)  throws java.lang.Exception {

    try {
      // readExternal reads these in this exact order and with these classes; change both together.
      s.writeObject(data);
      s.writeObject(new Integer(packedAbsStartTime));
      s.writeObject(new Integer(packedDuration));
      s.writeObject(new Boolean(ping));
      s.writeObject(new Boolean(saa));
      s.writeObject(new Boolean(event));
      s.writeObject(new Integer(port));
      s.writeObject(community);
    } catch (Exception e) {
      if (Trace.isBitSet(6, 1))
        Trace.send(6, 1, "Exception in externalising PackedObject: "+e.getMessage());
      objectExternalisedOK = false;
      throw e;
    }
  }


  /**
   * Reads this PackedObject from the given input by calling readExternal.
   * Throws an IOException if reading did not go well.
   *
   * @param  is           Object to read the externalised data from
   */
  public final void readObject(ObjectInput is) throws IOException {
    objectExternalisedOK = true;
    readExternal(is);
    if (!objectExternalisedOK)
      throw new IOException("There was an IO error while trying to UnExternalise an PackedObject");
  }


  /**
   * Reads the packed data and its settings from the given input.
   *
   * @param  s           ObjectInput were data is read from
   * @throws  IOException occurs if the end of the input was reached
   */
  public final void readExternal(ObjectInput s) throws java.io.IOException {
    try {
        data = (int[])s.readObject();
        packedAbsStartTime = ((Integer)s.readObject()).intValue();
        packedDuration = ((Integer)s.readObject()).intValue();
        ping = ((Boolean)s.readObject()).booleanValue();
        saa = ((Boolean)s.readObject()).booleanValue();
        event = ((Boolean)s.readObject()).booleanValue();
        port = ((Integer)s.readObject()).intValue();
        community = (String)s.readObject();
        if (data.length < HEADER_SIZE)
          return;
    } catch (EOFException eof) {
      objectExternalisedOK = false;
      throw new IOException("EOF while try to read packed data.");
    } catch(Exception e) {
      objectExternalisedOK = false;
    }
  }


  /**
   * Method to trace the various data elements.  Only does anything if the trace bit is set.
   */
  public final void printObjects() {
    if (Trace.isBitSet(6, 3))
    {
      for (int i = 0; i < data.length; i++ ) {
        Trace.send(6, 3, "data["+i+"]=0x"+Integer.toHexString(data[i]));
      }
    }
  }

  public final void wrap() {
    try {
      // Set the number of vars in SIZE
      data[0] = (data[0] & 0xff000000) | 0x08000000 | vars;
      // Trim to the used length so only filled elements are serialized; size follows the trimmed
      // array.
      if (data.length != length) {
        int[] newData = new int[length];
        System.arraycopy(data,0, newData,0,length);
        data = newData;
        size = data.length;
      }

      if (data.length < 4)
        return;

      if (Trace.isBitSet(6, 28))
      {
        Trace.send(6, 28, "Wrapping "+(4*data.length)+" bytes of data ("+data.length+")");
      }
    } catch (Exception ex) {
      if (Trace.isBitSet(6, 1))
      {
        Trace.send(6, 1, "Error wrapping data "+ex.fillInStackTrace());
      }
    }
  }  // end wrap

  /**
   * Method reset resets this PackedObject to handle a new set of values without reallocating the data array.
   * - put it back to its dataless initial state.
   */
  public final void reset()
  {
    // If nothing past the header was added and the array can hold a value, the object is left
    // exactly as it is.
    if (length < HEADER_SIZE + 1)
    {
      if (data.length >= HEADER_SIZE + 1)
        return;
      int[] newData = new int[DEFAULT_SIZE];
      // The address word in element 1 is kept.
      newData[1] = data[1];
      data = newData;
    }
    // restore the header tag; values are appended after the header
    data[0] = 0xe0000000;
    // Re-syncs the capacity with the array, which wrap may have trimmed.
    size = data.length;
    sb.setLength(0);
    // The address in element 1 stays; only values after the header are discarded.
    length = HEADER_SIZE;
    reader = 0;
    vars = 0;
    indexLen = 1;     // default value
    if (Trace.isBitSet(6, 28))
    {
      Trace.send(6, 28, "reset called , size="+size);
    }
  }

  /**
   * Set the status to ping
   */

  public void setPing() {
    ping = true;
  }

  /**
   * If the ping field is set to true, then it is a PING data.
   * Return true in this case
   */
  public boolean isPing() {
    return ping;
  }

  /**
   * Set the status to SAA
   */
  public void setSAA() {
    saa = true;
  }

  /**
   * If the saa field is true, the data are SAA data
   * Return true in this case
   */
  public boolean isSAA() {
    return saa;
  }

  /**
   * Set the status to event data
   */

  public void setEventData() {
    event = true;
  }

  /**
   * Returns true if these data are event data
   */

  public boolean isEventData() {
    return event;
  }

  /**
   * The agent port used in the poll
   */

  private int port;
  public int getPort() {
    return port;
  }

  /**
   * The community String used in the poll
   */
  private String community;
  public String getCommunity() {
    return community;
  }

  /**
   * Main method to allow viewing of data in saved PackedObject...
   */
  public static void main(String[] args) {
    PackedObject pobj = null;
    ObjectInputStream is = null;
    try {
      is = new ObjectInputStream(new FileInputStream(args[0]));
    } catch (IOException ioe) {
      System.out.println("Error openeing file: "+args[0]);
      return;
    }
    try {
      // Loops until readObject throws, which includes reaching the end of the file.
      for (;;) {
        pobj = new PackedObject();
        pobj.readObject(is);
        System.out.println(" PackedObject from host "+pobj.getHostAddress()+" contains "+pobj.size()+" variables and is "+pobj.dataSize()+" bytes in length");

      }

    } catch (IOException eof) {
      eof.printStackTrace();
      System.out.println("End of file reached.");
    }
    } // end main

}
