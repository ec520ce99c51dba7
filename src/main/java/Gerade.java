/**
 * Holds the slope m and intercept b of a straight line and supplies f(x) = m * x + b, which the
 * drawing and zoom code in Graph evaluates for each pixel column.
 */
public
class Gerade extends Graph
{
	private
	double b;
	private
	double m;

	public
	Gerade(double pxVerteilung, double pyVerteilung, double pxLaenge, double pyLaenge, int pxIntervalle, int pyIntervalle,
		Zeichenflaeche pZeichenflaeche)
	{
		super(pxVerteilung,pyVerteilung,pxLaenge,pyLaenge,pxIntervalle,pyIntervalle,pZeichenflaeche);
	}

	public
	void setzeParameter(double pM, double pB)
	{
		m = pM;
		b = pB;
	}

	public
	double b()
	{
		return b;
	}

	public
	double m()
	{
		return m;
	}

	public
	double f(double x)
	{
		return m * x + b;
	}

	public
	String funktion()
	{
		// Double.toString always shows a decimal point, so m = 2 and b = 1 give "f(x) = 2.0 * x +
		// 1.0".
		return ("f(x) = " + Double.toString(m) + " * x + " + Double.toString(b));
	}
}
