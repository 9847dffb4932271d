package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Server side class to handle creation of task factories and
 * to delegate to these task factories when tasks need to be run.
 *
 */
public interface ReportTaskExecutor extends com.inprise.vbroker.CORBA.Object, 
  com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorOperations, IDLEntity {
}
