package standin.jboss;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Stands in for the JBoss application server's service deployer (jboss-service.xml): registers
 * each service MBean given as "objectName=className" in the platform MBeanServer, then calls its
 * create and start lifecycle operations in order; on JVM exit calls stop and destroy in reverse.
 */
public class ServiceHost {

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: ServiceHost objectName=className ...");
            System.exit(2);
        }
        final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        final List<ObjectName> started = new ArrayList<ObjectName>();
        for (String arg : args) {
            int eq = arg.lastIndexOf('=');
            ObjectName name = new ObjectName(arg.substring(0, eq));
            server.registerMBean(Class.forName(arg.substring(eq + 1)).getDeclaredConstructor().newInstance(), name);
            server.invoke(name, "create", new Object[0], new String[0]);
            server.invoke(name, "start", new Object[0], new String[0]);
            started.add(0, name);
            System.out.println("Started " + name);
        }
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                for (ObjectName name : started) {
                    try {
                        server.invoke(name, "stop", new Object[0], new String[0]);
                        server.invoke(name, "destroy", new Object[0], new String[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Thread.currentThread().join();
    }
}
