/*
 * A CORBA struct value carrying one interval measure notification: four strings, start and end
 * timestamps as longs, and an array of characteristic structs. All fields are public and mutable.
 * toString and equals descend into nested structs, so each keeps a transient map keyed by thread.
 * The map records that the current thread is already inside the call, which stops endless
 * recursion when a struct is reached again during the same call.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class IntervalMeasureNotificationIDLType implements IDLEntity
{        public String measureClass = "";
        public String measureName = "";
        public String objectId = "";
        public String value = "";
        /**
         * Both timestamps default to 0 when the no-argument constructor is used.
         */
        public long startTimestamp;
        public long endTimestamp;
        /**
         * Left null by the no-argument constructor, and toString and equals treat a null list as
         * its own case.
         */
        public MeasureCharacteristicIDLType[] measureCharacteristicList;

        public IntervalMeasureNotificationIDLType() { }

        /**
         * The array reference is stored, not copied, so later changes to the caller's array show
         * through this struct.
         */
        public IntervalMeasureNotificationIDLType(String _measureClass, String _measureName, String _objectId, String _value, long _startTimestamp, long _endTimestamp, MeasureCharacteristicIDLType[] _measureCharacteristicList) {
                measureClass = _measureClass;
                measureName = _measureName;
                objectId = _objectId;
                value = _value;
                startTimestamp = _startTimestamp;
                endTimestamp = _endTimestamp;
                measureCharacteristicList = _measureCharacteristicList;
        }

        // Tracks the threads currently printing this struct, so that
        // a struct reached again while printing is not printed infinitely
       			private transient   Hashtable                               _printMap = null;

        /**
         * Builds the text as a header, then one line per field, then a closing brace. If the
         * current thread is already printing this struct, it emits "...}" instead of the fields
         * and returns.
         */
        public String toString()
        {
                StringBuffer                            sb = new StringBuffer();
                Thread t = Thread.currentThread();

                sb.append("struct " + "com.renlalio.metrica.cs.selfreportingservice.server.IntervalMeasureNotificationIDLType" + " {");

                // Double-checked creation of the map. isSynchronized is true only for the thread
                // that created it, and that thread skips the lookup because the map was empty.
                boolean isSynchronized = false;
                if (this._printMap == null) {
                    synchronized(this) {
                        if (this._printMap == null) {
                            isSynchronized = true;
                            this._printMap = new Hashtable();
                        }
                    }
                }
                // If printing this struct leads back to its own toString on the same thread, the
                // inner call finds t, appends "...}" and returns at once.
                if (isSynchronized == false && this._printMap.get(t) != null) {
                    sb.append("...}");
                    return sb.toString();
                }

                // The key is the thread, so two threads printing the same struct at once do not
                // cut each other's output short.
                this._printMap.put(t,this);

                sb.append("\n");
                sb.append("java.lang.String measureClass=");
                // A non-null string is wrapped in double quotes, and null is appended as the bare
                // word null. For example, measureName "cpu" prints as measureName="cpu".
                sb.append(measureClass!=null?(('"'+measureClass)+'"'):null);
                sb.append(",\n");
                sb.append("java.lang.String measureName=");
                sb.append(measureName!=null?(('"'+measureName)+'"'):null);
                sb.append(",\n");
                sb.append("java.lang.String objectId=");
                sb.append(objectId!=null?(('"'+objectId)+'"'):null);
                sb.append(",\n");
                sb.append("java.lang.String value=");
                sb.append(value!=null?(('"'+value)+'"'):null);
                sb.append(",\n");
                sb.append("long startTimestamp=");
                sb.append(startTimestamp);
                sb.append(",\n");
                sb.append("long endTimestamp=");
                sb.append(endTimestamp);
                sb.append(",\n");
                sb.append("com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLType[] measureCharacteristicList=");
                sb.append("{");
                // A null list prints as {null} and an empty array as {}. Otherwise each element's
                // toString is appended, with commas between elements but not after the last.
                if (measureCharacteristicList==null) sb.append(measureCharacteristicList);
                else for(int i=0;i<this.measureCharacteristicList.length;i++)
                {
                   sb.append(this.measureCharacteristicList[i]);
                   if ( i < this.measureCharacteristicList.length -1) {
                      sb.append(",");
                   }
                }

                sb.append("}");
                sb.append("\n");
                // The thread entry is removed before the final brace so that later calls on this
                // thread print in full.
                this._printMap.remove(t);

                sb.append("}");

                return sb.toString();
        }
        	/**
        	 * For each thread, holds the object this struct is currently being compared with.
        	 */
        	private   transient   Hashtable                               _cmpMap = null;

        /**
         * Returns true at once for the same reference, false for null, and applies the per-thread
         * re-entry check. It then compares the fields in declaration order and stops at the first
         * mismatch.
         */
        public boolean equals(Object o)
        {	
            if (this == o) return true;
            if (o == null) return false;

            boolean isSynchronized = false;
            Thread t = Thread.currentThread();
            if (this._cmpMap == null) {
                synchronized(this) {
                    if (this._cmpMap == null) {
                        isSynchronized = true;
                        this._cmpMap = new Hashtable();
                    }
                }
            }

            // A nested comparison that reaches this struct again on the same thread is true only
            // if o is the very object already being compared, which keeps cycles from recursing
            // forever.
            if (isSynchronized == false) {
                Object result = this._cmpMap.get(t);
                if (result != null) {
                    return o ==result;
                }
            }

            // A different type returns false before anything is recorded, so no map entry is left
            // behind.
            if (!(o instanceof IntervalMeasureNotificationIDLType)) {
                return false;
            } else {
                this._cmpMap.put(t,o);
            }
                                                 IntervalMeasureNotificationIDLType oo = (IntervalMeasureNotificationIDLType)o;

                boolean _b = true;

                // Two strings match when they are the same reference, which includes both being
                // null, or when both are non-null and equal; one null and one not gives false.
                _b = ((measureClass==oo.measureClass) || ((measureClass!=null) && (oo.measureClass!=null) && (measureClass.equals(oo.measureClass))));

                if (_b == false) {

                    // Each early return clears this thread's entry first, otherwise the check at
                    // the top would short-circuit the next equals call on this thread.
                    this._cmpMap.remove(t);
                    return false;
                }
                _b = ((measureName==oo.measureName) || ((measureName!=null) && (oo.measureName!=null) && (measureName.equals(oo.measureName))));

                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }
                _b = ((objectId==oo.objectId) || ((objectId!=null) && (oo.objectId!=null) && (objectId.equals(oo.objectId))));

                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }
                _b = ((value==oo.value) || ((value!=null) && (oo.value!=null) && (value.equals(oo.value))));

                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }
                _b = (startTimestamp==oo.startTimestamp);

                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }
                _b = (endTimestamp==oo.endTimestamp);

                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }

                // The arrays must both be null, or both be non-null with the same length, before
                // their elements are compared.
                _b = ((measureCharacteristicList==oo.measureCharacteristicList) || ((measureCharacteristicList!=null) && (oo.measureCharacteristicList!=null) && (measureCharacteristicList.length==oo.measureCharacteristicList.length)));
                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }

                // The null guard covers two null arrays: the loop does not run and _b stays true.
                // Elements follow the same null rule as the strings.
                for(int i=0;measureCharacteristicList!=null&&i<measureCharacteristicList.length&&_b;i++)
                {
                        _b = ((measureCharacteristicList[i]==oo.measureCharacteristicList[i]) || ((measureCharacteristicList[i]!=null) && (oo.measureCharacteristicList[i]!=null) && (measureCharacteristicList[i].equals(oo.measureCharacteristicList[i]))));

                if (_b == false) {

                    this._cmpMap.remove(t);
                    return false;
                }
                }

                this._cmpMap.remove(t);
                return _b;

        }
}
