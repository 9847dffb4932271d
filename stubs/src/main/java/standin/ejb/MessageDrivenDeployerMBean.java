// Stand-in for the application server's EJB deployer service, as far as message-driven beans go: its management interface.
package standin.ejb;

import org.jboss.system.ServiceMBean;

public interface MessageDrivenDeployerMBean extends ServiceMBean {
}
