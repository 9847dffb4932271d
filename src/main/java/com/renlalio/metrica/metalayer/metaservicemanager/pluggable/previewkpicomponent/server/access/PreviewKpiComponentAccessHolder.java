/*
 * Wraps a PreviewKpiComponentAccess reference in the public value field so it can be streamed as a
 * CORBA Streamable. _read, _write and _type each delegate to PreviewKpiComponentAccessHelper, and
 * _read replaces whatever value held before.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import org.omg.CORBA.TypeCode;

final public class PreviewKpiComponentAccessHolder
    implements org.omg.CORBA.portable.Streamable{
    
    public PreviewKpiComponentAccess value;

    
    public
    PreviewKpiComponentAccessHolder(){
    }


    
    public
    PreviewKpiComponentAccessHolder(PreviewKpiComponentAccess value){
	this.value=value;
    }


    
    public void
    _read(org.omg.CORBA.portable.InputStream istream){
	value = PreviewKpiComponentAccessHelper.read(istream);
    }


    
    public TypeCode
    _type(){
	return PreviewKpiComponentAccessHelper.type();
    }


    
    public void
    _write(org.omg.CORBA.portable.OutputStream ostream){
	PreviewKpiComponentAccessHelper.write(ostream, value);
    }
}
