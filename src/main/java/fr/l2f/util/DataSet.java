package fr.l2f.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/** Container for a data set of data, either numeric or not*/
public class DataSet
{
  /** Creates a DataSet that contains Object.
   *  @param numeric true if data are numeric otherwise false.
   */
  public DataSet(boolean numeric) { this.numeric = numeric; }
  

  /**
   * Starts empty. The array forms of setData append to this vector, while setData(Vector) replaces
   * it with the caller's vector itself.
   */
  private Vector data = new Vector();
  /**
   * Every constructor except DataSet(boolean) sets this to true.
   */
  private boolean numeric;

  /** Creates a DataSet from a java.util.Vector. */
  public DataSet(Vector data) { numeric = true; setData(data); }
  /** Creates a DataSet of a array of Object. */
  public DataSet(Object[] data) { numeric = true; setData(data); }
  /** Creates a DataSet of a array of Object. */
  public DataSet(Object[][] data) { numeric = true; setData(data); }
  /** Creates a DataSet of a array of int. */
  public DataSet(int[] data) { numeric = true; setData(data); }
  /** Creates a DataSet of a array of int. */
  public DataSet(int[][] data) { numeric = true; setData(data); }
  /** Creates a DataSet of a array of double. */
  public DataSet(double[] data) { numeric = true; setData(data); }
  /** Creates a DataSet of a array of double. */
  public DataSet(double[][] data) { numeric = true; setData(data); }

  /** Creates a numeric data set from a data file. Each non empty line is one row and becomes a
    * Vector, as in setData(Object[][]). Values are separated by spaces or tabs; a value equal to
    * symb stays that String, every other value is parsed into a Double. A file that can't be read
    * leaves the set empty.
    * @param path the path to a data file.
    * @param symb the symbol marking non numeric data values.
    */
  public DataSet(String path, String symb)
  {
    numeric = true;
    try
    {
      BufferedReader in = new BufferedReader(new FileReader(path));
      String line;
      while ((line = in.readLine())!=null)
      {
        StringTokenizer tok = new StringTokenizer(line, " \t");
        if (!tok.hasMoreTokens()) continue;
        Vector tmp = new Vector();
        while (tok.hasMoreTokens())
        {
          String v = tok.nextToken();
          tmp.addElement( v.equals(symb)? v : new Double(v) );
        }
        data.addElement(tmp);
      }
      in.close();
    }
    catch (IOException e) { IO.printerr(e.getMessage()); }
  }

  /** Returns true if data are numeric. */
  public boolean isNumeric() { return numeric; }

  /** Returns the size of the data set. */
  public int size() { return data.size(); }

  /** Returns the data set. */
  public Vector getData() { return data; }
  /** Sets the data set. */
  public DataSet setData(Vector data) { this.data = data; return this; } 
  /** Sets the data set from array. */
  public DataSet setData(Object[] data) 
  {
    // When numeric, an element that is not a Number is parsed from its toString text into a
    // Double, so "2.5" becomes 2.5. Text that is not a number throws NumberFormatException, and a
    // null element throws NullPointerException. Elements already added stay in the set.
    for (int i=0; i<data.length; i++) 
      this.data.addElement( (numeric && !(data[i] instanceof Number))? 
                            new Double(data[i].toString()) : data[i] );
    return this;
  } 
    /** Sets the data set from array. */
  public DataSet setData(Object[][] data) 
  {
    for (int i=0; i<data.length; i++) 
    {
      Vector tmp = new Vector();
      // Each row becomes its own Vector, so size() counts rows, not cells. Rows may differ in
      // length.
      for (int j=0; j<data[i].length; j++) tmp.addElement( (numeric && !(data[i][j] instanceof Number))? 
                                                           new Double(data[i][j].toString()) : data[i][j] );
      this.data.addElement(tmp);
    }
    return this;
  } 
  /** Sets the data set from array. */
  public DataSet setData(int[] data) 
  {
    // int values are stored as Integer, while the double forms store Double.
    for (int i=0; i<data.length; i++) this.data.addElement(new Integer(data[i]));
    return this;
  } 
  /** Sets the data set from array. */
  public DataSet setData(int[][] data) 
  {
    for (int i=0; i<data.length; i++) 
    {
      Vector tmp = new Vector();
      for (int j=0; j<data[i].length; j++) tmp.addElement(new Integer(data[i][j]));
      this.data.addElement(tmp);
    }
    return this;
  } 
  /** Sets the data set from array. */
  public DataSet setData(double[] data) 
  {
    for (int i=0; i<data.length; i++) this.data.addElement(new Double(data[i]));
    return this;
  } 
  /** Sets the data set from array. */
  public DataSet setData(double[][] data) 
  {
    for (int i=0; i<data.length; i++) 
    {
      Vector tmp = new Vector();
      for (int j=0; j<data[i].length; j++) tmp.addElement(new Double(data[i][j]));
      this.data.addElement(tmp);
    }
    return this;
  } 
}
