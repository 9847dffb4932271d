// Stand-in for the application server's EJB deployer service, as far as message-driven beans go: started by the service host stand-in.
package standin.ejb;

import org.jboss.system.ServiceMBeanSupport;

/**
 * On start deploys every bean of kind "message" in ejb-beans.txt (its topic from the broker to its
 * onMessage); on stop ends their delivery.
 */
public class MessageDrivenDeployer extends ServiceMBeanSupport implements MessageDrivenDeployerMBean {

    protected void startService() throws Exception {
        Container.getInstance().startMessageDrivenBeans();
    }

    protected void stopService() throws Exception {
        Container.getInstance().stopMessageDrivenBeans();
    }
}
