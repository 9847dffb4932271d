/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

class ReportMappingPanel$1 {
}
