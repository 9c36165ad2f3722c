package fr.l2f.util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Miscelaneous functions. Class Misc is a static class containing uniform functions. */
public class Misc 
{
  /** Returns the current date (GMT) as day/month/year, with the month counted from 1. */
  public static String getCurrentDate()
  {
    // Fields are not zero padded, so day and month may be one or two digits.
    Calendar now = Calendar.getInstance( TimeZone.getTimeZone("GMT") );
    String d = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
    String m = String.valueOf(now.get(Calendar.MONTH)+1);
    String y = String.valueOf(now.get(Calendar.YEAR));
    return d+"/"+m+"/"+y;
  }

  /**
   * Formats a time in milliseconds since the epoch in the default time zone as day/month/year
   * hour:minute. Month counts from 1 and the hour is the 24-hour one, 0 to 23; day, month and hour
   * are not zero padded, the minutes are padded to two digits.
   */
  public static String getDateTime(long time)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(time));
    String D = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    String M = String.valueOf(cal.get(Calendar.MONTH)+1);
    String Y = String.valueOf(cal.get(Calendar.YEAR));
    String h = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
    String m = format(String.valueOf(cal.get(Calendar.MINUTE)), "0", 2, LEFT);
    return D+"/"+M+"/"+Y+" "+h+":"+m;
  }
  
  /**
   * Bit flags for align, combined with |. CENTER is 0, so it centers only when no other flag is
   * set.
   */
  public final static int TOP    = 1;
  public final static int BOTTOM = 2;
  public final static int LEFT   = 4;
  public final static int RIGHT  = 8;
  public final static int CENTER = 0;

  /** Returns a String padded at the start or at the end with c.
    * @param s input String.
    * @param c the string that will be added at the beginning or 
                 at the end of s until the length of the string
                 reaches length.
    * @param length the desired length of the returned string.
    * @param pos LEFT pads at the beginning, any other value at the end.
    * @return the padded String.
    */
  public static String  format(String s, String c, int length, int pos)
  {
    // s is padded until it reaches at least length and is never cut. A multi-character c can
    // overshoot: s "7", c "ab", length 4 gives "7abab".
    while (s.length()<length)
    {
      if (pos==LEFT)  s = c+s;
      else            s = s+c;
    }  
    return s;
  }

  /** Formats a double with at least a given number of decimal digits.
    * @param d the double to format.
    * @param dec the expected decimal length (filled with zero).
    * @return the String containing formatted double.
    */
  public static String formatNumber(double d, int dec)
  {
    // Decimals longer than dec are kept, not rounded. formatNumber(2.5, 3) gives "2.500", and
    // formatNumber(0.125, 1) gives "0.125".
    String tmp = String.valueOf(d); 
    if (tmp.indexOf("E")!=-1) tmp = new java.math.BigDecimal(tmp).toPlainString();
    String ent = tmp;
    String dec0 = "";
    if (tmp.indexOf(".")!=-1) 
    {
      ent  = tmp.substring(0, tmp.indexOf("."));
      dec0 = tmp.substring(tmp.indexOf(".")+1);
    }
    return ent+"."+format(dec0, "0", dec, RIGHT);
  }

  /** A shortcut for align(CENTER, w). @see Misc#align. */
  public static void center(Window w)
  {
    align(CENTER, w);
  }

  /** Aligns a Component on the screen.
    * @param align the alignment. Alignment can be any mask or 
    *              combination (result of a OR `|') of CENTER, 
    *              TOP, BOTTOM, LEFT, RIGHT.
    * @param w     the Component to align.
    */
  public static void align(int align, Window w)
  {
    // An axis that no flag sets keeps the window's current position, so TOP alone changes only y.
    int x0 = w.getLocation().x;
    int y0 = w.getLocation().y;
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    int pa = align;
    if (pa==CENTER)
    {
      // Centers on the full screen size reported by Toolkit.
      x0 = (screen.width  - w.getBounds().width)/2;
      y0 = (screen.height - w.getBounds().height)/2; 
    }
    else
    {
      // Flags are peeled off from the largest down by subtraction. TOP|RIGHT = 9 sets x to the
      // right edge, leaves 1, then sets y to 1. With RIGHT|LEFT, LEFT is tested last and wins.
      if (pa>=RIGHT)  { x0 = screen.width  - w.getBounds().width;  pa-=RIGHT; }
      // LEFT and TOP place the window at 1, not 0.
      if (pa>=LEFT)   { x0 = 1;                                    pa-=LEFT; }
      if (pa>=BOTTOM) { y0 = screen.height - w.getBounds().height; pa-=BOTTOM; }
      if (pa>=TOP)    { y0 = 1;                                    pa-=TOP; }
    }
    w.setLocation(x0, y0);
  }

  
  /** Finds, if any, the frame in which a Component lives. */
  public static Frame findFrame(Component w)
  {    
    // Walks up the parent chain from w itself. A null w returns null.
    Component c = w;
    while (c!=null) 
    {
      if (c instanceof Frame) return (Frame) c;
      c = c.getParent();
    }
    return null;
  }
  /** Finds, if any, the window in which a Component lives. */
  public static Window findWindow(Component w)
  {    
    // Returns the nearest Window, which may be a Dialog rather than a Frame.
    Component c = w;
    while (c!=null) 
    {
      if (c instanceof Window) return (Window) c;
      c = c.getParent();
    }
    return null;
  }
  /** Finds, if any, the applet in which a Component lives. */
  public static Applet findApplet(Component w)
  {    
    Component c = w;
    while (c!=null) 
    {
      if (c instanceof Applet) return (Applet) c;
      c = c.getParent();
    }
    return null;
  }

  /** Finds the top container in which a Component lives.
    * Warning: the window position of a component is relative to the <b>top</b> container.
    */
  public static Container findTopContainer(Component w)
  {    
    // w must not be null. Every non-null ancestor is a Container, so top ends as the outermost
    // one; a component without a parent gives null.
    Component c = w;
    Container top = c.getParent();
    while (c!=null) 
    {
      c = c.getParent();
      if (c instanceof Container) top = (Container) c;
    }
    return top;
  }

  /**   The window location (coordinates) of a component is relative to the <b>top</b> container.<br>
    * This functions returns a component location relative to the Frame in which it is contained.
    */
  public static Point locationInFrame(Component w)
  {    
    // getLocation is relative to the parent, so each ancestor's offset is added until a Frame is
    // reached. The Frame's own position is not added. w must have a Frame among its ancestors, or
    // the loop reaches a null parent and throws NullPointerException.
    Point loc = w.getLocation();
    Component c = w.getParent();
    while (!(c instanceof Frame)) 
    {
      loc.translate( c.getLocation().x, c.getLocation().y );
      c = c.getParent();
    }
    return loc;
  }

  /**   The window location (coordinates) of a component is relative to the <b>top</b> container.<br>
    * This functions returns a component location relative to the Window in which it is contained.
    */
  public static Point locationInWindow(Component w)
  {    
    // Same walk as locationInFrame, but it stops at the first Window. w must have a Window
    // ancestor.
    Point loc = w.getLocation();
    Component c = w.getParent();
    while (!(c instanceof Window)) 
    {
      loc.translate( c.getLocation().x, c.getLocation().y );
      c = c.getParent();
    }
    return loc;
  }

  /** The absolute position of a component (x and y). */
  public static Point absLocation(Component w)
  {
    // w must lie in a Window. The window's screen position is added to the position inside it.
    Point winoffset = findWindow(w).getLocation();
    Point loc = locationInWindow(w);
    return new Point(winoffset.x+loc.x, winoffset.y+loc.y);
  }

  
}
