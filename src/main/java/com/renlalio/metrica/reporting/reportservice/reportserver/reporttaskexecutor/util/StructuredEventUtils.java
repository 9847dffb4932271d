/*
 * Reads and prints the filterable data of CORBA Notification Service structured events. Values
 * held in CORBA Any objects become boxed Java objects through getEquivalentJavaObject, after
 * dealiasTypeCode strips alias layers from their type codes. getFilterableValue turns the first
 * property with a matching name into a string, and toString renders all filterable properties as
 * name=value pairs. Unsupported kinds and failed extractions become null.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

public final class StructuredEventUtils {
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/util/StructuredEventUtils.java reporting_r4.79.0.4:aset.002170:1:1 03/15/04 @(#)";

	private StructuredEventUtils() {
	}

	public static String getFilterableValue(final String propertyName, final StructuredEvent event1) {
		// A null filterable_data array yields null rather than an exception.
		return null != event1.filterable_data ? getFilterableValue(propertyName, event1.filterable_data) : null;
	}

	public static boolean isType(final StructuredEvent event, final EventType eventType) {
		final String temp = event.header.fixed_header.event_type.type_name;
		// Only type_name is compared; the event type's domain name is ignored.
		return null != temp && eventType.type_name.equals(temp);
	}

	public static String getFilterableValue(final String propertyName, final Property[] properties) {
		// The first property with a matching name wins. If its value converts to null, null is
		// returned without checking later properties.
		for (int index = 0; index < properties.length; index++) {
			final Property p = properties[index];
			if (p.name.equals(propertyName)) {
				final Object result = getEquivalentJavaObject(p.value);
				// Non-string results are rendered with toString, so an Integer 42 becomes "42".
				return null == result || result instanceof String ? (String) result : result.toString();
			}
		}
		return null;
	}

	public static String toString(final StructuredEvent event) {
		final StringBuffer buffer = new StringBuffer("Structured Event (type=");
		buffer.append(event.header.fixed_header.event_type.type_name).append("): ");

		buffer.append("Filterable Properties [");
		toString(buffer, event.filterable_data);
		buffer.append(']');

		return buffer.toString();
	}

	public static void toString(final StringBuffer buffer, final Property[] properties) {
		if (null == properties) {
			buffer.append("*** No Filterable Data ***");
			return;
		}

		for (int index = 0; index < properties.length; index++) {
			final Property property = properties[index];
			if (index > 0) {
				buffer.append(',').append(' ');
			}
			buffer.append(property.name).append('=');
			final Object temp = getEquivalentJavaObject(property.value);
			// Values of unsupported kinds append as the text "null".
			buffer.append(temp);
		}
	}

	public static Long getFilterableValueAsLong(final String field, final StructuredEvent event) {
		final String temp = getFilterableValue(field, event);
		// Long.valueOf throws NumberFormatException for non-integer text, such as a string "abc"
		// or a double rendered as "1.5".
		return temp == null ? null : Long.valueOf(temp);
	}

	public static Object getEquivalentJavaObject(final Any any) {
		if (null == any) {
			return null;
		}

		Object temp = null;
		try {
			// Switches on the underlying kind after dealiasing, so a value typed as an alias of
			// long is still extracted as a long.
			switch (dealiasTypeCode(any.type()).kind().value()) {
				case TCKind._tk_boolean: {
					temp = new Boolean(any.extract_boolean());
					break;
				}
				case TCKind._tk_char:
					temp = new Character(any.extract_char());
					break;
				case TCKind._tk_octet:
					temp = new Byte(any.extract_octet());
					break;
				case TCKind._tk_short:
					temp = new Short(any.extract_short());
					break;
				case TCKind._tk_ushort:
					// Unsigned kinds go into signed wrappers of the same width, so ushort 65535
					// becomes Short -1. The same happens to ulong and ulonglong values above the
					// signed maximum.
					temp = new Short(any.extract_ushort());
					break;
				case TCKind._tk_long:
					temp = new Integer(any.extract_long());
					break;
				case TCKind._tk_ulong:
					temp = new Integer(any.extract_ulong());
					break;
				case TCKind._tk_longlong:
					temp = new Long(any.extract_longlong());
					break;
				case TCKind._tk_ulonglong:
					temp = new Long(any.extract_ulonglong());
					break;
				case TCKind._tk_float:
					temp = new Float(any.extract_float());
					break;
				case TCKind._tk_double:
					temp = new Double(any.extract_double());
					break;
				case TCKind._tk_string:
					temp = new String(any.extract_string());
					break;
				// Every other kind, such as structs, sequences or enums, maps to null.
				default: {
					temp = null;
				}
			}
		} catch (Exception ex) {
			// Extraction errors are logged at FATAL and treated like an unsupported kind.
			LogWriter.writeFatal(new StringBuffer().append("CORBA::Any to Java object conversion failed: ").append(ex.getMessage()).toString());
			temp = null;
		}
		return temp;
	}

	public static TypeCode dealiasTypeCode(final TypeCode ref) throws BadKind {
		if (null == ref) {
			return null;
		}
		TypeCode current = ref;
		// Follows content_type until it reaches a non-alias type code. For example, an alias of an
		// alias of string resolves to the string type code.
		while (current.kind() == TCKind.tk_alias) {
			current = current.content_type();
		}
		return current;
	}
}
