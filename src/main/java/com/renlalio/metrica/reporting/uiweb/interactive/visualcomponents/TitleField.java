package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

/**
 * TitleField is a MetricaJTextField configured with the capabilities of what is required for a title field for a chart.
 */
public class TitleField extends MetricaJTextField
{
	public TitleField()
	{
		super();
	}
    public TitleField(String _s)
    {
        super(_s);
    }

    /**
     * Writes the edited text to the chart name, then makes it the new baseline and clears the
     * change flag.
     */
    @Override
	public void commit()
	{
        String s = getTextField().getText();
		getChart().setName(s);
		setOriginalText(s);
		setChangeFlag(false);
	}
}
