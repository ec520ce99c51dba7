/*
 * Stores world bounds on both axes, built from axis lengths and the percentage of each length that
 * lies left of or above the origin, and draws axes, tick marks and labels onto the Zeichenflaeche.
 * The origin's pixel position is width * xVerteilung / 100 and height * yVerteilung / 100, so the
 * Verteilung values must stay in step with the bounds. The bound setters change only the bounds.
 * xLaenge and yLaenge are always recomputed from the current bounds.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public
class Koordinatensystem 
{
	private
	double xLinks; 
	private
	double xRechts;
	private
	double yUnten;
	private
	double yOben;
	private
	double xVerteilung;
	private
	double yVerteilung;
	private
	int xIntervalle;
	private
	int yIntervalle;
	private
	Zeichenflaeche kenntZeichenflaeche;

	public
	Koordinatensystem(double pxVerteilung, double pyVerteilung, double pxLaenge, double pyLaenge, int pxIntervalle,
		int pyIntervalle, Zeichenflaeche pZeichenflaeche)
	{
		xVerteilung	 = pxVerteilung;
		yVerteilung  = pyVerteilung;
		xIntervalle = pxIntervalle;
		yIntervalle = pyIntervalle;
		// Example: pxLaenge 10 with xVerteilung 50 gives xLinks -5 and xRechts 5. pyLaenge 8 with
		// yVerteilung 25 gives yOben 2 and yUnten -6.
		xLinks = -(pxLaenge * xVerteilung / 100);
	  xRechts = pxLaenge +xLinks;
	  yOben = pyLaenge * yVerteilung / 100;
		yUnten = -(pyLaenge - yOben);
		kenntZeichenflaeche = pZeichenflaeche;
	}

	public
	void setzeIntervalleX(int pxIntervalle)
	{
		xIntervalle = pxIntervalle;
	}
	
	public
	void setzeIntervalley(int pyIntervalle)
	{
		yIntervalle = pyIntervalle;
	}

	public
	void setzeVerteilungX(double pxVerteilung)
	{
		// Moves only where the axis is drawn. The bounds stay as they are.
		xVerteilung = pxVerteilung;
	}

	public
	void setzeVerteilungY(double pyVerteilung)
	{
		yVerteilung = pyVerteilung;
	}
		
	public
	void setzexLinks(double pZahl)
	{
		xLinks = pZahl;
	}

	public
	void setzexRechts(double pZahl)
	{
		xRechts = pZahl;
	}

	public
	void setzeyOben(double pZahl)
	{
		yOben = pZahl;
	}

	public
	void setzeyUnten(double pZahl)
	{
		yUnten = pZahl;
	}

	public
	void zeichne()
	{
		DecimalFormat Format = new DecimalFormat("0.00");
		Graphics g = kenntZeichenflaeche.getGraphics();

		// Erst mal auf weiß zur Sicherheit
		g.setColor(Color.white);
		g.fillRect(0,0,kenntZeichenflaeche.getWidth(),kenntZeichenflaeche.getHeight());

		// Achsen
		g.setColor(Color.black);
		// The vertical axis sits at xVerteilung percent of the width, for example column 250 of
		// 500 at 50.
		g.drawLine((int) (kenntZeichenflaeche.getWidth() * xVerteilung / 100) ,0,
			(int) (kenntZeichenflaeche.getWidth() * xVerteilung / 100),kenntZeichenflaeche.getHeight());
		g.drawLine(0,(int) Math.round(kenntZeichenflaeche.getHeight() * yVerteilung / 100) ,kenntZeichenflaeche.getWidth(),
			(int) Math.round(kenntZeichenflaeche.getHeight() * yVerteilung / 100));
	
		// X-Markierungen
		int lZaehler;
		for (lZaehler=0;lZaehler<kenntZeichenflaeche.getWidth();lZaehler++)
		{
		  
			// Integer arithmetic places ticks. With a width of 500 and 8 intervals, tick 1 falls
			// at column 62.
			g.drawLine(lZaehler * kenntZeichenflaeche.getWidth() / xIntervalle,(int) Math.round(kenntZeichenflaeche.getHeight() * yVerteilung / 100),
			lZaehler * kenntZeichenflaeche.getWidth() / xIntervalle,(int) Math.round(kenntZeichenflaeche.getHeight() * yVerteilung / 100)+5);

			// Beschriftungen
			double lPosition = xLinks + ((xRechts - xLinks) / xIntervalle * lZaehler);
			// The label value steps by xLaenge / xIntervalle. For -5..5 with 8 intervals, the
			// labels are -5, -3.75, -2.5 and so on, shifted 10 pixels left to sit roughly centred.
			g.drawString(Format.format(lPosition),lZaehler * kenntZeichenflaeche.getWidth() / xIntervalle-10,
				(int) Math.round(kenntZeichenflaeche.getHeight() * yVerteilung / 100)+20);
		}
 
 		// Y-Markierungen
		for (lZaehler=0;lZaehler<kenntZeichenflaeche.getHeight();lZaehler++)
		{
		  g.drawLine((int) Math.round(kenntZeichenflaeche.getWidth() * xVerteilung / 100),lZaehler * kenntZeichenflaeche.getHeight() / yIntervalle, 
			(int) Math.round(kenntZeichenflaeche.getWidth() * xVerteilung / 100) + 5,lZaehler * kenntZeichenflaeche.getHeight() / yIntervalle);

			// Beschriftungen
			double lPosition = yOben-((yOben  - yUnten) / yIntervalle * lZaehler);
			// A zero label is skipped. With yOben 2, yUnten -6 and 8 intervals, the labels are 2,
			// 1, then none at 0, then -1 down to -6.
			if (lPosition!=0)
			{
				g.drawString(Format.format(lPosition),(int) Math.round(kenntZeichenflaeche.getWidth() * xVerteilung / 100) + 15,
					lZaehler * kenntZeichenflaeche.getHeight() / yIntervalle + 5);
			}
		}
		g.dispose();
	}

	public
	int xIntervalle()
	{
		return (xIntervalle);
	}

	public
	int yIntervalle()
	{
		return (yIntervalle);
	}

	public
	double xLaenge()
	{
		// Derived from the bounds, so any setzex call changes it immediately.
		return (xRechts - xLinks);
	}

	public
	double yLaenge()
	{
		return (yOben - yUnten);
	}

	public
	double xLinks()
	{
		return (xLinks);
	}

	public
	double xRechts()
	{
		return (xRechts);
	}

	public
	double yOben()
	{
		return (yOben);
	}

	public
	double yUnten()
	{
		return (yUnten);
	}

	public
	double xVerteilung()
	{
		return (xVerteilung);
	}

	public
	double yVerteilung()
	{
		return (yVerteilung);
	}

}
