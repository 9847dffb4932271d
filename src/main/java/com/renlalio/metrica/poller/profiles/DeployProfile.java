package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.deploymanager.Components;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Set;

/**
 * This is the class that contains specifications for component
 * deployment settings.
 */
public class DeployProfile extends Profile implements Serializable
{

      /**
       * Fixed name, unlike DataWriterProfile, which reads its DTD name from a property.
       */
      private static String dtdFile = "deployProfile.dtd";

      /** All components */
      private Components components = null;

      /** How often to check the given alive pings.
       * We use a default of 30.
       */
      private int checkFreq = 30;


      public DeployProfile(){
           this("Unnamed");
      }

      public DeployProfile(String id){
           this.profileId = id;
      }

      public Set getGroupNames()
      {
         // Throws NullPointerException if setComponents has not been called, since components
         // starts as null.
         return components.getGroups().keySet();
      }

      /**
       * How *often* to check all the components for their alive status
       */
      public final int getCheckFrequency()
      {
            return checkFreq;
      }

      public final void setCheckFrequency( int freq )
      {
            // Any int is accepted, including zero or negative values.
            this.checkFreq = freq;
      }

      /**
       * all the components to be manipulated.
       */
      public final Components getComponents()
      {
         return components;
      }

      public final void setComponents( Components compHolder )
      {
         this.components = compHolder;
      }

      public final void validateProfile()
                  throws ProfileIntegrityException
      {
      }

      public static String getDTDfile() throws RemoteException
      {
            return dtdFile;
      }
}
