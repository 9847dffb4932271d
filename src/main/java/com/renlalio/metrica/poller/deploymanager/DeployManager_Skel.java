/*
 * Receives remote calls for a DeployManager object and runs each one against it. The call's
 * operation number is resolved first: a negative number is looked up by method hash, and any other
 * number requires the interface hash to match. The arguments are then read from the call's input
 * stream and the stream is released. After that the matching server method runs, and its result,
 * if any, is written to the result stream. getOperations exposes the same three operations in the
 * same order as the switch cases, so index 0, 1 and 2 line up with both.
 */
package com.renlalio.metrica.poller.deploymanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

public final class DeployManager_Skel
    implements Skeleton
{

    public DeployManager_Skel()
    {
    }

    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
        throws Exception
    {
        // A negative opnum means the method is identified by hash instead of by index. Each of the
        // three known hashes maps to one case number, and any other hash is rejected before the
        // server object is touched.
        if(opnum < 0)
        {
            if(hash == 7802848757785803891L)
                opnum = 0;
            else
            if(hash == -7473439522751974194L)
                opnum = 1;
            else
            if(hash == 7284605709500285334L)
                opnum = 2;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != 2875044799284691093L)
            throw new SkeletonMismatchException("interface hash mismatch");
        // If the exported object does not implement DeployManager, this cast throws
        // ClassCastException before any argument is read.
        DeployManager server = (DeployManager)obj;
        switch(opnum)
        {
        case 0: // '\0'
            String $param_String_1 = null;
            String $param_String_2 = null;
            boolean $param_boolean_3;
            try
            {
                // Arguments must be read in the order the caller wrote them: two objects, then a
                // primitive boolean.
                ObjectInput in = theCall.getInputStream();
                $param_String_1 = (String)in.readObject();
                $param_String_2 = (String)in.readObject();
                $param_boolean_3 = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // The input stream is released whether or not reading succeeded, and always before
                // the server method runs.
                theCall.releaseInputStream();
            }
            // Any exception from the server method leaves dispatch unchanged and is not wrapped as
            // a marshalling error.
            server.changeGroupState($param_String_1, $param_String_2, $param_boolean_3);
            try
            {
                // The method returns void, so a success result stream is opened but nothing is
                // written to it.
                theCall.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 1: // '\001'
            String $param_String_4 = null;
            try
            {
                ObjectInput in = theCall.getInputStream();
                $param_String_4 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                theCall.releaseInputStream();
            }
            Vector $result = server.getComponentsByGroup($param_String_4);
            try
            {
                ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 2: // '\002'
            boolean $param_boolean_5;
            try
            {
                ObjectInput in = theCall.getInputStream();
                // Only a primitive is read here, so there is no ClassNotFoundException to catch.
                $param_boolean_5 = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                theCall.releaseInputStream();
            }
            Vector $groupResult = server.getGroupNames($param_boolean_5);
            try
            {
                ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($groupResult);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        default:
            // This is reachable only with a non-negative opnum above 2 whose interface hash
            // matched.
            throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations()
    {
        // The array is cloned so callers cannot replace entries in the shared static array.
        return (Operation[])operations.clone();
    }

    private static final Operation operations[];
    private static final long interfaceHash = 2875044799284691093L;

    static 
    {
        // Entry order must stay in step with the case numbers in dispatch.
        operations = (new Operation[] {
            new Operation("void changeGroupState(java.lang.String, java.lang.String, boolean)"), new Operation("java.util.Vector getComponentsByGroup(java.lang.String)"), new Operation("java.util.Vector getGroupNames(boolean)")
        });
    }
}
