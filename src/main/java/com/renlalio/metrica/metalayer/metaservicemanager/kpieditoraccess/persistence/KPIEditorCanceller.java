package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase;

/**
 * Remote interface to the KPIEditorCancellerBean.
 *
 * @see KPIEditorCancellerBean
 *
 */
public interface KPIEditorCanceller extends KPIEditorCancellerBase {
}
