/*
 * Exercises the window in the state its constructor builds, with no display step, by clicking its
 * buttons, setting its sliders and text fields and handing synthetic mouse events straight to its
 * handlers. Each test builds a fresh window and disposes of it afterwards. The visible range is
 * read back through the function's mausX and mausY at pixels 0 and 500. In the default view these
 * map to -4 and 4, so one unit spans 62.5 pixels and pixel 250 is the origin.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Treibt das Fenster so, wie main es anlegt, ueber seine eigenen Knoepfe, Regler, Textfelder und Maus-Handler
public class GraphenTest {
    Graphen graphen;

    @BeforeClass
    public static void setzeLocale() {
        // The expected texts use a decimal point, as in "4.00" and "0.5". With the US locale as
        // default, formatting and parsing follow that convention whatever the machine's locale is.
        Locale.setDefault(Locale.US);
    }

    @Before
    public void starte() {
        graphen = new Graphen();
    }

    @After
    public void schliesse() {
        graphen.dispose();
    }

    MouseEvent maus(int pId, int pX, int pY, int pModifikatoren) {
        // Builds an event whose source is the drawing panel, with time 0, click count 1 and no
        // popup trigger. Tests pass a modifier mask; META_DOWN_MASK marks a right click in AWT.
        return new MouseEvent(graphen.hatZeichenflaeche, pId, 0, pModifikatoren, pX, pY, 1, false);
    }

    /**
     * Pixels 0 and 500 stand for the panel's edges. The y values run downwards, so pOben is the
     * top of the range and pUnten the bottom.
     */
    void pruefeAnsicht(Graph pGraph, String pLinks, String pRechts, String pOben, String pUnten) {
        assertEquals(pLinks, pGraph.mausX(0));
        assertEquals(pRechts, pGraph.mausX(500));
        assertEquals(pOben, pGraph.mausY(0));
        assertEquals(pUnten, pGraph.mausY(500));
    }

    void setzeTextfelder(String pEins, String pZwei, String pDrei) {
        graphen.hatTextParameter1.setText(pEins);
        graphen.hatTextParameter2.setText(pZwei);
        graphen.hatTextParameter3.setText(pDrei);
        // The values only take effect when the set button is clicked. An empty third field still
        // gives a valid line, as textfelderSetzenGerade shows.
        graphen.hatButtonSetzeParameter.doClick();
    }

    @Test
    public void startZeigtGeradeYGleichX() {
        assertEquals("Funktionsdarstellung", graphen.getTitle());
        assertEquals("f(x) = 1.0 * x + 0.0", graphen.hatLabelFunktion.getText());
        assertTrue(graphen.hatRadioButtonSlider.isSelected());
        pruefeAnsicht(graphen.hatGerade, "-4.00", "4.00", "4.00", "-4.00");
    }

    @Test
    public void parabelZeigtFunktionUndScheitelpunkt() {
        graphen.hatButtonParabel.doClick();
        assertEquals("f(x) = 1.0 * x\u00b2 + 0.0 * x + 0.0", graphen.hatLabelFunktion.getText());
        graphen.hatRadioButtonTextfeld.doClick();
        setzeTextfelder("0.5", "-1", "-2");
        assertEquals("f(x) = 0.5 * x\u00b2 + -1.0 * x + -2.0", graphen.hatLabelFunktion.getText());
        // The vertex is at x = -b/(2a) = 1/(2*0.5) = 1, and y = 0.5*1 - 1 - 2 = -2.5.
        assertEquals("S(1.00|-2.50)", graphen.hatLabelScheitelpunkt.getText());
        setzeTextfelder("0", "-1", "-2");
        // With a = 0 the curve is no parabola, so no vertex is shown.
        assertEquals("kein Scheitelpunkt", graphen.hatLabelScheitelpunkt.getText());
    }

    @Test
    public void schiebereglerSetzenGeradeUndTextfelder() {
        graphen.hatSliderParameter1.setValue(2);
        graphen.hatSliderParameter2.setValue(-3);
        assertEquals("f(x) = 2.0 * x + -3.0", graphen.hatLabelFunktion.getText());
        // Moving a slider also writes its value into the matching text field as a double.
        assertEquals("2.0", graphen.hatTextParameter1.getText());
        assertEquals("-3.0", graphen.hatTextParameter2.getText());
    }

    @Test
    public void textfelderSetzenGerade() {
        graphen.hatRadioButtonTextfeld.doClick();
        // Choosing text-field input turns the sliders off.
        assertFalse(graphen.hatSliderParameter1.isEnabled());
        setzeTextfelder("0.5", "2", "");
        assertEquals("f(x) = 0.5 * x + 2.0", graphen.hatLabelFunktion.getText());
        setzeTextfelder("", "2", "");
        assertEquals("Ung\u00fcltige Eingabe", graphen.hatLabelFunktion.getText());
        // Invalid input leaves the last valid slope of 0.5 in place.
        assertEquals(0.5, graphen.hatGerade.m(), 0);
    }

    @Test
    public void massstabKnoepfeVeraendernIhreAchsen() {
        graphen.hatButtonRausX.doClick();
        // RausX doubles only the x range, so it goes from 8 to 16 units. ReinY then halves only
        // the y range.
        pruefeAnsicht(graphen.hatGerade, "-8.00", "8.00", "4.00", "-4.00");
        graphen.hatButtonReinY.doClick();
        pruefeAnsicht(graphen.hatGerade, "-8.00", "8.00", "2.00", "-2.00");
        graphen.hatButtonRausY.doClick();
        graphen.hatButtonReinX.doClick();
        pruefeAnsicht(graphen.hatGerade, "-4.00", "4.00", "4.00", "-4.00");
        graphen.hatButtonParabel.doClick();
        graphen.hatButtonRausXY.doClick();
        // The zoom buttons act on whichever function is shown, here the parabola.
        pruefeAnsicht(graphen.hatParabel, "-8.00", "8.00", "8.00", "-8.00");
        graphen.hatButtonReinXY.doClick();
        pruefeAnsicht(graphen.hatParabel, "-4.00", "4.00", "4.00", "-4.00");
    }

    @Test
    public void mausrahmenZoomt() {
        graphen.mousePressed(maus(MouseEvent.MOUSE_PRESSED, 200, 200, 0));
        // A press and release at the same point span no area, so the view stays unchanged.
        graphen.mouseReleased(maus(MouseEvent.MOUSE_RELEASED, 200, 200, 0));
        pruefeAnsicht(graphen.hatGerade, "-4.00", "4.00", "4.00", "-4.00");
        graphen.mousePressed(maus(MouseEvent.MOUSE_PRESSED, 125, 125, 0));
        graphen.mouseDragged(maus(MouseEvent.MOUSE_DRAGGED, 250, 250, 0));
        // The frame runs from the press to the release point. Pixels 125 to 375 are -2 to 2 in the
        // old view, and that frame becomes the new range. The drag point in between is not used as
        // a corner.
        graphen.mouseReleased(maus(MouseEvent.MOUSE_RELEASED, 375, 375, 0));
        pruefeAnsicht(graphen.hatGerade, "-2.00", "2.00", "2.00", "-2.00");
    }

    @Test
    public void rechtsklickSetztUrsprung() {
        // A right click moves the origin to the clicked pixel, so both of its coordinates then
        // read 0.
        graphen.mouseClicked(maus(MouseEvent.MOUSE_CLICKED, 100, 400, InputEvent.META_DOWN_MASK));
        assertEquals("0.00", graphen.hatGerade.mausX(100));
        assertEquals("0.00", graphen.hatGerade.mausY(400));
    }

    @Test
    public void umschaltenBehaeltParameterJederFunktion() {
        graphen.hatSliderParameter1.setValue(2);
        graphen.hatSliderParameter2.setValue(-3);
        graphen.hatButtonParabel.doClick();
        graphen.hatSliderParameter1.setValue(3);
        graphen.hatSliderParameter2.setValue(5);
        graphen.hatSliderParameter3.setValue(-4);
        graphen.hatButtonGerade.doClick();
        // Each function keeps its own parameters when the user switches between them.
        assertEquals("f(x) = 2.0 * x + -3.0", graphen.hatLabelFunktion.getText());
        graphen.hatButtonParabel.doClick();
        assertEquals("f(x) = 3.0 * x\u00b2 + 5.0 * x + -4.0", graphen.hatLabelFunktion.getText());
    }

    @Test
    public void mausbewegungZeigtPosition() {
        graphen.mouseMoved(maus(MouseEvent.MOUSE_MOVED, 375, 125, 0));
        // (375 - 250) / 62.5 = 2 for x. For y, (250 - 125) / 62.5 = 2, since screen y grows
        // downwards.
        assertEquals("x = 2.00", graphen.hatLabelMausX.getText());
        assertEquals("y = 2.00", graphen.hatLabelMausY.getText());
    }

    @Test
    public void anzeigeZuruecksetzenBehaeltFunktion() {
        graphen.hatSliderParameter1.setValue(2);
        graphen.hatButtonRausXY.doClick();
        graphen.hatButtonAnzeigeZuruecksetzen.doClick();
        // Resetting the view restores the ±4 range but keeps the slope of 2.
        pruefeAnsicht(graphen.hatGerade, "-4.00", "4.00", "4.00", "-4.00");
        assertEquals("f(x) = 2.0 * x + 0.0", graphen.hatLabelFunktion.getText());
    }

    @Test
    public void zuruecksetzenSetztFunktionZurueck() {
        graphen.hatSliderParameter1.setValue(2);
        graphen.hatButtonZuruecksetzen.doClick();
        assertEquals("f(x) = 1.0 * x + 0.0", graphen.hatLabelFunktion.getText());
        graphen.hatButtonParabel.doClick();
        graphen.hatSliderParameter3.setValue(-4);
        graphen.hatButtonZuruecksetzen.doClick();
        // The reset acts on the function currently shown and restores its start values.
        assertEquals("f(x) = 1.0 * x\u00b2 + 0.0 * x + 0.0", graphen.hatLabelFunktion.getText());
    }

    @Test
    public void beendenSchliesstFenster() {
        graphen.hatButtonBeenden.doClick();
        // Once the window is closed it is no longer displayable.
        assertFalse(graphen.isDisplayable());
    }
}
