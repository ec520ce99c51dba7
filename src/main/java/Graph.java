/*
 * Plots a function f, supplied by subclasses, over a Koordinatensystem on a Zeichenflaeche. It
 * also lets the user zoom by dragging a rectangle with the mouse. Pixel-per-unit factors link
 * pixel columns and rows to world coordinates. zeichne, the two scale methods and a completed zoom
 * recompute these factors, and the conversion helpers read them. Mouse handling must run in order:
 * press, then any number of moves, then release. The press opens an XOR Graphics kept in a field,
 * each move redraws the rubber-band rectangle with it, and the release erases the rectangle,
 * disposes the Graphics and replaces the coordinate system with one fitted to the rectangle.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public
abstract class Graph
{
	/**
	 * Replaced by a new instance on setzeUrsprung and on a zoom, so references to the old system
	 * are not kept.
	 */
	private
	Koordinatensystem hatKoordinatensystem;
	private
	double xPixelProEinheit;
	private
	double yPixelProEinheit;
	private
	Zeichenflaeche kenntZeichenflaeche;
// Attribute, die während der Behandlung für mausgedrückt/mauslos benötigt werden
private
int anfX;
/**
 * Corner of the rectangle drawn last, so the next XOR draw can erase it.
 */
private
int anfY;
private
int altX;
private
int altY;
/**
 * Created on mouse press and disposed on release, so a move or release without a prior press has
 * no Graphics to draw with.
 */
