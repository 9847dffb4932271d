package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.Test;

/** Quick pick entries with the same display and insert texts, as two siblings or in a hashed set; a filtered entry's one child. */
class QuickPickPanelEntryTest {
    @Test
    void entriesWithTheSameTextsAreFoundInAHashedSet() {
        Set<QuickPickPanelEntry> entries = new HashSet<>(List.of(new QuickPickPanelEntry("avg()", "avg()")));
        assertTrue(entries.contains(new QuickPickPanelEntry("avg()", "avg()")));
    }

    @Test
    void aChildRemovedFromItsParentIsThatChild() {
        QuickPickPanelEntry parent = new QuickPickPanelEntry("Stored procedures", false);
        QuickPickPanelEntry first = new QuickPickPanelEntry("calc()", "calc()");
        QuickPickPanelEntry other = new QuickPickPanelEntry("mean()", "mean()");
        QuickPickPanelEntry second = new QuickPickPanelEntry("calc()", "calc()");
        for (QuickPickPanelEntry child : new QuickPickPanelEntry[] {first, other, second})
            parent.add(child);
        assertEquals(2, parent.getIndex(second));
        parent.remove(second);
        assertEquals(2, parent.getChildCount());
        assertSame(first, parent.getChildAt(0));
        assertSame(other, parent.getChildAt(1));
    }

    @Test
    void theOneChildAFilterShowsIsAtIndexZero() {
        QuickPickPanelEntry summaryPeriods = new QuickPickPanelEntry("Summary periods", false);
        QuickPickPanelEntry raw = new QuickPickPanelEntry("raw", false);
        QuickPickPanelEntry daily = new QuickPickPanelEntry("daily", false);
        summaryPeriods.add(raw);
        summaryPeriods.add(daily);
        summaryPeriods.setFilter("daily");
        DefaultTreeModel model = new DefaultTreeModel(summaryPeriods);
        assertEquals(0, model.getIndexOfChild(summaryPeriods, daily));
        assertEquals(-1, model.getIndexOfChild(summaryPeriods, raw));
    }
}
