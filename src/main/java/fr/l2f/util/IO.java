package fr.l2f.util;

import fr.l2f.gui.Console;

import java.awt.Window;
import java.io.PrintWriter;

/** I/O save for redirected console. */
public class IO
{
  private IO() {}

  /**
   * Null until makeConsole is called. Until then every method falls back to System.out or
   * System.err.
   */
  static Console console = null;

  /** Moves I/O to console. */
  public static void makeConsole() 
  { 
    // Each call replaces any earlier console without hiding the earlier window.
    console = new Console("Console Window");
  }

  /** Shows redirected console. */
  public static void showConsole() 
  { 
    if (console!=null) console.setVisible(true); 
  }
  /** Hides redirected console. */
  public static void hideConsole() 
  { 
    if (console!=null) console.setVisible(false); 
  }
  /** Returns redirected console. */
  public static Window getConsole() { return console; }

  /** Redirected print. */
  public static void print(String s) 
  { 
    if (console!=null) console.print(s);
    else System.out.print(s);  
  }
  /** Redirected println. */
  public static void println(String s) 
  { 
    if (console!=null) console.println(s);
    else System.out.println(s);  
  }
  /** Redirected System.err. */
  public static void printerr(String s) 
  { 
    // Console output gets a banner line before the message; System.err gets the message alone.
    if (console!=null) console.printerr("-------------- ERROR MESSAGE ----------------\n"+s+"\n");
    else System.err.println(s);  
  }

  /** Null-safe println: if out is null prints s with println(String). */
  public static void println(PrintWriter out, String s)
  {
    // A null writer sends the text to the console or System.out through println(String).
    if (out==null) { println(s); return; }
    out.println(s);
  }
}
