/*
 * Carries one summary configuration as an IDL struct with public, mutable fields. The full
 * constructor stores each argument as given. The no-argument constructor sets every String field
 * to "" and leaves numbers at zero, booleans false and dependentTables null. toString and equals
 * walk all eighteen fields. Each keeps a per-object map keyed by the current thread to stop
 * endless recursion on self-referencing data. hashCode uses only taskId and summaryId, both of
 * which equals compares, so equal objects share a hash.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Holds a single Summary Configuration.
 */

public final class SummConfig
    implements IDLEntity
{        
    /**
     * taskId is the first field equals checks and one of the two inputs to hashCode.
     */
    public int taskId;
    public String summaryId;    
    public boolean metalayerdefined;
    public String summaryTable;
    public String SPname;
    public String SPowner;
    public String SPdatasource;
    /**
     * This array may be null, and toString and equals handle both a null array and null elements.
     */
    public String[] dependentTables;
    public String userDescription;
    public boolean enabled;        
    public long holdOffPeriod;
    public long nextTime;
    public String summarySet;
    public long timeout;
    public int noOfRetries;
    public long retryDelay;
    
    public long summaryDelay;
    
    public boolean autorecalculate;    



    public SummConfig(
        int taskId, 
        String summaryId,        
        boolean metalayerdefined,
        String summaryTable,
        String SPname,
        String SPowner,
        String SPdatasource,
        String[] dependentTables,
        String userDescription,
        boolean enabled,                
        long holdOffPeriod,
        long nextTime,
        String summarySet,
        long timeout, 
        int noOfRetries,
        long retryDelay,
        long summaryDelay,                
        boolean autorecalculate)
    {
        this.taskId = taskId;
        this.summaryId = summaryId;        
        this.metalayerdefined = metalayerdefined;
        this.summaryTable = summaryTable;
        this.SPname = SPname;
        this.SPowner = SPowner;
        this.SPdatasource = SPdatasource;
        // The array is stored by reference, so later changes to the caller's array show through
        // this object.
        this.dependentTables = dependentTables;
        this.userDescription = userDescription;
        this.enabled = enabled;                        
        this.holdOffPeriod = holdOffPeriod;
        this.nextTime = nextTime;
        this.summarySet = summarySet;
        this.timeout = timeout;
        this.noOfRetries = noOfRetries;
        this.retryDelay = retryDelay;
        
        this.summaryDelay = summaryDelay;
        
        this.autorecalculate = autorecalculate;
        
    }


    public SummConfig()
    {        
        // Empty strings rather than null mean a default instance prints its string fields as ""
        // instead of null.
        summaryId = "";        
        summaryTable = "";
        SPname = "";
        SPowner = "";
        SPdatasource = "";        
        userDescription = "";        
        summarySet = "";
    }


    public String toString()
    {

        StringBuffer buffer = new StringBuffer("struct com.renlalio.metrica.dbserv.summariser.server.SummConfig {");
        // INDENT is empty, so every field line starts at column zero.
        final String INDENT = "";        
        
        
        // workaround for circular structures
        Thread key = Thread.currentThread();            
        // outer is true only for the call that creates _printMap, and that call skips the re-entry
        // check because the map has just been made.
        boolean outer = false;
        // The map is created lazily, and checked again under this object's monitor so that only
        // one thread creates it.
        if  (_printMap == null)
        {                
            synchronized(this)
            {
                if (_printMap == null)
                {                    
                    _printMap = new Hashtable();                    
                    outer = true;                    
                }
            }
        }    
        // A key already present means this thread is inside toString of this object. The nested
        // call then emits "...}" instead of recursing, so a cycle back to this object prints the
        // header followed by ...}.
        if (!outer && (_printMap.get(key) != null))
        {            
            buffer.append("...}");                
            return buffer.toString();
        }
        else
            _printMap.put(key, this);
        
        
        buffer.append("\n");
        buffer.append(INDENT);
        buffer.append("int taskId=");
        buffer.append(taskId);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String summaryId=");
        // Strings print in quotes, and a null prints as the bare word null.
        buffer.append((summaryId != null ? '"' + summaryId + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("boolean metalayerdefined=");
        buffer.append(metalayerdefined);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String summaryTable=");
        buffer.append((summaryTable != null ? '"' + summaryTable + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String SPname=");
        buffer.append((SPname != null ? '"' + SPname + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String SPowner=");
        buffer.append((SPowner != null ? '"' + SPowner + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String SPdatasource=");
        buffer.append((SPdatasource != null ? '"' + SPdatasource + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String[] dependentTables=");
        buffer.append("{");
        // A null array prints as {null}, and otherwise elements are comma-separated, for example
        // {"A","B"} for two tables.
        if (dependentTables == null) { buffer.append(dependentTables); } else {
        for (int i = 0; i < dependentTables.length; i++)
            {
            buffer.append((dependentTables[i] != null ? '"' + dependentTables[i] + '"' : null));
            if (i < dependentTables.length - 1) buffer.append(",");}
        }buffer.append("}");        
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String userDescription=");
        buffer.append((userDescription != null ? '"' + userDescription + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("boolean enabled=");
        buffer.append(enabled);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("long holdOffPeriod=");
        buffer.append(holdOffPeriod);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("long nextTime=");
        buffer.append(nextTime);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("java.lang.String summarySet=");
        buffer.append((summarySet != null ? '"' + summarySet + '"' : null));
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("long timeout=");
        buffer.append(timeout);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("int noOfRetries=");
        buffer.append(noOfRetries);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("long retryDelay=");
        buffer.append(retryDelay);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("long summaryDelay=");
        buffer.append(summaryDelay);
        buffer.append(",\n");
        buffer.append(INDENT);
        buffer.append("boolean autorecalculate=");
        buffer.append(autorecalculate);
        buffer.append("\n");
        
        // Removing the key lets later, non-nested toString calls on this thread print in full
        // again.
        _printMap.remove(key);        
        buffer.append("}");
        return buffer.toString();
    }
    
    
    
    public boolean equals( Object obj )
    {
        
        if (this == obj)
            return true;        
        if (obj == null)
            return false;                    
        
        // As in toString, a per-thread entry in _cmpMap marks an equals call already in progress
        // on this object.
        Thread key = Thread.currentThread();        
        boolean outer = false;
        if  (_cmpMap == null)
        {                
            synchronized(this)
            {
                if (_cmpMap == null)
                {                    
                    _cmpMap = new Hashtable();                    
                    outer = true;
                }
            }
        }
        
        // In a nested call on the same thread, the result is only whether obj is the object being
        // compared at the outer level, which ends recursion on cyclic data.
        if (!outer)
        {
            Object aObj = _cmpMap.get(key);
            if (aObj != null)
                return obj == aObj;
        }
        
        if (obj instanceof SummConfig)
        {                        
            // The object under comparison is recorded for this thread before any field is
            // compared, so nested calls can see it.
            _cmpMap.put(key, obj);
            SummConfig sObj = (SummConfig) obj;
            boolean rVal = true;
            
            // Fields are compared in declaration order, and each later check runs only while rVal
            // is still true, so comparison stops at the first difference.
            rVal = taskId == sObj.taskId;
            if (rVal)
            {
                // Two Strings match when both are null, or both are non-null and equal. One null
                // and one non-null never match.
                rVal = summaryId == sObj.summaryId || (summaryId != null && sObj.summaryId != null && summaryId.equals(sObj.summaryId));                
                if (rVal)
                {                
                    rVal = metalayerdefined == sObj.metalayerdefined;
                    if (rVal)
                    {
                        rVal = summaryTable == sObj.summaryTable || (summaryTable != null && sObj.summaryTable != null && summaryTable.equals(sObj.summaryTable));
                        if (rVal)
                        {
                            rVal = SPname == sObj.SPname || (SPname != null && sObj.SPname != null && SPname.equals(sObj.SPname));
                            if (rVal)
                            {
                                rVal = SPowner == sObj.SPowner || (SPowner != null && sObj.SPowner != null && SPowner.equals(sObj.SPowner));
                                if (rVal)
                                {
                                    rVal = SPdatasource == sObj.SPdatasource || (SPdatasource != null && sObj.SPdatasource != null && SPdatasource.equals(sObj.SPdatasource));
                                    if (rVal)
                                    {                                    
                                        // Arrays match when they are the same reference, or both
                                        // non-null with equal length and pairwise-equal elements
                                        // under the same null rule. Example: {"A"} matches {"A"},
                                        // but null does not match {}.
                                        rVal = dependentTables == sObj.dependentTables || (dependentTables != null && sObj.dependentTables != null && dependentTables.length == sObj.dependentTables.length);
                                        int tmpI=0;                                    
                                        // The loop needs only this array's null check, because a
                                        // non-null array reaching here has a non-null partner of
                                        // the same length.
                                        while (rVal && dependentTables != null && tmpI < dependentTables.length)
                                        {                                        
                                            rVal = dependentTables[tmpI] == sObj.dependentTables[tmpI] || (dependentTables[tmpI] != null && sObj.dependentTables[tmpI] != null && dependentTables[tmpI].equals(sObj.dependentTables[tmpI]));
                                            tmpI++;
                                        }                                    
                                        if (rVal)
                                        {
                                            rVal = userDescription == sObj.userDescription || (userDescription != null && sObj.userDescription != null && userDescription.equals(sObj.userDescription));
                                            if (rVal)
                                            {
                                                rVal = enabled == sObj.enabled;
                                                if (rVal)
                                                {                                                    
                                                    rVal = holdOffPeriod == sObj.holdOffPeriod;
                                                    if (rVal)
                                                    {
                                                        rVal = nextTime == sObj.nextTime;
                                                        if (rVal)
                                                        {
                                                            rVal = summarySet == sObj.summarySet || (summarySet != null && sObj.summarySet != null && summarySet.equals(sObj.summarySet));
                                                            if (rVal)                                                            
                                                            {
                                                                rVal = timeout == sObj.timeout;
                                                                if (rVal)
                                                                {
                                                                    rVal = noOfRetries == sObj.noOfRetries;
                                                                    if (rVal)
                                                                    {
                                                                        rVal = retryDelay == sObj.retryDelay;
                                                                        if (rVal)
                                                                        {
                                                                            rVal = summaryDelay == sObj.summaryDelay;
                                                                            if (rVal)
                                                                            {
                                                                                rVal = autorecalculate == sObj.autorecalculate;                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // Clearing the entry lets the next top-level comparison on this thread compare fields
            // again.
            _cmpMap.remove(key);            
            return rVal;  
        }
        // An object of any other type is unequal, and no map entry is made for it.
        return false;
        
    }
    
    /**
     * Derived from fields that equals compares, so equal configs give equal hash codes.
     */
    public int hashCode()
    {
        // Example: taskId 3 with a null summaryId hashes to 93. A large taskId simply wraps on int
        // overflow.
        return taskId * 31 + (summaryId == null ? 0 : summaryId.hashCode());
    }

    /**
     * Both maps are transient, so serialization skips them, and each is created on first use. Keys
     * are threads and values are the object being printed or compared.
     */
    private transient Hashtable _printMap = null;    
    private transient Hashtable _cmpMap = null;

}
