package com.renlalio.metrica.dbserv.summariser.server;

/**
* Defines the CORBA interface to the Summariser server
*/
public interface SummariserManage
   extends com.inprise.vbroker.CORBA.Object, SummariserManageOperations, org.omg.CORBA.portable.IDLEntity {
}
