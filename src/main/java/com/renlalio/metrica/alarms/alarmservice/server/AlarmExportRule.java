/*
 * Holds one alarm export rule as a plain CORBA struct with public fields: an ID, an active flag, a
 * target and a target group, an export format, and two string arrays of alarm types and specific
 * problems. The helper's stream code reads and writes these fields directly, in declaration order.
 * toString and equals each keep a map of threads that are mid-call on this instance. The map is
 * created lazily under a lock on this object. When the same thread calls back into the same
 * object, the nested call stops instead of recursing.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class AlarmExportRule
	implements IDLEntity {

	public String ruleID;
	public boolean isRuleActive;
	public String targetID;
	public String targetGroupID;
	public AlarmExportFormat localAlarmExportFormat;
	public String[] alarmTypes;
	public String[] specificProblems;

	/**
	 * Transient, so the guard maps never travel as state. The key is the calling Thread and the
	 * value is the object being printed.
	 */
	private transient Hashtable _printMap = null;
	/**
	 * Keyed by the calling Thread and mapped to the object this instance is currently being
	 * compared against.
	 */
	private transient Hashtable _cmpMap = null;


	/**
	 * Only the three strings get empty values. localAlarmExportFormat and both arrays stay null,
	 * and isRuleActive stays false.
	 */
	public AlarmExportRule() {
		ruleID = "";
		targetID = "";
		targetGroupID = "";
	}

	/**
	 * Each argument is stored as given, and the arrays are kept by reference, so later changes to
	 * the caller's array show up in this rule.
	 */
	public AlarmExportRule(
		String ruleID,
		boolean isRuleActive,
		String targetID,
		String targetGroupID,
		AlarmExportFormat localAlarmExportFormat,
		String[] alarmTypes,
		String[] specificProblems
	) {
		this.ruleID = ruleID;
		this.isRuleActive = isRuleActive;
		this.targetID = targetID;
		this.targetGroupID = targetGroupID;
		this.localAlarmExportFormat = localAlarmExportFormat;
		this.alarmTypes = alarmTypes;
		this.specificProblems = specificProblems;
	}


	public String toString() {
		StringBuffer _sb_ = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule {");
		Thread _curtd_ = Thread.currentThread();
		boolean _first_ = false;
		// Double-checked creation of the map. The thread that creates it sets _first_ and skips
		// the guard check, since a new map can hold no entry yet.
		if (_printMap == null) {
		synchronized (this) {
		if (_printMap == null) {
			_first_ = true;
			_printMap = new Hashtable();
		}
		}
		}

		// If this thread is already inside toString for this object, for example through a field
		// that prints back to it, the output is cut short as ...} rather than recursing without
		// end.
		if (!_first_ && _printMap.get(_curtd_) != null)  {
			_sb_.append("...}");
			return _sb_.toString();
		}
		// Marks this thread as printing. The mark is removed before returning, so a later,
		// separate call prints in full.
		_printMap.put(_curtd_, this);

		_sb_.append("\n");
		_sb_.append("java.lang.String ruleID=");
		// A non-null string is quoted and a null one appends the text null. For example, ruleID R1
		// prints as ruleID="R1".
		_sb_.append(ruleID!=null?'"'+ruleID+'"':null);
		_sb_.append(',');
		_sb_.append("\n");
		_sb_.append("boolean isRuleActive=");
		_sb_.append(isRuleActive);
		_sb_.append(',');
		_sb_.append("\n");
		_sb_.append("java.lang.String targetID=");
		_sb_.append(targetID!=null?'"'+targetID+'"':null);
		_sb_.append(',');
		_sb_.append("\n");
		_sb_.append("java.lang.String targetGroupID=");
		_sb_.append(targetGroupID!=null?'"'+targetGroupID+'"':null);
		_sb_.append(',');
		_sb_.append("\n");
		_sb_.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat localAlarmExportFormat=");
		_sb_.append(localAlarmExportFormat);
		_sb_.append(',');
		_sb_.append("\n");
		_sb_.append("java.lang.String[] alarmTypes=");
		_sb_.append("{");

		// A null array prints as {null}. Otherwise the elements are comma-separated with no
		// trailing comma, for example {"a","b"}.
		if (alarmTypes == null) {
			_sb_.append(alarmTypes);
		}
		else {
			for (int i = 0; i < alarmTypes.length; i++) {
				_sb_.append(alarmTypes[i]!=null?'"'+alarmTypes[i]+'"':null);
				if (i < alarmTypes.length-1) {
					_sb_.append(",");
				}
			}
		}
	
		_sb_.append("}");
		_sb_.append(',');
		_sb_.append("\n");
		_sb_.append("java.lang.String[] specificProblems=");
		_sb_.append("{");

		if (specificProblems == null) {
			_sb_.append(specificProblems);
		}
		else {
			for (int i = 0; i < specificProblems.length; i++) {
				_sb_.append(specificProblems[i]!=null?'"'+specificProblems[i]+'"':null);
				if (i < specificProblems.length-1) {
					_sb_.append(",");
				}
			}
		}
	
		_sb_.append("}");
		_sb_.append("\n");
		_printMap.remove(_curtd_);
		_sb_.append("}");
		return _sb_.toString();
	}


	/**
	 * Compares field by field in declaration order and stops at the first mismatch. Strings and
	 * the format use equals, and null matches only null.
	 */
	public boolean equals(Object _o_) {
		if (this == _o_) {
			return true;
		}
		if (_o_ == null) {
			return false;
		}
		boolean _first_ = false;
		Thread _curtd_ = Thread.currentThread();
		if (_cmpMap == null) {
		synchronized (this) {
		if (_cmpMap == null) {
			_first_ = true;
			_cmpMap = new Hashtable();
		}
		}
		}

		// If this thread is already comparing this object, the nested call answers by identity
		// against the recorded object. This ends cycles in which a rule is reached again through
		// its own fields.
		if (!_first_) {
			Object _handled_ = _cmpMap.get(_curtd_);
			if (_handled_ != null) {
				return _o_ == _handled_;
			}
		}

		if (!(_o_ instanceof AlarmExportRule)) {
			return false;
		}
		else {
			// The other object is recorded for this thread only after the type check passes. It is
			// cleared once the field comparison ends.
			_cmpMap.put(_curtd_, _o_);
		}
		AlarmExportRule _c_ = (AlarmExportRule)_o_;
		boolean _compare_ = true;
		// Null-safe match: two nulls are equal, a single null fails, and otherwise String.equals
		// decides.
		_compare_ = (ruleID == _c_.ruleID || (ruleID != null && _c_.ruleID != null && ruleID.equals(_c_.ruleID)));
		if (_compare_) {
			_compare_ = (isRuleActive == _c_.isRuleActive);
			if (_compare_) {
				_compare_ = (targetID == _c_.targetID || (targetID != null && _c_.targetID != null && targetID.equals(_c_.targetID)));
				if (_compare_) {
					_compare_ = (targetGroupID == _c_.targetGroupID || (targetGroupID != null && _c_.targetGroupID != null && targetGroupID.equals(_c_.targetGroupID)));
					if (_compare_) {
						_compare_ = (localAlarmExportFormat == _c_.localAlarmExportFormat || (localAlarmExportFormat != null && _c_.localAlarmExportFormat != null && localAlarmExportFormat.equals(_c_.localAlarmExportFormat)));
						if (_compare_) {
							// Arrays are compared by length, then element by element. Two null
							// arrays are equal, and null against a non-null array is not.
							_compare_ = (alarmTypes == _c_.alarmTypes || (alarmTypes != null && _c_.alarmTypes != null && alarmTypes.length == _c_.alarmTypes.length));
							for (int i = 0; _compare_ && alarmTypes != null && i < alarmTypes.length; i++) {
								_compare_ = (alarmTypes[i] == _c_.alarmTypes[i] || (alarmTypes[i] != null && _c_.alarmTypes[i] != null && alarmTypes[i].equals(_c_.alarmTypes[i])));
							}
						}
						if (_compare_) {
							_compare_ = _compare_ && (specificProblems == _c_.specificProblems || (specificProblems != null && _c_.specificProblems != null && specificProblems.length == _c_.specificProblems.length));
							for (int i = 0; _compare_ && specificProblems != null && i < specificProblems.length; i++) {
								_compare_ = (specificProblems[i] == _c_.specificProblems[i] || (specificProblems[i] != null && _c_.specificProblems[i] != null && specificProblems[i].equals(_c_.specificProblems[i])));
							}
						}
					}
				}
			}
		}
		// Clears this thread's mark so the next independent call compares fully.
		_cmpMap.remove(_curtd_);
		return _compare_;
	}

}