private 
Graphics g;

	public
	Graph(double pxVerteilung, double pyVerteilung, double pxLaenge, double pyLaenge, int pxIntervalle,
		int pyIntervalle, Zeichenflaeche pZeichenflaeche)
	{
		hatKoordinatensystem	= new Koordinatensystem(pxVerteilung,pyVerteilung,pxLaenge,pyLaenge,pxIntervalle,pyIntervalle,
			pZeichenflaeche);
		kenntZeichenflaeche	= pZeichenflaeche;
	}

	public
	void zeichne()
	{
		hatKoordinatensystem.zeichne();
		// This local Graphics is separate from the mouse-handling field g and is disposed at the
		// end of this method.
		Graphics g = kenntZeichenflaeche.getGraphics();
		xPixelProEinheit	= kenntZeichenflaeche.getWidth() / hatKoordinatensystem.xLaenge();
		yPixelProEinheit	= kenntZeichenflaeche.getHeight() / hatKoordinatensystem.yLaenge();
		g.setColor(Color.red);
		for (int lZaehler=0;lZaehler<kenntZeichenflaeche.getWidth();lZaehler++) 
		{
			// Joins f at each column to f at the next column, so a 500-pixel-wide surface gives
			// 500 short segments.
			g.drawLine(lZaehler,(int) Math.round(WeltInBild(f(BildInWeltX(lZaehler)))),lZaehler+1,
				(int) Math.round(WeltInBild(f(BildInWeltX(lZaehler+1)))));
		}
		g.dispose();
	}

	private
	double WeltInBild(final double pZahl)
	{
		// Converts a world y to a pixel row. The origin row is yLaenge * yVerteilung / 100 pixels
		// down, and rows grow downward. Example: height 400, yLaenge 8, yVerteilung 25 gives 50 px
		// per unit and origin row 100, so y = 1 maps to row 50.
		return (hatKoordinatensystem.yLaenge() * hatKoordinatensystem.yVerteilung() / 100 * yPixelProEinheit - pZahl * yPixelProEinheit);
	}

	private
	double BildInWeltX(final double pZahl)
	{
		// Inverse of the column mapping. Example: width 500, xLaenge 10, xVerteilung 50 gives 50
		// px per unit and origin column 250, so pixel 300 becomes x = 1.
		return (((pZahl - hatKoordinatensystem.xLaenge() * hatKoordinatensystem.xVerteilung() / 100 * xPixelProEinheit) / xPixelProEinheit));
		}

	private
	double BildInWeltY(final double pZahl)
	{
		return (((hatKoordinatensystem.yLaenge() * hatKoordinatensystem.yVerteilung() / 100 * yPixelProEinheit - pZahl) / yPixelProEinheit));
		}

	public
	void aendereMassstabX(final double pFaktor)
	{
		// Scales both bounds about zero, so a factor of 2 turns -5..5 into -10..10, and the pixel
		// factor then halves.
		hatKoordinatensystem.setzexRechts(hatKoordinatensystem.xRechts() * pFaktor);
		hatKoordinatensystem.setzexLinks(hatKoordinatensystem.xLinks() * pFaktor);
		xPixelProEinheit	= kenntZeichenflaeche.getWidth() / hatKoordinatensystem.xLaenge();
	}

	public
	void aendereMassstabY(final double pFaktor)
	{
		hatKoordinatensystem.setzeyOben(hatKoordinatensystem.yOben() * pFaktor);
		hatKoordinatensystem.setzeyUnten(hatKoordinatensystem.yUnten() * pFaktor);
		yPixelProEinheit	= kenntZeichenflaeche.getHeight() / hatKoordinatensystem.yLaenge();
		}

	public
	void setzeUrsprung(int pX, int pY)
	{
		double lXLaenge	= hatKoordinatensystem.xLaenge();
		double lYLaenge	= hatKoordinatensystem.yLaenge();
		// Turns the pixel position into a percentage. Example: pX = 125 on a 500-pixel-wide
		// surface gives 25.
		double lXVerteilung	= (double)pX / kenntZeichenflaeche.getWidth() * 100;
		double lYVerteilung	= (double)pY / kenntZeichenflaeche.getHeight() * 100;
		hatKoordinatensystem	= new Koordinatensystem(lXVerteilung,lYVerteilung,lXLaenge,lYLaenge,8,8,kenntZeichenflaeche);
	}

	public
	void bearbeiteMausDruck(int pX, int pY)
	{
		anfX = pX;
		anfY = pY;
		altX = anfX;
		altY = anfY;
		g 		= kenntZeichenflaeche.getGraphics();
		g.setColor(Color.white);
		// XOR mode makes a second draw of the same polygon restore the pixels below it, which is
		// how the rectangle is erased later.
		g.setXORMode(Color.black);
		int[] x = new int[4];
		int[] y = new int[4];
		int n;
 
		n = 4;
		
		x[0] = anfX;
		y[0] = anfY;
		x[1] = anfX;
		y[1] = altY;
		x[2] = altX;
		y[2] = altY;
		x[3] = altX;
		y[3] = anfY;

		g.drawPolygon(x,y,n);
	}

	public
	void bearbeiteMausLos(int pX, int pY)
	{
		int[] x = new int[4];
		int[] y = new int[4];
		int n;
 
		n = 4;
		
		x[0] = anfX;
		y[0] = anfY;
		x[1] = anfX;
		y[1] = altY;
		x[2] = altX;
		y[2] = altY;
		x[3] = altX;
		y[3] = anfY;

		// Erases the last rubber-band rectangle before the surface is redrawn.
		g.drawPolygon(x,y,n);
		g.dispose();
		final int lMinX = Math.min(pX,anfX);
		final int lMaxX = Math.max(pX,anfX);
		// Pixel rows grow downward, so the larger pixel y is the lower edge in world terms.
		final int lMinY = Math.max(pY,anfY);
		final int lMaxY = Math.min(pY,anfY);

	  final double lLaengeX = BildInWeltX(lMaxX) - BildInWeltX(lMinX);
	  final double lLaengeY = BildInWeltY(lMaxY) - BildInWeltY(lMinY);
		// A drag with no width or height leaves the view unchanged.
		if ((lLaengeX != 0) && (lLaengeY != 0))	
		{

		 final double lVerteilungX = (BildInWeltX(kenntZeichenflaeche.getWidth() * hatKoordinatensystem.xVerteilung() / 100) - BildInWeltX(lMinX))/lLaengeX * 100;
		 final double lVerteilungY = (BildInWeltY(kenntZeichenflaeche.getHeight() * hatKoordinatensystem.yVerteilung() / 100) + BildInWeltY(lMaxY))/lLaengeY * 100;
		
			xPixelProEinheit	= kenntZeichenflaeche.getWidth() / lLaengeX;
			yPixelProEinheit	= kenntZeichenflaeche.getHeight() / lLaengeY;
			hatKoordinatensystem	= new Koordinatensystem(lVerteilungX,lVerteilungY,lLaengeX,lLaengeY,8,8,kenntZeichenflaeche);
		}
	}

	public
	void bearbeiteMausBewegt(int pX, int pY)
	{
		int[] x = new int[4];
		int[] y = new int[4];
		int n;

		n = 4;
		
		x[0] = anfX;
		y[0] = anfY;
		x[1] = anfX;
		y[1] = altY;
		x[2] = altX;
		y[2] = altY;
		x[3] = altX;
		y[3] = anfY;

		// Erases the old rectangle first, then draws one with the new corner.
		g.drawPolygon(x,y,n);
		altX = pX;
		altY = pY;
		x[0] = anfX;
		y[0] = anfY;
		x[1] = anfX;
		y[1] = altY;
		x[2] = altX;
		y[2] = altY;
		x[3] = altX;
		y[3] = anfY;

		g.drawPolygon(x,y,n);
	}
 
	public
	abstract double f(double x);

	public
	String mausX(int pX)
	{
		DecimalFormat Format = new DecimalFormat("0.00");
		return (Format.format(BildInWeltX(pX)));
	}

	public
	String mausY(int pY)
	{
		DecimalFormat Format = new DecimalFormat("0.00");
		return (Format.format(BildInWeltY(pY)));
	}

	public
	String scheitelPunkt(Parabel pParabel)
	{
		DecimalFormat Format = new DecimalFormat("0.00");

		if (pParabel.a() != 0)
		{
			// The vertex lies at x = -b / (2a). Example: a = 1, b = -4 gives x = 2, and y comes
			// from this graph's own f.
			double x = -pParabel.b() / (2 * pParabel.a());
			double y = f(x);
			return ("S(" + Format.format(x) + "|" + Format.format(y) + ")");
		}
		else
		{
			return ("kein Scheitelpunkt");
		}
	}
}
