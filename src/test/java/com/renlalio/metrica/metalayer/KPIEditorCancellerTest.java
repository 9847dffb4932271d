package com.renlalio.metrica.metalayer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase;

/** The designer sets a session's cancel flag; the KPI editor service, finding the same key, sees it. */
class KPIEditorCancellerTest {
    @Test
    void theFlagSetByTheDesignerIsSeenByTheService() throws Exception {
        TestDatabase.use();
        KPIEditorCancellerHome designerHome = (KPIEditorCancellerHome) EJBHomeFactory.getFactory()
                .lookup(KPIEditorCommonConstants.CANCEL_BEAN_JNDI_REFERENCE, KPIEditorCancellerHome.class);
        KPIEditorCancellerHomeBase serviceHome = (KPIEditorCancellerHomeBase) EJBHomeFactory.getFactory()
                .lookup(KPIEditorCommonConstants.CANCEL_BEAN_JNDI_REFERENCE, KPIEditorCancellerHomeBase.class);
        KPIEditorCanceller designer = (KPIEditorCanceller) designerHome.findByPrimaryKey("session-1");
        KPIEditorCancellerBase service = serviceHome.findByPrimaryKey("session-1");
        assertFalse(service.hasBeenCancelled());
        designer.cancel();
        assertTrue(service.hasBeenCancelled());
        assertFalse(serviceHome.findByPrimaryKey("session-2").hasBeenCancelled());
        service.reset();
        assertFalse(designer.hasBeenCancelled());
    }
}
