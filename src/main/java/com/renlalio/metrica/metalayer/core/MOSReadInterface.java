package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Reading the meta layer, as the meta object service shows all of it and a KPI group shows its part.
 * Objects are named by their dotted paths (e.g. cell.gsm, cell.gsm.tch_request).
 */
public interface MOSReadInterface
{
  /** The top-level meta objects. */
  public Collection getMetaObjects() throws RemoteException;

  /** The top-level meta object of the name; an unknown name is refused. */
  public Metaobject getMetaObject(String objectName) throws RemoteException, MetricaBusinessException;

  /** The sub-object at the path; an unknown path is refused. */
  public Subobject getSubObject(String objectPath) throws RemoteException, MetricaBusinessException;

  /** The sub-objects (Subobjects) of the meta object at the path; an unknown path is refused. */
  public Collection getSubObjects(String objectPath) throws RemoteException, MetricaBusinessException;

  /** The meta attributes of the object at the path whose type the list asks for. */
  public Collection getMetaattributes(String objectPath, MetaAttributeTypeList types) throws RemoteException;

  /** The object at the path (a Metaobject, Subobject or Metaattribute); an unknown path is refused. */
  public BaseObject getBaseObject(String objectPath) throws RemoteException, MetricaBusinessException;

  /**
   * The components of the meta attribute at the path. With resolveMetacontextLists each component
   * holds its list of Metacontexts; without, only the reference of the list.
   */
  public Collection getMetaattributeComponents(String attributePath, boolean resolveMetacontextLists)
    throws RemoteException, MetricaBusinessException;

  /** The components of the meta attribute at the path, each with its list of Metacontexts. */
  public Collection getMetaattributeComponents(String attributePath) throws RemoteException, MetricaBusinessException;

  /** The metacontext lists (each a LinkedList of Metacontexts) of the components of the meta attribute at the path. */
  public Collection getMetaContextLists(String attributePath) throws RemoteException, MetricaBusinessException;

  /**
   * The component of the meta attribute at the path whose metacontexts have the given values
   * (Metacontexts, in order; an empty list finds the component of a characteristic), or null.
   */
  public MetaattributeComponent getMetaattributeComponent(String attributePath, LinkedList metacontexts)
    throws RemoteException, MetricaBusinessException;
}
