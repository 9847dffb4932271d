package com.renlalio.metrica.metalayer.core.ejb.autogen;

import com.renlalio.metrica.metalayer.core.MSUnknownMetacontextException;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.MetacontextList;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * The autogeneration service: generates meta-attribute component formulas from the templates of
 * their KPI type.
 */
public interface AutogenService extends EJBObject
{
  /** The simple and the ratio KPI types. */
  public CategorisedAutogenTypes getCategorisedTypes() throws RemoteException;

  /** The base formula of the component (its type's template without metacontext). */
  public String autoGenerateBaseComponentFormula(MetaattributeComponent component) throws RemoteException;

  /**
   * The formulas the component's type generates: for each metacontext value with a template, the
   * component's metacontext list with that value (MetacontextList) to the formula.
   */
  public Map autoGenerate(MetaattributeComponent component) throws RemoteException, MSUnknownMetacontextException;

  /** Whether some component refers to the metacontext list of the reference. */
  public boolean isMetacontextListRefDefined(String reference) throws RemoteException;

  /** Whether the components that refer to the reference hold the given metacontext list. */
  public boolean referencesMetacontextList(String reference, MetacontextList metacontexts) throws RemoteException;
}
