/*
 * Wraps the free-text (prose block) editor as a dialog item: the constructor builds a
 * ProseblockModel over the included component's representation component and a ProseblockPanel
 * bound to that model. init copies the stored title and body into the model, and commit writes the
 * model's current title and body back.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.prose;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.vc.DialogItem;

import javax.swing.JPanel;

public class ProseblockItem implements DialogItem
{
	ProseblockPanel panel;

	protected ProseblockModel model;

	public ProseblockItem(ReportDefinition report, RDIncludedComponent rdRepresentationComponent)
	{
		RDRepresentationComponent component = rdRepresentationComponent.getComponent();
		model = new ProseblockModel(report, component);
		panel = new ProseblockPanel(model);
	}

	public String getTitle()
	{
		return TranslatorHelper.getMessage("reportdesigner_vc_freetext");
	}

	public JPanel getPanel()
	{
		// The fields are reloaded from the model on every call, so values loaded by init appear
		// whenever the panel is shown.
		panel.update();
		return panel;
	}

	public void init()
	{
		model.initFromModel();
	}

	public void commit() throws CommitException
	{
		model.commitToModel();
	}

	public String getHelpURL()
	{
		return HelpUtils.getUrlForFile("report.htm#Adding_Free_Text.htm");
	}
}
