/*
 * Declares a package-private class with no fields or methods, only a public no-argument
 * constructor.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

class PreviewKpiComponentMessages {

    public PreviewKpiComponentMessages() {
    }

}
