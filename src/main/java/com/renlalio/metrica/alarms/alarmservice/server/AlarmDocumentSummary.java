/*
 * IDL struct value describing one alarm document: its alarm id, its context name and an array of
 * version entries. toString and equals walk those three fields in order. Each keeps a per-thread
 * map of the object currently being printed or compared. A structure that reaches itself again is
 * therefore cut short instead of recursing without end.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

/**
 * a summary entry for alarm document
 */
public final class AlarmDocumentSummary implements IDLEntity
{

    /**
     * The strings default to empty rather than null; documentVersions has no default and stays
     * null until set.
     */
    public String alarmID = "";
    public String contextName = "";
    public AlarmDocumentVersion documentVersions[];
    public AlarmDocumentSummary ()
    {
    } // ctor

    /**
     * Stores the array reference as given, so later changes to that array are seen through this
     * struct.
     */
    public AlarmDocumentSummary (String _alarmID, String _contextName, AlarmDocumentVersion[] _documentVersions)
    {
        alarmID = _alarmID;
        contextName = _contextName;
        documentVersions = _documentVersions;
    } // ctor

    // threads currently printing this struct, guards against recursive printing
    private transient Hashtable _printMap = null;

    /**
     * Prints each field on its own line, quoting strings and printing a null string as null.
     * Example: alarmID "A1", contextName null and two versions give alarmID="A1", contextName=null
     * and documentVersions={v0,v1}, using each version's own toString.
     */
    public String toString(){
        StringBuffer _buffer = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary {");
        Thread _thread = Thread.currentThread();
        boolean _malreadyInited = true;
        // The map is created lazily under a lock on this object; the thread that creates it skips
        // the recursion check, since no entry can exist yet.
        if(null == _printMap){
            synchronized(this){
                if(null == _printMap) {
                    _malreadyInited = false;
                    _printMap = new Hashtable();
                }
            }
        }
        // If this thread is already printing this struct, the nested call ends with "...}" instead
        // of recursing.
        if(_malreadyInited && null != _printMap.get(_thread)){
            _buffer.append ("...}");
            return _buffer.toString ();
        }
        _printMap.put (_thread, this);
        _buffer.append('\n');
        // start printing data member 'alarmID'
        _buffer.append("java.lang.String alarmID=");
         Object _ob = ( null != alarmID) ? (new StringBuffer().append('\"').append(alarmID).append('\"').toString()): null;
        _buffer.append(_ob);
        _buffer.append(',').append('\n');
        // start printing data member 'contextName'
        _buffer.append("java.lang.String contextName=");
        _ob = ( null != contextName) ? (new StringBuffer().append('\"').append(contextName).append('\"').toString()): null;
        _buffer.append(_ob);
        _buffer.append(',').append('\n');
        // start printing data member 'documentVersions'
        _buffer.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion[] documentVersions=");
        _buffer.append("{");
         // A null array prints as {null} and an empty one as {}.
         if(null == documentVersions) {
             _buffer.append(documentVersions);
         } else {
            for (int i0 = 0; i0 < documentVersions.length; i0 ++){
                _ob = documentVersions[i0];
                _buffer.append(_ob);
                if(i0 < documentVersions.length-1){
                    _buffer.append(",");
                }
            }
        }
        _buffer.append("}");
        _buffer.append('\n');
        // Removed before returning so the next top-level call from this thread prints everything
        // again.
        _printMap.remove(_thread);
        _buffer.append('}');
        return _buffer.toString ();
    }

    // per-thread object currently being compared, guards against recursive comparison
    private transient Hashtable _cmpMap = null;

    /**
     * Equal when both strings match (two nulls count as a match) and the arrays are both null or
     * have equal length with pairwise equal entries; null or any other type gives false.
     */
    public boolean equals(Object _other){
        if ( this == _other )
            return true;
        if ( _other == null)
            return false;

        // start handling recursive references checking
        Thread _thread = Thread.currentThread();
        boolean _malreadyInited = true;
        if(null == _cmpMap){
            synchronized(this){
                if(null == _cmpMap) {
                    _malreadyInited = false;
                    _cmpMap = new Hashtable();
                }
            }
        }
        // If this thread is already comparing this object, the nested call answers by identity
        // with the object from the outer comparison, which stops cycles through documentVersions.
        if(_malreadyInited){
            Object _previousObject = _cmpMap.get(_thread);
            if(null != _previousObject){
                return  _other == _previousObject;
            }
        }
        // end handling recursive references checking

        if (_other instanceof AlarmDocumentSummary) {
            // Registered before the fields are compared, and every return path below removes the
            // entry so no stale thread entry is left behind.
            _cmpMap.put (_thread, (AlarmDocumentSummary) _other);
            AlarmDocumentSummary _cmpType = (AlarmDocumentSummary)_other;
            boolean _result = true;
            _result = (alarmID == _cmpType.alarmID) || ((null != alarmID) && (null != _cmpType.alarmID)&& alarmID.equals(_cmpType.alarmID));
            if(!_result){
                _cmpMap.remove(_thread);
                return _result;
            }
            _result = (contextName == _cmpType.contextName) || ((null != contextName) && (null != _cmpType.contextName)&& contextName.equals(_cmpType.contextName));
            if(!_result){
                _cmpMap.remove(_thread);
                return _result;
            }
            // Lengths must match before the element loop runs; arrays of length 2 and 3, for
            // example, fail here without any entry being compared.
            _result = (documentVersions == _cmpType.documentVersions) || ((null != documentVersions) && (null != _cmpType.documentVersions) && documentVersions.length == _cmpType.documentVersions.length);
            int _idx0 = 0;
            while (_result && null != documentVersions && _idx0 < documentVersions.length) {
                Object _ob = _cmpType.documentVersions[_idx0];
                _result = (documentVersions[_idx0] == _ob) || ((null != documentVersions[_idx0]) && (null != _ob)&& documentVersions[_idx0].equals(_ob));
                _idx0 ++;
            }
            if(!_result){
                _cmpMap.remove(_thread);
                return _result;
            }
            _cmpMap.remove(_thread);
            return _result;
        } else {
            return false;
        }
    } // equals

} // class AlarmDocumentSummary
