/*
 * Builds a fixed-size Swing window that plots either a straight line or a parabola on one shared
 * drawing surface, and lets the user change the function's coefficients, its scale and its origin.
 * The boolean gerade picks which of the two function objects every handler acts on. The mode
 * buttons set it, relabel and hide parameter controls, then click the selected radio button again,
 * so actionPerformed runs a second time to enable sliders or text fields. Slider listeners and the
 * Setze Parameter button push new coefficients into the active object and call ausgabe, which
 * redraws and refreshes the equation label. Mouse events on the drawing surface are ignored until
 * anzeige is set; after that a left-button drag selects a zoom rectangle and a right click moves
 * the origin.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The frame listens for the mode, reset, radio and exit buttons and for all mouse events on the
 * drawing surface. Scale buttons, sliders and Setze Parameter use anonymous listeners instead.
 * Those listeners read the hatGerade and hatParabel fields on every call, so replacing either
 * object in actionPerformed takes effect for them at once.
 */
public class Graphen extends JFrame
                         implements ActionListener, MouseMotionListener, MouseListener, ChangeListener {
    /**
     * Both function objects draw onto this one surface, but ausgabe draws only the object selected
     * by gerade. Each object keeps its own coefficients between mode switches, and the mode
     * buttons read them back into the text fields.
     */
    Zeichenflaeche hatZeichenflaeche = new Zeichenflaeche();

    // Anlegen der angefuehrten Funktionen
    Gerade hatGerade = new Gerade(50,50,8,8,8,8,hatZeichenflaeche);
    Parabel hatParabel = new Parabel(50,50,8,8,8,8,hatZeichenflaeche);

    // Anlegen der Komponenten der Oberflaeche
    JButton hatButtonGerade = new JButton("Gerade");
    JButton hatButtonParabel = new JButton("Parabel");

    /**
     * Enabled only in text-field mode; the radio-button branches of actionPerformed switch it
     * together with the text fields.
     */
    JButton hatButtonSetzeParameter = new JButton("Setze Parameter");
    JButton hatButtonAnzeigeZuruecksetzen = new JButton("Anzeige zur\u00fccksetzen");
    JButton hatButtonZuruecksetzen = new JButton("Zur\u00fccksetzen");
    JButton hatButtonBeenden = new JButton("Beenden");

    /**
     * ImageIcon with a plain file name loads the image relative to the working directory the
     * program is started from.
     */
    JButton hatButtonRausX = new JButton(new ImageIcon("rausX.gif"));
    JButton hatButtonReinX = new JButton(new ImageIcon("reinX.gif"));
    JButton hatButtonRausY = new JButton(new ImageIcon("rausY.gif"));
    JButton hatButtonReinY = new JButton(new ImageIcon("reinY.gif"));
    JButton hatButtonRausXY = new JButton(new ImageIcon("rausXY.gif"));
    JButton hatButtonReinXY = new JButton(new ImageIcon("reinXY.gif"));

    /**
     * Both radio buttons share one ButtonGroup, so at most one input mode is selected at a time.
     * The constructor clicks the slider button, which makes slider input the starting mode.
     */
    JRadioButton hatRadioButtonSlider = new JRadioButton("per Schieberegler");
    JRadioButton hatRadioButtonTextfeld = new JRadioButton("per Textfeld");

    /**
     * Every slider change writes the coefficients here with Double.toString, so moving a slider to
     * 3 shows "3.0".
     */
    JTextField hatTextParameter1 = new JTextField(5);
    JTextField hatTextParameter2 = new JTextField(5);
    JTextField hatTextParameter3 = new JTextField(5);

    /**
     * Sliders hold only integers, within these ranges: -20..20 for the first coefficient, -40..40
     * for the second and -200..200 for the third. They start at 1, 0, 0, matching the initial y =
     * x and y = x^2. Values typed into the text fields may lie outside these ranges. When the user
     * switches back to sliders, the slider model clamps the rounded value to its range, so 35
     * shows as 20.
     */
    JSlider hatSliderParameter1 = new JSlider(JSlider.HORIZONTAL,-20,20,1);
    JSlider hatSliderParameter2 = new JSlider(JSlider.HORIZONTAL,-40,40,0);
    JSlider hatSliderParameter3 = new JSlider(JSlider.HORIZONTAL,-200,200,0);

    JLabel hatLabelFunktion = new JLabel(); // Anzeige der Funktionsgleichung
    JLabel hatLabelScheitelpunkt = new JLabel("Scheitelpunkt"); // Anzeige des Scheitelpunktes
    JLabel hatLabelMausX = new JLabel(); // Anzeige der Maus-X-Koord.
    JLabel hatLabelMausY = new JLabel(); // Anzeige der Maus-Y-Koord.
    /**
     * These six labels start empty and get "m =", "b =" or "a =", "b =", "c =" from the mode
     * buttons in actionPerformed. The third slider label and the third field label are hidden in
     * line mode.
     */
    JLabel SliderParameter1 = new JLabel();
    JLabel SliderParameter2 = new JLabel();
    JLabel SliderParameter3 = new JLabel();
    JLabel TextfeldParameter1 = new JLabel();
    JLabel TextfeldParameter2 = new JLabel();
    JLabel TextfeldParameter3 = new JLabel();

    // Anlegen der Programmvariablen
    boolean gerade; // Darstellung von Geraden oder Parabeln
    /**
     * anzeige stays false until a mode button is handled, and every mouse handler checks it, so
     * mouse events on the surface before the first mode switch are dropped. gerade starts at
     * Java's default false, which means parabola mode, until the constructor clicks the Gerade
     * button.
     */
    boolean anzeige; // Anzeige eingeschaltet

    /**
     * Places every component at absolute pixel positions and shows the window. It then sets the
     * initial coefficients and fires two button clicks whose listeners finish the set-up; the
     * order of these last steps matters.
     */
    public Graphen() {
        super("Funktionsdarstellung");
        setSize(820,635);
        setLocation(100,50);
        anzeige=false;
        setResizable(false);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Shared by most components; the equation label and the help texts get their own fonts.
        Font Schrift = new Font("MS Sans Serif",Font.PLAIN,12);
        // With a null layout, setBounds alone decides where each component goes.
        // setResizable(false) above keeps the 820 by 635 window these coordinates were laid out
        // for.
        JPanel panel = new JPanel(null);

        // Anfang der Erzeugung und Positionierung der Komponenten
        hatButtonGerade.addActionListener(this);
        hatButtonGerade.setBounds(16,24,89,25);
        hatButtonGerade.setFont(Schrift);
        panel.add(hatButtonGerade);

        hatButtonParabel.addActionListener(this);
        hatButtonParabel.setBounds(120,24,89,25);
        hatButtonParabel.setFont(Schrift);
        panel.add(hatButtonParabel);

        hatButtonAnzeigeZuruecksetzen.addActionListener(this);
        hatButtonAnzeigeZuruecksetzen.setBounds(224,24,151,25);
        hatButtonAnzeigeZuruecksetzen.setFont(Schrift);
        panel.add(hatButtonAnzeigeZuruecksetzen);

        hatButtonZuruecksetzen.addActionListener(this);
        hatButtonZuruecksetzen.setBounds(390,24,121,25);
        hatButtonZuruecksetzen.setFont(Schrift);
        panel.add(hatButtonZuruecksetzen);

        // The surface is 500 by 500 pixels. The frame registers for its mouse and motion events,
        // so every evt.getX()/getY() passed to the function objects is relative to the surface's
        // top-left corner, not to the frame.
        hatZeichenflaeche.setBounds(16,64,500,500);
        hatZeichenflaeche.addMouseListener(this);
        hatZeichenflaeche.addMouseMotionListener(this);
        panel.add(hatZeichenflaeche);

        JPanel panelMassstab = new JPanel(null);
        Border etch = BorderFactory.createEtchedBorder();
        Border title = BorderFactory.createTitledBorder(etch,"Ver\u00e4nderung des Ma\u00dfstabs",
                                                        TitledBorder.LEFT,TitledBorder.TOP,
                                                        Schrift,Color.black);
        panelMassstab.setBorder(title);
        panelMassstab.setBounds(528,40,273,233);

        // Each scale button multiplies the active function's scale by a factor and redraws. The
        // "raus" buttons use 2, which their tooltips describe as shrinking the scale; the "rein"
        // buttons use 0.5. The XY buttons apply the same factor to both axes with one call per
        // axis.
        hatButtonRausXY.addActionListener(new ActionListener() {
                                                public void actionPerformed(ActionEvent evt) {
                                                    if (gerade) {
                                                        hatGerade.aendereMassstabX(2);
                                                        hatGerade.aendereMassstabY(2);
                                                        ausgabe();
                                                    }
                                                    else {
                                                        hatParabel.aendereMassstabX(2);
                                                        hatParabel.aendereMassstabY(2);
                                                        ausgabe();
                                                    }
                                                }
        });
        // Inside the scale panel the "raus" buttons sit in the row at y = 136 and the "rein"
        // buttons at y = 176. The columns are XY at 30, Y at 70 and X at 110.
        hatButtonRausXY.setBounds(30,136,30,30);
        hatButtonRausXY.setToolTipText("Verkleinert den Ma\u00dfstab in X- und Y-Richtung");
        panelMassstab.add(hatButtonRausXY);

        hatButtonReinXY.addActionListener(new ActionListener() {
                                                public void actionPerformed(ActionEvent evt) {
                                                    if (gerade) {
                                                        hatGerade.aendereMassstabX(0.5);
                                                        hatGerade.aendereMassstabY(0.5);
                                                        ausgabe();
                                                    }
                                                    else {
                                                        hatParabel.aendereMassstabX(0.5);
                                                        hatParabel.aendereMassstabY(0.5);
                                                        ausgabe();
                                                    }
                                                }
        });
        hatButtonReinXY.setBounds(30,176,30,30);
        hatButtonReinXY.setToolTipText("Vergr\u00f6\u00dfert den Ma\u00dfstab in X- und Y-Richtung");
        panelMassstab.add(hatButtonReinXY);

        // X-only variant: only aendereMassstabX is called, so the Y scale is left as it is.
        hatButtonRausX.addActionListener(new ActionListener() {
                                                public void actionPerformed(ActionEvent evt) {
                                                    if (gerade) {
                                                        hatGerade.aendereMassstabX(2);
                                                        ausgabe();
                                                    }
                                                    else {
                                                        hatParabel.aendereMassstabX(2);
                                                        ausgabe();
                                                    }
                                                }
        });
        hatButtonRausX.setBounds(110,136,30,30);
        hatButtonRausX.setToolTipText("Verkleinert den Ma\u00dfstab in X-Richtung");
        panelMassstab.add(hatButtonRausX);

        hatButtonReinX.addActionListener(new ActionListener() {
                                                public void actionPerformed(ActionEvent evt) {
                                                    if (gerade) {
                                                        hatGerade.aendereMassstabX(0.5);
                                                        ausgabe();
                                                    }
                                                    else {
                                                        hatParabel.aendereMassstabX(0.5);
                                                        ausgabe();
                                                    }
                                                }
        });
        hatButtonReinX.setBounds(110,176,30,30);
        hatButtonReinX.setToolTipText("Vergr\u00f6\u00dfert den Ma\u00dfstab in X-Richtung");
        panelMassstab.add(hatButtonReinX);

        // Y-only variant: the X scale is left as it is.
        hatButtonRausY.addActionListener(new ActionListener() {
                                                public void actionPerformed(ActionEvent evt) {
                                                    if (gerade) {
                                                        hatGerade.aendereMassstabY(2);
                                                        ausgabe();
                                                    }
                                                    else {
                                                        hatParabel.aendereMassstabY(2);
                                                        ausgabe();
                                                    }
                                                }
        });
        hatButtonRausY.setBounds(70,136,30,30);
        hatButtonRausY.setToolTipText("Verkleinert den Ma\u00dfstab in Y-Richtung");
        panelMassstab.add(hatButtonRausY);

        hatButtonReinY.addActionListener(new ActionListener() {
                                                public void actionPerformed(ActionEvent evt) {
                                                    if (gerade) {
                                                        hatGerade.aendereMassstabY(0.5);
                                                        ausgabe();
                                                    }
                                                    else {
                                                        hatParabel.aendereMassstabY(0.5);
                                                        ausgabe();
                                                    }
                                                }
        });
        hatButtonReinY.setBounds(70,176,30,30);
        hatButtonReinY.setToolTipText("Vergr\u00f6\u00dfert den Ma\u00dfstab in Y-Richtung");
        panelMassstab.add(hatButtonReinY);

        // Nested inside the scale panel; mouseMoved and mouseDragged fill its two labels.
        JPanel panelMauskoordinaten = new JPanel(null);
        Border title2 = BorderFactory.createTitledBorder(etch,"Mausposition",
                                                         TitledBorder.LEFT,TitledBorder.TOP,
                                                         Schrift,Color.black);
        panelMauskoordinaten.setBorder(title2);
        panelMauskoordinaten.setBounds(30,24,97,105);

        hatLabelMausX.setBounds(8,32,89,13);
        hatLabelMausX.setFont(Schrift);
        panelMauskoordinaten.add(hatLabelMausX);

        hatLabelMausY.setBounds(8,56,89,13);
        hatLabelMausY.setFont(Schrift);
        panelMauskoordinaten.add(hatLabelMausY);

        panelMassstab.add(panelMauskoordinaten);

        // Visible only in parabola mode. ausgabe sets its text each time the parabola is redrawn.
        hatLabelScheitelpunkt.setBounds(140,42,121,13);
        hatLabelScheitelpunkt.setFont(Schrift);
        panelMassstab.add(hatLabelScheitelpunkt);

        panel.add(panelMassstab);

        JPanel panelFunktion = new JPanel(null);
        Border title3 = BorderFactory.createTitledBorder(etch,"Ver\u00e4nderung der Funktion",
                                                         TitledBorder.LEFT,TitledBorder.TOP,
                                                         Schrift,Color.black);
        panelFunktion.setBorder(title3);
        panelFunktion.setBounds(528,288,273,279);

        hatLabelFunktion.setBounds(12,30,250,13);
        hatLabelFunktion.setFont(new Font("MS Sans Serif",Font.BOLD,14));
        panelFunktion.add(hatLabelFunktion);

        ButtonGroup bgroup = new ButtonGroup();
        bgroup.add(hatRadioButtonSlider);
        bgroup.add(hatRadioButtonTextfeld);
        // Both radio buttons report to actionPerformed, which enables one set of controls and
        // disables the other.
        hatRadioButtonSlider.addActionListener(this);
        hatRadioButtonSlider.setBounds(8,50,200,21);
        hatRadioButtonSlider.setFont(Schrift);
        panelFunktion.add(hatRadioButtonSlider);

        SliderParameter1.setBounds(24,74,30,17);
        SliderParameter1.setFont(Schrift);
        panelFunktion.add(SliderParameter1);
        // Moving slider 1 reads all sliders, not just its own value, because setzeParameter takes
        // the full coefficient set. For example, in line mode with slider 1 at 3 and slider 2 at
        // -2, it sets m = 3 and b = -2, redraws, and writes "3.0" and "-2.0" into the text fields.
        // The fields therefore already match when the user switches to text input.
        hatSliderParameter1.addChangeListener(new ChangeListener() {
                                                    public void stateChanged(ChangeEvent evt) {
                                                        if (gerade) {
                                                            hatGerade.setzeParameter(hatSliderParameter1.getValue(),
                                                                                hatSliderParameter2.getValue());
                                                            ausgabe();
                                                            hatLabelFunktion.setText(hatGerade.funktion());
                                                            hatTextParameter1.setText(Double.toString(hatGerade.m()));
                                                            hatTextParameter2.setText(Double.toString(hatGerade.b()));
                                                        }
                                                        else {
                                                            hatParabel.setzeParameter(hatSliderParameter1.getValue(),
                                                                                hatSliderParameter2.getValue(),
                                                                                     hatSliderParameter3.getValue());
                                                            ausgabe();
                                                            hatLabelFunktion.setText(hatParabel.funktion());
                                                            hatTextParameter1.setText(Double.toString(hatParabel.a()));
                                                            hatTextParameter2.setText(Double.toString(hatParabel.b()));
                                                            hatTextParameter3.setText(Double.toString(hatParabel.c()));
                                                        }
                                                    }
        });
        hatSliderParameter1.setBounds(64,74,121,16);
        hatSliderParameter1.setFont(Schrift);
        panelFunktion.add(hatSliderParameter1);

        SliderParameter2.setBounds(24,98,30,17);
        SliderParameter2.setFont(Schrift);
        panelFunktion.add(SliderParameter2);
        // Same body as slider 1's listener, so whichever slider moves, the active function
        // receives all slider values at once.
        hatSliderParameter2.addChangeListener(new ChangeListener() {
                                                    public void stateChanged(ChangeEvent evt) {
                                                        if (gerade) {
                                                            hatGerade.setzeParameter(hatSliderParameter1.getValue(),
                                                                                hatSliderParameter2.getValue());
                                                            ausgabe();
                                                            hatLabelFunktion.setText(hatGerade.funktion());
                                                            hatTextParameter1.setText(Double.toString(hatGerade.m()));
                                                            hatTextParameter2.setText(Double.toString(hatGerade.b()));
                                                        }
                                                        else {
                                                            hatParabel.setzeParameter(hatSliderParameter1.getValue(),
                                                                                hatSliderParameter2.getValue(),
                                                                                     hatSliderParameter3.getValue());
                                                            ausgabe();
                                                            hatLabelFunktion.setText(hatParabel.funktion());
                                                            hatTextParameter1.setText(Double.toString(hatParabel.a()));
                                                            hatTextParameter2.setText(Double.toString(hatParabel.b()));
                                                            hatTextParameter3.setText(Double.toString(hatParabel.c()));
                                                        }
                                                    }
        });
        hatSliderParameter2.setBounds(64,98,121,16);
        hatSliderParameter2.setFont(Schrift);
        panelFunktion.add(hatSliderParameter2);

        SliderParameter3.setBounds(24,122,30,17);
        SliderParameter3.setFont(Schrift);
        panelFunktion.add(SliderParameter3);
        // This listener does not check gerade and always updates the parabola. While lines are
        // shown, slider 3 is hidden, and only the parabola branches set its value.
        hatSliderParameter3.addChangeListener(new ChangeListener() {
                                                    public void stateChanged(ChangeEvent evt) {
                                                        hatParabel.setzeParameter(hatSliderParameter1.getValue(),
                                                                                  hatSliderParameter2.getValue(),
                                                                                  hatSliderParameter3.getValue());
                                                        ausgabe();
                                                        hatLabelFunktion.setText(hatParabel.funktion());
                                                        hatTextParameter1.setText(Double.toString(hatParabel.a()));
                                                        hatTextParameter2.setText(Double.toString(hatParabel.b()));
                                                        hatTextParameter3.setText(Double.toString(hatParabel.c()));
                                                    }
        });
        hatSliderParameter3.setBounds(64,122,121,16);
        hatSliderParameter3.setFont(Schrift);
        panelFunktion.add(hatSliderParameter3);

        hatRadioButtonTextfeld.addActionListener(this);
        hatRadioButtonTextfeld.setBounds(8,142,200,21);
        hatRadioButtonTextfeld.setFont(Schrift);
        panelFunktion.add(hatRadioButtonTextfeld);

        TextfeldParameter1.setBounds(24,168,30,17);
        TextfeldParameter1.setFont(Schrift);
        panelFunktion.add(TextfeldParameter1);
        hatTextParameter1.setBounds(64,164,121,21);
        hatTextParameter1.setFont(Schrift);
        panelFunktion.add(hatTextParameter1);

        TextfeldParameter2.setBounds(24,192,30,17);
        TextfeldParameter2.setFont(Schrift);
        panelFunktion.add(TextfeldParameter2);
        hatTextParameter2.setBounds(64,188,121,21);
        hatTextParameter2.setFont(Schrift);
        panelFunktion.add(hatTextParameter2);

        TextfeldParameter3.setBounds(24,216,30,17);
        TextfeldParameter3.setFont(Schrift);
        panelFunktion.add(TextfeldParameter3);
        hatTextParameter3.setBounds(64,212,121,21);
        hatTextParameter3.setFont(Schrift);
        panelFunktion.add(hatTextParameter3);

        // All fields are parsed before setzeParameter is called. If any one is not a number, for
        // example empty or "abc", the NumberFormatException is thrown before the function changes:
        // the old graph stays and only the label shows the error. In line mode the third field is
        // not read at all. Double.parseDouble ignores surrounding whitespace and also accepts
        // forms such as "2.5e1" or "Infinity".
        hatButtonSetzeParameter.addActionListener(new ActionListener() {
                                                          public void actionPerformed(ActionEvent evt) {
                                                              try {
                                                                  if (gerade) {
                                                                      hatGerade.setzeParameter(Double.parseDouble(hatTextParameter1.getText()),
                                                                                          Double.parseDouble(hatTextParameter2.getText()));
                                                                      ausgabe();
                                                                      hatLabelFunktion.setText(hatGerade.funktion());
                                                                  }
                                                                  else {
                                                                      hatParabel.setzeParameter(Double.parseDouble(hatTextParameter1.getText()),
                                                                                                Double.parseDouble(hatTextParameter2.getText()),
                                                                                                Double.parseDouble(hatTextParameter3.getText()));
                                                                      ausgabe();
                                                                      hatLabelFunktion.setText(hatParabel.funktion());
                                                                  }
                                                              }
                                                              catch (NumberFormatException e) { // keine Zahl im Textfeld: Funktion bleibt
                                                                  // This text stays until the next ausgabe, which
                                                                  // writes the equation back into the same label.
                                                                  hatLabelFunktion.setText("Ung\u00fcltige Eingabe");
                                                              }
                                                          }
        });
        hatButtonSetzeParameter.setBounds(24,242,161,25);
        hatButtonSetzeParameter.setFont(Schrift);
        panelFunktion.add(hatButtonSetzeParameter);

        panel.add(panelFunktion);

        // The two help lines describe the mouse handling in mousePressed, mouseDragged,
        // mouseReleased and mouseClicked.
        JLabel Hilfstext1 = new JLabel("Mit linker Maustaste Mausrahmen zum Zoomen ziehen");
        Hilfstext1.setBounds(16,570,400,16);
        Hilfstext1.setFont(new Font("MS Sans Serif",Font.PLAIN,10));
        panel.add(Hilfstext1);

        JLabel Hilfstext2 = new JLabel("Mit rechter Maustaste neuen Koordinatenursprung setzen");
        Hilfstext2.setBounds(16,588,400,16);
        Hilfstext2.setFont(new Font("MS Sans Serif",Font.PLAIN,10));
        panel.add(Hilfstext2);

        // Handled by the last check in actionPerformed.
        hatButtonBeenden.addActionListener(this);
        hatButtonBeenden.setBounds(530,576,270,25);
        hatButtonBeenden.setFont(Schrift);
        panel.add(hatButtonBeenden);

        // All coordinates above are relative to this panel once it becomes the content pane.
        setContentPane(panel);
        // Ende der Erzeugung und Positionierung der Komponenten

        validate();
        show();

        // Zuweisung der Anfangswerte fuer Geraden (y=1x+0) und Parabeln (y=1x^2+0x+0)
        hatGerade.setzeParameter(1,0);
        hatParabel.setzeParameter(1,0,0);

        // Order matters here. This click runs while gerade is still false, so actionPerformed
        // takes the parabola branch and loads the parabola's 1, 0, 0 onto the sliders. Those are
        // the sliders' starting values, so the sliders do not move and fire no change events. The
        // Gerade click next sets gerade and anzeige, relabels the controls, clicks the slider
        // radio button again for line mode and draws y = x.
        hatRadioButtonSlider.doClick();
        hatButtonGerade.doClick();
    }

    /**
     * Redraws only the active function and refreshes the equation label. In parabola mode it also
     * fills the vertex label, passing the parabola to its own scheitelPunkt method. Every change
     * to coefficients, scale, origin or zoom rectangle ends with a call here.
     */
    public void ausgabe() { // Anzeige der Funktionsgleichung
        if (gerade) {
            hatGerade.zeichne();
            hatLabelFunktion.setText(hatGerade.funktion());
        }
        else {
            hatParabel.zeichne();
            hatLabelFunktion.setText(hatParabel.funktion());
            hatLabelScheitelpunkt.setText(hatParabel.scheitelPunkt(hatParabel));
        }
    }

    /**
     * Three separate if chains run in turn: mode and reset buttons, then radio buttons, then
     * Beenden. The mode buttons call doClick on a radio button, which enters this method again
     * with the radio button as source; that nested call skips the first chain and is handled by
     * the second.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == hatButtonGerade) { // Buttons "Gerade" und "Parabel" um
            gerade=true; // zwischen den Darstellungsformen umzuschalten
            anzeige=true; // und die entspr. Positionierungen der Labels durchzufuehren
            SliderParameter1.setText("m =");
            SliderParameter2.setText("b =");
            TextfeldParameter1.setText("m =");
            TextfeldParameter2.setText("b =");
            SliderParameter3.setVisible(false);
            TextfeldParameter3.setVisible(false);
            hatSliderParameter3.setVisible(false);
            hatTextParameter3.setVisible(false);
            hatTextParameter1.setText(Double.toString(hatGerade.m()));
            hatTextParameter2.setText(Double.toString(hatGerade.b()));
            hatLabelScheitelpunkt.setVisible(false);
            // doClick on an already selected radio button in a ButtonGroup keeps it selected and
            // still fires its ActionListener. The radio branch below therefore runs for the new
            // mode: it enables or disables the third slider and field, and in slider mode copies
            // the active coefficients onto the sliders.
            if (hatRadioButtonSlider.isSelected()) hatRadioButtonSlider.doClick(); // Erneutes Durchfuehren des
            else hatRadioButtonTextfeld.doClick(); // jeweiligen Listeners
            // Slider moves in the radio branch may already have redrawn through the slider
            // listeners. This call also redraws when no slider moved.
            ausgabe();
        }
        else if (evt.getSource() == hatButtonParabel) {
            gerade=false;
            anzeige=true;
            SliderParameter1.setText("a =");
            SliderParameter2.setText("b =");
            SliderParameter3.setText("c =");
            TextfeldParameter1.setText("a =");
            TextfeldParameter2.setText("b =");
            TextfeldParameter3.setText("c =");
            SliderParameter3.setVisible(true);
            TextfeldParameter3.setVisible(true);
            hatSliderParameter3.setVisible(true);
            hatTextParameter3.setVisible(true);
            hatTextParameter1.setText(Double.toString(hatParabel.a()));
            hatTextParameter2.setText(Double.toString(hatParabel.b()));
            hatTextParameter3.setText(Double.toString(hatParabel.c()));
            hatLabelScheitelpunkt.setVisible(true);
            if (hatRadioButtonSlider.isSelected()) hatRadioButtonSlider.doClick();
            else hatRadioButtonTextfeld.doClick();
            ausgabe();
        }
        else if (evt.getSource() == hatButtonAnzeigeZuruecksetzen) {
            // Resets only the view. The current coefficients are copied out, a fresh object built
            // with the same values as the field initialisers replaces the old one, and the
            // coefficients are put back. Everything else the old object held is lost. The mode
            // button click then relabels the controls and redraws.
            if (gerade) {
                double[] Parameter = new double[2];
                Parameter[0] = hatGerade.m();
                Parameter[1] = hatGerade.b();
                // Assigning the field is enough for the anonymous listeners, since they read
                // hatGerade on each call.
                hatGerade = new Gerade(50,50,8,8,8,8,hatZeichenflaeche);
                hatGerade.setzeParameter(Parameter[0],Parameter[1]);
                hatButtonGerade.doClick();
            }
            else {
                double[] Parameter = new double[3];
                Parameter[0] = hatParabel.a();
                Parameter[1] = hatParabel.b();
                Parameter[2] = hatParabel.c();
                hatParabel = new Parabel(50,50,8,8,8,8,hatZeichenflaeche);
                hatParabel.setzeParameter(Parameter[0],Parameter[1],Parameter[2]);
                hatButtonParabel.doClick();
            }
        }
        else if (evt.getSource() == hatButtonZuruecksetzen) { // Zuruecksetzen der Darstellung auf
            // Full reset: a new object with the default coefficients, then sliders and fields are
            // set to match. Each setValue that moves a slider fires its listener, which pushes all
            // current slider values into the new object. For example, with the sliders at 3 and 5,
            // setting slider 1 briefly gives m = 1, b = 5, and setting slider 2 then gives m = 1,
            // b = 0. The mode button click afterwards rewrites the fields as "1.0" and "0.0".
            if (gerade) { // Anfangswerte
                hatGerade = new Gerade(50,50,8,8,8,8,hatZeichenflaeche);
                hatGerade.setzeParameter(1,0);
                hatSliderParameter1.setValue(1);
                hatSliderParameter2.setValue(0);
                hatTextParameter1.setText("1");
                hatTextParameter2.setText("0");
                hatButtonGerade.doClick();
            }
            else {
                hatParabel = new Parabel(50,50,8,8,8,8,hatZeichenflaeche);
                hatParabel.setzeParameter(1,0,0);
                hatSliderParameter1.setValue(1);
                hatSliderParameter2.setValue(0);
                hatSliderParameter3.setValue(0);
                hatTextParameter1.setText("1");
                hatTextParameter2.setText("0");
                hatTextParameter3.setText("0");
                hatButtonParabel.doClick();
            }
        }

        // Slider mode: sliders and their labels are enabled, text fields and Setze Parameter are
        // disabled. The sliders are then set from the active coefficients rounded to the nearest
        // integer, because sliders hold ints; m = 2.6 becomes 3.
        if (evt.getSource() == hatRadioButtonSlider) { // Radiobuttons um zw. Schieberegler-
            if (gerade) { // und Textfeldpositionierung umzuschalten
                hatSliderParameter1.setEnabled(true);
                hatSliderParameter2.setEnabled(true);
                SliderParameter1.setEnabled(true);
                SliderParameter2.setEnabled(true);
                hatTextParameter1.setEnabled(false);
                hatTextParameter2.setEnabled(false);
                TextfeldParameter1.setEnabled(false);
                TextfeldParameter2.setEnabled(false);
                hatButtonSetzeParameter.setEnabled(false);
                // Example: the user typed m = 3, b = 5 while the sliders stand at 1 and 0. Setting
                // slider 1 to 3 fires its listener, which calls setzeParameter(3, 0), so
                // hatGerade.b() would now return 0. The saved 5 still moves slider 2, and its
                // listener restores (3, 5). A non-integer coefficient survives only if no slider
                // moves: with m = 1.4, b = 0 and the sliders at 1 and 0, no change event fires and
                // m stays 1.4.
                double[] Parameter = {hatGerade.m(), hatGerade.b()}; // erst merken: der Listener des ersten Reglers ueberschreibt sie
                hatSliderParameter1.setValue((int) Math.round(Parameter[0]));
                hatSliderParameter2.setValue((int) Math.round(Parameter[1]));
            }
            else {
                hatSliderParameter1.setEnabled(true);
                hatSliderParameter2.setEnabled(true);
                hatSliderParameter3.setEnabled(true);
                SliderParameter1.setEnabled(true);
                SliderParameter2.setEnabled(true);
                SliderParameter3.setEnabled(true);
                hatTextParameter1.setEnabled(false);
                hatTextParameter2.setEnabled(false);
                hatTextParameter3.setEnabled(false);
                TextfeldParameter1.setEnabled(false);
                TextfeldParameter2.setEnabled(false);
                TextfeldParameter3.setEnabled(false);
                hatButtonSetzeParameter.setEnabled(false);
                // Same rule for the three parabola coefficients. Setting slider 1 rewrites b and c
                // from sliders 2 and 3, so all three are read first. Each rounded value is clamped
                // to its slider's range.
                double[] Parameter = {hatParabel.a(), hatParabel.b(), hatParabel.c()};
                hatSliderParameter1.setValue((int) Math.round(Parameter[0]));
                hatSliderParameter2.setValue((int) Math.round(Parameter[1]));
                hatSliderParameter3.setValue((int) Math.round(Parameter[2]));
            }
        }
        else if (evt.getSource() == hatRadioButtonTextfeld) {
            // Text mode only switches which controls are enabled; no coefficient changes. The
            // fields already hold the values from the last slider change or mode switch.
            if (gerade) {
                hatTextParameter1.setEnabled(true);
                hatTextParameter2.setEnabled(true);
                TextfeldParameter1.setEnabled(true);
                TextfeldParameter2.setEnabled(true);
                hatButtonSetzeParameter.setEnabled(true);
                hatSliderParameter1.setEnabled(false);
                hatSliderParameter2.setEnabled(false);
                SliderParameter1.setEnabled(false);
                SliderParameter2.setEnabled(false);
            }
            else {
                hatTextParameter1.setEnabled(true);
                hatTextParameter2.setEnabled(true);
                hatTextParameter3.setEnabled(true);
                TextfeldParameter1.setEnabled(true);
                TextfeldParameter2.setEnabled(true);
                TextfeldParameter3.setEnabled(true);
                hatButtonSetzeParameter.setEnabled(true);
                hatSliderParameter1.setEnabled(false);
                hatSliderParameter2.setEnabled(false);
                hatSliderParameter3.setEnabled(false);
                SliderParameter1.setEnabled(false);
                SliderParameter2.setEnabled(false);
                SliderParameter3.setEnabled(false);
            }
        }

        // dispose releases the frame without the windowClosing event that EXIT_ON_CLOSE reacts to.
        // AWT ends the program once no displayable window and no other non-daemon thread remains.
        if (evt.getSource() == hatButtonBeenden) {
            dispose(); // Beenden des Programms
        }
    }

    /**
     * Converts the pixel position on the surface into the active function's coordinates with
     * mausX/mausY and shows them.
     */
    public void mouseMoved(MouseEvent evt) { // Anzeige der veraenderten Koordinaten
        if (evt.getSource() == hatZeichenflaeche && anzeige) {
            if (gerade) {
                hatLabelMausX.setText("x = "+hatGerade.mausX(evt.getX()));
                hatLabelMausY.setText("y = "+hatGerade.mausY(evt.getY()));
            }
            else {
                hatLabelMausX.setText("x = "+hatParabel.mausX(evt.getX()));
                hatLabelMausY.setText("y = "+hatParabel.mausY(evt.getY()));
            }
        }
    }

    public void mouseDragged(MouseEvent evt) { // Anzeige der geaenderten Koordinaten
        // isMetaDown is true for right-button events, so right-button drags are ignored here. A
        // left drag passes each position to bearbeiteMausBewegt, the middle step between
        // bearbeiteMausDruck in mousePressed and bearbeiteMausLos in mouseReleased, and updates
        // the coordinate labels.
        if (evt.getSource() == hatZeichenflaeche && anzeige && !evt.isMetaDown()) {
            if (gerade) {
                hatGerade.bearbeiteMausBewegt(evt.getX(),evt.getY()); // Erkennen von Mausbewegungen
                hatLabelMausX.setText("x = "+hatGerade.mausX(evt.getX()));
                hatLabelMausY.setText("y = "+hatGerade.mausY(evt.getY()));
            }
            else {
                hatParabel.bearbeiteMausBewegt(evt.getX(),evt.getY());
                hatLabelMausX.setText("x = "+hatParabel.mausX(evt.getX()));
                hatLabelMausY.setText("y = "+hatParabel.mausY(evt.getY()));
            }
        }
    }

    /**
     * Only right clicks are handled: the click position goes to setzeUrsprung and the graph is
     * redrawn. Swing reports mouseClicked only when press and release happen without the mouse
     * moving in between.
     */
    public void mouseClicked(MouseEvent evt) { // Setzen des neuen Koordinatenursprungs
        if (evt.getSource() == hatZeichenflaeche && anzeige) {
            if (evt.isMetaDown()) {
                if (gerade) {
                    hatGerade.setzeUrsprung(evt.getX(),evt.getY()); // Erkennen von Mausklicks
                    ausgabe();
                }
                else {
                    hatParabel.setzeUrsprung(evt.getX(),evt.getY());
                    ausgabe();
                }
            }
        }
    }

    /**
     * The frame is not added as a ChangeListener to any slider; each slider uses its own anonymous
     * listener.
     */
    public void stateChanged(ChangeEvent evt) { // Von der Schnittstelle ChangeListener verlangt
    }

    /**
     * A left press starts the rectangle in the active object. If the user switches mode between
     * press and release, the release goes to the other object.
     */
    public void mousePressed(MouseEvent evt) {
        if (evt.getSource() == hatZeichenflaeche && anzeige) {
            if (!evt.isMetaDown()) {
                if (gerade) hatGerade.bearbeiteMausDruck(evt.getX(),evt.getY()); // Erkennen beginnender Auswahlrahmen
                else hatParabel.bearbeiteMausDruck(evt.getX(),evt.getY());
            }
        }
    }

    /**
     * The left-button release finishes the rectangle. ausgabe then redraws with the zoom rectangle
     * applied.
     */
    public void mouseReleased(MouseEvent evt) { // Auswaehlen eines Bereichs zum Zoomen
        if (evt.getSource() == hatZeichenflaeche && anzeige) {
            if (!evt.isMetaDown()) {
                if (gerade) {
                    hatGerade.bearbeiteMausLos(evt.getX(),evt.getY());
                    ausgabe();
                }
                else {
                    hatParabel.bearbeiteMausLos(evt.getX(),evt.getY());
                    ausgabe();
                }
            }
        }
    }

    /**
     * The cursor is set on the whole frame, not only on the surface, so mouseExited must set it
     * back.
     */
    public void mouseEntered(MouseEvent evt) { // Umsetzen in Crosshair-Cursor
        if (evt.getSource() == hatZeichenflaeche && anzeige) {
            setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
        }
    }

    public void mouseExited(MouseEvent evt) { // Umsetzen in Normalen-Cursor
        if (evt.getSource() == hatZeichenflaeche && anzeige) {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * The constructor builds and shows the window itself. After main returns, the program keeps
     * running on the AWT event thread.
     */
    public static void main(String[] arguments) {
        new Graphen();
    }
}
