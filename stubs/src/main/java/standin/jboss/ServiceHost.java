package standin.jboss;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Stands in for the JBoss application server's service deployer and service controller
 * (jboss-service.xml): registers each service MBean given as "objectName=className" in the platform
 * MBeanServer, then has it run its create and start lifecycle steps (jbossInternalLifecycle, as the
 * controller does), in order; on JVM exit stop and destroy, in reverse order.
 */
public class ServiceHost {

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: ServiceHost objectName=className ...");
            System.exit(2);
        }
        final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // the server's MBeanServer, as its services find it (MBeanServerLocator.locateJBoss)
        org.jboss.mx.util.MBeanServerLocator.setJBoss(server);
        final List<ObjectName> started = new ArrayList<ObjectName>();
        for (String arg : args) {
            int eq = arg.lastIndexOf('=');
            ObjectName name = new ObjectName(arg.substring(0, eq));
            server.registerMBean(Class.forName(arg.substring(eq + 1)).getDeclaredConstructor().newInstance(), name);
            lifecycle(server, name, "create");
            lifecycle(server, name, "start");
            started.add(0, name);
            System.out.println("Started " + name);
        }
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                for (ObjectName name : started) {
                    try {
                        lifecycle(server, name, "stop");
                        lifecycle(server, name, "destroy");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Thread.currentThread().join();
    }

    private static void lifecycle(MBeanServer server, ObjectName name, String step) throws Exception {
        server.invoke(name, "jbossInternalLifecycle", new Object[] {step}, new String[] {String.class.getName()});
    }
}
