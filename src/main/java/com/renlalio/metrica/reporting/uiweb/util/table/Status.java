/*
 * Defines six status values as named constants of the status enumerated type, with NONE as the
 * default. Lookup by name, lookup by index and the count all go through the base class under TYPE.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

public class Status extends EnumeratedType
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public static final String TYPE = "status";

	public static final String STATUS_NONE = "none";
	public static final String STATUS_LOW = "low";
	public static final String STATUS_MEDIUM = "medium";
	public static final String STATUS_HIGH = "high";
	public static final String STATUS_OUT = "out";
	public static final String STATUS_IN = "in";

	public static final Status NONE = new Status(STATUS_NONE);

	public static final Status LOW = new Status(STATUS_LOW);
	public static final Status MEDIUM = new Status(STATUS_MEDIUM);
	public static final Status HIGH = new Status(STATUS_HIGH);
	public static final Status OUT = new Status(STATUS_OUT);
	public static final Status IN = new Status(STATUS_IN);

	/**
	 * Used where no status is given; it is the same object as NONE, so identity checks against
	 * either match.
	 */
	public static final Status DEFAULT = NONE;

	public static Status getInstance(String status)
	{
		return (Status) getInstance(TYPE, status);
	}

	public static int getStatusCount()
	{
		return getNumber(TYPE);
	}

	public static Status getStatus(int index)
	{
		return (Status) getInstance(TYPE, index);
	}

	private Status(String status)
	{
		super(TYPE, status);
	}
}
