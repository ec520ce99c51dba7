import javax.swing.JPanel;

// Zeichenflaeche, auf der Graph und Koordinatensystem ueber getGraphics() zeichnen
public
class Zeichenflaeche extends JPanel
{
}
