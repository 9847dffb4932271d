// Stand-in for the EJB 2.x application server: deploys the beans listed in the descriptor files "ejb-beans.txt" and binds each JNDI name to a home in this JVM.
package standin.ejb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Descriptor lines (any number of "ejb-beans.txt" on the class path, '#' starts a comment):
 * <pre>JNDI-name  kind  home-interface  bean-class</pre>
 * kind is "stateless" or "stateful" (session beans, served by SessionHome), "entity" (CMP beans,
 * kept in the database by EntityHome) or "bmp" (bean-managed entity beans, one instance per key,
 * BeanManagedHome) or "message" (message-driven beans, MessageDrivenHome): for these the third field
 * is the JNDI name of the topic whose messages the bean takes, and MessageDrivenDeployer starts them;
 * "datasource" binds a JDBC DataSource (ContainerDataSource: home-interface javax.sql.DataSource,
 * bean-class standin.ejb.ContainerDataSource).
 * The server's own names resolve too: its ORB (java:JBossCorbaORB) and its JMS objects (JmsNaming).
 */
public final class Container {
    public static final String DESCRIPTOR = "ejb-beans.txt";

    private static Container instance;

    private final Map<String, String[]> deployments = new HashMap<>();

    private final Map<String, Object> homes = new HashMap<>();

    private final List<MessageDrivenHome> messageDrivenBeans = new ArrayList<>();

    private Container() throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
            loader = Container.class.getClassLoader();
        Enumeration<URL> descriptors = loader.getResources(DESCRIPTOR);
        while (descriptors.hasMoreElements()) {
            URL url = descriptors.nextElement();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    int comment = line.indexOf('#');
                    String[] fields = (comment < 0 ? line : line.substring(0, comment)).trim().split("\\s+");
                    if (fields.length == 1 && fields[0].isEmpty())
                        continue;
                    if (fields.length != 4)
                        throw new IOException(url + ": expected 'JNDI-name kind home-interface bean-class': " + line);
                    deployments.put(fields[0], fields);
                }
            }
        }
    }

    public static synchronized Container getInstance() throws NamingException {
        if (instance == null) {
            try {
                instance = new Container();
            } catch (IOException e) {
                NamingException failure = new NamingException("cannot read " + DESCRIPTOR + ": " + e.getMessage());
                failure.setRootCause(e);
                throw failure;
            }
        }
        return instance;
    }

    /**
     * The home bound to name; the bean classes are loaded on the first lookup. A name that no bean
     * has is a CORBA object's name in the naming service (the server's CosNaming JNDI provider).
     */
    public synchronized Object lookup(String name) throws NamingException {
        Object home = homes.get(name);
        if (home == null) {
            String[] deployment = deployments.get(name);
            if (deployment == null) {
                if (name.equals("java:JBossCorbaORB") || name.equals("java:/JBossCorbaORB"))
                    return org.jboss.iiop.CorbaORB.getInstance();
                Object jms = standin.jms.JmsNaming.lookup(name);
                return jms != null ? jms : NameServiceLookup.resolve(name);
            }
            try {
                home = createHome(deployment);
            } catch (ClassNotFoundException e) {
                NamingException failure = new NamingException(name + ": class not found: " + e.getMessage());
                failure.setRootCause(e);
                throw failure;
            }
            homes.put(name, home);
        }
        return home;
    }

    private Object createHome(String[] deployment) throws ClassNotFoundException, NamingException {
        String name = deployment[0];
        String kind = deployment[1];
        ClassLoader loader = Container.class.getClassLoader();
        Class<?> homeInterface = Class.forName(deployment[2], true, loader);
        Class<?> beanClass = Class.forName(deployment[3], true, loader);
        switch (kind) {
            case "stateless":
            case "stateful":
                return new SessionHome(name, homeInterface, beanClass).home();
            case "entity":
                return new EntityHome(name, homeInterface, beanClass).home();
            case "bmp":
                return new BeanManagedHome(name, homeInterface, beanClass).home();
            case "datasource":
                return new ContainerDataSource();
            default:
                throw new NamingException(name + ": bean kind '" + kind + "' is not served by the container stand-in");
        }
    }

    /** Makes each message-driven bean and starts feeding it the messages of its topic. */
    public synchronized void startMessageDrivenBeans() throws Exception {
        for (String[] deployment : deployments.values())
            if (deployment[1].equals("message"))
                messageDrivenBeans.add(new MessageDrivenHome(deployment[0], deployment[2],
                        Class.forName(deployment[3], true, Container.class.getClassLoader())));
    }

    /** Ends the delivery to the message-driven beans and removes them. */
    public synchronized void stopMessageDrivenBeans() throws Exception {
        for (MessageDrivenHome bean : messageDrivenBeans)
            bean.stop();
        messageDrivenBeans.clear();
    }
}
