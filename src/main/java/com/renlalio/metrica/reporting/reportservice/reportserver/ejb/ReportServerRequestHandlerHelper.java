package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * This is the CORBA helper for ReportServerRequestHandler. It covers Any insertion and extraction,
 * stream reads and writes, narrowing, and VisiBroker bind.
 */
public final class ReportServerRequestHandlerHelper {

      /**
       * Inserts the value into the <code>Any</code>.
       */
      public static void insert(org.omg.CORBA.Any any,
      	com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler val) {

        // A non-null val that is not an org.omg.CORBA.Object fails this cast with
        // ClassCastException.
        any.insert_Object((org.omg.CORBA.Object)val, type());
      }
      /**
       * Extracts a value of type <code>ReportServerRequestHandler</code>.
       */
      public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler
      	extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
      }

      /**
       * This is built lazily on the first call to type() and then reused.
       */
      private static volatile org.omg.CORBA.TypeCode _type;

      private static org.omg.CORBA.ORB _orb() {
        // ORB.init() with no arguments returns the singleton ORB, so no application ORB is needed
        // to build the type code.
        return org.omg.CORBA.ORB.init() ;
      }

      static java.lang.Class reportServerRequestHandlerClass;
      static java.lang.Class typeCodeClass;
      static private boolean _initializing;

      /** Throws a NoClassDefFoundError compatible to the specified exception
       */
      static java.lang.Class loadClass(String className) {
         // This turns ClassNotFoundException into a NoClassDefFoundError. It keeps the message but
         // not the cause, and callers need no checked handling.
         try {
            return java.lang.Class.forName(className);
         }
         catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
         }
      }
      /**
       * Returns a type code for the <code>ReportServerRequestHandler</code> type.
       */
      public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
          // The lock is the TypeCode Class object, loaded on first use. The second null check
          // stops two threads from both creating the type code.
          synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
            if (_type == null)
              _type = _orb().create_interface_tc(id(), "ReportServerRequestHandler");
          }
        }
        return _type;
      }

      /**
       * Reads a value from the <code>InputStream</code>.
       */
      public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler read(org.omg.CORBA.portable.InputStream is) {

      	// Passing the interface class lets the stream build the matching object. The narrow is
      	// unchecked, so no remote _is_a call is made.
      	return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHelper.narrow(
             is.read_Object(
               (reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : 
               (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))),
             true);
      }

      /**
       * Writes a value to the <code>OutputStream</code>.
       */
      public static void write(org.omg.CORBA.portable.OutputStream os,
      		com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler val) {

        // The same cast rule as in insert applies. A null val is written as a null reference.
        os.write_Object((org.omg.CORBA.Object)val);
      }
      /**
       * Narrows an <code>org.omg.CORBA.Object</code> to this type.
       */
      public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
      }
      /**
       * Unchecked narrow of an <code>org.omg.CORBA.Object</code> to this type.
       */
      public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
      }
      /**
       * A null reference stays null, and an object already of this type is returned unchanged. A
       * checked narrow asks the remote object via _is_a and throws BAD_PARAM on a mismatch, while
       * an unchecked one trusts the caller.
       */
      private static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler narrow(org.omg.CORBA.Object obj, boolean unchecked) {
          if (obj == null)
            return null;
          if (obj instanceof ReportServerRequestHandler) {
            return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler)obj;
          }
          else if (!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

          // obj must be an ObjectImpl here, or this cast throws ClassCastException.
          org.omg.CORBA.portable.ObjectImpl instance = (org.omg.CORBA.portable.ObjectImpl)obj;
          org.omg.CORBA.portable.Delegate       delegate = instance._get_delegate();

          // The new stub shares obj's delegate, so both refer to the same remote object.
          _ReportServerRequestHandler_Stub stub = new _ReportServerRequestHandler_Stub();
          ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
          return stub;
      }
      /**
       * Returns the Repository ID for the type.
       */
      public static String id() {
          // _is_a in checked narrow and bind by name both compare against this ID, so it must
          // match the server side.
          return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler:0000000000000000";
      }
     /**
      * Binds the default instance to the object reference of the server.
      */
     public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler bind(org.omg.CORBA.ORB orb) {
       return bind(orb, null, null, null);
     }
     /**
      * Binds the default instance to the object reference of the server.
      * The helper accesses the server by its real name.
      */
     public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler bind(org.omg.CORBA.ORB orb, java.lang.String fullname) {
       return bind(orb, fullname, null, null);
     }
     /**
      * Binds the default instance to the object reference of the server.
      * The helper accesses the server by its real name.
      */
     public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler bind(org.omg.CORBA.ORB orb,
                                                                java.lang.String name,
                                                                java.lang.String host,
                                                                com.inprise.vbroker.CORBA.BindOptions options) {
       // Only a VisiBroker ORB is accepted, and any other ORB gets BAD_PARAM. The result is
       // narrowed unchecked.
       if (!((java.lang.Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) 
         throw new org.omg.CORBA.BAD_PARAM();
       return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHelper.narrow(
         ((com.inprise.vbroker.CORBA.ORB)(java.lang.Object)orb).bind(id(), name, host, options), true);
     }
     /**
      * Binds the default instance to the object reference of the server.
      * The helper accesses the server by the passed object key.
      */
     public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler bind(org.omg.CORBA.ORB orb, java.lang.String fullname, byte[] object_key) {
       return bind(orb, fullname, object_key, null, null);
     }
     /**
      * Binds the default instance to the object reference of the server.
      * The helper accesses the server by the passed object key.
      */
     public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler bind(org.omg.CORBA.ORB orb,
                                                                java.lang.String name,
                                                                byte[] object_key,
                                                                java.lang.String host,
                                                                com.inprise.vbroker.CORBA.BindOptions options) {
       if (!((java.lang.Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) 
         throw new org.omg.CORBA.BAD_PARAM();
       // This binds by object key instead of by repository ID.
       return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHelper.narrow(
         ((com.inprise.vbroker.CORBA.ORB)(java.lang.Object)orb).bind(name, object_key, host, options), true);
     }
      /**
       * Returns the Repository ID for the type.
       */
      public String get_id() {
        return id();
      }
      /**
       * Get the type code.
       */
      public org.omg.CORBA.TypeCode get_type() {
        return type();
      }
      /**
       * Reads the value from the stream.
       */
      public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
        return read(is);
      }

      /**
       * Writes the value to the stream.
       */
      public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object val) {
        // instanceof is false for null, so a null val also gets BAD_PARAM here, although write
        // itself accepts null.
        if (!(val instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler))
          throw new org.omg.CORBA.BAD_PARAM();
        write(os, (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler)val);
      }


}
