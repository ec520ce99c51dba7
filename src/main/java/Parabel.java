/**
 * Holds the coefficients a, b and c of a quadratic and supplies f(x) = a * x² + b * x + c for
 * Graph to plot. The coefficients are read back by scheitelPunkt to find the vertex.
 */
public
class Parabel extends Graph
{
  private
  double a;
  private
  double b;
  private
  double c;

	public
	Parabel(double pxVerteilung, double pyVerteilung, double pxLaenge, double pyLaenge, int pxIntervalle,
		int pyIntervalle, Zeichenflaeche pZeichenflaeche)
	{
		super(pxVerteilung,pyVerteilung,pxLaenge,pyLaenge,pxIntervalle,pyIntervalle,pZeichenflaeche);
	}

	public
	void setzeParameter(double pA, double pB, double pC)
	{
		a = pA;
		b = pB;
		c = pC;
	}

	public
	double a()
	{
		return a;
	}

  public
  double b()
	{
		return b;
	}

  public
  double c()
	{
		return c;
	}

  public
  double f(double x)
	{
		return a * Math.pow(x,2) + b * x + c;
	}

	public
	String funktion()
	{
		// Renders the square as the superscript-two character. For example, a = 1, b = 0, c = -2
		// gives "f(x) = 1.0 * x² + 0.0 * x + -2.0".
		return ("f(x) = " + Double.toString(a) + " * x" + "\u00b2" + " + " + Double.toString(b) + " * x" + " + " + Double.toString(c)); 
	}

}
