/*
 * Holds one RpRlStyleTemplateDefinitionHome reference in a public value field for CORBA out and
 * inout parameters, delegating stream handling and its TypeCode to
 * RpRlStyleTemplateDefinitionHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class RpRlStyleTemplateDefinitionHomeHolder implements org.omg.CORBA.portable.Streamable {
	public RpRlStyleTemplateDefinitionHome value;

	public RpRlStyleTemplateDefinitionHomeHolder() {
	}

	public RpRlStyleTemplateDefinitionHomeHolder(RpRlStyleTemplateDefinitionHome initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		// Overwrites value with a reference that read narrows without the _is_a check.
		value = RpRlStyleTemplateDefinitionHomeHelper.read(i);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RpRlStyleTemplateDefinitionHomeHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		RpRlStyleTemplateDefinitionHomeHelper.write(o, value);
	}
}
