/*
 * Sets a KpiSuperView as the delegate of a KpiSuperViewDelegator and builds a private
 * KpiSuperViewKGSImpl subclass from that view's version id and KPI groups. Both expression checks
 * are forwarded to that helper, which also receives the MetaObjectService and user details passed
 * to the constructor.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiSuperViewDelegator;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiSuperViewKGSImpl;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.sql.SQLException;
import java.util.Collection;

/*
 * A version of the KPI Super View Delegator that wraps the KPI Super View, providing
 * additional expression checks.
 */
public class
		KPISuperViewDelegatorExtension
		extends KpiSuperViewDelegator {

	/**
	 * Created once in the constructor and used by both check methods.
	 */
	private KPISuperViewBaseExtension kpiSuperViewBaseExtension;

	// Inner Classes

	/*
	 * Gives access to the expression checks of KpiSuperViewKGSImpl.
	 */
	private static class
			KPISuperViewBaseExtension
			extends KpiSuperViewKGSImpl {

		private final KPISuperViewDelegatorExtension outer;

		protected
				KPISuperViewBaseExtension(KPISuperViewDelegatorExtension outer, long kpiVersionNumber, Collection delegateGroups, UserDetailsInterface userDetailsSource) {
			super(kpiVersionNumber, delegateGroups, userDetailsSource);
			this.outer = outer;
		}
	}

	// Constructor

	public
			KPISuperViewDelegatorExtension(KpiSuperView superView, MetaObjectService metaObjectService, UserDetailsInterface userDetailsInterface) {
		super();
		setKpiSuperViewDelegate(superView);
		// The version id is read as a long at this point, so a later change to the view's version
		// is not seen by the helper.
		kpiSuperViewBaseExtension = new KPISuperViewBaseExtension(this, superView.getSvVersionId(), superView.getKpiGroups(), userDetailsInterface);
		// Set after construction because the helper constructor has no parameter for it.
		kpiSuperViewBaseExtension.setMetaObjectService(metaObjectService);
	}

	// Delegators

	public boolean
			checkExpression(MetaattributeComponent component)
			throws
			SQLException,
			UnsupportedOperationException,
			Exception {
		return kpiSuperViewBaseExtension.checkExpression(component);
	}

	public String
			checkExpressions(MetaattributeComponent[] metaattributeComponent) {
				// Unlike checkExpression, declares no checked exceptions and reports its result as
				// a String.
				return kpiSuperViewBaseExtension.checkExpressions(metaattributeComponent);
	}

}
