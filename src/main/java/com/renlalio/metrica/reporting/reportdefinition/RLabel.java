/*
 * Wraps one of four label shapes (a text area, a text box, a text line or a bare label component)
 * and gives a uniform view of them. The constructor decides the shape once with instanceof checks
 * and records it in flags that every accessor branches on. getValue turns the box, line and
 * component shapes into RLabelComponent arrays, while a text area instead offers optional left and
 * right parts through has/get pairs.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine;

import java.io.Serializable;
import java.util.Iterator;

public class RLabel extends BindingWrapper implements Serializable {

	/**
	 * The untyped binding exactly as it was passed in; getBinding returns it whatever its shape.
	 */
	private Object binding;
	
	private TextArea textArea;
	private TextBox textBox;
	private TextLine textLine;
	private LabelComponent labelComponent;
	
	/**
	 * Exactly one of these flags is true after construction, because the constructor sets them in
	 * order and throws if none match.
	 */
	private boolean isLabelComponent = false;
	private boolean isTextArea = false;
	private boolean isTextBox = false;
	private boolean isTextLine = false;
	
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	RLabel (Object binding, RReportRepresentationDefinition reportRepresentationDefinition) {
		
		this.binding = binding;
		
		// Each assignment records the instanceof result and stops the chain at the first match, so
		// the first listed type wins. A null binding matches none of the checks and reaches
		// getClass, which throws NullPointerException.
		if (this.isTextArea = binding instanceof TextArea) {
			this.textArea = (TextArea) binding;
		} else if (this.isTextBox = binding instanceof TextBox) {
			this.textBox = (TextBox) binding;
		} else if (this.isTextLine = binding instanceof TextLine) {
			this.textLine = (TextLine) binding;
		} else if (this.isLabelComponent = binding instanceof LabelComponent) {
			this.labelComponent = (LabelComponent) binding;
		} else {
			throw new IllegalStateException ("Unexpected object encountered: " + binding.getClass ().getName ());
		}
		
		this.reportRepresentationDefinition = reportRepresentationDefinition;
		
	}
	
	public boolean isTextArea () {return isTextArea;}
	public boolean isTextBox () {return isTextBox;}
	public boolean isTextLine () {return isTextLine;}
	
	public RLabelComponent[] getValue () {
		if (isLabelComponent) {
			return new RLabelComponent[] {new RLabelComponent (labelComponent, reportRepresentationDefinition)};
		} else if (isTextArea) {
			throw new IllegalStateException ("This RText is a text-area. Use methods getLeftText and getRightText instead.");
		} else if (isTextBox) {
			// The array is sized from the list and then filled from its iterator, so every element
			// must be a LabelComponent or the cast throws ClassCastException.
			RLabelComponent[] rLc = new RLabelComponent[textBox.getLabelComponents ().size ()];
			Iterator it = textBox.getLabelComponents ().iterator ();
			for (int i = 0 ; i < rLc.length ; i ++) {
				rLc[i] = new RLabelComponent ((LabelComponent) it.next () , reportRepresentationDefinition); 
			}
			return rLc;
		} else if (isTextLine) {
			// A text line is passed directly as a LabelComponent, so it yields a one-element array
			// just like the bare component case.
			return new RLabelComponent[] {new RLabelComponent (textLine, reportRepresentationDefinition)};
		} else {
			throw new IllegalStateException ("Method out-of-date.");
		}
	}

	public boolean hasTextLeft () {
		if (!isTextArea) {
			throw new IllegalStateException ("Only call hasTextLeft if isTextArea returns true.");
		}
		return textArea.isSetTextLeft ();
	}
	public RLabelComponent getTextLeft () {
		if (isTextArea && hasTextLeft ()) {
			return new RLabelComponent (textArea.getTextLeft (), reportRepresentationDefinition);
		} else {
			throw new IllegalStateException ("Only call getTextLeft if isTextArea and hasTextLeft return true.");
		}
	}
	public boolean hasTextRight () {
		if (!isTextArea) {
			throw new IllegalStateException ("Only call hasTextRight if isTextArea returns true.");
		}
		return textArea.isSetTextRight ();
	}
	public RLabelComponent getTextRight () {
		if (isTextArea && hasTextRight ()) {
			return new RLabelComponent (textArea.getTextRight (), reportRepresentationDefinition);
		} else {
			throw new IllegalStateException ("Only call getTextRight if isTextArea and hasTextRight return true.");
		}
	}

	/**
	 * A bare label component carries no ID, so hasID returns false for it and getID would throw.
	 */
	boolean hasID () {return isTextLine || isTextBox || isTextArea;}
	public String getID () {
		if (isTextLine) {
			return textLine.getID ();
		} else if (isTextBox) {
			return textBox.getID ();
		} else if (isTextArea) {
			return textArea.getID ();
		} else {
			throw new IllegalStateException ("Method out-of-date.");
		}		
	}
	
	Object getBinding () {return binding;}
	
}
