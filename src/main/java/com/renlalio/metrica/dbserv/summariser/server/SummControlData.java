/*
 * A struct of one SummConfig and one string, with field-by-field equals and a toString that prints
 * the nested config. Each method keeps a per-thread map, so a value that leads back to this object
 * prints as ... or compares by identity instead of recursing without end.
 */
package com.renlalio.metrica.dbserv.summariser.server;

// Holds a summary configuration together with its period type

public final class SummControlData implements org.omg.CORBA.portable.IDLEntity
{
  public com.renlalio.metrica.dbserv.summariser.server.SummConfig summaryConFig = null;
  /**
   * Starts as an empty string rather than null. SummControlDataHelper writes it with write_string.
   */
  public String periodType = "";

  /**
   * Not serialized. While toString is printing this object on a thread, the map holds an entry for
   * that thread.
   */
  private transient java.util.Hashtable _printMap = null;
  /**
   * Not serialized. During equals, the map records, per thread, the object this one is being
   * compared with.
   */
  private transient java.util.Hashtable _cmpMap = null;

  public SummControlData ()
  {
  } // ctor

  public SummControlData (com.renlalio.metrica.dbserv.summariser.server.SummConfig _summaryConFig, String _periodType)
  {
    summaryConFig = _summaryConFig;
    periodType = _periodType;
  } // ctor

  public java.lang.String toString()
  {
    java.lang.StringBuffer stringBuf = new java.lang.StringBuffer( "struct com.renlalio.metrica.dbserv.summariser.server.SummControlData {" );
    java.lang.Thread curThread = Thread.currentThread();

    boolean firstEntry = false;
    // The map is created lazily under this object's lock. firstEntry tells the creating thread
    // that no entry for it can exist yet.
    if ( _printMap == null )
    {
      synchronized( this )
      {
        if ( _printMap == null )
        {
          firstEntry = true;
          _printMap = new java.util.Hashtable();
        }
      }
    }

    // An existing entry means this thread is already inside toString for this object, so ... is
    // printed in place of the fields.
    if ( firstEntry || ( _printMap.get( curThread ) == null ) )
    {
      _printMap.put( curThread, this );

      stringBuf.append( "\n" );
      stringBuf.append( "com.renlalio.metrica.dbserv.summariser.server.SummConfig summaryConFig=" );
      // A null config prints as the word null, because append of a null String writes null.
      stringBuf.append( (summaryConFig != null) ? summaryConFig.toString() : null );
      stringBuf.append( ",\n" );
      stringBuf.append( "java.lang.String periodType=" );
      stringBuf.append( (periodType != null) ? ('"' + periodType + '"') : null );
      stringBuf.append( "\n" );
      // The entry is removed afterwards so the next call on this thread prints in full.
      _printMap.remove( curThread );
    }
    else
      stringBuf.append( "..." );

    stringBuf.append( "}" );
    return stringBuf.toString();
  } // toString

  public boolean equals( java.lang.Object obj )
  {
    if (this == obj)
      return true;

    if (obj == null)
      return false;

    java.lang.Thread curThread = java.lang.Thread.currentThread();

    boolean firstEntry = false;
    if ( _cmpMap == null )
    {
      synchronized( this )
      {
        if ( _cmpMap == null )
        {
          firstEntry = true;
          _cmpMap = new java.util.Hashtable();
        }
      }
    }

    // If this thread is already comparing this object, the result is identity with the object
    // recorded then, which ends the cycle.
    if ( ! firstEntry )
    {
      java.lang.Object cmpObj = _cmpMap.get( curThread );
      if ( cmpObj != null )
        return ( obj == cmpObj );
    }

    if ( obj instanceof com.renlalio.metrica.dbserv.summariser.server.SummControlData )
    {
      _cmpMap.put( curThread, obj );
      com.renlalio.metrica.dbserv.summariser.server.SummControlData tmp = (com.renlalio.metrica.dbserv.summariser.server.SummControlData)obj;
      boolean result = true;
      // Null-safe comparison: two nulls match, one null and one value do not, and otherwise the
      // field's equals decides.
      result = result && ( (summaryConFig == tmp.summaryConFig) || (summaryConFig != null && tmp.summaryConFig != null && summaryConFig.equals( tmp.summaryConFig )) );
      result = result && ( (periodType == tmp.periodType) || (periodType != null && tmp.periodType != null && periodType.equals( tmp.periodType )) );
      _cmpMap.remove( curThread );
      return result;
    }
    else
      return false;
  } // equals

} // class SummControlData
