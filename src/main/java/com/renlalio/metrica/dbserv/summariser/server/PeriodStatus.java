/*
 * Models a closed set of six period states as an IDL enum, each with an int code from 0 to 5. The
 * class is final and builds only the six static constants, so every state has exactly one shared
 * instance. from_int maps a code back to its instance and value() gives the code. equals and
 * hashCode compare by code. from_int and toString throw CORBA BAD_PARAM for any code outside 0 to
 * 5, which is how an unknown wire value reaches callers.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class PeriodStatus
    implements IDLEntity
{
        /**
         * The code is set once in the constructor and not changed afterwards.
         */
        private        int _value;
        /**
         * The codes run 0 to 5 with no gaps. PeriodStatusHelper sends them as the wire value, and
         * they must match the label order in its enum type code.
         */
        public  static final int _queued = 0;
        public  static final int _executing = 1;
        public  static final int _completedSuccessful = 2;
        public  static final int _completedFailed = 3;
        public  static final int _retry = 4;
        public  static final int _unexpected = 5;

        public  static final PeriodStatus queued = new PeriodStatus(_queued);
        public  static final PeriodStatus executing = new PeriodStatus(_executing);
        public  static final PeriodStatus completedSuccessful = new PeriodStatus(_completedSuccessful);
        public  static final PeriodStatus completedFailed = new PeriodStatus(_completedFailed);
        public  static final PeriodStatus retry = new PeriodStatus(_retry);
        public  static final PeriodStatus unexpected = new PeriodStatus(_unexpected);

        protected PeriodStatus(int value)
        {
                this._value = value;
        }

        public int value()
        {
                return _value;
        }

        public static PeriodStatus from_int(int value)
        {
                // Example: from_int(2) returns completedSuccessful, while from_int(6) or
                // from_int(-1) throws BAD_PARAM.
                switch (value) {
                        case _queued: return queued;
                        case _executing: return executing;
                        case _completedSuccessful: return completedSuccessful;
                        case _completedFailed: return completedFailed;
                        case _retry: return retry;
                        case _unexpected: return unexpected;
                        default: throw new BAD_PARAM();
                }
        }

        public String toString()
        {
                switch (_value) {
                        case _queued: return "queued";
                        case _executing: return "executing";
                        case _completedSuccessful: return "completedSuccessful";
                        case _completedFailed: return "completedFailed";
                        case _retry: return "retry";
                        case _unexpected: return "unexpected";
                        default: throw new BAD_PARAM();
                }
        }

        public boolean equals(Object obj)
        {
                if (this == obj)
                        return true;
                if (obj == null)
                        return false;
                // Any two PeriodStatus objects with the same code are equal, whether or not they
                // are the same instance.
                if (obj instanceof PeriodStatus)
                        return (this._value == ((PeriodStatus)obj)._value);
                else
                        return false;
        }

        /**
         * Returning the code itself keeps hashCode consistent with equals.
         */
        public int hashCode()
        {
                return _value;
        }
}
