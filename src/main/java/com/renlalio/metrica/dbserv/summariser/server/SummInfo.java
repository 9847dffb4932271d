/*
 * A struct of two ids, a name, two flags and a nested SummaryStatus, with toString and equals that
 * walk every field. A per-thread map in each method stops endless recursion if a nested value
 * leads back to this object.
 */
package com.renlalio.metrica.dbserv.summariser.server;

//This structure gives information about summaries.  State information is included
//in this structure.

public final class SummInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The strings start empty and summStatus starts null. SummInfoHelper.write throws BAD_PARAM on a
   * null summStatus, so it must be set before marshalling.
   */
  public String summaryId = "";
  public String summaryName = "";
  public String setId = "";
  public boolean enabled = false;
  public boolean autorecalculate = false;
  public com.renlalio.metrica.dbserv.summariser.server.SummaryStatus summStatus = null;

  /**
   * Not serialized. It records the thread currently printing this object, so a cycle prints ...
   * instead of looping.
   */
  private transient java.util.Hashtable _printMap = null;
  /**
   * Not serialized. It records, per thread, the object this one is being compared with, so a
   * cyclic comparison ends.
   */
  private transient java.util.Hashtable _cmpMap = null;

  public SummInfo ()
  {
  } // ctor

  public SummInfo (String _summaryId, String _summaryName, String _setId, boolean _enabled, boolean _autorecalculate, com.renlalio.metrica.dbserv.summariser.server.SummaryStatus _summStatus)
  {
    summaryId = _summaryId;
    summaryName = _summaryName;
    setId = _setId;
    enabled = _enabled;
    autorecalculate = _autorecalculate;
    summStatus = _summStatus;
  } // ctor

  public java.lang.String toString()
  {
    java.lang.StringBuffer stringBuf = new java.lang.StringBuffer( "struct com.renlalio.metrica.dbserv.summariser.server.SummInfo {" );
    java.lang.Thread curThread = Thread.currentThread();

    boolean firstEntry = false;
    // Created lazily under this object's lock. The thread that creates it knows no entry exists
    // yet.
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

    // Printing the fields only when this thread has no entry stops a cycle through summStatus from
    // recursing.
    if ( firstEntry || ( _printMap.get( curThread ) == null ) )
    {
      _printMap.put( curThread, this );

      stringBuf.append( "\n" );
      stringBuf.append( "java.lang.String summaryId=" );
      // Strings print in double quotes, and a null string prints as the word null.
      stringBuf.append( (summaryId != null) ? ('"' + summaryId + '"') : null );
      stringBuf.append( ",\n" );
      stringBuf.append( "java.lang.String summaryName=" );
      stringBuf.append( (summaryName != null) ? ('"' + summaryName + '"') : null );
      stringBuf.append( ",\n" );
      stringBuf.append( "java.lang.String setId=" );
      stringBuf.append( (setId != null) ? ('"' + setId + '"') : null );
      stringBuf.append( ",\n" );
      stringBuf.append( "boolean enabled=" );
      // Booleans print as true or false.
      stringBuf.append( enabled );
      stringBuf.append( ",\n" );
      stringBuf.append( "boolean autorecalculate=" );
      stringBuf.append( autorecalculate );
      stringBuf.append( ",\n" );
      stringBuf.append( "com.renlalio.metrica.dbserv.summariser.server.SummaryStatus summStatus=" );
      // The nested status uses its own toString. A null status prints as null.
      stringBuf.append( (summStatus != null) ? summStatus.toString() : null );
      stringBuf.append( "\n" );
      // The entry is removed so later calls on this thread print fully again.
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

    // On a nested call for this object on the same thread, equality is identity with the object
    // recorded by the outer call.
    if ( ! firstEntry )
    {
      java.lang.Object cmpObj = _cmpMap.get( curThread );
      if ( cmpObj != null )
        return ( obj == cmpObj );
    }

    if ( obj instanceof com.renlalio.metrica.dbserv.summariser.server.SummInfo )
    {
      _cmpMap.put( curThread, obj );
      com.renlalio.metrica.dbserv.summariser.server.SummInfo tmp = (com.renlalio.metrica.dbserv.summariser.server.SummInfo)obj;
      boolean result = true;
      // Null-safe string comparison: both null match; otherwise both must be non-null and equal.
      result = result && ( (summaryId == tmp.summaryId) || (summaryId != null && tmp.summaryId != null && summaryId.equals( tmp.summaryId )) );
      result = result && ( (summaryName == tmp.summaryName) || (summaryName != null && tmp.summaryName != null && summaryName.equals( tmp.summaryName )) );
      result = result && ( (setId == tmp.setId) || (setId != null && tmp.setId != null && setId.equals( tmp.setId )) );
      // Primitive flags are compared with ==.
      result = result && ( (enabled == tmp.enabled) );
      result = result && ( (autorecalculate == tmp.autorecalculate) );
      // The nested status is compared with its own equals, after the same null checks as the
      // strings.
      result = result && ( (summStatus == tmp.summStatus) || (summStatus != null && tmp.summStatus != null && summStatus.equals( tmp.summStatus )) );
      _cmpMap.remove( curThread );
      return result;
    }
    else
      return false;
  } // equals

} // class SummInfo
