package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;

/** Which KPI groups a super view holds: ALL_KPIGROUPS, whatever the user. */
public final class KpiSuperViewType implements Serializable {

    public static final KpiSuperViewType ALL_KPIGROUPS = new KpiSuperViewType("all kpi groups");

    private final String name;

    private KpiSuperViewType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }

    private Object readResolve() {
        return ALL_KPIGROUPS;
    }
}
