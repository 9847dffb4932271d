/*
 * Binds an element with no attributes and no content to a MetaParameterRef object. All four
 * serialize methods write nothing, and the inner Unmarshaller gives control back to the parent
 * handler on the first event it sees in state 0. Static caches for the interface class and the
 * validation grammar are filled on first use and shared by every instance.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.MetaParameterRef;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MetaParameterRefImpl implements MetaParameterRef, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

  /**
   * Set once by the static initializer below. If the JAXBVersion class cannot be loaded, loadClass
   * throws NoClassDefFoundError and this class fails to initialize.
   */
  public final static Class version;
  static Class jaxbVersionClass;
  /**
   * Built on the first createRawValidator call and then reused by every later call and every
   * instance.
   */
  private static Grammar schemaFragment;
  /**
   * Lazy cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface; while it is null, either
   * method loads and stores the class.
   */
  static Class primaryInterfaceClass;
  private final static long serialVersionUID = 1L;

  private final static Class PRIMARY_INTERFACE_CLASS() {
    if (MetaParameterRefImpl.primaryInterfaceClass!= null) {
      return MetaParameterRefImpl.primaryInterfaceClass;
    } else {
      return MetaParameterRefImpl.primaryInterfaceClass = MetaParameterRefImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.MetaParameterRef");
    }
  }

  /**
   * Each call returns a fresh handler bound to this instance, so the handler's state is never
   * shared between parses.
   */
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new MetaParameterRefImpl.Unmarshaller(context);
  }

  /**
   * The element has no fields to write, so the body, attribute and URI serializers are all empty.
   */
  public void serializeElementBody(XMLSerializer context)
    throws org.xml.sax.SAXException {
  }

  public void serializeAttributes(XMLSerializer context)
    throws org.xml.sax.SAXException {

  }

  public void serializeAttributeBody(XMLSerializer context)
    throws org.xml.sax.SAXException {
  }

  public void serializeURIs(XMLSerializer context)
    throws org.xml.sax.SAXException {
  }

  static {
    version = ((jaxbVersionClass == null)?(jaxbVersionClass = MetaParameterRefImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):jaxbVersionClass);
  }

  public Class getPrimaryInterface() {
    if (MetaParameterRefImpl.primaryInterfaceClass!= null) {
      return MetaParameterRefImpl.primaryInterfaceClass;
    } else {
      return MetaParameterRefImpl.primaryInterfaceClass = MetaParameterRefImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.MetaParameterRef");
    }
  }

  /**
   * Only the grammar is cached; each call wraps it in a new REDocumentDeclaration, so validators
   * are not shared.
   */
  public DocumentDeclaration createRawValidator() {
    if (MetaParameterRefImpl.schemaFragment == null) {
      MetaParameterRefImpl.schemaFragment = SchemaDeserializer.deserialize((""));
    }
    return new REDocumentDeclaration(MetaParameterRefImpl.schemaFragment);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error that needs no
   * throws clause, so the static initializer can call this. The original message is kept.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Non-static inner class, so owner() can return the enclosing object that is being filled.
   */
  public class Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
  {


    public Unmarshaller(UnmarshallingContext context) {
      super(context, "-");
    }

    /**
     * Lets a caller resume at a given state instead of 0; the chained constructor runs first, then
     * overwrites state.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      state = startState;
    }

    public Object owner() {
      return MetaParameterRefImpl.this;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
      throws SAXException
    {
      // State 0 is the only state handled here. An element arriving there belongs to the parent,
      // so control reverts and the method returns; other states fall back to the base handler.
      switch (state) {
        case  0 :
          revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
          return ;
        default:
          super.enterElement(___uri, ___local, ___qname, __atts);
          break;
      }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
      throws SAXException
    {
      switch (state) {
        case  0 :
          revertToParentFromLeaveElement(___uri, ___local, ___qname);
          return ;
        default:
          super.leaveElement(___uri, ___local, ___qname);
          break;
      }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
      throws SAXException
    {
      switch (state) {
        case  0 :
          revertToParentFromEnterAttribute(___uri, ___local, ___qname);
          return ;
        default:
          super.enterAttribute(___uri, ___local, ___qname);
          break;
      }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
      throws SAXException
    {
      switch (state) {
        case  0 :
          revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
          return ;
        default:
          super.leaveAttribute(___uri, ___local, ___qname);
          break;
      }
    }

    /**
     * Text in state 0 goes to the parent, and text in any other state is dropped. A
     * RuntimeException thrown while reverting is passed to handleUnexpectedTextException instead
     * of escaping.
     */
    public void handleText(String value)
      throws SAXException
    {
      try {
        switch (state) {
          case  0 :
            revertToParentFromText(value);
            return ;
          default:
            return ;
        }
      } catch (RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }


  }

}
