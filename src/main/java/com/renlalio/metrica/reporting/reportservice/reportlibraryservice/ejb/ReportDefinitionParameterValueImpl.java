package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * @see ReportDefinitionParameterValue
 *
 */
/* package */ class ReportDefinitionParameterValueImpl
extends RLSClientFacingItemBase
implements ReportDefinitionParameterValue, Serializable
{

    /**
     * Public constructor taking both parameters required of ReportDefinitionParameterValue.
     * @param hidden
     * @param facing
     */
    public ReportDefinitionParameterValueImpl(String hidden, String facing)
    {
        // Arguments are hidden first, then facing. A null facing, as used for defaults, is stored
        // as is.
        this.hidden = hidden;
        this.facing = facing;
    }

}
