package com.renlalio.metrica.trace;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote face of a Trace object: the admin's master trace, a component's client trace, or a
 * trace viewer.
 */
public interface TraceCallbackInterface extends Remote
{
	public void fireTraceMessage(String host, long time, int fa, int msgType, String message) throws RemoteException;

	public String[] getMaskFiles() throws RemoteException;

	public void loadMaskSet(String filename) throws RemoteException;

	public void ping() throws RemoteException;

	public void registerClient(Object client) throws RemoteException;

	public void registerViewer(Object viewer) throws RemoteException;

	public void sendToAdmin(int fa, int msgType, String message) throws RemoteException;

	public void setAdminTraceMask(int fa, int mask) throws RemoteException;

	public void setAdminWriteMask(int fa, int mask) throws RemoteException;

	public void setClientMasks(int[] masks) throws RemoteException;

	public void setClientTraceMask(int fa, int mask) throws RemoteException;

	public void setEnabled(boolean enabled) throws RemoteException;

	public void setFAEnabled(int fa, boolean enabled) throws RemoteException;

	public void setGUITraces(int[] traceMask, int[] writeMask) throws RemoteException;

	public void storeMaskSet(String filename) throws RemoteException;
}
