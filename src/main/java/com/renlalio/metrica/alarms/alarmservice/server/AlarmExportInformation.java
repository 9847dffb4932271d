/*
 * Holds the alarm export configuration as four public arrays: rules, targets, target groups and
 * alarm type names, any of which may be null. toString and equals walk the four arrays in that
 * fixed order. Each guards against re-entering itself on the same thread through a lazily created
 * Hashtable keyed by the current Thread. An entry is added before the walk and removed after it,
 * so the object can be printed or compared again later or from other threads.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class AlarmExportInformation	implements IDLEntity

{

	/**
	 * Each array may be null; toString and equals treat a null array as different from an empty
	 * one.
	 */
	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] localAlarmExportRuleList;

	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] localAlarmExportTargetList;

	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] localAlarmExportTargetGroupList;

	public java.lang.String[] localAlarmExportAlarmTypes;

	public AlarmExportInformation()
	{
	}

	/**
	 * Stores the four array references as given, without copying, so later changes to those arrays
	 * show through this object.
	 */
	public AlarmExportInformation(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] localAlarmExportRuleList, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] localAlarmExportTargetList, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] localAlarmExportTargetGroupList, java.lang.String[] localAlarmExportAlarmTypes)
	{

		this.localAlarmExportRuleList = localAlarmExportRuleList;

		this.localAlarmExportTargetList = localAlarmExportTargetList;

		this.localAlarmExportTargetGroupList = localAlarmExportTargetGroupList;

		this.localAlarmExportAlarmTypes = localAlarmExportAlarmTypes;

	}
	/**
	 * Per-thread markers for toString and equals; transient, so they are not serialized with the
	 * struct data.
	 */
	private transient Hashtable _printMap = null;
	private transient Hashtable _cmpMap = null;
	public java.lang.String toString()
	{

		java.lang.StringBuffer _str_ = (new java.lang.StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation {"));

		java.lang.Thread _cur_ = java.lang.Thread.currentThread();
		boolean _firstTime = false;
		// Double-checked creation under this object's monitor; _firstTime tells the thread that
		// made the map that it cannot already hold an entry.
		if (_printMap == null) {
			synchronized (this) {
				if (_printMap == null) {
					_firstTime = true;
					_printMap = new java.util.Hashtable();
				}
			}
		}
		// No entry for this thread means this is the outer call, so it registers itself; an entry
		// means a nested call on the same object, and the walk is cut short.
		if (_firstTime || _printMap.get(_cur_) == null) {
			_printMap.put(_cur_, this);
		} else {
			// The nested occurrence prints only the struct header followed by ...}, which ends the
			// recursion.
			_str_.append("...}");
			return _str_.toString();
		}

		_str_.append("\n");
		int _i_;

		_str_.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] localAlarmExportRuleList=");
		_str_.append("{");
		// A null array prints as {null}, an empty one as {}, and elements are comma-separated with
		// no trailing comma.
		if (localAlarmExportRuleList == null)
		_str_.append(localAlarmExportRuleList);
		else
		{
			for (_i_ = 0; _i_ < localAlarmExportRuleList.length; _i_ ++)
			{
				_str_.append(localAlarmExportRuleList [_i_]);
				if (_i_ < localAlarmExportRuleList.length - 1)
				_str_.append(",");
			}
		}
		_str_.append("}");
		_str_.append(",\n");
		_str_.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] localAlarmExportTargetList=");
		_str_.append("{");
		if (localAlarmExportTargetList == null)
		_str_.append(localAlarmExportTargetList);
		else
		{
			for (_i_ = 0; _i_ < localAlarmExportTargetList.length; _i_ ++)
			{
				_str_.append(localAlarmExportTargetList [_i_]);
				if (_i_ < localAlarmExportTargetList.length - 1)
				_str_.append(",");
			}
		}
		_str_.append("}");
		_str_.append(",\n");
		_str_.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] localAlarmExportTargetGroupList=");
		_str_.append("{");
		if (localAlarmExportTargetGroupList == null)
		_str_.append(localAlarmExportTargetGroupList);
		else
		{
			for (_i_ = 0; _i_ < localAlarmExportTargetGroupList.length; _i_ ++)
			{
				_str_.append(localAlarmExportTargetGroupList [_i_]);
				if (_i_ < localAlarmExportTargetGroupList.length - 1)
				_str_.append(",");
			}
		}
		_str_.append("}");
		_str_.append(",\n");
		_str_.append("java.lang.String[] localAlarmExportAlarmTypes=");
		_str_.append("{");
		if (localAlarmExportAlarmTypes == null)
		_str_.append(localAlarmExportAlarmTypes);
		else
		{
			for (_i_ = 0; _i_ < localAlarmExportAlarmTypes.length; _i_ ++)
			{
				// Strings are quoted and null elements printed bare, so an array holding "A" and
				// null renders as {"A",null}.
				_str_.append(localAlarmExportAlarmTypes [_i_] == null ?null: (new java.lang.StringBuffer()).append('"').append(localAlarmExportAlarmTypes [_i_]).append('"').toString());
				if (_i_ < localAlarmExportAlarmTypes.length - 1)
				_str_.append(",");
			}
		}
		_str_.append("}");
		_str_.append("\n");

		// Clears this thread's marker so the next top-level call prints in full.
		_printMap.remove(_cur_);
		_str_.append("}");
		return _str_.toString();

	}
	/**
	 * Two null arrays are equal, and a null array does not equal a non-null one.
	 * Elements match when they are identical or equal, and the comparison stops at the first
	 * mismatch.
	 */
	public boolean equals(java.lang.Object _o_)
	{

		// quick check
		if (this == _o_)
		return true;
		if (_o_ == null)
		return false;
		//recursion check
		java.lang.Thread _cur_ = java.lang.Thread.currentThread();
		boolean _firstTime = false;
		if (_cmpMap == null) {
			synchronized (this) {
				if (_cmpMap == null) {
					_firstTime = true;
					_cmpMap = new java.util.Hashtable();
				}
			}
		}
		// If this thread is already inside equals on this object, answer by identity with the
		// object from the outer call instead of recursing.
		if (!_firstTime) {
			java.lang.Object _cur_obj = _cmpMap.get(_cur_);
			if (_cur_obj != null) {
				boolean _ret = _o_ == _cur_obj;
				return _ret;
			}
		}

		// The class is final, so this test admits only AlarmExportInformation instances; anything
		// else returns false.
		if (_o_ instanceof  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation)
		{
			// Records the other object for this thread; the finally block removes it whether the
			// comparison returns or throws.
			_cmpMap.put(_cur_, _o_);
			try {
			boolean _res_ = true;
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation _value_ = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation)_o_;

			int _i_;
			// Arrays match when they are the same reference, or both non-null with equal length;
			// lengths 2 and 3 give false before any element is looked at.
			_res_ = localAlarmExportRuleList == _value_.localAlarmExportRuleList || (localAlarmExportRuleList != null && _value_.localAlarmExportRuleList != null && localAlarmExportRuleList.length == _value_.localAlarmExportRuleList.length);
			_i_ = 0;
			while (_res_ && localAlarmExportRuleList != null && _i_ < localAlarmExportRuleList.length)
			{
				_res_ = ((localAlarmExportRuleList [_i_] == _value_.localAlarmExportRuleList [_i_])
				||
				(localAlarmExportRuleList [_i_] != null
				&& _value_.localAlarmExportRuleList [_i_] != null
				&& localAlarmExportRuleList [_i_].equals(_value_.localAlarmExportRuleList [_i_])));
				_i_ ++;
			}
			// Each later array is compared only if all earlier ones matched, in the order rules,
			// targets, groups, alarm types.
			if (_res_)
			{
				_res_ = localAlarmExportTargetList == _value_.localAlarmExportTargetList || (localAlarmExportTargetList != null && _value_.localAlarmExportTargetList != null && localAlarmExportTargetList.length == _value_.localAlarmExportTargetList.length);
				_i_ = 0;
				while (_res_ && localAlarmExportTargetList != null && _i_ < localAlarmExportTargetList.length)
				{
					_res_ = ((localAlarmExportTargetList [_i_] == _value_.localAlarmExportTargetList [_i_])
					||
					(localAlarmExportTargetList [_i_] != null
					&& _value_.localAlarmExportTargetList [_i_] != null
					&& localAlarmExportTargetList [_i_].equals(_value_.
						localAlarmExportTargetList [_i_])));
					_i_ ++;
				}
				if (_res_)
				{
					_res_ = localAlarmExportTargetGroupList == _value_.localAlarmExportTargetGroupList || (localAlarmExportTargetGroupList != null && _value_.localAlarmExportTargetGroupList != null && localAlarmExportTargetGroupList.length == _value_.localAlarmExportTargetGroupList.length);
					_i_ = 0;
					while (_res_ && localAlarmExportTargetGroupList != null && _i_ < localAlarmExportTargetGroupList.length)
					{
						_res_ = ((localAlarmExportTargetGroupList [_i_] == _value_.
							localAlarmExportTargetGroupList [_i_])
						||
						(localAlarmExportTargetGroupList [_i_] != null
						&& _value_.localAlarmExportTargetGroupList [_i_] != null
						&& localAlarmExportTargetGroupList [_i_].equals(_value_.
							localAlarmExportTargetGroupList [_i_])));
						_i_ ++;
					}
					if (_res_)
					{
						_res_ = localAlarmExportAlarmTypes == _value_.localAlarmExportAlarmTypes || (localAlarmExportAlarmTypes != null && _value_.localAlarmExportAlarmTypes != null && localAlarmExportAlarmTypes.length == _value_.
						localAlarmExportAlarmTypes.length);
						_i_ = 0;
						while (_res_ && localAlarmExportAlarmTypes != null && _i_ < localAlarmExportAlarmTypes.length)
						{
							_res_ = ((localAlarmExportAlarmTypes [_i_] == _value_.
								localAlarmExportAlarmTypes [_i_])
							||
							(localAlarmExportAlarmTypes [_i_] != null
							&& _value_.localAlarmExportAlarmTypes [_i_] != null
							&& localAlarmExportAlarmTypes [_i_].equals(_value_.
								localAlarmExportAlarmTypes [_i_])));
							_i_ ++;
						}
					}
				}
			}
			return _res_;
			} finally {
				_cmpMap.remove(_cur_);
			}

		}
		else
		{
			return false;
		}
	}
}
