package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows a CORBA reference to the canceller base home.
 */
public final class KPIEditorCancellerHomeBaseHelper
{
  public static String id()
  {
    return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase:0000000000000000";
  }

  /**
   * Null maps to null. If the object is not already a home, a fresh stub shares its delegate. A
   * failed _is_a check throws BAD_PARAM.
   */
  public static KPIEditorCancellerHomeBase narrow(org.omg.CORBA.Object object)
  {
    if(object == null)
      return null;
    if(object instanceof KPIEditorCancellerHomeBase)
      return (KPIEditorCancellerHomeBase)object;
    if(object._is_a(id()))
    {
      _KPIEditorCancellerHomeBase_Stub stub = new _KPIEditorCancellerHomeBase_Stub();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }
}
