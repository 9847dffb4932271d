// Stand-in for VisiBroker's com.inprise.vbroker.rmi.CORBA.InvocationTarget: what the generated XPOAInvokeHandler servants forward each call to (a bean wrapper of the container).
package com.inprise.vbroker.rmi.CORBA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface InvocationTarget {
    Object invoke(Method method, Object[] args) throws InvocationTargetException;
}
