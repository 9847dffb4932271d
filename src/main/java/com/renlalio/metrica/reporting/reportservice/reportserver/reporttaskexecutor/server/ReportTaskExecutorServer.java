/*
 * Starts the report task executor as a CORBA server. It initialises the ORB wrapper with the
 * command-line arguments, creates a child POA with a persistent lifespan, activates one servant in
 * it and binds that servant's reference under a fixed name in the naming service. Once the POA
 * manager is active, the main thread blocks in the ORB's event loop serving requests. The first
 * argument picks the servant: "mock" selects the mock implementation, and anything else, including
 * no argument at all, selects the real one.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public class ReportTaskExecutorServer
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorServer.java reporting_r4.79.0.4:aset.002151:1:1 03/15/04 @(#)";
  private static final String RTE_JNDI_NAME = "Metrica/ReportTaskExecutor/ReportTaskExecutor";
  private static final String POA_EXTENSION = "_poa";
  private static final String MOCK_SERVER_COMMAND = "mock";

  public static void main(String[] args)
  {
    String serverType = (args.length > 0) ? args[0] : "";
    System.out.println("Starting report task executor server...");
    try {
      OrbWrapper.create(args);
      ORB orb = OrbWrapper.instance().getOrb();
      POA rootPoa = OrbWrapper.instance().getRootPoa();
      
      // Create POA with persistent activation
      Policy[] policys = new Policy[1];
      policys[0] = rootPoa.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
      // The child POA shares the root POA's manager, so the single activate call below starts
      // dispatch for both. Its name is the binding name followed by "_poa".
      POA poa = rootPoa.create_POA(RTE_JNDI_NAME+POA_EXTENSION, rootPoa.the_POAManager(), policys);
      
      // Register RTE with the naming service
      Servant servant = getServant(serverType);
      poa.activate_object(servant);
      // rebind replaces any earlier binding under the same name.
      NamingServiceWrapper.rebind(orb, poa.servant_to_reference ( servant ), RTE_JNDI_NAME);

      rootPoa.the_POAManager().activate();
      orb.run();      
    } catch (Exception e)
    {
      System.out.println("Failed to start RTE server: "+e);
      LogWriter.writeFatal("Failed to start RTE server", e);
    }
  }

  private static Servant getServant(String serverType)
  {
    ReportTaskExecutorPOA servant = null;
    LogWriter.writeInfo("Creating "+serverType+" Report Task Executor server instance");
    if (serverType.equals(MOCK_SERVER_COMMAND))
    {
      servant = new ReportTaskExecutorImplMock();
    }
    else
    {
      servant = new ReportTaskExecutorImpl();
    }
    return servant;
  }

}
