/*
 * Holds a PreviewKpiComponentAccessHome reference for CORBA streaming, working through
 * PreviewKpiComponentAccessHomeHelper: _read fills value from the stream, _write sends the current
 * value, and _type returns the shared home TypeCode. The no-argument constructor leaves value null
 * until _read or a direct assignment sets it.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import org.omg.CORBA.TypeCode;

final public class PreviewKpiComponentAccessHomeHolder
    implements org.omg.CORBA.portable.Streamable{
    
    public PreviewKpiComponentAccessHome value;

    
    public
    PreviewKpiComponentAccessHomeHolder(){
    }


    
    public
    PreviewKpiComponentAccessHomeHolder(PreviewKpiComponentAccessHome value){
	this.value=value;
    }


    
    public void
    _read(org.omg.CORBA.portable.InputStream istream){
	value = PreviewKpiComponentAccessHomeHelper.read(istream);
    }


    
    public TypeCode
    _type(){
	return PreviewKpiComponentAccessHomeHelper.type();
    }


    
    public void
    _write(org.omg.CORBA.portable.OutputStream ostream){
	PreviewKpiComponentAccessHomeHelper.write(ostream, value);
    }
}
