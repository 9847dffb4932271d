/*
 * Servant-side operations of the canceller; it adds nothing to the base operations it extends.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBaseOperations;

public interface KPIEditorCancellerOperations
    extends KPIEditorCancellerBaseOperations
{

}
