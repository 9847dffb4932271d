/*
 * Typed CORBA reference for SummaryAccept that joins its operations with the vendor ORB object
 * type.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public interface SummaryAccept
  extends com.inprise.vbroker.CORBA.Object,
  SummaryAcceptOperations,
  org.omg.CORBA.portable.IDLEntity
{
}
